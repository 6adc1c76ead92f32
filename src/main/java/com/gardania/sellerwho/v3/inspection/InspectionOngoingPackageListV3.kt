/*
 * Lists the packages of a self-inspection that is still in progress. The TaskInfoV3 from the
 * "result" extra supplies the package list given to PackageListAdapterV3, and back tags the task
 * with the back step before doReturn.
 */
package com.gardania.sellerwho.v3.inspection

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.gardania.sellerwho.R
import com.gardania.sellerwho.databinding.InspectionOngoingV3Binding
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.adapter.PackageListAdapterV3
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3

class InspectionOngoingPackageListV3 : SmqActivityV2() {

    private var mBinding : InspectionOngoingV3Binding ?= null
    private var taskData : ResultMap ?= null
    private var taskInfo : TaskInfoV3 ?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.inspection_ongoing_v3)
        taskInfo = (intent?.getSerializableExtra("result") as?TaskInfoV3)
        taskData = taskInfo?.resultMap

        initView()
        initData()
    }

    override fun initView() {
        setTaskTitle(R.string.inspection_ongoing_title)
        showBack()
    }

    override fun initData() {
        // With no task data the adapter receives a null list.
        mBinding?.packageList?.adapter = PackageListAdapterV3(taskData?.packageList)
    }

    /**
     * Unlike the select screen, super.onBack is not called, and nothing happens when no task was
     * received.
     */
    override fun onBack(v: View?) {
        taskInfo?.let {
            it.taskStepNo = "inspection.btnBack.v3"
            doReturn(this , it , "SELF_INSPECTION")
        }
    }
}
