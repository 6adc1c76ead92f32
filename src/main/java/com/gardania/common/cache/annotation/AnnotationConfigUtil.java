/*
 * Holds fully qualified name constants for the caching aspect class, its configuration class, and
 * the bean names of the aspect and the caching advisor.
 */
package com.gardania.common.cache.annotation;

public interface AnnotationConfigUtil {
	String CACHE_ASPECT_CONFIGURATION_CLASS_NAME = "com.gardania.common.cache.aspectj.AspectJCachingConfiguration";
	String CACHE_ASPECT_CLASS_NAME = "com.gardania.common.cache.aspectj.AnnotationCacheAspect";
	String CACHE_ASPECT_BEAN_NAME = "com.gardania.common.cache.config.internalCacheAspect";
	String CACHE_ADVISOR_BEAN_NAME = "com.gardania.common.cache.config.internalCacheAdvisor";
}
