/*
 * Reads Redis deployment settings from a Properties object into a deploy mode, a list of shard
 * descriptions, sentinel master names, sentinel addresses and a pool config, which callers then
 * read through the getters. Each parse call clears and refills the collections and replaces the
 * pool config, so a second call replaces the first call's values instead of adding to them. Before
 * parse runs, the getters return a null mode, empty collections and a default JedisPoolConfig.
 */
package com.gardania.common.redis;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import redis.clients.jedis.JedisPoolConfig;
import redis.clients.jedis.JedisShardInfo;
import redis.clients.jedis.Protocol;

/**
 * The Redis settings read from properties:
 * <pre>
 * redis.deploy.mode        sharded (default) or sentinel
 * redis.servers            sharded: host:port[,host:port...]
 * redis.sentinel.masters   sentinel: master names, comma separated
 * redis.sentinel.nodes     sentinel: host:port of each sentinel, comma separated
 * redis.password           optional, for every server
 * redis.timeout            connect/read timeout in ms, default 2000
 * redis.pool.maxTotal, redis.pool.maxIdle, redis.pool.minIdle, redis.pool.maxWaitMillis,
 * redis.pool.testOnBorrow  pool settings
 * </pre>
 */
public class RedisConfig {

	/**
	 * SENTINE is chosen for both the "sentinel" and "sentine" spellings of redis.deploy.mode.
	 */
	public enum Mode {
		SHARDED, SENTINE
	}

	private Mode deployMode;
	private List<JedisShardInfo> shardeds = new ArrayList<JedisShardInfo>();
	private List<String> masters = new ArrayList<String>();
	/**
	 * LinkedHashSet keeps the configured order of the sentinels and drops repeated addresses.
	 */
	private Set<String> sentinels = new LinkedHashSet<String>();
	private JedisPoolConfig jedisPoolConfig = new JedisPoolConfig();

	/**
	 * An unknown redis.deploy.mode leaves the mode null.
	 */
	public void parse(Properties prop) {
		// When the key is absent the default "sharded" applies; the value is trimmed and compared
		// ignoring case, so " Sentinel " selects SENTINE.
		String mode = prop.getProperty("redis.deploy.mode", "sharded").trim();
		if ("sharded".equalsIgnoreCase(mode)) {
			deployMode = Mode.SHARDED;
		} else if ("sentinel".equalsIgnoreCase(mode) || "sentine".equalsIgnoreCase(mode)) {
			deployMode = Mode.SENTINE;
		} else {
			deployMode = null;
		}

		String password = prop.getProperty("redis.password");
		// A blank password is treated as no password, so no password is set on any shard.
		if (password != null && password.trim().isEmpty()) {
			password = null;
		}
		// A missing timeout falls back to Protocol.DEFAULT_TIMEOUT; a non-numeric value throws
		// NumberFormatException after the mode has already been set.
		int timeout = Integer.parseInt(prop.getProperty("redis.timeout",
				String.valueOf(Protocol.DEFAULT_TIMEOUT)).trim());

		shardeds.clear();
		for (String server : split(prop.getProperty("redis.servers"))) {
			int colon = server.lastIndexOf(':');
			String host = colon > 0 ? server.substring(0, colon) : server;
			int port = colon > 0 ? Integer.parseInt(server.substring(colon + 1)) : Protocol.DEFAULT_PORT;
			JedisShardInfo shardInfo = new JedisShardInfo(host, port, timeout);
			if (password != null) {
				shardInfo.setPassword(password);
			}
			shardeds.add(shardInfo);
		}
		masters.clear();
		masters.addAll(split(prop.getProperty("redis.sentinel.masters")));
		sentinels.clear();
		sentinels.addAll(split(prop.getProperty("redis.sentinel.nodes")));

		// A fresh config on each parse means that pool keys absent from this call fall back to
		// JedisPoolConfig defaults, not to the values of an earlier call.
		jedisPoolConfig = new JedisPoolConfig();
		String value = prop.getProperty("redis.pool.maxTotal");
		if (value != null) {
			jedisPoolConfig.setMaxTotal(Integer.parseInt(value.trim()));
		}
		value = prop.getProperty("redis.pool.maxIdle");
		if (value != null) {
			jedisPoolConfig.setMaxIdle(Integer.parseInt(value.trim()));
		}
		value = prop.getProperty("redis.pool.minIdle");
		if (value != null) {
			jedisPoolConfig.setMinIdle(Integer.parseInt(value.trim()));
		}
		value = prop.getProperty("redis.pool.maxWaitMillis");
		if (value != null) {
			jedisPoolConfig.setMaxWaitMillis(Long.parseLong(value.trim()));
		}
		value = prop.getProperty("redis.pool.testOnBorrow");
		if (value != null) {
			jedisPoolConfig.setTestOnBorrow(Boolean.parseBoolean(value.trim()));
		}
	}

	/**
	 * Splits on commas, trims each item and drops blank ones, so "a, ,b," gives [a, b] and null
	 * gives an empty list.
	 */
	private static List<String> split(String value) {
		List<String> list = new ArrayList<String>();
		if (value != null) {
			for (String item : value.split(",")) {
				if (!item.trim().isEmpty()) {
					list.add(item.trim());
				}
			}
		}
		return list;
	}

	public Mode getDeployMode() {
		return deployMode;
	}

	/**
	 * Returns the live list, not a copy; a later parse clears and refills this same list.
	 */
	public List<JedisShardInfo> getShardeds() {
		return shardeds;
	}

	public List<String> getMasters() {
		return masters;
	}

	public Set<String> getSentinels() {
		return sentinels;
	}

	public JedisPoolConfig getJedisPoolConfig() {
		return jedisPoolConfig;
	}
}
