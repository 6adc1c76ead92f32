/*
 * Collects the details for adding a package during self-inspection. onCreate reads a TaskInfoV3
 * from the "result" extra and caches its resultMap before setting up the form. Radio groups show,
 * hide and clear their entry fields so that each choice exposes only its own inputs. printItem
 * sends a task request with the add-package step. onBack starts InspectionScanPackageV3, handing
 * the task on.
 */
package com.gardania.sellerwho.v3.inspection

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.databinding.InspectionAddPackageV3Binding
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse

class InspectionAddPackageV3  : SmqActivityV2() {

    private var mBinding: InspectionAddPackageV3Binding? = null

    private var taskInfo: TaskInfoV3? = null

    private var taskData: ResultMap? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.inspection_add_package_v3
        )
        val intent = intent
        val serializableExtra =
            intent.getSerializableExtra("result")
        // A missing extra or one of another type leaves both taskInfo and taskData null.
        taskInfo = if (serializableExtra is TaskInfoV3) serializableExtra else null
        taskData = taskInfo?.resultMap

        initData()

    }

    override fun initData() {

        showBack()
        setTaskTitle(R.string.inspection_title)

        // Choosing manual entry shows the box-number field. Choosing system-created empties it
        // before hiding it, so a number typed earlier is not kept.
        mBinding?.editBoxNoRg?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.edit -> {
                    mBinding?.etBoxNo?.visibility = View.VISIBLE
                }

                R.id.sys_creat_supplement -> {
                    mBinding?.etBoxNo?.setText("")
                    mBinding?.etBoxNo?.visibility = View.GONE
                }
            }
        }

        // Choosing level B hides the level-A group without clearing its selection or the SKU
        // fields under it.
        mBinding?.packageLevelRg?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.select_level_a -> {
                    mBinding?.levelARg?.visibility = View.VISIBLE
                }
                R.id.select_level_b -> {
                    mBinding?.levelARg?.visibility = View.GONE
                }
            }
        }

        // Entering the SKU keeps SKU code and standard and clears the item field. Scanning the item
        // does the reverse, so only one entry mode holds text.
        mBinding?.levelARg?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.sku_code_edit -> {
                    mBinding?.etSkuCode?.visibility = View.VISIBLE
                    mBinding?.etSkuStandard?.visibility = View.VISIBLE
                    mBinding?.etSkuItem?.setText("")
                    mBinding?.etSkuItem?.visibility = View.GONE
                }
                R.id.scan -> {
                    mBinding?.etSkuItem?.visibility = View.VISIBLE
                    mBinding?.etSkuCode?.setText("")
                    mBinding?.etSkuStandard?.setText("")
                    mBinding?.etSkuCode?.visibility = View.GONE
                    mBinding?.etSkuStandard?.visibility = View.GONE
                }
            }
        }

    }

    /**
     * The command carries only the operation type; none of the form's field values are copied into
     * it here. The request is tagged with Constant.TYPE_GET_ORDERLIST, so the reply is routed by
     * that post type.
     */
    fun printItem(v: View) {
        val inspectionCommand = InspectionCommandV3()
        inspectionCommand.operationType = "SELF_INSPECTION"
        taskInfo?.taskStepNo = "inspection.scanAddPackageSerNo.v3"
        val command = taskInfo.buildTaskInfoCommand(this,inspectionCommand)
        requestTask(Constant.TYPE_GET_ORDERLIST, command, TaskResponse::class.java)
    }
    /**
     * The task goes under "result" only when it is non-null; otherwise InspectionScanPackageV3
     * starts with no extras. This method does not finish the current activity.
     */
    override fun onBack(v: View?) {
        val intent = Intent(this, InspectionScanPackageV3::class.java)
        if (taskInfo != null) {
            val bundle = Bundle()
            bundle.putSerializable("result", taskInfo)
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

}
