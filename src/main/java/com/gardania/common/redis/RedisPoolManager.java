/*
 * Builds and holds one process-wide sharded Redis connection pool from properties. getJedisPool
 * creates the pool lazily, using config given through setConfig if present and otherwise
 * PropertiesLoader's properties. The create overloads turn a resource, a list of resources or a
 * Properties object into a RedisConfig, choose a sentinel or plain sharded pool by its deploy
 * mode, and borrow one connection as a check. The static config and pool fields are shared by all
 * callers, so setConfig only matters if it runs before the first getJedisPool.
 */
package com.gardania.common.redis;

import com.gardania.common.config.PropertiesLoader;
import com.gardania.common.orm.mybatis.cache.exception.MybatisCacheException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PropertiesLoaderUtils;
import org.springframework.util.CollectionUtils;

import redis.clients.jedis.JedisPoolConfig;
import redis.clients.jedis.JedisShardInfo;
import redis.clients.jedis.ShardedJedis;
import redis.clients.jedis.ShardedJedisPool;
import redis.clients.jedis.exceptions.JedisConnectionException;
import redis.clients.util.Pool;

/**
 * 缓存初始化管理
 */
public class RedisPoolManager {
	public static final String RADIS_CONFIG_KEY = "redis.config.file.path";
	
	/**
	 * Properties read by getJedisPool; set through setConfig or filled from PropertiesLoader on
	 * first use.
	 */
	private static Properties config;
	
	/**
	 * Lazily built pool; once it is non-null, getJedisPool returns it without reading config
	 * again.
	 */
	private static Pool<ShardedJedis> pool;
	
	private static final Logger log = LoggerFactory
			.getLogger(RedisPoolManager.class);
	
	
	/**
	 * 创建连接池
	 */
	public synchronized static Pool<ShardedJedis> getJedisPool() {
        // Synchronized so that two first callers cannot each build a pool. create returns null for
        // an unrecognised deploy mode; pool then stays null and the next call tries again.
        if (pool == null) {
        	if (config != null) {
        		pool = create(config);
        		return pool;
        	}
            // With no explicit config, fall back to the global properties and keep them in config;
            // an empty set is rejected before any pool is built.
            Properties properties = PropertiesLoader.me().getProperties();
            config = properties;
            if(config == null || config.isEmpty()){
            	throw new IllegalArgumentException(">>>>>>>> Unable to read system configuration item to initialize the connection pool redis");
            }
            pool = create(config);
        }
        return pool;
	}

	/**
	 * 创建 JedisPool
	 * @param resource 配置文件
	 */
	public static Pool<ShardedJedis> create(Resource resource) {
		Properties prop;
		try {
			if (log.isDebugEnabled()) {
				log.debug("Start loading the radis configuration file:"
						+ resource.getFilename());
			}
			// An IOException is logged with the file name and rethrown as the unchecked
			// MybatisCacheException.
			prop = PropertiesLoaderUtils.loadProperties(resource);
		} catch (IOException e) {
			log.error("Could not load the radis configuration file:"
					+ resource.getFilename());
			throw new MybatisCacheException(e);
		}
		return create(prop);
	}

	/**
	 * Merges every existing resource, in list order, into one Properties and skips resources that
	 * do not exist; a later file overwrites an earlier key, so x=1 then x=2 gives x=2. A null or
	 * empty list passes empty properties on to create.
	 */
	public static Pool<ShardedJedis> create(List<Resource> resources) {
		Properties properties = new Properties();
		if (resources != null && resources.size() > 0) {
			Resource resource = null;
			try {
				for (int i = 0; i < resources.size(); i++) {
					resource = resources.get(i);
					if (!resource.exists()) {
						continue;
					}
					if (log.isDebugEnabled()) {
						log.debug("Start loading the radis configuration file:"
								+ resource.getFilename());
					}
					Properties prop = PropertiesLoaderUtils
							.loadProperties(resource);
					CollectionUtils.mergePropertiesIntoMap(prop, properties);
				}
			} catch (IOException e) {
				// resource is assigned before loading, so it names the file that failed.
				log.error("Could not load the radis configuration file:"
						+ resource.getFilename());
				throw new MybatisCacheException(e);
			}
		}

		return create(properties);
	}

	public static Pool<ShardedJedis> create(Properties prop) {
		// SENTINE builds a ShardedJedisSentinelPool and SHARDED a ShardedJedisPool; any other mode
		// returns null without testing a connection.
		RedisConfig config = new RedisConfig();
		config.parse(prop);
		if (log.isDebugEnabled()) {
			log.debug("The radis configuration is loaded");
		}
		Pool<ShardedJedis> jedisPool = null;
		if (RedisConfig.Mode.SENTINE.equals(config.getDeployMode())) {
			jedisPool = initShardedJedisSentinelPool(config);
		} else if (RedisConfig.Mode.SHARDED.equals(config.getDeployMode())) {
			jedisPool = initShardedJedisPool(config);
		}else{
			return null;
		}

		// Borrows and returns one connection so that an unreachable server shows up in the log
		// when the pool is created.
		testCache(jedisPool);

		return jedisPool;
	}

	/**
	 *  测试连接
	 * @param jedisPool
	 */
	private static void testCache(Pool<ShardedJedis> jedisPool) {
		boolean borrowOrOprSuccess = true; // 是否成功借用资源
		ShardedJedis jedis = null;
		try {
			// A failed borrow is logged rather than thrown, so create still returns the pool when
			// no server answers.
			jedis = jedisPool.getResource();
		} catch (JedisConnectionException jce) {
			log.error("Unable to obtain the cache instance, please check the configuration file is correct, and sure the network is normal and radis cache server is normal to start",jce);
			borrowOrOprSuccess = false;
			if (null != jedis)
				jedisPool.returnBrokenResource(jedis);
		} finally {
			if (borrowOrOprSuccess){
				// On success the borrowed connection goes back to the pool; after a failed borrow
				// there is nothing to return.
				jedisPool.returnResource(jedis);
			}
		}
		if (log.isDebugEnabled()) {
			log.debug("");
		}
	}

	/**
	 * 初始化 ShardedJedisPool
	 * 
	 * @param config
	 * @return
	 */
	private static ShardedJedisPool initShardedJedisPool(RedisConfig config) {
		// Copies the config's shard list into a new list before it is handed to the pool.
		List<JedisShardInfo> masters = new ArrayList<JedisShardInfo>();
		masters.addAll(config.getShardeds());
		JedisPoolConfig poolConfig = config.getJedisPoolConfig();
		ShardedJedisPool pool = new ShardedJedisPool(poolConfig, masters);
		return pool;
	}

	private static ShardedJedisSentinelPool initShardedJedisSentinelPool(
			RedisConfig config) {
		// Builds the sentinel-backed pool from the config's masters list and sentinels set.
		JedisPoolConfig poolConfig = config.getJedisPoolConfig();
		List<String> masters = config.getMasters();
		Set<String> sentinels = config.getSentinels();

		ShardedJedisSentinelPool pool = new ShardedJedisSentinelPool(
				poolConfig, masters, sentinels);
		return pool;
	}

	public static Properties getConfig() {
		return config;
	}

	public static void setConfig(Properties config) {
		// Takes effect only before the first getJedisPool; a pool that already exists is not
		// rebuilt.
		RedisPoolManager.config = config;
	}
	
	/**
	 * 测试代码
	 * @param args
	 */
	public static void main(String[] args) {
		// Builds the pool from the global properties as a manual check of the configuration.
		getJedisPool();
	}
	
}
