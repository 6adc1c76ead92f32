/*
 * Mutable holder pairing a print URL with a print quantity, both strings.
 */
package com.gardania.sellerwho.v3.model

data class PrinterInfoModel(
    var printUrl: String? = null,
    var printQty: String? = null
)
