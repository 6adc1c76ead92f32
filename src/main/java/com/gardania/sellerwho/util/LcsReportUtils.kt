/*
 * Sends event trace records to a remote LCS endpoint as JSON posts, and keeps the ones that fail
 * in a shared in-memory list so they can be retried. buildEventKafkaMsgService builds a
 * KafkaMsgService whose message is a serialized EventTraceMsg. pushKafkaLog posts that record
 * once; unless the reply's "code" is "0", it queues the record with its full URL as a
 * KafkaMsgServiceV2. startRetryReportLcsTimer schedules a periodic task that passes
 * retryFailedKafkaLog to a single-thread executor, which re-posts every queued entry and drops
 * those acknowledged. The queue is guarded by this object's monitor, and both send paths share one
 * ServiceTemplate, created on first use.
 */
package com.gardania.sellerwho.util

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.gardania.sellerwho.util.remote.ServiceTemplate
import com.belteria.module.commons.core.DataService
import com.belteria.module.commons.core.NetworkManager
import com.belteria.module.commons.utils.DateUtil
import com.belteria.module.commons.utils.DeviceUtil
import com.belteria.module.commons.utils.ExecutorsUtils
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlin.jvm.JvmStatic

object LcsReportUtils {

    const val LCS_POINT_CODE_REQUEST_ERROR = "RequestError"
    /**
     * 1000*60*3 = 180000 ms, used both as the first delay and as the period of the retry timer.
     */
    const val TIME_INTERVAL_JWT_OR_TOKEN = (1000*60*3).toLong()//三分钟

    /**
     * Holds failed sends awaiting retry. Adding, removing and the retry pass all synchronize on
     * this object, so entries do not change while a retry pass iterates.
     */
    val reportErrorList by lazy { mutableListOf<KafkaMsgServiceV2>() }
    private var mTimerTask: TimerTask? = null
    private val mTimer: Timer = Timer()
    private var serviceTemplate: ServiceTemplate? = null


    @Synchronized
    @JvmStatic
    fun addKafkaMsgService(kafkaMsgService: KafkaMsgServiceV2) {
        reportErrorList.add(kafkaMsgService)
    }

    @Synchronized
    @JvmStatic
    fun removeKafkaMsgService(kafkaMsgService: KafkaMsgServiceV2) {
        reportErrorList.remove(kafkaMsgService)
    }

    @JvmStatic
    fun startRetryReportLcsTimer() {
        // Cancelling the previous task and purging it means repeated calls leave only one
        // scheduled retry task instead of stacking them.
        mTimerTask?.cancel()
        mTimer.purge()
        mTimerTask = object : TimerTask() {
            override fun run() {
                // The timer thread only hands off the work. The posts run on the log executor, so
                // a slow post does not hold up the timer thread.
                ExecutorsUtils.getInstance().logSingleThreadExecutors.execute {
                    retryFailedKafkaLog()
                }
            }
        }

        mTimer.schedule(mTimerTask, TIME_INTERVAL_JWT_OR_TOKEN, TIME_INTERVAL_JWT_OR_TOKEN)
    }

    @Synchronized
    fun retryFailedKafkaLog(){
        if (reportErrorList.isEmpty()) {
            return;
        }
        // Acknowledged entries are collected here and removed after the loop, because removing
        // from reportErrorList inside forEach would throw ConcurrentModificationException.
        val removeList = mutableListOf<KafkaMsgServiceV2>()
        reportErrorList.forEach {
            retryFailedKafkaLog(it, removeList)
        }
        if (!removeList.isNullOrEmpty()) {
            reportErrorList.removeAll(removeList)
        }
    }
    @Synchronized
    private fun retryFailedKafkaLog(kfv2: KafkaMsgServiceV2, removeList : MutableList<KafkaMsgServiceV2>) {
        val kf = kfv2.kafkaMsgService
        // Entries with no payload or no reqId are skipped and stay in the queue.
        if (kf == null || kf.reqId.isNullOrEmpty()) {
            return;
        }
        try {
            var params = JSON.toJSONString(kf)
            if (kf.pointCode == LCS_POINT_CODE_REQUEST_ERROR) {
                setEventName(kf)
            }
            val api = kfv2.lcsUrl ?: ""
            if (api.isNullOrEmpty()) {
                removeList.remove(kfv2)
                return
            }
            val ret: String
            if (serviceTemplate == null) {
                serviceTemplate = ServiceTemplate(api!!)
            }
            val resp = serviceTemplate?.post(api, params)
            ret = resp?.body ?: ""
            // 解析的接口返回值，来判定消息是否发送成功，发送成功则删除
            if (JSON.parseObject(ret).getString("code") == "0") {
                removeList.add(kfv2)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the message's eventName to "TimerRetry" only when the message parses to a non-empty
     * JSON object that already has that key. Otherwise the message is left as is, and parse errors
     * are swallowed.
     */
    private fun setEventName(kf: KafkaMsgService) {
        try {
            val eventTraceMsgJson = JSONObject.parseObject(kf.message)
            if (eventTraceMsgJson != null && !eventTraceMsgJson.isEmpty() && eventTraceMsgJson.containsKey("eventName")) {
                eventTraceMsgJson["eventName"] = "TimerRetry"
                kf.message = JSON.toJSONString(eventTraceMsgJson)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Each call gets fresh random UUIDs for reqId and eventId by default. appid is "Simulator" or
     * "PDA" from the device check, and falls back to "Simulator" if the check throws.
     */
    fun buildEventKafkaMsgService(apiName:String = "", pointCode:String = "" , timestamp :String = "",
                                  operator:String = "",
                                  reqId:String = UUID.randomUUID().toString(),//todo 是否需要验证
                                  eventHow:String = "", eventWhere:String = "",
                                  eventWhat:String = "", eventName:String = "",
                                  eventWhen:String = "",
                                  eventId:String = UUID.randomUUID().toString(),
                                  suName:String = "",  appid:String= try {
                val isSimulator = DeviceUtil.getSimulator()
                if (isSimulator) "Simulator" else "PDA"
            } catch (e: Exception) {
                "Simulator"
            }
    ): KafkaMsgService {
        // eventWhen wins when it is given. Otherwise timestamp is formatted, and when both are
        // empty the current time in milliseconds is formatted.
        val whenStr =
            if (eventWhen.isEmpty()) DateUtil.formatTimestampStrToDateString(if (timestamp.isEmpty()) System.currentTimeMillis().toString() else timestamp) else
                eventWhen
        val employeeId: String = DataService.userService.userName ?: ""
        val eventTraceMsg = EventTraceMsg(
            eventId,
            eventName,
            "BELTERIA",
            suName,
            appid,
            employeeId,
            whenStr,
            eventWhere,
            eventHow,
            eventWhat
        )
        val inBound = JSON.toJSONString(eventTraceMsg)
        return try {
            val warehouseCode = DataService.userService.warehouseCode
            // If reading the user data throws, a no-argument KafkaMsgService is returned instead
            // of the built record.
            KafkaMsgService(
                reqId, null, warehouseCode, apiName, inBound, Date(System.currentTimeMillis())
                , pointCode
                , null, null, null, "", "", operator
            )
        } catch (e: Exception) {
            e.printStackTrace()
            KafkaMsgService()
        }
    }

    fun pushKafkaLog(kafkaMsgService: KafkaMsgService, urlPath: String) {
        //判断事件合法性
        if (kafkaMsgService.reqId.isNullOrEmpty()) {
            // Records without a reqId are neither sent nor queued for retry.
            return;
        }
        // Trimming trailing slashes keeps exactly one slash at the join. For example, a base
        // ending in "/" plus path "a" yields base + "/a", not "//a".
        val url = (DataService.networkService.lcsUrl ?: NetworkManager.LCS_URL).trimEnd('/') + "/" + urlPath
        val kv2 = KafkaMsgServiceV2(url, kafkaMsgService)
        // kv2 stays in this list until the reply is "0". The finally block queues it in every
        // other case, whether the reply was a different code or the post threw.
        val list : MutableList<KafkaMsgServiceV2> = mutableListOf()
        list.add(kv2)
        try {
            var params = JSON.toJSONString(kafkaMsgService)
            val ret: String
            if (serviceTemplate == null) {
                serviceTemplate = ServiceTemplate(url)
            }
            val resp = serviceTemplate?.post(url, params)
            ret = resp?.body ?: ""
            // 解析的接口返回值，来判定消息是否发送成功，发送成功则删除
            if (JSON.parseObject(ret).getString("code") == "0") {
                list.remove(kv2)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // 仅在发送未成功时加入重传队列
            if (list.contains(kv2)) {
                addKafkaMsgService(kv2)
            }
        }
    }

}
