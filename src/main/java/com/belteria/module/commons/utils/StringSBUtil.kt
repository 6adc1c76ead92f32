/*
 * Builds styled text by applying the module's text_style appearance to one range of a string.
 */
package com.belteria.module.commons.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan

import com.belteria.module.commons.R

import kotlin.jvm.JvmStatic

object StringSBUtil {

    @JvmStatic
    fun getTextStyle(context: Context?, content: String?, startIndex: Int, endIndex: Int): SpannableStringBuilder? {
        // Returns null for a null context, empty content or a reversed range; indices outside the
        // content still make setSpan throw.
        if (context!=null && !content.isNullOrEmpty() && startIndex <= endIndex) {
            val spanBuilder = SpannableStringBuilder(content)
            // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at endIndex later joins the styled
            // range.
            spanBuilder.setSpan(TextAppearanceSpan(context, R.style.text_style), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            return spanBuilder
        }
        return null
    }
}
