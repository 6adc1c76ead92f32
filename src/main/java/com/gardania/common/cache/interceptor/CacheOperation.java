package com.gardania.common.cache.interceptor;

/**
 * One caching operation found on a method or type, as produced by a CacheAnnotationParser.
 */
public class CacheOperation {
}
