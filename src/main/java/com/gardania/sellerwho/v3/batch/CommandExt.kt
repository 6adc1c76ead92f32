/*
 * Fills Command objects with the current language, login user, warehouse codes and task fields
 * before a request. buildTaskInfoCommand changes and returns the caller's own command, copying
 * task values and falling back to stored preferences where the task leaves gaps. setCtx replaces
 * ctx with a new CtxModel built from the same preferences. buildCTXTaskInfoCommand chains the two,
 * and buildPhotoCommand creates a new photo command and sets its ctx first.
 */
package com.gardania.sellerwho.v3.batch

import android.content.Context
import com.gardania.sellerwho.util.SharedPrefsUtil
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.belteria.module.commons.core.DataService
import java.util.ArrayList

/**
 * 创建任务请求参数,自动生成
 */
internal fun TaskInfoV3?.buildTaskInfoCommand(
    context: Context,
    command: Command,
    isComplete: String? = null,
    isCancel: String? = null
): Command {
    val language = DataService.deviceService.languageParam
    val username = SharedPrefsUtil.getValue("login", context, "User", "")
    // With a null receiver this whole block is skipped, so only the complete and cancel flags
    // below can change the command.
    this?.run {
        // A customer code already on the command is kept; only an empty one is filled from the
        // stored user code.
        if (command.customerCode.isNullOrEmpty()) {
            val userCode = SharedPrefsUtil.getValue("warehouseCode", context, "userCode", "")
            command.customerCode = userCode
        }
        command.language = language
        command.taskStep = this.taskStepNo
        command.username = username
        command.userName = username
        command.taskNo = this.taskNo
        // winitOrderNo is overwritten only when the task has a non-empty one; otherwise the
        // caller's value stays.
        if (this.resultMap?.winitOrderNo.isNullOrEmpty().not()) command.winitOrderNo = resultMap?.winitOrderNo
        val operateType = resultMap?.operationType ;
        // A non-empty task operationType always wins. If it is empty, a value already on the
        // command is kept, and the stored operate type is used only when both are empty.
        if (!operateType.isNullOrEmpty()){
            command.operationType=  resultMap?.operationType ;
        }else{
            val operateType = SharedPrefsUtil.getValue("OperateType", context, "operateType", "")
            if (command.operationType.isNullOrEmpty()) command.operationType = operateType
        }
    }
    // Empty flags leave existing values, so the null defaults never clear a flag set earlier.
    if (!isComplete.isNullOrEmpty()) command.isComplete = isComplete
    if (!isCancel.isNullOrEmpty()) command.isCancel = isCancel
    return command
}

/**
 * 创建照片请求参数
 */
internal fun TaskInfoV3?.buildPhotoCommand(
    context: Context,
    key: String?,
    winitOrderNo: String?,
    workOrderNo: String?,
    url: ArrayList<String>?
): Command {
    // Unlike buildTaskInfoCommand, this always overwrites customerCode and both user names with
    // the stored values. A null receiver leaves operationStep and operationType null.
    val command = PhotoCommand().apply {
        setCtx(context, this)
        ketTable = key
        this.winitOrderNo = winitOrderNo
        type = "0"
        this.url = url
        documentNo=workOrderNo
        operationStep = this@buildPhotoCommand?.taskStepNo
        operationType = this@buildPhotoCommand?.resultMap?.operationType
        val value=SharedPrefsUtil.getValue(
            "login",
            context,
            "User",
            ""
         )

        val customerCode = SharedPrefsUtil.getValue(
            "warehouseCode",
            context,
            "userCode",
            ""
        )
        username=value
        userName=value
        this.customerCode = customerCode
    }
    return command
}

/**
 * 创建任务请求参数,自动生成 Context 和 Data 数据
 */
internal fun TaskInfoV3?.buildCTXTaskInfoCommand(
    context: Context,
    data: Command
): Command {
    // The data object passed in is filled and returned, so the caller's instance also gets the new
    // ctx.
    val command = this.buildTaskInfoCommand(context, data)
    setCtx(context, command)
    return command
}

fun setCtx(context: Context, command: Command) {
    val language = DataService.deviceService.languageParam
    val username = SharedPrefsUtil.getValue("login", context, "User", "")
    val userCode = SharedPrefsUtil.getValue("warehouseCode", context, "userCode", "")
    // orgCode is read as a number, with 0L passed as the default, and then turned into text for
    // orgId.
    val orgCode = SharedPrefsUtil.getValues("warehouseCode", context, "orgCode", 0L).toString()
    // Each call builds a new CtxModel, replacing any ctx the command already had.
    command.ctx = CtxModel().apply {
        this.language = language
        this.orgId = orgCode
        this.userId = userCode
        this.username = username
        this.userName = username
    }
}
