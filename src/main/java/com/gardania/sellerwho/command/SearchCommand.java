/*
 * Carries a single app_key string, which is unset until its setter runs.
 */
package com.gardania.sellerwho.command;

public class SearchCommand {
	private String app_key;

	public String getApp_key() {
		return app_key;
	}

	public void setApp_key(String app_key) {
		this.app_key = app_key;
	}

}
