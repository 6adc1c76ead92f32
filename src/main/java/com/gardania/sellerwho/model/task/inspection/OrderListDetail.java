/*
 * Carries one inspection order with customer, warehouse, product and quantity fields, keeping both
 * actual and estimated counts for packages, items and merchandise. The inspection status and the
 * order status are stored as raw codes and read back through resetStatus as Android string
 * resource ids, with -1 for a null or unknown code. resetStatus rebuilds a static code table on
 * every call before the lookup, so the table needs no separate setup call. All other accessors
 * store and return their values unchanged.
 */
package com.gardania.sellerwho.model.task.inspection;

import com.gardania.sellerwho.R;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OrderListDetail implements Serializable {

    /**
     * The explicit id keeps the serialized form stable when fields change; getSerialversionuid
     * returns this same value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Static and therefore not serialized; it stays null until the first status getter runs, and
     * each later lookup replaces it with a newly built copy.
     */
    private static Map<String, Integer> typeMap;

    private String inspectionStatus;

    private String status;

    private Date orderDate;

    private String customerCode;

    private String inspectionWarehouseCode;

    private String destinationWarehouseCode;

    private Integer packageQty;

    private Integer itemQty;

    private Integer merchandiseQty;

    private Integer estimatePackageqty;

    private Integer estimateItemqty;

    private Integer estimateMerchandiseqty;

    private String manageMode;

    private String winitProductLine;

    private String winitProductCode;

    private String winitProductName;

    private String warehouseEntryType;

    private String customerName;

    private String inspectionWarehouseName;

    private String destinationWarehouseName;

    private String winitOrderNo;

    private String customerOrderNo;

    /**
     * Kept as an opaque string; nothing here parses or compares it.
     */
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Static, so it can be called without an instance, and it returns 1.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getWinitOrderNo() {
        return winitOrderNo;
    }

    public void setWinitOrderNo(String winitOrderNo) {
        this.winitOrderNo = winitOrderNo;
    }

    public String getCustomerOrderNo() {
        return customerOrderNo;
    }

    public void setCustomerOrderNo(String customerOrderNo) {
        this.customerOrderNo = customerOrderNo;
    }

    /**
     * Returns an R.string id rather than the stored code: "INSPECTING" yields
     * R.string.type_inspecting, while null or an unlisted code yields -1. The getter returns int
     * and setInspectionStatus takes a String, so the raw code cannot be read back.
     */
    public int getInspectionStatus() {
        if (inspectionStatus != null) {
            return resetStatus(inspectionStatus);
        }
        return -1;
    }

    public void setInspectionStatus(String inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
    }

    /**
     * Uses the same single table as getInspectionStatus, so both statuses share all keys. For
     * example, a status of "OW" gives R.string.type_ow and "STOP" gives R.string.type_stop.
     */
    public int getStatus() {
        if (status != null) {
            return resetStatus(status);
        }
        return -1;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getInspectionWarehouseCode() {
        return inspectionWarehouseCode;
    }

    public void setInspectionWarehouseCode(String inspectionWarehouseCode) {
        this.inspectionWarehouseCode = inspectionWarehouseCode;
    }

    public String getInspectionWarehouseName() {
        return inspectionWarehouseName;
    }

    public void setInspectionWarehouseName(String inspectionWarehouseName) {
        this.inspectionWarehouseName = inspectionWarehouseName;
    }

    public String getDestinationWarehouseCode() {
        return destinationWarehouseCode;
    }

    public void setDestinationWarehouseCode(String destinationWarehouseCode) {
        this.destinationWarehouseCode = destinationWarehouseCode;
    }

    public String getDestinationWarehouseName() {
        return destinationWarehouseName;
    }

    public void setDestinationWarehouseName(String destinationWarehouseName) {
        this.destinationWarehouseName = destinationWarehouseName;
    }

    /**
     * Actual counts sit beside the estimate counts below. Both kinds are boxed and may be null,
     * and nothing here compares them or derives one from the other.
     */
    public Integer getPackageQty() {
        return packageQty;
    }

    public void setPackageQty(Integer packageQty) {
        this.packageQty = packageQty;
    }

    public Integer getItemQty() {
        return itemQty;
    }

    public void setItemQty(Integer itemQty) {
        this.itemQty = itemQty;
    }

    public Integer getMerchandiseQty() {
        return merchandiseQty;
    }

    public void setMerchandiseQty(Integer merchandiseQty) {
        this.merchandiseQty = merchandiseQty;
    }

    public Integer getEstimatePackageqty() {
        return estimatePackageqty;
    }

    public void setEstimatePackageqty(Integer estimatePackageqty) {
        this.estimatePackageqty = estimatePackageqty;
    }

    public Integer getEstimateItemqty() {
        return estimateItemqty;
    }

    public void setEstimateItemqty(Integer estimateItemqty) {
        this.estimateItemqty = estimateItemqty;
    }

    public Integer getEstimateMerchandiseqty() {
        return estimateMerchandiseqty;
    }

    public void setEstimateMerchandiseqty(Integer estimateMerchandiseqty) {
        this.estimateMerchandiseqty = estimateMerchandiseqty;
    }

    public String getManageMode() {
        return manageMode;
    }

    public void setManageMode(String manageMode) {
        this.manageMode = manageMode;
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

    public String getWinitProductCode() {
        return winitProductCode;
    }

    public void setWinitProductCode(String winitProductCode) {
        this.winitProductCode = winitProductCode;
    }

    public String getWinitProductName() {
        return winitProductName;
    }

    public void setWinitProductName(String winitProductName) {
        this.winitProductName = winitProductName;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this order's date
     * as well.
     */
    public Date getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * Building the table first leaves typeMap non-null at containsKey. The containsKey check turns
     * a missing key into -1 instead of unboxing a null Integer, which would throw
     * NullPointerException.
     */
    private int resetStatus(String type) {
        initStatusstatusMap();
        if (typeMap.containsKey(type)) {
            return typeMap.get(type);
        }
        return -1;
    }

    private void initStatusstatusMap() {
        // A new map replaces the old one on each call, so the table holds exactly the thirteen
        // pairs put below.
        typeMap = new HashMap<String, Integer>();
        String inspect_init_key = "INIT";
        String inspect_inspecting_key = "INSPECTING";
        String inspect_completed_key = "COMPLETED";
        String inspect_canceled_key = "CANCELED";
        String product_ow_key = "OW";
        // The key string is "SSW", so a stored code of "SW" finds no entry and resolves to -1,
        // while "SSW" resolves to R.string.type_sw.
        String product_sw_key = "SSW";
        String order_dr_key = "DR";
        String order_od_key = "OD";
        String order_re_key = "RE";
        String order_ts_key = "TS";
        String order_shd_key = "SHD";
        String order_vo_key = "VO";
        String order_stop_key = "STOP";
        // Here the four inspection keys map to type_* resources. In the DeductOrderListDetail
        // table the same keys map to deduct_status_* and deduct_ing resources, so the same code
        // gives different text in the two classes.
        typeMap.put(inspect_init_key, R.string.type_init);
        typeMap.put(inspect_inspecting_key, R.string.type_inspecting);
        typeMap.put(inspect_completed_key, R.string.type_completed);
        typeMap.put(inspect_canceled_key, R.string.type_canceled);
        typeMap.put(product_ow_key, R.string.type_ow);
        typeMap.put(product_sw_key, R.string.type_sw);
        typeMap.put(order_dr_key, R.string.type_dr);
        typeMap.put(order_od_key, R.string.type_od);
        typeMap.put(order_re_key, R.string.type_re);
        typeMap.put(order_ts_key, R.string.type_ts);
        typeMap.put(order_shd_key, R.string.type_shd);
        typeMap.put(order_vo_key, R.string.type_vo);
        typeMap.put(order_stop_key, R.string.type_stop);
    }
}
