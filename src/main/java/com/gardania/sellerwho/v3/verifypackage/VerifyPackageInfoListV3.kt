/*
 * Shows the package size list of a verify-package task and, on back, sends a return request
 * instead of closing. onCreate reads the TaskInfoV3 from the "result" extra and keeps its
 * resultMap, which initData uses to fill the title, the order label and the form list. onBack
 * builds a VerifyPackageModel from the same map, sets the task step and posts it as a
 * SELF_INSPECTION operation.
 */
package com.gardania.sellerwho.v3.verifypackage

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.databinding.VerifyPackageInfoListV3Binding
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.batch.VerifyPackageModel
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse

class VerifyPackageInfoListV3 : SmqActivityV2() {

    private lateinit var mBinding: VerifyPackageInfoListV3Binding
    private var taskInfo: TaskInfoV3? = null
    private var taskData: ResultMap? = null

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mBinding = DataBindingUtil.setContentView(this, R.layout.verify_package_info_list_v3)
        // A missing extra gives null, and every later read uses safe calls, so the screen then
        // shows empty values.
        taskInfo = intent.getSerializableExtra("result") as TaskInfoV3?
        taskData = taskInfo?.resultMap
        initView()
        initData()
    }

    public override fun initData() {
        setTaskTitle(R.string.title_verify_package)
        showBack()
        // A null order number leaves only the detail label, with no "null" text.
        mBinding.tvPackageDetail.text = "${taskData?.winitOrderNo?: ""}${getString(R.string.text_package_detail)}"
        mBinding.formWidget.setListForm(taskData?.packageSizePackageInfoVos)
        super.initData()
    }

    /**
     * The screen is not finished here; back only posts a request with isReturn "Y" and step
     * "inspection.btnBack.v3".
     */
    override fun onBack(view: View?) {
        val model = VerifyPackageModel()
        model.customerCode = taskData?.customerCode
        model.winitOrderNo = taskData?.winitOrderNo
        model.packageSerno = taskData?.packageSerno
        model.isReturn = "Y"
        taskInfo?.apply {
            taskInfo?.taskStepNo = "inspection.btnBack.v3"
        }
        showWait()
        // buildTaskInfoCommand is an extension on the nullable taskInfo, so it is called even when
        // no task arrived.
        val command = taskInfo.buildTaskInfoCommand(this, model)
        command.operationType = "SELF_INSPECTION"
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
    }
}
