package com.gardania.common.spi;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;

/**
 * 取得Dubbo的远程调用实例工厂接口
 * 
 */
public interface DubboServiceFactory extends InitializingBean,DisposableBean {

	/**
	 * 根据接口类型取得dubbo引用
	 * 
	 * @param serviceClass
	 * @return 引用的对象，取得后可以通过该引用进行对服务的请求调用
	 * @throws DubboServiceNotFoundException
	 */
	<T> T getDubboService(Class<T> serviceClass)
			throws DubboServiceNotFoundException;

	/**
	 * 根据接口类型和服务组别取得dubbo引用
	 * 
	 * @param serviceClass
	 * @return 引用的对象，取得后可以通过该引用进行对服务的请求调用
	 * @throws DubboServiceNotFoundException
	 */
	<T> T getDubboService(Class<T> serviceClass, String group)
			throws DubboServiceNotFoundException;

	/**
	 * 根据接口类型、服务组别和版本取得dubbo引用
	 * 
	 * @param serviceClass
	 * @return 引用的对象，取得后可以通过该引用进行对服务的请求调用
	 * @throws DubboServiceNotFoundException
	 */
	<T> T getDubboService(Class<T> serviceClass, String group, String version)
			throws DubboServiceNotFoundException;

}
