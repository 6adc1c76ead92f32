/*
 * Response carrying BaseResponseModel's code and message with a ConfigInfo payload in data.
 */
package com.gardania.sellerwho.model.task.config;

import com.gardania.sellerwho.model.task.BaseResponseModel;

/**
 * Answer of the handheld configuration query.
 */
public class ConfigModel extends BaseResponseModel {
	private ConfigInfo data;

	public ConfigInfo getData() {
		return data;
	}

	public void setData(ConfigInfo data) {
		this.data = data;
	}
}
