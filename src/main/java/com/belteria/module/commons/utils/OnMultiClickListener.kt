package com.belteria.module.commons.utils

import android.view.View

/**
 * Passes a click on only when the last one passed was at least interval ms ago.
 */
class OnMultiClickListener @JvmOverloads constructor(
    private val listener: View.OnClickListener,
    private val interval: Long = 500L
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            listener.onClick(v)
        }
    }
}
