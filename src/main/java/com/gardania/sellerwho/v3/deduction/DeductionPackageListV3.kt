/*
 * Lists the packages of a deduction task. onCreate reads the TaskInfoV3 passed under the "result"
 * extra and keeps its resultMap. It then sets the title and back button and hands that map's list
 * to DeductionPackageListAdapterV3.
 */
package com.gardania.sellerwho.v3.deduction

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gardania.sellerwho.R
import com.gardania.sellerwho.databinding.InspectionOngoingBinding
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.adapter.DeductionPackageListAdapterV3
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3

class DeductionPackageListV3 : SmqActivityV2() {

    private var mBinding: InspectionOngoingBinding? = null

    private var taskInfo: TaskInfoV3? = null

    private var taskData: ResultMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.inspection_ongoing)
        // If the extra is missing or is not a TaskInfoV3, taskInfo and taskData both stay null and
        // the adapter receives a null list.
        taskInfo =
            intent.getSerializableExtra("result") as? TaskInfoV3
        taskData = taskInfo?.resultMap
        initView()
        initData()
    }

    override fun initView() {
        setTaskTitle(R.string.deduct_packages_list_title)
        showBack()
    }

    override fun initData() {
        mBinding?.packageList?.adapter = DeductionPackageListAdapterV3(taskData?.list)
    }

    override fun onBack(v: View?) {
        // With no taskInfo the back action does nothing; otherwise the step is switched to the
        // back step before doReturn is called.
        taskInfo?.let {
            it.taskStepNo = "inspection.btnBack.v3"
            doReturn(this, it)
        }
    }
}
