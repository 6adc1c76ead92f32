/*
 * Describes one package in an inspection: its serial and case numbers, estimated and measured
 * size, weight and volume, estimated and actual item and merchandise counts, estimated and actual
 * package level, an inspection status, the order number and a deduction flag. Every value is
 * stored and returned unchanged. Estimated and measured values live in separate fields, and
 * nothing here derives one from the other.
 */
package com.gardania.sellerwho.model.task.inspection;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field makes earlier serialized copies fail with
 * InvalidClassException.
 */
public class PackageListItem implements Serializable {

    private String packageSerno;
    private String caseNo;
    /**
     * Estimated sizes are strings paired with the measured length, width and height below.
     * Comparing them as numbers means parsing first, and Double.parseDouble throws
     * NumberFormatException on blank or non-numeric text and NullPointerException on null.
     */
    private String estimateLength;
    private String estimateWidth;
    private String estimateHeight;
    private String estimateWeight;
    private String estimateVolume;

    private String length;
    private String width;
    private String height;
    private String volume;
    private String weight;

    private String winitOrderNo;

    /**
     * Boxed, so a count that was never set is null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer estimateItemqty;
    private Integer itemQty;

    /**
     * Kept as the raw status string; unlike in OrderListDetail, no lookup turns it into a string
     * resource id.
     */
    private String inspectionStatus;
    private String packageLevel;
    /**
     * Paired with packageLevel like the other estimate and actual pairs; the two are independent
     * strings.
     */
    private String estimatePackageLevel;

    private Integer estimateMerchandiseQty;
    private Integer merchandiseQty;

    /**
     * Held as a String rather than a boolean; getIsDeduction returns the text exactly as set,
     * including null.
     */
    private String isDeduction;

    public String getWinitOrderNo() {
        return winitOrderNo;
    }

    public void setWinitOrderNo(String winitOrderNo) {
        this.winitOrderNo = winitOrderNo;
    }

    public String getPackageSerno() {
        return packageSerno;
    }

    public void setPackageSerno(String packageSerno) {
        this.packageSerno = packageSerno;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getEstimateLength() {
        return estimateLength;
    }

    public void setEstimateLength(String estimateLength) {
        this.estimateLength = estimateLength;
    }

    public String getEstimateWidth() {
        return estimateWidth;
    }

    public void setEstimateWidth(String estimateWidth) {
        this.estimateWidth = estimateWidth;
    }

    public String getEstimateHeight() {
        return estimateHeight;
    }

    public void setEstimateHeight(String estimateHeight) {
        this.estimateHeight = estimateHeight;
    }

    public String getEstimateWeight() {
        return estimateWeight;
    }

    public void setEstimateWeight(String estimateWeight) {
        this.estimateWeight = estimateWeight;
    }

    public String getEstimateVolume() {
        return estimateVolume;
    }

    public void setEstimateVolume(String estimateVolume) {
        this.estimateVolume = estimateVolume;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public Integer getEstimateItemqty() {
        return estimateItemqty;
    }

    public void setEstimateItemqty(Integer estimateItemqty) {
        this.estimateItemqty = estimateItemqty;
    }

    public Integer getItemQty() {
        return itemQty;
    }

    public void setItemQty(Integer itemQty) {
        this.itemQty = itemQty;
    }

    public String getInspectionStatus() {
        return inspectionStatus;
    }

    public void setInspectionStatus(String inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
    }

    public String getPackageLevel() {
        return packageLevel;
    }

    public void setPackageLevel(String packageLevel) {
        this.packageLevel = packageLevel;
    }

    public String getEstimatePackageLevel() {
        return estimatePackageLevel;
    }

    public void setEstimatePackageLevel(String estimatePackageLevel) {
        this.estimatePackageLevel = estimatePackageLevel;
    }

    public Integer getEstimateMerchandiseQty() {
        return estimateMerchandiseQty;
    }

    public void setEstimateMerchandiseQty(Integer estimateMerchandiseQty) {
        this.estimateMerchandiseQty = estimateMerchandiseQty;
    }

    public Integer getMerchandiseQty() {
        return merchandiseQty;
    }

    public void setMerchandiseQty(Integer merchandiseQty) {
        this.merchandiseQty = merchandiseQty;
    }

    public String getIsDeduction() {
        return isDeduction;
    }

    public void setIsDeduction(String isDeduction) {
        this.isDeduction = isDeduction;
    }
}
