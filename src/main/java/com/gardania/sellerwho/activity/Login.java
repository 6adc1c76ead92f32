/*
 * Runs the login screen: it collects a user name and password, then drives a chain of HTTP
 * requests whose replies all arrive in onSuccess, keyed by the request type. A press of the login
 * button leads to getToken, then getUserInfo, then getConfigInfo, and then either an app update or
 * loginCsi. loginCsi may lead to a logout-confirmation dialog, and the chain ends in checkLogin,
 * whose reply decides which screen opens next. The credentials taken at the button press and the
 * shared command object carry state from one step to the next. Permission checks at startup decide
 * whether device identifiers and the screenshot uploader are set up.
 */
package com.gardania.sellerwho.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.model.LoginModel;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.command.TokenCommand;
import com.gardania.sellerwho.command.inspection.InspectionCommand;
import com.gardania.sellerwho.model.task.BaseResponseModel;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.model.task.config.ConfigInfo;
import com.gardania.sellerwho.model.task.config.ConfigModel;
import com.gardania.sellerwho.model.userinfo.LoginBaseUserInfoMsg;
import com.gardania.sellerwho.test.TestNaviActivity;
import com.gardania.sellerwho.util.CommandUtils;
import com.gardania.sellerwho.util.CommonUtils;
import com.gardania.sellerwho.util.ManageLocalUserName;
import com.gardania.sellerwho.util.SharedPrefsUtil;
import com.gardania.sellerwho.util.SimpleTextWatcher;
import com.gardania.sellerwho.util.StringUtil;
import com.gardania.sellerwho.util.file.UploadScreenShotUtil;
import com.gardania.sellerwho.util.log.LogcatHelper;
import com.gardania.sellerwho.util.request.HttpBackListener;
import com.gardania.sellerwho.util.update.VersionUtils;
import com.gardania.sellerwho.v3.itf.Callback;
import com.gardania.sellerwho.v3.itf.OnSimpleConfirmDialogCallBack;
import com.gardania.sellerwho.v3.model.TaskInfoV3;
import com.gardania.sellerwho.v3.model.TaskResponse;
import com.gardania.sellerwho.v3.utils.db.log.LogDatabaseUtilV2;
import com.belteria.module.commons.CheckDeviceActivity;
import com.belteria.module.commons.core.CommonApplication;
import com.belteria.module.commons.core.DataService;
import com.belteria.module.commons.utils.ClickUtil;
import com.belteria.module.commons.utils.DeviceUtil;
import com.belteria.module.commons.utils.ExecutorsUtils;
import com.belteria.module.commons.utils.PermissionUtil;
import com.belteria.module.commons.utils.ScreenUtil;
import com.belteria.module.commons.utils.VoiceUtils;

public class Login extends SmqActivity implements HttpBackListener, OnClickListener {
	protected static final String TAG = "Login";

	private TextView header_center;
	private EditText et_password;
	private Button loginBtn;
	/**
	 * Captured from the input fields only when the login button is pressed, then reused by every
	 * later request in the chain, including the token retry.
	 */
	private String userName;
	private String passWord;
	/**
	 * Filled from the customer code in the user-info reply and passed to saveUserInfo as the
	 * warehouse code.
	 */
	private String userCode;

	private CheckBox cb_password;
	private Button see_password;

	private AutoCompleteTextView et_user;
	private TextView version;

	private Button del_user;
	private Button del_password;
	private TextView header_right;
	/**
	 * Shared request object: getUserInfo, getConfigInfo and checkLogin reuse it and only overwrite
	 * the fields they set, so values from earlier steps stay on it. loginCsi and the dialog's
	 * confirm button replace it with a fresh one.
	 */
	private Command command;

	/**
	 * Tracks whether the password is currently shown in plain text; the see_password handler flips
	 * it.
	 */
	boolean showPassWord;
	private TextView textview_image;
	private TextView unique;

	/**
	 * One instance serves both hidden shortcuts; each call passes 5 as the tap count before the
	 * action runs.
	 */
	private ClickUtil mClickUtil = new ClickUtil();
	/**
	 * Stays null unless storage or media permission is available. The login-check step then runs
	 * its callback directly instead of going through the upload check.
	 */
	private UploadScreenShotUtil mScreenShotUtil;


	@Override
	public void onClick(View v) {
		if (v == textview_image) {
			mClickUtil.clickMultipleTime(5, () -> {
				Intent intent = new Intent(Login.this, TestNaviActivity.class);
				startActivity(intent);
				return null;
			});
		} else if (v == del_user) {
			// setText("") fires the text watcher, which makes del_user visible again, so the
			// button is hidden only after the text is cleared.
			if (!TextUtils.isEmpty(et_user.getText().toString())) {
				et_user.setText("");
				del_user.setVisibility(View.GONE);
			}
		} else if (v == del_password) {
			// As with the user field, the password watcher re-shows both buttons on clearing, so
			// they are hidden afterwards.
			if (!TextUtils.isEmpty(et_password.getText().toString())) {
				et_password.setText("");
				del_password.setVisibility(View.GONE);
				see_password.setVisibility(View.GONE);
			}
		} else if (v == header_right) {
			Intent intent = new Intent();
			intent.setClass(this, SettingActivity.class);
			startActivity(intent);
		} else if(v == see_password){
			// Text is revealed only when the field is non-empty and currently masked; every other
			// case falls back to masking. For example, with an empty field and showPassWord false,
			// the else branch runs and the field stays masked.
			if (!TextUtils.isEmpty(et_password.getText().toString()) && !showPassWord){
				et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				// The cursor goes to the trimmed length, so for "ab  " (length 4, trimmed 2) it
				// lands at index 2, before the trailing spaces.
				et_password.setSelection(et_password.getText().toString().trim().length());
				see_password.setBackgroundResource(R.drawable.eyes_open);
				showPassWord = true;
			}else{
				et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
				see_password.setBackgroundResource(R.drawable.eyes_closed);
				showPassWord = false;
			}
		}else if (v == loginBtn) {
			
			userName = et_user.getText().toString();
			passWord = et_password.getText().toString();
			if(!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(passWord)){
				
				// The wait indicator is shown before the connectivity check and dismissed if there
				// is no connection, so an offline tap ends without a request.
				showWait();
				if(!CommonUtils.isConnect(this)){
					dismissWait();
					return;
				}
				// The window is captured before any request starts, so the stored bitmap shows the
				// screen as it was when login was pressed.
				screenShotInApp();
				login();
			}else{
				setHintMsg(R.string.login_hint);
			}
		} else if (v == unique) {
			mClickUtil.clickMultipleTime(5, () -> {
				Intent intent = new Intent(Login.this, CheckDeviceActivity.class);
				startActivity(intent);
				return null;
			});
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		Constant.initScreent(this);

		// Views must be bound before requestPermission, because initUniqueId writes into the
		// unique view.
		initView();
		initData();
		requestPermission();
		queryAndDelete();

		LoginModel.showVersionCompatDialog(this);

	}

	/**
	 * 在后台线程中删除超过500条的旧日志数据
	 */
	private void queryAndDelete() {
		// The pruning runs on a pooled background thread so the database work stays off the UI
		// thread during onCreate.
		ExecutorsUtils.getInstance().getCachedThreadPools().execute(new Runnable() {
			@Override
			public void run() {
				LogDatabaseUtilV2.deleteOldDataOver500(CommonApplication.mApp.getApplicationContext());
			}
		});

	}

	/**
	 * 如果是 App 内掉登录页， 需要保存截屏
	 */
	private String mScreenShotStatus;
	/**
	 * Reads the status from the launching intent at each login press. The same mScreenShotStatus
	 * is later handed to checkAndUploadScreenShot in the login-check step.
	 */
	private void screenShotInApp(){
		Intent intent = getIntent();
		if (intent != null){
			mScreenShotStatus = intent.getStringExtra("ScreenShotStatus");
			if ("failure".equals(mScreenShotStatus)){  // 如果是失败的截屏则保存 图片到本地
				ScreenUtil.INSTANCE.setScreenBitmap(ScreenUtil.toBitmapWithWindow(Login.this.getWindow()));
			}
		}
	}

	@Override
	protected void initView() {
		header_center = findViewById(R.id.header_center);
		header_center.setText(R.string.login);
		
		cb_password = findViewById(R.id.cb_password);
		header_right =  findViewById(R.id.header_rights);
		et_password = findViewById(R.id.et_password);
		et_user = (AutoCompleteTextView) findViewById(R.id.et_user);
		loginBtn = findViewById(R.id.but_login);

		version = findViewById(R.id.version);
		
		del_user = findViewById(R.id.del_user);
		del_password =  findViewById(R.id.del_password);
		see_password = findViewById(R.id.see_password);

		textview_image = findViewById(R.id.textview_image);
		unique = findViewById(R.id.unique);

		textview_image.setOnClickListener(this);
		
		del_user.setOnClickListener(this);
		del_password.setOnClickListener(this);
		
		header_right.setOnClickListener(this);

		see_password.setOnClickListener(this);
		loginBtn.setOnClickListener(this);

		unique.setOnClickListener(this);
		// onTextChanged rebuilds the suggestion adapter on every edit. afterTextChanged fills in
		// the saved password when the typed name exactly matches the remembered one.
		et_user.addTextChangedListener(new SimpleTextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				initUserNameList();
			}

			@Override
			public void afterTextChanged(Editable s) {
				del_user.setVisibility(View.VISIBLE);

				// These keys are written only by saveUserInfo, and only when the remember checkbox
				// was ticked at that time.
				String userNames = SharedPrefsUtil.getValue("user_info", getActContext(),"USER_NAME", "");
				String passWords = SharedPrefsUtil.getValue("user_info", getActContext(),"PASSWORD", "");
				if (!TextUtils.isEmpty(userNames)) {
					if (s.toString().equals(userNames)) {
						if (!TextUtils.isEmpty(passWords)) {
							et_password.setText(passWords);
						}
					}
				}
			}
		});
		
		et_password.addTextChangedListener(new SimpleTextWatcher() {
			
			@Override
			public void afterTextChanged(Editable s) {
				del_password.setVisibility(View.VISIBLE);
				see_password.setVisibility(View.VISIBLE);

				
			}
		});

		cb_password.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Persists the checkbox state on every toggle.
				SharedPrefsUtil.putValue("check_box", Login.this, "CHECK_BOX", cb_password.isChecked());
			}
		});
		initVersion();
	}

	private void initVersion() {
		try {
			String versionRes = getResources().getString(R.string.login_version);
			VersionUtils version =new VersionUtils();
			// The version name is formatted into the login_version resource. Any exception is only
			// logged, which leaves the label text unchanged.
			String versionString = String.format(versionRes,version.getVersionName(this));
			this.version.setText(versionString);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	// ----------------------------------------------function--------------------------------
	/**
	 * 登录
	 */
	private void login() {
		getToken();
	}

	/**
	 * 获取token
	 */
	private void getToken() {
		// Besides the login button, this is also the response to the logout-check reply, which
		// restarts the whole chain with the same credentials.
		TokenCommand tokenCommand = new TokenCommand();
		tokenCommand.setPassWord(passWord);
		tokenCommand.setUserName(userName);
		tokenCommand.setUniqueId(DataService.getUniqueOrCache());
		showWait();
		httpUtils.requestTask(Constant.TYPE_GET_TOKEN, tokenCommand,
                TaskInfoMsg.class);
	}

	/**
	 * 保存用户名和仓库编码
	 * @param warehouseCode
	 */
	private void saveUserInfo(String warehouseCode) {
		// The stored Pass value is the digest from CommonUtils.passwordDigest. The plain password
		// is stored only under user_info, and only when the checkbox is ticked.
		SharedPrefsUtil.putValue("login", this, "User",
                userName);
		SharedPrefsUtil.putValue("login", this, "Pass",
                CommonUtils.passwordDigest(this, passWord));
		SharedPrefsUtil.putValue("warehouseCode", this, "userCode", warehouseCode);

		DataService.getUserService().setUserName(userName);
		DataService.getUserService().setWarehouseCode(warehouseCode);
		// Adds the name to the "UserNameList" entry that initUserNameList later splits on "#".
		ManageLocalUserName.putUserNameInSet(this, userName, "UserNameList");
		if (cb_password.isChecked()) {
			SharedPrefsUtil.putValue("user_info", this,"USER_NAME", userName);
			SharedPrefsUtil.putValue("user_info",this,"PASSWORD",passWord);
		}
	}

	@Override
	public void onSuccess(final int postType, final BaseResponseModel baseResponseModel) {
		try{
			switch (postType) {
				case Constant.TYPE_GET_TOKEN:
					TaskInfoMsg taskInfoMsg = (TaskInfoMsg) baseResponseModel;
					// The token is saved before the user-info request is sent.
					SharedPrefsUtil.putValue("token_msg", Login.this,
							"token", taskInfoMsg.getData().getToken());

					SharedPrefsUtil.putValue("login", Login.this, "User",
							userName);

					getUserInfo();
					break;
				case Constant.TYPE_GET_USERINFO:
					// Logcat capture starts here, once the token step has succeeded.
					LogcatHelper.getInstance(Login.this).start();
					LoginBaseUserInfoMsg userInfoMsg = (LoginBaseUserInfoMsg) baseResponseModel;
					//仓库编码
					userCode = userInfoMsg.getData().getCustomerInfoVO().getCode();
                	// 组织ID
					AppConfig.ORGCODE=String.valueOf(userInfoMsg.getData().getCustomerInfoVO().getOrganizationId());
					saveUserInfo(userCode);

					getConfigInfo();

					break;
				case Constant.TYPE_GET_ORDERLIST:
				case Constant.TYPE_QUERY_USER_TASK_INFO:
					VoiceUtils.showVoiceCorrect(this);
					scanOperateResponse(baseResponseModel);
					break;
				case Constant.TYPE_GET_CONFIG:
					// A null response and a response with null data show the same error code.
					if(null!=baseResponseModel){
						VersionUtils version = new VersionUtils();
						ConfigModel configModel = (ConfigModel) baseResponseModel;
						if(null!=configModel.getData()){
							ConfigInfo configInfo = configModel.getData();
							AppConfig.HOST_PHOTO=configInfo.getHostPhoto().trim();
		                	//上传图片账号密码
		                	AppConfig.FILESYSTEM_USERNAME=configInfo.getMmsVersion();
		                	AppConfig.FILESYSTEM_PASSWORD=configInfo.getTmsVersion();
		                	//消息推送 WebSocket path：
		                	AppConfig.WEBSOCKETPATH=configInfo.getWebSocketPath().trim();
		                    String curVersionName = version.getVersionName(Login.this);
		                	String path=configInfo.getApkVersionPath();
		                	String newName=configInfo.getApkVersionName();
		                	// An update starts only when newName is non-empty and
		                	// StringUtil.compareLow(current, new) returns true. An empty newName
		                	// always leads on to loginCsi.
		                	if (StringUtil.isNotEmpty(newName) && StringUtil.compareLow(curVersionName, newName)) {
		                        update(path.trim());
		                    }else{
		                        loginCsi();
		                    }
						}else{
							setErrorHintMsg("02024200003");
						}
					} else {
						setErrorHintMsg("02024200003");
					}
					break;

				case Constant.TYPE_LOGIN_CSI:
					// The CSI reply is handed to the dialog helper, which either asks the user to
					// confirm or goes on to checkLogin.
					checkNeedLogout(baseResponseModel);
					break;

				case Constant.TYPE_CSI_USERLOGINLGOUT_CHECKLOGOUT:
					getToken();
					break;

				case Constant.TYPE_CSI_USER_LOGIN_LGOUT_CONFIRM_LOGIN:
					checkLogin();
					break;

				case Constant.Type_LOGIN_CHECK:
					// The next-step logic is wrapped in a callback so it can run after the
					// screenshot check and upload, or straight away when no uploader exists.
					UploadScreenShotUtil.Callback loginCallback = new UploadScreenShotUtil.Callback() {
							@Override
							public void callback() {
								// A TaskInfoMsg reply decides the next screen here. Any other
								// reply is treated as a TaskResponse and triggers a task-info
								// query.
								if( baseResponseModel instanceof TaskInfoMsg){
									TaskInfoMsg loginTaskInfoMsg = (TaskInfoMsg) baseResponseModel;
									TaskInfo loginTaskInfo = loginTaskInfoMsg.getData();
									if (loginTaskInfo != null) {
										// A HOME_PAGE step is rewritten into the self-inspection
										// package scan, and the customer code replaces the stored
										// warehouse code before the scan handling.
										if ("HOME_PAGE".equals(loginTaskInfo.getNextStep())) {
											loginTaskInfo.setOperationStep("checkPackageSize.scanPackageInHomePage");
											loginTaskInfo.setOperationType("SELF_INSPECTION");
                                            SharedPrefsUtil.putValue("warehouseCode", Login.this, "userCode",
                                                    loginTaskInfo.getCustomerCode());

											scanOperateResponse(baseResponseModel);

										} else if ("checkPackageSize.scanPackageInHomePage".equals(loginTaskInfo.getOperationStep())) {
                                            SharedPrefsUtil.putValue("warehouseCode", Login.this, "userCode",
                                                    loginTaskInfo.getCustomerCode());
                                            scanOperateResponse(baseResponseModel);
                                        }else {
                                            startActivity(new Intent(Login.this, HomePage.class));
                                        }
									} else {
										startActivity(new Intent(Login.this, HomePage.class));
									}
									// Every TaskInfoMsg path closes the login screen after
									// dispatching.
									dismissWait();
									finish();
								}else{
									final TaskResponse taskResponse = (TaskResponse) baseResponseModel;

									final TaskInfoV3 taskInfoV3 = taskResponse.getData();
									InspectionCommand inspectionCommand = new InspectionCommand();
									// An empty TaskInfo is passed in; task number and operation
									// type are set only when the reply carries data.
									TaskInfo ti = new TaskInfo();

									if (taskInfoV3 != null){
										inspectionCommand.setTaskNo(taskInfoV3.getTaskNo());
										inspectionCommand.setOperationType(taskInfoV3.getOperationType());
									}

									Command commandZ = CommandUtils.buildTaskInfoCommand(ti, Login.this, inspectionCommand);
									// This reply comes back under TYPE_QUERY_USER_TASK_INFO, which
									// plays a success sound and passes it to scanOperateResponse.
									httpUtils.requestTask(Constant.TYPE_QUERY_USER_TASK_INFO, commandZ,
											TaskResponse.class);
								}

							}
						};
					if (mScreenShotUtil != null) {
						mScreenShotUtil.checkAndUploadScreenShot(Login.this, loginCallback, mScreenShotStatus);
					} else {
						loginCallback.callback();
					}
					break;
                default:
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			dismissWait();
		}
	}

	@Override
	public void getLastStep(int postType) {
		// For the login-check type the last step is reissued through checkLogin; all other types
		// use the parent's handling.
		switch (postType) {
			case Constant.Type_LOGIN_CHECK:
				checkLogin();
				break;
			default:
				super.getLastStep(postType);
				break;
		}
	}

	/**
	 * csi check
	 */
	private void loginCsi() {
		// A fresh command drops the warehouse id that getConfigInfo set and adds the device unique
		// id.
		command = new Command();
		command.setUserName(userName);
		command.setUniqueId(DataService.getUniqueOrCache());
		command.setDeviceUniqueId(DataService.getDeviceService().getUniqueId());
		showWait();
		httpUtils.requestTask(Constant.TYPE_LOGIN_CSI, command,
                TaskInfoMsg.class);
	}

	/**
	 * Reuses the shared command, keeping any fields earlier steps set, and refreshes only the name
	 * and unique id.
	 */
	private void checkLogin(){
		if(null == command){
			command = new Command();
		}
		command.setUserName(userName);
		command.setUniqueId(DataService.getUniqueOrCache());
		showWait();
		httpUtils.requestTask(Constant.Type_LOGIN_CHECK, command,
				TaskInfoMsg.class);
	}

	/**
	 * 如果需要强制退出，需要用户确认
	 * @param baseResponseModel
	 */
	private void checkNeedLogout(BaseResponseModel baseResponseModel){
		// Cancel only dismisses the wait. Confirm sends a confirm-login request with a new
		// command, whose reply leads to checkLogin. The trailing Callback calls checkLogin
		// directly with no confirm request.
		LoginModel.checkLoginPopDialog(this, baseResponseModel, new OnSimpleConfirmDialogCallBack() {
			@Override
			public void onLeftClick(Dialog dialog) {
				super.onLeftClick(dialog);

				dismissWait();  // 如果选择取消，不执行任何操作
			}

			@Override
			public void onRightClick(Dialog dialog) {
				super.onRightClick(dialog);
				command = new Command();
				command.setUserName(userName);
				command.setUniqueId(DataService.getUniqueOrCache());
				command.setDeviceUniqueId(DataService.getDeviceService().getUniqueId());
				showWait();
				httpUtils.requestTask(Constant.TYPE_CSI_USER_LOGIN_LGOUT_CONFIRM_LOGIN, command,
						TaskInfoMsg.class);
			}
		}, new Callback() {

			@Override
			public void onCallback() {
				checkLogin();
			}
		});

	}

	/**
	 * 获取用户信息
	 */
	private void getUserInfo() {
		// The password is sent here as well as in the token request; on a first attempt command is
		// still null and gets created.
		if(null==command){
			command = new Command();
		}
		command.setUserName(userName);
		command.setPassWord(passWord);
		command.setUniqueId(DataService.getUniqueOrCache());
		showWait();
		httpUtils.requestTask(Constant.TYPE_GET_USERINFO, command,
                LoginBaseUserInfoMsg.class);
	}

	/**
	 * 获取配置信息
	 */
	private void getConfigInfo() {
		if(null==command){
			command = new Command();
		}
		// The config request always uses this fixed warehouse id, whatever warehouse code the
		// user-info reply returned.
		command.setWarehouseId("CN.SELLER.WHO");
		command.setUniqueId(DataService.getUniqueOrCache());
		httpUtils.requestTask(Constant.TYPE_GET_CONFIG, command,
                ConfigModel.class);
	}

	private void initUserNameList() {
		String str = ManageLocalUserName.getUserNames(this,
                "UserNameList");
		// With no stored names the existing adapter is kept. For "alice#bob" the dropdown gets two
		// entries and appears after one typed character.
		if(StringUtil.isNullOrEmpty(str))return;
		String[] result = str.split("#");
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_dropdown_item_1line, result);
		et_user.setAdapter(adapter);
		et_user.setThreshold(1);
	}

	private void requestPermission(){
		// Requests everything under code 1010, then sets up whatever is already granted.
		// Permissions granted later are handled in onRequestPermissionsResult.
		PermissionUtil.requestAllPermission(this,1010);
		if (hasStorageOrMediaPermission()){
			initDataWhenHasWriteExternalPermission();
		}

		if (ActivityCompat.checkSelfPermission(Login.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
			initDataWithAfterPermission();
		}

		initDeviceDetectInfo();
	}

	private void initDeviceDetectInfo(){
		// Device detect info is saved only when both phone-state and storage or media access are
		// available.
		if (ActivityCompat.checkSelfPermission(Login.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && hasStorageOrMediaPermission()) {
			DeviceUtil.saveDeviceDetectInfo(Login.this);
		}
	}

	private boolean hasStorageOrMediaPermission(){
		// On API 33 and above the storage check is skipped and treated as granted.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
			return true;
		}

		return ActivityCompat.checkSelfPermission(Login.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}

	private void initDataWhenHasWriteExternalPermission(){
		mScreenShotUtil = new UploadScreenShotUtil(Login.this);
	}

	private void initDataWithAfterPermission(){
		DataService.getDeviceService().setDeviceUUID(DeviceUtil.getDeviceUUID(Login.this));
		// The unique id fetched here is what initUniqueId shows and what the login requests read
		// through DataService.
		DataService.getDeviceService().setUniqueId(DeviceUtil.getUniqueDeviceId("",true));
		initUniqueId();
		DeviceUtil.saveSimulator();
	}

	private void initUniqueId() {
		String uniqueIdStr = DataService.getDeviceService().getUniqueId();
		if (!TextUtils.isEmpty(uniqueIdStr)) {
			unique.setText(DataService.getDeviceService().getUniqueId());
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// The loop goes over the requested permission names, not grantResults. The
		// READ_PHONE_STATE entry runs the device setup, and each other entry creates a new
		// uploader whenever the storage check passes. The detect info is then retried once.
		for (String s : permissions) {
			if (s.equals(Manifest.permission.READ_PHONE_STATE)){
				initDataWithAfterPermission();
			}else if (hasStorageOrMediaPermission()){
				initDataWhenHasWriteExternalPermission();
			}
		}

		initDeviceDetectInfo();
	}
}
