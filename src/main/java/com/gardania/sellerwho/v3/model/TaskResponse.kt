/*
 * Response wrapper whose data field carries the TaskInfoV3 payload.
 */
package com.gardania.sellerwho.v3.model

import com.gardania.sellerwho.model.task.BaseResponseModel

data class TaskResponse(
        val data: TaskInfoV3? = null
) : BaseResponseModel()
