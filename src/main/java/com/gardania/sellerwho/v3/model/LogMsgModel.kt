/*
 * Query facade over stored log records: lookups by message and by task data go straight to
 * LogDatabaseUtilV2, while the full listing reads through LogDatabase's DAO.
 */
package com.gardania.sellerwho.v3.model

import android.content.Context
import com.gardania.sellerwho.v3.db.LogDataModel
import com.gardania.sellerwho.v3.db.LogDatabase
import com.gardania.sellerwho.v3.utils.db.log.LogDatabaseUtilV2

/**
 * description: 查询数据的实体类
 */
class LogMsgModel {

    // 先写入所有待保存的跟踪日志，再查询
    suspend fun queryLogDataModel(context: Context?): List<LogDataModel>? = run {
        LogDatabaseUtilV2.insertAllTraceLog()
        // A null context yields null rather than an empty list, and the insert above still runs.
        context?.let { LogDatabase.getInstance(it) }?.logDao()?.queryLogDataModel()
    }

    fun queryLogByMsg(context: Context, msg: String?): List<LogDataModel>? =
        LogDatabaseUtilV2.queryLogByMsg(context, msg)

    fun queryLogByTaskData(context: Context, data: String?): List<LogDataModel>? =
        LogDatabaseUtilV2.queryLogByTaskData(context, data)
}
