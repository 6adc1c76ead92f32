package com.belteria.module.commons.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatTextView

/**
 * Floating button that can be dragged anywhere inside its parent; a touch that does not move
 * further than the touch slop is a click.
 */
class DragFloatActionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var dX = 0f
    private var dY = 0f
    private var isDrag = false

    init {
        isClickable = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isDrag = false
                downRawX = event.rawX
                downRawY = event.rawY
                dX = x - downRawX
                dY = y - downRawY
                isPressed = true
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDrag && (Math.abs(event.rawX - downRawX) > touchSlop
                            || Math.abs(event.rawY - downRawY) > touchSlop)) {
                    isDrag = true
                    isPressed = false
                }
                if (isDrag) {
                    // 限制在父布局内
                    val parentView = parent as? View ?: return true
                    val maxX = (parentView.width - width).coerceAtLeast(0).toFloat()
                    val maxY = (parentView.height - height).coerceAtLeast(0).toFloat()
                    x = (event.rawX + dX).coerceIn(0f, maxX)
                    y = (event.rawY + dY).coerceIn(0f, maxY)
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                isPressed = false
                if (!isDrag) {
                    performClick()
                }
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
