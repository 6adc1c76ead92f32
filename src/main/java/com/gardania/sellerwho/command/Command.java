/*
 * Carries one request's inputs as mutable string properties with plain getters and setters, plus a
 * CtxModel context reachable both through the public ctx field and through getCtx/setCtx. No
 * accessor validates or converts anything, so every property is null until a setter or a binding
 * fills it. Subclasses in this package redeclare some properties with their own private fields and
 * override the matching accessors, so on those subclasses the base field here is bypassed.
 */
package com.gardania.sellerwho.command;

import com.gardania.sellerwho.v3.batch.CtxModel;

public class Command {
	/**
	 * Shared spellings for the yes/no string flags such as nextStep; nothing in this class forces
	 * a flag to hold one of them.
	 */
	public static final String Y = "Y";
	public static final String N = "N";
	/**
	 * userName and username are two independent fields, read by getUserName and getUsername
	 * respectively; setting one leaves the other untouched, so a caller must read the one that was
	 * written.
	 */
	private String userName;
	private String language;
	private String winitOrderNo;
	private String isCancel;
	private String customerCode;
	private String username;
	private String isComplete;
	private String warehouseId;// 仓库ID
	private String passWord;// 密码
	private String bindSubPackage;
	private String subPackageSerno;
	private String nextStep;// 下一步（N/Y）
	private String confirmCloseSubPackage;// 同意关闭子包
	private String serno;
	private String packageSerno;
	/**
	 * Public and also wrapped by getCtx/setCtx, so a write through either path replaces the same
	 * reference.
	 */
	public CtxModel ctx;
	private String operationStep;// 操作步骤
	private String operationType;// 操作类型
	private String confirmPwd;// 确认密码
	private String isConfirmSkuSizeException;
	private String isEmulator;
	private String deviceUniqueId;// 设备唯一标识
	private String apkCurVersion;

	/**
	 * uniqueId, unique and deviceUniqueId are three separate properties; none of these accessors
	 * copies a value into another, so filling one leaves the others null.
	 */
	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	private String uniqueId;
	public String getDeviceUniqueId() {
		return deviceUniqueId;
	}

	public void setDeviceUniqueId(String deviceUniqueId) {
		this.deviceUniqueId = deviceUniqueId;
	}
	private String unique;
	public String getUnique() {
		return unique;
	}

	public void setUnique(String unique) {
		this.unique = unique;
	}

	public String getApkCurVersion() {
		return apkCurVersion;
	}

	public void setApkCurVersion(String apkCurVersion) {
		this.apkCurVersion = apkCurVersion;
	}

	public String getIsEmulator() {
		return isEmulator;
	}

	public void setIsEmulator(String isEmulator) {
		this.isEmulator = isEmulator;
	}

	public String getIsConfirmSkuSizeException() {
		return isConfirmSkuSizeException;
	}

	public void setIsConfirmSkuSizeException(String isConfirmSkuSizeException) {
		this.isConfirmSkuSizeException = isConfirmSkuSizeException;
	}

	public String getConfirmPwd() {
		return confirmPwd;
	}

	public void setConfirmPwd(String confirmPwd) {
		this.confirmPwd = confirmPwd;
	}

	public CtxModel getCtx() {
		return ctx;
	}

	public void setCtx(CtxModel ctx) {
		this.ctx = ctx;
	}

	/**
	 * InspectionCommand overrides this pair with its own packageSerno field, so on an inspection
	 * command these base accessors and this base field are bypassed.
	 */
	public String getPackageSerno() {
		return packageSerno;
	}

	public void setPackageSerno(String packageSerno) {
		this.packageSerno = packageSerno;
	}

	public String getSerno() {
		return serno;
	}

	public void setSerno(String serno) {
		this.serno = serno;
	}

	public String getConfirmCloseSubPackage() {
		return confirmCloseSubPackage;
	}

	public void setConfirmCloseSubPackage(String confirmCloseSubPackage) {
		this.confirmCloseSubPackage = confirmCloseSubPackage;
	}

	public String getNextStep() {
		return nextStep;
	}

	public void setNextStep(String nextStep) {
		this.nextStep = nextStep;
	}

	public String getSubPackageSerno() {
		return subPackageSerno;
	}

	public void setSubPackageSerno(String subPackageSerno) {
		this.subPackageSerno = subPackageSerno;
	}

	public String getBindSubPackage() {
		return bindSubPackage;
	}

	public void setBindSubPackage(String bindSubPackage) {
		this.bindSubPackage = bindSubPackage;
	}

	/**
	 * QueryWHOInfoCommand overrides this pair with its own field, so on that subclass the base
	 * warehouseId field here is bypassed.
	 */
	public String getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(String warehouseId) {
		this.warehouseId = warehouseId;
	}

	public String getPassWord() {
		return passWord;
	}

	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	public String getIsCancel() {
		return isCancel;
	}

	public void setIsCancel(String isCancel) {
		this.isCancel = isCancel;
	}

	public String getIsComplete() {
		return isComplete;
	}

	public void setIsComplete(String isComplete) {
		this.isComplete = isComplete;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getWinitOrderNo() {
		return winitOrderNo;
	}

	public void setWinitOrderNo(String winitOrderNo) {
		this.winitOrderNo = winitOrderNo;
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public String getOperationStep() {
		return operationStep;
	}

	public void setOperationStep(String operationStep) {
		this.operationStep = operationStep;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
