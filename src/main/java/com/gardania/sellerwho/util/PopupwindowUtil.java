/*
 * Builds and shows the top-right navigation menu popup. showLeftMenuPopupWindow inflates the menu
 * layout, fills in the stored login user name and sends clicks on its three rows to one shared
 * listener. That listener dismisses the popup and hands the clicked row's view id to the
 * MenuListener inside a Message, so the caller tells the rows apart by msg.what.
 */
package com.gardania.sellerwho.util;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.MyApplication;

public class PopupwindowUtil {
	public PopupWindow popupWindow = null;
	Context context;
	MenuListener menuListener;
	public PopupwindowUtil(Context context, MenuListener menuListener) {
		this.context = context;
		this.menuListener = menuListener;
	}

	public void showLeftMenuPopupWindow(View view){
		// Each call creates a new window and replaces the field, so the click listener dismisses
		// only the latest one.
		popupWindow = new PopupWindow(context);
		LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.menu_right, null);
		setPoPUserName(linearLayout, context);
		LinearLayout ll_navigation_menu_pop_logout = (LinearLayout) linearLayout.findViewById(R.id.ll_navigation_menu_pop_logout);
		LinearLayout ll_navigation_menu_pop_refresh = (LinearLayout) linearLayout.findViewById(R.id.ll_navigation_menu_pop_refresh);
		LinearLayout ll_navigation_menu_pop_name = (LinearLayout) linearLayout.findViewById(R.id.ll_navigation_menu_pop_name);

		ll_navigation_menu_pop_name.setOnClickListener(menuPopClickListener);
		ll_navigation_menu_pop_refresh.setOnClickListener(menuPopClickListener);
		ll_navigation_menu_pop_logout.setOnClickListener(menuPopClickListener);

		popupWindow.setContentView(linearLayout);
		popupWindow.setBackgroundDrawable(context.getResources().getDrawable(android.R.color.white));
		// Being focusable and touchable outside, with a background set, lets a tap outside the
		// window or the back key dismiss it.
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);

		// 设置弹出窗的宽度和高度
		int width = dip2px(context, R.dimen.common_measure_240dp);
		int height = dip2px(context, R.dimen.common_measure_165dp);
		popupWindow.setWidth(width);
		popupWindow.setHeight(height);

		int location[] = new int[2];
		view.getLocationOnScreen(location);
        popupWindow.showAtLocation(view,
                Gravity.RIGHT | Gravity.TOP, 0,
                dip2px(context, R.dimen.common_measure_90dp));
	}

	private void setPoPUserName(View view, Context context) {
		try {
			// The name is read from the "login" preferences file under "User"; when it is empty
			// the layout keeps its own text.
			String user = SharedPrefsUtil.getValue("login", MyApplication.getContext(), "User", "");
			if (!TextUtils.isEmpty(user)) {
				TextView popwindow_userName = (TextView) view.findViewById(R.id.user_name);
				popwindow_userName.setText(user);
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

    View.OnClickListener menuPopClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(popupWindow!=null && popupWindow.isShowing()){
                popupWindow.dismiss();
            }
            Message msg = new Message();
            msg.what = v.getId();
			menuListener.menuClick(msg);
        }
    };

	/**
	 * getDimension already converts the dimen resource to pixels for the screen density; the cast
	 * drops the fraction.
	 */
	public static int dip2px(Context context, int dimen_id) {
        return (int) context.getResources().getDimension(dimen_id);
    }
	
	public interface MenuListener{
		void menuClick(Message msg);
	}
}
