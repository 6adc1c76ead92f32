package com.gardania.sellerwho.v3.model

import java.io.Serializable

/**
 *	获取任务配置数据
 */
data class TaskInfoBase (
    val taskNo: String? = null,//任务号
    val taskTypeNo: String? = null,//任务类型编码
    val taskStepNo: String? = null,//任务步骤编码
    val minQty: String? = null,//最小数量
    val totalQty: String? = null,//总数量
    val workOrderNo: String? = null,//工单号
    val msg: String? = null,//日志描述
    val isModalPopup: String? = null//是否弹窗:Y 是;N 否
) : Serializable
