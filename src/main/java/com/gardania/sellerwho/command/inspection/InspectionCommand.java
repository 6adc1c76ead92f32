/*
 * Extends the shared Command request with the inputs of an inspection flow: task and item
 * identifiers, measured and estimated dimensions, deduction details, confirmation flags and paging
 * state. Every value is a string except pageVo, so numbers and flags are stored exactly as
 * received and parsing is left to the callers. pageVo and the two last*Serno cursors carry paging
 * state between calls. packageSerno is redeclared and its accessors are overridden, so the
 * inherited Command field is bypassed for inspection commands.
 */
package com.gardania.sellerwho.command.inspection;

import com.gardania.sellerwho.v3.batch.PageCommandV3;

import com.gardania.sellerwho.command.Command;

public class InspectionCommand extends Command {
	/**
	 * The explicit null is the same as the default; the field stays null until its setter runs.
	 */
	private String isConfirmMerchandiseSpecException = null;

	private String taskNo;

	public String getTaskNo() {
		return taskNo;
	}

	public void setTaskNo(String taskNo) {
		this.taskNo = taskNo;
	}

	public String getIsConfirmMerchandiseSpecException() {
		return isConfirmMerchandiseSpecException;
	}

	public void setIsConfirmMerchandiseSpecException(
			String isConfirmMerchandiseSpecException) {
		this.isConfirmMerchandiseSpecException = isConfirmMerchandiseSpecException;
	}

	/**
	 * Measured sizes are kept as text; no unit or numeric format is enforced here, and any string,
	 * including an empty one, is accepted.
	 */
	private String length;
	private String width;
	private String height;
	private String weight;
	private String volume;

	private String confirmClosePackageFlag;

	/**
	 * Shadows the inherited packageSerno; the overridden accessors near the end of this class read
	 * and write this field, not Command's.
	 */
	private String packageSerno;

	private String selectOperateType;

	private String closeSubPackage;
	/**
	 * Spelled comfirmFlag, and its accessors follow that spelling; it is a separate flag from
	 * isConfirm and confirmClosePackageFlag.
	 */
	private String comfirmFlag;

	private String merchandiseSerno;
	private String itemQtyInMerchandise;
	private String finishInspection;
	/**
	 * Estimated sizes sit beside the measured length, width, height and weight; nothing in this
	 * class compares the two sets.
	 */
	private String estimateLength;
	private String estimateWidth;
	private String estimateHeight;
	private String estimateWeight;
	// 以下参数增加工单抵扣。商品抵扣状态。抵扣校验码。抵扣工单号
	private String deductionStatus;// 抵扣状态
	private String validationCode;// 抵扣校验码
	private String deductionNo;// 抵扣工单号
	/**
	 * Package-level totals are held as strings alongside the per-item measurements above.
	 */
	private String packageSkuTotalVolume;
	private String packageSkuTotalWeight;
	private String isConfirm;
	private String packageLevel;// 包装级别
	/**
	 * Paging settings travel with the command and are null unless a caller sets them.
	 */
	private PageCommandV3 pageVo;
	/**
	 * 组合查询出到那一个key,通过这个lastItemSerno再去查询下一个,依次循环
	 */
	private String lastItemSerno;
	private String lastPackageSerno;// 查包装Sku时候用到的

	public String getConfirmClosePackageFlag() {
		return confirmClosePackageFlag;
	}

	public void setConfirmClosePackageFlag(String confirmClosePackageFlag) {
		this.confirmClosePackageFlag = confirmClosePackageFlag;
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

	public String getFinishInspection() {
		return finishInspection;
	}

	public void setFinishInspection(String finishInspection) {
		this.finishInspection = finishInspection;
	}

	public String getSelectOperateType() {
		return selectOperateType;
	}

	public void setSelectOperateType(String selectOperateType) {
		this.selectOperateType = selectOperateType;
	}

	public String getCloseSubPackage() {
		return closeSubPackage;
	}

	public void setCloseSubPackage(String closeSubPackage) {
		this.closeSubPackage = closeSubPackage;
	}

	public String getItemQtyInMerchandise() {
		return itemQtyInMerchandise;
	}

	public void setItemQtyInMerchandise(String itemQtyInMerchandise) {
		this.itemQtyInMerchandise = itemQtyInMerchandise;
	}

	public String getComfirmFlag() {
		return comfirmFlag;
	}

	public void setComfirmFlag(String comfirmFlag) {
		this.comfirmFlag = comfirmFlag;
	}

	public String getMerchandiseSerno() {
		return merchandiseSerno;
	}

	public void setMerchandiseSerno(String merchandiseSerno) {
		this.merchandiseSerno = merchandiseSerno;
	}

	public String getDeductionStatus() {
		return deductionStatus;
	}

	public void setDeductionStatus(String deductionStatus) {
		this.deductionStatus = deductionStatus;
	}

	public String getValidationCode() {
		return validationCode;
	}

	public void setValidationCode(String validationCode) {
		this.validationCode = validationCode;
	}

	public String getDeductionNo() {
		return deductionNo;
	}

	public void setDeductionNo(String deductionNo) {
		this.deductionNo = deductionNo;
	}

	public String getPackageSkuTotalVolume() {
		return packageSkuTotalVolume;
	}

	public void setPackageSkuTotalVolume(String packageSkuTotalVolume) {
		this.packageSkuTotalVolume = packageSkuTotalVolume;
	}

	public String getPackageSkuTotalWeight() {
		return packageSkuTotalWeight;
	}

	public void setPackageSkuTotalWeight(String packageSkuTotalWeight) {
		this.packageSkuTotalWeight = packageSkuTotalWeight;
	}

	public String getIsConfirm() {
		return isConfirm;
	}

	public void setIsConfirm(String isConfirm) {
		this.isConfirm = isConfirm;
	}

	public String getPackageLevel() {
		return packageLevel;
	}

	public void setPackageLevel(String packageLevel) {
		this.packageLevel = packageLevel;
	}

	public PageCommandV3 getPageVo() {
		return pageVo;
	}

	public void setPageVo(PageCommandV3 pageVo) {
		this.pageVo = pageVo;
	}

	public String getLastItemSerno() {
		return lastItemSerno;
	}

	public void setLastItemSerno(String lastItemSerno) {
		this.lastItemSerno = lastItemSerno;
	}

	public String getLastPackageSerno() {
		return lastPackageSerno;
	}

	public void setLastPackageSerno(String lastPackageSerno) {
		this.lastPackageSerno = lastPackageSerno;
	}

	/**
	 * A separate property from merchandiseSerno and from the lastItemSerno cursor; setting one
	 * does not fill the others.
	 */
	private String itemSerno;

	public String getItemSerno() {
		return itemSerno;
	}

	public void setItemSerno(String itemSerno) {
		this.itemSerno = itemSerno;
	}

	private String inspectionStatus;

	public String getInspectionStatus() {
		return inspectionStatus;
	}

	public void setInspectionStatus(String inspectionStatus) {
		this.inspectionStatus = inspectionStatus;
	}

	/**
	 * Spelled scop, and its accessor names follow that spelling.
	 */
	private String scop;

	public String getScop() {
		return scop;
	}

	public void setScop(String scop) {
		this.scop = scop;
	}

	/**
	 * Overrides Command's accessors to use this class's packageSerno, so code holding this object
	 * as a Command still reaches this field.
	 */
	@Override
	public String getPackageSerno() {
		return packageSerno;
	}

	@Override
	public void setPackageSerno(String packageSerno) {
		this.packageSerno = packageSerno;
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

	public String getVolume() {
		return volume;
	}

	public void setVolume(String volume) {
		this.volume = volume;
	}
}
