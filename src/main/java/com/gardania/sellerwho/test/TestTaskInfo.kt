/*
 * A Serializable holder for fifteen nullable string fields that have the same names as fields on
 * TaskInfo. convertToTaskInfo copies all fifteen into a new TaskInfo, one to one.
 */
package com.gardania.sellerwho.test

import com.gardania.sellerwho.model.task.TaskInfo
import java.io.Serializable

/**
 * Because it is Serializable, an instance can be put into an Intent extra or a Bundle as a whole.
 */
class TestTaskInfo : Serializable {
    var handleMethod: String? = null
    var collectProductionBatch: String? = null
    var productionDate: String? = null
    var customerBatchNo: String? = null
    var merchandiseSerno: String? = null
    var collectProductionDate: String? = null
    var collectExpirationDate: String? = null
    var collectExceptionType: String? = null
    var operationStep: String? = null
    var collectContainerNo: String? = null
    var expirationDate: String? = null
    /**
     * The three show*InputBox flags are held as strings, not booleans, and are copied unchanged.
     */
    var showCollectBatchInputBox: String? = null
    var showCollectProductionDateInputBox: String? = null
    var showCollectExpireDateInputBox: String? = null
    var collectWinitBatchNo: String? = null

    /**
     * Builds a new TaskInfo on every call, and null fields are copied as null. Any TaskInfo field
     * not listed here keeps the value that TaskInfo() gives it.
     */
    fun convertToTaskInfo(): TaskInfo {
        val taskInfo = TaskInfo()
        taskInfo.handleMethod = handleMethod
        taskInfo.collectProductionBatch = collectProductionBatch
        taskInfo.productionDate = productionDate
        taskInfo.customerBatchNo = customerBatchNo
        taskInfo.merchandiseSerno = merchandiseSerno
        taskInfo.collectProductionDate = collectProductionDate
        taskInfo.collectExpirationDate = collectExpirationDate
        taskInfo.collectExceptionType = collectExceptionType
        taskInfo.operationStep = operationStep
        taskInfo.collectContainerNo = collectContainerNo
        taskInfo.expirationDate = expirationDate
        taskInfo.showCollectBatchInputBox = showCollectBatchInputBox
        taskInfo.showCollectProductionDateInputBox = showCollectProductionDateInputBox
        taskInfo.showCollectExpireDateInputBox = showCollectExpireDateInputBox
        taskInfo.collectWinitBatchNo = collectWinitBatchNo
        return taskInfo
    }
}
