package com.gardania.sellerwho.v3.model

import java.io.Serializable

/**
 * 合箱扫描响应结果VO
 */
data class SubpackageSkuBarListVo(
    val merchandiseSerno: String? = null, //货品进销存单号
    val estimateItemQty: String? = null //SKU数量
): Serializable
