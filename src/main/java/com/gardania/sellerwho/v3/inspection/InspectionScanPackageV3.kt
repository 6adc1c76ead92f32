/*
 * Runs the self-inspection screen for one inbound order's packages. onCreate reads a TaskInfoV3
 * from the intent, and its resultMap fills the order fields, the estimate-versus-actual count rows
 * and the tip banners. Scans, refresh, the inspecting-package query, completion and back each
 * build an InspectionCommandV3 with operationType SELF_INSPECTION and send it through
 * buildTaskInfoCommand and requestTask. Each request except back first writes its step code into
 * the shared taskInfo. onSuccess handles refresh and back replies here and passes every other
 * reply type to the base class.
 */
package com.gardania.sellerwho.v3.inspection

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.activity.HomePage
import com.gardania.sellerwho.activity.model.LoginModel
import com.gardania.sellerwho.databinding.InspectionScanPackageV3Binding
import com.gardania.sellerwho.model.task.BaseResponseModel
import com.gardania.sellerwho.util.EditTextUtil
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse
import com.gardania.sellerwho.v3.utils.ViewUtil
import com.gardania.sellerwho.v3.utils.NumberUtil
import com.belteria.module.commons.utils.StringUtil
import com.belteria.module.commons.utils.VoiceUtils

class InspectionScanPackageV3 : SmqActivityV2() {
    private lateinit var mBinding: InspectionScanPackageV3Binding

    /**
     * Shared across every request. The step-setting methods change its taskStepNo before building,
     * so the step stays set until the next request overwrites it.
     */
    private var taskInfo: TaskInfoV3? = null
    /**
     * Taken once from taskInfo in onCreate and never reassigned in this class, so the screen shows
     * the data that came with the intent.
     */
    private var taskData: ResultMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.inspection_scan_package_v3)
        // A missing extra gives null, and most setup below is then skipped. A non-null extra of
        // another type makes the cast throw.
        taskInfo = intent.getSerializableExtra("result") as TaskInfoV3?
        taskData = taskInfo?.resultMap
        initView()
        initData()
    }

    override fun initView() {
        // Scanned text goes straight to scanSubmit, which does not run the checkScanEmpty guard
        // that the button handlers use.
        EditTextUtil.setAutoScan(mBinding.relative, mBinding.etCode) {
            scanSubmit(it)
        }
    }

    override fun initData() {
        setTaskTitle(R.string.inspection_title)
        showBack()
        showRefresh()
        setNormalData()
        // The bottom area is hidden only when the inspection status resource equals
        // type_completed. A null taskData or any other status keeps it visible.
        if (taskData != null && R.string.type_completed == taskData?.inspectionStatusRes) {
            mBinding.bottomCenter.visibility = View.GONE
        } else {
            mBinding.bottomCenter.visibility = View.VISIBLE
        }

        // The ongoing-inspection hint is shown whether or not task data exists.
        mBinding.bottomMsg.scannedCountHint.visibility = View.VISIBLE
        mBinding.bottomMsg.scannedCountHint.setText(R.string.inspection_ongoing_hint)

        if (taskInfo != null) {
            initSkuItemCount()
            // The list entry is only ever made visible here, never hidden. It appears when the
            // inspecting count converts to more than 0; for example "3" shows it, and 0 or null
            // leaves it as the layout set it.
            if (NumberUtil.toIntOrDef(taskData?.inspectingPackageCount, 0) > 0) {
                mBinding.bottomMsg.scannedCountListData.visibility = View.VISIBLE
            }
            initTips()
        }
    }

    private fun initTips() {
        // True only when isHasPackingList is exactly "N". Any other value, including null, hides
        // all three tips.
        val hasPackingList = taskData?.isHasPackingList == "N"
        mBinding.tips01.visibility = if (hasPackingList) View.VISIBLE else View.GONE
        mBinding.tips02.visibility = if (hasPackingList) View.VISIBLE else View.GONE
        mBinding.tips03.visibility = if (hasPackingList) View.VISIBLE else View.GONE
    }

    /**
     * Fills three rows, for packages, items and SKUs. Each row pairs an estimate with an actual
     * count, and 0 is the fallback passed for absent values. The scanned-package count is filled
     * last.
     */
    private fun initSkuItemCount() {
        if (taskData != null) {
            mBinding.bottomMsg.llOne.visibility = View.VISIBLE
            mBinding.bottomMsg.msgOne.text = getString(R.string.package_hint)
            mBinding.bottomMsg.tvMsgOne.text =
                StringUtil.intToStringDefault(taskData?.estimatePackageQty, 0)
            mBinding.bottomMsg.tvMsgOneActual.text =
                StringUtil.intToStringDefault(taskData?.packageQty, 0)

            mBinding.bottomMsg.llTwo.visibility = View.VISIBLE
            mBinding.bottomMsg.msgTwo.text = getString(R.string.itme_hint)
            mBinding.bottomMsg.tvMsgTwo.text =
                StringUtil.intToStringDefault(taskData?.estimateItemQty, 0)
            mBinding.bottomMsg.tvMsgTwoActual.text =
                StringUtil.intToStringDefault(taskData?.itemQty, 0)

            mBinding.bottomMsg.llThree.visibility = View.VISIBLE
            mBinding.bottomMsg.msgThree.text = getString(R.string.sku_hint)
            mBinding.bottomMsg.tvMsgThree.text =
                StringUtil.intToStringDefault(taskData?.estimateMerchandiseQty, 0)
            mBinding.bottomMsg.tvMsgThreeActual.text =
                StringUtil.intToStringDefault(taskData?.merchandiseQty, 0)

            mBinding.bottomMsg.llConut.visibility = View.VISIBLE
            mBinding.bottomMsg.tvScannedCount.visibility = View.VISIBLE
            mBinding.bottomMsg.tvScannedCount.text =
                StringUtil.intToStringDefault(taskData?.inspectingPackageCount, 0)
        }
    }

    fun doRefresh(view: View?) {
        // Like the other button handlers, this stops unless ViewUtil.checkScanEmpty returns true
        // for the input field.
        if (!ViewUtil.checkScanEmpty(mBinding.etCode)) {
            return
        }
        val command = InspectionCommandV3()
        // Refresh is the only request here that puts the order number on the command.
        command.winitOrderNo = taskData?.winitOrderNo
        command.operationType = "SELF_INSPECTION"
        // Set before buildTaskInfoCommand so the built command carries this step. With a null
        // taskInfo the assignment is skipped, and the extension is still called on the null
        // receiver.
        taskInfo?.taskStepNo = "inspection.pageInboundOrderList.v3"
        taskInfo.buildTaskInfoCommand(this@InspectionScanPackageV3, command).let {
            // The Constant.TYPE_QUERY_USER_TASK_INFO reply is handled locally in onSuccess with a voice cue and
            // scanOperateResponse.
            requestTask(
                Constant.TYPE_QUERY_USER_TASK_INFO,
                it, TaskResponse::class.java
            )
        }
    }

    fun getInspectingPackageDetail(view: View?) {
        if (!ViewUtil.checkScanEmpty(mBinding.etCode)) {
            return
        }
        val scanCommand = InspectionCommandV3()
        scanCommand.operationType = "SELF_INSPECTION"
        taskInfo?.taskStepNo = "inspection.btnQueryInspectingPackage.v3"
        taskInfo.buildTaskInfoCommand(this@InspectionScanPackageV3, scanCommand).let {
            // The Constant.V3_SERVICE_SCAN_TASK_OPERATION type is shared with scanning and completing, and its reply goes to the
            // base class onSuccess.
            requestTask(
                Constant.V3_SERVICE_SCAN_TASK_OPERATION,
                it, TaskResponse::class.java
            )
        }
    }

    private fun setNormalData() {
        if (taskData != null) {
            mBinding.tvOrderNum.text = "${taskData?.winitOrderNo}"

            // 产品线
            if (taskData!!.winitProductLineRes != -1) {
                // A resource value of -1 means no value to show, so the row keeps its layout
                // visibility. The same rule applies to warehouse entry type, order status and
                // inspection status.
                mBinding.normal.ProductLine.visibility = View.VISIBLE
                mBinding.normal.ProductLineData.setText(taskData!!.winitProductLineRes)
            }
            // 入库方式
            if (taskData!!.warehouseEntryTypeRes != -1) {
                mBinding.normal.storageWay.visibility = View.VISIBLE
                mBinding.normal.storageWayData.setText(taskData!!.warehouseEntryTypeRes)
            }
            // 货品
            if (!taskData?.winitProductName.isNullOrEmpty()) {
                // Text fields use emptiness instead of -1; null or "" leaves the row untouched.
                mBinding.normal.winitProduct.visibility = View.VISIBLE
                mBinding.normal.winitProductData.text = taskData?.winitProductName ?: ""
            }
            // 运输方式
            if (!taskData?.transportType.isNullOrEmpty()) {
                mBinding.normal.transportationWay.visibility = View.VISIBLE
                mBinding.normal.transportationWayData.text = taskData?.transportType ?: ""
            }
            // 目的仓库
            if (!taskData?.destinationWarehouseName.isNullOrEmpty()) {
                mBinding.normal.destinationWearhouse.visibility = View.VISIBLE
                mBinding.normal.destinationWearhouseData.text =
                    taskData?.destinationWarehouseName ?: ""
            }
            // 入库单状态
            if (taskData?.statusRes != -1) {
                mBinding.normal.orderStatus.visibility = View.VISIBLE
                mBinding.normal.orderStatusData.setText(taskData!!.statusRes)
            }

            // 质检状态
            if (taskData?.inspectionStatusRes != -1) {
                mBinding.normal.inspectionStatus.visibility = View.VISIBLE
                mBinding.normal.inspectionStatusData.setText(taskData!!.inspectionStatusRes)
            }
            // Only the exact value "Y" shows the priority-shelf tip and the operate hint, and
            // nothing here hides them again.
            if (taskData?.priorityShelf == "Y") {
                mBinding.priorityShelfTips.visibility = View.VISIBLE
                mBinding.operateHint.visibility = View.VISIBLE
            }
        }
    }

    private fun scanSubmit(barcodeValue: String?) {
        val scanCommand = InspectionCommandV3()
        // The scanned serial number is the payload; complete and query send none.
        scanCommand.scanSerno = barcodeValue
        scanCommand.operationType = "SELF_INSPECTION"
        taskInfo?.taskStepNo = "inspection.scanNormalPackageSerNo.v3"
        taskInfo.buildTaskInfoCommand(this@InspectionScanPackageV3, scanCommand).let {
            requestTask(
                Constant.V3_SERVICE_SCAN_TASK_OPERATION,
                it, TaskResponse::class.java
            )
        }
    }

    // 完成子包扫描操作
    override fun submitData(v: View?) {
        if (!ViewUtil.checkScanEmpty(mBinding.etCode)) {
            return
        }
        val scanCommand = InspectionCommandV3()
        // This flag is what makes the shared scan-operation request finish the inspection, not
        // scan a package.
        scanCommand.finishInspection = "Y"
        scanCommand.operationType = "SELF_INSPECTION"
        taskInfo?.taskStepNo = "inspection.btnCompletePackage.v3"
        taskInfo.buildTaskInfoCommand(this@InspectionScanPackageV3, scanCommand).let {
            requestTask(
                Constant.V3_SERVICE_SCAN_TASK_OPERATION,
                it, TaskResponse::class.java
            )
        }
    }

    /**
     * No taskStepNo is set here, so the command carries whichever step the last request wrote, or
     * the one that came with the intent.
     */
    override fun onBack(v: View?) {
        if (!ViewUtil.checkScanEmpty(mBinding.etCode)) {
            return
        }
        val scanCommand = InspectionCommandV3()
        scanCommand.operationType = "SELF_INSPECTION"
        taskInfo.buildTaskInfoCommand(this@InspectionScanPackageV3, scanCommand).let {
            // The reply to this request type is handled in onSuccess by opening HomePage and
            // finishing this screen.
            requestTask(
                Constant.V3_CSI_SCAN_BACK_TASK,
                it, TaskResponse::class.java
            )
        }
    }

    override fun onSuccess(postType: Int, baseResponseModel: BaseResponseModel?) {
        // The wait dialog is dismissed before any check, so it closes even for null or logged-out
        // replies.
        dismissWait()
        if (baseResponseModel == null) {
            setHintMsg(R.string.result_is_null)
            return
        }
        // When the login check returns true it has handled the reply, so nothing else runs.
        if (LoginModel.checkLoginStatusJumpLoginPageV3(this@InspectionScanPackageV3, baseResponseModel)) {
            return
        }
        when (postType) {
            Constant.TYPE_QUERY_USER_TASK_INFO -> {
                // Refresh replies play the correct-voice cue and then go through
                // scanOperateResponse.
                VoiceUtils.showVoiceCorrect(this@InspectionScanPackageV3)
                scanOperateResponse(baseResponseModel)
            }

            Constant.V3_CSI_SCAN_BACK_TASK -> {
                val intent = Intent(this@InspectionScanPackageV3, HomePage::class.java)
                startActivity(intent)
                finish()
            }

            else -> super.onSuccess(postType, baseResponseModel)
        }
    }
}
