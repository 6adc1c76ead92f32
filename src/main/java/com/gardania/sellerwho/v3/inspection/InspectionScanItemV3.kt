/*
 * Runs one self-inspection step: it shows the order, package, sub-package and item details from
 * the task passed in by the previous screen, and sends scans and confirmations to the task
 * service. Each action builds an InspectionCommandV3 from the current taskData. It sets a step
 * number on the shared taskInfo, wraps the command with buildTaskInfoCommand and calls
 * requestTask. Responses come back in onSuccess, keyed by request code. A response that carries
 * popTips replaces taskData and opens a yes/no dialog, whose answer is sent as another scan
 * request built from that new data.
 */
package com.gardania.sellerwho.v3.inspection

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.activity.model.LoginModel
import com.gardania.sellerwho.databinding.InspectionScanItemV3Binding
import com.gardania.sellerwho.dialog.ConfirmDialog
import com.gardania.sellerwho.dialog.HintBackListener
import com.gardania.sellerwho.dialog.HintDialog
import com.gardania.sellerwho.dialog.SubPackageHintDialog
import com.gardania.sellerwho.model.task.BaseResponseModel
import com.gardania.sellerwho.util.EditTextUtil
import com.gardania.sellerwho.util.ToastUtil
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.model.PrinterInfoModel
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse
import com.gardania.sellerwho.v3.printer.BasePrinter
import com.gardania.sellerwho.v3.printer.BluetoothSelectActivity
import com.gardania.sellerwho.v3.utils.ViewUtil
import com.belteria.module.commons.core.DataService
import com.gardania.sellerwho.v3.utils.NumberUtil
import com.belteria.module.commons.utils.OnMultiClickListener
import com.belteria.module.commons.utils.StringUtil
import com.belteria.module.commons.utils.VoiceUtils

class InspectionScanItemV3 : SmqActivityV2(), OnClickListener {

    /**
     * Assigned in onCreate before initView and initData, which both read it, so those calls must
     * stay after setContentView.
     */
    private lateinit var mBinding: InspectionScanItemV3Binding


    /**
     * 扫码数据
     */
    private var scanBarcode: String? = null

    /**
     * 防重复点击
     */
    private val clickListener: OnMultiClickListener by lazy {
        // One instance is shared by the confirm, print and Bluetooth-select buttons, with this
        // activity passed as the click target.
        OnMultiClickListener(this, 1000)
    }


    /**
     * 任务结果数据
     */
    private var taskData: ResultMap? = null

    /**
     * 上一页传入的任务信息
     */
    private var taskInfo: TaskInfoV3? = null

    /**
     * 关闭SubPackageHint对话框
     */
    var closeHintDialog: SubPackageHintDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.inspection_scan_item_v3)
        // A missing extra or one of another type gives null through the safe cast; then taskData
        // is null too and initData sets up none of the detail views.
        taskInfo = intent.getSerializableExtra("result") as? TaskInfoV3
        taskData = taskInfo?.resultMap
        initView()
        initData()
    }

    override fun initView() {
        mBinding.confirms.setOnClickListener(clickListener)
        EditTextUtil.setAutoScan(
            mBinding.relative,
            mBinding.etCode
        ) { value ->
            scanBarcode = value
            scanSubmit(value)
        }
    }

    /**
     * 判断是否走打印方法
     */
    private fun initPrintBarcode() {
        val showPrintPackage = "Y" == taskData?.showPrintPackage
        // Both buttons follow the same flag, and their listeners are attached only when the flag
        // is exactly "Y".
        mBinding.printPackageSerno.visibility = if (showPrintPackage) View.VISIBLE else View.GONE
        mBinding.floatingBtn.visibility = if (showPrintPackage) View.VISIBLE else View.GONE
        if (showPrintPackage) {
            mBinding.printPackageSerno.setOnClickListener(clickListener)
            mBinding.floatingBtn.setOnClickListener(clickListener)
        }
    }


    /**
     * 打印箱单面单
     */
    private fun printerPackageBarcode() {
        // checkScanEmpty returning false stops the print request before any command is built.
        if (!ViewUtil.checkScanEmpty(mBinding.etCode)) {
            return
        }
        val scanCommand = InspectionCommandV3()
        scanCommand.operationType = "SELF_INSPECTION"
        // Set before buildTaskInfoCommand because the command is built from taskInfo as its
        // receiver.
        taskInfo?.taskStepNo = "inspection.printPackage.v3"
        val command = taskInfo.buildTaskInfoCommand(this, scanCommand)
        // The request code Constant.V3_PRINT_PACKAGE_BARCODE routes the response to the print branch of onSuccess. Every
        // other step here uses 3145729.
        requestTask(Constant.V3_PRINT_PACKAGE_BARCODE, command, TaskResponse::class.java)
    }

    override fun initData() {
        setTaskTitle(R.string.inspection_title)
        // Only the exact value "Y" shows the back button; null or any other value leaves it
        // hidden.
        if (taskData?.showBackBtn == "Y") {
            showBack()
        }
        if (taskData != null) {
            initWinitOrder()//初始化订单信息和订单
            initPackageBarcode()//初始化箱单信息和箱单
            initSubPackageManage()//初始化子包信息
            initSkuManage()//初始化货品信息
            initPrintBarcode()//初始化打印按钮
            // True when merchandiseSerno is null or empty; the hint is then hidden, and otherwise
            // it shows the serial number formatted into an HTML string.
            val hasSku = taskData?.merchandiseSerno.isNullOrEmpty()
            mBinding.overHint.visibility = if (hasSku) View.GONE else View.VISIBLE
            if (!hasSku) {
                val msg = resources.getString(R.string.cwm_subpackage_scan_sku)
                val strs = java.lang.String.format(msg, taskData?.merchandiseSerno)
                val noticeText = Html.fromHtml(strs)
                mBinding.overHint.text = noticeText
            }
            ViewUtil.setText(
                mBinding.thirdPackage,
                R.string.text_package_no_third_co,
                taskData?.thirdPartyCaseNo
            )
        }
        // Runs even when taskData is null, but initSkuItemCount itself checks taskData again and
        // does nothing in that case.
        if (taskInfo != null) {
            initSkuItemCount()
        }
    }

    /**
     * 货品信息：货品条码、预计/实际数量
     */
    private fun initSkuManage() {
        val hasSku = "Y" == taskData?.showInputQty
        // Unless showInputQty is "Y", the quantity section stays hidden and its number fields are
        // not filled.
        if (!hasSku) return
        mBinding.skuManage.visibility = View.VISIBLE
        initSkuChangeNumber()
        initInspectionNumber()
    }

    private fun initInspectionNumber() {
        val estimateItemQtyInMerchandise = taskData?.estimateItemQtyInMerchandise
        val hasEstimateItemQty =
            taskData == null || estimateItemQtyInMerchandise == null || estimateItemQtyInMerchandise == 0
        if (hasEstimateItemQty) {
            mBinding.estimateRealQty.text = getString(R.string.inspection_item_qty)
        } else {
            mBinding.estimateRealQty.text = getString(R.string.cwm_expected_inspection_number)
            mBinding.expectedNumber.text =
                StringUtil.intToString(taskData?.estimateItemQtyInMerchandise)
        }
        // Starts the editable count at the current actual quantity; confirms later reads this
        // field back as the quantity to submit.
        mBinding.inspectionNumber.setText(StringUtil.intToString(taskData?.itemQtyInMerchandise))
    }

    /**
     * 显示货品条码变更提示
     */
    private fun initSkuChangeNumber() {
        val msgs = resources.getString(R.string.cwm_bar_sku_manager_change_number)
        // A null merchandiseSerno is formatted as an empty string, so the placeholder never shows
        // the text "null".
        val str = java.lang.String.format(msgs, taskData?.merchandiseSerno ?: "")
        val noticeTexts = Html.fromHtml(str)
        ViewUtil.setTextWithVisible(mBinding.skuChangeNumber, noticeTexts)
    }

    /**
     * 限制备货件数
     */
    private fun initLimitQty() {
        // Any non-empty limitQty string shows the hint; an empty or null one leaves the view in
        // its layout default state.
        val limitQtyIsVisible = !taskData?.limitQty.isNullOrEmpty()
        if (limitQtyIsVisible) {
            mBinding.limitQty.visibility = View.VISIBLE
            val msg = resources.getString(R.string.subpackage_limit_qty_hint)
            val strs = java.lang.String.format(msg, taskData?.limitQty)
            val noticeText = Html.fromHtml(strs)
            ViewUtil.setTextWithVisible(mBinding.limitQty, noticeText)
        }
    }

    /**
     * 初始化订单信息和订单
     */
    private fun initWinitOrder() {
        val orderNo: String? = taskData?.winitOrderNo
        mBinding.orderNoData.text = orderNo
        // The order row is shown only when an order number exists; the text is set either way.
        mBinding.llOrder.visibility = if (orderNo.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 初始化箱单信息和箱单id
     */
    private fun initPackageBarcode() {
        val packageBarcode: String? = taskData?.packageSerno
        mBinding.packageBarcodeData.text = packageBarcode
        mBinding.llPackage.visibility = if (packageBarcode.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 判断是否有子包管理,有就展示子包信息
     */
    private fun initSubPackageManage() {
        val subPackageSerno: String? = taskData?.subPackageSerno
        val hasSubPackage = !subPackageSerno.isNullOrEmpty()
        mBinding.llSubpackageNumber.visibility = if (hasSubPackage) View.VISIBLE else View.GONE
        // The package hint and the sub-package row are mutually exclusive: exactly one of them is
        // visible.
        mBinding.packageHint.visibility = if (hasSubPackage) View.GONE else View.VISIBLE
        if (hasSubPackage) { //子包编号、子包货品数量、预计/实际数量
            // Sub-package counts and the limit hint are filled only in this branch, so without a
            // sub-package number they keep their layout defaults.
            initSubPackage(hasSubPackage, subPackageSerno)
            initLimitQty()//显示限制备货件数
            mBinding.subpackageItem.text = taskData?.bindSubPackageItemQty
            mBinding.skuItemNumberEst.text = StringUtil.intToString(taskData?.estimateItemQtyInMerchandise)
            mBinding.skuItemNumberAct.text = StringUtil.intToString(taskData?.itemQtyInMerchandise)
        }
    }

    /**
     * 加载子包信息
     */
    private fun initSubPackage(hasSubPackage: Boolean, subPackageSerno: String?) {
        // Always called with true from initSubPackageManage, so here the row is always made
        // visible.
        mBinding.llSubpackage.visibility = if (hasSubPackage) View.VISIBLE else View.GONE
        mBinding.subpackage.text = subPackageSerno
    }

    /**
     * 底部件数和商品数量统计
     */
    private fun initSkuItemCount() {
        if (taskData != null) {
            mBinding.bottomMsg.llOne.visibility = View.VISIBLE
            mBinding.bottomMsg.msgOne.text = getString(R.string.itme_hint)
            // Item estimates and actuals fall back to 0 when null; the merchandise counts use
            // intToStringDefault's own default.
            mBinding.bottomMsg.tvMsgOne.text =
                StringUtil.intToStringDefault(taskData?.estimateItemQty, 0)
            mBinding.bottomMsg.tvMsgOneActual.text =
                StringUtil.intToStringDefault(taskData?.itemQty, 0)
            mBinding.bottomMsg.llTwo.visibility = View.VISIBLE
            mBinding.bottomMsg.msgTwo.text = getString(R.string.sku_hint)
            mBinding.bottomMsg.tvMsgTwo.text =
                StringUtil.intToStringDefault(taskData?.estimateMerchandiseQty)
            mBinding.bottomMsg.tvMsgTwoActual.text =
                StringUtil.intToStringDefault(taskData?.merchandiseQty)
        }
    }


    /**
     * Shows the server's popTips as a confirm dialog; popType picks which flag is sent and the
     * button picks its value: left sends "N", right sends "Y".
     */
    private fun popSkuLessDialog(popMsg: String?, popType: String?) {
        ConfirmDialog(
            this,
            object : ConfirmDialog.OnSimpleConfirmDialogCallBack() {
                override fun onLeftClick(dialog: Dialog) {
                    super.onLeftClick(dialog)
                    //传输的数据
                    val inspectionCommand = InspectionCommandV3()
                    inspectionCommand.packageSerno = taskData?.packageSerno
                    inspectionCommand.subPackageSerno = taskData?.subPackageSerno
                    inspectionCommand.merchandiseSerno = taskData?.merchandiseSerno
                    inspectionCommand.itemSerno = taskData?.itemSerno
                    inspectionCommand.scanSerno = scanBarcode?.trim()
                    // Only the exact popType "confirmIfDeleteInspectedItem" sets the delete-item
                    // flag; any other value, including null, sets the close-package flag instead.
                    if (popType == "confirmIfDeleteInspectedItem") {
                        inspectionCommand.isConfirmDelItem = "N"
                    } else {
                        inspectionCommand.confirmClosePackageFlag = "N"
                    }
                    inspectionCommand.operationType = "SELF_INSPECTION"
                    //跳转类型
                    taskInfo?.taskStepNo = "inspection.scanItemSerNo.v3"
                    val command = taskInfo.buildTaskInfoCommand(
                        this@InspectionScanItemV3,
                        inspectionCommand
                    )
                    requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
                }

                // Builds the same command as onLeftClick, except that the chosen flag is "Y".
                override fun onRightClick(dialog: Dialog) {
                    super.onRightClick(dialog)
                    val inspectionCommand = InspectionCommandV3()
                    inspectionCommand.packageSerno = taskData?.packageSerno
                    inspectionCommand.subPackageSerno = taskData?.subPackageSerno
                    inspectionCommand.merchandiseSerno = taskData?.merchandiseSerno
                    inspectionCommand.itemSerno = taskData?.itemSerno
                    inspectionCommand.scanSerno = scanBarcode?.trim()
                    if (popType == "confirmIfDeleteInspectedItem") {
                        inspectionCommand.isConfirmDelItem = "Y"
                    } else {
                        inspectionCommand.confirmClosePackageFlag = "Y"
                    }
                    inspectionCommand.operationType = "SELF_INSPECTION"
                    //跳转类型
                    taskInfo?.taskStepNo = "inspection.scanItemSerNo.v3"
                    val command =
                        taskInfo.buildTaskInfoCommand(this@InspectionScanItemV3, inspectionCommand)
                    requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
                }
            }).setTitleText(getString(R.string.login_notice))
            .setHintString("" + popMsg)
            .setLeftText(getString(R.string.cancel))
            .setRightText(getString(R.string.sure))
            .setHintGravity(Gravity.LEFT).setDialogCancelEnable(false)
            .showDialog()
    }

    /**
     * Sends the raw scanned code together with the serial numbers from the current taskData; the
     * server's answer goes to the scan-operation branch of onSuccess.
     */
    private fun scanSubmit(scanBarcode: String) {
        val scanCommand = InspectionCommandV3()
        scanCommand.scanSerno = scanBarcode
        scanCommand.packageSerno = taskData?.packageSerno
        scanCommand.subPackageSerno = taskData?.subPackageSerno
        scanCommand.merchandiseSerno = taskData?.merchandiseSerno
        taskInfo?.taskStepNo = "inspection.scanItemSerNo.v3"
        scanCommand.operationType = "SELF_INSPECTION"
        val command = taskInfo.buildTaskInfoCommand(this, scanCommand)
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
    }


    override fun onBack(v: View?) {
        if (taskInfo != null) {
            // With a null taskInfo, back does nothing, so the screen stays open.
            taskInfo!!.taskStepNo = "inspection.btnBack.v3"
            doReturn(this, taskInfo)
        }
    }

    /**
     * 校验输入数量后提交
     */
    fun confirms(barcodeValue: String?) {
        if (!ViewUtil.checkScanEmpty(mBinding.etCode)) {
            return
        }
        if (barcodeValue.isNullOrEmpty()) {
            return
        }
        val itemQtyInMerchandise = mBinding.inspectionNumber.text.toString().trim { it <= ' ' }
        // With mixed-excess validation on ("Y"), the typed quantity is sent without comparing it
        // to the estimate.
        if ("Y" == taskData?.isOpenMixExcessSkuQtyValidate) {
            request(itemQtyInMerchandise, barcodeValue)
        } else {
            val estimateItemQtyInMerchandise = taskData?.estimateItemQtyInMerchandise
            // Text that does not parse becomes -1, so it never matches an estimate. For example,
            // an estimate of 5 with input "5" submits at once, while "6" or "abc" opens the
            // confirm dialog.
            val hasEstimateItemQty = estimateItemQtyInMerchandise != null && estimateItemQtyInMerchandise == NumberUtil.tryParseInt(
                itemQtyInMerchandise,
                -1
            )
            if (hasEstimateItemQty) {
                request(itemQtyInMerchandise, barcodeValue)
            } else {
                // The trimmed quantity text is what gets passed here, not a barcode.
                showValidationHintDialog(itemQtyInMerchandise)
            }
        }
    }

    private fun request(itemQtyInMerchandise: String, barcodeValue: String?) {
        val inspectionCommand = InspectionCommandV3()
        inspectionCommand.inputQty = itemQtyInMerchandise
        // Commands from this screen that carry an inputQty are always sent with isConfirm set to
        // "Y".
        inspectionCommand.isConfirm = "Y"
        inspectionCommand.subPackageSerno = taskData?.subPackageSerno
        inspectionCommand.itemSerno = barcodeValue
        inspectionCommand.merchandiseSerno = taskData?.merchandiseSerno
        inspectionCommand.packageSerno = taskData?.packageSerno
        inspectionCommand.operationType = "SELF_INSPECTION"
        taskInfo?.taskStepNo = "inspection.scanItemSerNo.v3"
        //跳转类型
        val command = taskInfo.buildTaskInfoCommand(this, inspectionCommand)
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
    }

    /**
     * The parameter holds the quantity text captured when confirms ran. If the user confirms, that
     * value is sent as inputQty, with itemSerno taken from taskData.
     */
    private fun showValidationHintDialog(barcodeValue: String?) {
        val barcodeValues = barcodeValue
        val hintDialog1 = HintDialog(this, R.string.cwm_sure_to_change, true, object : HintBackListener {
            override fun dialogConfirm() {
                val itemQtyInMerchandise = mBinding.inspectionNumber.text.toString().trim { it <= ' ' }
                val inspectionCommand = InspectionCommandV3()
                inspectionCommand.isConfirm = "Y"
                inspectionCommand.inputQty = barcodeValues
                inspectionCommand.subPackageSerno = taskData?.subPackageSerno
                inspectionCommand.itemSerno = taskData?.itemSerno
                inspectionCommand.merchandiseSerno = taskData?.merchandiseSerno
                inspectionCommand.packageSerno = taskData?.packageSerno
                inspectionCommand.operationType = "SELF_INSPECTION"
                taskInfo?.taskStepNo = "inspection.scanItemSerNo.v3"
                //跳转类型
                val command = taskInfo.buildTaskInfoCommand(
                    this@InspectionScanItemV3,
                    inspectionCommand
                )
                requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
            }

            // Cancelling sends nothing and leaves the typed quantity as it is.
            override fun dialogCancel() {}
        })
        hintDialog1.show()
    }

    /**
     * 关闭子包
     */
    fun close_subpackage(v: View?) {
        // The dialog must be created and shown first, because the lines below look up its
        // close_hint view through closeHintDialog.
        showSubPackageHintDialog()
        val orderNo: String? = taskData?.winitOrderNo
        // The close hint text is filled in only when an order number exists.
        if (!orderNo.isNullOrEmpty()) {
            // The safe cast gives null if the dialog or view is missing, and the text assignment
            // is then skipped.
            val close_hint = closeHintDialog?.findViewById<View>(R.id.close_hint) as? TextView
            val msg =
                this@InspectionScanItemV3.resources.getString(R.string.cwm_subpackage_close_hint)
            val strs = java.lang.String.format(
                msg,
                taskData?.subPackageSerno ?: "", taskData?.bindSubPackageItemQty ?: ""
            )
            val noticeText = Html.fromHtml(strs)
            close_hint?.text = noticeText
        }
    }

    private fun showSubPackageHintDialog() {
        // Confirming sends only the package and sub-package numbers, with the close-sub-package
        // step number.
        closeHintDialog = SubPackageHintDialog(this, true, object : HintBackListener {
            override fun dialogConfirm() {
                val commands = InspectionCommandV3()
                commands.packageSerno = taskData?.packageSerno
                commands.subPackageSerno = taskData?.subPackageSerno
                commands.operationType = "SELF_INSPECTION"
                taskInfo?.taskStepNo = "inspection.btnCloseSubPackage.v3"
                // 跳转类型
                val command = taskInfo.buildTaskInfoCommand(this@InspectionScanItemV3, commands)
                requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
            }

            override fun dialogCancel() {}
        })
        closeHintDialog?.show()
    }

    override fun onSuccess(postType: Int, baseResponseModel: BaseResponseModel?) {
        // The wait indicator is dismissed before any checks, so it closes on every path, including
        // a null response.
        dismissWait()
        if (baseResponseModel == null) {
            setHintMsg(R.string.result_is_null)
            return
        }
        // When the login check returns true, this method handles nothing further.
        if (LoginModel.checkLoginStatusJumpLoginPageV3(this, baseResponseModel)) {
            return
        }
        when (postType) {
            Constant.V3_SERVICE_SCAN_TASK_OPERATION -> {
                val result = (baseResponseModel as? TaskResponse)?.data?.resultMap
                // A response carrying popTips keeps the user on this screen with a prompt; without
                // popTips, the response is handed to the base class.
                if (result != null && !result.popTips.isNullOrEmpty()) {
                    VoiceUtils.showVoiceCorrect(this)
                    // The old packageSerno is copied onto the new map before it replaces taskData,
                    // so later commands still carry this package's number.
                    result.packageSerno = taskData?.packageSerno
                    taskData = result
                    popSkuLessDialog(result.popTips, result.popType)
                } else {
                    super.onSuccess(postType, baseResponseModel)
                    return
                }
            }
            Constant.V3_PRINT_PACKAGE_BARCODE -> {
                val linkModel = (baseResponseModel as? TaskResponse)?.data
                val dataModel = linkModel?.resultMap
                // A missing or empty label path shows a toast and prints nothing.
                if (dataModel?.packageLabelPath.isNullOrEmpty()) {
                    ToastUtil.showCenter(this, getString(R.string.back_print_link_empty))
                    return
                }
                // The label path is the only data given to the printer.
                val printerInfoModel = PrinterInfoModel(linkModel?.resultMap?.packageLabelPath)
                BasePrinter().printer(this, printerInfoModel)
            }
            else -> super.onSuccess(postType, baseResponseModel)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            mBinding.confirms -> {
                // Does nothing when taskData is null.
                if (taskData != null) confirms(taskData?.merchandiseSerno)
            }
            mBinding.printPackageSerno -> {
                val macAddress: String? =
                    DataService.deviceService.blueToothDeviceAddress
                // Printing requires a stored Bluetooth device address; without one, a
                // configuration toast is shown instead.
                if (!macAddress.isNullOrEmpty()) {
                    printerPackageBarcode()
                } else {
                    ToastUtil.showCenter(this, getString(R.string.no_configuration_err))
                }
            }
            mBinding.floatingBtn -> {
                // The floating button opens device selection, which lets the user choose the
                // device whose address the print button checks.
                BluetoothSelectActivity.jumpBluetoothSelectAct(this)
            }
            else -> {}
        }
    }
}
