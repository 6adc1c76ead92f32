/*
 * Spring factory bean that exposes one sharded Redis pool, built by RedisPoolManager.create during
 * afterPropertiesSet. It uses configProps if they were set and otherwise the configLocation
 * resource. The container gets the pool from getObject as a singleton and calls destroy at
 * shutdown to close it. Each instance builds its own pool and leaves RedisPoolManager's static
 * fields alone.
 */
package com.gardania.common.redis;

import java.util.Properties;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.core.io.Resource;

import redis.clients.jedis.ShardedJedis;
import redis.clients.util.Pool;

/**
 * Factory to create shared pool 重写方式，默认获取配置文件方式
 */
public class RedisShardedPoolFactoryBean implements
		FactoryBean<Pool<ShardedJedis>>, InitializingBean, DisposableBean {

	private Resource configLocation;

	private Properties configProps;

	private Pool<ShardedJedis> jedisPool;

	public RedisShardedPoolFactoryBean() {
	}

	@Override
	public void afterPropertiesSet() throws Exception {	
		// configProps take precedence when both setters were called.
		if (this.configProps != null) {
			jedisPool = RedisPoolManager.create(this.configProps);
		} else {
			jedisPool = RedisPoolManager.create(this.configLocation);
		}

	}

	@Override
	public Pool<ShardedJedis> getObject() throws Exception {
		return jedisPool;
	}

	@Override
	public Class<?> getObjectType() {
		// Before afterPropertiesSet, or when create returned null, the generic Pool type is
		// reported.
		return (this.jedisPool != null ? this.jedisPool.getClass()
				: Pool.class);
	}

	@Override
	public boolean isSingleton() {
		return true;
	}

	@Override
	public void destroy() throws Exception {
		if (this.jedisPool != null) {
			this.jedisPool.destroy();
		}
	}

	public void setConfigProps(Properties configProps) {
		this.configProps = configProps;
	}

	/**
	 * 从配置文件中加载 radis 连接池
	 * 
	 * @param configLocation
	 */
	public void setConfigLocation(Resource configLocation) {
		this.configLocation = configLocation;
	}

}
