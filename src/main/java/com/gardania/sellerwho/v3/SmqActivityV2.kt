/*
 * Base Android screen that the scanning screens extend through initView, initData, onBack,
 * submitData and showJumpHomeIcon. It registers itself as the HTTP listener of a shared
 * BaseViewModel. Requests go out through requestTask or doReturn after the wait indicator is
 * shown, and replies come back to onSuccess or onFailure. Those two hide the indicator, play a
 * sound, and then either pass the response data to a skipData router or write a message into
 * tv_msghint. The anonymous mCallback gives helpers such as LogOutUtil and the routers the same
 * hint and indicator methods, plus a Context.
 */
package com.gardania.sellerwho.v3

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.activity.HomePage
import com.gardania.sellerwho.activity.Login
import com.gardania.sellerwho.activity.model.LoginModel
import com.gardania.sellerwho.dialog.Indicator
import com.gardania.sellerwho.model.task.BaseResponseModel
import com.gardania.sellerwho.model.task.TaskInfoMsg
import com.gardania.sellerwho.update.UpdateActivity
import com.gardania.sellerwho.util.CommonUtils
import com.gardania.sellerwho.util.SharedPrefsUtil
import com.gardania.sellerwho.util.SmqActivityCallback
import com.gardania.sellerwho.util.exception.ExceptionCodeUtil
import com.gardania.sellerwho.util.log.LogcatHelper
import com.gardania.sellerwho.util.request.HttpBackListener
import com.gardania.sellerwho.v3.batch.Command
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse
import com.gardania.sellerwho.v3.utils.ActivityJumpUtils
import com.gardania.sellerwho.v3.utils.LogOutUtil
import com.gardania.sellerwho.v3.utils.MenuListener
import com.gardania.sellerwho.v3.utils.PopupWindowUtil
import com.gardania.sellerwho.v3.vm.BaseViewModel
import com.belteria.module.commons.core.createModel
import com.belteria.module.commons.core.DataService
import com.belteria.module.commons.core.LanguageCompat
import com.belteria.module.commons.utils.ClickUtil
import com.belteria.module.commons.utils.DeviceUtil
import com.belteria.module.commons.utils.VoiceUtils

import java.util.concurrent.atomic.AtomicBoolean

open class SmqActivityV2 : AppCompatActivity(), HttpBackListener, MenuListener {

    /**
     * Created only at the end of onCreate. Before that, showWait and dismissWait do nothing
     * because the safe calls see null, and showWait still returns true.
     */
    private var indicator: Indicator? = null
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 makes
     * the first press always count as more than 2000 ms later.
     */
    private var firstTime: Long = 0
    private var logoutUtil: LogOutUtil? = null
    var popupwindowUtil: PopupWindowUtil? = null
    var isExe = AtomicBoolean(false)
    /**
     * onCreate sets this model's httpBackListener to the activity, which is how replies reach
     * onSuccess and onFailure.
     */
    val baseViewModel : BaseViewModel by createModel(BaseViewModel::class)
    private val mClickUtil = ClickUtil()

    /**
     * Each method forwards to this activity's own method, so holders of the callback can show
     * hints and the indicator without a typed reference to the subclass.
     */
    var mCallback: SmqActivityCallback = object : SmqActivityCallback {
        override fun setErrorHintMsg(errorMsg: String) {
            this@SmqActivityV2.setErrorHintMsg(errorMsg)
        }

        override fun showWait() {

            this@SmqActivityV2.showWait()
           
        }

        override fun dismissWait() {
            this@SmqActivityV2.dismissWait()
        }

        override fun getContext(): Context {
            return this@SmqActivityV2
        }
    }

    /**
     * Every resource lookup in this activity goes through the context returned by LanguageCompat
     * instead of the raw base context.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LanguageCompat.attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LanguageCompat.initLanguageConfigBefore7(this)
        popupwindowUtil = PopupWindowUtil(this,this)
        logoutUtil = LogOutUtil(this,baseViewModel,mCallback)
        baseViewModel.httpBackListener = this
        // Only false hides the indicator; true does nothing here because the request methods call
        // showWait themselves.
        baseViewModel.loadingLiveData.observe(this){
            if(it == false){
                dismissWait()
            }
        }

        // The flag is reset to false before logging out, so a redelivered true, for example to an
        // observer added after recreation, does not start a second logout.
        baseViewModel.logoutReLogin.observe(this){
            if(it){
                baseViewModel.logoutReLogin.value = false
                logoutUtil?.logout()
            }
        }

        indicator = Indicator(this)
        Constant.initScreent(this)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the six-tap listener is set again each time. Layouts
        // without header_center are ignored.
        jumpLog()
    }

    protected open fun initView() {

    }

    protected open fun initData() {

    }

    /**
     * A null or empty text hides the view. On layouts without tv_msghint, findViewById returns
     * null and the property access throws the caught NullPointerException.
     */
    fun setHintMsg(text: String?) {
        try {
            val hintMsg = findViewById<TextView>(R.id.tv_msghint)

            if (!TextUtils.isEmpty(text)) {
                hintMsg.text = text
                hintMsg.visibility = View.VISIBLE
            } else {
                hintMsg.visibility = View.GONE

            }
        } catch (e :NullPointerException) {
            e.printStackTrace()
        }

    }

    fun setHintMsg(resId: Int) {
        val msg = resources.getString(resId)
        setHintMsg(msg)
    }



    /**
     * Shows the code, a colon and the tip text that ExceptionCodeUtil returns for it. For example,
     * onFailure's fallback "02024200004" is shown as "02024200004:" followed by that tip.
     */
    fun setErrorHintMsg(code: String) {
        val msg: String = ExceptionCodeUtil.getTips(code, this)
        setHintMsg("$code:$msg")
    }

    /**
     * Returns false only when showing the indicator throws. requestTask uses that false to skip
     * the request and show the network error hint instead.
     */
    fun showWait(): Boolean{
        var result = true
        try {
            if (indicator?.isShowing == false) {
                indicator?.show()

            }
        } catch (e: Exception) {
            e.printStackTrace()
            result = false
        }
        return result

    }




    /**
     * Does nothing when the indicator is hidden or not yet created, so onSuccess and onFailure can
     * call it unconditionally.
     */
    fun dismissWait() {
        try {
            if (indicator?.isShowing == true)
                indicator?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()

        }


    }

    open fun onBack(v: View?){ }

    /**
     * The popup is anchored to the tapped view, and whatever the subclass returns from
     * showJumpHomeIcon is passed along with it.
     */
    fun doMenu(v: View?){
        v?.apply {
            popupwindowUtil?.showLeftMenuPopupWindow(this,showJumpHomeIcon())
        }

    }

    open  fun submitData(v: View?){

    }


    /**
     * A null model only shows result_is_null. When LoginModel.checkLoginStatusJumpLoginPageV3
     * returns true, handling stops before any sound or routing.
     */
    override fun onSuccess(postType: Int, baseResponseModel: BaseResponseModel?) {

        dismissWait()
        if (baseResponseModel == null) {
            setHintMsg(R.string.result_is_null)
            return
        }


        if(LoginModel.checkLoginStatusJumpLoginPageV3(this, baseResponseModel)){
            dismissWait()
            return
        }

        // Every listed postType plays the success sound and goes through scanOperateResponse.
        // Constant.TYPE_GET_LAST_STEP is what getLastStep posts and Constant.V3_SERVICE_SCAN_TASK_OPERATION is what doReturn posts. Other codes,
        // including Constant.TYPE_CSI_USERLOGINLGOUT_CHECKLOGOUT from doLogout, get no handling here.
        when (postType) {
            Constant.TYPE_SCANOPERATE -> {
                VoiceUtils.showVoiceCorrect(this)
                scanOperateResponse(baseResponseModel);
            }
            Constant.TYPE_GET_ORDERLIST -> {
                VoiceUtils.showVoiceCorrect(this)
                scanOperateResponse(baseResponseModel);
            }

            Constant.TYPE_RETURN -> {
                VoiceUtils.showVoiceCorrect(this)
                scanOperateResponse(baseResponseModel);
            }

            Constant.TYPE_GET_LAST_STEP ->{
                VoiceUtils.showVoiceCorrect(this)
                scanOperateResponse(baseResponseModel)
            }

            Constant.TYPE_GET_DEDUCT_ORDERLIST -> {
                VoiceUtils.showVoiceCorrect(this)
                scanOperateResponse(baseResponseModel)
            }

            Constant.V3_SERVICE_SCAN_TASK_OPERATION ->{
                VoiceUtils.showVoiceCorrect(this)
                scanOperateResponse(baseResponseModel)
            }

        }
    }

    /**
     * TaskResponse data goes to ActivityJumpUtils.skipData, and any other model is read as
     * TaskInfoMsg and its data goes to CommonUtils.skipData. Null data leads to no navigation.
     */
    fun scanOperateResponse(baseResponseModel: BaseResponseModel){
        if(baseResponseModel is TaskResponse){
            baseResponseModel.data?.let {
                ActivityJumpUtils.skipData(it,this@SmqActivityV2,mCallback)
            }

        }else{
            (baseResponseModel as TaskInfoMsg).getData()?.let {
                CommonUtils.skipData(it,this@SmqActivityV2,mCallback)
            }
        }
    }


    /**
     * Builds the text as code plus a space plus message, so code "E1" and msg "timeout" give "E1
     * timeout". A code alone gives "E1 ", since trim is used only for the emptiness test, and both
     * empty fall back to exception_query_data. Both branches clear and refocus et_code after the
     * error sound.
     */
    override fun onFailure(postType: Int, baseResponseModel: BaseResponseModel?) {
        if(baseResponseModel != null){
            dismissWait()
            VoiceUtils.showVoiceError(this)
            requestFocus()
            var msg = ""
            if(!TextUtils.isEmpty(baseResponseModel.getCode())){
                msg += baseResponseModel.getCode() + " "
            }

            if(!TextUtils.isEmpty(baseResponseModel.getMsg())){
                msg += baseResponseModel.getMsg()
            }

            if(msg.trim().isEmpty()){
                msg = getString(R.string.exception_query_data)
            }

            setHintMsg(msg)
        }else{
            dismissWait()
            VoiceUtils.showVoiceError(this)
            requestFocus()
            setErrorHintMsg("02024200004")
        }
    }


    /**
     * Starts UpdateActivity in a new task, passing the path under UPDATE_URL, which may be null.
     */
    fun update(path: String?) {
        val intent = Intent(this, UpdateActivity::class.java)
        intent.putExtra(UpdateActivity.UPDATE_URL, path)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }



    /**
     * When isFromTest() returns true, back behaves normally; null counts as not test. Otherwise a
     * first press shows the exit toast, stores its time and consumes the key. A second press
     * within 2000 ms stops LogcatHelper, opens the home screen if one resolves, then ends the
     * process with System.exit(0). For example, presses at 10000 and 11500 exit the app, while
     * presses at 10000 and 12500 differ by 2500, so the toast shows again and firstTime becomes
     * 12500.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {

        if (DataService.configService.isFromTest() == true) {
            return super.onKeyUp(keyCode, event)
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val secondTime = System.currentTimeMillis()
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, R.string.exit, Toast.LENGTH_LONG).show()
                firstTime = secondTime
                return true
            } else {


                val log = LogcatHelper.getInstance(this)
                log.stop()

                val startMain = Intent(Intent.ACTION_MAIN)
                startMain.addCategory(Intent.CATEGORY_HOME)
                startMain.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                if (startMain.resolveActivity(packageManager) != null) {
                    startActivity(startMain)
                }
                System.exit(0)
            }


        }
        return super.onKeyUp(keyCode, event)
    }




    /**
     * Sets header_center to the string resource and header_center_below to the "User" value stored
     * under "login", or an empty string if none is stored. If either view is missing, the caught
     * NullPointerException ends the method, possibly after the title was already set.
     */
    fun setTaskTitle(id: Int) {
        try {
            val title = resources.getString(id)
            val tv_header_center = findViewById<TextView>(R.id.header_center)
            tv_header_center.text = title
            val header_center_below = findViewById<TextView>(R.id.header_center_below)
            val userName = SharedPrefsUtil.getValue("login", this, "User", "") as String
            header_center_below.text = userName
        } catch ( e : NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * The null checks let this and showRefresh run on layouts that have no header buttons.
     */
    fun showBack() {
        val back = findViewById<ImageButton>(R.id.header_back)
        if (back != null) {
            back.visibility = View.VISIBLE
        }
    }

    fun showRefresh() {
        val refresh = findViewById<ImageButton>(R.id.refresh)
        if (refresh != null) {
            refresh.visibility = View.VISIBLE
        }
    }

    /**
     * Focuses the code input and clears its text.
     */

    fun requestFocus() {
        try {
            // Looked up as a plain View, so the EditText cast below depends on the layout's
            // declared type. Any exception from the lookup, the focus call or the cast is only
            // printed.
            val et_code = findViewById<View>(R.id.et_code)
            if (et_code != null) {
                CommonUtils.getFocus(et_code)
                (et_code as EditText).setText("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



    /**
     * operationType replaces the InspectionCommandV3 default only when it is non-empty. The four
     * identifiers are copied from resultMap and become null when taskInfo or its map is null. This
     * calls baseViewModel.requestTask directly, so the request goes out even if showWait returned
     * false. The reply reaches onSuccess under V3_SERVICE_SCAN_TASK_OPERATION.
     */
    fun doReturn(context: Context, taskInfo: TaskInfoV3?, operationType: String? = null){
        val taskData = taskInfo?.resultMap
         val inspectionCommand = InspectionCommandV3()
        if(!operationType.isNullOrEmpty()){
            inspectionCommand.operationType = operationType
        }
        inspectionCommand.packageSerno = taskData?.packageSerno
        inspectionCommand.subPackageSerno = taskData?.subPackageSerno
        inspectionCommand.winitOrderNo = taskData?.winitOrderNo
        inspectionCommand.deductionNo = taskData?.deductionNo
        showWait()
        val command = taskInfo.buildTaskInfoCommand(context, inspectionCommand)
        baseViewModel.requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION,command, TaskResponse::class.java)
    }

    fun getLastStep(postType: Int) {
        // The customer code comes from the "warehouseCode" store and the user from "login", with
        // empty strings when absent. warehouseId is fixed, and the reply is routed under
        // TYPE_GET_LAST_STEP.
        val userCode: String = SharedPrefsUtil.getValue("warehouseCode", this, "userCode", "")
        val userName: String = SharedPrefsUtil.getValue("login", this, "User", "")
        val command = Command()
        command.customerCode = userCode
        command.username = userName
        command.warehouseId = "CN.SELLER.WHO"
        requestTask<Command, TaskResponse>(Constant.TYPE_GET_LAST_STEP,command, TaskResponse::class.java)
    }

    /**
     * Finishing after the start keeps this screen out of the back stack behind HomePage.
     */
    fun toHomePageV3() {
        val intent = Intent(this, HomePage::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.from_left, R.anim.from_right)
        finish()

    }

    /**
     * On confirm, sends a logout check carrying only the device unique id. Then, 1000 ms later, it
     * opens Login and finishes this screen whether or not the reply has arrived. Cancel only
     * closes the dialog.
     */
    fun doLogout(){
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.login_notice)
            .setMessage(R.string.logout_sure)
        builder.setPositiveButton(R.string.confirm
        ) { dialog, which ->
            val taskInfo = TaskInfoV3()
            val inspectionCommand = InspectionCommandV3()
            inspectionCommand.deviceUniqueId = DataService.deviceService.uniqueId
            this.showWait()
            val command = taskInfo.buildTaskInfoCommand(this, inspectionCommand)
            this.requestTask(Constant.TYPE_CSI_USERLOGINLGOUT_CHECKLOGOUT,command, TaskResponse::class.java)

            window.decorView.postDelayed({
                val intent = Intent(this, Login::class.java)
                this.startActivity(intent)
                this.finish()
            }, 1000)


        }
        builder.setNegativeButton(R.string.cancel
        ) { dialog, which -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Sends through the view model only when showWait returns true; otherwise it shows
     * net_connect_error. The postType is handed back to onSuccess or onFailure to select the
     * handling.
     */
    fun <C : Command, T>requestTask(postType: Int, command: C, clazz: Class<T>){
        val result = showWait()
        if(result){
            baseViewModel.requestTask(postType,command,clazz)
        }else{
            setHintMsg(R.string.net_connect_error)
        }
    }

    /**
     * Every touch event is handed to DeviceUtil.dispatchTouchEvent and its result is returned
     * unchanged; this method itself never calls super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return DeviceUtil.dispatchTouchEvent(this@SmqActivityV2,ev)
    }


    /**
     * A message whose what equals ll_navigation_menu_pop_name opens the logout dialog, and one
     * equal to ll_navigation_menu_pop_logout goes to HomePage. Null or other messages are ignored.
     */
    override fun menuClick(msg: Message?) {
        if(msg != null && msg.what == R.id.ll_navigation_menu_pop_name){
            doLogout()
        }else if(msg != null && msg.what == R.id.ll_navigation_menu_pop_logout){
            toHomePageV3()
        }
    }


    /**
     * Tapping the header title six times opens the log viewer.
     */
    fun jumpLog(){
        // LogMsgActivity opens when mClickUtil's clickMultipleTime, given 5, runs its block. Any
        // exception, such as a null header_center, is swallowed without a trace.
        try {
            val header_center = findViewById<TextView>(R.id.header_center)
            header_center.setOnClickListener {
                mClickUtil.clickMultipleTime(5){
                    val intent = Intent(this,LogMsgActivity::class.java)
                    startActivity(intent)
                }
            }
        } catch (e : Exception){

        }
    }

    /**
     * Defaults to true; a subclass overrides it to change the flag that doMenu passes to the left
     * menu popup.
     */
    open fun showJumpHomeIcon(): Boolean{
        return true
    }
}
