package com.belteria.module.commons.utils

class ClickUtil {
    private var clickCount = 0
    private var clickTime: Long = 0

    // Invokes the callback after more than `time` clicks, each within 20s of the previous one
    fun clickMultipleTime(time: Int, callback: (() -> Unit)? = null) {
        if (clickCount == 0) {
            clickTime = System.currentTimeMillis()
        }

        if (System.currentTimeMillis() - clickTime <= 20000L) {
            clickTime = System.currentTimeMillis()
            val currentClickCount = clickCount
            // With time = 3, clicks one to three raise the count to 3 and the fourth fires the
            // callback.
            if (currentClickCount < time) {
                clickCount++
            } else {
                clickCount = 0
                callback?.let { it() }
            }
        } else {
            // A gap over 20s resets the count without counting this click.
            clickCount = 0
        }
    }
}
