package com.gardania.common.cache.support;

import com.gardania.common.cache.Cache.ValueWrapper;

public class SimpleValueWrapper implements ValueWrapper {

	private final Object value;

	public SimpleValueWrapper(Object value) {
		this.value = value;
	}

	@Override
	public Object get() {
		return this.value;
	}
}
