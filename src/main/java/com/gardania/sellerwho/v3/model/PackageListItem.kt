/*
 * Describes one package as nullable fields that pair estimated values with measured ones for size,
 * weight, volume and quantities, all defaulting to null.
 */
package com.gardania.sellerwho.v3.model

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java serialization, and every property here
 * is a String, Double or Int, which are serializable themselves.
 */
data class PackageListItem(
    val winitOrderNo: String? = null,
    val packageSerno: String? = null,
    val caseNo: String? = null,
    val estimateLength: Double? = null,
    val estimateWidth: Double? = null,
    val estimateHeight: Double? = null,
    val estimateWeight: Double? = null,
    val estimateVolume: Double? = null,
    val length: Double? = null,
    val width: Double? = null,
    val height: Double? = null,
    val volume: Double? = null,
    val weight: Double? = null,
    val estimateItemqty: Int? = null,
    val itemQty: Int? = null,
    val inspectionStatus: String? = null,
    val packageLevel: String? = null,
    val estimatePackageLevel: String? = null,
    val estimateMerchandiseQty: Int? = null,
    val merchandiseQty: Int? = null,
    val thirdPartyCaseNo: String? = null,
    val isDeduction: String? = null
):Serializable
