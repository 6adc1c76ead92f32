/*
 * Serializable record of one deducted package: its order numbers, box dimensions, volume, weight
 * and quantities, with every field nullable and defaulting to null.
 */
package com.gardania.sellerwho.v3.model

import java.io.Serializable

data class DeductionPackages(
    val deductionOrderNo: String? = null,
    val winitOrderNo: String? = null,
    val packageSerno: String? = null,
    val caseNo: String? = null,
    val length: Double? = null,
    val width: Double? = null,
    val height: Double? = null,
    val volume: Double? = null,
    val weight: Double? = null,
    /**
     * 箱子等级
     */
    val packageLevel: String? = null,
    val merchandiseQty: Int? = null,
    val itemQty: Int? = null,  //单箱sku数
    val deductionDate: String? = null
) : Serializable
