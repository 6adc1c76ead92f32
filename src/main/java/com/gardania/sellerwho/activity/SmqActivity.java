/*
 * Base activity for screens that send task requests and show the results. onCreate sets up the
 * language, the popup menu, the HTTP helper and the wait indicator. Subclasses call requestTask,
 * which shows the indicator and sends a Command through HttpUtils, to which this activity passes
 * itself as the HttpBackListener. onSuccess then routes task data for the listed request types to
 * the next screen through the jump helpers. onFailure clears the code input and shows the code and
 * message in the hint line. The class also manages header views, exit on a second back press, and
 * menu clicks.
 */
package com.gardania.sellerwho.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.model.LoginModel;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.command.inspection.InspectionCommand;
import com.gardania.sellerwho.dialog.Indicator;
import com.gardania.sellerwho.model.task.BaseResponseModel;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.update.UpdateActivity;
import com.gardania.sellerwho.util.CommandUtils;
import com.gardania.sellerwho.util.CommonUtils;
import com.gardania.sellerwho.util.SharedPrefsUtil;
import com.gardania.sellerwho.util.SmqActivityCallback;
import com.gardania.sellerwho.util.exception.ExceptionCodeUtil;
import com.gardania.sellerwho.util.log.LogcatHelper;
import com.gardania.sellerwho.util.request.HttpBackListener;
import com.gardania.sellerwho.util.request.HttpUtils;
import com.gardania.sellerwho.v3.model.TaskResponse;
import com.gardania.sellerwho.v3.utils.ActivityJumpUtils;
import com.gardania.sellerwho.v3.utils.MenuListener;
import com.gardania.sellerwho.v3.utils.PopupWindowUtil;
import com.belteria.module.commons.core.DataService;
import com.belteria.module.commons.core.LanguageCompat;
import com.belteria.module.commons.utils.DeviceUtil;
import com.belteria.module.commons.utils.VoiceUtils;

/**
 * Base of the v1 screens: header, hint line, wait indicator and the request layer.
 */
public class SmqActivity extends AppCompatActivity implements HttpBackListener, MenuListener {

	private Indicator indicator;
	/**
	 * Time of the last back press that showed the exit toast; starting at 0 means the first press
	 * always shows the toast.
	 */
	private long firstTime = 0;
	protected PopupWindowUtil popupwindowUtil;
	protected HttpUtils httpUtils;

	/**
	 * Handed to the jump helpers so they can drive this screen's indicator and hint line and use
	 * it as a Context.
	 */
	public SmqActivityCallback mCallback = new SmqActivityCallback() {
		@Override
		public void showWait() {
			SmqActivity.this.showWait();
		}

		@Override
		public void dismissWait() {
			SmqActivity.this.dismissWait();
		}

		@Override
		public void setErrorHintMsg(String errorInfo) {
			SmqActivity.this.setErrorHintMsg(errorInfo);
		}

		@Override
		public Context getContext() {
			return SmqActivity.this;
		}
	};

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context so this activity's resources use the app's chosen language.
		super.attachBaseContext(LanguageCompat.attachBaseContext(newBase));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LanguageCompat.initLanguageConfigBefore7(this);
		popupwindowUtil = new PopupWindowUtil(this, this);
		httpUtils = new HttpUtils(this);
		indicator = new Indicator(this);
		Constant.initScreent(this);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}

	protected void initView() {
	}

	protected void initData() {
	}

	public Activity getActContext() {
		return this;
	}

	public void setHintMsg(String text) {
		// Screens without a tv_msghint view skip hints entirely; empty text hides the line.
		TextView hintMsg = findViewById(R.id.tv_msghint);
		if (hintMsg == null) {
			return;
		}
		if (!TextUtils.isEmpty(text)) {
			hintMsg.setText(text);
			hintMsg.setVisibility(View.VISIBLE);
		} else {
			hintMsg.setVisibility(View.GONE);
		}
	}

	public void setHintMsg(int resId) {
		setHintMsg(getResources().getString(resId));
	}

	public void setErrorHintMsg(String code) {
		// The hint shows the code, a colon and its tip text, for example "E1:" followed by the tip
		// looked up for E1.
		String msg = ExceptionCodeUtil.getTips(code, this);
		setHintMsg(code + ":" + msg);
	}

	public boolean showWait() {
		try {
			// The isShowing check stops a second show; an exception while showing returns false,
			// so requestTask does not send.
			if (indicator != null && !indicator.isShowing()) {
				indicator.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public void dismissWait() {
		try {
			if (indicator != null && indicator.isShowing()) {
				indicator.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onBack(View v) {
	}

	public void submitData(View v) {
	}

	public void doRefresh(View v) {
	}

	public void doMenu(View v) {
		if (v != null && popupwindowUtil != null) {
			popupwindowUtil.showLeftMenuPopupWindow(v, true);
		}
	}

	public <T> void requestTask(int postType, Command command, Class<T> clazz) {
		// A request is sent only when the indicator could be shown; otherwise only the
		// net_connect_error hint appears.
		if (showWait()) {
			httpUtils.requestTask(postType, command, clazz);
		} else {
			setHintMsg(R.string.net_connect_error);
		}
	}

	@Override
	public void onSuccess(int postType, BaseResponseModel baseResponseModel) {
		dismissWait();
		if (baseResponseModel == null) {
			setHintMsg(R.string.result_is_null);
			return;
		}
		// When either LoginModel check returns true, the response is not processed further here.
		if (LoginModel.checkLoginStatusJumpLoginPage(this, baseResponseModel)
				|| LoginModel.checkLoginStatusJumpLoginPageV3(this, baseResponseModel)) {
			return;
		}
		// Only these request types route data to the next screen and play the success sound; other
		// types only dismiss the indicator.
		switch (postType) {
			case Constant.TYPE_SCANOPERATE:
			case Constant.TYPE_GET_ORDERLIST:
			case Constant.TYPE_RETURN:
			case Constant.TYPE_GET_LAST_STEP:
			case Constant.TYPE_GET_DEDUCT_ORDERLIST:
			case Constant.V3_SERVICE_SCAN_TASK_OPERATION:
			case Constant.TYPE_ADD_TASK_INFO:
			case Constant.TYPE_QUERY_USER_TASK_INFO:
				VoiceUtils.showVoiceCorrect(this);
				scanOperateResponse(baseResponseModel);
				break;
			default:
				break;
		}
	}

	public void scanOperateResponse(BaseResponseModel baseResponseModel) {
		// Responses must be TaskResponse or TaskInfoMsg: any other type is cast to TaskInfoMsg;
		// data from either type is forwarded only when it is non-null.
		if (baseResponseModel instanceof TaskResponse) {
			if (((TaskResponse) baseResponseModel).getData() != null) {
				ActivityJumpUtils.skipData(((TaskResponse) baseResponseModel).getData(), this, mCallback);
			}
		} else if (((TaskInfoMsg) baseResponseModel).getData() != null) {
			CommonUtils.skipData(((TaskInfoMsg) baseResponseModel).getData(), this, mCallback);
		}
	}

	@Override
	public void onFailure(int postType, BaseResponseModel baseResponseModel) {
		dismissWait();
		VoiceUtils.showVoiceError(this);
		requestFocus();
		if (baseResponseModel == null) {
			// A null response shows a fixed error code through setErrorHintMsg.
			setErrorHintMsg("02024200004");
			return;
		}
		// Builds "code msg", for example code "E1" and msg "fail" give "E1 fail"; when both are
		// empty the exception_query_data text is shown instead.
		String msg = "";
		if (!TextUtils.isEmpty(baseResponseModel.getCode())) {
			msg += baseResponseModel.getCode() + " ";
		}
		if (!TextUtils.isEmpty(baseResponseModel.getMsg())) {
			msg += baseResponseModel.getMsg();
		}
		if (msg.trim().isEmpty()) {
			msg = getString(R.string.exception_query_data);
		}
		setHintMsg(msg);
	}

	public void update(String path) {
		Intent intent = new Intent(this, UpdateActivity.class);
		intent.putExtra(UpdateActivity.UPDATE_URL, path);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Boolean.TRUE.equals treats a null test flag as false; in test mode the back key gets
		// default handling with no exit logic.
		if (Boolean.TRUE.equals(DataService.getConfigService().isFromTest())) {
			return super.onKeyUp(keyCode, event);
		}
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			long secondTime = System.currentTimeMillis();
			// A second back press within 2000 ms of the toast stops logcat capture, opens the home
			// screen if one resolves, and ends the process; otherwise the press only shows the
			// toast and is consumed.
			if (secondTime - firstTime > 2000) {
				Toast.makeText(this, R.string.exit, Toast.LENGTH_LONG).show();
				firstTime = secondTime;
				return true;
			} else {
				LogcatHelper.getInstance(this).stop();
				Intent startMain = new Intent(Intent.ACTION_MAIN);
				startMain.addCategory(Intent.CATEGORY_HOME);
				startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				if (startMain.resolveActivity(getPackageManager()) != null) {
					startActivity(startMain);
				}
				System.exit(0);
			}
		}
		return super.onKeyUp(keyCode, event);
	}

	public void setTaskTitle(int id) {
		TextView headerCenter = findViewById(R.id.header_center);
		if (headerCenter != null) {
			headerCenter.setText(id);
		}
		TextView headerCenterBelow = findViewById(R.id.header_center_below);
		if (headerCenterBelow != null) {
			// The second header line shows the stored login user, or empty text when none is
			// stored.
			headerCenterBelow.setText(SharedPrefsUtil.getValue("login", this, "User", ""));
		}
	}

	public void showBack() {
		ImageButton back = findViewById(R.id.header_back);
		if (back != null) {
			back.setVisibility(View.VISIBLE);
		}
	}

	public void showRefresh() {
		ImageButton refresh = findViewById(R.id.refresh);
		if (refresh != null) {
			refresh.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Focuses the code input and clears its text.
	 */
	public void requestFocus() {
		View etCode = findViewById(R.id.et_code);
		// The instanceof test also covers screens that have no et_code view.
		if (etCode instanceof EditText) {
			CommonUtils.getFocus(etCode);
			((EditText) etCode).setText("");
		}
	}

	/**
	 * Goes back one step of the task: the server answers the step to show.
	 */
	public void doReturn(Context context, TaskInfo taskInfo) {
		InspectionCommand inspectionCommand = new InspectionCommand();
		// With a null taskInfo the inspection command stays empty and buildTaskInfoCommand
		// receives the null taskInfo.
		if (taskInfo != null) {
			inspectionCommand.setPackageSerno(taskInfo.getPackageSerno());
			inspectionCommand.setSubPackageSerno(taskInfo.getSubPackageSerno());
			inspectionCommand.setWinitOrderNo(taskInfo.getWinitOrderNo());
			inspectionCommand.setOperationStep(taskInfo.getOperationStep());
			inspectionCommand.setOperationType(taskInfo.getOperationType());
		}
		Command command = CommandUtils.buildTaskInfoCommand(taskInfo, context, inspectionCommand);
		requestTask(Constant.TYPE_RETURN, command, TaskInfoMsg.class);
	}

	/**
	 * Asks the server for the user's last operation step.
	 */
	public void getLastStep(int postType) {
		Command command = new Command();
		// The command is filled from the stored warehouse code and login user, and the request is
		// sent as TYPE_GET_LAST_STEP.
		command.setCustomerCode(SharedPrefsUtil.getValue("warehouseCode", this, "userCode", ""));
		command.setUserName(SharedPrefsUtil.getValue("login", this, "User", ""));
		command.setWarehouseId(AppConfig.WHEARHOUSE_ID);
		requestTask(Constant.TYPE_GET_LAST_STEP, command, TaskInfoMsg.class);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch event goes through DeviceUtil, and its result replaces the default dispatch.
		return DeviceUtil.dispatchTouchEvent(this, ev);
	}

	@Override
	public void menuClick(Message msg) {
		if (msg != null && msg.what == R.id.ll_navigation_menu_pop_name) {
			CommonUtils.doLogout(this);
		} else if (msg != null && msg.what == R.id.ll_navigation_menu_pop_logout) {
			CommonUtils.toHomePage(this);
		}
	}
}
