/*
 * Declares deriving a cache key from the target, the method and the call arguments.
 */
package com.gardania.common.cache.interceptor;

import java.lang.reflect.Method;

public interface KeyGenerator{
	public Object generate(Object target, Method method, Object... params);
}
