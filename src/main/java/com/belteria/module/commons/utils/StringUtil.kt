/*
 * Null-tolerant string helpers: emptiness and blank checks, number and list formatting, masking, a
 * fixed-format location check, resource lookup, UUIDs and dotted version comparison. Every join
 * overload funnels into an index-range version that skips null elements.
 */
package com.belteria.module.commons.utils

import android.content.Context
import android.text.Html

import java.util.Locale
import java.util.UUID

import kotlin.jvm.JvmStatic

object StringUtil {
    const val PY = "Y"
    private const val STRINGS_NAME_FILE = "string"

    /**
     * Checks only the first character, and only ASCII letters count.
     */
    fun isLetter(letter: String?): Boolean = !letter.isNullOrEmpty() && (letter[0] in 'A'..'Z' || letter[0] in 'a'..'z')

    @JvmStatic
    fun notNullData(str: String?) = if (str.isNullOrEmpty()) "" else str

    @JvmStatic
    fun intToString(value: Int?) = if (value == null) "" else value.toString()

    fun doubleToString(value: Double?): String = value?.toString() ?: ""

    @JvmStatic
    fun listToString(list: List<String>, separator: String?) = join(list.toTypedArray(), separator)

    @JvmStatic
    fun intToStringDefault(value: Int?, def: Int? = 0) = if (value == null){ if (def != null) "$def" else "" } else "$value"

    @JvmStatic
    fun intToStringDefault(value: String?, def: Int? = 0) = if (value.isNullOrEmpty()){ if (def != null) "$def" else "" } else value

    @JvmStatic
    fun isNotEmpty(str: CharSequence?) = str != null && str.trim { it <= ' ' }.isNotEmpty()

    @JvmStatic
    fun isNullOrEmpty(str: CharSequence?) = str.isNullOrEmpty() || str.trim().isEmpty()

    /**
     * Null and the empty string both count as space.
     */
    fun isSpace(s: String?): Boolean {
        if (s == null) return true
        val len = s.length
        for (i in 0..<len) {
            if (!Character.isWhitespace(s[i])) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun isBlank(cs: CharSequence?): Boolean {
        if (cs == null || cs.isEmpty()) {
            return true
        }
        val strLen = cs.length
        for (i1 in 0..<strLen) {
            if (!Character.isWhitespace(cs[i1])) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun isNotBlank(cs: CharSequence?) = !isBlank(cs)

    @JvmStatic
    fun equals(text1: String?, text2: String): Boolean {
        // A null text1 is never equal, even though text2 cannot be null.
        return text1 != null && text1 == text2
    }

    @JvmStatic
    fun initEllipsisText(text: String, startCount: Int, endCount: Int): String {
        val minLength = startCount + endCount
        // For example "ABCDEFGH" with 2 and 3 has length 8 > 5 and becomes "AB*FGH"; blank or
        // short text is returned unchanged.
        if (!isNullOrEmpty(text) && text.length > minLength) {
            val startText = text.substring(0, startCount)
            val endText = text.substring(text.length - endCount)
            return startText + "*" + endText
        }
        return text
    }
    /**
     * 判斷資源編號最後一碼為英文
     */
    fun locatorSerNoLastStrIsLatter(location: String): Boolean {
        // Accepts only a 10-character value of three dash parts sized 3, 2 and 3, such as
        // "ABC-12-34X", which gives true; any other shape passes "" and gives false.
        val isLength10 = location.trim { it <= ' ' }.length == 10
        val splitStr = location.split("-").toTypedArray()
        val isSplitLength3 = splitStr.size == 3 && isLength10
        val splitStr1 = isSplitLength3 && splitStr[0].length == 3
        val splitStr2 = splitStr1 && splitStr[1].length == 2
        val splitStr3 = splitStr2 && splitStr[2].length == 3
        val last1Str = if (splitStr3) location.substring(location.length - 1) else ""
        return isLetter(last1Str)
    }

    /**
     * 根據名字取得 String.xml 的變數值
     */
    fun getStringResValue(context: Context,
                          keyName: String,
                          formatArgs: Array<Any?>? = null
    ): String? {
        try {
            // getIdentifier returns 0 for an unknown name, and getString then throws, so the catch
            // turns it into null.
            val resId = context.resources.getIdentifier(keyName, STRINGS_NAME_FILE, context.packageName)
            return formatArgs?.let { context.getString(resId, *it) } ?: context.getString(resId)
        } catch (e: Exception) {
            return null
        }
    }
    /**
     * 將陣列轉換成字串
     */
    @JvmStatic
    fun join(array: Array<*>?, separator: Char): String? {
        return array?.let { join(it, separator, 0, it.size) }
    }
    /**
     * 將陣列轉換成字串
     */
    @JvmStatic
    fun join(array: Array<*>?, separator: Char, startIndex: Int, endIndex: Int): String? {
        if (array == null) return null

        val noOfItems = endIndex - startIndex
        // An empty or reversed range gives "" rather than null.
        if (noOfItems <= 0) return ""

        // The capacity guesses 16 characters per item; it is only a sizing hint.
        val buf = StringBuilder(noOfItems * 16)
        for (i in startIndex..<endIndex) {
            // A separator goes before every item but the first, and null items add nothing, so [a,
            // null, b] with ',' gives "a,,b".
            if (i > startIndex) buf.append(separator)
            array[i]?.let { buf.append(it) }
        }
        return buf.toString()
    }
    /**
     * 判斷字串是否為數字
     */
    @JvmStatic
    fun isNumeric(cs: CharSequence?): Boolean {
        // Character.isDigit also accepts non-ASCII digits, while a sign or decimal point fails, so
        // "-1" is false.
        if (cs.isNullOrEmpty()) return false
        val sz = cs.length
        for (i in 0..<sz) {
            if (!Character.isDigit(cs[i])) return false
        }
        return true
    }
    /**
     * 將陣列轉換成字串
     */
    @JvmStatic
    fun join(array: Array<*>?, separator: String?): String? {
        return array?.let { join(it, separator, 0, it.size) }
    }
    /**
     * 將陣列轉換成字串
     */
    @JvmStatic
    fun join(array: Array<*>?, separator: String?, startIndex: Int, endIndex: Int): String? {
        if (array == null) return null
        // A null separator joins items with nothing between them.
        val sep = separator ?: ""
        val noOfItems = endIndex - startIndex
        if (noOfItems <= 0) return ""

        val buf = StringBuilder(noOfItems * 16)
        for (i in startIndex..<endIndex) {
            if (i > startIndex) buf.append(sep)
            array[i]?.let { buf.append(it) }
        }
        return buf.toString()
    }
    /**
     * 取得 32 碼小寫 UUID
     */
    @JvmStatic
    fun getUUID32() = UUID.randomUUID().toString().replace("-", "").lowercase(Locale.getDefault())
    /**
     * 將資料填入字串資源並轉為 HTML 文字
     */
    fun formatData(context: Context, data: String?, resId: Int): CharSequence {
        return try {
            val msg = context.resources.getString(resId)
            // data fills the resource's format placeholder; a missing resource or bad format gives
            // "".
            val strs = String.format(msg, data)
            Html.fromHtml(strs)
        } catch (e: Exception){
            ""
        }
    }

    /**
     *  String 版本號比較方法
     */
    fun String.isNewerThan(other: String): Boolean = this.compareVersion(other) > 0
    /**
     * Parts that are missing or not numeric count as 0, so "1.2" equals "1.2.0", and "1.10" is
     * newer than "1.9" because 10 > 9.
     */
    fun String.compareVersion(other: String): Int {
        val thisParts = this.split(".").map { it.toIntOrNull() ?: 0 }
        val otherParts = other.split(".").map { it.toIntOrNull() ?: 0 }

        val maxLength = maxOf(thisParts.size, otherParts.size)
        for (i in 0 until maxLength) {
            val thisNum = thisParts.getOrElse(i) { 0 }
            val otherNum = otherParts.getOrElse(i) { 0 }
            val comparison = thisNum.compareTo(otherNum)
            if (comparison != 0) return comparison
        }
        return 0
    }

}
