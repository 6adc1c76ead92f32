/*
 * Reads a JSON response string with fastjson to fill a LogDataModel's taskStep and msg, and
 * decides whether a request log should be dropped. insertRequestLog calls initModeTaskStep and
 * initErrorMsg first, then passes the resulting taskStep and the request params to shouldSkip.
 */
package com.gardania.sellerwho.v3.utils.db.log

import com.alibaba.fastjson.JSONObject
import com.gardania.sellerwho.v3.db.LogDataModel

object LogModelUtil {

    fun initModeTaskStep(taskData: String?, model: LogDataModel) {
        // The substring test skips parsing for responses that cannot hold the field; only
        // data.taskInfoBase.taskStepNo is read, and a value there that is not a String sets
        // taskStep to null.
        if (taskData == null || !taskData.contains("taskInfoBase")) {
            return
        }
        val dataCode = JSONObject.parseObject(taskData)
        if (!dataCode.containsKey("data")) {
            return
        }
        val data = dataCode["data"] as? JSONObject
        if (data.isNullOrEmpty()) {
            return
        }
        if (!data.containsKey("taskInfoBase")) {
            return
        }
        val taskInfoBase = data["taskInfoBase"] as? JSONObject
        if (taskInfoBase.isNullOrEmpty()) {
            return
        }
        if (taskInfoBase.containsKey("taskStepNo")) {
            model.taskStep = taskInfoBase["taskStepNo"] as? String
        }
    }

    fun initErrorMsg(taskData: String?, model: LogDataModel) {
        // When the top-level code reads as "0", msg is overwritten with the response's msg, or ""
        // if absent; any other code leaves msg unchanged.
        val dataCode = JSONObject.parseObject(taskData) ?: return
        if (dataCode.containsKey("code") && "0" == dataCode.getString("code")) {
            model.msg = if (dataCode.containsKey("msg")) dataCode.getString("msg") else ""
        }
    }

    fun shouldSkip(taskStep: String?, params: String?): Boolean {
        return skipWithResponseTaskStep(taskStep) || skipWithMethodName(params)
    }

    /**
     * taskStep为statistics的请求不保存到本地数据库
     */
    fun skipWithResponseTaskStep(taskStep: String?): Boolean {
        return taskStep == "statistics"
    }

    /**
     * 忽略一些网络请求操作
     */
    fun skipWithMethodName(params: String?): Boolean {
        // This is a plain substring match on the raw params text, so either name appearing
        // anywhere in it causes a skip.
        return params?.contains("findTranslationConfigWithCacheForPDA") == true ||
                params?.contains("reportBarrier") == true
    }

}
