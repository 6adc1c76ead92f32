/*
 * RecyclerView whose measured height is capped at a maximum read from XML or set in code. The cap
 * works by rewriting the height spec before measuring.
 */
package com.gardania.sellerwho.v3.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.gardania.sellerwho.R

class MaxHeightRecyclerView : RecyclerView {

    private var maxHeight = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val arr = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)

        // This is zero when unset. match_parent or wrap_content give negative values, which, like
        // zero, leave the height uncapped.
        maxHeight = arr.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, 0)

        arr.recycle()

    }

    fun setMaxHeight(maxHeight: Int) {
        // No relayout is requested here, so the new cap applies on the next measure pass.
        this.maxHeight = maxHeight
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {

        // 重写测量高度
        val heightSpecNew = if (maxHeight > 0) {
            // The parent's spec is not consulted here. With maxHeight 300 the list measures at
            // most 300 px.
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else {
            heightSpec
        }

        super.onMeasure(widthSpec, heightSpecNew)

    }

}
