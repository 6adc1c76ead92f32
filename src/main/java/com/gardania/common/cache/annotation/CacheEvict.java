/*
 * Runtime annotation for methods or types that names one or more caches to evict from, with an
 * optional key, a clear-all flag and a before-invocation flag, each defaulting to off or empty.
 */
package com.gardania.common.cache.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Documented
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface CacheEvict {
	String[] name();
	String key() default "";
	boolean cleanAll() default false;
	boolean beforeInvocation() default false;
}
