/*
 * Serializable task record holding the task number, user, current step, operation type, version
 * and result map.
 */
package com.gardania.sellerwho.v3.model

import java.io.Serializable

data class TaskInfoV3(
        /**
         * 任务编码
         */
        val taskNo: String? = null,
        val userName: String? = null,
        var taskStepNo: String? = null,
        var operationType: String? = null,
        val version: String? = null,
        val resultMap: ResultMap? = null
) : Serializable
