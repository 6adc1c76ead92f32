package com.gardania.sellerwho.v3.model

import java.io.Serializable

/**
 * description: 订单量实体类
 */
data class OrderCount(
    val totalCount: Int? = null,
    val initCount: Int? = null,
    val inspectingCount: Int? = null,
    val completedCount: Int? = null,
    val canceledCount: Int? = null
) : Serializable
