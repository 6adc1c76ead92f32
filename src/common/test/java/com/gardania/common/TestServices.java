package com.gardania.common;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Properties;

/**
 * The services the tests run against: a Redis server and a Redis sentinel that watches it under
 * one master name, all on loopback. The build passes their addresses as system properties.
 */
public final class TestServices {

	public static final String REDIS_HOST = System.getProperty("redis.host", "127.0.0.1");
	public static final int REDIS_PORT = Integer.getInteger("redis.port", 6379);
	public static final int SENTINEL_PORT = Integer.getInteger("redis.sentinel.port", 26379);
	public static final String SENTINEL_MASTER = System.getProperty("redis.sentinel.master", "gardania");

	private TestServices() {
	}

	/** Sharded mode on the one Redis server. */
	public static Properties sharded() {
		return sharded(REDIS_PORT);
	}

	public static Properties sharded(int port) {
		Properties props = new Properties();
		props.setProperty("redis.deploy.mode", "sharded");
		props.setProperty("redis.servers", REDIS_HOST + ":" + port);
		props.setProperty("redis.timeout", "2000");
		return props;
	}

	/** Sentinel mode: the masters named are looked up through the sentinel. */
	public static Properties sentinel(String masters) {
		Properties props = new Properties();
		props.setProperty("redis.deploy.mode", "sentinel");
		props.setProperty("redis.sentinel.masters", masters);
		props.setProperty("redis.sentinel.nodes", REDIS_HOST + ":" + SENTINEL_PORT);
		return props;
	}

	/** A loopback port where nothing listens. */
	public static int closedPort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return socket.getLocalPort();
		}
	}

	/** A free loopback port for a server the test starts. */
	public static int freePort() throws IOException {
		return closedPort();
	}
}
