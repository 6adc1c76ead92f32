/*
 * Shows one sub-package's serial numbers and scanned quantity from the TaskInfoV3 passed in the
 * "result" extra, and sends scan or close requests for that sub-package. onCreate binds the
 * layout, reads taskInfo and its resultMap into taskData, then runs initView and initData in that
 * order, so both see the loaded data. Each scan from the etCode field goes to scanSubmit, while
 * close_subpackage sends a close request instead. Both build an InspectionCommandV3 from taskData,
 * write a step name onto the shared taskInfo, and post the result to the same scan-task service
 * with TaskResponse as the reply type.
 */
package com.gardania.sellerwho.v3.subpackage

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.databinding.SubpackageRemoveOutItemV3Binding
import com.gardania.sellerwho.util.EditTextUtil
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse
import com.gardania.sellerwho.v3.utils.ViewUtil
import com.belteria.module.commons.utils.StringSBUtil

class SubPackageRemoveOutItemV3 : SmqActivityV2() {

    /**
     * Null when the extra is missing or is not a TaskInfoV3. Every later use is null-safe, so in
     * that case the screen shows only the title.
     */
    private var taskInfo : TaskInfoV3? = null
    private var taskData : ResultMap? = null
    private lateinit var mBinding : SubpackageRemoveOutItemV3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.subpackage_remove_out_item_v3)
        taskInfo = intent.getSerializableExtra("result") as? TaskInfoV3
        taskData = taskInfo?.resultMap
        initView()
        initData()
    }

    override fun initView() {
        // Each value from the auto-scan hookup on etCode inside relative is submitted as a
        // barcode.
        EditTextUtil.setAutoScan(mBinding.relative, mBinding.etCode){
            scanSubmit(it)
        }
    }

    override fun initData() {
        setTaskTitle(R.string.inspection_title)
        if(taskInfo != null){
            if(!TextUtils.isEmpty(taskData?.subPackageSerno)){
                // Trimming drops every character at or below a space. With "  AB12345678 " the
                // text becomes "AB12345678", len is 10, and getTextStyle gets the range 5 to 10,
                // the last five characters "45678". A text of five or fewer characters is shown as
                // it is.
                taskData?.subPackageSerno?.trim { it <= ' ' }?.let {
                    val len = it.length
                    if(len > 5){
                        val result = StringSBUtil.getTextStyle(this, it,len -5,len)
                        mBinding.subpackageBar.text = result
                    }else{
                        mBinding.subpackageBar.text = it
                    }
                }
            }

            if(!TextUtils.isEmpty(taskData?.merchandiseSerno)){
                taskData?.merchandiseSerno?.trim { it <= ' ' }?.let {
                    val len = it.length
                    if(len > 5){
                        val result = StringSBUtil.getTextStyle(this, it,len -5,len)
                        mBinding.skuBar.text = result
                    }else{
                        mBinding.skuBar.text = it
                    }
                }
            }

            if(!TextUtils.isEmpty(taskData?.merchandiseCodeThird)){
                taskData?.merchandiseCodeThird?.trim { it <= ' ' }?.let {
                    val len = it.length
                    if(len > 5){
                        val result = StringSBUtil.getTextStyle(this, it,len -5,len)
                        mBinding.thirdBar.text = result
                    }else{
                        mBinding.thirdBar.text = it
                    }
                }
            }

            mBinding.itemNumber.text =taskData?.scannedQty

        }
    }

    private fun scanSubmit(barcodeValue: String) {
        val scanCommand = InspectionCommandV3()
        scanCommand.scanSerno = barcodeValue
        scanCommand.packageSerno = taskData?.packageSerno
        scanCommand.subPackageSerno = taskData?.subPackageSerno
        scanCommand.operationType = "SELF_INSPECTION"
        scanCommand.merchandiseSerno = taskData?.merchandiseSerno
        // The step name is written onto the shared taskInfo before the command is built from it.
        // The extension is called on the nullable taskInfo.
        taskInfo?.taskStepNo = "inspection.scanRemoveSkuStep.v3"
        val command = taskInfo.buildTaskInfoCommand(this,scanCommand)
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
    }

    fun close_subpackage(v:View){
        // Returns without sending anything unless ViewUtil.checkScanEmpty approves the scan field.
        if (!ViewUtil.checkScanEmpty(mBinding.etCode)) return
        val scanCommand = InspectionCommandV3()
        // Unlike scanSubmit, this command carries no scanned value and no merchandise serial. It
        // carries only the close flag "Y" and the package and sub-package serials.
        scanCommand.closeSubPackage = "Y"
        scanCommand.packageSerno = taskData?.packageSerno
        scanCommand.subPackageSerno = taskData?.subPackageSerno
        scanCommand.operationType = "SELF_INSPECTION"
        taskInfo?.taskStepNo = "inspection.btnCloseSubPackage.v3"
        val command = taskInfo.buildTaskInfoCommand(this,scanCommand)
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
    }

}
