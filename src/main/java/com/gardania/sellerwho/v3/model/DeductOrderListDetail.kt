/*
 * Describes one deduction order and maps its status codes to string resource ids. Both getters
 * read the same lazily built map, so order-type codes and deduction-status codes share one table.
 * A null or unknown code yields -1.
 */
package com.gardania.sellerwho.v3.model

import com.gardania.sellerwho.R
import java.io.Serializable

data class DeductOrderListDetail(
    val winitOrderNo: String? = null,
    val deductionStatus: String? = null,
    val orderStatus: String? = null,
    val customerCode: String? = null,
    val packageQty: Int? = null,
    val winitProductLine: String? = null,
    val warehouseEntryType: String? = null,
    val deductionNo: String? = null
) : Serializable {

    /**
     * Built once per instance on first access, then reused by both getters.
     */
    private val orderStatusResMap: HashMap<String, Int> by lazy {
        HashMap<String, Int>().apply {
            put(
                "SD", R.string.type_sd
            )
            put("DI", R.string.type_di)
            put("DW", R.string.type_dw)
            put("INIT", R.string.deduct_status_init)
            put("INSPECTING", R.string.deduct_ing)
            put("COMPLETED", R.string.deduct_status_complement)
            put("CANCELED", R.string.deduct_status_cancel)
            put("DR", R.string.type_dr)
            put("OD", R.string.type_od)
            put("RE", R.string.type_re)
            put("TS", R.string.type_ts)
            put("SHD", R.string.type_shd)
            put("VO", R.string.type_vo)
            put("STOP", R.string.type_stop)
        }
    }

    fun getOrderStatusRes(): Int {
        // For example, "DW" returns R.string.type_dw, while null or an unlisted code returns -1,
        // which callers must check before resolving a string.
        return orderStatusResMap[orderStatus] ?: -1
    }

    fun getDeductionStatusRes(): Int {
        // Uses the same map, so an order-type code such as "SD" in deductionStatus would also
        // resolve.
        return orderStatusResMap[deductionStatus] ?: -1
    }
}
