/*
 * RecyclerView item decoration for linear lists that reserves a gap of divideValue between items
 * and paints a divider into it. The divider is a drawable if one is given, or else a rectangle
 * filled from a color resource. rvMarginRect adds space around the whole list: its leading side
 * only before the first item, its trailing side only after the last, and its cross-axis sides on
 * every item. getItemOffsets reserves the space and onDraw fills it; both skip pre-layout passes
 * and the slot after the last item.
 */
package com.gardania.sellerwho.v3.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DecorationWithLinear(
    context: Context,
    @RecyclerView.Orientation
    private val orientation: Int = RecyclerView.VERTICAL,
    @DimenRes
    private val dividerDimenResId: Int = -1,
    @ColorRes
    private val dividerColorResId: Int = -1,
    @DrawableRes
    private val dividerDrawableResId: Int = -1,
    private val dividerMarginRect: Rect = Rect(),
    private val rvMarginRect: Rect = Rect()
) : RecyclerView.ItemDecoration() {

    /**
     * Created lazily, so the color resource is resolved only when a rectangle is first drawn,
     * which happens only when no drawable was given.
     */
    private val mDividerPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, dividerColorResId)
            style = Paint.Style.FILL
        }
    }
    private var mDrawable: Drawable? = null
    private var divideValue: Int = 0

    /**
     * A drawable resource takes precedence over the dimension. Its intrinsic width is the
     * thickness for horizontal lists and its intrinsic height for vertical ones. With neither set,
     * divideValue stays 0 and no gap is reserved.
     */
    init {
        if (dividerDrawableResId != -1) {
            mDrawable = ContextCompat.getDrawable(context, dividerDrawableResId)
            val drawableWidth = mDrawable?.intrinsicWidth ?: 0
            val drawableHeight = mDrawable?.intrinsicHeight ?: 0
            divideValue =
                if (orientation == RecyclerView.HORIZONTAL) drawableWidth else drawableHeight
        } else if (dividerDimenResId != -1) {
            divideValue = context.resources.getDimension(dividerDimenResId).toInt()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (state.isPreLayout) return
        // A vertical list is separated by horizontal lines, and a horizontal list by vertical
        // ones.
        if (orientation == RecyclerView.VERTICAL) {
            drawHorizontalDivider(c, parent, state)
        } else {
            drawVerticalDivider(c, parent, state)
        }
    }


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (state.isPreLayout) return
        val childPosition: Int = parent.getChildAdapterPosition(view)
        // Example for a vertical list of 3 items with divideValue 2 and an rvMarginRect bottom of
        // 10: positions 0 and 1 get a bottom offset of 2, position 2 gets 10, and only position 0
        // gets the top margin.
        val lastPosition = state.itemCount - 1
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(
                rvMarginRect.left,
                if (childPosition == 0) rvMarginRect.top else 0,
                rvMarginRect.right,
                if (childPosition == lastPosition) rvMarginRect.bottom else divideValue
            )
        } else {
            outRect.set(
                if (childPosition == 0) rvMarginRect.left else 0,
                rvMarginRect.top,
                if (childPosition == lastPosition) rvMarginRect.right else divideValue,
                rvMarginRect.bottom
            )
        }
    }

    private fun drawHorizontalDivider(
        canvas: Canvas,
        rv: RecyclerView,
        state: RecyclerView.State
    ) {
        // The line spans the list width inset by padding, the list margin and the divider margin;
        // only the left and right sides of dividerMarginRect apply here.
        val dividerStart =
            rv.paddingLeft + rvMarginRect.left + dividerMarginRect.left
        val dividerEnd =
            rv.measuredWidth - rv.paddingRight - rvMarginRect.right - dividerMarginRect.right
        val childCount = rv.childCount
        val lastPosition = state.itemCount - 1
        for (i in 0 until childCount) {
            val childView: View = rv.getChildAt(i)
            val childRealPosition = rv.getChildAdapterPosition(childView)
            // No divider follows the last adapter item, which matches the offset getItemOffsets
            // gives it.
            if (childRealPosition < lastPosition) {
                val layoutParams = childView.layoutParams as RecyclerView.LayoutParams
                // Starts below the child's bottom margin, so it fills exactly the divideValue gap
                // reserved for that child.
                val dividerTop = childView.bottom + layoutParams.bottomMargin
                val dividerBottom = dividerTop + divideValue
                if (mDrawable != null) {
                    mDrawable?.setBounds(dividerStart, dividerTop, dividerEnd, dividerBottom)
                    mDrawable?.draw(canvas)
                } else {
                    canvas.drawRect(
                        dividerStart.toFloat(),
                        dividerTop.toFloat(),
                        dividerEnd.toFloat(),
                        dividerBottom.toFloat(),
                        mDividerPaint
                    )
                }
            }
        }
    }

    private fun drawVerticalDivider(
        canvas: Canvas,
        rv: RecyclerView,
        state: RecyclerView.State
    ) {
        // Works like drawHorizontalDivider along the other axis: the line spans the list height,
        // and only the top and bottom of dividerMarginRect apply.
        val dividerTop =
            rv.paddingTop + rvMarginRect.top + dividerMarginRect.top
        val dividerBottom =
            rv.measuredHeight - rv.paddingBottom - rvMarginRect.bottom - dividerMarginRect.bottom
        val childCount = rv.childCount
        val lastPosition = state.itemCount - 1
        for (i in 0 until childCount) {
            val childView: View = rv.getChildAt(i)
            val childRealPosition = rv.getChildAdapterPosition(childView)
            if (childRealPosition < lastPosition) {
                val layoutParams = childView.layoutParams as RecyclerView.LayoutParams
                // Placed past the child's right margin, filling the gap that getItemOffsets
                // reserved on that side.
                val dividerStart = childView.right + layoutParams.rightMargin
                val dividerEnd = dividerStart + divideValue
                if (mDrawable != null) {
                    mDrawable?.setBounds(dividerStart, dividerTop, dividerEnd, dividerBottom)
                    mDrawable?.draw(canvas)
                } else {
                    canvas.drawRect(
                        dividerStart.toFloat(),
                        dividerTop.toFloat(),
                        dividerEnd.toFloat(),
                        dividerBottom.toFloat(),
                        mDividerPaint
                    )
                }
            }
        }
    }
}
