package com.belteria.module.commons.utils

import com.alibaba.fastjson.JSON

/**
 * JSON text to and from objects; unreadable text gives null.
 */
object JsonUtil {

    @JvmStatic
    fun toJson(obj: Any?): String {
        return JSON.toJSONString(obj)
    }

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            JSON.parseObject(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
