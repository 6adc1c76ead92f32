package com.gardania.common.config;

import java.io.IOException;
import java.util.Properties;

import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PropertiesLoaderUtils;

/**
 * The global configuration: the properties file named by the system property
 * "redis.config.file.path" (a "classpath:" or "file:" location), by default
 * classpath:redis.properties. Read once; a missing file gives empty properties.
 */
public class PropertiesLoader {

	public static final String CONFIG_PATH_KEY = "redis.config.file.path";
	public static final String DEFAULT_CONFIG_PATH = "classpath:redis.properties";

	private static volatile PropertiesLoader instance;

	private final Properties properties = new Properties();

	private PropertiesLoader() {
		Resource resource = new DefaultResourceLoader()
				.getResource(System.getProperty(CONFIG_PATH_KEY, DEFAULT_CONFIG_PATH));
		if (resource.exists()) {
			try {
				PropertiesLoaderUtils.fillProperties(properties, resource);
			} catch (IOException e) {
				throw new IllegalStateException("Could not load " + resource, e);
			}
		}
	}

	public static PropertiesLoader me() {
		if (instance == null) {
			synchronized (PropertiesLoader.class) {
				if (instance == null) {
					instance = new PropertiesLoader();
				}
			}
		}
		return instance;
	}

	public Properties getProperties() {
		return properties;
	}
}
