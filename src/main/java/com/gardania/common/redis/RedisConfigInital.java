/*
 * Passes a caller-supplied Properties object into RedisPoolManager's static config and logs that
 * it did so. A later getJedisPool call then builds the pool from these properties, but only if no
 * pool has been built yet.
 */
package com.gardania.common.redis;

import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * redis 初始化，手动传递参数
 */
public class RedisConfigInital {
	private static final Logger logger = LoggerFactory.getLogger(RedisConfigInital.class);

	public RedisConfigInital(){
	}

	/**
	 * 设置  redis  自定义配置  config
	 * @param config
	 */
	public void setConfig(Properties config){
		RedisPoolManager.setConfig(config);
		logger.info(">>>>>>>> Custom configuration parameters initialize redis");
	}

}
