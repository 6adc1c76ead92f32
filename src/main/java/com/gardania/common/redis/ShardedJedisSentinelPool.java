/*
 * Keeps a commons-pool of ShardedJedis clients whose shards are the current master addresses of
 * the named sentinel masters. The constructor asks the sentinels for each master's address in the
 * order of the names, builds the pool from them, then starts one daemon listener thread per
 * sentinel. When a listener receives a switch-master message, it replaces the address at that
 * master's index and rebuilds the pool through the same synchronized initPool, which skips the
 * rebuild when the address list is unchanged. destroy stops the listeners before destroying the
 * pool.
 */
package com.gardania.common.redis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.PooledObjectFactory;
import org.apache.commons.pool2.impl.DefaultPooledObject;
import org.apache.commons.pool2.impl.GenericObjectPoolConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.HostAndPort;
import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPubSub;
import redis.clients.jedis.JedisShardInfo;
import redis.clients.jedis.Protocol;
import redis.clients.jedis.ShardedJedis;
import redis.clients.jedis.exceptions.JedisConnectionException;
import redis.clients.jedis.exceptions.JedisException;
import redis.clients.util.Pool;

/**
 * A pool of ShardedJedis whose shards are the current masters of the named sentinel masters.
 * The masters are asked from the sentinels at start; each sentinel is then watched for
 * "+switch-master" and the pool is rebuilt on the new addresses.
 */
public class ShardedJedisSentinelPool extends Pool<ShardedJedis> {

	private static final Logger log = LoggerFactory.getLogger(ShardedJedisSentinelPool.class);

	private final GenericObjectPoolConfig poolConfig;
	private final int timeout;
	private final String password;
	private final List<String> masterNames;
	/**
	 * Kept in the same order as masterNames, so index i of both lists refers to the same master;
	 * switchMaster depends on this.
	 */
	private final List<HostAndPort> currentMasters = new ArrayList<HostAndPort>();
	private final List<MasterListener> masterListeners = new ArrayList<MasterListener>();

	public ShardedJedisSentinelPool(GenericObjectPoolConfig poolConfig, List<String> masters,
			Set<String> sentinels) {
		this(poolConfig, masters, sentinels, Protocol.DEFAULT_TIMEOUT, null);
	}

	public ShardedJedisSentinelPool(GenericObjectPoolConfig poolConfig, List<String> masters,
			Set<String> sentinels, int timeout, String password) {
		this.poolConfig = poolConfig;
		this.timeout = timeout;
		this.password = password;
		this.masterNames = new ArrayList<String>(masters);
		List<HostAndPort> addresses = new ArrayList<HostAndPort>();
		for (String masterName : masterNames) {
			// If no sentinel knows one of the masters, the constructor throws before any pool is
			// built or any listener is started.
			addresses.add(findMaster(masterName, sentinels));
		}
		initPool(addresses);
		for (String sentinel : sentinels) {
			HostAndPort hap = HostAndPort.parseString(sentinel);
			MasterListener listener = new MasterListener(hap.getHost(), hap.getPort());
			listener.setDaemon(true);
			masterListeners.add(listener);
			listener.start();
		}
	}

	private HostAndPort findMaster(String masterName, Set<String> sentinels) {
		// Sentinels are tried in set order and the first one that answers with a host and port
		// wins; a sentinel that cannot be reached, or that answers without a two-element reply, is
		// skipped.
		for (String sentinel : sentinels) {
			HostAndPort hap = HostAndPort.parseString(sentinel);
			Jedis jedis = null;
			try {
				jedis = new Jedis(hap.getHost(), hap.getPort(), timeout);
				List<String> address = jedis.sentinelGetMasterAddrByName(masterName);
				if (address != null && address.size() == 2) {
					return new HostAndPort(address.get(0), Integer.parseInt(address.get(1)));
				}
			} catch (JedisConnectionException e) {
				log.warn("Cannot connect to sentinel " + hap + ", trying the next one");
			} finally {
				if (jedis != null) {
					jedis.close();
				}
			}
		}
		throw new JedisConnectionException("No sentinel knows the master " + masterName);
	}

	private synchronized void initPool(List<HostAndPort> masters) {
		// List equality compares element by element, so a repeated switch to an address already in
		// use keeps the current pool; with no master names both lists are empty and no pool is
		// built.
		if (masters.equals(currentMasters)) {
			return;
		}
		List<JedisShardInfo> shards = new ArrayList<JedisShardInfo>();
		for (HostAndPort master : masters) {
			JedisShardInfo shard = new JedisShardInfo(master.getHost(), master.getPort(), timeout);
			if (password != null) {
				shard.setPassword(password);
			}
			shards.add(shard);
		}
		log.info("Sharded pool on masters " + masters);
		currentMasters.clear();
		currentMasters.addAll(masters);
		// The base class's initPool is given a new factory built over the new shard list.
		initPool(poolConfig, new ShardedJedisFactory(shards));
	}

	private synchronized void switchMaster(String masterName, HostAndPort address) {
		// Masters whose names are not configured are ignored. Example: names [a, b], current
		// [h1:6379, h2:6379], and a switch of b to h3:6380 gives [h1:6379, h3:6380].
		int index = masterNames.indexOf(masterName);
		if (index < 0) {
			return;
		}
		// Works on a copy so that initPool can compare the new list with currentMasters before
		// replacing it.
		List<HostAndPort> masters = new ArrayList<HostAndPort>(currentMasters);
		masters.set(index, address);
		initPool(masters);
	}

	@Override
	public ShardedJedis getResource() {
		ShardedJedis jedis = super.getResource();
		// Links the client back to this pool, so the client's close returns it here.
		jedis.setDataSource(this);
		return jedis;
	}

	@Override
	public void destroy() {
		// Each listener is told to stop and its sentinel connection is dropped before the pool
		// itself is destroyed.
		for (MasterListener listener : masterListeners) {
			listener.shutdown();
		}
		super.destroy();
	}

	private static class ShardedJedisFactory implements PooledObjectFactory<ShardedJedis> {
		private final List<JedisShardInfo> shards;

		ShardedJedisFactory(List<JedisShardInfo> shards) {
			this.shards = shards;
		}

		@Override
		public PooledObject<ShardedJedis> makeObject() throws Exception {
			// Each pooled object is a new ShardedJedis over the shard list this factory captured;
			// after a rebuild, a new factory supplies the new addresses.
			return new DefaultPooledObject<ShardedJedis>(new ShardedJedis(shards));
		}

		@Override
		public void destroyObject(PooledObject<ShardedJedis> pooledJedis) throws Exception {
			// quit and disconnect each have their own try, so one failing shard does not stop the
			// other shards from being closed.
			for (Jedis jedis : pooledJedis.getObject().getAllShards()) {
				try {
					jedis.quit();
				} catch (Exception e) {
				}
				try {
					jedis.disconnect();
				} catch (Exception e) {
				}
			}
		}

		@Override
		public boolean validateObject(PooledObject<ShardedJedis> pooledJedis) {
			try {
				for (Jedis jedis : pooledJedis.getObject().getAllShards()) {
					// An object is valid only when every shard answers PONG; any exception also
					// marks it invalid.
					if (!"PONG".equals(jedis.ping())) {
						return false;
					}
				}
				return true;
			} catch (Exception e) {
				return false;
			}
		}

		@Override
		public void activateObject(PooledObject<ShardedJedis> p) throws Exception {
		}

		@Override
		public void passivateObject(PooledObject<ShardedJedis> p) throws Exception {
		}
	}

	/**
	 * Follows one sentinel's "+switch-master" messages: "name oldHost oldPort newHost newPort".
	 */
	private class MasterListener extends Thread {
		private final String host;
		private final int port;
		private final AtomicBoolean running = new AtomicBoolean(true);
		/**
		 * volatile so that shutdown, which runs on another thread, sees the connection that the
		 * run loop last opened.
		 */
		private volatile Jedis jedis;

		MasterListener(String host, int port) {
			super("sentinel-listener-" + host + ":" + port);
			this.host = host;
			this.port = port;
		}

		@Override
		public void run() {
			// subscribe blocks while the connection lasts; a JedisException returns control here,
			// and while still running the loop waits 5 seconds before reconnecting.
			while (running.get()) {
				try {
					jedis = new Jedis(host, port);
					jedis.subscribe(new JedisPubSub() {
						@Override
						public void onMessage(String channel, String message) {
							String[] parts = message.split(" ");
							if (parts.length == 5) {
								switchMaster(parts[0], new HostAndPort(parts[3], Integer.parseInt(parts[4])));
							} else {
								log.warn("Unexpected +switch-master message: " + Arrays.toString(parts));
							}
						}
					}, "+switch-master");
				} catch (JedisException e) {
					if (jedis != null) {
						try {
							jedis.disconnect();
						} catch (Exception de) {
						}
					}
					// After shutdown, running is false, so the exception raised by the dropped
					// connection ends the loop without sleeping; an interrupt during the sleep
					// also ends the thread.
					if (running.get()) {
						log.warn("Lost sentinel " + host + ":" + port + ", retrying in 5s");
						try {
							Thread.sleep(5000);
						} catch (InterruptedException ie) {
							return;
						}
					}
				}
			}
		}

		void shutdown() {
			// running is cleared before the disconnect, so the error that the disconnect causes in
			// run ends the loop instead of starting a retry.
			running.set(false);
			if (jedis != null) {
				try {
					jedis.disconnect();
				} catch (Exception e) {
				}
			}
		}
	}
}
