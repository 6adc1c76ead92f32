/*
 * Holds a task's identity and progress as a plain Serializable bean. Its fields are the task,
 * type, step and work order numbers, a modal popup flag, minimum and total quantities, and a
 * message, and each is a String read and written only through its own getter and setter.
 */
package com.gardania.sellerwho.model;

import java.io.Serializable;

public class TaskInfoBase implements Serializable {
	private String isModalPopup;
	private String taskNo;
	private String taskTypeNo;
	private String taskStepNo;
	/**
	 * minQty and totalQty are Strings, so callers parse them and must handle null or non-numeric
	 * text.
	 */
	private String minQty;
	private String totalQty;
	private String msg;
	private String workOrderNo;

	public String getWorkOrderNo() {
		return workOrderNo;
	}

	public void setWorkOrderNo(String workOrderNo) {
		this.workOrderNo = workOrderNo;
	}

	public String getIsModalPopup() {
		return isModalPopup;
	}
	public void setIsModalPopup(String isModalPopup) {
		this.isModalPopup = isModalPopup;
	}
	public String getTaskNo() {
		return taskNo;
	}
	public void setTaskNo(String taskNo) {
		this.taskNo = taskNo;
	}
	public String getTaskTypeNo() {
		return taskTypeNo;
	}
	public void setTaskTypeNo(String taskTypeNo) {
		this.taskTypeNo = taskTypeNo;
	}
	public String getTaskStepNo() {
		return taskStepNo;
	}
	public void setTaskStepNo(String taskStepNo) {
		this.taskStepNo = taskStepNo;
	}
	public String getMinQty() {
		return minQty;
	}
	public void setMinQty(String minQty) {
		this.minQty = minQty;
	}
	public String getTotalQty() {
		return totalQty;
	}
	public void setTotalQty(String totalQty) {
		this.totalQty = totalQty;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
}
