/*
 * Raised when DefaultDubboServiceFactory gets no proxy for the requested interface, group and
 * version; every constructor passes its message and cause unchanged to WinitException.
 */
package com.gardania.common.spi;

import com.gardania.common.error.WinitException;

/**
 * 在取得Dubbo的远程实例接口时出现异常的封装类，一般情况定常常是取不到相关配置信息
 * 
 */
public class DubboServiceNotFoundException extends WinitException {
	
	public DubboServiceNotFoundException() {
		super();
	}

	public DubboServiceNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	public DubboServiceNotFoundException(String message) {
		super(message);
	}

	public DubboServiceNotFoundException(Throwable cause) {
		super(cause);
	}

}
