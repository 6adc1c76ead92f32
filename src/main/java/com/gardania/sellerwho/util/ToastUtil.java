/*
 * Shows short or long toasts centred on the screen with no offset, from either literal text or a
 * string resource that is first resolved through the given context.
 */
package com.gardania.sellerwho.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    public static void showCenter(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showCenter(Context context, int resId) {
        // The resource id is turned into text with context.getString before the toast is built, so
        // an unknown id fails here.
        Toast toast = Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showCenterLong(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
