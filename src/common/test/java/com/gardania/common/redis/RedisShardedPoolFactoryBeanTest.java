/*
 * Drives RedisShardedPoolFactoryBean through the Spring bean lifecycle by hand: set config props
 * or a config location, call afterPropertiesSet to build the pool, take it with getObject, then
 * call destroy to close it. The pools built reach the live Redis server named in TestServices.
 */
package com.gardania.common.redis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.gardania.common.TestServices;
import com.gardania.common.orm.mybatis.cache.exception.MybatisCacheException;

import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.junit.Test;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.core.io.FileSystemResource;

import redis.clients.jedis.ShardedJedis;
import redis.clients.jedis.ShardedJedisPool;
import redis.clients.jedis.exceptions.JedisException;
import redis.clients.util.Pool;

public class RedisShardedPoolFactoryBeanTest {

	@Test
	public void buildsThePoolFromPropertiesAndDestroyClosesIt() throws Exception {
		RedisShardedPoolFactoryBean factoryBean = new RedisShardedPoolFactoryBean();
		// Before afterPropertiesSet the reported type is the Pool interface; once the pool is
		// built it becomes the concrete ShardedJedisPool class.
		assertEquals(Pool.class, factoryBean.getObjectType());
		factoryBean.setConfigProps(TestServices.sharded());
		factoryBean.afterPropertiesSet();
		Pool<ShardedJedis> pool = factoryBean.getObject();
		assertTrue(factoryBean.isSingleton());
		assertEquals(ShardedJedisPool.class, factoryBean.getObjectType());
		try (ShardedJedis jedis = pool.getResource()) {
			// getShard("any") picks the shard that key hashes to; with one server that is the
			// server itself, and PONG shows the connection works.
			assertEquals("PONG", jedis.getShard("any").ping());
		}

		factoryBean.destroy();
		assertTrue(pool.isClosed());
		// After destroy the pool refuses to hand out connections, failing with a JedisException.
		try {
			pool.getResource();
			fail("a destroyed pool hands out no connection");
		} catch (JedisException expected) {
		}
	}

	@Test
	public void buildsThePoolFromAConfigLocation() throws Exception {
		RedisShardedPoolFactoryBean factoryBean = new RedisShardedPoolFactoryBean();
		// The location gives only redis.servers and no deploy mode, and a working pool still
		// results.
		factoryBean.setConfigLocation(new ByteArrayResource(("redis.servers=" + TestServices.REDIS_HOST
				+ ":" + TestServices.REDIS_PORT + "\n").getBytes(StandardCharsets.ISO_8859_1)));
		factoryBean.afterPropertiesSet();
		try (ShardedJedis jedis = factoryBean.getObject().getResource()) {
			assertEquals("PONG", jedis.getShard("any").ping());
		} finally {
			factoryBean.destroy();
		}
	}

	@Test
	public void unknownModeLeavesNoPoolAndDestroyDoesNothing() throws Exception {
		Properties props = TestServices.sharded();
		props.setProperty("redis.deploy.mode", "cluster");
		RedisShardedPoolFactoryBean factoryBean = new RedisShardedPoolFactoryBean();
		factoryBean.setConfigProps(props);
		factoryBean.afterPropertiesSet();
		// An unknown mode leaves getObject null and the type at Pool; destroy must then cope with
		// there being no pool.
		assertNull(factoryBean.getObject());
		assertEquals(Pool.class, factoryBean.getObjectType());
		factoryBean.destroy();
	}

	@Test(expected = MybatisCacheException.class)
	public void missingConfigLocationFails() throws Exception {
		RedisShardedPoolFactoryBean factoryBean = new RedisShardedPoolFactoryBean();
		factoryBean.setConfigLocation(new FileSystemResource("/nonexistent/redis.properties"));
		// The unreadable location fails inside afterPropertiesSet, reported as
		// MybatisCacheException.
		factoryBean.afterPropertiesSet();
	}
}
