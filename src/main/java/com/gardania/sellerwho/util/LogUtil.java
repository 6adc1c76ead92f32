package com.gardania.sellerwho.util;

import android.util.Log;

/**
 * Log helper that writes only in debug builds.
 */
public class LogUtil {

	public static void i(String tag, String msg) {
		if (com.gardania.sellerwho.BuildConfig.DEBUG) {
			Log.i(tag, String.valueOf(msg));
		}
	}

	public static void e(String tag, String msg) {
		if (com.gardania.sellerwho.BuildConfig.DEBUG) {
			Log.e(tag, String.valueOf(msg));
		}
	}
}
