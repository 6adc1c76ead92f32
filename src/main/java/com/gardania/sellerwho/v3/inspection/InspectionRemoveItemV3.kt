/*
 * Runs the self-inspection step that removes a single item: it shows the package, order and count
 * data from the TaskInfoV3 passed as the "result" extra, then sends scanned barcodes or a typed
 * quantity to the server as a scan task. Every request stamps taskInfo.taskStepNo, builds a
 * command through buildTaskInfoCommand and posts it under CONFIRM_SCAN_SMQ_TASK. The answer comes
 * back through onSuccess. When a response carries popTips, the activity adopts that response's
 * task info and opens a dialog whose two buttons resend the last scan with a close-package flag of
 * "N" or "Y". Any other response goes to the parent class.
 */
package com.gardania.sellerwho.v3.inspection

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.activity.model.LoginModel
import com.gardania.sellerwho.databinding.InspectionRemoveItemV3Binding
import com.gardania.sellerwho.dialog.ConfirmDialog
import com.gardania.sellerwho.model.task.BaseResponseModel
import com.gardania.sellerwho.util.EditTextUtil
import com.gardania.sellerwho.util.ToastUtil
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse
import com.gardania.sellerwho.v3.utils.ViewUtil
import com.belteria.module.commons.utils.NumberInputTextWatcher
import com.gardania.sellerwho.v3.utils.NumberUtil
import com.belteria.module.commons.utils.OnMultiClickListener
import com.belteria.module.commons.utils.StringUtil
import com.belteria.module.commons.utils.VoiceUtils

/**
 * The one post type used for every request here; onSuccess matches on it to spot the popTips case.
 */
private const val CONFIRM_SCAN_SMQ_TASK = Constant.V3_SERVICE_SCAN_TASK_OPERATION
/**
 * Sent as operationType in every command this activity builds.
 */
private const val SELF_INSPECTION = "SELF_INSPECTION"
private const val STEP_BTN_BACK = "inspection.btnBack.v3"
/**
 * Step number set on taskInfo before each scan, dialog or quantity request.
 */
private const val STEP_SCAN_REMOVE_SINGLE_ITEM = "inspection.scanRemoveSingleItem.v3"

class InspectionRemoveItemV3 : SmqActivityV2(), View.OnClickListener {

    private lateinit var mBinding: InspectionRemoveItemV3Binding
    /**
     * The resultMap of the task info read in onCreate. The popTips path replaces taskInfo but
     * never reassigns this field.
     */
    private var taskData: ResultMap? = null
    private var taskInfo: TaskInfoV3? = null
    /**
     * The last barcode from auto-scan. The dialog buttons resend it trimmed, while scanSubmit
     * sends it as received.
     */
    private var scanBarcode:String? = null

    /**
     * Built lazily with this activity, whose onClick calls confirms, and an interval of 1000. It
     * is only attached when the quantity input is shown.
     */
    private val clickListener: OnMultiClickListener by lazy {
        OnMultiClickListener(this, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.inspection_remove_item_v3)
        // The safe cast leaves taskInfo null if the extra is missing or of another type. Then
        // taskData is null too, the views stay hidden or blank, and requests go out with a null
        // receiver for buildTaskInfoCommand.
        taskInfo = intent.getSerializableExtra("result") as? TaskInfoV3
        taskData = taskInfo?.resultMap
        initView()
        initData()
    }

    override fun initView() {
        // Each auto-scanned code is stored first so that a later popTips dialog can resend it,
        // then it is submitted at once.
        EditTextUtil.setAutoScan(mBinding.relative, mBinding.etCode) {
            scanBarcode = it
            scanSubmit(it)
        }
    }

    override fun initData() {
        setTaskTitle(R.string.inspection_remove_item_title)
        showBack()
        initWinitOrderNo()
        initPackageBarcodeData()
        initSkuItemCount()
        initShowInputQty()
        mBinding.headerMsg.headerStatical.visibility = View.VISIBLE
        ViewUtil.setText(mBinding.thirdPackage, R.string.text_package_no_third_co, taskData?.thirdPartyCaseNo)
    }

    /**
     * After the parent's back handling, the back step is recorded and the task is returned. With
     * no taskInfo, only the parent's handling runs.
     */
    override fun onBack(v: View?) {
        super.onBack(v)
        taskInfo?.let {
            it.taskStepNo = STEP_BTN_BACK
            doReturn(this, it)
        }
    }

    private fun initWinitOrderNo() {
        mBinding.orderNoData.text = taskData?.winitOrderNo
        mBinding.orderNoData.visibility = if (taskData?.winitOrderNo.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun initPackageBarcodeData() {
        mBinding.packageBarcodeData.text = taskData?.packageSerno
        mBinding.packageBarcodeData.visibility = if (taskData?.packageSerno.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun initShowInputQty() {
        // Only the exact value "Y" shows the input; null data or any other value hides it.
        val showInputQty = taskData?.showInputQty == "Y"
        mBinding.numInputLl.visibility = if (showInputQty) View.VISIBLE else View.GONE
        // The remove quantity is filled in whether or not the input row is visible.
        mBinding.removeQty.text = StringUtil.intToString(taskData?.itemQtyInMerchandise)
        // The confirm button gets a listener only in this branch, so confirms cannot run when the
        // quantity input is hidden.
        if (showInputQty) {
            mBinding.confirm.setOnClickListener(clickListener)
            initQtyEditText()
        }
        initSkuManageTips(showInputQty)
    }

    private fun initQtyEditText() {
        mBinding.numEdit.addTextChangedListener(NumberInputTextWatcher(mBinding.numEdit))
    }

    private fun initSkuManageTips(show: Boolean) {
        mBinding.skuManageTips.visibility = if (show) View.VISIBLE else View.GONE
        // The string resource is formatted with merchandiseSerno and parsed as HTML, so markup in
        // the resource renders in the tip.
        val s = String.format(getString(R.string.sku_manage_tips), StringUtil.notNullData(taskData?.merchandiseSerno))
        mBinding.skuManageTips.text = Html.fromHtml(s)
    }

    private fun initSkuItemCount() {
        // With null task data the bottom rows keep their layout defaults. Otherwise each row shows
        // an estimated count next to the actual one, for items and for SKUs.
        taskData?.let {
            mBinding.bottomMsg.llOne.visibility = View.VISIBLE
            mBinding.bottomMsg.msgOne.text = getString(R.string.itme_hint)
            mBinding.bottomMsg.tvMsgOne.text = StringUtil.intToStringDefault(it.estimateItemQty, 0)
            mBinding.bottomMsg.tvMsgOneActual.text = StringUtil.intToStringDefault(it.itemQty, 0)
            mBinding.bottomMsg.llTwo.visibility = View.VISIBLE
            mBinding.bottomMsg.msgTwo.text = getString(R.string.sku_hint)
            mBinding.bottomMsg.tvMsgTwo.text = StringUtil.intToStringDefault(it.estimateMerchandiseQty, 0)
            mBinding.bottomMsg.tvMsgTwoActual.text = StringUtil.intToStringDefault(it.merchandiseQty, 0)
        }
    }

    private fun popSkuLessDialog(popMsg: String?) {
        val dialog = ConfirmDialog(this, object : ConfirmDialog.OnSimpleConfirmDialogCallBack() {
            // Even though this button is labelled cancel, it still resends the scan, with
            // confirmClosePackageFlag "N".
            override fun onLeftClick(dialog: Dialog) {
                super.onLeftClick(dialog)
                val scanCommand = InspectionCommandV3().also {
                    // taskData here is still the original map, so packageSerno and itemSerno come
                    // from the data read in onCreate, not from the response that raised the
                    // dialog.
                    it.packageSerno = taskData?.packageSerno
                    it.itemSerno = taskData?.itemSerno
                    it.scanSerno = scanBarcode?.trim()
                    it.confirmClosePackageFlag = "N"
                    it.operationType = SELF_INSPECTION
                }
                taskInfo?.taskStepNo = STEP_SCAN_REMOVE_SINGLE_ITEM
                val command = taskInfo.buildTaskInfoCommand(this@InspectionRemoveItemV3, scanCommand)
                requestTask(CONFIRM_SCAN_SMQ_TASK, command, TaskResponse::class.java)
            }

            override fun onRightClick(dialog: Dialog) {
                super.onRightClick(dialog)
                val scanCommand = InspectionCommandV3().also {
                    it.packageSerno = taskData?.packageSerno
                    it.itemSerno = taskData?.itemSerno
                    it.scanSerno = scanBarcode?.trim()
                    // The right button differs from the left only by the flag "Y"; operationType
                    // is set below with the same value.
                    it.confirmClosePackageFlag = "Y"
                }
                taskInfo?.taskStepNo = STEP_SCAN_REMOVE_SINGLE_ITEM
                scanCommand.operationType = SELF_INSPECTION
                val command = taskInfo.buildTaskInfoCommand(this@InspectionRemoveItemV3, scanCommand)
                requestTask(CONFIRM_SCAN_SMQ_TASK, command, TaskResponse::class.java)
            }
        })
        // popMsg is never null here, because the dialog is only opened when popTips is non-empty.
        dialog.setTitleText(getString(R.string.login_notice))
                .setHintString(popMsg + "")
                .setLeftText(getString(R.string.cancel))
                .setRightText(getString(R.string.tips_close))
                .setHintGravity(Gravity.LEFT)
                .setDialogCancelEnable(false)
                .showDialog()
    }

    private fun scanSubmit(barcodeValue: String) {
        // A plain scan sends only the barcode, package and operation type, with no item number or
        // close flag.
        val scanCommand = InspectionCommandV3().also {
            it.scanSerno = barcodeValue
            it.packageSerno = taskData?.packageSerno
            it.operationType = SELF_INSPECTION
        }
        taskInfo?.taskStepNo = STEP_SCAN_REMOVE_SINGLE_ITEM
        val command = taskInfo.buildTaskInfoCommand(this, scanCommand)
        requestTask(CONFIRM_SCAN_SMQ_TASK, command, TaskResponse::class.java)
    }

    override fun onSuccess(postType: Int, baseResponseModel: BaseResponseModel?) {
        // The wait indicator is dismissed before any branch, including the null and login-redirect
        // cases.
        dismissWait()
        when {
            baseResponseModel == null -> {
                setHintMsg(R.string.result_is_null)
            }
            // When this check redirects to login and returns true, nothing else is done with the
            // response.
            LoginModel.checkLoginStatusJumpLoginPageV3(this, baseResponseModel) -> {
            }
            else -> {
                when (postType) {
                    CONFIRM_SCAN_SMQ_TASK -> {
                        val newTaskInfo = (baseResponseModel as? TaskResponse)?.data
                        val newTaskData = newTaskInfo?.resultMap
                        // Example: a response whose popTips holds text plays the correct-voice
                        // cue, copies the current packageSerno into the new map, makes the new
                        // task info current and opens the dialog. An empty or null popTips is
                        // handed to the parent class instead.
                        if (!newTaskData?.popTips.isNullOrEmpty()) {
                            VoiceUtils.showVoiceCorrect(this)
                            // Copying packageSerno in keeps it in the new task info that later
                            // buildTaskInfoCommand calls read.
                            newTaskData?.packageSerno = this.taskData?.packageSerno
                            this.taskInfo = newTaskInfo
                            popSkuLessDialog(newTaskData?.popTips)
                        } else {
                            super.onSuccess(postType, baseResponseModel)
                        }
                    }
                    else -> {
                        super.onSuccess(postType, baseResponseModel)
                    }
                }
            }
        }
    }


    override fun onClick(v: View) {
        confirms()
    }

    private fun confirms() {
        // The code proceeds only when checkScanEmpty accepts the scan field.
        if (!ViewUtil.checkScanEmpty(mBinding.etCode)) return
        val itemQtyInMerchandise: String = mBinding.numEdit.text.toString().trim()
        // Only an input that parses to zero, such as "0" or "00", is rejected. Empty or
        // non-numeric text parses to -1, passes this check and is sent as typed.
        if (NumberUtil.tryParseInt(itemQtyInMerchandise, -1) == 0) {
            ToastUtil.showCenter(this, getString(R.string.input_num_not_zero))
            return
        }
        request(itemQtyInMerchandise)
    }

    private fun request(itemQtyInMerchandise: String) {
        val inspectionCommand = InspectionCommandV3().also {
            it.inputQty = itemQtyInMerchandise
            it.isConfirm = "Y"
            it.subPackageSerno = taskData?.subPackageSerno
            // Both itemSerno and merchandiseSerno receive the merchandise number here.
            it.itemSerno = taskData?.merchandiseSerno
            it.merchandiseSerno = taskData?.merchandiseSerno
            it.packageSerno = taskData?.packageSerno
            it.operationType = SELF_INSPECTION
        }
        taskInfo?.taskStepNo = STEP_SCAN_REMOVE_SINGLE_ITEM
        val command = taskInfo.buildTaskInfoCommand(this, inspectionCommand)
        requestTask(CONFIRM_SCAN_SMQ_TASK, command, TaskResponse::class.java)
    }

    override fun showJumpHomeIcon(): Boolean {
        // Returns false only when the version is "3.0" and isHasPackingList is anything but "Y",
        // null included. For example, version "3.0" with flag null gives false, and version "2.0"
        // gives true.
        return !(taskInfo?.version == "3.0" && taskData?.isHasPackingList != "Y")
    }
}
