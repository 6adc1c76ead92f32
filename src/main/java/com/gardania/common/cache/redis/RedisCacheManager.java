/*
 * Creates Redis-backed caches lazily by name. It starts with no caches loaded and adds a
 * RedisCache the first time an unknown name is requested, then reads it back through the
 * superclass lookup. The pool and the null-value flag must be set before the first getCache call,
 * because each new cache keeps the values current when it is created.
 */
package com.gardania.common.cache.redis;

import com.gardania.common.cache.Cache;
import com.gardania.common.cache.transcation.AbstractTransactionSupportingCacheManager;

import java.util.Collection;
import java.util.LinkedHashSet;

import redis.clients.jedis.ShardedJedis;
import redis.clients.util.Pool;

public class RedisCacheManager extends AbstractTransactionSupportingCacheManager {
	
	private Pool<ShardedJedis> jedisPool;
	private boolean allowNullValue = false;
	
	@Override
	protected Collection<? extends Cache> loadCaches() {
		return new LinkedHashSet<>(0);
	}

	@Override
	public Cache getCache(String name) {
		Cache cache = super.getCache(name);
		if(cache==null) {
			addCache(new RedisCache(name, this.allowNullValue, jedisPool));
			cache = super.getCache(name);
		}
		return cache;
	}
	
	public void setAllowNullValue(boolean allowNullValue) {
		this.allowNullValue = allowNullValue;
	}

	public void setJedisPool(Pool<ShardedJedis> jedisPool) {
		this.jedisPool = jedisPool;
	}
}
