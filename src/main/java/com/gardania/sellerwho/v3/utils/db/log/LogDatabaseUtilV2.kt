/*
 * Collects log entries in memory and writes them to the local log database through LogDatabase's
 * DAO. Trace logs are built up per key in traceMap: each addTraceLog call merges its fields over
 * the earlier entry for that key, and endTraceLog removes the entry, stamps a time if none was
 * given and moves it into allLogList. insertLog and insertRequestLog append finished entries
 * straight to allLogList. insertAllTraceLog, or addAllTraceLog once the list passes 200 entries,
 * sorts the list by time string, empties it and hands a copy to the private insertLog. That method
 * writes each entry on the calling thread, unless the caller is the main thread, in which case the
 * single-thread executor does the writing. traceMap is guarded by its own monitor and allLogList
 * by the object's lock.
 */
package com.gardania.sellerwho.v3.utils.db.log

import android.content.Context
import android.os.Looper
import com.gardania.sellerwho.v3.db.LogDataModel
import com.gardania.sellerwho.v3.db.LogDatabase
import com.belteria.module.commons.core.CommonApplication
import com.belteria.module.commons.core.DataService
import java.text.SimpleDateFormat
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object LogDatabaseUtilV2 {

    /**
     * Entries still being built, keyed by trace key; every read and write shown here happens
     * inside synchronized(traceMap).
     */
    private val traceMap by lazy {
        HashMap<String, LogDataModel>()
    }
    private val allLogList by lazy {
        ArrayList<LogDataModel>()
    }

    /**
     * 使用单线程线程池，保证异步添加日志的时候，日志顺序是有序的
     */
    private val logTaskExecutor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }

    /**
     * Trace keys shared with callers; no method here treats them differently from any other key.
     */
    const val REQUEST_ERROR = "REQUEST_ERROR"
    const val COMMON_REQUEST = "COMMON_REQUEST"
    const val UPLOAD_PIC = "UPLOAD_PIC"
    const val PRINT_FRONT = "PRINT_FRONT"
    const val APK_UPDATE_VERSION = "APK_UPDATE_VERSION"


    @JvmStatic
    fun addTraceLogOtherMsg(key: String?, otherMsg: String? = null) {
        addTraceLog(key, otherMsg = otherMsg)
    }

    @JvmStatic
    fun addTraceLogWithErrorMsg(key: String?, errorMsg: String?) {
        addTraceLog(key, errorMsg = errorMsg)
    }

    @JvmStatic
    fun addTraceLogWithMsgAndErrorMsg(key: String?, msg: String?, errorMsg: String?) {
        addTraceLog(key, msg = msg, errorMsg = errorMsg)
    }

    @JvmStatic
    fun addTraceLogTime(key: String?, time: String?) {
        addTraceLog(key, time = time)
    }

    @JvmStatic
    fun addTraceLog(
        key: String?,
        params: String? = null,
        taskData: String? = null,
        msg: String? = null,
        errorMsg: String? = null,
        otherMsg: String? = null,
        time: String? = null,
    ) {
        // A null or empty key is dropped, so nothing is stored for it.
        if (key.isNullOrEmpty()) {
            return
        }
        val logDataModel = LogDataModel(
            time = time,
            msg = msg,
            params = params,
            taskData = taskData,
            errorMsg = errorMsg,
            otherMsg = otherMsg
        )
        // New values win and the old entry only fills blanks; for example a call with msg "a" and
        // then one with errorMsg "e" for the same key leaves msg "a" and errorMsg "e".
        synchronized(traceMap) {
            if (traceMap.containsKey(key)) {
                val oldLogDataModel = traceMap[key]
                logDataModel.mergeLogDataModel(oldLogDataModel)
            }
            traceMap[key] = logDataModel
        }
    }

    private fun LogDataModel.mergeLogDataModel(oldLogDataModel: LogDataModel?) {
        if (oldLogDataModel == null) {
            return
        }
        if (time.isNullOrEmpty()) {
            this.time = oldLogDataModel.time
        }
        if (errorMsg.isNullOrEmpty()) {
            this.errorMsg = oldLogDataModel.errorMsg
        }
        if (msg.isNullOrEmpty()) {
            this.msg = oldLogDataModel.msg
        }
        if (params.isNullOrEmpty()) {
            this.params = oldLogDataModel.params
        }
        if (taskData.isNullOrEmpty()) {
            this.taskData = oldLogDataModel.taskData
        }
        if (taskStep.isNullOrEmpty()) {
            this.taskStep = oldLogDataModel.taskStep
        }
        // otherMsg accumulates instead of being replaced, with the new text placed before the old:
        // "B" over an old "A" gives "BA", a null new value over "A" gives "A", and an old null
        // keeps the new value.
        otherMsg = if (oldLogDataModel.otherMsg == null) otherMsg else (otherMsg ?: "") + oldLogDataModel.otherMsg
    }

    private fun setLogDataModelTime(logDataModel: LogDataModel) {
        // Only a missing time is filled, so a time passed through addTraceLogTime is kept; this
        // format also makes string order match time order, which the sortBy calls below rely on.
        if (logDataModel.time.isNullOrEmpty()) {
            logDataModel.time =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())
        }
    }

    /**
     * 结束日志，将本次数据加入日志列表
     */
    @JvmStatic
    fun endTraceLog(
        key: String?,
        callback: ((LogDataModel) -> Unit)? = null,
        onlyErrorReport: Boolean = false,
    ) {
        if (key.isNullOrEmpty()) {
            return
        }
        synchronized(traceMap) {
            if (traceMap.containsKey(key)) {
                val logDataModel = traceMap[key]
                if (logDataModel != null) {
                    //如果需要继续操作，直接remove掉原始数据
                    val copyLogDataModel = logDataModel.copy()
                    traceMap.remove(key)
                    // With onlyErrorReport set, an entry without errorMsg is discarded; the key is
                    // removed in either case.
                    if (onlyErrorReport) {
                        if (!copyLogDataModel.errorMsg.isNullOrEmpty()) {
                            addAllTraceLogAndCallback(callback, copyLogDataModel)
                        }
                    } else {
                        addAllTraceLogAndCallback(callback, copyLogDataModel)
                    }
                }
            }
        }
    }

    private fun addAllTraceLogAndCallback(
        callback: ((LogDataModel) -> Unit)?,
        copyLogDataModel: LogDataModel
    ) {
        setLogDataModelTime(copyLogDataModel)
        synchronized(this) { allLogList.add(copyLogDataModel) }
        // This runs while endTraceLog still holds the traceMap lock, so other trace calls wait
        // until the callback returns.
        callback?.invoke(copyLogDataModel)
    }

    @JvmStatic
    fun insertRequestLog(params: String?, taskData: String?) {
        //只有测试环境下进行insert操作
        if (!DataService.isTestEnvi()) {
            return
        }
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())
        // Spaces and newlines are stripped only from the stored copy; the parsers below read the
        // original taskData.
        val newTaskData = taskData?.replace(" ", "")?.replace("\n", "")
        val logDataModel = LogDataModel(
            time = time,
            params = params,
            taskData = newTaskData
        )
        // A parse failure is printed and the entry is still kept, without the fields that were not
        // reached; only shouldSkip returning true drops it.
        try {
            //提取出taskStep
            LogModelUtil.initModeTaskStep(taskData, logDataModel)
            LogModelUtil.initErrorMsg(taskData, logDataModel)
            if (LogModelUtil.shouldSkip(logDataModel.taskStep, params)) {
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Going through addAllTraceLog means this path can trigger the 200-entry write.
        addAllTraceLog(logDataModel)
    }

    @JvmStatic
    fun insertLog(tag: String?, log: String?) {
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())
        val newLog = log?.replace("\n", "")
        val logDataModel = LogDataModel(
            time = time,
            msg = tag,
            params = "",
            taskData = newLog
        )
        // Unlike insertRequestLog, this path has no test-environment check and no size-triggered
        // write; entries wait for insertAllTraceLog.
        synchronized(this) { allLogList.add(logDataModel) }
    }


    /**
     * 保存所有的日志到本地
     */
    @JvmStatic
    fun insertAllTraceLog() {
        // The list is taken under the object's lock, the one the adders hold, and written after.
        val tmpList = synchronized(this) {
            if (allLogList.isEmpty()) {
                return
            }
            // Sorting by the formatted time string puts entries in time order, and entries with a
            // null time sort first.
            allLogList.sortBy { it.time }
            // The copy is needed because insertLog may iterate the list later on the executor,
            // after the clear.
            ArrayList(allLogList).also { allLogList.clear() }
        }
        // The application context comes from CommonApplication.mApp, so callers need not supply a
        // Context.
        val mContext = CommonApplication.mApp.applicationContext
        insertLog(mContext, tmpList)
    }

    @Synchronized
    private fun addAllTraceLog(logDataModel: LogDataModel) {
        allLogList.add(logDataModel)
        // On the 201st entry the whole list is sorted, copied, cleared and written, so the buffer
        // is empty or at most 200 long when this returns.
        if (allLogList.size > 200) {
            val tmpList = ArrayList<LogDataModel>()
            allLogList.sortBy { it.time }
            tmpList.addAll(allLogList)
            allLogList.clear()
            val mContext = CommonApplication.mApp.applicationContext
            insertLog(mContext, tmpList)
        }
    }

    @JvmStatic
    @Synchronized
    private fun insertLog(context: Context, modelList: List<LogDataModel>) {
        // Threads are compared by name; off the main thread the writes run synchronously in the
        // caller, otherwise they are queued so the main thread does not wait on the database.
        if (Looper.getMainLooper().thread.name != Thread.currentThread().name) {
            //如果是子线程，直接保存
            for (logDataModel in modelList) {
                val mContext = context.applicationContext
                LogDatabase.getInstance(mContext)?.logDao()?.insertLog(logDataModel)
            }
        } else {
            //如果是主线程,使用单线程线程池
            logTaskExecutor.execute {
                for (logDataModel in modelList) {
                    val mContext = context.applicationContext
                    LogDatabase.getInstance(mContext)?.logDao()?.insertLog(logDataModel)
                }
            }
        }
    }

    /**
     * 删除本地数据，保证本地只有500条数据
     */
    @JvmStatic
    @Synchronized
    fun deleteOldDataOver500(context: Context) {
        val mContext = context.applicationContext
        // The trimming itself is done by the DAO; this only resolves the database from the
        // application context.
        LogDatabase.getInstance(mContext)?.logDao()?.deleteOldDataOver500()
    }


    /**
     * 根据msg标识查询LOG
     */
    @JvmStatic
    fun queryLogByMsg(context: Context, msg: String?): List<LogDataModel>? {
        // A null or empty msg returns an empty list without touching the database, while a missing
        // database or DAO gives null.
        if (msg.isNullOrEmpty()) {
            return arrayListOf()
        }
        val mContext = context.applicationContext
        return LogDatabase.getInstance(mContext)?.logDao()?.queryLogByMsg(msg)
    }

    fun queryLogByTaskData(context: Context, taskData: String?): List<LogDataModel>? {
        // Same rules as queryLogByMsg: empty input gives an empty list, and a missing database or
        // DAO gives null.
        if (taskData.isNullOrEmpty()) {
            return arrayListOf()
        }
        val mContext = context.applicationContext
        return LogDatabase.getInstance(mContext)?.logDao()?.queryLogByTaskData(taskData)
    }

}
