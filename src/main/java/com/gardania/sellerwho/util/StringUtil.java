/*
 * String helpers for emptiness checks, styling or masking the tail of a text, case-insensitive
 * comparison and UUIDs without dashes. The masking overload of getEndTextStyle builds a shortened
 * string and passes it to the four-argument overload, which applies the style span.
 */
package com.gardania.sellerwho.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.TextAppearanceSpan;

import java.util.Locale;
import java.util.UUID;

public class StringUtil {

	public static final String SYMBOL_1 = ":";
	public static final String SYMBOL_TABLE=" ";
	/**
	 * Whitespace-only strings count as empty, here and in isNullOrEmpty, which returns the exact
	 * opposite.
	 */
	public static boolean isNotEmpty(String str) {
		return str == null ? false : !str.trim().isEmpty();
	}

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0 || str.trim().isEmpty();
    }


	/**
	 * 获取文本最后idx个位置，采用style
	 * 
	 * @param context
	 *            :上下文
	 * @param str
	 *            :文本
	 * @param style
	 *            :资源 style
	 * @param len
	 *            :idx
	 * @return
	 */
	public static SpannableStringBuilder getEndTextStyle(Context context, String str,
			int style, int len) {
		// str must not be null. When len is at least the text length, the whole text is styled.
		// SPAN_EXCLUSIVE_INCLUSIVE extends the style to text later added at the end.
		int length = str.length();
		int start = 0;
		if (length > len)
			start = length - len;
		int end = length;

		SpannableStringBuilder textSpannable = new SpannableStringBuilder(str);
		textSpannable.setSpan(
				CharacterStyle.wrap(new TextAppearanceSpan(context, style)),
				start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

		return textSpannable;
	}

    /**
     * 获取文本末尾style样式
     *
     * @param context
     * @param str
     * @param style
     * @param stringStart index开始位置
     * @param endLen  末尾len
     * @return
     */
    public static SpannableStringBuilder getEndTextStyle(Context context, String str, int stringStart,
                                                         int endLen, int style) {

        if (TextUtils.isEmpty(str)) {
            return new SpannableStringBuilder();
        }
        int strLen = str.length();
        // Example: "ABCDEFGHIJ" with stringStart 2 and endLen 3 becomes "AB*HIJ", with "HIJ"
        // styled. Strings no longer than stringStart + endLen are styled without masking.
        if (strLen > stringStart + endLen) {
            String leftStr = str.substring(0, stringStart);
            String endStr = str.substring(strLen - endLen);
            String newStr = String.format("%s*%s", leftStr, endStr);
            return getEndTextStyle(context, newStr, style, endLen);
        } else {
            return getEndTextStyle(context, str, style, endLen);
        }

    }

    /**.
     * 如果text1< text2 ，则返回ture;否则返回false
     * @param text1
     * @param text2
     * @return
     */
	public static boolean compareLow(String text1, String text2) {

		if (text1 != null) {

			try {
				// A null text2 throws inside compareToIgnoreCase; the exception is caught, so it
				// also gives false.
				return text1.compareToIgnoreCase(text2) < 0;
			} catch (Exception e) {
				return false;
			}
		}
		return false;
	}

	public static String getUUID32(){
		// Removing the four dashes leaves 32 lowercase hex characters.
		return UUID.randomUUID().toString().replace("-", "").toLowerCase(Locale.getDefault());
	}
}
