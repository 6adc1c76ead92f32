/*
 * Formats epoch-millisecond timestamps as yyyy-MM-dd HH:mm:ss in the default time zone, creating a
 * new SimpleDateFormat for each call.
 */
package com.belteria.module.commons.utils

import com.gardania.sellerwho.v3.utils.NumberUtil
import java.text.SimpleDateFormat

object DateUtil {
    @JvmStatic
    fun formatTimestampToDateString(timestamp: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.format(timestamp)
    }

    @JvmStatic
    fun formatTimestampStrToDateString(timestamp: String?): String {
        // Null or empty input returns an empty string before any conversion.
        if (timestamp.isNullOrEmpty()) return ""

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.format(NumberUtil.stringToLong(timestamp))
    }
}
