/*
 * Holds the Dubbo application, registry and consumer settings that DefaultDubboServiceFactory
 * copies into every ReferenceConfig it builds. The fields are set through the three-argument
 * constructor or the setters. Nothing is validated, so a null field reaches Dubbo as it is.
 */
package com.gardania.common.spi;

import com.alibaba.dubbo.config.ApplicationConfig;
import com.alibaba.dubbo.config.ConsumerConfig;
import com.alibaba.dubbo.config.RegistryConfig;

/**
 * dubbo配置信息类， 初始化dubbo需要的配置
 */
public class DubboConfig {
	private ApplicationConfig application;
	private RegistryConfig registry;
	private ConsumerConfig consumer;

	/**
	 * DubboConfig
	 */
	public DubboConfig() {
	}

	/**
	 * DubboConfig
	 * 
	 * @param application
	 * @param registry
	 * @param consumer
	 */
	public DubboConfig(ApplicationConfig application, RegistryConfig registry,
			ConsumerConfig consumer) {
		super();
		this.application = application;
		this.registry = registry;
		this.consumer = consumer;
	}

	public void setApplication(ApplicationConfig application) {
		this.application = application;
	}

	public void setRegistry(RegistryConfig registry) {
		this.registry = registry;
	}

	public ApplicationConfig getApplication() {
		return application;
	}

	public RegistryConfig getRegistry() {
		return registry;
	}

	public ConsumerConfig getConsumer() {
		return consumer;
	}

	public void setConsumer(ConsumerConfig consumer) {
		this.consumer = consumer;
	}

}
