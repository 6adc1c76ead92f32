/*
 * Carries one open-API request: the action name, the user, a signature and the command as data,
 * with a no-argument constructor and setters besides the three-argument one.
 */
package com.gardania.sellerwho.util.remote;

import com.gardania.sellerwho.command.Command;

/**
 * Request envelope of the open API: the action, the signed-in user, the sign and the command.
 */
public class DubboService<C extends Command> {
	private String action;
	private String username;
	private String sign;
	private C data;

	public DubboService() {
	}

	/**
	 * Leaves sign null; it is set only through setSign.
	 */
	public DubboService(String action, String username, C data) {
		this.action = action;
		this.username = username;
		this.data = data;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public C getData() {
		return data;
	}

	public void setData(C data) {
		this.data = data;
	}
}
