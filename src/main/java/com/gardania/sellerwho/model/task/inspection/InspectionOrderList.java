/*
 * Extends TaskInfo with the fields of one inspection order: its date, customer and warehouse codes
 * and names, actual and estimated counts of packages, items and merchandise, product details and
 * two status codes.
 */
package com.gardania.sellerwho.model.task.inspection;

import com.gardania.sellerwho.model.task.TaskInfo;

import java.util.Date;

/**
 * Declares only private fields and no methods, so nothing in this class reads or writes them.
 */
public class InspectionOrderList extends TaskInfo {
    private Date orderDate;

    private String customerCode;

    private String customerName;

    private String inspectionwarehouseCode;

    private String inspectionwarehouseName;

    private String destinationwarehouseCode;

    private String destinationwarehouseName;

    private Integer packageQty;

    private Integer itemQty;

    private Integer merchandiseQty;

    private Integer estimatePackageqty;

    private Integer estimateItemqty;

    private Integer estimateMerchandiseqty;

    private String manageMode;

    private String winitProductLine;

    private String warehouseEntryType;

    private String winitProductCode;

    private String winitProductName;

    private String inspectionStatus;

    private String status;
}
