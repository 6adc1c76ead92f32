/*
 * Carries one pre-picking package task between layers as a mutable Serializable bean. It holds
 * identifiers for the work order, package, merchandise and pallet binding, registered and measured
 * dimensions and weight, and quantity counters. It also holds string flags for size and weight
 * checks and display fields such as text and background color. Each instance field is read and
 * written only through its own getter and setter, with no validation. The one exception is that
 * setting the pre-picking result also copies it into mResult. Two static maps, subarea and color,
 * live on the class and are shared by every instance.
 */
package com.gardania.sellerwho.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@SuppressWarnings("serial")
public class PackagePrePickingModel  implements Serializable {

	/**
	 * A fixed version number keeps serialized instances readable across rebuilds while the field
	 * layout stays compatible; changing it makes earlier serialized data fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 8709368349545001644L;

	private String recommendLocatorSerNo;//推荐库位序列号

	private String workOrderNo;//工单任务号

	/**
	 * These counts are boxed Integers, so they stay null until set, and unboxing a null one into
	 * int arithmetic throws NullPointerException; for example, estimated 10 minus actual 7 gives 3
	 * only when both have been set.
	 */
	private Integer currentTaskPackageQty;//当前任务的件数
	private Integer workOrderEstPackageQty;//该工单上的总预测件数
	private Integer workOrderActPackageQty;//该工单上的总实际件数


	/**
	 * The register* values sit beside the plain length, width, height and weight fields below; the
	 * two groups are independent, and nothing in this class compares them or fills one from the
	 * other.
	 */
	private Double registerLength;

	private Double registerWidth;

	private Double registerHeight;

	private Double registerWeight;

	private Double length;

	private Double width;

	private Double height;

	private Integer safeInventory;

	private String serNo;//预拣序列号

	private String packageSerNo;//包装序列号

	/**
	 * merchandiseSerno here and merchandiseSerNo below are separate fields with separate
	 * accessors; writing one leaves the other unchanged, so a caller must set the one its reader
	 * actually uses.
	 */
	private String merchandiseSerno;

	private String merchandiseAttubritue;

	private String merchandiseSerNo;//商品序列号


	private String winitOrderNo;//客平台单号

	private Double weight;

	/**
	 * This on/off switch, like the isOver* and weightIsOverTenLength fields, is a String rather
	 * than a boolean, so its meaning depends on the text values callers agree on, and null is
	 * distinct from every value.
	 */
	private String bindPalletOnOff;

	/**
	 * The list is stored by reference and the getter returns that same list, so changes made
	 * through either end are seen by this object.
	 */
	private List<String >prepickingPackageVos;

	private String bindPalletPalletType;

	private String bindPalletMerchandiseSerno;

	private String bindPalletWinitOrderNo;

	private String bindPalletPalletSerno;

	private String skuAbcAttr;

	private String skuSpec;

	private String pickingType;

	private String tipsType;

	private String confirmBeyondSizeTypeResult;

	private String destinationWhName;

	private String isOverPkgSize;

	private String isOverPkgWeight;

	private String isOverOrderWeight;

	private String weightIsOverTenLength;

	/**
	 * Unlike the Integer estimated and actual pallet package quantities declared further down,
	 * this pallet quantity is held as a String, so callers must parse it.
	 */
	private String bindPalletPackageQty;

	private String displayText;

	private String bgColor;

	private String priPickingResult;
	
	private String subareaColor;

	/**
	 * Written both by setPriPickingResult and by its own setter, so it holds whichever of the two
	 * ran last.
	 */
	private String mResult;

	/**
	 * Being static, one map is shared by every instance and every thread and is skipped by Java
	 * serialization; a deserialized object sees whatever map the receiving JVM last set, or null
	 * if none was set there.
	 */
	private static Map<String,Integer> subareaMap;

	private List<String>     listStr;

	/**
	 * Follows the same rules as subareaMap: static, not serialized, and replaced for all instances
	 * at once by setColorMap.
	 */
	private static Map<String,Integer>     colorMap;
	public static Map<String, Integer> getSubareaMap() {
		return subareaMap;
	}

	/**
	 * Only the class-wide reference is assigned, with no copy, so every existing and future
	 * instance sees the passed map and any later changes made to it.
	 */
	public static void setSubareaMap(Map<String, Integer> subareaMap) {
		PackagePrePickingModel.subareaMap = subareaMap;
	}

	private String commandNo;

	private String operateNo;

	private Integer pickingAreaEstStorageQty;

	private Integer bindPalletAcuPackageQty;

	private Integer bindPalletEstPackageQty;

	private Integer pickingAreaActStorageQty;


	/**
	 * Exposes the fixed serialization version through a static accessor named after the constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public static Map<String, Integer> getColorMap() {
		return colorMap;
	}

	public static void setColorMap(Map<String, Integer> colorMap) {
		PackagePrePickingModel.colorMap = colorMap;
	}


	public String getDisplayText() {
		return displayText;
	}

	public void setDisplayText(String displayText) {
		this.displayText = displayText;
	}

	public String getBgColor() {
		return bgColor;
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	public String getBindPalletOnOff() {
		return bindPalletOnOff;
	}

	public void setBindPalletOnOff(String bindPalletOnOff) {
		this.bindPalletOnOff = bindPalletOnOff;
	}

	public List<String> getPrepickingPackageVos() {
		return prepickingPackageVos;
	}

	public void setPrepickingPackageVos(List<String> prepickingPackageVos) {
		this.prepickingPackageVos = prepickingPackageVos;
	}

	public String getBindPalletPalletType() {
		return bindPalletPalletType;
	}

	public void setBindPalletPalletType(String bindPalletPalletType) {
		this.bindPalletPalletType = bindPalletPalletType;
	}

	public Integer getBindPalletEstPackageQty() {
		return bindPalletEstPackageQty;
	}

	public void setBindPalletEstPackageQty(Integer bindPalletEstPackageQty) {
		this.bindPalletEstPackageQty = bindPalletEstPackageQty;
	}

	public Integer getBindPalletAcuPackageQty() {
		return bindPalletAcuPackageQty;
	}

	public void setBindPalletAcuPackageQty(Integer bindPalletAcuPackageQty) {
		this.bindPalletAcuPackageQty = bindPalletAcuPackageQty;
	}

	public String getBindPalletMerchandiseSerno() {
		return bindPalletMerchandiseSerno;
	}

	public void setBindPalletMerchandiseSerno(String bindPalletMerchandiseSerno) {
		this.bindPalletMerchandiseSerno = bindPalletMerchandiseSerno;
	}

	public String getBindPalletWinitOrderNo() {
		return bindPalletWinitOrderNo;
	}

	public void setBindPalletWinitOrderNo(String bindPalletWinitOrderNo) {
		this.bindPalletWinitOrderNo = bindPalletWinitOrderNo;
	}

	public String getBindPalletPackageQty() {
		return bindPalletPackageQty;
	}

	public void setBindPalletPackageQty(String bindPalletPackageQty) {
		this.bindPalletPackageQty = bindPalletPackageQty;
	}

	public String getBindPalletPalletSerno() {
		return bindPalletPalletSerno;
	}

	public void setBindPalletPalletSerno(String bindPalletPalletSerno) {
		this.bindPalletPalletSerno = bindPalletPalletSerno;
	}

	public String getMerchandiseSerno() {
		return merchandiseSerno;
	}

	public void setMerchandiseSerno(String merchandiseSerno) {
		this.merchandiseSerno = merchandiseSerno;
	}

	public String getSkuAbcAttr() {
		return skuAbcAttr;
	}

	public void setSkuAbcAttr(String skuAbcAttr) {
		this.skuAbcAttr = skuAbcAttr;
	}

	public String getSkuSpec() {
		return skuSpec;
	}

	public void setSkuSpec(String skuSpec) {
		this.skuSpec = skuSpec;
	}

	public String getPickingType() {
		return pickingType;
	}

	public void setPickingType(String pickingType) {
		this.pickingType = pickingType;
	}

	public String getTipsType() {
		return tipsType;
	}

	public void setTipsType(String tipsType) {
		this.tipsType = tipsType;
	}

	public String getConfirmBeyondSizeTypeResult() {
		return confirmBeyondSizeTypeResult;
	}

	public void setConfirmBeyondSizeTypeResult(String confirmBeyondSizeTypeResult) {
		this.confirmBeyondSizeTypeResult = confirmBeyondSizeTypeResult;
	}

	public String getDestinationWhName() {
		return destinationWhName;
	}

	public void setDestinationWhName(String destinationWhName) {
		this.destinationWhName = destinationWhName;
	}

	public String getIsOverPkgSize() {
		return isOverPkgSize;
	}

	public void setIsOverPkgSize(String isOverPkgSize) {
		this.isOverPkgSize = isOverPkgSize;
	}

	public String getIsOverPkgWeight() {
		return isOverPkgWeight;
	}

	public void setIsOverPkgWeight(String isOverPkgWeight) {
		this.isOverPkgWeight = isOverPkgWeight;
	}

	public String getIsOverOrderWeight() {
		return isOverOrderWeight;
	}

	public void setIsOverOrderWeight(String isOverOrderWeight) {
		this.isOverOrderWeight = isOverOrderWeight;
	}

	public String getWeightIsOverTenLength() {
		return weightIsOverTenLength;
	}

	public void setWeightIsOverTenLength(String weightIsOverTenLength) {
		this.weightIsOverTenLength = weightIsOverTenLength;
	}

	public String getCommandNo() {
		return commandNo;
	}

	public void setCommandNo(String commandNo) {
		this.commandNo = commandNo;
	}

	public String getWinitOrderNo() {
		return winitOrderNo;
	}

	public void setWinitOrderNo(String winitOrderNo) {
		this.winitOrderNo = winitOrderNo;
	}

	public String getOperateNo() {
		return operateNo;
	}

	public void setOperateNo(String operateNo) {
		this.operateNo = operateNo;
	}

	public String getWorkOrderNo() {
		return workOrderNo;
	}

	public void setWorkOrderNo(String workOrderNo) {
		this.workOrderNo = workOrderNo;
	}

	public String getSerNo() {
		return serNo;
	}

	public void setSerNo(String serNo) {
		this.serNo = serNo;
	}

	public Double getRegisterLength() {
		return registerLength;
	}

	public void setRegisterLength(Double registerLength) {
		this.registerLength = registerLength;
	}

	public Double getRegisterWidth() {
		return registerWidth;
	}

	public void setRegisterWidth(Double registerWidth) {
		this.registerWidth = registerWidth;
	}

	public Double getRegisterHeight() {
		return registerHeight;
	}

	public void setRegisterHeight(Double registerHeight) {
		this.registerHeight = registerHeight;
	}

	public Double getRegisterWeight() {
		return registerWeight;
	}

	public void setRegisterWeight(Double registerWeight) {
		this.registerWeight = registerWeight;
	}

	public Double getLength() {
		return length;
	}

	public void setLength(Double length) {
		this.length = length;
	}

	public Double getWidth() {
		return width;
	}

	public void setWidth(Double width) {
		this.width = width;
	}

	public Double getHeight() {
		return height;
	}

	public void setHeight(Double height) {
		this.height = height;
	}

	public Double getWeight() {
		return weight;
	}

	public void setWeight(Double weight) {
		this.weight = weight;
	}

	public String getPackageSerNo() {
		return packageSerNo;
	}

	public void setPackageSerNo(String packageSerNo) {
		this.packageSerNo = packageSerNo;
	}

	public String getMerchandiseSerNo() {
		return merchandiseSerNo;
	}

	public void setMerchandiseSerNo(String merchandiseSerNo) {
		this.merchandiseSerNo = merchandiseSerNo;
	}

	public String getMerchandiseAttubritue() {
		return merchandiseAttubritue;
	}

	public void setMerchandiseAttubritue(String merchandiseAttubritue) {
		this.merchandiseAttubritue = merchandiseAttubritue;
	}

	public Integer getSafeInventory() {
		return safeInventory;
	}

	public void setSafeInventory(Integer safeInventory) {
		this.safeInventory = safeInventory;
	}

	public Integer getPickingAreaEstStorageQty() {
		return pickingAreaEstStorageQty;
	}

	public void setPickingAreaEstStorageQty(Integer pickingAreaEstStorageQty) {
		this.pickingAreaEstStorageQty = pickingAreaEstStorageQty;
	}

	public Integer getPickingAreaActStorageQty() {
		return pickingAreaActStorageQty;
	}

	public void setPickingAreaActStorageQty(Integer pickingAreaActStorageQty) {
		this.pickingAreaActStorageQty = pickingAreaActStorageQty;
	}

	public Integer getCurrentTaskPackageQty() {
		return currentTaskPackageQty;
	}

	public void setCurrentTaskPackageQty(Integer currentTaskPackageQty) {
		this.currentTaskPackageQty = currentTaskPackageQty;
	}

	public Integer getWorkOrderEstPackageQty() {
		return workOrderEstPackageQty;
	}

	public void setWorkOrderEstPackageQty(Integer workOrderEstPackageQty) {
		this.workOrderEstPackageQty = workOrderEstPackageQty;
	}

	public Integer getWorkOrderActPackageQty() {
		return workOrderActPackageQty;
	}

	public void setWorkOrderActPackageQty(Integer workOrderActPackageQty) {
		this.workOrderActPackageQty = workOrderActPackageQty;
	}

	/**
	 * Under JavaBeans naming this reads a property called priPickingResultString, while the setter
	 * below writes priPickingResult; tools that pair accessors by name therefore treat them as two
	 * separate one-way properties.
	 */
	public String getPriPickingResultString() {
		return priPickingResult;
	}

	public String getSubareaColor() {
		return subareaColor;
	}

	public void setSubareaColor(String subareaColor) {
		this.subareaColor = subareaColor;
	}

	/**
	 * mResult is set first, then priPickingResult, so both hold the same string; after
	 * setPriPickingResult("A"), both getPriPickingResultString() and getmResult() return "A" until
	 * setmResult is called with another value.
	 */
	public void setPriPickingResult(String priPickingResult) {
		this.setmResult(priPickingResult) ;
		this.priPickingResult = priPickingResult;
	}

	public String getmResult() {
		return mResult;
	}

	public void setmResult(String mResult) {
		this.mResult = mResult;
	}

	/**
	 * listStr, like prepickingPackageVos, is handed out and stored by reference, not copied.
	 */
	public List<String> getListStr() {
		return listStr;
	}

	public void setListStr(List<String> listStr) {
		this.listStr = listStr;
	}

	public String getRecommendLocatorSerNo() {
		return recommendLocatorSerNo;
	}

	public void setRecommendLocatorSerNo(String recommendLocatorSerNo) {
		this.recommendLocatorSerNo = recommendLocatorSerNo;
	}
}
