/*
 * Looks up remote Dubbo service proxies by interface, optional group and optional version. Each
 * call builds a ReferenceConfig with the application, registry and consumer settings from the
 * injected DubboConfig, then gets the proxy from Dubbo's shared ReferenceConfigCache, which reuses
 * references it has already created. afterPropertiesSet requires dubboConfig to be set, and
 * destroy releases every reference in that cache.
 */
package com.gardania.common.spi;

import com.alibaba.dubbo.config.ReferenceConfig;
import com.alibaba.dubbo.config.utils.ReferenceConfigCache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

public class DefaultDubboServiceFactory implements DubboServiceFactory {

	private static Logger log = LoggerFactory.getLogger(DefaultDubboServiceFactory.class);
	
	private DubboConfig dubboConfig;
	/**
	 * Dubbo's default shared cache, so destroyAll in destroy also clears references obtained
	 * elsewhere through the same cache.
	 */
	private ReferenceConfigCache referenceConfigCache = ReferenceConfigCache
			.getCache();

	@Override
	public void destroy() throws Exception {
		referenceConfigCache.destroyAll();
	}

	public void setDubboConfig(DubboConfig dubboConfig) {
		this.dubboConfig = dubboConfig;
	}

	/**
	 * 根据接口类型取得dubbo引用
	 * 
	 * @param serviceClass
	 * @return 引用的对象，取得后可以通过该引用进行对服务的请求调用
	 * @throws DubboServiceNotFoundException
	 */
	public <T> T getDubboService(Class<T> serviceClass) throws DubboServiceNotFoundException{
		return getDubboService(serviceClass, null, null);
	}
	
	/**
	 * 根据接口类型和服务组别取得dubbo引用
	 * 
	 * @param serviceClass
	 * @return 引用的对象，取得后可以通过该引用进行对服务的请求调用
	 * @throws DubboServiceNotFoundException
	 */
	public <T> T getDubboService(Class<T> serviceClass,String group) throws DubboServiceNotFoundException{
		return getDubboService(serviceClass, group, null);
	}

	/**
	 * 根据接口类型、服务组别和版本取得dubbo引用
	 * 
	 * @param serviceClass
	 * @return 引用的对象，取得后可以通过该引用进行对服务的请求调用
	 * @throws DubboServiceNotFoundException
	 */
	public <T> T getDubboService(Class<T> serviceClass, String group,String version) throws DubboServiceNotFoundException {
		ReferenceConfig<Object> referenceConfig = new ReferenceConfig<Object>();
		referenceConfig.setInterface(serviceClass);
		// The shorter overloads arrive here with null. A null or empty version or group is left
		// unset, so the reference is not narrowed by it.
		if (version != null && !"".equals(version)) {
			referenceConfig.setVersion(version);
		}
		if (group != null && !"".equals(group)) {
			referenceConfig.setGroup(group);
		}

		// dubboConfig must be set before the first lookup, which afterPropertiesSet checks.
		referenceConfig.setApplication(dubboConfig.getApplication());
		referenceConfig.setRegistry(dubboConfig.getRegistry());
		referenceConfig.setConsumer(dubboConfig.getConsumer());

		@SuppressWarnings("unchecked")
		T service = (T) referenceConfigCache.get(referenceConfig);
		
		// A null from the cache is turned into DubboServiceNotFoundException naming the interface,
		// group and version.
		if (service == null){
			throw new DubboServiceNotFoundException("Can't found the dubbo service: "+serviceClass+", group: "+group+", version: "+version);
		}

		return service;
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		Assert.notNull(dubboConfig, "the dubbo config is null.you must configure the dubbo.");
	}

}
