/*
 * Carries a nullable list of OrderListDetail entries plus integer counters and first/last page
 * flags, all defaulting to null.
 */
package com.gardania.sellerwho.v3.model

import java.io.Serializable

data class OrderListMsg(
    val content: ArrayList<OrderListDetail>? = null,
    val total: Int? = null,
    val size: Int? = null,
    val number: Int? = null,
    val totalElements: Int? = null,
    val totalPages: Int? = null,
    val numberOfElements: Int? = null,
    val firstPage: Boolean? = null,
    val lastPage: Boolean? = null,
):Serializable
