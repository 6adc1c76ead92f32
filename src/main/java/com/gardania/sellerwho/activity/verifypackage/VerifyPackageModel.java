/*
 * Carries one package-verification request or list row: package serials, inspection status, the
 * four measurements as text, quantities and several "Y"/"N" flag strings, on top of Command and
 * serializable. The verify pages fill only the fields a given request needs and leave the rest
 * null or zero. getVerifyStatus maps the inspection status text to a VerifyStatus constant. The
 * two input checks validate the measurement strings, empty check first and positive check second.
 */
package com.gardania.sellerwho.activity.verifypackage;

import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.v3.model.Page;
import com.gardania.sellerwho.util.StringUtil;

import java.io.Serializable;
import java.util.List;

public class VerifyPackageModel extends Command implements Serializable {

    private String serno;
    private String thirdSerno;
    private String inspectionStatus;
    private String length;
    private String width;
    private String height;
    private String weight;
    private int packageQty;
    /**
     * Set to "Y" when the user finishes verifying the order.
     */
    private String confirmFinish;
    /**
     * The size-check failure dialog sets this to "Y" or "N".
     */
    private String confirmCheckFail;
    private String customerCode;
    private String winitOrderNo;
    private String packageSerno;

    private List<String> selectOrderNoList;
    private Page pageVo;
    private int estimatePackageQty;
    private boolean selected;
    private String reInput;
    private String isReturn;

    private String finishCheck;
    /**
     * Set to "Y" when the user taps a package list entry; other requests leave it null.
     */
    private String goPackageDetailList;


    /**
     * Scans the constants in declaration order and returns the first whose code equals
     * inspectionStatus. It returns null when the status is null or matches none, so callers must
     * handle null. Only the exact text "WAIT_CHECK,CHECKING" yields WAIT_CHECK_CHECKING.
     */
    public VerifyStatus getVerifyStatus() {
        VerifyStatus verifyStatus = null;
        VerifyStatus[] values = VerifyStatus.values();
        for (VerifyStatus value : values) {
            String status = getInspectionStatus();
            if (value.getStatus().equals(status)) {
                verifyStatus = value;
                break;
            }
        }
        return verifyStatus;
    }

    public String getFinishCheck() {
        return finishCheck;
    }

    public void setFinishCheck(String finishCheck) {
        this.finishCheck = finishCheck;
    }

    public int getPackageQty() {
        return packageQty;
    }

    public void setPackageQty(int packageQty) {
        this.packageQty = packageQty;
    }

    public int getEstimatePackageQty() {
        return estimatePackageQty;
    }

    public void setEstimatePackageQty(int estimatePackageQty) {
        this.estimatePackageQty = estimatePackageQty;
    }

    public String getReInput() {
        return reInput;
    }

    public void setReInput(String reInput) {
        this.reInput = reInput;
    }

    public String getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(String isReturn) {
        this.isReturn = isReturn;
    }

    public List<String> getSelectOrderNoList() {
        return selectOrderNoList;
    }

    public void setSelectOrderNoList(List<String> selectOrderNoList) {
        this.selectOrderNoList = selectOrderNoList;
    }

    public Page getPageVo() {
        return pageVo;
    }

    public void setPageVo(Page pageVo) {
        this.pageVo = pageVo;
    }

    /**
     * Returns the same value as getEstimatePackageQty; there is no separate field.
     */
    public int getEstPackageQtyValue() {
        return estimatePackageQty;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns packageQty, the same value as getPackageQty.
     */
    public int getActPackageQtyValue() {
        return packageQty;
    }

    public String getConfirmFinish() {
        return confirmFinish;
    }

    public void setConfirmFinish(String confirmFinish) {
        this.confirmFinish = confirmFinish;
    }

    /**
     * The Command accessors overridden here keep their values in this class's own fields.
     */
    @Override
    public String getCustomerCode() {
        return customerCode;
    }

    @Override
    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    @Override
    public String getWinitOrderNo() {
        return winitOrderNo;
    }

    @Override
    public void setWinitOrderNo(String winitOrderNo) {
        this.winitOrderNo = winitOrderNo;
    }

    public String getGoPackageDetailList() {
        return goPackageDetailList;
    }

    public void setGoPackageDetailList(String goPackageDetailList) {
        this.goPackageDetailList = goPackageDetailList;
    }

    public String getConfirmCheckFail() {
        return confirmCheckFail;
    }

    public void setConfirmCheckFail(String confirmCheckFail) {
        this.confirmCheckFail = confirmCheckFail;
    }

    @Override
    public String getPackageSerno() {
        return packageSerno;
    }

    @Override
    public void setPackageSerno(String packageSerno) {
        this.packageSerno = packageSerno;
    }

    public String getThirdSerno() {
        return thirdSerno;
    }

    public void setThirdSerno(String thirdSerno) {
        this.thirdSerno = thirdSerno;
    }

    public String getInspectionStatus() {
        return inspectionStatus;
    }

    public void setInspectionStatus(String inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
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

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public String getSerno() {
        return serno;
    }

    @Override
    public void setSerno(String serno) {
        this.serno = serno;
    }

    /**
     * True if StringUtil reports any of the four measurements as null or empty; the check stops at
     * the first such field.
     */
    public boolean hasInputNullContent() {
        return StringUtil.isNullOrEmpty(length) ||
                StringUtil.isNullOrEmpty(width) ||
                StringUtil.isNullOrEmpty(height) ||
                StringUtil.isNullOrEmpty(weight);
    }

    /**
     * Precondition: hasInputNullContent is false, since Float.parseFloat throws
     * NullPointerException on null and NumberFormatException on empty or non-numeric text. It
     * returns true for any value at or below zero, such as "0", "0.0" or "-3", while "12.5"
     * passes. "NaN" parses, but NaN <= 0 is false, so it does not count as zero.
     */
    public boolean hasInputZeroContent() {
        return Float.parseFloat(length) <= 0 ||
                Float.parseFloat(width) <= 0 ||
                Float.parseFloat(height) <= 0 ||
                Float.parseFloat(weight) <= 0;
    }
}
