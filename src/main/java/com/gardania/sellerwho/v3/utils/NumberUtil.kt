/*
 * Converts strings and loose objects to numbers. Null, empty or unparsable input returns a default
 * chosen by the caller instead of throwing. Regex checks test for digit-only or decimal strings,
 * and one helper rounds a double to a set number of decimals.
 */
package com.gardania.sellerwho.v3.utils

import kotlin.jvm.JvmStatic

object NumberUtil {

    @JvmStatic
    fun isIntNumber(content: String?): Boolean {
        if (content == null || content.isEmpty()) {
            return false
        }
        // matches() must cover the whole string, and empty input was already rejected, so at least
        // one ASCII digit is needed: "12" passes, while "-1" and "1.0" fail.
        val pattern = "^\\d*$" // 控制一个string只能转换为int
        return content.matches(Regex(pattern))
    }

    /**
     * 判断是否为整数或小数，类似 1、3、.1
     */
     fun isIntOrFloatNumber(content: String?): Boolean {
        if (content == null || content.isEmpty()) {
            return false
        }
        // "1", "3" and ".1" pass, but "1." and "1.2.3" fail, because at least one digit must
        // follow an optional point.
        val pattern = "^\\d*\\.?\\d+"
        return content.matches(Regex(pattern))
    }

    @JvmStatic
    fun tryParseInt(value: String?, defValue: Int = 0): Int {
        if (value == null || value.isEmpty()) {
            return defValue
        }
        return try {
            // The string is parsed as a double and then truncated toward zero, so "3.9" gives 3,
            // "-2.7" gives -2 and "1e3" gives 1000. Out-of-range values clamp to the Int limits.
            value.toDouble().toInt()
        } catch (e: NumberFormatException) {
            defValue
        }
    }

    @JvmStatic
    fun tryParseDouble(value: String?, defValue: Double = 0.0): Double {
        if (value == null || value.isEmpty()) {
            return defValue
        }
        return try {
            value.toDouble()
        } catch (e: Exception) {
            defValue
        }
    }

    fun stringToFloat(value: String?, defValue: Float = 0.0F): Float {
        if (value == null || value.isEmpty()) {
            return defValue
        }
        return try {
            value.toFloat()
        } catch (e: NumberFormatException) {
            defValue
        }
    }

    @JvmStatic
    fun stringToLong(value: String?, defValue: Long = 0L): Long {
        if (value == null || value.isEmpty()) {
            return defValue
        }
        return try {
            value.toLong()
        } catch (e: NumberFormatException) {
            defValue
        }
    }

    @JvmStatic
    fun doubleScale(res: Double, bitW: Int): Double {
        // Locale.US keeps the decimal separator a point, so the parse back succeeds; for example,
        // 3.14159 with bitW 2 gives "3.14", which becomes 3.14.
        val f = java.lang.String.format(java.util.Locale.US, "%." + bitW + "f", res)
        return tryParseDouble(f)
    }

    @JvmStatic
    fun intUnboxing(value: Int?, defValue: Int = -1): Int {
        return value ?: defValue
    }

    @JvmStatic
    fun toIntOrDef(value: Any?, defValue: Int): Int {
        // A Number is converted directly, so a Double 3.7 gives 3. Anything else goes through its
        // string, and null yields defValue.
        return if (value is Number) value.toInt() else tryParseInt(value?.toString(), defValue)
    }

    @JvmStatic
    fun toDoubleOrDef(value: Any?, defValue: Double): Double {
        return if (value is Number) value.toDouble() else tryParseDouble(value?.toString(), defValue)
    }
}
