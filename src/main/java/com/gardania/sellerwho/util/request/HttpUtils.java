/*
 * Maps each postType to an action name and wraps the caller's command in a signed DubboService on
 * the calling thread. ServiceTemplate then makes the call on the request executor. The JSON answer
 * is parsed into a BaseResponseModel and posted to the listener through a main-looper Handler.
 * Success depends only on the raw code being "0".
 */
package com.gardania.sellerwho.util.request;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.gardania.sellerwho.BuildConfig;
import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.activity.AppConfig;
import com.gardania.sellerwho.activity.MyApplication;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.model.task.BaseResponseModel;
import com.gardania.sellerwho.util.LcsReportImpl;
import com.gardania.sellerwho.util.SharedPrefsUtil;
import com.gardania.sellerwho.util.remote.DubboService;
import com.gardania.sellerwho.util.remote.ServiceTemplate;
import com.gardania.sellerwho.v3.model.TaskResponse;
import com.gardania.sellerwho.v3.utils.SignUtil;
import com.belteria.module.commons.core.DataService;
import com.belteria.module.commons.utils.DeviceUtil;
import com.belteria.module.commons.utils.ExecutorsUtils;

/**
 * v1 request layer: sends a command to the open API on the request thread and hands the answer,
 * parsed into the class the caller asked for (TaskResponse for a v3 answer), to the listener on
 * the main thread.
 */
public class HttpUtils {
	/**
	 * Several types share one action, such as the three V3 scan and print types that all map to
	 * SCAN_TASK_OPERATION_V3.
	 */
	private static final SparseArray<String> ACTIONS = new SparseArray<>();

	static {
		ACTIONS.put(Constant.TYPE_SCANOPERATE, Constant.TASK_ACTION_NAME);
		ACTIONS.put(Constant.TYPE_GET_TOKEN, Constant.GET_TOKEN_ACTION_NAME);
		ACTIONS.put(Constant.TYPE_GET_USERINFO, Constant.GET_USERINFO_ACTION_NAME);
		ACTIONS.put(Constant.TYPE_GET_CONFIG, Constant.GET_CONFIG_MSG_ACTION_NAME);
		ACTIONS.put(Constant.TYPE_GET_ORDERLIST, Constant.GET_ORDER_LIST_ACTION_NAME);
		ACTIONS.put(Constant.TYPE_RETURN, Constant.RETURN_ACTION_NAME);
		ACTIONS.put(Constant.TYPE_GET_LAST_STEP, Constant.GET_LAST_STEP_ACTION_NAME);
		ACTIONS.put(Constant.TYPE_GET_DEDUCT_ORDERLIST, Constant.DEDUCT_ORDER_LIST_ACTION_NAME);
		ACTIONS.put(Constant.TYPE_GET_DEDUCT_CONTENT, Constant.DEDUCT_GET_PACKAGE_LIST_CONTENT_ACTION_NAME);
		ACTIONS.put(Constant.TYPE_GET_DEDUCT_PACAKGE_LIST, Constant.DEDUCT_GET_PACKAGE_LIST_CONTENT_ACTION_NAME);
		ACTIONS.put(Constant.Type_ORDERLIST, Constant.GET_ORDER_LIST_ACTION_NAME);
		ACTIONS.put(Constant.Type_LOGIN_CHECK, Constant.SERVICE_LOGIN_CHECK);
		ACTIONS.put(Constant.TYPE_VERIFY_PACKAGE_LIST, Constant.SERVICE_VERIFY_PACKAGE_LIST);
		ACTIONS.put(Constant.TYPE_LOGIN_CSI, Constant.CSI_USER_LOGIN_LGOUT_USERLOGIN);
		ACTIONS.put(Constant.TYPE_PICTURE, Constant.SERVICE_NAME_PHOTO);
		ACTIONS.put(Constant.V3_SERVICE_SCAN_TASK_OPERATION, Constant.SCAN_TASK_OPERATION_V3);
		ACTIONS.put(Constant.TYPE_ADD_TASK_INFO, Constant.SERVICE_ADD_TASK_INFO);
		ACTIONS.put(Constant.TYPE_QUERY_USER_TASK_INFO, Constant.SERVICE_QUERY_TASK_INFO);
		ACTIONS.put(Constant.V3_PRINT_PACKAGE_BARCODE, Constant.SCAN_TASK_OPERATION_V3);
		ACTIONS.put(Constant.V3_CSI_SCAN_BACK_TASK, Constant.SERVICE_CSI_SCAN_BACK_TASK);
		ACTIONS.put(Constant.V3_PRINT_SUB_PACKAGE_BARCODE, Constant.SCAN_TASK_OPERATION_V3);
		ACTIONS.put(Constant.TYPE_CSI_USERLOGINLGOUT_CHECKLOGOUT, Constant.SERVICE_CSI_USERLOGINLGOUT_CHECKLOGOUT);
		ACTIONS.put(Constant.TYPE_CSI_USER_LOGIN_LGOUT_CONFIRM_LOGIN, Constant.CSI_USER_LOGIN_LGOUT_CONFIRM_LOGIN);
	}

	private final HttpBackListener mListener;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private ServiceTemplate mServiceTemplate;

	public HttpUtils(HttpBackListener listener) {
		mListener = listener;
	}

	public static String getAction(int postType) {
		return ACTIONS.get(postType, "");
	}

	public <T> void requestTask(final int postType, final Command command, final Class<T> clazz) {
		// The service, including its sign, is built on the calling thread before the task is
		// queued, so preference reads and command stamping happen there.
		final DubboService<Command> service = createDubboService(postType, command);
		ExecutorsUtils.getInstance().getRequestSingleThreadExecutors().execute(new Runnable() {
			@Override
			public void run() {
				BaseResponseModel result;
				boolean success;
				try {
					if (mServiceTemplate == null) {
						mServiceTemplate = new ServiceTemplate(AppConfig.OPENAPI);
					}
					JSONObject answer = mServiceTemplate.invokeNew(service);
					result = parse(answer, clazz);
					// Success is judged from the raw answer's code, not the parsed object, so a
					// "0" answer counts as success even when parse returned only code and msg.
					success = "0".equals(answer.getString("code"));
				} catch (Exception e) {
					e.printStackTrace();
					LcsReportImpl.reportHttpToLcsException(e, service);
					// Any exception from the call, from parsing or from the cast ends in onFailure
					// with a null response, so listeners must accept null.
					result = null;
					success = false;
				}
				final BaseResponseModel response = result;
				final boolean ok = success;
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						if (ok) {
							mListener.onSuccess(postType, response);
						} else {
							mListener.onFailure(postType, response);
						}
					}
				});
			}
		});
	}

	private DubboService<Command> createDubboService(int postType, Command command) {
		// These fields are written onto the caller's own command before signing, so the signature
		// covers them and the caller sees them afterwards.
		command.setIsEmulator(DeviceUtil.getSimulator() ? "Y" : "N");
		command.setApkCurVersion(BuildConfig.VERSION_NAME);
		command.setUniqueId(DataService.getUniqueOrCache());
		command.setUnique(DataService.getDeviceService().getUniqueId());
		String action = getAction(postType);
		DataService.getNetworkService().setWinitOrderNo(command.getWinitOrderNo());
		DataService.getNetworkService().setAction(action);
		if (postType == Constant.TYPE_GET_TOKEN) {
			return new DubboService<>(action, null, command);
		}
		// Missing preferences fall back to empty strings, and the request is still signed and
		// sent.
		String username = SharedPrefsUtil.getValue("login", MyApplication.getContext(), "User", "");
		String token = SharedPrefsUtil.getValue("token_msg", MyApplication.getContext(), "token", "");
		DubboService<Command> service = new DubboService<>(action, username, command);
		// MapSortField sorts map keys when the command is written to JSON, so the signed text has
		// a stable key order.
		service.setSign(SignUtil.sign(action, username, JSON.toJSONString(command, SerializerFeature.MapSortField), token));
		return service;
	}

	/**
	 * A v3 answer (data.version "3.0") becomes a TaskResponse; any other one the caller's class,
	 * with only code and msg when data is empty.
	 */
	@SuppressWarnings("unchecked")
	private <T> BaseResponseModel parse(JSONObject answer, Class<T> clazz) {
		JSONObject data = answer.getJSONObject("data");
		// Checked before the empty-data test, so a v3 answer becomes a TaskResponse even when the
		// caller asked for another class.
		if (data != null && Constant.CODE_VERSION.equals(data.getString("version"))) {
			return JSON.parseObject(answer.toJSONString(), TaskResponse.class);
		}
		if (data == null || data.isEmpty()) {
			// For example {"code":"1","msg":"err"} with no data yields a clazz object holding only
			// code and msg; since code is not "0", it goes to onFailure.
			return (BaseResponseModel) mServiceTemplate.copyProperties(answer.getString("code"), answer.getString("msg"), clazz);
		}
		// The whole answer is written back to a string and parsed into clazz, so clazz must extend
		// BaseResponseModel or the cast fails.
		return (BaseResponseModel) JSON.parseObject(answer.toJSONString(), clazz);
	}
}
