/*
 * Carries one deduction order row: identifiers, a customer code, a package count and several
 * codes. The order status and deduction status are stored as raw codes but read back as Android
 * string resource ids. Both status getters call resetStatus, which rebuilds the shared static code
 * table and looks the code up. The getters return -1 when the code is null or is not in the table.
 * Setters store their values unchanged, and the static table is not part of the serialized state.
 */
package com.gardania.sellerwho.model.task.deduct;

import com.gardania.sellerwho.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DeductOrderListDetail implements Serializable {
    private String deductionNo;

    private String orderStatus;

    private String winitOrderNo;

    private String deductionStatus;

    private String customerCode;

    private Integer packageQty;

    private String winitProductLine;

    private String warehouseEntryType;

    /**
     * Static, so every instance shares it; it stays null until the first status getter runs, and
     * each later lookup replaces it with a newly built copy.
     */
    private static Map<String, Integer> typeMap;

    public String getDeductionNo() {
        return deductionNo;
    }

    public void setDeductionNo(String deductionNo) {
        this.deductionNo = deductionNo;
    }

    /**
     * Returns an R.string id, not the stored code: an orderStatus of "DR" gives R.string.type_dr,
     * while null or an unlisted code gives -1. The raw code goes in through setOrderStatus as a
     * String and cannot be read back out.
     */
    public int getOrderStatus() {
        if (orderStatus != null) {
            return resetStatus(orderStatus);
        }
        return -1;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    private int resetStatus(String pickingTypes) {
        // Building the table first makes typeMap non-null before containsKey; without this step
        // the first lookup would throw NullPointerException.
        initStatusstatusMap();
        if (typeMap.containsKey(pickingTypes)) {
            return typeMap.get(pickingTypes);
        }
        return -1;

    }

    private void initStatusstatusMap() {
        // A fresh HashMap replaces the previous one on each call, so the table holds exactly the
        // fourteen pairs put below.
        typeMap = new HashMap<String, Integer>();
        String type_sd_key = "SD";
        String type_di_key = "DI";
        String type_dw_key = "DW";
        String inspect_init_key = "INIT";
        String inspect_inspecting_key = "INSPECTING";
        String inspect_completed_key = "COMPLETED";
        String inspect_canceled_key = "CANCELED";
        String order_dr_key = "DR";
        String order_od_key = "OD";
        String order_re_key = "RE";
        String order_ts_key = "TS";
        String order_shd_key = "SHD";
        String order_vo_key = "VO";
        String order_stop_key = "STOP";
        typeMap.put(type_sd_key, R.string.type_sd);
        typeMap.put(type_di_key, R.string.type_di);
        typeMap.put(type_dw_key, R.string.type_dw);
        typeMap.put(inspect_init_key, R.string.deduct_status_init);
        typeMap.put(inspect_inspecting_key, R.string.deduct_ing);
        typeMap.put(inspect_completed_key, R.string.deduct_status_complement);
        typeMap.put(inspect_canceled_key, R.string.deduct_status_cancel);
        typeMap.put(order_dr_key, R.string.type_dr);
        typeMap.put(order_od_key, R.string.type_od);
        typeMap.put(order_re_key, R.string.type_re);
        typeMap.put(order_ts_key, R.string.type_ts);
        typeMap.put(order_shd_key, R.string.type_shd);
        typeMap.put(order_vo_key, R.string.type_vo);
        typeMap.put(order_stop_key, R.string.type_stop);

    }

    public String getWinitOrderNo() {
        return winitOrderNo;
    }

    public void setWinitOrderNo(String winitOrderNo) {
        this.winitOrderNo = winitOrderNo;
    }

    /**
     * Uses the same single table as getOrderStatus, so any listed key resolves here. For example,
     * "COMPLETED" gives R.string.deduct_status_complement and "DR" gives R.string.type_dr.
     */
    public int getDeductionStatus() {
        if (deductionStatus != null) {
            return resetStatus(deductionStatus);
        }
        return -1;
    }

    public void setDeductionStatus(String deductionStatus) {
        this.deductionStatus = deductionStatus;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public Integer getPackageQty() {
        return packageQty;
    }

    public void setPackageQty(Integer packageQty) {
        this.packageQty = packageQty;
    }

    public String getWinitProductLine() {
        return winitProductLine;
    }

    public void setWinitProductLine(String winitProductLine) {
        this.winitProductLine = winitProductLine;
    }

    public String getWarehouseEntryType() {
        return warehouseEntryType;
    }

    public void setWarehouseEntryType(String warehouseEntryType) {
        this.warehouseEntryType = warehouseEntryType;
    }
}
