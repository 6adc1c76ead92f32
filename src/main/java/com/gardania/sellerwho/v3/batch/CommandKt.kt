/*
 * Copies eight batch fields from a ResultMap into a new BatchCommandV3; the JvmName gives Java
 * callers the class name CommandKt.
 */
@file:JvmName("CommandKt")

package com.gardania.sellerwho.v3.batch

import com.gardania.sellerwho.v3.model.ResultMap

internal fun buildBatchCommand(taskInfo: ResultMap?): BatchCommandV3 {
    return BatchCommandV3().apply {
        // A null ResultMap returns the command with none of these fields set.
        taskInfo?.let { model ->
            customerBatchNo = model.customerBatchNo
            productionDate = model.productionDate
            expirationDate = model.expirationDate
            collectExampleUrl = model.collectExampleUrl
            collectProductionBatch = model.collectProductionBatch
            collectProductionDate = model.collectProductionDate
            collectExpirationDate = model.collectExpirationDate
            collectExceptionType = model.collectExceptionType
        }
    }
}
