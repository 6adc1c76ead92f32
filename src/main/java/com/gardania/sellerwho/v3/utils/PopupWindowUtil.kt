/*
 * Shows a menu popup pinned to the top right of the window, shows the stored user name and passes
 * item clicks to MenuListener. Each click first dismisses the popup and then sends a Message whose
 * what is the clicked view's id. Each call to showLeftMenuPopupWindow creates a new PopupWindow
 * and replaces the field. The shared click listener therefore only dismisses the most recently
 * shown popup.
 */
package com.gardania.sellerwho.v3.utils

import android.content.Context
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.gardania.sellerwho.R
import com.gardania.sellerwho.activity.MyApplication
import com.gardania.sellerwho.util.SharedPrefsUtil

class PopupWindowUtil constructor(val context: Context,val menuListener: MenuListener) {

    /**
     * Holds the most recently created popup. It is null until the first show.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * All three menu rows share this listener, so the row's view id alone tells the receiver which
     * item was pressed. Message.obtain takes a message from the system pool.
     */
    val menuPopClickListener: View.OnClickListener = View.OnClickListener {
        if (popupWindow?.let { it.isShowing } == true) {
            popupWindow?.dismiss()
        }
        val msg = Message.obtain()
        msg.what = it.id
        menuListener.menuClick(msg)
    }

    fun showLeftMenuPopupWindow(view: View,showJumpHomeIcon:Boolean) {
        popupWindow = PopupWindow(context)
        val linearLayout = LayoutInflater.from(context).inflate(R.layout.menu_right, null) as LinearLayout
        setPoPUserName(linearLayout, context)
        val ll_navigation_menu_pop_logout = linearLayout.findViewById<LinearLayout>(R.id.ll_navigation_menu_pop_logout)
        val ll_navigation_menu_pop_refresh = linearLayout.findViewById<LinearLayout>(R.id.ll_navigation_menu_pop_refresh)
        val ll_navigation_menu_pop_name = linearLayout.findViewById<LinearLayout>(R.id.ll_navigation_menu_pop_name)

        ll_navigation_menu_pop_name.setOnClickListener(menuPopClickListener)
        ll_navigation_menu_pop_refresh.setOnClickListener(menuPopClickListener)
        ll_navigation_menu_pop_logout.setOnClickListener(menuPopClickListener)

        // Only the logout row depends on this flag. The name and refresh rows always stay visible.
        if (!showJumpHomeIcon) {
            ll_navigation_menu_pop_logout.visibility = View.GONE
        }

        popupWindow?.contentView= linearLayout
        popupWindow?.setBackgroundDrawable(context.getResources().getDrawable(R.color.white))// 设置背景
        // With focus and outside touch enabled, a tap outside the popup closes it.
        popupWindow?.setFocusable(true)
        popupWindow?.setTouchable(true)
        // 点击其他地方消失
        popupWindow?.isOutsideTouchable = true
        // The size comes from fixed dimensions rather than from the measured content.
        val width = context.getResources().getDimension(R.dimen.common_measure_240dp).toInt()
        val height = context.getResources().getDimension(R.dimen.common_measure_165dp).toInt()
        popupWindow?.width = width
        popupWindow?.height = height

        val xy = IntArray(2)
        view.getLocationOnScreen(xy)
        // The popup sits 0 px from the right edge and 90dp down from the top. The anchor view only
        // supplies the window to attach to.
        popupWindow?.showAtLocation(view, Gravity.RIGHT or Gravity.TOP, 0,
                context.getResources().getDimension(R.dimen.common_measure_90dp).toInt())
    }

    private fun setPoPUserName(view: View, context: Context) {
        try {
            // Reads "User" from the "login" preferences. When it is empty, the layout's own text
            // stays in place, and a NullPointerException is only printed.
            val username = SharedPrefsUtil.getValue("login", MyApplication.getContext(), "User", "")
            if (!TextUtils.isEmpty(username)) {
                val popwindow_userName = view.findViewById<View>(R.id.user_name) as TextView
                popwindow_userName.text = username
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

}
