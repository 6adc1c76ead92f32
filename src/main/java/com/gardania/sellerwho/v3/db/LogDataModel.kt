/*
 * Room entity for one log row, with time, step, messages, input parameters, returned task data and
 * error text all stored as nullable strings.
 */
package com.gardania.sellerwho.v3.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "logDataModel")
data class LogDataModel (
	@PrimaryKey(autoGenerate = true) val id: Int = 0,
	@ColumnInfo(name = "time") var time: String ? = null,
	@ColumnInfo(name = "taskStep") var taskStep: String ? = null,
	@ColumnInfo(name = "msg") var msg: String? = null,
	@ColumnInfo(name = "params") var params: String? = null,
	@ColumnInfo(name = "taskData") var taskData: String? = null,
	@ColumnInfo(name = "errorMsg") var errorMsg: String? = null,
	@ColumnInfo(name = "otherMsg") var otherMsg: String? = null
){
	@Ignore var isVisible: Boolean = false

	/**
	 * Each field goes on its own labelled line, and a null field prints as "null".
	 */
	override fun toString(): String {
		return ("时间："+time + "\n" +
				"步骤："+taskStep + "\n" +
				"错误信息："+errorMsg + "\n" +
				"信息："+msg + "\n" +
				"其它信息："+otherMsg + "\n" +
				"入参："+params + "\n" +
				"返回值："+taskData + "\n")
	}
}
