/*
 * Stores each named cache as one Redis hash, using connections from a pool of sharded Jedis
 * connections: the serialized cache name is the hash key and each serialized entry key is a field.
 * Values are wrapped with a UTC store time and a timeout in seconds, and get ignores a wrapped
 * value whose timeout has passed. Every operation borrows a connection, hands it back as broken
 * after a logged connection exception, and otherwise returns it in finally.
 */
package com.gardania.common.cache.redis;

import com.gardania.common.cache.Cache;
import com.gardania.common.cache.support.SimpleValueWrapper;
import com.gardania.common.utils.Dates;
import com.gardania.common.utils.Serializers;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.ShardedJedis;
import redis.clients.jedis.exceptions.JedisConnectionException;
import redis.clients.util.Pool;

public class RedisCache implements Cache {
	
	private final Logger log = LoggerFactory.getLogger(RedisCache.class);
	private final String name;
	/**
	 * When false, put skips null values entirely, so any earlier entry for that key stays in
	 * place.
	 */
	private boolean allowNullValue;
	private final Pool<ShardedJedis> jedisPool;
	
	public RedisCache(String name, boolean allowNullValue, Pool<ShardedJedis> jedisPool){
		this.name = name;
		this.allowNullValue = allowNullValue;
		this.jedisPool = jedisPool;
	}
	
	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public ValueWrapper get(Object key) {
		Object value = null;
		ShardedJedis jedis = null;
		boolean borrowOrOprSuccess = true;
		try {
			jedis = jedisPool.getResource();
			// One hash per cache name holds all of that cache's entries, and the serialized key
			// selects the field.
			byte[] byteValue = jedis.hget(Serializers.serialize(this.name), Serializers.serialize(key));
			RedisValueWrapper valueWrapper = (RedisValueWrapper)Serializers.unserialize(byteValue);
			// An expired entry counts as a miss but is not deleted here, so it stays in the hash
			// until it is overwritten, evicted or cleared.
			if (valueWrapper != null && !valueWrapper.expire()) {
				value = valueWrapper.getValue();
			}
        } catch (JedisConnectionException e) {
        	log.error("Unable to obtain the cache instance, please check the configuration file is correct, and sure the network is normal and radis cache server is normal to start", e);
        	// Clearing the flag stops finally from handing the connection back a second time after
        	// it was already returned as broken.
        	borrowOrOprSuccess = false;
            if (jedis != null) {
                jedisPool.returnBrokenResource(jedis);
            }
        } finally {
            if (borrowOrOprSuccess) {
                jedisPool.returnResource(jedis);
            }
        }
		if(log.isDebugEnabled()) {
			log.debug(String.format("get object from %s : %s = %s", this.name, key, value));
		}
		// A caught connection failure leaves value null, so the caller sees a cache miss instead
		// of an exception.
		return (value != null ? new SimpleValueWrapper(value) : null);
	}
	
	@Override
	public void put(Object key, Object value, int timeout) {
		if(log.isDebugEnabled()){
			log.debug(String.format("put object from %s : %s = %s", this.name, key, value));
		}
		// Nothing is written for a null value unless null values were allowed at construction.
		if(value != null || this.allowNullValue){
			ShardedJedis jedis = null;
			boolean borrowOrOprSuccess = true;
			try {
				jedis = jedisPool.getResource();
		        // The store time is taken when the wrapper is built here, so expiry is measured
		        // from this write.
		        jedis.hset(Serializers.serialize(this.name), 
		        		Serializers.serialize(key), Serializers.serialize(new RedisValueWrapper(value, timeout)));
	        } catch (JedisConnectionException e) {
	        	log.error("Unable to obtain the cache instance, please check the configuration file is correct, and sure the network is normal and radis cache server is normal to start", e);
	        	borrowOrOprSuccess = false;
	            if (jedis != null) {
	                jedisPool.returnBrokenResource(jedis);
	            }
	        } finally {
	            if (borrowOrOprSuccess) {
	                jedisPool.returnResource(jedis);
	            }
	        }
		}
	}

	@Override
	public void evict(Object key) {
		ShardedJedis jedis = null;
		boolean borrowOrOprSuccess = true;
		if (log.isDebugEnabled()) {
			log.debug(String.format("evict cache, name:%s, key:%s", this.name, key));
		}
		try {
			jedis = jedisPool.getResource();
			// Removes one field only, and the other entries under this cache name are left
			// untouched.
			jedis.hdel(Serializers.serialize(this.name), Serializers.serialize(key));
		} catch (JedisConnectionException e) {
        	log.error("Unable to obtain the cache instance, please check the configuration file is correct, and sure the network is normal and radis cache server is normal to start", e);
        	borrowOrOprSuccess = false;
            if (jedis != null) {
                jedisPool.returnBrokenResource(jedis);
            }
        } finally {
            if (borrowOrOprSuccess) {
                jedisPool.returnResource(jedis);
            }
        }
	}

	@Override
	public void clear() {
		ShardedJedis jedis = null;
		boolean borrowOrOprSuccess = true;
		if (log.isDebugEnabled()) {
			log.debug("clear cache, name is : " + this.name);
		}
		try {
			jedis = jedisPool.getResource();
			// Deletes the whole hash for this cache, which drops every entry at once.
			jedis.del(Serializers.serialize(this.name));
		} catch (JedisConnectionException e) {
        	log.error("Unable to obtain the cache instance, please check the configuration file is correct, and sure the network is normal and radis cache server is normal to start", e);
        	borrowOrOprSuccess = false;
            if (jedis != null) {
                jedisPool.returnBrokenResource(jedis);
            }
        } finally {
            if (borrowOrOprSuccess) {
                jedisPool.returnResource(jedis);
            }
        }
	}
	/**
	 * Envelope stored as the field value, holding the entry, its timeout in seconds and its UTC
	 * store time in milliseconds.
	 */
	private static class RedisValueWrapper implements Serializable{
		private static final long serialVersionUID = 1L;
		private final Object value;
		private final int timeout;
		private final long storeTime;
		
		public RedisValueWrapper(Object value, int timeout){
			this.value = value;
			this.timeout = timeout;
			this.storeTime = Dates.getUTCDate().getTime();
		}
		
		public Object getValue(){
			return this.value;
		}
		
		public boolean expire(){
			// A zero or negative timeout means the entry never expires.
			if(this.timeout <= 0) {
				return false;
			}
			// Example: an entry with timeout 60 stored at 1,000,000 ms counts as expired from
			// 1,060,000 ms on. The 1000L keeps the product a long, so large timeouts cannot
			// overflow int.
			return Dates.getUTCDate().getTime() - storeTime >= timeout * 1000L;
		}
	}
}
