/*
 * Declares finding the cache operations that apply to a method on a given target class.
 */
package com.gardania.common.cache.interceptor;

import java.lang.reflect.Method;
import java.util.Collection;

public interface CacheOperationSource{
	public Collection<CacheOperation> getCacheOperations(Method method, Class<?> targetClass);
}
