/*
 * Carries one request message as a serializable record; every field is mutable, and the nullable
 * text fields default to empty strings.
 */
package com.gardania.sellerwho.util

import java.io.Serializable
import java.util.Date

/**
 * reqTime defaults to the construction moment, not the send time.
 */
data class KafkaMsgService (
    var reqId :String? ="",
    var platformCode :String?  = "BELTERIA",
    var appId :String? ="", // 客户端标识
    var apiName :String? = "",  // 接口名
    var message :String? = "",
    var reqTime :Date =Date(),  // 请求时间
    var pointCode :String? ="",
    var taskNo :String? ="",
    var taskStep :String? ="",
    var taskType :String? ="",
    var sign :String? ="",
    var client_sign:String?="",
    var operator:String?=""
): Serializable
