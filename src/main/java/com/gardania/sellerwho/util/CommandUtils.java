/*
 * Builds the command objects sent for task queries, task steps and photo uploads, filling in the
 * logged-in user, customer code, device id and language from shared preferences and the device
 * service. The Command overloads fill a caller-supplied Command in place through the first
 * setCommand. The Object overloads create a new TaskOperateCommand through the second setCommand
 * and carry the payload as data. setCtx attaches a fresh context model built from the same stored
 * login values.
 */
package com.gardania.sellerwho.util;

import android.content.Context;
import android.text.TextUtils;

import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.v3.batch.CtxModel;
import com.gardania.sellerwho.command.PhotoCommand;
import com.gardania.sellerwho.command.QueryWHOInfoCommand;
import com.gardania.sellerwho.command.TaskOperateCommand;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.belteria.module.commons.core.DataService;

import java.util.List;

public class CommandUtils {
	/**
	 * The context parameter is not read; the table name becomes the command's warehouse id.
	 */
	public static QueryWHOInfoCommand buildQueryConfigCommand(final Context context,final String tableName) {
		final QueryWHOInfoCommand command = new QueryWHOInfoCommand();
		command.setWarehouseId(tableName);
		return command;
	}

	/**
	 * Only the username is filled, read from the login preferences.
	 */
	public static Command buildQueryTaskInfo(Context context) {
		String mName = SharedPrefsUtil.getValue("login", context, "User", "");
		Command command = new Command();
		command.setUsername(mName);
		return command;
	}

	/**
	 * Command is more specific than Object, so a Command argument resolves here and any other data
	 * type goes to the TaskOperateCommand overloads below.
	 */
	public static Command buildTaskInfoCommand(TaskInfo minfo, Context ctx, Command data) {
		return buildTaskInfoCommand(minfo, ctx, data, null);
	}

	public static Command buildTaskInfoCommand(TaskInfo minfo, Context ctx, Command data, String isComplete) {
		final Command command = setCommand(data, minfo, ctx, isComplete, null);
		return command;
	}

	/**
	 * Fills the task fields without a completion flag, then attaches the context model to the same
	 * object.
	 */
	public static Command buildCTXTaskInfoCommand(TaskInfo minfo, Context ctx, Command data) {
		final Command command = setCommand(data, minfo, ctx, null, null);
		setCtx(ctx, command);
		return command;
	}

	/**
	 * Changes and returns the caller's command itself. With a null task only the completion and
	 * cancel flags can be set. The customer code is taken from preferences only when the command
	 * has none, so a code the caller set is kept. Every caller in this file passes null for
	 * isCancel.
	 */
	private static Command setCommand(Command command, TaskInfo minfo, Context ctx, String isComplete,
			String isCancel) {
		String languageKey = DataService.getDeviceService().getLanguageParam();
		String mName = SharedPrefsUtil.getValue("login", ctx, "User", "");
		if (minfo != null) {
			if (StringUtil.isNullOrEmpty(command.getCustomerCode())) {
				String mUserCode = SharedPrefsUtil.getValue("warehouseCode", ctx, "userCode", "");
				command.setCustomerCode(mUserCode);
			}
			command.setLanguage(languageKey);
			command.setOperationStep(minfo.getOperationStep());
			command.setUsername(mName);
			command.setUserName(mName);
			command.setUniqueId(DataService.getDeviceService().getUniqueId());
			if (!TextUtils.isEmpty(minfo.getWinitOrderNo())) {
				command.setWinitOrderNo(minfo.getWinitOrderNo());
			}
			// The task's own operation type is used first; when it is empty, the type saved under
			// the OperateType preference is used.
			if (minfo != null && !TextUtils.isEmpty(minfo.getOperationType())) {
				command.setOperationType(minfo.getOperationType());
			} else {
				String operateType = SharedPrefsUtil.getValue("OperateType", ctx, "operateType", "");
				command.setOperationType(operateType);
			}
		}

		if (!TextUtils.isEmpty(isComplete)) {
			command.setIsComplete(isComplete);
		}

		if (!TextUtils.isEmpty(isCancel)) {
			command.setIsCancel(isCancel);
		}

		return command;
	}

	public static PhotoCommand buildPhotoCommand(Context ctx, TaskInfo minfo,
			String keyTable, String tableTrackingNo, String operationType, String imags,
			List<String> url) {
		PhotoCommand photoCommand = new PhotoCommand();
		// The context model goes on first. The other fields come from the arguments, except the
		// customer code, which is always overwritten from preferences.
		setCtx(ctx, photoCommand);
		photoCommand.setKetTable(keyTable);
		// The tracking number argument is stored as the order number, and the image string as the
		// document number.
		photoCommand.setWinitOrderNo(tableTrackingNo);
		photoCommand.setType("0");
		photoCommand.setUrl(url);
		photoCommand.setUniqueId(DataService.getDeviceService().getUniqueId());
		photoCommand.setDocumentNo(imags);
		if (minfo != null) {
			photoCommand.setOperationStep(minfo.getOperationStep());
			photoCommand.setOperationType(minfo.getOperationType());
		}
		// 当前登录用户的 userName、userCode
		String mName = SharedPrefsUtil.getValue("login", ctx, "User", "");
		String mUserCode = SharedPrefsUtil.getValue("warehouseCode", ctx, "userCode", "");
		photoCommand.setUsername(mName);
		photoCommand.setUserName(mName);
		photoCommand.setCustomerCode(mUserCode);
		return photoCommand;
	}

	/**
	 * Replaces any context already on the command and returns the same command for chaining. The
	 * org code is stored as a long with default 0 and sent as text, so an unset value becomes "0".
	 */
	public static Command setCtx(Context ctx, Command command) {
		String languageKey = DataService.getDeviceService().getLanguageParam();
		String mName = SharedPrefsUtil.getValue("login", ctx, "User", "");
		String mUserCode = SharedPrefsUtil.getValue("warehouseCode", ctx, "userCode", "");
		long mOrgCode = SharedPrefsUtil.getValues("warehouseCode", ctx, "orgCode",0L);

		CtxModel ctxModel = new CtxModel();
		ctxModel.setLanguage(languageKey);
		ctxModel.setOrgId(mOrgCode + "");
		ctxModel.setUserId(mUserCode);
		ctxModel.setUsername(mName);
		ctxModel.setUserName(mName);
		command.setCtx(ctxModel);
		return command;
	}

	 public static TaskOperateCommand buildTaskInfoCommand(TaskInfo minfo, Context ctx, Object data) {
         return buildTaskInfoCommand(minfo, ctx, data, null);
	 }
	 
	 public static TaskOperateCommand buildTaskInfoCommand(TaskInfo minfo, Context ctx,
	             Object data, String isComplete) {
	  final TaskOperateCommand command = setCommand(minfo, ctx, isComplete, null);
	  setCtx(ctx, command);
	  command.setData(data);
	  return command;
	 }
	 
	 /**
	  * Always starts from a new object. The warehouse code comes from the stored user code, and
	  * the user name comes from the task's user info rather than from preferences. Step, type and
	  * number are copied only when the task has a base record. Statistical logging is switched on
	  * only when a task is given.
	  */
	 private static TaskOperateCommand setCommand(TaskInfo minfo, Context ctx,
	             String isComplete, String isCancel) {
	  TaskOperateCommand operateCommand = new TaskOperateCommand();
	  setCtx(ctx, operateCommand);
	  String userCode = SharedPrefsUtil.getValue("warehouseCode", ctx,  "userCode", "");
	  operateCommand.setWarehouseCode(userCode);
	  operateCommand.setUniqueId(DataService.getDeviceService().getUniqueId());
	  if (minfo != null ) {
	   if(minfo.getTaskInfoBase()!=null){
	    operateCommand.setTaskStep(minfo.getTaskInfoBase().getTaskStepNo());
	    operateCommand.setTaskType(minfo.getTaskInfoBase().getTaskTypeNo());
	    operateCommand.setTaskNo(minfo.getTaskInfoBase().getTaskNo());
	   }

	   if (minfo.getUserInfo()!=null) {
	    operateCommand.setUserName(minfo.getUserInfo().getUserName());
	   }
	   operateCommand.setStatisticalLog(true);
	  }
	  	  
	  if (!TextUtils.isEmpty(isComplete)) {
	   operateCommand.setIsComplete(isComplete);
	  }
	  
	  if (!TextUtils.isEmpty(isCancel)) {
	   operateCommand.setIsCancel(isCancel);
	  }
	  
	  return operateCommand;
	 }
}
