/*
 * Holds one order's list fields, all nullable and defaulting to null, and turns its two status
 * codes into Android string resource ids for display. Both getters look their code up in one
 * shared map, so status and inspectionStatus resolve through the same code table. Serializable
 * lets an instance be written with Java serialization.
 */
package com.gardania.sellerwho.v3.model

import com.gardania.sellerwho.R
import java.io.Serializable

data class OrderListDetail(

    val winitOrderNo: String? = null,
    val customerOrderNo: String? = null,

    val inspectionStatus: String? = null,
    val status: String? = null,
    val customerCode: String? = null,
    val customerName: String? = null,
    val inspectionWarehouseCode: String? = null,
    val inspectionWarehouseName: String? = null,
    val destinationWarehouseCode: String? = null,
    val destinationWarehouseName: String? = null,
    val packageQty: Int? = null,
    val itemQty: Int? = null,
    val merchandiseQty: Int? = null,
    val estimatePackageqty: Int? = null,
    val estimateItemqty: Int? = null,
    val estimateMerchandiseqty: Int? = null,
    val manageMode: String? = null,
    val winitProductLine: String? = null,
    val warehouseEntryType: String? = null,
    val winitProductCode: String? = null,
    val winitProductName: String? = null,
    val orderDate: String? = null,


    ) : Serializable {

    // Maps status codes to their display string resources
    private val statusResMap by lazy {
        // Built once per instance, on first access to either getter.
        hashMapOf<String, Int>().apply {
            this["INIT"] = R.string.type_init
            this["INSPECTING"] = R.string.type_inspecting
            this["COMPLETED"] = R.string.type_completed
            this["CANCELED"] = R.string.type_canceled
            this["OW"] = R.string.type_ow
            this["SSW"] = R.string.type_sw
            this["DR"] = R.string.type_dr
            this["OD"] = R.string.type_od
            this["RE"] = R.string.type_re
            this["TS"] = R.string.type_ts
            this["SHD"] = R.string.type_shd
            this["VO"] = R.string.type_vo
            //stop
            this["STOP"] = R.string.type_stop
        }
    }

    val statusRes: Int
        get() {
            return when {
                // A null or unknown code, say "XYZ", falls to -1, so callers must check for -1
                // before passing the value to a resource lookup.
                statusResMap.contains(status) -> statusResMap[status] ?: -1
                else -> -1
            }
        }
    /**
     * Uses the same table as statusRes, so any code listed there resolves here too.
     */
    val inspectionStatusRes: Int
        get() {
            return when {
                statusResMap.contains(inspectionStatus) -> statusResMap[inspectionStatus] ?: -1
                else -> -1
            }
        }

}
