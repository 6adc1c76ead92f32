package com.gardania.sellerwho.activity;

import android.content.Context;

import com.belteria.module.commons.core.CommonApplication;

/**
 * The app's Application: CommonApplication sets up language and data services.
 */
public class MyApplication extends CommonApplication {

	public static Context getContext() {
		return CommonApplication.mApp.getApplicationContext();
	}
}
