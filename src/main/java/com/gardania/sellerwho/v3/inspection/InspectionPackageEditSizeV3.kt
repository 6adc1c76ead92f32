/*
 * Screen where an inspector enters a package's length, width, height and weight for a
 * self-inspection task and submits them. onCreate reads a TaskInfoV3 from the "result" extra and
 * keeps its resultMap as taskData. initView attaches the input watchers, and initData pre-fills
 * the fields and shows only the rows that have data. A submit sends an InspectionCommandV3 under
 * V3_SERVICE_SCAN_TASK_OPERATION. onSuccess checks each such reply for popTips and chooses a
 * dialog by popType. Each dialog button resends the current field values with a flag on the same
 * code, so replies can chain further dialogs.
 */
package com.gardania.sellerwho.v3.inspection

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.activity.model.LoginModel
import com.gardania.sellerwho.databinding.InspectionPackageEidtSizeV3Binding
import com.gardania.sellerwho.dialog.ConfirmDialog
import com.gardania.sellerwho.dialog.HintBackListener
import com.gardania.sellerwho.dialog.SubPackageHintDialog
import com.gardania.sellerwho.model.task.BaseResponseModel
import com.gardania.sellerwho.util.CommonUtils
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse
import com.gardania.sellerwho.v3.utils.DecimalInputTextWatcher
import com.belteria.module.commons.utils.EditTextUtil
import com.gardania.sellerwho.v3.utils.NumberUtil
import com.belteria.module.commons.utils.OnMultiClickListener
import com.belteria.module.commons.utils.VoiceUtils

/**
 * The submit button is wired through clickListener, which wraps this activity with 1000L, so
 * onClick is reached through that wrapper rather than being set directly.
 */
class InspectionPackageEditSizeV3 : SmqActivityV2(), View.OnClickListener {

    /**
     * Lazy, so the wrapper is built on first use in initView, after the activity instance exists.
     */
    private val clickListener by lazy { OnMultiClickListener(this, 1000L) }

    /**
     * Null when the "result" extra is missing or not a TaskInfoV3. In that case taskData stays
     * null, initData fills nothing, and submit() sends nothing.
     */
    private var taskInfo: TaskInfoV3? = null
    /**
     * Starts as the intent's resultMap. onSuccess replaces it with each reply map that carries
     * popTips, so dialogs and later submits read the latest server values.
     */
    private var taskData: ResultMap? = null
    /**
     * Assigned in onCreate before initView and initData. Touching it earlier throws.
     */
    private lateinit var mBinding: InspectionPackageEidtSizeV3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.inspection_package_eidt_size_v3)
        // The safe cast turns a missing or differently typed extra into null instead of a crash.
        taskInfo = intent.getSerializableExtra("result") as? TaskInfoV3
        taskData = taskInfo?.resultMap
        // The binding must exist before either call, because both read views from mBinding.
        initView()
        initData()
    }

    override fun initView() {
        setTaskTitle(R.string.inspection_title)
        showBack()
        mBinding.apply {
            // Each dimension field gets 2 as the watcher's second argument, while weight gets 4,
            // so weight input is configured differently from the sizes.
            longs.addTextChangedListener(DecimalInputTextWatcher(longs, 2))
            widths.addTextChangedListener(DecimalInputTextWatcher(widths, 2))
            heights.addTextChangedListener(DecimalInputTextWatcher(heights, 2))
            weights.addTextChangedListener(DecimalInputTextWatcher(weights, 4))
            submit.setOnClickListener(clickListener)
        }

    }

    override fun initData() {
        setTaskTitle(R.string.inspection_title)
        // The refresh action is doRefresh, which re-queries the task by order number only.
        showRefresh()
        mBinding.apply {
            CommonUtils.getFocus(longs)
            include.headerStatical.visibility = View.VISIBLE
            taskData?.also {
                // Only the exact string "Y" reveals the priority-shelf views. Null or any other
                // value leaves them at their layout defaults.
                if ("Y" == it.priorityShelf) {
                    priorityShelfOperate.visibility = View.VISIBLE
                    priorityShelfTips.visibility = View.VISIBLE
                }
                // Length, width and height are written whatever their value, but weight only when
                // it is non-null.
                CommonUtils.setValue(longs, it.length);
                CommonUtils.setValue(widths, it.width);
                CommonUtils.setValue(heights, it.height);
                if (it.weight != null)
                    CommonUtils.setValue(weights, it.weight);
                // Each info row is made visible only when its value is non-empty. Otherwise it
                // keeps its layout visibility.
                if (!TextUtils.isEmpty(it.winitOrderNo)) {
                    llOrderNum.visibility = View.VISIBLE
                    orderNumData.setText(it.winitOrderNo)
                }
                if (!TextUtils.isEmpty(it.packageSerno)) {
                    llPackageBarcode.visibility = View.VISIBLE
                    packageBarcodeData.setText(it.packageSerno)
                }
                if (!TextUtils.isEmpty(it.itemSerno)) {
                    llItemBar.visibility = View.VISIBLE
                    itemBarData.setText(it.itemSerno)
                }
                if (!TextUtils.isEmpty(it.packageLevel)) {
                    llPakcageLevel.visibility = View.VISIBLE
                    pakcageLevelData.setText(it.packageLevel)
                }
                if (!TextUtils.isEmpty(it.merchandiseCode)) {
                    llSkuCode.visibility = View.VISIBLE
                    skuCodeData.setText(it.merchandiseCode)
                }
                if (!TextUtils.isEmpty(it.cnName)) {
                    llSkuName.visibility = View.VISIBLE
                    skuNameData.setText(it.cnName)
                }
                // The operate hint appears only when packageLevel is exactly "A+". A value such as
                // "A" leaves it hidden.
                if (!TextUtils.isEmpty(it.packageLevel) && "A+" == it.packageLevel) {
                    operateHint.visibility = View.VISIBLE
                }
                if (!TextUtils.isEmpty(it.thirdPartyCaseNo)) {
                    llThirdPartyCaseNo.visibility = View.VISIBLE
                    thirdPartyCaseNo.text = it.thirdPartyCaseNo
                }

                // The item totals are filled before the popType branch, so their rows are set
                // whether or not the exception panel is shown.
                initItemTotalWeightData()
                initItemTotalVolumeData()
                // An "isOverWeight" pop type swaps the normal entry panel for the exception panel.
                // Any other value, including null, shows the normal panel.
                if ("isOverWeight" == it.popType) {
                    inspectionEnter.visibility = View.GONE
                    inspectionEnterException.visibility = View.VISIBLE
                    // Weight and volume rows appear only for positive values. For example, weight
                    // 12.5 shows "12.5KG", while weight 0 keeps the row as laid out.
                    if (it.weight != null && it.weight!! > 0) {
                        exceptionLlPackageWeight.visibility = View.VISIBLE
                        packageWeightData.setText("${it.weight}KG")
                    }
                    if (it.volume != null && it.volume!! > 0) {
                        exceptionLlPackageVolume.visibility = View.VISIBLE
                        packageVolumeData.text = "${it.volume}CBM"
                    }
                } else {
                    inspectionEnter.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Refresh sends only the order number, not the entered dimensions. Its reply comes back under
     * Constant.TYPE_QUERY_USER_TASK_INFO, not the submit code.
     */
    fun doRefresh(view: View) {
        val command = InspectionCommandV3()
        command.run {
            winitOrderNo = taskData?.winitOrderNo
            operationType = "SELF_INSPECTION"
        }

        taskInfo?.taskStepNo = "inspection.scanInputPackageWeight.v3"
        val taskCommand = taskInfo.buildTaskInfoCommand(this, command)
        requestTask(Constant.TYPE_QUERY_USER_TASK_INFO, taskCommand, TaskResponse::class.java)
    }


    /**
     * A missing total volume falls back to the 0.0 passed here, which hides the row. For example,
     * "0.36" becomes 0.36 and shows "0.36CBM".
     */
    private fun initItemTotalVolumeData() {
        val totalVolume = NumberUtil.toDoubleOrDef(taskData?.packageSkuTotalVolume, 0.0)

        val hasTotalVolume = totalVolume > 0
        // isVisible is assigned in both directions, so a zero or negative total actively hides the
        // row.
        mBinding.exceptionLlItemVolume.isVisible = hasTotalVolume
        if (hasTotalVolume){
            mBinding.apply {
                itemTotalVolumeData.text = "${totalVolume}CBM"
            }
        }
    }

    private fun initItemTotalWeightData() {
        // Same pattern as the volume row: a missing total weight falls back to 0.0 and hides the
        // row, while 2.5 shows "2.5KG".
        val totalWeight = NumberUtil.toDoubleOrDef(taskData?.packageSkuTotalWeight, 0.0)

        val hasTotalWeight = totalWeight > 0
        mBinding.exceptionLlItmeWeight.isVisible = hasTotalWeight
        if (hasTotalWeight) {
            mBinding.apply {
                itemTotalWeightData.text = "${totalWeight}KG"
            }
        }
    }

    private fun submit() {
        // Nothing is sent when taskData is null. Otherwise the package barcode comes from the
        // current taskData, which onSuccess keeps carrying forward.
        taskData?.also {
            submit(it.packageSerno)

        }
    }

    private fun submit(barcodeValue: String?) {
        // Any exception here is only printed, so a failure leaves the user with no hint and no
        // request.
        try {
            val value_long = mBinding.longs.text.toString()
            val value_widths = mBinding.widths.text.toString()
            val value_hight = mBinding.heights.text.toString()
            val value_weight = mBinding.weights.text.toString()
            // All four fields must be non-empty. If any is blank, the is_null hint is shown
            // instead.
            if (!TextUtils.isEmpty(value_long) && !TextUtils.isEmpty(value_widths)
                && !TextUtils.isEmpty(value_hight) && !TextUtils.isEmpty(value_weight)
            ) {
                // Text that cannot be parsed falls back to 0.0 and is then caught by the zero
                // check below.
                val db_long = NumberUtil.tryParseDouble(value_long, 0.0)
                val db_widths = NumberUtil.tryParseDouble(value_widths, 0.0)
                val db_hight = NumberUtil.tryParseDouble(value_hight, 0.0)
                val db_weight = NumberUtil.tryParseDouble(value_weight, 0.0)

                // A value of exactly 0.0 in any field blocks the submit. For example, "0.00"
                // parses to 0.0 and shows is_zero. Negative values are not rejected here.
                if (db_long == 0.0 || db_widths == 0.0 || db_hight == 0.0 || db_weight == 0.0
                ) {
                    setHintMsg(R.string.is_zero)
                    return
                }
                submitData(barcodeValue, db_long, db_widths, db_hight, db_weight)
            } else {
                setHintMsg(R.string.is_null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun submitData(
        barcodeValue: String?,
        db_long: Double,
        db_widths: Double,
        db_hight: Double,
        db_weight: Double
    ) {
        // The command carries the entered sizes, the barcode and, when taskData exists, its
        // package level and item totals.
        val command = InspectionCommandV3()
        command.run {
            height = db_hight
            length = db_long
            weight = db_weight
            width = db_widths
            packageSerno = barcodeValue
            val resultMap = taskData
            resultMap?.also {
                packageLevel = it.packageLevel
                // When the reply has no item total weight, the package weight is sent instead. For
                // example, a null total with weight 3.2 sends 3.2.
                packageSkuTotalWeight = it.packageSkuTotalWeight ?: it.weight
                packageSkuTotalVolume = it.packageSkuTotalVolume
            }
            operationType = "SELF_INSPECTION"
        }
        // The step is set on every send because onBack writes a different step into the same
        // taskInfo object.
        taskInfo?.taskStepNo = "inspection.scanInputPackageWeight.v3"
        val taskCommand = taskInfo.buildTaskInfoCommand(this, command)
        // All submits and dialog confirmations share Constant.V3_SERVICE_SCAN_TASK_OPERATION, so each reply goes through the same
        // pop-type check in onSuccess. A reply can therefore open another dialog.
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, taskCommand, TaskResponse::class.java)

    }

    /**
     * These three views are looked up after the size dialog is shown, and are replaced each time
     * it opens.
     */
    private var close_hint: TextView? = null
    private var dialog_cancel: TextView? = null
    /**
     * Holds the most recent size dialog so that its callbacks can dismiss it.
     */
    var closeHintDialog: SubPackageHintDialog? = null
    private var dialog_ok: TextView? = null

    /**
     * The taskInfo parameter is the reply's data and shadows the field, so commands built here use
     * the reply's TaskInfoV3. dialogConfirm sends isConfirmSkuSizeException "N". dialogCancel
     * dismisses first and sends "Y". Both add package, merchandise and item serials from taskData.
     */
    private fun showSizeHintDialog(taskInfo: TaskInfoV3?) {
        closeHintDialog = SubPackageHintDialog(this, true,object :
            HintBackListener {
            override fun dialogConfirm() {

                val command = InspectionCommandV3()
                command.run {
                    isConfirmSkuSizeException = "N"
                    length = EditTextUtil.getEditTextDouble(mBinding.longs)
                    width = EditTextUtil.getEditTextDouble(mBinding.widths)
                    height = EditTextUtil.getEditTextDouble(mBinding.heights)
                    weight = EditTextUtil.getEditTextDouble(mBinding.weights)
                    // run is inline, so this return leaves dialogConfirm itself. The dialog
                    // closes, is_zero is shown, and nothing is sent.
                    if (length == 0.0 || width == 0.0 || height == 0.0 || weight == 0.0) {
                        closeHintDialog?.dismiss()
                        setHintMsg(R.string.is_zero)
                        return
                    }
                    val resultMap = taskData
                    packageSerno = resultMap?.packageSerno
                    merchandiseSerno = resultMap?.merchandiseSerno
                    itemSerno = resultMap?.itemSerno
                    operationType = "SELF_INSPECTION"
                }
                taskInfo?.taskStepNo = "inspection.scanInputPackageWeight.v3"
                val taskCommand = taskInfo.buildTaskInfoCommand(this@InspectionPackageEditSizeV3, command)
                requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, taskCommand, TaskResponse::class.java)
            }

            override fun dialogCancel() {
                closeHintDialog?.dismiss()
                val command = InspectionCommandV3()
                command.run {
                    isConfirmSkuSizeException = "Y"
                    length = EditTextUtil.getEditTextDouble(mBinding.longs)
                    width = EditTextUtil.getEditTextDouble(mBinding.widths)
                    height = EditTextUtil.getEditTextDouble(mBinding.heights)
                    weight = EditTextUtil.getEditTextDouble(mBinding.weights)
                    // Same zero guard as in dialogConfirm. Here the dialog was already dismissed
                    // above, so the second dismiss repeats it.
                    if (length == 0.0 || width == 0.0 || height == 0.0 || weight == 0.0) {
                        closeHintDialog?.dismiss()
                        setHintMsg(R.string.is_zero)
                        return
                    }
                    val resultMap = taskData
                    packageSerno = resultMap?.packageSerno
                    merchandiseSerno = resultMap?.merchandiseSerno
                    itemSerno = resultMap?.itemSerno
                    operationType = "SELF_INSPECTION"
                }
                taskInfo?.taskStepNo = "inspection.scanInputPackageWeight.v3"
                val taskCommand = taskInfo.buildTaskInfoCommand(this@InspectionPackageEditSizeV3, command)
                requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, taskCommand, TaskResponse::class.java)
            }

        })
        // The dialog is shown before the findViewById calls, so the lookups run after show().
        closeHintDialog!!.show()
        close_hint = closeHintDialog?.findViewById<View>(R.id.close_hint) as? TextView
        dialog_cancel = closeHintDialog?.findViewById<View>(R.id.dialog_cancel) as? TextView
        dialog_ok = closeHintDialog?.findViewById<View>(R.id.dialog_ok) as? TextView
        // The text comes from taskData, which onSuccess has just replaced with the reply's map
        // before calling this dialog.
        close_hint?.setText(taskData?.popTips)
        // The ok button is labelled for re-entry and the cancel button for confirm-submit.
        dialog_ok?.setText(R.string.check_size_re_enter)
        dialog_ok?.setTextColor(Color.DKGRAY)

        dialog_cancel?.setText(R.string.check_size_confirm_submit)
        dialog_cancel?.setTextColor(Color.BLUE)

    }

    /**
     * Replies are handled in this order: a null reply shows result_is_null, a login failure is
     * left to LoginModel, and only then is the request code examined.
     */
    override fun onSuccess(postType: Int, baseResponseModel: BaseResponseModel?) {
        dismissWait()
        if (baseResponseModel == null) {
            setHintMsg(R.string.result_is_null)
            return
        }
        if (LoginModel.checkLoginStatusJumpLoginPageV3(this, baseResponseModel)) {
            return
        }
        when (postType) {

            // The refresh reply plays the correct-voice cue and is handed to scanOperateResponse.
            Constant.TYPE_QUERY_USER_TASK_INFO -> {
                VoiceUtils.showVoiceCorrect(this)
                scanOperateResponse(baseResponseModel)
            }
            Constant.V3_SERVICE_SCAN_TASK_OPERATION -> {
                // A reply that is not a TaskResponse, has no data, or has a resultMap without
                // popTips falls through to the base handling.
                val overRightData = baseResponseModel as? TaskResponse
                val data = overRightData?.data
                data?.resultMap.also {
                    if (it != null) {
                        val popTips = it.popTips
                        if (!TextUtils.isEmpty(popTips)) {
                            VoiceUtils.showVoiceCorrect(this)
                            // Before the swap, the old packageSerno is copied onto the new map. A
                            // later submit() therefore still sends the same barcode, even when the
                            // reply carries none.
                            it.packageSerno = taskData?.packageSerno
                            taskData = it
                            // the pop type decides which dialog follows the submit
                            when (it.popType) {
                                "isWeightLimitIntercept", "isWeightLimitTips" -> {
                                    // Both weight pop types open the same confirm dialog. popType
                                    // is passed so the confirm button knows which flag to set.
                                    showConfirmDialog(data, it.popType)
                                }
                                "skuLimitRuleAbnormal" -> {
                                    // A SKU size-rule reply opens the size hint dialog with the
                                    // reply's task info.
                                    showSizeHintDialog(data)
                                }
                                else -> {
                                    // Any other pop type, including null, opens the exception
                                    // dialog as long as popTips is non-empty.
                                    showExceptionDialog(data)
                                }
                            }
                        } else {
                            super.onSuccess(postType, baseResponseModel)
                        }
                    } else {
                        super.onSuccess(postType, baseResponseModel)
                    }
                }

            }

            else -> super.onSuccess(postType, baseResponseModel)

        }
    }

    /**
     * Only the right button sends anything. This command holds the four sizes, one weight flag and
     * operationType, and the rest of the context comes from the taskInfo passed to
     * buildTaskInfoCommand.
     */
    private fun showConfirmDialog(taskInfo: TaskInfoV3?, popType: String?) {
        ConfirmDialog(this, object : ConfirmDialog.OnSimpleConfirmDialogCallBack() {
            override fun onRightClick(dialog: Dialog) {
                super.onRightClick(dialog)
                val command = InspectionCommandV3()
                command.run {
                    length = EditTextUtil.getEditTextDouble(mBinding.longs)
                    width = EditTextUtil.getEditTextDouble(mBinding.widths)
                    height = EditTextUtil.getEditTextDouble(mBinding.heights)
                    weight = EditTextUtil.getEditTextDouble(mBinding.weights)
                    // Zero guard: one 0.0 field shows is_zero and leaves onRightClick before any
                    // request.
                    if (length == 0.0 || width == 0.0 || height == 0.0 || weight == 0.0) {
                        closeHintDialog?.dismiss()
                        setHintMsg(R.string.is_zero)
                        return
                    }
                    //超出重量拦截传overWeightIntercept=Y，超出重量提示传confirm=Y
                    if ("isWeightLimitIntercept" == popType) {
                        overWeightIntercept = "Y"
                    } else {
                        isConfirm = "Y"
                    }
                    operationType = "SELF_INSPECTION"
                }
                taskInfo?.taskStepNo = "inspection.scanInputPackageWeight.v3"
                val taskCommand = taskInfo.buildTaskInfoCommand(this@InspectionPackageEditSizeV3, command)
                requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, taskCommand, TaskResponse::class.java)
            }

            override fun onLeftClick(dialog: Dialog) {
                // The left button only runs the default callback and sends no request.
                super.onLeftClick(dialog)
            }
        }).setTitleText(getString(R.string.login_notice))
            .setHintString(taskData?.popTips)
            .setHintGravity(Gravity.LEFT)
            .setRightText(getString(R.string.sure))
            .setDialogCancelEnable(false)
            .showDialog()
    }

    /**
     * When taskInfo is null, back does nothing here.
     */
    override fun onBack(v: View?) {
        taskInfo?.let {
            it.taskStepNo = "inspection.btnBack.v3"
            doReturn(this, it)
        }
    }


    /**
     * Both buttons resend the current sizes. The right button sends isConfirmSkuSizeException "Y"
     * and the left sends "N", so even the cancel-labelled button issues a request.
     */
    private fun showExceptionDialog(taskInfo: TaskInfoV3?) {
        ConfirmDialog(this, object : ConfirmDialog.OnSimpleConfirmDialogCallBack() {
            override fun onRightClick(dialog: Dialog) {
                super.onRightClick(dialog)
                val command = InspectionCommandV3()
                command.run {
                    length = EditTextUtil.getEditTextDouble(mBinding.longs)
                    width = EditTextUtil.getEditTextDouble(mBinding.widths)
                    height = EditTextUtil.getEditTextDouble(mBinding.heights)
                    weight = EditTextUtil.getEditTextDouble(mBinding.weights)
                    if (length == 0.0 || width == 0.0 || height == 0.0 || weight == 0.0) {
                        closeHintDialog?.dismiss()
                        setHintMsg(R.string.is_zero)
                        return
                    }
                    isConfirmSkuSizeException = "Y"
                    operationType = "SELF_INSPECTION"
                }
                taskInfo?.taskStepNo = "inspection.scanInputPackageWeight.v3"
                val taskCommand = taskInfo.buildTaskInfoCommand(this@InspectionPackageEditSizeV3, command)
                requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, taskCommand, TaskResponse::class.java)
            }

            override fun onLeftClick(dialog: Dialog) {
                super.onLeftClick(dialog)
                val command = InspectionCommandV3()
                command.run {
                    length = EditTextUtil.getEditTextDouble(mBinding.longs)
                    width = EditTextUtil.getEditTextDouble(mBinding.widths)
                    height = EditTextUtil.getEditTextDouble(mBinding.heights)
                    weight = EditTextUtil.getEditTextDouble(mBinding.weights)
                    // A 0.0 field stops the left button's request, exactly as for the right
                    // button.
                    if (length == 0.0 || width == 0.0 || height == 0.0 || weight == 0.0) {
                        closeHintDialog?.dismiss()
                        setHintMsg(R.string.is_zero)
                        return
                    }
                    isConfirmSkuSizeException = "N"
                    operationType = "SELF_INSPECTION"
                }
                taskInfo?.taskStepNo = "inspection.scanInputPackageWeight.v3"
                val taskCommand = taskInfo.buildTaskInfoCommand(this@InspectionPackageEditSizeV3, command)
                requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, taskCommand, TaskResponse::class.java)
            }
        }).setTitleText(getString(R.string.login_notice))
            .setHintString(taskData?.popTips)
            .setHintGravity(Gravity.LEFT)
            .setLeftText(getString(R.string.cancel))
            .setRightText(getString(R.string.sure))
            .setDialogCancelEnable(false)
            .showDialog()
    }


    /**
     * Only the submit button is handled. Clicks from any other view are ignored.
     */
    override fun onClick(v: View) {
        when (v) {
            mBinding.submit -> {
                submit()
            }
        }
    }

    /**
     * For version "3.0" tasks, the home icon appears only when isHasPackingList is exactly "Y".
     * Any other version, including null, always shows it.
     */
    override fun showJumpHomeIcon(): Boolean {
        return if ("3.0" == taskInfo?.version){
            "Y" == taskData?.isHasPackingList
        } else {
            true
        }
    }

}
