package com.gardania.sellerwho.model.task;

import java.io.Serializable;

/**
 * Common part of every answer: code "0" for success, otherwise an error code and its message.
 */
public class BaseResponseModel implements Serializable {
	private String code;
	private String msg;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
