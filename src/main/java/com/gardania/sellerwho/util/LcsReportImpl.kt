/*
 * Builds event and log records about HTTP failures, request/response pairs, device state and
 * crashes, and queues them for LcsReportUtils.pushKafkaLog on the shared log executor. Most
 * reporters read the current order number, task step, action and device id from DataService. They
 * map those onto buildEventKafkaMsgService fields and push on the "sendKafkaEventTraceMsg"
 * channel, while the response logger builds a KafkaMsgService by hand and uses "sendKafkaLogMsg".
 * lastReqId is the shared state: the response logger writes it and the text-based HTTP exception
 * reporter reads it. Errors raised while building a record are caught and either dropped or
 * printed.
 */
package com.gardania.sellerwho.util

import android.os.Build
import com.alibaba.fastjson.JSONObject
import com.gardania.sellerwho.util.remote.DubboService
import com.belteria.module.commons.core.DataService
import com.belteria.module.commons.utils.DateUtil
import com.belteria.module.commons.utils.DeviceUtil
import com.belteria.module.commons.utils.EmulatorCheckUtil
import com.belteria.module.commons.utils.ExceptionCollectionUtil
import com.belteria.module.commons.utils.ExecutorsUtils
import java.util.Date

object LcsReportImpl {
    const val LCS_POINT_CODE_ONE = "one"
    /**
     * Request id of the most recent response log, stored by reportRespLogInfoToLcsV2 when its
     * executor task runs and read by the String overload of reportHttpExceptionToLcs as the body
     * part. It is empty until a response log has run, or when that log had no reqId.
     */
    var lastReqId = ""

    /**
     * Reports an HTTP problem described by caller text: eventHow becomes the event name and the
     * message is "eventWhat,action:<action>,body:<lastReqId>". For example "timeout", action
     * "pick" and lastReqId "r1" give "timeout,action:pick,body:r1". A null eventWhat is appended
     * as the text null by StringBuilder.
     */
    @JvmStatic
    fun reportHttpExceptionToLcs(eventHow: String?, eventWhat: String?, reqId: String? = null) {
        try {
            // Requests against the internal 172.16.x network are not reported
            if (DataService.networkService.openApiPath?.contains("172.16.") == true) {
                return
            }
            val bill = DataService.networkService.winitOrderNo ?: ""
            val func = DataService.networkService.taskStep ?: ""
            val request = DataService.networkService.action ?: ""
            val message = StringBuilder()
            message.append(eventWhat)
            message.append(",")
            message.append("action:")
            message.append(request)
            message.append(",")
            message.append("body:")
            message.append(lastReqId)
            val product = "Belteria"
            val tracer = reqId ?: ""
            val operator = DataService.deviceService.uniqueId ?: ""
            // The field names do not match their contents: the fixed product constant is the point
            // code, the task step goes in eventWhere and the order number in eventHow.
            val kafkaMsgService = LcsReportUtils.buildEventKafkaMsgService(
                pointCode = product,
                eventName = eventHow ?: "",
                eventWhere = func,
                eventWhat = message.toString(),
                eventHow = bill,
                operator = operator,
                reqId = tracer
            )
            // The push is queued on the log executor so the caller does not wait for the send.
            ExecutorsUtils.getInstance().logSingleThreadExecutors.execute {
                LcsReportUtils.pushKafkaLog(kafkaMsgService, "sendKafkaEventTraceMsg")
            }
        } catch (e: Exception) { }
    }

    /**
     * Throwable overload: the exception becomes collected info text stamped with the current
     * millis and is sent under a fixed event name with ",action:<action>" appended. The request id
     * comes from DataService.userService, not a parameter. A null throwable still sends a record
     * whose message is just ",action:<action>".
     */
    @JvmStatic
    fun reportHttpExceptionToLcs(e: Throwable?) {
        try {
            if (DataService.networkService.openApiPath?.contains("172.16.") == true) {
                return
            }
            val message = if (e != null) ExceptionCollectionUtil.getCollectExceptionInfo(e, "" + System.currentTimeMillis()).toString() else ""
            val product = "Belteria"
            val bill = DataService.networkService.winitOrderNo ?: ""
            val func = DataService.networkService.taskStep ?: ""
            val request = DataService.networkService.action ?: ""
            val tracer = DataService.userService.reqId ?: ""
            val eventWhat = "BelteriaHttpException"
            val requestTime = System.currentTimeMillis().toString()
            val operator = DataService.deviceService.uniqueId ?: ""
            val kafkaMsgService = LcsReportUtils.buildEventKafkaMsgService(
                pointCode = product,
                timestamp = requestTime,
                eventName = eventWhat,
                eventWhere = func,
                eventWhat = "$message,action:$request",
                eventHow = bill,
                operator = operator,
                reqId = tracer
            )
            ExecutorsUtils.getInstance().logSingleThreadExecutors.execute {
                LcsReportUtils.pushKafkaLog(kafkaMsgService, "sendKafkaEventTraceMsg")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Variant for the util.remote DubboService that takes the order number and step from the
     * service's data instead of DataService. It makes no internal-network check. Device id and
     * exception text are joined behind a fixed label into eventWhat, operator is left empty and no
     * reqId is passed.
     */
    @JvmStatic
    fun reportHttpToLcsException(e: Throwable?, dubboService: DubboService<*>?) {
        try {
            val data = dubboService?.data
            val message =
                if (e != null) ExceptionCollectionUtil.getCollectExceptionInfo(
                    e,
                    "" + System.currentTimeMillis()
                ).toString() else ""
            val product = "Belteria"
            val bill = data?.getWinitOrderNo() ?: ""
            // When dubboService or its data is null, the template renders "requestStep: null".
            val func = "requestStep: ${data?.getOperationStep()}"
            val tracer = ""
            val eventWhat = "BelteriaHttpException"
            val requestTime = System.currentTimeMillis().toString()
            // String concatenation turns a null uniqueId into the text null.
            val operator =
                "唯一识别号：" + DataService.deviceService.uniqueId + ","+message
            val kafkaMsgService = LcsReportUtils.buildEventKafkaMsgService(
                pointCode = product,
                timestamp = requestTime,
                eventName = eventWhat,
                eventWhere = func,
                eventWhat = operator,
                eventHow = bill,
                operator = tracer
            )
            ExecutorsUtils.getInstance().logSingleThreadExecutors.execute {
                LcsReportUtils.pushKafkaLog(kafkaMsgService, "sendKafkaEventTraceMsg")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same flow for the v3 model DubboService, reading its winitOrderNo and operationStep
     * properties. Here the exception text alone is eventWhat, the device id is the operator and
     * the optional reqId is the tracer.
     */
    @JvmStatic
    fun reportHttpToLcsExceptionV2(e: Throwable?, dubboService: com.gardania.sellerwho.v3.model.DubboService<*>?, reqId: String? = null) {
        try {
            if (DataService.networkService.openApiPath?.contains("172.16.") == true) {
                return
            }
            val data = dubboService?.data
            val message = if (e != null) ExceptionCollectionUtil.getCollectExceptionInfo(e, "" + System.currentTimeMillis()).toString() else ""
            val product = "Belteria"
            val bill = data?.winitOrderNo ?: ""
            val func = "requestStep: ${data?.operationStep}"
            val tracer = reqId ?: ""
            val eventWhat = "BelteriaHttpException"
            val requestTime = System.currentTimeMillis().toString()
            // Prefixing an empty string makes a null uniqueId the text null rather than an empty
            // value.
            val operator = "" + DataService.deviceService.uniqueId
            val kafkaMsgService = LcsReportUtils.buildEventKafkaMsgService(
                pointCode = product,
                timestamp = requestTime,
                eventName = eventWhat,
                eventWhere = func,
                eventWhat = message,
                eventHow = bill,
                operator = operator,
                reqId = tracer
            )
            ExecutorsUtils.getInstance().logSingleThreadExecutors.execute {
                LcsReportUtils.pushKafkaLog(kafkaMsgService, "sendKafkaEventTraceMsg")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Logs a request/response pair. Only the network-path filter runs on the caller thread; the
     * rest runs inside the executor task, so DataService values are read when the task runs, not
     * when it is submitted. The request object is serialized with fastjson, and the response is
     * bounded by getResponse.
     */
    @JvmStatic
    fun <T> reportRespLogInfoToLcsV2(pointCode: String, dubboService: T, responseContent: String? = null, reqId: String? = null) {
        if (DataService.networkService.openApiPath?.contains("172.16.") == true) return
        ExecutorsUtils.getInstance()
            .logSingleThreadExecutors.execute {
                try {
                    val eventWhat = JSONObject().apply {
                        put("pdaTime", DateUtil.formatTimestampStrToDateString("" + System.currentTimeMillis()))
                        put("request", JSONObject.toJSONString(dubboService))
                        put("response", getResponse(responseContent))
                        put("taskNo", DataService.networkService.winitOrderNo ?: "")
                        put("taskStep", DataService.networkService.taskStep ?: "")
                        // The device id is stored under the taskType key.
                        put("taskType", DataService.deviceService.uniqueId ?: "")
                    }.toJSONString()
                    // Set before the push so a later text-based HTTP exception report carries this
                    // reqId as its body part.
                    lastReqId = reqId ?: ""
                    LcsReportUtils.pushKafkaLog(
                        KafkaMsgService().apply {
                            appId = "YOUR_APP_ID"
                            apiName = ""
                            message = eventWhat
                            this.reqId = reqId
                            this.pointCode = pointCode
                            reqTime = Date(System.currentTimeMillis())
                            operator = DataService.userService.userName ?: ""
                            sign = ""
                            client_sign = ""
                        }, "sendKafkaLogMsg"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    /**
     * Bounds the response text placed in the log JSON. Null or empty input returns a fixed
     * placeholder, and longer text is truncated, so a 10000-character body keeps characters 0 to
     * 8191. Any exception returns a fixed prefix plus its message.
     */
    private fun getResponse(responseContent: String?): String {
        try {
            if (responseContent.isNullOrEmpty()) {
                return "response为空"
            }
            // Responses longer than 8192 characters are cut to that length
            return if (responseContent.length > 8192) {
                responseContent.substring(0, 8192)
            } else {
                responseContent
            }
        } catch (e: Exception) {
            return "结果解析错误：" + e.message
        }
    }

    /**
     * Here the internal-network check chooses a debug point code and action instead of skipping
     * the report, so device info is sent in both cases.
     */
    @JvmStatic
    fun reportDeviceInfoAndScreenShot(remotePath: String?) {
        try {
            val isDebug = DataService.networkService.openApiPath?.contains("172.16.") == true
            val pointCode = if (isDebug) {
                "DeviceWithScreenShot"
            } else {
                "DeviceWithScreenShotRelease"
            }

            val action = if (isDebug) {
                "DeviceWithScreenShot"
            } else {
                "DeviceWithScreenShotRelease"
            }

            // eventHow carries this device type, operator the SDK level, reqId the remote
            // screenshot path, and suName the Y/N flag taken from EmulatorCheckUtil.noCheckResult.
            val type = if (DeviceUtil.getSimulator()) {
                "Simulator"
            } else {
                "PDA"
            }

            val android = Build.VERSION.SDK_INT.toString()
            val emulatorCheck = if (EmulatorCheckUtil.noCheckResult) {
                "Y"
            } else {
                "N"
            }
            val deviceUuid = DataService.deviceService.uniqueId ?: ""
            // toString on a null path gives the text null, so the record is still sent.
            val roomReason = remotePath.toString()
            val roomUuid = DataService.deviceService.deviceDetailInfos?:""

            val kafkaMsgService = LcsReportUtils.buildEventKafkaMsgService(
                pointCode = pointCode,
                eventName = action,
                eventWhere = deviceUuid,
                eventWhat = roomUuid,
                eventHow = type,
                operator = android,
                reqId = roomReason,
                suName = emulatorCheck
            )
            ExecutorsUtils.getInstance().logSingleThreadExecutors.execute {
                LcsReportUtils.pushKafkaLog(kafkaMsgService, "sendKafkaEventTraceMsg")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Crash reporter with a fixed Crash point code and event name, and no network-path check. An
     * explicit uniqueId takes precedence over the stored device id, which falls back to empty. A
     * null eventName is recorded as UnCaughtCrash.
     */
    @JvmStatic
    fun reportExceptionToLcs(eventWhat: String?, eventName: String?, uniqueId: String? = null) {
        try {
            val product = "Crash"
            val crashName = eventName ?: "UnCaughtCrash"
            val requestTime = System.currentTimeMillis().toString()
            val message = eventWhat ?: ""
            val deviceId = uniqueId ?: (DataService.deviceService.uniqueId ?: "")
            val kafkaMsgService = LcsReportUtils.buildEventKafkaMsgService(
                pointCode = product,
                timestamp = requestTime,
                eventName = "BelteriaCrash",
                eventWhere = deviceId,
                eventWhat = message,
                eventHow = crashName
            )
            ExecutorsUtils.getInstance().logSingleThreadExecutors.execute {
                LcsReportUtils.pushKafkaLog(kafkaMsgService, "sendKafkaEventTraceMsg")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
