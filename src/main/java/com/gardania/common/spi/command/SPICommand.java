/*
 * Base command for service calls; it carries the CommandContext that the RPC filters fill in when
 * it is missing.
 */
package com.gardania.common.spi.command;

import com.gardania.common.spi.context.CommandContext;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

public class SPICommand implements Serializable{
	
	private static final long serialVersionUID = -3383571214350819202L;
	
	private CommandContext ctx;

	public CommandContext getCtx() {
		return ctx;
	}

	public void setCtx(CommandContext ctx) {
		this.ctx = ctx;
	}

	@Override
	public String toString() {
		// Reflection lists every field, including subclass fields such as a search key, without
		// each subclass overriding toString.
		return ReflectionToStringBuilder.toString(this);
	}
}
