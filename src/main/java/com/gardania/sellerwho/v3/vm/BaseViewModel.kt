/*
 * Serves as a base view model that turns an integer request type into a remote action name, stamps
 * device and version fields onto a Command, then signs and sends it through a ServiceTemplate.
 * Results go back to the screen through httpBackListener. requestTask is the entry point: it
 * throttles calls, runs a periodic update check, sends the request on IO, and on the main
 * dispatcher sorts the reply into either the version-3 form or the older BaseResponseModel form.
 * State kept across calls lives in preTime, the lazily built serviceTemplate, and fields on
 * DataService's network and user services. Failures and malformed replies are logged through
 * LcsReportImpl, and a forced update is signalled through logoutReLogin.
 */
package com.gardania.sellerwho.v3.vm

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.activity.AppConfig
import com.gardania.sellerwho.activity.MyApplication
import com.gardania.sellerwho.model.task.BaseResponseModel
import com.gardania.sellerwho.model.task.TaskInfoMsg
import com.gardania.sellerwho.model.task.config.ConfigModel
import com.gardania.sellerwho.util.LcsReportImpl
import com.gardania.sellerwho.util.SharedPrefsUtil
import com.gardania.sellerwho.util.request.HttpBackListener
import com.gardania.sellerwho.v3.batch.Command
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.model.DubboService
import com.gardania.sellerwho.v3.model.ServiceTemplate
import com.gardania.sellerwho.v3.model.TaskResponse
import com.gardania.sellerwho.v3.utils.SignUtil
import com.belteria.module.commons.core.DataService
import com.belteria.module.commons.utils.DeviceUtil
import com.belteria.module.commons.utils.ExceptionCollectionUtil
import com.belteria.module.commons.utils.JsonUtil
import com.belteria.module.commons.utils.StringUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Open so screens can subclass it. A subclass should set httpBackListener before calling
 * requestTask, because every success and failure is delivered only through that listener.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Both callbacks receive the postType, so one listener can tell apart the replies of different
     * requests.
     */
    var httpBackListener: HttpBackListener? = null

    /**
     * Holds the time in ms of the last accepted requestTask call. Example: with preTime 10000, a
     * call at 10300 gives 300 < 500 and is dropped; a call at 10600 is accepted and sets preTime
     * to 10600.
     */
    var preTime: Long = 0
    /**
     * Created by the first request from AppConfig.OPENAPI and reused after that.
     * parseDataToBaseResponseModel reads it too, and gets null if no request has created it yet.
     */
    var serviceTemplate: ServiceTemplate? = null

    /**
     * Here it is only posted false, when a throttled call is skipped, so that a loading indicator
     * already shown is cleared.
     */
    val loadingLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }


    /**
     * Posted true when the config reports a newer apk version than the one built in; the screen
     * observes it to force the user back to login.
     */
    val logoutReLogin: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }


    /**
     * sellerwho请求转化为winit poston的action,需要使用一一对应
     */
    val actionMap: HashMap<Int, String> by lazy {
        // Several codes share one action: Constant.TYPE_GET_ORDERLIST and Constant.Type_ORDERLIST, and Constant.V3_SERVICE_SCAN_TASK_OPERATION, Constant.V3_PRINT_PACKAGE_BARCODE and 3145734.
        HashMap<Int, String>().apply {
            // Keys are postType codes, and the values are the action names placed in the
            // DubboService.
            put(
                Constant.TYPE_GET_TOKEN,
                "user.getToken"
            )

            put(
                Constant.TYPE_GET_USERINFO,
                "ums.customer.isActivationforScan"
            )

            put(
                Constant.TYPE_GET_CONFIG,
                "ups.wirelessHandheldOperation.queryByWarehouseId"
            )

            put(
                Constant.TYPE_SCANOPERATE,
                "csi.scan.scanOperation"
            )

            put(
                Constant.TYPE_GET_ORDERLIST,
                "csi.scan.pageInboundOrder"
            )

            put(
                Constant.TYPE_RETURN,
                "csi.scan.goBack"
            )

            put(
                Constant.TYPE_GET_LAST_STEP,
                "csi.scan.queryLastOperationRecord"
            )

            put(
                Constant.TYPE_GET_DEDUCT_ORDERLIST,
                "csi.scan.pageDeductionOrders"
            )

            put(
                Constant.Type_ORDERLIST,
                "csi.scan.pageInboundOrder"
            )

            put(
                Constant.TYPE_PICTURE,
                "csi.scan.uploadPics"
            )

            put(
                Constant.Type_LOGIN_CHECK,
                "csi.userLoginlgout.orderLogin"
            )

            put(
                Constant.TYPE_VERIFY_PACKAGE_LIST,
                "csi.seller.checkOrdersForApk"
            )

            put(
                Constant.V3_SERVICE_SCAN_TASK_OPERATION,
                "csi.scan.scanTaskOperation"
            )

            put(
                Constant.V3_PRINT_PACKAGE_BARCODE,
                "csi.scan.scanTaskOperation"
            )

            put(
                Constant.V3_PRINT_SUB_PACKAGE_BARCODE,
                "csi.scan.scanTaskOperation"
            )

            put(
                Constant.TYPE_QUERY_USER_TASK_INFO,
                "csi.scan.queryTaskInfo"
            )

            put(
                Constant.V3_CSI_SCAN_BACK_TASK,
                "csi.scan.backTask"
            )

            put(
                Constant.TYPE_CSI_USERLOGINLGOUT_CHECKLOGOUT,
                "csi.userLoginlgout.checklogout"
            )
        }
    }


    /**
     * 说明：检查是否需要重新登录
     */
    suspend fun checkApkNeedUpdate(reqId: String?): Boolean {
        var needReLogin = false
        // The config request blocks on the network, so it runs on IO. needReLogin is set inside
        // the block and read after withContext returns.
        withContext(Dispatchers.IO) {

            val curTime = System.currentTimeMillis()
            // 最多每5分钟检查一次
            if (curTime - DataService.networkService.checkUpdateApkTime > 5 * 60 * 1000L
            ) {
                val configCommon = InspectionCommandV3()
                configCommon.warehouseId = "CN.SELLER.WHO"
                configCommon.uniqueId = DataService.getUniqueOrCache()
                val result = request(
                    "ups.wirelessHandheldOperation.queryByWarehouseId",
                    configCommon,
                    Constant.TYPE_GET_CONFIG,
                    reqId ?: ""
                )
                // Stamped only after request returns. If request throws, the exception reaches
                // requestTask's catch and the next call checks again.
                DataService.networkService.checkUpdateApkTime = System.currentTimeMillis()
                val configModel = JSON.toJavaObject(result, ConfigModel::class.java)
                val orgApkVersionName = configModel?.data?.apkVersionName ?: "0"
                val apkVersionNameCur = "1.1.61"
                // with(StringUtil) brings the isNewerThan extension into scope. The built-in
                // version compared here is the same string that buildCommand writes into
                // apkCurVersion.
                if (with(StringUtil) { orgApkVersionName.isNewerThan(apkVersionNameCur) }) {
                    //如果强制更新
                    logoutReLogin.postValue(true)
                    needReLogin = true
                }
            }
        }
        return needReLogin
    }

    /**
     * 主要说明：请求任务
     * csi请求
     */
    fun <C : Command, T> requestTask(postType: Int, command: C, clazz: Class<T>) {
        val curTime: Long = System.currentTimeMillis()
        if ((curTime - preTime) < 500) {
            loadingLiveData.postValue(false)
            return
        }
        preTime = curTime
        // One id per call, passed to the update check, the request, the response handling and any
        // exception report, so all logs for one action share it.
        val requestId = StringUtil.getUUID32()
        // A postType missing from actionMap gives an empty action, and the request is still sent
        // with it.
        val action = if (actionMap.containsKey(postType)) actionMap[postType] else ""
        // Launched on Main so that handleResponse and the listener callbacks run on the main
        // thread; only the network parts switch to IO.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // Constant.TYPE_CSI_USERLOGINLGOUT_CHECKLOGOUT skips the update check.
                if (postType != Constant.TYPE_CSI_USERLOGINLGOUT_CHECKLOGOUT) {
                    // 进入app流程
                    if (checkApkNeedUpdate(requestId)) {
                        // On a forced update no request is sent and the listener gets no callback;
                        // the screen reacts to logoutReLogin instead.
                        return@launch
                    }
                }
                // Set before sending, so code that reads DataService sees the id of the request in
                // flight.
                DataService.userService.reqId = requestId
                // Runs before request so the signed payload already carries the emulator flag,
                // version and ids.
                buildCommand(command)
                val jsonObj = withContext(Dispatchers.IO) {
                    request(action ?: "", command, postType, requestId ?: "")
                }
                handleResponse(postType, jsonObj, clazz, requestId)
            } catch (e: Exception) {
                // The DubboService is rebuilt only to attach it to the exception report. The
                // listener then gets onFailure with null data, the same as a null reply.
                val dubbo = creatDubboService(action ?: "", command, postType)
                LcsReportImpl.reportHttpToLcsExceptionV2(e, dubbo, requestId)
                httpBackListener?.onFailure(postType, null)
            }
        }
    }

    /**
     * 主要说明：csi方式返回
     */
    private fun <T> handleResponse(
        postType: Int,
        jsonObj: JSONObject?,
        clazz: Class<T>,
        requestId: String
    ) {
        // Only logs. It parses with clazz on its own and has no effect on which callback fires.
        reportLcsException(jsonObj, clazz, requestId)
        var code: String
        var serviceResData: BaseResponseModel?
        if (jsonObj == null) {
            httpBackListener?.onFailure(postType, null)
        } else {
            // A reply without "code" keeps an empty code, which counts as failure because only "0"
            // is success.
            code = ""
            if (jsonObj.containsKey("code")) {
                code = jsonObj.getString("code")
            }
            if (isVersionV3(jsonObj)) {
                // The reply is parsed into clazz and then cast; if clazz is not a TaskResponse
                // type, the listener gets null data.
                serviceResData =
                    JsonUtil.fromJson(jsonObj.toJSONString(), clazz) as? TaskResponse
                if (code == "0") {
                    httpBackListener?.onSuccess(postType, serviceResData)
                } else {
                    httpBackListener?.onFailure(postType, serviceResData)
                }
            } else {
                // Older replies are always parsed as TaskInfoMsg, whatever clazz was passed in.
                serviceResData = parseDataToBaseResponseModel(jsonObj, TaskInfoMsg::class.java)

                if (code == "0") {
                    httpBackListener?.onSuccess(postType, serviceResData)
                } else {
                    httpBackListener?.onFailure(postType, serviceResData)
                }
            }
        }
    }

    private fun <C : Command> buildCommand(command: C) {
        // Writes "Y" or "N" depending on whether DeviceUtil detects an emulator.
        if (DeviceUtil.getSimulator()) {
            command.isEmulator = "Y"
        } else {
            command.isEmulator = "N"
        }
        command.apkCurVersion = "1.1.61"
        command.uniqueId = DataService.getUniqueOrCache()
        command.unique = DataService.deviceService.uniqueId

    }




    /**
     * Logs only the first problem it finds, checked in this order: a null reply, a reply that does
     * not cast to TaskResponse, an empty code, or code "0" with null data. A non-"0" code with
     * null data is not logged. Exceptions thrown while parsing are caught and logged with the
     * collected exception info.
     */
    private fun reportLcsException(
        jsonObj: JSONObject?,
        clazz: Class<*>,
        requestId: String
    ) {
        if (jsonObj == null) {
            LcsReportImpl.reportHttpExceptionToLcs("HttpParseException", "json为空", requestId)
            return
        }
        try {
            val taskResponse =
                JsonUtil.fromJson(jsonObj.toJSONString(), clazz) as? TaskResponse

            if (taskResponse == null) {
                LcsReportImpl.reportHttpExceptionToLcs(
                    "HttpParseException",
                    "taskResponse为空",
                    requestId
                )
                return
            }
            if (taskResponse.code.isNullOrEmpty()) {
                LcsReportImpl.reportHttpExceptionToLcs(
                    "HttpParseException",
                    "code为空，msg为" + taskResponse.msg,
                    requestId
                )
                return
            }
            val taskInfoV3 = taskResponse.data
            if (taskInfoV3 == null && taskResponse.code == "0") {
                LcsReportImpl.reportHttpExceptionToLcs(
                    "HttpParseException",
                    "taskInfoV3为空",
                    requestId
                )
                return
            }
        } catch (e: Exception) {
            val collectExceptionInfo =
                ExceptionCollectionUtil.getCollectExceptionInfo(e, System.currentTimeMillis().toString()).toString()
            LcsReportImpl.reportHttpExceptionToLcs(
                "HttpParseException",
                "解析异常：$collectExceptionInfo",
                requestId
            )
        }
    }


    private fun parseDataToBaseResponseModel(
        jsonObject: JSONObject,
        clazz: Class<*>
    ): BaseResponseModel? {
        val orgMsg = jsonObject.getString("msg")
        val errorCode = jsonObject.getString("code")
        val dataStr = jsonObject.getString("data")
        // With no data, the model is built from code and msg through
        // serviceTemplate.copyProperties; otherwise the whole reply is parsed into clazz. Either
        // result is cast, giving null if it is not a BaseResponseModel.
        return if (null == dataStr || dataStr.isEmpty()) {
            //csi直接拿错误数据
            serviceTemplate?.copyProperties(errorCode, orgMsg, clazz) as? BaseResponseModel
        } else {
            JSON.parseObject(jsonObject.toJSONString(), clazz) as? BaseResponseModel
        }
    }


    /**
     * Example: {"code":"0","data":{"version":"3.0"}} gives true, while data {"version":"2.0"},
     * empty data or no data key gives false.
     */
    private fun isVersionV3(jsonObj: JSONObject): Boolean {
        if (!jsonObj.containsKey("data")) {
            return false
        }
        val dataStr = jsonObj.getString("data")
        if (null == dataStr || dataStr.isEmpty()) {
            return false
        }
        val serviceData = JSON.parseObject(dataStr)
        if (!serviceData.containsKey("version")) {
            return false
        }
        val version = serviceData.getString("version")
        return "3.0" == version
    }


    /**
     * 主要说明：资源发送请求
     */
    fun request(
        action: String,
        command: Command,
        postType: Int,
        reqId: String
    ): JSONObject? {
        // Writes the order number, task step and action onto the shared network service before
        // sending. The next request overwrites them.
        initNetworkData(command, action)
        // Built before serviceTemplate exists, so the payload does not depend on the template.
        val dubboService = creatDubboService(action, command, postType)
        if (serviceTemplate == null) {
            serviceTemplate = ServiceTemplate(AppConfig.OPENAPI)
        }
        return serviceTemplate?.invokeNew(
            dubboService,
            reqId
        )
    }


    private fun initNetworkData(command: Command, action: String) {
        val networkService = DataService.networkService
        networkService.winitOrderNo = command.winitOrderNo
        networkService.taskStep = command.taskStep
        networkService.action = action
    }


    private fun creatDubboService(action: String, command: Command, postType: Int): DubboService<Command> {
        val dubboService: DubboService<Command>
        // Token requests carry only the action and data, with no username or sign.
        if (Constant.TYPE_GET_TOKEN == postType) {
            dubboService = DubboService(
                action = action,
                data = command
            )
        } else {
            val username = SharedPrefsUtil.getValue("login", MyApplication.getContext(), "User", "")
            Log.i("username=====", username)
            dubboService = DubboService(
                action = action,
                username = username,
                data = command
            )
            // The token saved under "token_msg" is the key for SignUtil. The service is signed
            // before sign is set, so the sign field is still unset when getSign reads it.
            val tokenContent = SharedPrefsUtil.getValue(
                "token_msg",
                MyApplication.getContext(),
                "token",
                ""
            )
            val sign = SignUtil.getSign(dubboService, tokenContent)
            dubboService.sign = sign
        }
        return dubboService
    }


}
