/*
 * Checks how RedisPoolManager builds ShardedJedis pools from Properties, from a Spring Resource or
 * from a list of Resources, in sharded and sentinel mode, against the live services named in
 * TestServices. Every test uses the same KEY, unique per run through System.nanoTime, and
 * removeKey deletes it after each test. readDirectly reads that key over a separate plain Jedis
 * connection, so a write through a pool is confirmed on the server itself. Each pool from create
 * is destroyed by the test that made it.
 */
package com.gardania.common.redis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.gardania.common.TestServices;
import com.gardania.common.orm.mybatis.cache.exception.MybatisCacheException;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Properties;

import org.junit.After;
import org.junit.Test;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.ShardedJedis;
import redis.clients.jedis.ShardedJedisPool;
import redis.clients.jedis.exceptions.JedisConnectionException;
import redis.clients.util.Pool;

public class RedisPoolManagerTest {

	private static final String KEY = "common-test:pool:" + System.nanoTime();

	@After
	public void removeKey() {
		try (Jedis jedis = new Jedis(TestServices.REDIS_HOST, TestServices.REDIS_PORT)) {
			jedis.del(KEY);
		}
	}

	private static String readDirectly(String key) {
		try (Jedis jedis = new Jedis(TestServices.REDIS_HOST, TestServices.REDIS_PORT)) {
			return jedis.get(key);
		}
	}

	private static Resource resource(String text) {
		// ISO-8859-1 is the encoding Properties.load(InputStream) assumes; the property text here
		// is plain ASCII in any case.
		return new ByteArrayResource(text.getBytes(StandardCharsets.ISO_8859_1));
	}

	// The shared pool lives in static fields, so its whole life is one test: the only test that
	// calls getJedisPool.
	@Test
	public void getJedisPoolFailsWithoutConfigurationThenUsesTheConfigSet() {
		try {
			RedisPoolManager.getJedisPool();
			fail("no redis.properties and no setConfig: the shared pool can't be built");
		} catch (IllegalArgumentException expected) {
		}

		Properties props = TestServices.sharded();
		// setConfig is called on a new RedisConfigInital, yet RedisPoolManager.getConfig returns
		// that exact Properties object, so the config is held statically, not per instance.
		new RedisConfigInital().setConfig(props);
		assertSame(props, RedisPoolManager.getConfig());
		Pool<ShardedJedis> pool = RedisPoolManager.getJedisPool();
		assertTrue(pool instanceof ShardedJedisPool);
		try (ShardedJedis jedis = pool.getResource()) {
			jedis.set(KEY, "shared");
		}
		assertEquals("shared", readDirectly(KEY));

		// once built, the shared pool stays: a later config doesn't replace it
		new RedisConfigInital().setConfig(TestServices.sharded(1));
		// Port 1 would fail any connection, but the same pool instance comes back, so the new
		// config never reaches it.
		assertSame(pool, RedisPoolManager.getJedisPool());
	}

	@Test
	public void createShardedFromPropertiesResourceAndResourceList() {
		Pool<ShardedJedis> fromProps = RedisPoolManager.create(TestServices.sharded());
		try (ShardedJedis jedis = fromProps.getResource()) {
			jedis.set(KEY, "from properties");
		} finally {
			fromProps.destroy();
		}
		assertEquals("from properties", readDirectly(KEY));

		Pool<ShardedJedis> fromResource = RedisPoolManager.create(resource("redis.deploy.mode=sharded\n"
				+ "redis.servers=" + TestServices.REDIS_HOST + ":" + TestServices.REDIS_PORT + "\n"
				+ "redis.pool.maxTotal=2\n"));
		try (ShardedJedis jedis = fromResource.getResource()) {
			// This second pool reads the value written through the first, already destroyed one,
			// showing both reach the same server.
			assertEquals("from properties", jedis.get(KEY));
		} finally {
			fromResource.destroy();
		}

		// a missing resource is skipped; a later resource overrides the servers of an earlier one
		Pool<ShardedJedis> fromList = RedisPoolManager.create(Arrays.asList(
				resource("redis.servers=" + TestServices.REDIS_HOST + ":1\n"),
				new FileSystemResource("/nonexistent/redis.properties"),
				resource("redis.servers=" + TestServices.REDIS_HOST + ":" + TestServices.REDIS_PORT + "\n")));
		try (ShardedJedis jedis = fromList.getResource()) {
			// None of the three resources sets redis.deploy.mode, yet a working pool comes back,
			// so a missing mode is not treated like the unknown mode in
			// createWithUnknownModeGivesNoPool.
			jedis.set(KEY, "from list");
		} finally {
			fromList.destroy();
		}
		// The write reached the real port, so the third resource's servers replaced the port-1
		// entry of the first.
		assertEquals("from list", readDirectly(KEY));
	}

	@Test
	public void createSentinelPoolWritesToTheMasterTheSentinelNames() {
		Pool<ShardedJedis> pool = RedisPoolManager.create(TestServices.sentinel(TestServices.SENTINEL_MASTER));
		try {
			assertTrue(pool instanceof ShardedJedisSentinelPool);
			try (ShardedJedis jedis = pool.getResource()) {
				jedis.set(KEY, "through sentinel");
				// The sentinel resolved the master name to the server on REDIS_PORT, so that
				// server is the shard holding KEY.
				assertEquals(TestServices.REDIS_PORT, jedis.getShardInfo(KEY).getPort());
			}
		} finally {
			pool.destroy();
		}
		// destroy closes the sentinel pool as well, as isClosed reports.
		assertTrue(pool.isClosed());
		assertEquals("through sentinel", readDirectly(KEY));
	}

	@Test
	public void createWithUnknownModeGivesNoPool() {
		Properties props = TestServices.sharded();
		props.setProperty("redis.deploy.mode", "cluster");
		// An unrecognised mode gives null rather than an exception, so callers of create must
		// check the result.
		assertNull(RedisPoolManager.create(props));
	}

	@Test
	public void createFromUnreadableResourceFails() {
		try {
			RedisPoolManager.create(new FileSystemResource("/nonexistent/redis.properties"));
			fail();
		} catch (MybatisCacheException expected) {
			// The MybatisCacheException carries the underlying read failure as its cause.
			assertNotNull(expected.getCause());
		}
	}

	@Test
	public void createAgainstAServerThatIsDownStillGivesAPoolThatFailsOnUse() throws Exception {
		Pool<ShardedJedis> pool = RedisPoolManager.create(TestServices.sharded(TestServices.closedPort()));
		assertNotNull(pool);
		// connections are opened by the first command
		try (ShardedJedis jedis = pool.getResource()) {
			jedis.get(KEY);
			fail();
		} catch (JedisConnectionException expected) {
		} finally {
			pool.destroy();
		}
	}

	@Test
	public void sentinelModeWithAMasterNoSentinelKnowsFails() {
		try {
			// An unknown master name already fails inside create with JedisConnectionException,
			// while a down server in sharded mode only fails on first use.
			RedisPoolManager.create(TestServices.sentinel("no-such-master"));
			fail();
		} catch (JedisConnectionException expected) {
		}
	}
}
