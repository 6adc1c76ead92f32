/*
 * Lets an inspector enter length, width, height and weight for one SKU and send them as a
 * SELF_INSPECTION scan operation. The task arrives as a TaskInfoV3 intent extra. Its resultMap
 * becomes taskData, which fills the labels and edit fields and feeds every request command.
 * Submitting sends the measurements through submitData, and each reply reaches onSuccess. A reply
 * carrying popTips replaces taskData and opens one of two dialogs, whose buttons resend the
 * on-screen values from getInspectionCommand with a yes/no flag; other replies are handed to the
 * base activity.
 */
package com.gardania.sellerwho.v3.inspection

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.activity.model.LoginModel
import com.gardania.sellerwho.databinding.InspectionSkusEidtSizeV3Binding
import com.gardania.sellerwho.dialog.ConfirmDialog
import com.gardania.sellerwho.dialog.HintBackListener
import com.gardania.sellerwho.dialog.SubPackageHintDialog
import com.gardania.sellerwho.model.task.BaseResponseModel
import com.gardania.sellerwho.util.CommonUtils
import com.gardania.sellerwho.util.EditTextUtil
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse
import com.gardania.sellerwho.v3.utils.DecimalInputTextWatcher
import com.gardania.sellerwho.v3.utils.NumberUtil
import com.belteria.module.commons.utils.OnMultiClickListener
import com.belteria.module.commons.utils.StringUtil
import com.belteria.module.commons.utils.VoiceUtils

/**
 * 尺寸、重量录入
 *
 */
class InspectionSkuEditSizeV3 : SmqActivityV2(), View.OnClickListener {

    /**
     * Inflated in onCreate before initView and initData run; every view access in this class goes
     * through it, so no method may touch it earlier.
     */
    private lateinit var mBinding: InspectionSkusEidtSizeV3Binding
    /**
     * Read once from the "result" extra and null when that extra is missing or not a TaskInfoV3;
     * its taskStepNo is overwritten before each request and before going back.
     */
    private var taskInfo: TaskInfoV3? = null
    /**
     * Starts as the task's resultMap and is replaced in onSuccess by any reply resultMap that has
     * popTips, so later dialogs and commands read the newest server values.
     */
    private var taskData: ResultMap? = null
    /**
     * Built anew on every showSizeHintDialog call and kept in this field.
     */
    var closeHintDialog: SubPackageHintDialog? = null
    /**
     * These three views are looked up inside closeHintDialog after it is shown, so that their
     * texts and colours can be changed.
     */
    private var close_hint: TextView? = null
    private var dialog_cancel: TextView? = null
    private var dialog_ok: TextView? = null
    /**
     * Created on first use in initView; it wraps this activity with 1000L as its second argument
     * and is the submit button's listener.
     */
    private val clickListener by lazy { OnMultiClickListener(this, 1000L) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.inspection_skus_eidt_size_v3)
        taskInfo = intent.getSerializableExtra("result") as? TaskInfoV3
        taskData = taskInfo?.resultMap
        // initView runs before initData, so the text watchers are already attached when initData
        // writes values into the fields.
        initView()
        initData()
    }

    override fun initView() {
        setTaskTitle(R.string.inspection_title)
        showBack()
        // The three dimension fields get 2 as the watcher's second argument, and the weight field
        // gets 4.
        mBinding.longs.addTextChangedListener(DecimalInputTextWatcher(mBinding.longs, 2))
        mBinding.widths.addTextChangedListener(DecimalInputTextWatcher(mBinding.widths, 2))
        mBinding.heights.addTextChangedListener(DecimalInputTextWatcher(mBinding.heights, 2))
        mBinding.weights.addTextChangedListener(DecimalInputTextWatcher(mBinding.weights, 4))
        mBinding.submit.setOnClickListener(clickListener)
    }

    override fun initData() {
        setTaskTitle(R.string.inspection_title)
        // Writes the task's length, width and height first; weight is written only when it is not
        // null.
        taskData?.run {
            CommonUtils.setValue(mBinding.longs, length)
            CommonUtils.setValue(mBinding.widths, width)
            CommonUtils.setValue(mBinding.heights, height)
            weight?.let {
                CommonUtils.setValue(mBinding.weights, weight)
            }
        }
        // initEditText then calls setText on all four fields with the estimate values, so after
        // this block the fields show estimates, not the values written just above.
        taskData?.run {
            initWinitOrderNo()
            initItemSerno()
            initSkuName()
            initSkuCode()
            initSkuSerno()
            initEditText()
            mBinding.skuSizeHint.visibility = View.VISIBLE
            val skuSize = with(NumberUtil) {
                "${toDoubleOrDef(estimateLength, 0.0)}*${toDoubleOrDef(estimateWidth, 0.0)}*${toDoubleOrDef(estimateHeight, 0.0)}"
            }
            mBinding.skuSizeHint.text = getString(R.string.inspection_sku_size_hint) + skuSize
            // The weight row keeps its layout visibility unless an estimate weight exists.
            estimateWeight?.let {
                mBinding.llSkuWeight.visibility = View.VISIBLE
                mBinding.skuWeightData.text = StringUtil.doubleToString(estimateWeight)
            }
        }
    }

    private fun initEditText() {
        mBinding.longs.setText(StringUtil.doubleToString(taskData?.estimateLength))
        mBinding.widths.setText(StringUtil.doubleToString(taskData?.estimateWidth))
        mBinding.heights.setText(StringUtil.doubleToString(taskData?.estimateHeight))
        mBinding.weights.setText(StringUtil.doubleToString(taskData?.estimateWeight))
    }

    /**
     * Each init* label helper hides its row when the value is null or empty and still assigns the
     * text, so a row's visibility and text always reflect taskData at the time of the call.
     */
    private fun initWinitOrderNo() {
        val winitOrderNo = taskData?.winitOrderNo
        with(mBinding) {
            llOrderNum.visibility = if (winitOrderNo.isNullOrEmpty()) View.GONE else View.VISIBLE
            orderNumData.text = winitOrderNo
        }
    }

    private fun initItemSerno() {
        val itemSerno = taskData?.itemSerno
        with(mBinding) {
            llItemBarcode.visibility = if (itemSerno.isNullOrEmpty()) View.GONE else View.VISIBLE
            itemBarcodeData.text = itemSerno
        }
    }

    private fun initSkuName() {
        val skuName = taskData?.cnName
        with(mBinding) {
            llProductName.visibility = if (skuName.isNullOrEmpty()) View.GONE else View.VISIBLE
            productNameData.text = skuName
        }
    }

    private fun initSkuSerno() {
        val skuSerno = taskData?.merchandiseSerno
        with(mBinding) {
            llSkuBarcode.visibility = if (skuSerno.isNullOrEmpty()) View.GONE else View.VISIBLE
            skuData.text = skuSerno
        }
    }

    private fun initSkuCode() {
        val skuCode = taskData?.merchandiseCode
        with(mBinding) {
            llGoodsCode.visibility = if (skuCode.isNullOrEmpty()) View.GONE else View.VISIBLE
            goodsCodeData.text = skuCode
        }
    }

    /**
     * @desc 是否确认商品规格异常  Y/N
     * 是否确认商品规格异常  Y/N
     */
    private fun showPackageDialog() {
        // Both buttons send the same command except for isConfirmMerchandiseSpecException: the
        // right button, labelled sure, sends "Y", and the left, labelled cancel, sends "N". The
        // dialog is built with setDialogCancelEnable(false) and shows the current popTips.
        ConfirmDialog(this@InspectionSkuEditSizeV3, object:ConfirmDialog.OnSimpleConfirmDialogCallBack(){

            override fun onRightClick(dialog: Dialog) {
                super.onRightClick(dialog)
                val scanCommand = getInspectionCommand()
                scanCommand.isConfirmMerchandiseSpecException = "Y"
                scanCommand.operationType = "SELF_INSPECTION"
                taskInfo?.taskStepNo = "inspection.scanInputMerchandiseWeight.v3"
                val command = taskInfo.buildTaskInfoCommand(this@InspectionSkuEditSizeV3, scanCommand)
                requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION,
                    command,
                    TaskResponse::class.java)
            }

            override fun onLeftClick(dialog: Dialog?) {
                super.onLeftClick(dialog)
                val scanCommand = getInspectionCommand()
                scanCommand.isConfirmMerchandiseSpecException = "N"
                scanCommand.operationType = "SELF_INSPECTION"
                taskInfo?.taskStepNo = "inspection.scanInputMerchandiseWeight.v3"
                val command = taskInfo.buildTaskInfoCommand(this@InspectionSkuEditSizeV3, scanCommand)
                requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION,
                    command,
                    TaskResponse::class.java)

            }

        }).setTitleText(getString(R.string.login_notice))
            .setHintString(taskData?.popTips).setHintGravity(Gravity.LEFT)
            .setLeftText(getString(R.string.cancel))
            .setRightText(getString(R.string.sure))
            .setDialogCancelEnable(false)
            .showDialog()
    }

    /**
     * Reports the back step to the server through doReturn; when taskInfo is null the press does
     * nothing.
     */
    override fun onBack(v: View?) {
        taskInfo?.let {
            it.taskStepNo = "inspection.btnBack.v3"
            doReturn(this@InspectionSkuEditSizeV3, it)
        }

    }

    /**
     * Checks run in a fixed order: any empty field, then any field that parses to exactly 0.0,
     * then an empty barcode. The first failure shows its hint and stops. For example, "12.5", "0",
     * "3", "1.2" stops at the zero check. Exceptions are only printed.
     */
    private fun submit(barcodeValue: String) {
        try {
            val value_long = mBinding.longs.text.toString()
            val value_widths = mBinding.widths.text.toString()
            val value_hight = mBinding.heights.text.toString()
            val value_weight = mBinding.weights.text.toString()
            if (TextUtils.isEmpty(value_long) || TextUtils.isEmpty(value_widths)
                || TextUtils.isEmpty(value_hight) || TextUtils.isEmpty(value_weight)
            ) {
                // 输入不能为空
                setHintMsg(R.string.is_null)
                return
            }
            val db_long = NumberUtil.tryParseDouble(value_long)
            val db_widths = NumberUtil.tryParseDouble(value_widths)
            val db_hight = NumberUtil.tryParseDouble(value_hight)
            val db_weight = NumberUtil.tryParseDouble(value_weight)
            if ( db_long == 0.0 || db_widths == 0.0 || db_hight == 0.0 || db_weight == 0.0) {
                // 输入不能为0
                setHintMsg(R.string.is_zero)
                return
            }
            // onClick passes itemSerno, or "" when it is null, so a task without itemSerno stops
            // here.
            if (TextUtils.isEmpty(barcodeValue)) {
                // 条码不能为空
                setHintMsg(R.string.barcode_is_null)
                return
            }
            // When taskInfo is null, nothing is sent and no hint is shown.
            taskInfo?.run {
                submitData(barcodeValue, db_long, db_widths, db_hight, db_weight)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike getInspectionCommand, this command carries subPackageSerno and the given barcode as
     * scanSerno, but no estimate values and no itemSerno.
     */
    private fun submitData(
        barcodeValue: String,
        db_long: Double,
        db_widths: Double,
        db_hight: Double,
        db_weight: Double
    ) {
        // 提交
        val inspectionCommand = InspectionCommandV3()
        inspectionCommand.height = db_hight
        inspectionCommand.length = db_long
        inspectionCommand.weight = db_weight
        inspectionCommand.width = db_widths
        inspectionCommand.scanSerno = barcodeValue
        inspectionCommand.packageSerno = taskData?.packageSerno
        inspectionCommand.merchandiseSerno = taskData?.merchandiseSerno
        inspectionCommand.subPackageSerno = taskData?.subPackageSerno
        inspectionCommand.operationType = "SELF_INSPECTION"
        // Every request here sets the same taskStepNo and post type Constant.V3_SERVICE_SCAN_TASK_OPERATION, so all their replies
        // go through the same branch in onSuccess.
        taskInfo?.taskStepNo = "inspection.scanInputMerchandiseWeight.v3"
        val command = taskInfo.buildTaskInfoCommand(this@InspectionSkuEditSizeV3, inspectionCommand)
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION,
            command,
            TaskResponse::class.java)
    }


    /**
     * Shown for a skuLimitRuleAbnormal reply. dialogConfirm sends isConfirmSkuSizeException "N"
     * and dialogCancel sends "Y"; each rebuilds the command from the fields as they stand at that
     * moment.
     */
    private fun showSizeHintDialog() {
        closeHintDialog = SubPackageHintDialog(this@InspectionSkuEditSizeV3, true, object : HintBackListener {
            override fun dialogConfirm() {
                val inspectionCommand = getInspectionCommand()
                inspectionCommand.isConfirmSkuSizeException = "N"
                val taskData = taskData
                // A null popType becomes "", so isConfirm is set only when the current taskData
                // has no popType at all.
                if ((taskData?.popType ?: "").isNullOrEmpty()) {
                    inspectionCommand.isConfirm = "Y"
                }
                inspectionCommand.operationType = "SELF_INSPECTION"
                taskInfo?.taskStepNo = "inspection.scanInputMerchandiseWeight.v3"
                val command = taskInfo.buildTaskInfoCommand(this@InspectionSkuEditSizeV3, inspectionCommand)
                requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION,
                    command,
                    TaskResponse::class.java)
            }

            override fun dialogCancel() {
                // 确认提交后，请求提交录入结果
                val inspectionCommand = getInspectionCommand()
                inspectionCommand.isConfirmSkuSizeException = "Y"
                inspectionCommand.operationType = "SELF_INSPECTION"
                val taskData = taskData
                if ((taskData?.popType ?: "").isNullOrEmpty()) {
                    inspectionCommand.isConfirm = "N"
                }
                taskInfo?.taskStepNo = "inspection.scanInputMerchandiseWeight.v3"
                val command = taskInfo.buildTaskInfoCommand(this@InspectionSkuEditSizeV3, inspectionCommand)
                requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION,
                    command,
                    TaskResponse::class.java)
            }
        })
        closeHintDialog?.show()
        // The lookups come after show(), and the texts set below replace the dialog's own labels,
        // with popTips as the message.
        close_hint = closeHintDialog?.findViewById<View>(R.id.close_hint) as TextView
        dialog_cancel = closeHintDialog?.findViewById<View>(R.id.dialog_cancel) as TextView
        dialog_ok = closeHintDialog?.findViewById<View>(R.id.dialog_ok) as TextView
        close_hint?.text = taskData?.popTips
        dialog_ok?.setText(R.string.check_size_re_enter)
        dialog_ok?.setTextColor(Color.DKGRAY)
        dialog_cancel?.setText(R.string.check_size_confirm_submit)
        dialog_cancel?.setTextColor(Color.BLUE)
    }


    /**
     * Reads the four fields at call time and uses itemSerno as scanSerno, the same value onClick
     * passes as the barcode. It adds the four estimate values from taskData.
     */
    private fun getInspectionCommand(): InspectionCommandV3 {
        val inspectionCommand = InspectionCommandV3()
        inspectionCommand.length = EditTextUtil.getEditTextDouble(mBinding.longs)
        inspectionCommand.width = EditTextUtil.getEditTextDouble(mBinding.widths)
        inspectionCommand.height = EditTextUtil.getEditTextDouble(mBinding.heights)
        inspectionCommand.weight = EditTextUtil.getEditTextDouble(mBinding.weights)
        inspectionCommand.scanSerno = taskData?.itemSerno
        inspectionCommand.packageSerno = taskData?.packageSerno
        inspectionCommand.merchandiseSerno = taskData?.merchandiseSerno
        inspectionCommand.itemSerno = taskData?.itemSerno
        inspectionCommand.estimateLength = taskData?.estimateLength
        inspectionCommand.estimateWidth = taskData?.estimateWidth
        inspectionCommand.estimateHeight = taskData?.estimateHeight
        inspectionCommand.estimateWeight = taskData?.estimateWeight
        return inspectionCommand
    }

    /**
     * Every request in this class arrives here with post type V3_SERVICE_SCAN_TASK_OPERATION. A
     * null model shows a hint and stops.
     */
    override fun onSuccess(postType: Int, baseResponseModel: BaseResponseModel?) {
        dismissWait()
        if (baseResponseModel == null) {
            // 返回信息有误
            setHintMsg(R.string.result_is_null)
            return
        }
        // Stops here when this helper reports a login redirect, so none of the branches below run.
        if (LoginModel.checkLoginStatusJumpLoginPageV3(this, baseResponseModel)) {
            return
        }

        when (postType) {
            Constant.V3_SERVICE_SCAN_TASK_OPERATION -> {
                val response = baseResponseModel as? TaskResponse
                val taskInfoV3 = response?.data
                val resultData = taskInfoV3?.resultMap
                // A reply with non-empty popTips becomes the new taskData, but keeps the previous
                // packageSerno, because the next command reads packageSerno from taskData. Each
                // dialog answer can therefore bring another dialog.
                if (resultData != null && !resultData.popTips.isNullOrEmpty()) {
                    VoiceUtils.showVoiceCorrect(this@InspectionSkuEditSizeV3)
                    resultData.packageSerno = taskData?.packageSerno
                    taskData = resultData
                    // "skuLimitRuleAbnormal" opens the size dialog; every other popType, including
                    // null, opens the package dialog.
                    when (resultData.popType) {
                        "skuLimitRuleAbnormal" -> {
                            showSizeHintDialog()
                        }

                        "skuSpecAbnormal" -> {
                            showPackageDialog()
                        }

                        else -> {
                            showPackageDialog()
                        }
                    }
                } else {
                    // Replies with no resultMap or empty popTips are left to the base activity.
                    super.onSuccess(postType, baseResponseModel)
                }
            }

            else -> {
                super.onSuccess(postType, baseResponseModel)
            }
        }
    }

    /**
     * Only the submit button triggers any action; clicks from other views are ignored.
     */
    override fun onClick(v: View?) {
        when (v) {
            //提交
            mBinding.submit -> {
                val value = taskData?.itemSerno
                val barcodeValue = value ?: ""
                submit(barcodeValue)
            }

            else -> {}
        }
    }
}
