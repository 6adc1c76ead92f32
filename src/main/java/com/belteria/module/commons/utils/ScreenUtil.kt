package com.belteria.module.commons.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Window

/**
 * Screen size and the last screenshot taken in the app.
 */
object ScreenUtil {
    private var screenBitmap: Bitmap? = null

    fun getScreenBitmap(): Bitmap? = screenBitmap

    fun setScreenBitmap(bitmap: Bitmap?) {
        screenBitmap = bitmap
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Draws the window's decor view into a bitmap; null when it has no size yet.
     */
    @JvmStatic
    fun toBitmapWithWindow(window: Window): Bitmap? {
        val view = window.decorView
        if (view.width <= 0 || view.height <= 0) {
            return null
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
