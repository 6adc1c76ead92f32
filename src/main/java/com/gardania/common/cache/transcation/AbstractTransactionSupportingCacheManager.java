package com.gardania.common.cache.transcation;

import com.gardania.common.cache.Cache;
import com.gardania.common.cache.CacheManager;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Keeps the caches by name. The caches of loadCaches are taken in on first use.
 */
public abstract class AbstractTransactionSupportingCacheManager implements CacheManager {

	private final ConcurrentMap<String, Cache> cacheMap = new ConcurrentHashMap<String, Cache>(16);

	private volatile Set<String> cacheNames = Collections.emptySet();

	private volatile boolean initialized = false;

	private boolean loading = false;

	protected abstract Collection<? extends Cache> loadCaches();

	@Override
	public Cache getCache(String name) {
		initializeCaches();
		return this.cacheMap.get(name);
	}

	@Override
	public Collection<String> getCacheNames() {
		initializeCaches();
		return this.cacheNames;
	}

	protected void addCache(Cache cache) {
		initializeCaches();
		synchronized (this.cacheMap) {
			this.cacheMap.put(cache.getName(), cache);
			updateCacheNames(cache.getName());
		}
	}

	private void initializeCaches() {
		if (this.initialized) {
			return;
		}
		synchronized (this.cacheMap) {
			if (this.initialized || this.loading) {
				return;
			}
			this.loading = true;
			try {
				Collection<? extends Cache> caches = loadCaches();
				if (caches != null) {
					for (Cache cache : caches) {
						this.cacheMap.put(cache.getName(), cache);
						updateCacheNames(cache.getName());
					}
				}
				this.initialized = true;
			} finally {
				this.loading = false;
			}
		}
	}

	private void updateCacheNames(String name) {
		Set<String> names = new LinkedHashSet<String>(this.cacheNames);
		names.add(name);
		this.cacheNames = Collections.unmodifiableSet(names);
	}
}
