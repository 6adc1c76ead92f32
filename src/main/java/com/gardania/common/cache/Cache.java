/*
 * Declares a named cache contract with a per-entry timeout on put and wrapped lookup results.
 */
package com.gardania.common.cache;

public interface Cache{
    public static interface ValueWrapper{
        Object get();
    }
	public String getName();
    public ValueWrapper get(Object key);
    public void put(Object key, Object value, int timeout);
    public void evict(Object key);
    public void clear();
}
