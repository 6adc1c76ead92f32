package com.gardania.sellerwho.activity;

import android.content.Context;

import com.belteria.module.commons.core.CommonApplication;
import com.gardania.sellerwho.util.LcsReportUtils;

/**
 * The app's Application: CommonApplication sets up language and data services; reports that
 * failed to reach the log collector are sent again on a timer.
 */
public class MyApplication extends CommonApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		LcsReportUtils.startRetryReportLcsTimer();
	}

	public static Context getContext() {
		return CommonApplication.mApp.getApplicationContext();
	}
}
