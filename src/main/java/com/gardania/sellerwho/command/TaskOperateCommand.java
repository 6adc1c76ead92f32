/*
 * Carries a task operation request that extends Command: warehouse code, task step, task type and
 * task number as strings, a statistical-log switch and an untyped payload, each behind a plain
 * getter and setter with no validation.
 */
package com.gardania.sellerwho.command;

/**
 * Task operation request: the task's identifiers plus the payload in data.
 */
public class TaskOperateCommand extends Command {
	private String warehouseCode;
	private String taskStep;
	private String taskType;
	private String taskNo;
	/**
	 * A primitive, so it reads false until setStatisticalLog(true) is called.
	 */
	private boolean statisticalLog;
	/**
	 * Typed as Object, so any payload fits and readers must cast it back themselves; it stays null
	 * if never set.
	 */
	private Object data;

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getTaskStep() {
		return taskStep;
	}

	public void setTaskStep(String taskStep) {
		this.taskStep = taskStep;
	}

	public String getTaskType() {
		return taskType;
	}

	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

	public String getTaskNo() {
		return taskNo;
	}

	public void setTaskNo(String taskNo) {
		this.taskNo = taskNo;
	}

	public boolean isStatisticalLog() {
		return statisticalLog;
	}

	public void setStatisticalLog(boolean statisticalLog) {
		this.statisticalLog = statisticalLog;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
