/*
 * Declares turning the annotations on a reflected element into a collection of cache operations.
 */
package com.gardania.common.cache.annotation;

import com.gardania.common.cache.interceptor.CacheOperation;

import java.lang.reflect.AnnotatedElement;
import java.util.Collection;

public interface CacheAnnotationParser{
    public Collection<CacheOperation> parseCacheAnnotations(AnnotatedElement element);
}
