/*
 * Holds one package from a deduction: the deduction and order numbers, package codes, measured
 * size, volume and weight as strings, item and merchandise counts, and the deduction date. Every
 * accessor stores or returns its value as given, with no conversion between the string
 * measurements and numbers.
 */
package com.gardania.sellerwho.model.task.deduct;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes it, and earlier serialized copies then fail to
 * deserialize with InvalidClassException.
 */
public class DeductionPackages implements Serializable {
    private String deductionOrderNo;

    private String winitOrderNo;
    //包裹内码
    private String packageSerno;
    //包裹箱号
    private String caseNo;
    //长
    private String length;
    //宽
    private String width;
    //高
    private String height;
    //体积
    private String volume;
    //重量
    private String weight;
    private String packageLevel;
    //成品数量
    private Integer merchandiseQty;
    private Integer itemQty;
    /**
     * The getter returns the stored Date object itself, so calling setTime on the returned value
     * also changes this package's date.
     */
    private Date deductionDate;

    public String getDeductionOrderNo() {
        return deductionOrderNo;
    }

    public void setDeductionOrderNo(String deductionOrderNo) {
        this.deductionOrderNo = deductionOrderNo;
    }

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

    public String getPackageLevel() {
        return packageLevel;
    }

    public void setPackageLevel(String packageLevel) {
        this.packageLevel = packageLevel;
    }

    public Integer getMerchandiseQty() {
        return merchandiseQty;
    }

    public void setMerchandiseQty(Integer merchandiseQty) {
        this.merchandiseQty = merchandiseQty;
    }

    public Integer getItemQty() {
        return itemQty;
    }

    public void setItemQty(Integer itemQty) {
        this.itemQty = itemQty;
    }

    public Date getDeductionDate() {
        return deductionDate;
    }

    public void setDeductionDate(Date deductionDate) {
        this.deductionDate = deductionDate;
    }
}
