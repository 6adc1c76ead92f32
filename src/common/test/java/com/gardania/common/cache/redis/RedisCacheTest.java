/*
 * Exercises the Redis-backed cache against a live server through one sharded pool shared by every
 * test in the class. Each test gets a fresh RedisCacheManager and a cache name made unique by
 * System.nanoTime, and removeHash deletes that name's key afterwards so entries from one test are
 * not read by another. The cache keeps its entries as fields of one Redis hash keyed by the
 * serialized cache name. rawField reads such a field over a separate plain Jedis connection, so a
 * test can see what the cache actually wrote, apart from its expiry and null handling.
 */
package com.gardania.common.cache.redis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.gardania.common.TestServices;
import com.gardania.common.cache.Cache;
import com.gardania.common.redis.RedisPoolManager;
import com.gardania.common.utils.Serializers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.ShardedJedis;
import redis.clients.util.Pool;

public class RedisCacheTest {

	/**
	 * Opened once in openPool and destroyed in closePool, pointed at the configured Redis port.
	 */
	private static Pool<ShardedJedis> pool;

	private RedisCacheManager cacheManager;
	private String name;

	@BeforeClass
	public static void openPool() {
		pool = RedisPoolManager.create(TestServices.sharded());
	}

	@AfterClass
	public static void closePool() {
		pool.destroy();
	}

	@Before
	public void newManager() {
		cacheManager = new RedisCacheManager();
		cacheManager.setJedisPool(pool);
		// The nanoTime suffix gives every test its own hash, so leftovers from earlier tests or
		// runs are not read back.
		name = "common-test:cache:" + System.nanoTime();
	}

	@After
	public void removeHash() {
		try (Jedis jedis = new Jedis(TestServices.REDIS_HOST, TestServices.REDIS_PORT)) {
			// Deletes the key under the serialized name, the same bytes the cache uses for its
			// hash, so the whole cache goes in one command.
			jedis.del(Serializers.serialize(name));
		}
	}

	/** The raw hash field of a key: the cache name and the key go through Serializers. */
	private static byte[] rawField(String name, Object key) {
		try (Jedis jedis = new Jedis(TestServices.REDIS_HOST, TestServices.REDIS_PORT)) {
			return jedis.hget(Serializers.serialize(name), Serializers.serialize(key));
		}
	}

	@Test
	public void managerKeepsOneCachePerName() {
		Cache cache = cacheManager.getCache(name);
		assertEquals(name, cache.getName());
		assertSame(cache, cacheManager.getCache(name));
		cacheManager.getCache(name + ":other");
		// Comparing with a List checks order too: names come back in creation order, name before
		// name + ":other".
		assertEquals(Arrays.asList(name, name + ":other"), new ArrayList<String>(cacheManager.getCacheNames()));
	}

	@Test
	public void putThenGetGivesTheValueBackThroughRedis() {
		Map<String, Object> order = new LinkedHashMap<String, Object>();
		order.put("orderNo", "A1001");
		order.put("lines", new ArrayList<Integer>(Arrays.asList(3, 5)));
		order.put("created", new Date(1709627400000L));
		cacheManager.getCache(name).put("order", order, 0);

		// a second manager on the same pool reads what the first one wrote
		RedisCacheManager other = new RedisCacheManager();
		other.setJedisPool(pool);
		Cache.ValueWrapper wrapper = other.getCache(name).get("order");
		assertNotNull(wrapper);
		// Equality covers the nested list and the Date, so the whole map must come back through
		// serialization in Redis, not from the first manager's memory.
		assertEquals(order, wrapper.get());
		assertNotNull(rawField(name, "order"));
		// A key never put reads as null, not as a wrapper holding null.
		assertNull(cacheManager.getCache(name).get("missing"));
	}

	@Test
	public void putWithTimeoutExpiresAndZeroNeverDoes() throws Exception {
		Cache cache = cacheManager.getCache(name);
		// Timeouts are in seconds: 1 must be gone after the 1100 ms sleep below, and 0 means no
		// expiry.
		cache.put("short", "gone soon", 1);
		cache.put("forever", "stays", 0);
		assertEquals("gone soon", cache.get("short").get());
		Thread.sleep(1100);
		assertNull(cache.get("short"));
		assertEquals("stays", cache.get("forever").get());
		// an expired entry reads as a miss but stays in the hash
		assertNotNull(rawField(name, "short"));
	}

	@Test
	public void evictRemovesOneKeyAndClearTheWholeCache() {
		Cache cache = cacheManager.getCache(name);
		cache.put("a", "1", 0);
		cache.put("b", "2", 0);
		cache.evict("a");
		assertNull(cache.get("a"));
		// Unlike expiry, evict removes the hash field itself.
		assertNull(rawField(name, "a"));
		assertEquals("2", cache.get("b").get());
		// Evicting a key that was never stored must not throw.
		cache.evict("never-stored");

		cache.clear();
		assertNull(cache.get("b"));
		try (Jedis jedis = new Jedis(TestServices.REDIS_HOST, TestServices.REDIS_PORT)) {
			// clear drops the whole hash key, not only the cache's view of it.
			assertFalse(jedis.exists(Serializers.serialize(name)));
		}
	}

	@Test
	public void nullValuesAreStoredOnlyWhenAllowed() {
		cacheManager.getCache(name).put("nothing", null, 0);
		// With the default manager a null value writes nothing to the hash.
		assertNull(rawField(name, "nothing"));

		RedisCacheManager allowing = new RedisCacheManager();
		allowing.setJedisPool(pool);
		allowing.setAllowNullValue(true);
		allowing.getCache(name).put("nothing", null, 0);
		assertNotNull(rawField(name, "nothing"));
		// With allowNullValue the field exists, yet get still answers null, so to the caller a
		// stored null looks like a miss.
		assertNull(allowing.getCache(name).get("nothing"));
	}

	@Test
	public void serializersRoundTripAndRejectWhatTheyCannotRead() {
		List<Object> value = new ArrayList<Object>(Arrays.asList("x", 1, 2L));
		byte[] bytes = Serializers.serialize(value);
		assertEquals(value, Serializers.unserialize(bytes));
		// Both null and an empty array unserialize to null instead of throwing.
		assertNull(Serializers.unserialize(null));
		assertNull(Serializers.unserialize(new byte[0]));
		try {
			// Serializers report failures as IllegalArgumentException, both for an object that
			// isn't Serializable and for bytes that aren't a serialization stream.
			Serializers.serialize(new Object());
			fail("Object is not Serializable");
		} catch (IllegalArgumentException expected) {
		}
		try {
			Serializers.unserialize(new byte[] { 1, 2, 3 });
			fail("not a serialization stream");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void aCacheOnAServerThatIsDownMissesWithoutThrowing() throws Exception {
		// Nothing listens on this port, so every operation below meets a connection failure; put,
		// evict and clear must return normally and get must report a miss.
		Pool<ShardedJedis> down = RedisPoolManager.create(TestServices.sharded(TestServices.closedPort()));
		try {
			RedisCacheManager manager = new RedisCacheManager();
			manager.setJedisPool(down);
			Cache cache = manager.getCache(name);
			cache.put("a", "1", 0);
			assertNull(cache.get("a"));
			cache.evict("a");
			cache.clear();
		} finally {
			down.destroy();
		}
	}

	@Test
	public void aValueOfAnotherTypeUnderTheCacheNameFailsTheRead() {
		try (Jedis jedis = new Jedis(TestServices.REDIS_HOST, TestServices.REDIS_PORT)) {
			// The field holds a serialized String where the cache expects its own wrapper type, so
			// the cast inside get fails.
			jedis.hset(Serializers.serialize(name), Serializers.serialize("bad"), Serializers.serialize("not a wrapper"));
		}
		try {
			cacheManager.getCache(name).get("bad");
			fail();
		} catch (ClassCastException expected) {
		}
		// the connection went back to the pool: the cache still works
		cacheManager.getCache(name).put("good", "ok", 0);
		assertTrue("ok".equals(cacheManager.getCache(name).get("good").get()));
	}
}
