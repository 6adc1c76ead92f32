/*
 * Adds a DecorationWithLinear item decoration to a RecyclerView, defaulting to vertical
 * orientation, transparent color and empty margin rects. Each call adds one more decoration.
 */
package com.gardania.sellerwho.v3.utils

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.linearDecoration(dimenSize: Int, colorRes: Int = android.R.color.transparent, orientation:Int = RecyclerView.VERTICAL, dividerMarginRect: Rect = Rect(), rvMarginRect: Rect = Rect()) {
    addItemDecoration(DecorationWithLinear(
        context,
        orientation,
        dimenSize,
        colorRes,
        dividerMarginRect = dividerMarginRect,
        rvMarginRect = rvMarginRect
    ))
}
