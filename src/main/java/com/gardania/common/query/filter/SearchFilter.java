/*
 * Empty marker interface: it declares no methods, so implementing it adds no behaviour.
 */
package com.gardania.common.query.filter;

public interface SearchFilter {
}
