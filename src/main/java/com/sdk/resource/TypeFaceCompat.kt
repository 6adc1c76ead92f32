/*
 * Loads one of three bundled font resources by an integer style code, using ResourcesCompat to do
 * the loading.
 */
package com.sdk.resource

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object TypeFaceCompat {
    const val WHO_REGULAR: Int = 0
    const val WHO_ITALIC: Int = 1
    const val WHO_BOLD: Int = 2

    fun getTypeFace(context: Context, fontType: Int): Typeface? {
        return ResourcesCompat.getFont(context, getFontResourceId(fontType))
    }

    /**
     * Any code other than the three constants falls back to the regular font.
     */
    private fun getFontResourceId(fontType:Int):Int {
        return when (fontType) {
            WHO_REGULAR -> R.font.who_regular
            WHO_ITALIC -> R.font.who_italic
            WHO_BOLD -> R.font.who_bold
            else -> R.font.who_regular
        }
    }
}
