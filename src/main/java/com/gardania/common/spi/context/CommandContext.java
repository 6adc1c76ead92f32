package com.gardania.common.spi.context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The context of one command: the caller's locale and the addresses of the providers it passed
 * through. Each thread has its current context; SPICommand carries it over Dubbo.
 */
public class CommandContext implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final ThreadLocal<CommandContext> CURRENT = new ThreadLocal<CommandContext>();

	private Locale locale = Locale.getDefault();

	private List<String> ips = new ArrayList<String>();

	/**
	 * The current thread's context; a new one is made and kept when the thread has none.
	 */
	public static CommandContext getContext() {
		CommandContext context = CURRENT.get();
		if (context == null) {
			context = new CommandContext();
			CURRENT.set(context);
		}
		return context;
	}

	public static void setContext(CommandContext context) {
		CURRENT.set(context);
	}

	public Locale getLocale() {
		return locale;
	}

	public void addIp(String ip) {
		ips.add(ip);
	}

	public List<String> getIps() {
		return ips;
	}
}
