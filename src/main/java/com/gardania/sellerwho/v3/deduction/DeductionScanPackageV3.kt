/*
 * Shows one deduction order's details and its estimated versus actual package, item and SKU
 * counts, and sends scan, refresh, package-list and cancel requests for it. onCreate takes the
 * TaskInfoV3 from the "result" extra and keeps its resultMap, then initView wires the scan field
 * and initData fills the header and count rows. Each request method writes a step name onto the
 * shared taskInfo and fills an InspectionCommandV3 with the order's numbers. It passes both
 * through buildTaskInfoCommand and sends the result with requestTask to
 * Constant.V3_SERVICE_SCAN_TASK_OPERATION, so the requests differ only in step name and command
 * fields.
 */
package com.gardania.sellerwho.v3.deduction

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.databinding.DeductionScanPackageBinding
import com.gardania.sellerwho.dialog.HintBackListener
import com.gardania.sellerwho.dialog.HintDialog
import com.gardania.sellerwho.util.EditTextUtil
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse
import com.belteria.module.commons.utils.StringUtil

/**
 * Deduction detail page: shows the order data and scans its packages.
 */
class DeductionScanPackageV3 : SmqActivityV2() {
    /**
     * Binding for the deduction_scan_package layout; it is null until onCreate runs, hence the
     * safe calls throughout.
     */
    private var mBinding: DeductionScanPackageBinding? = null
    /**
     * Task passed in by the caller; its taskStepNo is rewritten by every request method and by
     * onBack.
     */
    private var taskInfo: TaskInfoV3? = null
    /**
     * The task's resultMap; it is null when taskInfo is null, and then setNormalData and
     * initSkuItemCount draw nothing.
     */
    private var taskData: ResultMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.deduction_scan_package
        )
        taskInfo =
            intent.getSerializableExtra("result") as? TaskInfoV3
        taskData = taskInfo?.resultMap
        initView()
        initData()
    }

    override fun initView() {
        // Each code read into etCode is handed to scanSubmit, which sends it as a package scan.
        EditTextUtil.setAutoScan(mBinding?.relative, mBinding?.etCode) { text: String ->
            scanSubmit(text)
        }
    }

    override fun initData() {
        setTaskTitle(R.string.deduct_detail_title)
        showBack()
        showRefresh()
        setNormalData()
        mBinding?.bottomMsg?.scannedCountHint?.visibility = View.VISIBLE
        mBinding?.bottomMsg?.scannedCountHint?.setText(R.string.deduct_order_num)
        if (taskData != null) {
            initSkuItemCount()
            val packageQty: Int? = taskData?.packageQty
            // A null packageQty is also not equal to 0, so the list-data hint shows unless the
            // quantity is exactly 0.
            if (packageQty != 0) {
                mBinding?.bottomMsg?.scannedCountListData?.visibility = View.VISIBLE
            }
        }
    }

    private fun initSkuItemCount() {
        if (taskData == null || mBinding == null || mBinding?.bottomMsg == null) {
            return
        }
        // Fills three rows, for packages, items and SKUs, that each pair an estimate field with
        // its actual count, then repeats packageQty as the scanned count.
        mBinding?.bottomMsg?.llOne?.visibility = View.VISIBLE
        mBinding?.bottomMsg?.msgOne?.text = getString(R.string.package_hint)
        mBinding?.bottomMsg?.tvMsgOne?.text =
            StringUtil.intToStringDefault(taskData?.estimatePackageQty, 0)
        mBinding?.bottomMsg?.tvMsgOneActual?.text =
            StringUtil.intToStringDefault(taskData?.packageQty, 0)
        mBinding?.bottomMsg?.llTwo?.visibility = View.VISIBLE
        mBinding?.bottomMsg?.msgTwo?.text = getString(R.string.itme_hint)
        mBinding?.bottomMsg?.tvMsgTwo?.text =
            StringUtil.intToStringDefault(taskData?.estimateItemQty, 0)
        mBinding?.bottomMsg?.tvMsgTwoActual?.text =
            StringUtil.intToStringDefault(taskData?.itemQty, 0)
        mBinding?.bottomMsg?.llThree?.visibility = View.VISIBLE
        mBinding?.bottomMsg?.msgThree?.text = getString(R.string.sku_hint)
        mBinding?.bottomMsg?.tvMsgThree?.text =
            StringUtil.intToStringDefault(taskData?.estimateMerchandiseQty, 0)
        mBinding?.bottomMsg?.tvMsgThreeActual?.text =
            StringUtil.intToStringDefault(taskData?.merchandiseQty, 0)
        mBinding?.bottomMsg?.llConut?.visibility = View.VISIBLE
        mBinding?.bottomMsg?.tvScannedCount?.visibility = View.VISIBLE
        mBinding?.bottomMsg?.tvScannedCount?.text =
            StringUtil.intToStringDefault(taskData?.packageQty, 0)
    }

    fun doRefresh(view: View?) {
        // The step name is stored before buildTaskInfoCommand receives taskInfo, so that call sees
        // the refresh step.
        if (taskInfo != null) {
            taskInfo!!.taskStepNo = "deduction.orderDetail.v3"
        }
        val command = InspectionCommandV3()
        // Unlike the other requests, the order numbers are copied only when non-empty, so blank
        // values stay unset on the command.
        if (!TextUtils.isEmpty(taskData?.deductionNo)) {
            command.deductionNo = taskData?.deductionNo
        }
        if (!TextUtils.isEmpty(taskData?.winitOrderNo)) {
            command.winitOrderNo = taskData?.winitOrderNo
        }
        val info3 = taskInfo.buildTaskInfoCommand(this, command)
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, info3, TaskResponse::class.java)
    }

    fun getInspectingPackageDetail(view: View?) {
        // Requests the scanned-package list for this order; both order numbers are copied as they
        // are, null included.
        val command = InspectionCommandV3()
        if (taskInfo != null) {
            taskInfo!!.taskStepNo = "deduction.scanPackageList.v3"
        }
        command.deductionNo = taskData?.deductionNo
        command.winitOrderNo = taskData?.winitOrderNo
        val taskInfo = this.taskInfo.buildTaskInfoCommand(this, command)
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, taskInfo, TaskResponse::class.java)
    }


    private fun setNormalData() {
        if (taskData == null) {
            return
        }
        mBinding?.tvOrderNum?.setText(taskData?.winitOrderNo)
        if (mBinding?.normal != null) {
            // The *Res fields hold string resource ids: -1 skips the row, and any other value goes
            // to setText(Int) as a resource id.
            if (taskData?.warehouseEntryTypeRes != -1) {
                mBinding?.normal?.storageWay?.visibility = View.GONE
                mBinding?.normal?.storageWayData?.setText(taskData!!.warehouseEntryTypeRes)
            }
            // Text fields are written only when non-null and non-empty, so a missing value leaves
            // the layout's default in place.
            if (!taskData?.winitProductName.isNullOrEmpty()) {
                mBinding?.normal?.winitProduct?.visibility = View.GONE
                mBinding?.normal?.winitProductData?.text = taskData?.winitProductName
            }

            if (!taskData?.transportType.isNullOrEmpty()) {
                mBinding?.normal?.transportationWay?.visibility = View.GONE
                mBinding?.normal?.transportationWayData?.text = taskData?.transportType
            }

            if (!taskData?.destinationWarehouseName.isNullOrEmpty()) {
                mBinding?.normal?.destinationWearhouse?.visibility =
                    View.VISIBLE
                mBinding?.normal?.destinationWearhouseData?.text =
                    taskData?.destinationWarehouseName
            }
            if (taskData?.orderStatusRes != -1) {
                mBinding?.normal?.orderStatus?.visibility = View.VISIBLE
                mBinding?.normal?.orderStatusData?.setText(taskData!!.orderStatusRes)
            }
            if (!taskData?.deductionNo.isNullOrEmpty()) {
                mBinding?.normal?.deductOrder?.visibility = View.VISIBLE
                mBinding?.normal?.deductOrderData?.text = taskData?.deductionNo
            }
            if (taskData?.winitProductLineRes != -1) {
                mBinding?.normal?.productType?.visibility = View.GONE
                mBinding?.normal?.productTypeData?.setText(taskData!!.winitProductLineRes)
            }
        }
    }

    private fun scanSubmit(code: String) {
        val command = InspectionCommandV3()
        // The scanned code travels as scanSerno together with both order numbers under the
        // scan-package step.
        command.scanSerno = code
        if (taskInfo != null) {
            taskInfo!!.taskStepNo = "deduction.scanPackage.v3"
        }
        command.deductionNo = taskData?.deductionNo
        command.winitOrderNo = taskData?.winitOrderNo
        val info3 = taskInfo.buildTaskInfoCommand(this, command)
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, info3, TaskResponse::class.java)
    }

    fun cancelDeduct(v: View?) {
        // The cancel request is sent only from dialogConfirm; dialogCancel is empty, so dismissing
        // the dialog sends nothing.
        val hintDialog =
            HintDialog(this, R.string.deduct_cancel_hint, true,
                object : HintBackListener {
                    override fun dialogConfirm() {
                        val command = InspectionCommandV3()
                        if (taskInfo != null) {
                            taskInfo!!.taskStepNo = "deduction.scanCancel.v3"
                        }
                        // Cancelling identifies the order by deductionNo alone; winitOrderNo is
                        // not set on this command.
                        command.deductionNo = taskData?.deductionNo
                        val info = taskInfo.buildTaskInfoCommand(this@DeductionScanPackageV3, command)
                        requestTask(
                            Constant.V3_SERVICE_SCAN_TASK_OPERATION,
                            info,
                            TaskResponse::class.java
                        )
                    }

                    override fun dialogCancel() {}
                })
        hintDialog.show()
    }

    fun complementDeduct(v: View?) {
        // Forwards the same TaskInfoV3 under the "result" key to DeductionComplementV3; without a
        // task the screen opens with no extras.
        val intent = Intent(this, DeductionComplementV3::class.java)
        if (taskInfo != null) {
            val bundle = Bundle()
            bundle.putSerializable("result", taskInfo)
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    override fun onBack(v: View?) {
        // With no taskInfo the back action does nothing; otherwise the step becomes the back step
        // before doReturn is called.
        taskInfo?.let {
            it.taskStepNo = "inspection.btnBack.v3"
            doReturn(this, it)
        }
    }
}
