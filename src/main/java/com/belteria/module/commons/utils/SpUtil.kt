/*
 * Stores and reads single values in a private SharedPreferences file, SP_WINIT by default,
 * choosing the typed accessor from the runtime type of the value or default. The JSON helpers
 * serialize through JsonUtil and go through the String branch of putSpValue and getSpValue.
 */
package com.belteria.module.commons.utils

import android.content.Context
import android.content.SharedPreferences

import com.belteria.module.commons.core.CommonApplication

const val SP_WINIT = "sp_belteria"

fun <T> putSpValue(fileName: String = SP_WINIT, context: Context = CommonApplication.mApp, key: String, value: T, isAsync: Boolean = false) {
    val editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit()
    // The runtime type picks the setter; any other type only prints a stack trace, and the empty
    // edit is still saved below.
    when (value) {
        is Boolean -> editor.putBoolean(key, value)
        is String -> editor.putString(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Float -> editor.putFloat(key, value)
        is Set<*> -> editor.putStringSet(key, value as Set<String>)
        else -> UnsupportedOperationException("Unrecognized value $value").printStackTrace()
    }
    // commit writes synchronously on the calling thread, while apply queues the write and returns
    // at once.
    if (isAsync) editor.apply() else editor.commit()
}

@Synchronized
fun putJsonObject(fileName: String = SP_WINIT, context: Context = CommonApplication.mApp, key: String, jsonObj: Any?, isAsync: Boolean = true) {
    // A null object writes nothing; otherwise it is stored as a JSON String, asynchronously by
    // default.
    jsonObj?.let { putSpValue(fileName, context, key, JsonUtil.toJson(it), isAsync) }
}

fun <T> getSpValue(fileName: String = SP_WINIT, context: Context = CommonApplication.mApp, key: String, defaultVal: T): T {
    val sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    // The default's runtime type picks the getter, so it must match what is stored under the key,
    // or SharedPreferences throws ClassCastException.
    return when (defaultVal) {
        is Boolean -> sp.getBoolean(key, defaultVal)
        is String -> sp.getString(key, defaultVal)
        is Int -> sp.getInt(key, defaultVal)
        is Long -> sp.getLong(key, defaultVal)
        is Float -> sp.getFloat(key, defaultVal)
        is Set<*> -> sp.getStringSet(key, defaultVal as Set<String>)
        else -> {
            IllegalArgumentException("Unrecognized default value $defaultVal").printStackTrace()
            return null as T
        }
    } as T
}

fun <T> getJsonObject(fileName: String = SP_WINIT, context: Context = CommonApplication.mApp, key: String, clazz: Class<T>): T? {
    val jsonString = getSpValue(fileName, context, key, "")
    return JsonUtil.fromJson(jsonString, clazz)
}
