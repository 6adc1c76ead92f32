/*
 * Shows the scanning screen for one sub-package during self-inspection. It reads a TaskInfoV3 from
 * the launching intent and fills the limit, barcode and scanned-count views from its resultMap. It
 * then sends scan or close-sub-package commands to the task service. Both commands are built as
 * InspectionCommandV3 objects carrying the package and sub-package serials. Each one stamps a step
 * number on the shared taskInfo and is posted through requestTask, expecting a TaskResponse.
 * taskInfo and taskData are set in onCreate before initView and initData run.
 */
package com.gardania.sellerwho.v3.subpackage

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.databinding.SubpackageRemoveInItemV3Binding
import com.gardania.sellerwho.util.EditTextUtil
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse
import com.gardania.sellerwho.v3.utils.ViewUtil
import com.belteria.module.commons.utils.StringSBUtil

class SubPackageRemoveInItemV3 : SmqActivityV2() {

    private lateinit var mBinding: SubpackageRemoveInItemV3Binding
    /**
     * Holds the resultMap of taskInfo. It is null when the intent extra is missing, in which case
     * initData fills nothing and the commands carry null serials.
     */
    private var taskData: ResultMap? = null
    private var taskInfo: TaskInfoV3? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.subpackage_remove_in_item_v3)
        // The safe cast gives null instead of throwing if the extra is absent or is another type.
        taskInfo = intent.getSerializableExtra("result") as? TaskInfoV3
        taskData = taskInfo?.resultMap
        initView()
        initData()
    }

    override fun initView() {
        // Each barcode captured by the auto-scan on etCode is sent straight to scanSubmit.
        EditTextUtil.setAutoScan(mBinding.relative, mBinding.etCode) { barcodeValue: String -> scanSubmit(barcodeValue) }
    }

    override fun initData() {
        setTaskTitle(R.string.inspection_title)
        if (taskData != null) {
            if (!TextUtils.isEmpty(taskData!!.limitQty)) {
                mBinding.limitQty.visibility = View.VISIBLE
                val msg = resources.getString(R.string.subpackage_limit_qty_hint)
                // limitQty fills the placeholder in the string resource, and the result is parsed
                // as HTML so any markup in that resource renders.
                val strs = String.format(msg, taskData!!.limitQty)
                val spanned = Html.fromHtml(strs)
                mBinding.limitQty.text = spanned
            }

            // Codes longer than 5 characters get their last 5 characters highlighted
            if (!TextUtils.isEmpty(taskData!!.subPackageSerno)) {
                // Leading and trailing characters up to a space are trimmed before measuring. For
                // example, "AB123456789" has length 11, so characters 6 to 11 ("56789") are
                // styled.
                val s = taskData!!.subPackageSerno!!.trim { it <= ' ' }
                val len = s.length
                if (len > 5) mBinding.subpackageBar.setText(StringSBUtil.getTextStyle(this, s, len - 5, len))
                else mBinding.subpackageBar.setText(s)
            }

            if (!TextUtils.isEmpty(taskData!!.merchandiseSerno)) {
                val s = taskData?.merchandiseSerno?.trim { it <= ' ' }
                val len = s?.length ?: 0
                if (len > 5) mBinding.skuBar.text = StringSBUtil.getTextStyle(this, s, len - 5, len)
                else mBinding.skuBar.text = s
            }

            if (!TextUtils.isEmpty(taskData?.merchandiseCodeThird)) {
                val s = taskData?.merchandiseCodeThird?.trim { it <= ' ' }
                val len = s?.length ?: 0
                if (len > 5) mBinding.thirdBar.text = StringSBUtil.getTextStyle(this, s, len - 5, len)
                else mBinding.thirdBar.text = s
            }
            // scannedQty is shown exactly as received, with no formatting.
            mBinding.itemNumber.text = taskData!!.scannedQty

        }
    }

    private fun scanSubmit(barcodeValue: String) {
        val scanCommand = InspectionCommandV3()
        scanCommand.scanSerno = barcodeValue
        scanCommand.packageSerno = taskData?.packageSerno
        scanCommand.subPackageSerno = taskData?.subPackageSerno
        scanCommand.operationType = "SELF_INSPECTION"
        scanCommand.merchandiseSerno = taskData?.merchandiseSerno
        // The step number is written onto the shared taskInfo before the command is built, so it
        // is carried in that request. Scanning and closing each overwrite it.
        taskInfo?.taskStepNo = "inspection.scanAddSkuStep.v3"
        val command = taskInfo.buildTaskInfoCommand(this, scanCommand)
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
    }


    fun close_subpackage(v: View?) {
        if (!ViewUtil.checkScanEmpty(mBinding.etCode)) return
        val scanCommand = InspectionCommandV3()
        // This command has closeSubPackage set to "Y" and no scanSerno or merchandiseSerno, which
        // is what sets it apart from the scan command in scanSubmit.
        scanCommand.closeSubPackage = "Y"
        scanCommand.packageSerno = taskData?.packageSerno
        scanCommand.subPackageSerno = taskData?.subPackageSerno
        scanCommand.operationType = "SELF_INSPECTION"
        taskInfo?.taskStepNo = "inspection.btnCloseSubPackage.v3"
        val command = taskInfo.buildTaskInfoCommand(this, scanCommand)
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
    }
}
