/*
 * Holds the inputs of one warehouse-entry step as a standalone bean: it does not extend Command,
 * so none of the shared user, device or context properties travel with it. Flags and order numbers
 * are free-form strings. The two quantities are boxed Integers, so an absent count stays null
 * instead of reading as zero.
 */
package com.gardania.sellerwho.command;

public class EntryWarehouseCommand {
	/**
	 * Boxed so null can mean not supplied; unboxing a null value into an int throws
	 * NullPointerException, so callers must check for null before doing arithmetic.
	 */
	private Integer normalPackageQty;
	private Integer normalPalletQty;
	private String exceptionRemark;
	/**
	 * The is* fields and the two select* fields are untyped strings; nothing here restricts them
	 * to Y/N or to any fixed set of values.
	 */
	private String isDropPattern;
	private String selectEntryWhOperType;
	private String relateOrderType;
	/**
	 * winitOrderNo and logisticsOrderNo are independent strings; nothing here requires either one
	 * or links them.
	 */
	private String winitOrderNo;
	private String logisticsOrderNo;
	private String isAbolish;
	private String isCancel;
	private String isSwitchWindow;
	private String selectEntryWhType;
	/**
	 * Spelled serNo here, unlike serno in Command, so any name-based binding must use this
	 * spelling for this class.
	 */
	private String serNo;
	private String isReturn;
	private String isComplete;
	private String isRepeatScan;

	public String getExceptionRemark() {
		return exceptionRemark;
	}

	public void setExceptionRemark(String exceptionRemark) {
		this.exceptionRemark = exceptionRemark;
	}

	public String getIsDropPattern() {
		return isDropPattern;
	}

	public void setIsDropPattern(String isDropPattern) {
		this.isDropPattern = isDropPattern;
	}

	public String getSelectEntryWhOperType() {
		return selectEntryWhOperType;
	}

	public void setSelectEntryWhOperType(String selectEntryWhOperType) {
		this.selectEntryWhOperType = selectEntryWhOperType;
	}

	public String getRelateOrderType() {
		return relateOrderType;
	}

	public void setRelateOrderType(String relateOrderType) {
		this.relateOrderType = relateOrderType;
	}

	public String getWinitOrderNo() {
		return winitOrderNo;
	}

	public void setWinitOrderNo(String winitOrderNo) {
		this.winitOrderNo = winitOrderNo;
	}

	public String getLogisticsOrderNo() {
		return logisticsOrderNo;
	}

	public void setLogisticsOrderNo(String logisticsOrderNo) {
		this.logisticsOrderNo = logisticsOrderNo;
	}

	public String getIsAbolish() {
		return isAbolish;
	}

	public void setIsAbolish(String isAbolish) {
		this.isAbolish = isAbolish;
	}

	public String getIsCancel() {
		return isCancel;
	}

	public void setIsCancel(String isCancel) {
		this.isCancel = isCancel;
	}

	public String getIsSwitchWindow() {
		return isSwitchWindow;
	}

	public void setIsSwitchWindow(String isSwitchWindow) {
		this.isSwitchWindow = isSwitchWindow;
	}

	public String getSelectEntryWhType() {
		return selectEntryWhType;
	}

	public void setSelectEntryWhType(String selectEntryWhType) {
		this.selectEntryWhType = selectEntryWhType;
	}

	public String getSerNo() {
		return serNo;
	}

	public void setSerNo(String serNo) {
		this.serNo = serNo;
	}

	public String getIsReturn() {
		return isReturn;
	}

	public void setIsReturn(String isReturn) {
		this.isReturn = isReturn;
	}

	public String getIsComplete() {
		return isComplete;
	}

	public void setIsComplete(String isComplete) {
		this.isComplete = isComplete;
	}

	public String getIsRepeatScan() {
		return isRepeatScan;
	}

	public void setIsRepeatScan(String isRepeatScan) {
		this.isRepeatScan = isRepeatScan;
	}

	public Integer getNormalPackageQty() {
		return normalPackageQty;
	}

	public void setNormalPackageQty(Integer normalPackageQty) {
		this.normalPackageQty = normalPackageQty;
	}

	public Integer getNormalPalletQty() {
		return normalPalletQty;
	}

	public void setNormalPalletQty(Integer normalPalletQty) {
		this.normalPalletQty = normalPalletQty;
	}

}
