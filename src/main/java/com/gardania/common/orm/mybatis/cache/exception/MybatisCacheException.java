package com.gardania.common.orm.mybatis.cache.exception;

import com.gardania.common.error.WinitException;

/**
 * Thrown when the cache configuration cannot be loaded.
 */
public class MybatisCacheException extends WinitException {

	private static final long serialVersionUID = 1L;

	public MybatisCacheException(Throwable cause) {
		super(cause);
	}
}
