/*
 * Serializable paging holder with a nullable page number and page size.
 */
package com.gardania.sellerwho.v3.model

import java.io.Serializable

data class Page(
    var pageNo: Int? = null,//当前页码
    var pageSize: Int? = null//当前页记录数
) : Serializable
