package com.gardania.sellerwho.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Visibility and text helpers for plain views.
 */
public class ViewUtil {

	public static void setVisible(View view, boolean visible) {
		if (view != null) {
			view.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	public static void setINVisible(View view, boolean visible) {
		if (view != null) {
			view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		}
	}

	/**
	 * The title string followed by the content; an empty content hides the view.
	 */
	public static void setText(android.widget.TextView tv, int title, String content) {
		if (tv == null) {
			return;
		}
		tv.setVisibility(content == null || content.isEmpty() ? View.GONE : View.VISIBLE);
		tv.setText(tv.getContext().getString(title) + content);
	}

	/**
	 * The trimmed text of the field, "" for none.
	 */
	public static String getEditText(EditText editText) {
		if (editText == null || editText.getText() == null) {
			return "";
		}
		return editText.getText().toString().trim();
	}

	/**
	 * A touch outside the given view hides the keyboard and clears its focus. The event is not
	 * consumed.
	 */
	public static boolean dispatchTouchEvent(Activity activity, View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN && view != null && view.hasFocus()) {
			Rect rect = new Rect();
			view.getGlobalVisibleRect(rect);
			if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
				InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
				}
				view.clearFocus();
			}
		}
		return false;
	}
}
