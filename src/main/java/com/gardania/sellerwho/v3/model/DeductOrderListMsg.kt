/*
 * Carries one page of deduction orders together with paging counts and first/last flags. Every
 * field is nullable, so callers must handle missing content or counts.
 */
package com.gardania.sellerwho.v3.model

import java.io.Serializable

data class DeductOrderListMsg(
    val content: ArrayList<DeductOrderListDetail>? = null,
    val total: Int? = null,
    val size: Int? = null,
    val number: Int? = null,
    val totalElements: Int? = null,
    val totalPages: Int? = null,
    val numberOfElements: Int? = null,
    val firstPage: Boolean? = null,
    val lastPage: Boolean? = null
) : Serializable
