/*
 * Holds the state of one task as a serializable bean: package, order, SKU, collection and
 * deduction values are stored through plain setters and read back through getters. Most accessors
 * only store or return their field, and lists and objects are kept by reference. Six getters
 * differ: deduction status, product line, warehouse entry type, order status, status and
 * inspection status. Each turns its stored code into an Android string resource id, or -1, through
 * resetStatus and the static typeMap, which initStatusMap rebuilds on every lookup. Three
 * isVisible methods turn the collection input-box flags into booleans.
 */
package com.gardania.sellerwho.model.task;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.verifypackage.VerifyPackageModel;
import com.gardania.sellerwho.command.SubpackageSkuBarListVo;
import com.gardania.sellerwho.model.TaskInfoBase;
import com.gardania.sellerwho.v3.model.UserInfo;
import com.gardania.sellerwho.model.task.deduct.DeductOrderListMsg;
import com.gardania.sellerwho.model.task.deduct.DeductionPackages;
import com.gardania.sellerwho.model.task.inspection.OrderCount;
import com.gardania.sellerwho.model.task.inspection.OrderListMsg;
import com.gardania.sellerwho.model.task.inspection.PackageListItem;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Java serialization of an instance succeeds only if every non-null instance field value is itself
 * serializable. That covers the VerifyPackageModel, SubpackageSkuBarListVo, DeductionPackages,
 * PackageListItem, OrderCount, UserInfo, TaskInfoBase and paging objects it may hold, and whatever
 * is put in taskTypeData.
 */
public class TaskInfo implements Serializable {

	/**
	 * Kept fixed so that serialized forms written before fields are added or removed can still be
	 * read, with any absent field left at its default.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Public and also reachable through getToken and setToken; both paths read and write the same
	 * field.
	 */
	public String token;

	/**
	 * Static, so all instances share it and serialization does not write it. It stays null until
	 * the first status lookup, and initStatusMap replaces it with a fresh map on every lookup.
	 */
	private static Map<String, Integer> typeMap;
	/**
	 * Typed as Object, so a reader must cast it to whatever type the writer stored; nothing here
	 * checks that type.
	 */
	private Object taskTypeData = null;
	private TaskInfoBase taskInfoBase = null;
	private UserInfo userInfo = null;
	/**
	 * Quantities and dimensions in this group are kept as text exactly as set; nothing in this
	 * class parses, rounds or checks the four-decimal precision.
	 */
	private String qty; // 客户确认包裹箱内数量
	private String limitQty; // 是否超量
	private String estimateLength; // 长（精度精确到小数点后四位）
	private String estimateWidth; // 宽（精度精确到小数点后四位）
	private String estimateHeight; // 高（精度精确到小数点后四位）
	private String estimateWeight; // 重量（精度精确到小数点后四位）
	/**
	 * This field and the five counters below it are primitive int, so they read 0 when never set.
	 * The Integer quantities further down read null instead.
	 */
	private int estimateCheckOrderQty;
	// 条形码确认预估检查包裹数量
	private int estimateCheckPackageQty;
	// 条形码确认实际检查包裹数量
	private int actualCheckPackageQty;
	// 条形码确认当前运单预估检查包裹数量
	private int estimateCheckPackageQtyCurOrder;
	// 条形码确认当前运单实际检查包裹数量
	private int actualCheckPackageQtyCurOrder;
	private int actualCheckOrderQty;
	// 商品规格异常弹窗内容提示
	private String merchandiseSpec = null;
	// 是否显示商品规格弹框
	private String isShowMerchandiseSpecExceptionConfirm = null;
	// 是否开启混装超量SKU数量校验
	private String isOpenMixExcessSkuQtyValidate;
	// 货件SKU数量小于系统预录 的弹窗SKU
	private String isShowSkuLessQtyPopTips;
	// 货件SKU数量小于系统预录 的弹窗提示
	private String skuLessQtyPopTips;
	// 还有SKU包裹未确认是否继续
	private String popUnCheckedPackageQty;
	// 运单信息列表
	private List<VerifyPackageModel> checkOrderList;
	// 订单信息列表
	private List<VerifyPackageModel> orderInfoVoList;
	// 包裹信息列表
	private List<VerifyPackageModel> packageSizePackageInfoVos;
	// 弹窗内容
	private String packageCheckResultPop;
	// 下一步
	private String nextStep;
	// 第三方包裹号
	private String thirdCaseNo;

	// 采集类型
	private String collectType;

	// control the collect production date
	private String showCollectProductionDateInputBox;
	// control the collect batch no
	private String showCollectBatchInputBox;
	// control the collect expire date
	private String showCollectExpireDateInputBox;
	// 采集照片问题处理方式
	private String backClearCollectType;
	// 采集对应订单serNO
	private String collectContainerNo;
	// 采集示例图片
	private String collectExampleUrl;
	// 采集异常处理方式
	private String collectExceptionType;
	// 采集编号
	private String collectWinitBatchNo;
	// 采集有效期到期日
	private String collectExpirationDate;
	// 采集生产批次
	private String collectProductionBatch;
	// 采集生产日期
	private String collectProductionDate;
	// 扫描订单serno
	private String sourceScanSerno;
	private String cnName; // 中文品名
	/**
	 * Production, expiration and inbound dates are plain strings, unlike orderDate, which is a
	 * java.util.Date; no date format is enforced here.
	 */
	private String productionDate;// 生产日期
	private String expirationDate;// 有效期到期日
	private String inboundDate;// 入库日期
	private String winitBatch;// winit批次号
	private String customerBatchNo;// 客户批次号
	private String merchandiseCodeThird;
	/**
	 * Integer fields such as this one can be null. Assigning a null getter result to an int
	 * unboxes it and throws NullPointerException, so readers must check for null first.
	 */
	private Integer estimateMerchandiseQty;// 报关单申报的SKU数量
	/**
	 * The device and client details in this group are only stored and returned; no method here
	 * reads them.
	 */
	private String deviceId;
	private String userName;
	private String version;
	private String isEmulator;
	private String interceptFlag;
	/**
	 * Yes/no values such as this one stay as strings, so readers compare text. Only the three
	 * input-box flags have boolean helpers in this class.
	 */
	private String isInspection;// 是否已经贴唛
	private String scannedQty;// 已扫描数量
	private String bindSubPackageItemQty;// 完整包裹（总包裹）绑定子包裹 总sku的数量
	private List<SubpackageSkuBarListVo> merchandiseVoList; // 总包裹内每个SKU商品的信息
	private String subPackageSerno;// 子包裹流水
	private String isSku;// 提交数量时需要属性来控制是修改数据还是新增数据
	private Integer itemQtyInMerchandise;// 包裹SKU数量
	private Integer estimateItemQtyInMerchandise;// 报关申报的sku数量
	/**
	 * Held by reference: getList returns this same list and setList stores the caller's list, so
	 * changes made through either show up in this object.
	 */
	private List<DeductionPackages> list;
	private String thirdPartyCode;
	private String deductionNo;
	/**
	 * Totals and the over-weight result are stored as set; this class does not derive them from
	 * length, width, height or weight.
	 */
	private String packageSkuTotalWeight; /* 包裹SKU真实总重量 */
	private String packageSkuTotalVolume; /* 包裹SKU真实总体积 */
	private String isOverWeight; /* 包裹真实总重量是否超标 */
	private String operationStep; /* 操作步骤 */
	private String operationType; /* 操作类型 */
	private String msgCode;
	/**
	 * Paging object for deduction lists. It is separate from the pages field of type OrderListMsg,
	 * which getPages and setPages use; the two never share a value.
	 */
	private DeductOrderListMsg page;

	// deduction status
	private String deductionStatus;
	/** 创建时间 */
	private Date orderDate;

	/** 卖家代码 */
	private String customerCode;
	/** 卖家名称 */
	private String customerName;

	/** 仓库代码 */
	private String inspectionWarehouseCode;

	/** 仓库名称 */
	private String inspectionWarehouseName;

	/** 目的仓库代码 */
	private String destinationWarehouseCode;

	/** 目的仓库名称 */
	private String destinationWarehouseName;

	/** 管理方式 */
	private String manageMode;
	/** 产品线 */
	private String winitProductLine;

	/** 产品代码 */
	private String winitProductCode;

	/** 产品名称 */
	private String winitProductName;

	/** 物流运输类型 */
	private String transportType;

	/** 运单状态 */
	private String orderStatus;

	/** 入库类型 */
	private String warehouseEntryType;

	private String packageLevel;
	/**
	 * Separate from thirdCaseNo; each has its own accessor pair, and nothing copies one to the
	 * other.
	 */
	private String thirdPartyCaseNo;
	private String winitOrderNo; // 货件编号
	private String merchandiseCode; // 商品编号

	/** 详情页面分页对象 */
	private OrderListMsg pages;

	/** 订单下的包裹编号 */
	private String packageSerno;

	/** 订单下的包裹中所有商品编号 */
	private String merchandiseSerno;

	/** 订单下的商品(SKU)流水号 */
	private String itemSerno;

	/** 上一流水 */
	private String lastItemSerno;
	/**
	 * Paired with lastItemSerno; both are only stored and returned, and this class keeps no link
	 * between them and packageSerno or itemSerno.
	 */
	private String lastPackageSerno;

	/** 商品数量 */
	private Integer itemQty;

	/** 商品数量 （PKG） */
	private Integer merchandiseQty;

	/** 报关单申报 */
	private Integer estimateItemQty;

	/** 入库长 */
	private String length;

	/** 入库宽 */
	private String width;

	/** 入库高 */
	private String height;

	/** 包裹重量 */
	private String weight;

	/** 体积 */
	private String volume;

	/** 检验中的包裹数量 */
	private Integer inspectingPackageCount;

	/** 总包裹数量 */
	private Integer packageQty;

	/** 报关单申报的包裹数量 */
	private Integer estimatePackageQty;

	/** 订单状态 */
	private String status;

	/** 检验状态 */
	private String inspectionStatus;

	/**
	 * Kept as text with no boolean conversion, unlike the input-box flags read by the isVisible
	 * methods.
	 */
	private String isDeduction;


	public String getPopTips() {
		return popTips;
	}

	public void setPopTips(String popTips) {
		this.popTips = popTips;
	}

	/**
	 * Declared after its accessors; field placement does not matter to Java, so fields placed
	 * between methods belong to the serialized state like those at the top.
	 */
	private String popTips;

	public String getPopType() {
		return popType;
	}

	public void setPopType(String popType) {
		this.popType = popType;
	}

	private String popType;
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getIsEmulator() {
		return isEmulator;
	}

	public void setIsEmulator(String isEmulator) {
		this.isEmulator = isEmulator;
	}

	public String getInterceptFlag() {
		return interceptFlag;
	}

	public void setInterceptFlag(String interceptFlag) {
		this.interceptFlag = interceptFlag;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getThirdPartyCaseNo() {
		return thirdPartyCaseNo;
	}

	public void setThirdPartyCaseNo(String thirdPartyCaseNo) {
		this.thirdPartyCaseNo = thirdPartyCaseNo;
	}

	public String getBackClearCollectType() {
		return backClearCollectType;
	}

	public void setBackClearCollectType(String backClearCollectType) {
		this.backClearCollectType = backClearCollectType;
	}

	public String getCollectWinitBatchNo() {
		return collectWinitBatchNo;
	}

	public void setCollectWinitBatchNo(String collectWinitBatchNo) {
		this.collectWinitBatchNo = collectWinitBatchNo;
	}

	public String getSourceScanSerno() {
		return sourceScanSerno;
	}

	public void setSourceScanSerno(String sourceScanSerno) {
		this.sourceScanSerno = sourceScanSerno;
	}

	public String getCustomerBatchNo() {
		return customerBatchNo;
	}

	public void setCustomerBatchNo(String customerBatchNo) {
		this.customerBatchNo = customerBatchNo;
	}

	public String getWinitBatch() {
		return winitBatch;
	}

	public void setWinitBatch(String winitBatch) {
		this.winitBatch = winitBatch;
	}

	public String getProductionDate() {
		return productionDate;
	}

	public void setProductionDate(String productionDate) {
		this.productionDate = productionDate;
	}

	public String getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	public String getInboundDate() {
		return inboundDate;
	}

	public void setInboundDate(String inboundDate) {
		this.inboundDate = inboundDate;
	}

	public String getCollectExampleUrl() {
		return collectExampleUrl;
	}

	public void setCollectExampleUrl(String collectExampleUrl) {
		this.collectExampleUrl = collectExampleUrl;
	}

	public String getCollectContainerNo() {
		return collectContainerNo;
	}

	public void setCollectContainerNo(String collectContainerNo) {
		this.collectContainerNo = collectContainerNo;
	}

	public String getCollectProductionBatch() {
		return collectProductionBatch;
	}

	public void setCollectProductionBatch(String collectProductionBatch) {
		this.collectProductionBatch = collectProductionBatch;
	}

	public String getCollectExpirationDate() {
		return collectExpirationDate;
	}

	public String getCollectProductionDate() {
		return collectProductionDate;
	}

	public void setCollectExpirationDate(String collectExpirationDate) {
		this.collectExpirationDate = collectExpirationDate;
	}

	public void setCollectProductionDate(String collectProductionDate) {
		this.collectProductionDate = collectProductionDate;
	}

	public String getCollectExceptionType() {
		return collectExceptionType;
	}

	public void setCollectExceptionType(String collectExceptionType) {
		this.collectExceptionType = collectExceptionType;
	}

	public String getHandleMethod() {
		return handleMethod;
	}

	public void setHandleMethod(String handleMethod) {
		this.handleMethod = handleMethod;
	}

	// 采集异常处理方式
	private String handleMethod;

	public String getShowCollectBatchInputBox() {
		return showCollectBatchInputBox;
	}

	public void setShowCollectBatchInputBox(String showCollectBatchInputBox) {
		this.showCollectBatchInputBox = showCollectBatchInputBox;
	}

	public String getShowCollectProductionDateInputBox() {
		return showCollectProductionDateInputBox;
	}

	public void setShowCollectProductionDateInputBox(String showCollectProductionDateInputBox) {
		this.showCollectProductionDateInputBox = showCollectProductionDateInputBox;
	}

	public String getShowCollectExpireDateInputBox() {
		return showCollectExpireDateInputBox;
	}

	public void setShowCollectExpireDateInputBox(String showCollectExpireDateInputBox) {
		this.showCollectExpireDateInputBox = showCollectExpireDateInputBox;
	}

	/**
	 * True only for the exact text "Y". Null, "N", lowercase "y" or any other value yields false,
	 * so a flag that was never set reads as not visible.
	 */
	public boolean isVisibleBatchNo() {
		return "Y".equals(showCollectBatchInputBox);
	}

	/**
	 * Same exact-"Y" rule as isVisibleBatchNo, applied to the production date flag.
	 */
	public boolean isVisibleProDate() {
		return "Y".equals(showCollectProductionDateInputBox);
	}

	/**
	 * Same exact-"Y" rule as isVisibleBatchNo, applied to the expiry date flag.
	 */
	public boolean isVisibleExpireDate() {
		return "Y".equals(showCollectExpireDateInputBox);
	}

	public String getMerchandiseSpec() {
		return merchandiseSpec;
	}

	public void setMerchandiseSpec(String merchandiseSpec) {
		this.merchandiseSpec = merchandiseSpec;
	}

	public String getIsShowMerchandiseSpecExceptionConfirm() {
		return isShowMerchandiseSpecExceptionConfirm;
	}

	public void setIsShowMerchandiseSpecExceptionConfirm(String isShowMerchandiseSpecExceptionConfirm) {
		this.isShowMerchandiseSpecExceptionConfirm = isShowMerchandiseSpecExceptionConfirm;
	}

	public String getIsOpenMixExcessSkuQtyValidate() {
		return isOpenMixExcessSkuQtyValidate;
	}

	public void setIsOpenMixExcessSkuQtyValidate(String isOpenMixExcessSkuQtyValidate) {
		this.isOpenMixExcessSkuQtyValidate = isOpenMixExcessSkuQtyValidate;
	}

	public String getIsShowSkuLessQtyPopTips() {
		return isShowSkuLessQtyPopTips;
	}

	public void setIsShowSkuLessQtyPopTips(String isShowSkuLessQtyPopTips) {
		this.isShowSkuLessQtyPopTips = isShowSkuLessQtyPopTips;
	}

	public String getSkuLessQtyPopTips() {
		return skuLessQtyPopTips;
	}

	public void setSkuLessQtyPopTips(String skuLessQtyPopTips) {
		this.skuLessQtyPopTips = skuLessQtyPopTips;
	}

	public String getPopUnCheckedPackageQty() {
		return popUnCheckedPackageQty;
	}

	public void setPopUnCheckedPackageQty(String popUnCheckedPackageQty) {
		this.popUnCheckedPackageQty = popUnCheckedPackageQty;
	}

	/**
	 * Returns the stored list itself, not a copy, and null unless setCheckOrderList was called;
	 * the other list getters below behave the same way.
	 */
	public List<VerifyPackageModel> getCheckOrderList() {
		return checkOrderList;
	}

	public void setCheckOrderList(List<VerifyPackageModel> checkOrderList) {
		this.checkOrderList = checkOrderList;
	}

	public List<VerifyPackageModel> getOrderInfoVoList() {
		return orderInfoVoList;
	}

	public void setOrderInfoVoList(List<VerifyPackageModel> orderInfoVoList) {
		this.orderInfoVoList = orderInfoVoList;
	}

	public String getPackageCheckResultPop() {
		return packageCheckResultPop;
	}

	public void setPackageCheckResultPop(String packageCheckResultPop) {
		this.packageCheckResultPop = packageCheckResultPop;
	}

	public String getNextStep() {
		return nextStep;
	}

	public void setNextStep(String nextStep) {
		this.nextStep = nextStep;
	}

	public List<VerifyPackageModel> getPackageSizePackageInfoVos() {
		return packageSizePackageInfoVos;
	}

	public void setPackageSizePackageInfoVos(List<VerifyPackageModel> packageSizePackageInfoVos) {
		this.packageSizePackageInfoVos = packageSizePackageInfoVos;
	}

	public String getThirdCaseNo() {
		return thirdCaseNo;
	}

	public void setThirdCaseNo(String thirdCaseNo) {
		this.thirdCaseNo = thirdCaseNo;
	}

	public int getEstimateCheckPackageQty() {
		return estimateCheckPackageQty;
	}

	public void setEstimateCheckPackageQty(int estimateCheckPackageQty) {
		this.estimateCheckPackageQty = estimateCheckPackageQty;
	}

	public int getActualCheckPackageQty() {
		return actualCheckPackageQty;
	}

	public void setActualCheckPackageQty(int actualCheckPackageQty) {
		this.actualCheckPackageQty = actualCheckPackageQty;
	}

	public int getEstimateCheckPackageQtyCurOrder() {
		return estimateCheckPackageQtyCurOrder;
	}

	public void setEstimateCheckPackageQtyCurOrder(int estimateCheckPackageQtyCurOrder) {
		this.estimateCheckPackageQtyCurOrder = estimateCheckPackageQtyCurOrder;
	}

	public int getActualCheckPackageQtyCurOrder() {
		return actualCheckPackageQtyCurOrder;
	}

	public void setActualCheckPackageQtyCurOrder(int actualCheckPackageQtyCurOrder) {
		this.actualCheckPackageQtyCurOrder = actualCheckPackageQtyCurOrder;
	}

	public int getEstimateCheckOrderQty() {
		return estimateCheckOrderQty;
	}

	public void setEstimateCheckOrderQty(int estimateCheckOrderQty) {
		this.estimateCheckOrderQty = estimateCheckOrderQty;
	}

	public int getActualCheckOrderQty() {
		return actualCheckOrderQty;
	}

	public void setActualCheckOrderQty(int actualCheckOrderQty) {
		this.actualCheckOrderQty = actualCheckOrderQty;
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

	public String getSizeExceptionPopTips() {
		return sizeExceptionPopTips;
	}

	public void setSizeExceptionPopTips(String sizeExceptionPopTips) {
		this.sizeExceptionPopTips = sizeExceptionPopTips;
	}

	private String sizeExceptionPopTips;

	public String getLimitQty() {
		return limitQty;
	}

	public void setLimitQty(String limitQty) {
		this.limitQty = limitQty;
	}

	public String getQty() {
		return qty;
	}

	public void setQty(String qty) {
		this.qty = qty;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public TaskInfoBase getTaskInfoBase() {
		return taskInfoBase;
	}

	public void setTaskInfoBase(TaskInfoBase taskInfoBase) {
		this.taskInfoBase = taskInfoBase;
	}

	public Object getTaskTypeData() {
		return taskTypeData;
	}

	public void setTaskTypeData(Object taskTypeData) {
		this.taskTypeData = taskTypeData;
	}

	public String getMerchandiseCodeThird() {
		return merchandiseCodeThird;
	}

	public void setMerchandiseCodeThird(String merchandiseCodeThird) {
		this.merchandiseCodeThird = merchandiseCodeThird;
	}

	public String getScannedQty() {
		return scannedQty;
	}

	public void setScannedQty(String scannedQty) {
		this.scannedQty = scannedQty;
	}

	public String getBindSubPackageItemQty() {
		return bindSubPackageItemQty;
	}

	public void setBindSubPackageItemQty(String bindSubPackageItemQty) {
		this.bindSubPackageItemQty = bindSubPackageItemQty;
	}

	public String getSubPackageSerno() {
		return subPackageSerno;
	}

	public void setSubPackageSerno(String subPackageSerno) {
		this.subPackageSerno = subPackageSerno;
	}

	public List<SubpackageSkuBarListVo> getMerchandiseVoList() {
		return merchandiseVoList;
	}

	public void setMerchandiseVoList(List<SubpackageSkuBarListVo> merchandiseVoList) {
		this.merchandiseVoList = merchandiseVoList;
	}

	public String getIsSku() {
		return isSku;
	}

	public void setIsSku(String isSku) {
		this.isSku = isSku;
	}

	public Integer getEstimateItemQtyInMerchandise() {
		return estimateItemQtyInMerchandise;
	}

	public void setEstimateItemQtyInMerchandise(Integer estimateItemQtyInMerchandise) {
		this.estimateItemQtyInMerchandise = estimateItemQtyInMerchandise;
	}

	public Integer getItemQtyInMerchandise() {
		return itemQtyInMerchandise;
	}

	public void setItemQtyInMerchandise(Integer itemQtyInMerchandise) {
		this.itemQtyInMerchandise = itemQtyInMerchandise;
	}

	public String getThirdPartyCode() {
		return thirdPartyCode;
	}

	public void setThirdPartyCode(String thirdPartyCode) {
		this.thirdPartyCode = thirdPartyCode;
	}

	public List<DeductionPackages> getList() {
		return list;
	}

	public void setList(List<DeductionPackages> list) {
		this.list = list;
	}

	public String getDeductionNo() {
		return deductionNo;
	}

	public void setDeductionNo(String deductionNo) {
		this.deductionNo = deductionNo;
	}

	/**
	 * Returns a string resource id for the deduction status, not the raw code string. The result is -1
	 * when the code is null or has no entry in the map. The setter still takes the raw code.
	 */
	public int getDeductionStatus() {
		if (deductionStatus != null) {
			return resetDeductionStatus(deductionStatus);
		} else {
			return -1;
		}
	}

	/**
	 * Checks the three deduction codes before the shared map because, in typeMap, the keys INIT,
	 * COMPLETED and CANCELED end up mapped to the inspection strings: the later puts in
	 * initStatusMap replace the deduction ones. For example, "COMPLETED" gives
	 * deduct_status_complement here, while getStatus with the same code gives type_completed.
	 */
	private int resetDeductionStatus(String typeKey) {
		if ("INIT".equals(typeKey)) {
			return R.string.deduct_status_init;
		} else if ("COMPLETED".equals(typeKey)) {
			return R.string.deduct_status_complement;
		} else if ("CANCELED".equals(typeKey)) {
			return R.string.deduct_status_cancel;
		}
		// Any other code goes to the shared map, so "DR" resolves to type_dr and a code absent
		// from the map gives -1.
		return resetStatus(typeKey);
	}

	public void setDeductionStatus(String deductionStatus) {
		this.deductionStatus = deductionStatus;
	}

	/**
	 * Rebuilds typeMap before each lookup, so the map is never null here and always holds the same
	 * sixteen keys. The lookup is not split by category, so any getter routed through here accepts
	 * a code from any group: getOrderStatus with "OW" returns type_ow. Callers should check for -1
	 * before using the result as a resource id.
	 */
	private int resetStatus(String typeKey) {
		initStatusMap();
		// containsKey is checked first because get on a missing key returns null, and intValue on
		// that null would throw.
		if (typeMap.containsKey(typeKey)) {
			return typeMap.get(typeKey).intValue();
		}
		return -1;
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

	public String getManageMode() {
		return manageMode;
	}

	public void setManageMode(String manageMode) {
		this.manageMode = manageMode;
	}

	/**
	 * Returns a resource id rather than the stored text, even though the setter takes the code.
	 * "OW" gives type_ow and "SSW" gives type_sw. "SW" is not a key and gives -1, as does a null
	 * field.
	 */
	public int getWinitProductLine() {
		if (winitProductLine != null) {
			return resetStatus(winitProductLine);
		} else {
			return -1;
		}
	}

	/**
	 * Takes the raw code, but no getter returns it as text. Only its resource id, or -1, can be
	 * read back through this class.
	 */
	public void setWinitProductLine(String winitProductLine) {
		this.winitProductLine = winitProductLine;
	}

	public String getWinitProductCode() {
		return winitProductCode;
	}

	public void setWinitProductCode(String winitProductCode) {
		this.winitProductCode = winitProductCode;
	}

	public Date getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	public DeductOrderListMsg getPage() {
		return page;
	}

	public void setPage(DeductOrderListMsg page) {
		this.page = page;
	}

	public String getPackageSkuTotalVolume() {
		return packageSkuTotalVolume;
	}

	public void setPackageSkuTotalVolume(String packageSkuTotalVolume) {
		this.packageSkuTotalVolume = packageSkuTotalVolume;
	}

	public String getIsOverWeight() {
		return isOverWeight;
	}

	public void setIsOverWeight(String isOverWeight) {
		this.isOverWeight = isOverWeight;
	}

	public OrderCount getOrderCount() {
		return orderCount;
	}

	public void setOrderCount(OrderCount orderCount) {
		this.orderCount = orderCount;
	}

	private OrderCount orderCount;

	public OrderListMsg getPages() {
		return pages;
	}

	public void setPages(OrderListMsg pages) {
		this.pages = pages;
	}

	public String getLastItemSerno() {
		return lastItemSerno;
	}

	public void setLastItemSerno(String lastItemSerno) {
		this.lastItemSerno = lastItemSerno;
	}

	public String getMerchandiseCode() {
		return merchandiseCode;
	}

	public void setMerchandiseCode(String merchandiseCode) {
		this.merchandiseCode = merchandiseCode;
	}

	public String getCnName() {
		return cnName;
	}

	public void setCnName(String cnName) {
		this.cnName = cnName;
	}

	public String getPackageLevel() {
		return packageLevel;
	}

	public void setPackageLevel(String packageLevel) {
		this.packageLevel = packageLevel;
	}

	public String getLastPackageSerno() {
		return lastPackageSerno;
	}

	public void setLastPackageSerno(String lastPackageSerno) {
		this.lastPackageSerno = lastPackageSerno;
	}

	public String getCollectType() {
		return collectType;
	}

	public void setCollectType(String collectType) {
		this.collectType = collectType;
	}

	public List<PackageListItem> getPackageList() {
		return packageList;
	}

	public void setPackageList(List<PackageListItem> packageList) {
		this.packageList = packageList;
	}

	private List<PackageListItem> packageList;

	/**
	 * Turns the stored code into a resource id through the shared map. "SD", "DI" and "DW" give
	 * type_sd, type_di and type_dw. A null field, or a code absent from the map, gives -1.
	 */
	public int getWarehouseEntryType() {
		if (warehouseEntryType != null) {
			return resetStatus(warehouseEntryType);
		} else {
			return -1;
		}
	}

	public void setWarehouseEntryType(String warehouseEntryType) {
		this.warehouseEntryType = warehouseEntryType;
	}

	public String getTransportType() {
		return transportType;
	}

	public void setTransportType(String transportType) {
		this.transportType = transportType;
	}

	public String getWinitProductName() {
		return winitProductName;
	}

	public void setWinitProductName(String winitProductName) {
		this.winitProductName = winitProductName;
	}

	public String getDestinationWarehouseName() {
		return destinationWarehouseName;
	}

	public void setDestinationWarehouseName(String destinationWarehouseName) {
		this.destinationWarehouseName = destinationWarehouseName;
	}

	/**
	 * "DR", "OD", "RE", "TS", "SHD", "VO" and "STOP" each give their type_ resource. A null field,
	 * or a code absent from the map, gives -1.
	 */
	public int getOrderStatus() {
		if (orderStatus != null) {
			return resetStatus(orderStatus);
		} else {
			return -1;
		}
	}

	/**
	 * As with the other status fields, the raw code is write-only from outside; only its resource
	 * id can be read back.
	 */
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	/**
	 * Uses the same lookup as getOrderStatus but reads the separate status field. The two fields
	 * are independent, and either may be set without the other.
	 */
	public int getStatus() {
		if (status != null) {
			return resetStatus(status);
		} else {
			return -1;
		}
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Integer getInspectingPackageCount() {
		return inspectingPackageCount;
	}

	public void setInspectingPackageCount(Integer inspectingPackageCount) {
		this.inspectingPackageCount = inspectingPackageCount;
	}

	public Integer getPackageQty() {
		return packageQty;
	}

	public void setPackageQty(Integer packageQty) {
		this.packageQty = packageQty;
	}

	public Integer getEstimatePackageQty() {
		return estimatePackageQty;
	}

	public void setEstimatePackageQty(Integer estimatePackageQty) {
		this.estimatePackageQty = estimatePackageQty;
	}

	/**
	 * "INIT", "INSPECTING", "COMPLETED" and "CANCELED" give the inspection strings, because those
	 * entries are put last for the shared keys. A null field gives -1.
	 */
	public int getInspectionStatus() {
		if (inspectionStatus != null) {
			return resetStatus(inspectionStatus);
		} else {
			return -1;
		}
	}

	public void setInspectionStatus(String inspectionStatus) {
		this.inspectionStatus = inspectionStatus;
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

	public Integer getEstimateItemQty() {
		return estimateItemQty;
	}

	public void setEstimateItemQty(Integer estimateItemQty) {
		this.estimateItemQty = estimateItemQty;
	}

	public Integer getEstimateMerchandiseQty() {
		return estimateMerchandiseQty;
	}

	public void setEstimateMerchandiseQty(Integer estimateMerchandiseQty) {
		this.estimateMerchandiseQty = estimateMerchandiseQty;
	}

	public String getPackageSerno() {
		return packageSerno;
	}

	public void setPackageSerno(String packageSerno) {
		this.packageSerno = packageSerno;
	}

	public String getMerchandiseSerno() {
		return merchandiseSerno;
	}

	public void setMerchandiseSerno(String merchandiseSerno) {
		this.merchandiseSerno = merchandiseSerno;
	}

	public String getItemSerno() {
		return itemSerno;
	}

	public void setItemSerno(String itemSerno) {
		this.itemSerno = itemSerno;
	}

	public String getIsInspection() {
		return isInspection;
	}

	public void setIsInspection(String isInspection) {
		this.isInspection = isInspection;
	}

	public String getIsDeduction() {
		return isDeduction;
	}

	public void setIsDeduction(String isDeduction) {
		this.isDeduction = isDeduction;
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

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getWinitOrderNo() {
		return winitOrderNo;
	}

	public void setWinitOrderNo(String winitOrderNo) {
		this.winitOrderNo = winitOrderNo;
	}

	public String getOperationStep() {
		return operationStep;
	}

	public void setOperationStep(String operationStep) {
		this.operationStep = operationStep;
	}

	public String getMsgCode() {
		return msgCode;
	}

	public void setMsgCode(String msgCode) {
		this.msgCode = msgCode;
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public String getPackageSkuTotalWeight() {
		return packageSkuTotalWeight;
	}

	public void setPackageSkuTotalWeight(String packageSkuTotalWeight) {
		this.packageSkuTotalWeight = packageSkuTotalWeight;
	}

	/**
	 * 映射状态代码和国际化字符串资源
	 */
	private void initStatusMap() {

		// Allocates a new map on every call and assigns it to the static field, replacing whatever
		// map was there. The nineteen puts below leave sixteen distinct keys, because three keys
		// are put twice.
		typeMap = new HashMap<String, Integer>();

		// Each string on the right is the exact text a stored code must equal for a match, so case
		// and spelling matter.
		String type_sd_key = "SD";
		String type_di_key = "DI";
		String type_dw_key = "DW";

		String inspect_init_key = "INIT";
		String inspect_inspecting_key = "INSPECTING";
		String inspect_completed_key = "COMPLETED";
		String inspect_canceled_key = "CANCELED";

		String product_ow_key = "OW";
		// This key's text is "SSW", so a stored product line of "SW" finds no entry and resolves
		// to -1.
		String product_sw_key = "SSW";

		String order_dr_key = "DR";
		String order_od_key = "OD";
		String order_re_key = "RE";
		String order_ts_key = "TS";
		String order_shd_key = "SHD";
		String order_vo_key = "VO";
		String order_stop_key = "STOP";

		// These three strings equal the inspection keys above, so both groups write to the same
		// map entries.
		String deduct_init_key = "INIT";
		String deduct_completed_key = "COMPLETED";
		String deduct_canceled_key = "CANCELED";

		// Put first, so the inspection puts below overwrite all three entries. For this reason
		// resetDeductionStatus returns the deduction strings itself instead of reading them from
		// the map.
		typeMap.put(deduct_init_key, R.string.deduct_status_init);
		typeMap.put(deduct_completed_key, R.string.deduct_status_complement);
		typeMap.put(deduct_canceled_key, R.string.deduct_status_cancel);

		// Product line entries; their keys appear in no other group, so they are not replaced.
		typeMap.put(product_ow_key, R.string.type_ow);
		typeMap.put(product_sw_key, R.string.type_sw);

		typeMap.put(type_sd_key, R.string.type_sd);
		typeMap.put(type_di_key, R.string.type_di);
		typeMap.put(type_dw_key, R.string.type_dw);

		// The last put wins for INIT, COMPLETED and CANCELED. After these lines the map gives
		// type_init, type_completed and type_canceled for them, which is what getInspectionStatus,
		// getStatus and the other map-based getters return.
		typeMap.put(inspect_init_key, R.string.type_init);
		typeMap.put(inspect_inspecting_key, R.string.type_inspecting);
		typeMap.put(inspect_completed_key, R.string.type_completed);
		typeMap.put(inspect_canceled_key, R.string.type_canceled);

		// Order status entries; no other group uses these strings, so all seven stay as put.
		typeMap.put(order_dr_key, R.string.type_dr);
		typeMap.put(order_od_key, R.string.type_od);
		typeMap.put(order_re_key, R.string.type_re);
		typeMap.put(order_ts_key, R.string.type_ts);
		typeMap.put(order_shd_key, R.string.type_shd);
		typeMap.put(order_vo_key, R.string.type_vo);
		typeMap.put(order_stop_key, R.string.type_stop);

	}

}
