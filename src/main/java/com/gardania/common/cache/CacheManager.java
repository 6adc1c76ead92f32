/*
 * Declares how caches are looked up by name and how the known cache names are listed.
 */
package com.gardania.common.cache;

import java.util.Collection;

public interface CacheManager{
	Cache getCache(String name);
	Collection<String> getCacheNames();
}
