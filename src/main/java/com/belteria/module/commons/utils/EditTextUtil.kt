/*
 * Reads trimmed text or a parsed number from an EditText, and handles the keyboard's Done or Enter
 * key with the signature of TextView.OnEditorActionListener. On Done or a released Enter,
 * doEditorAction hides the keyboard through KeyboardUtil and, if the field has text, clears its
 * focus shortly afterwards.
 */
package com.belteria.module.commons.utils

import com.gardania.sellerwho.v3.utils.NumberUtil
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import kotlin.jvm.JvmStatic

//EditText 工具类
object EditTextUtil {
    const val TEXT_TYPE_EMPTY = ""
    const val TEXT_TYPE_ZERO = "0"
    const val TEXT_TYPE_PERIOD = "."

    //获取EditText去除首尾空格后的值
    @JvmStatic
    fun getEditTextTrim(et: EditText?): String {
        return et?.text?.toString()?.trim() ?: ""
    }

    //获取EditText的值，返回Double
    @JvmStatic
    fun getEditTextDouble(et: EditText?): Double {
        val txt = et?.text?.toString()?.trim()
        // A null field passes null to tryParseDouble, with 0.0 as the fallback.
        return NumberUtil.tryParseDouble(txt, 0.0)
    }

    //监听键盘的Done动作
    @JvmStatic
    fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returns true for a null view, for Done and for both Enter key events; only ACTION_UP
        // acts, so one key press runs the action once, and the consumed ACTION_DOWN does not reach
        // the default handling.
        if (v == null) return true
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            doEditorAction(v, actionId, event)
            return true
        }
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.action == KeyEvent.ACTION_UP) {
                doEditorAction(v, actionId, event)
            }
            return true
        }
        return false
    }

    //隐藏键盘，有内容时清除焦点
    private fun doEditorAction(v: TextView, actionId: Int, event: KeyEvent?) {
        val context = v.context
        KeyboardUtil.hide(context, v)
        val txt = v.text.toString()
        if (txt.isNotEmpty()) {
            // Clearing focus is posted 100 ms later instead of done at once, so it runs after the
            // current event has been handled.
            v.postDelayed({ v.clearFocus() }, 100)
        }
    }
}
