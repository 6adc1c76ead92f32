package com.gardania.sellerwho.model.task;

/**
 * A v1 answer whose data is the next step. code and msg are declared here too, so that
 * ServiceTemplate.copyProperties, which reads declared fields, can fill an error answer.
 */
public class TaskInfoMsg extends BaseResponseModel {
	private String code;
	private String msg;
	private TaskInfo data;

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public void setCode(String code) {
		this.code = code;
	}

	@Override
	public String getMsg() {
		return msg;
	}

	@Override
	public void setMsg(String msg) {
		this.msg = msg;
	}

	public TaskInfo getData() {
		return data;
	}

	public void setData(TaskInfo data) {
		this.data = data;
	}
}
