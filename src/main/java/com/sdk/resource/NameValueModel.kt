/*
 * A name and value string pair, equal when both strings match.
 */
package com.sdk.resource

data class NameValueModel(val name: String, val value: String)
