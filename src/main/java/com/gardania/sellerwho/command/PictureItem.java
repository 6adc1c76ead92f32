package com.gardania.sellerwho.command;

import java.io.Serializable;

/**
 * One uploaded picture in a photo command.
 */
public class PictureItem implements Serializable {
	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
