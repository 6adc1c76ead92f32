/*
 * Runs the self-inspection screen where a worker scans a new sub-package for a package task, and
 * it prints package or sub-package labels. The TaskInfoV3 passed under the "result" extra supplies
 * resultMap, which fills the header and decides which tips, buttons and sub-package list appear.
 * Scans and print buttons build an InspectionCommandV3 and send it through requestTask, and the
 * replies come back to onSuccess keyed by the same Constant post type. Before every request the
 * shared taskInfo gets a new taskStepNo, which stays set until the next request overwrites it.
 * packageSerno keeps the last scanned code so that the confirm dialog can resend it, and the
 * adapter's check flags feed both the merge checkbox and the subPackagesList that is sent.
 */
package com.gardania.sellerwho.v3.subpackage

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.activity.model.LoginModel
import com.gardania.sellerwho.databinding.SubpackageScanNewSubpackageV3Binding
import com.gardania.sellerwho.dialog.ConfirmDialog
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
import com.gardania.sellerwho.v3.subpackage.adapter.SelectSubPackageAdapter
import com.gardania.sellerwho.v3.subpackage.vm.ScanNewSubViewModel
import com.gardania.sellerwho.v3.utils.ViewUtil
import com.belteria.module.commons.core.DataService
import com.belteria.module.commons.core.createModel
import com.belteria.module.commons.utils.OnMultiClickListener
import com.belteria.module.commons.utils.StringUtil
import com.belteria.module.commons.utils.VoiceUtils

/**
 * Acts as its own click listener, and clicks reach onClick through the shared clickListener.
 */
class SubPackageScanNewSubV3 : SmqActivityV2(), View.OnClickListener {

    /**
     * Assigned in onCreate before anything reads it, and the adapter callback and the click
     * handlers depend on that.
     */
    lateinit var mBinding: SubpackageScanNewSubpackageV3Binding
    private var taskInfo: TaskInfoV3? = null
    private var taskData: ResultMap? = null
    val mViewModel: ScanNewSubViewModel by createModel(ScanNewSubViewModel::class)
    /**
     * Set by the auto-scan callback before each submit, so that both dialog buttons can resend the
     * same code as scanSerno and serno.
     */
    private var packageSerno: String? = null

    /**
     * Runs whenever an item's check changes, then recounts and pushes the merge checkbox one way.
     * With 3 items all checked and merge off, merge turns on. With merge on and all 3 unchecked,
     * it turns off. A partial selection such as 2 of 3 leaves merge as it was.
     */
    val mAdapter : SelectSubPackageAdapter by lazy {
        SelectSubPackageAdapter{ view ->
            val dataTotal = view.data.size
            val selectTotal = view.data.filter { it.isCheck == true }.size
            setSelectSubPackageProgress(dataTotal, selectTotal)

            // Changing checkMerge here fires its listener from initRecyclerView, which rewrites
            // every item to the same state, so the list stays all checked or all unchecked.
            val allSelected = mViewModel.allSubPackageSelected(view.data)
            val allNotSelected = mViewModel.allNotSubPackageSelected(view.data)
            val isMergeChecked = mBinding.checkMerge.isChecked
            if (!isMergeChecked && allSelected) {
                mBinding.checkMerge.isChecked = true
            } else if (isMergeChecked && allNotSelected) {
                mBinding.checkMerge.isChecked = false
            }
        }
    }

    private val clickListener: OnMultiClickListener by lazy {
        OnMultiClickListener(this, 1000L)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(
                this@SubPackageScanNewSubV3,
                R.layout.subpackage_scan_new_subpackage_v3
            )
        // The as? cast yields null when the extra is missing or of another type, and then taskData
        // stays null and initData fills no header fields.
        taskInfo = intent.getSerializableExtra("result") as? TaskInfoV3
        taskData = taskInfo?.resultMap
        // initView registers the scanner before initData fills views, and initData may build the
        // list.
        initView()
        initData()
    }

    override fun initView() {
        EditTextUtil.setAutoScan(mBinding.relative, mBinding.etCode) {
            // Stored before submitting because a later popTips dialog reuses it.
            packageSerno = it
            scanSubmit(it)
        }
    }

    override fun initData() {
        setTaskTitle(R.string.inspection_title)
        taskData?.apply {
            // Only the exact value "Y" shows the back button.
            if ("Y" == showBackBtn) {
                showBack()
            }
            mBinding.orderData.text = winitOrderNo
            initPackageData()
            mBinding.skuEst.text = StringUtil.intToString(estimateMerchandiseQty)
            mBinding.skuAct.text = StringUtil.intToString(merchandiseQty)
            mBinding.itemEst.text = StringUtil.intToString(estimateItemQty)
            mBinding.itemAct.text = StringUtil.intToString(itemQty)
            ViewUtil.setText(mBinding.thirdPackage, R.string.text_package_no_third_co, this.thirdPartyCaseNo)
        }
        // initTips runs last because, for tasks without a packing list, it builds the sub-package
        // list, which needs taskData already read.
        initPrintPackage()
        mBinding.floatingBtn.setOnClickListener(clickListener)
        mBinding.printSubPackageSerno.setOnClickListener(clickListener)
        initTips()
    }

    private fun initRecyclerView(){
        // A null taskData or list gives true from isNullOrEmpty, so showSubPackage is false and
        // the whole table section is hidden.
        val showSubPackage = !taskData?.subPackagesList.isNullOrEmpty()
        mBinding.divider01.visibility = if (showSubPackage) View.VISIBLE else View.GONE
        mBinding.divider02.visibility = if (showSubPackage) View.VISIBLE else View.GONE
        mBinding.tableTitle.visibility = if (showSubPackage) View.VISIBLE else View.GONE
        mBinding.countLl.visibility = if (showSubPackage) View.VISIBLE else View.GONE

        if (!showSubPackage) return
        val subPackageTotal = taskData?.subPackagesList?.size ?: 0
        // Starts at 0 selected, which makes the print sub-package button visible until something
        // is checked.
        setSelectSubPackageProgress(subPackageTotal, 0)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = mAdapter
        }
        val selectedList = mViewModel.convertSubPackageList(taskData?.subPackagesList)
        mAdapter.setNewInstance(selectedList)

        // Merge checks or unchecks every item at once. With 4 items, checking it shows 4 selected
        // and hides the print sub-package button, and unchecking shows 0 and reveals it.
        mBinding.checkMerge.setOnCheckedChangeListener { _, isChecked ->
            mAdapter.apply {
                this.data.indices.forEach { index -> this.data[index].isCheck = isChecked }
                val selectTotal = if (isChecked) this.data.size else 0
                setSelectSubPackageProgress(this.data.size, selectTotal)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The print sub-package button is visible only while no item is selected. Total 5 with 0
     * selected shows it, and 2 selected hides it.
     */
    fun setSelectSubPackageProgress(dataTotal: Int, selectTotal: Int){
        val totalStr = getString(R.string.sub_package_total) + dataTotal
        val selectStr = getString(R.string.has_select_sub_package) + selectTotal
        ViewUtil.setTextWithVisible(mBinding.subPackageTotal, totalStr)
        ViewUtil.setTextWithVisible(mBinding.hasSelectCount, selectStr)
        mBinding.printSubPackageSerno.visibility = if (selectTotal == 0) View.VISIBLE else View.GONE
    }

    private fun initPackageData() {
        val pkSerno = taskData?.packageSerno
        // When packageSerno is null or empty, both the barcode label and its value are hidden.
        val isNotEmptyPkSerno = pkSerno.isNullOrEmpty().not()
        val extended = if (isNotEmptyPkSerno) View.VISIBLE else View.GONE
        mBinding.packageBarcode.visibility = extended
        mBinding.packageData.visibility = extended
        mBinding.packageData.text = taskData?.packageSerno
    }

    private fun initPrintPackage(){
        // Only "Y" shows the print package button, and only then does it get the click listener.
        val isExt = "Y" == taskData?.showPrintPackage
        mBinding.printPackageSerno.visibility = if (isExt) View.VISIBLE else View.GONE
        if (isExt){
            mBinding.printPackageSerno.setOnClickListener(clickListener)
        }
    }

    private fun initTips() {
        // Only the exact "N" takes the list branch. A null value or any other value takes the else
        // branch, which keeps the list hidden and sets the scan hint.
        val isNoPackList = "N" == taskData?.isHasPackingList
        mBinding.teOne.text = getString(R.string.cwm_subpackage_text_one)
        if (isNoPackList){
            mBinding.teTwo.text = getString(R.string.cwm_subpackage_text_two)
            val pkSerno = taskData?.packageSerno
            val isNotEmptyPkSerno = pkSerno.isNullOrEmpty().not()
            mBinding.teThree.text = getString(R.string.sub_package_inspection_tips03)
            // The third tip appears only when the task has no package serial yet.
            mBinding.teThree.visibility = if (isNotEmptyPkSerno) View.GONE else View.VISIBLE
            initRecyclerView()
        }else {
            mBinding.teTwo.text = getString(R.string.cwm_subpackage_text_two)
            mBinding.teThree.text = getString(R.string.cwm_subpackage_text_three)
            mBinding.etCode.hint = getString(R.string.cwm_subpackage_scan_subpackage_bar)
        }
    }

    /**
     * 打印
     */
    private fun printerPackageBarcode() {
        // Proceeds only when ViewUtil.checkScanEmpty returns true for the scan field, and
        // otherwise nothing is sent.
        if (ViewUtil.checkScanEmpty(mBinding.etCode).not()) return
        val inspectionCommand = InspectionCommandV3()
        inspectionCommand.operationType = "SELF_INSPECTION"
        // Checked items go into the command only when at least one is checked. Otherwise
        // subPackagesList keeps the command's default.
        val selectedSubPackageList = mViewModel.getSubPackageSelectedList(mAdapter.data)
        if (selectedSubPackageList.isNotEmpty()){
            inspectionCommand.subPackagesList = selectedSubPackageList
        }
        // The step number is written onto the shared taskInfo before the command is built from it.
        taskInfo?.taskStepNo = "inspection.printPackage.v3"
        val command = taskInfo.buildTaskInfoCommand(this, inspectionCommand)
        // 打印包裹条码
        requestTask(Constant.V3_PRINT_PACKAGE_BARCODE, command, TaskResponse::class.java)
    }

    private fun printerSubPackageBarcode(){
        // Unlike the package print, no selected sub-package list is sent. The button this serves
        // shows only while nothing is selected.
        if (ViewUtil.checkScanEmpty(mBinding.etCode).not()) return
        val inspectionCommand = InspectionCommandV3()
        inspectionCommand.operationType = "SELF_INSPECTION"
        taskInfo?.taskStepNo = "inspection.printSubPackage.v3"
        val command = taskInfo.buildTaskInfoCommand(this, inspectionCommand)
        // 打印子包条码
        requestTask(Constant.V3_PRINT_SUB_PACKAGE_BARCODE, command, TaskResponse::class.java)
    }

    /**
     * 扫子包返回提示时弹框确认
     */
    private fun popSkuLessDialog(popMsg: String?) {
        // Both buttons resend the last scan with the same step number. The left one, labelled
        // cancel, sends confirmClosePackageFlag "N", and the right one, labelled close, sends "Y".
        // The dialog cannot be dismissed by cancel, so one of the two requests always goes out.
        ConfirmDialog(this, object : ConfirmDialog.OnSimpleConfirmDialogCallBack() {

            override fun onLeftClick(dialog: Dialog) {
                super.onLeftClick(dialog)
                val inspectionCommand = InspectionCommandV3()
                inspectionCommand.operationType = "SELF_INSPECTION"
                inspectionCommand.scanSerno = packageSerno
                inspectionCommand.packageSerno = taskData?.packageSerno
                // Falls back to the task's packageSerno when no code was scanned. A packageSerno
                // of "" sends taskData.packageSerno as serno.
                inspectionCommand.serno = packageSerno.let {
                    if (it.isNullOrEmpty()) taskData?.packageSerno else packageSerno
                }
                taskInfo?.taskStepNo = "inspection.scanNewSubPackage.v3"
                inspectionCommand.confirmClosePackageFlag = "N"
                val cmd = taskInfo.buildTaskInfoCommand(this@SubPackageScanNewSubV3, inspectionCommand)
                requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, cmd, TaskResponse::class.java)
            }

            override fun onRightClick(dialog: Dialog) {
                super.onRightClick(dialog)
                val inspectionCommand = InspectionCommandV3()
                inspectionCommand.operationType = "SELF_INSPECTION"
                inspectionCommand.packageSerno = taskData?.packageSerno
                inspectionCommand.scanSerno = packageSerno
                inspectionCommand.serno = packageSerno.let {
                    if (it.isNullOrEmpty()) taskData?.packageSerno else packageSerno
                }
                inspectionCommand.confirmClosePackageFlag = "Y"
                taskInfo?.taskStepNo = "inspection.scanNewSubPackage.v3"
                val cm = taskInfo.buildTaskInfoCommand(this@SubPackageScanNewSubV3, inspectionCommand)
                requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, cm, TaskResponse::class.java)
            }
        }).setTitleText(getString(R.string.login_notice))
            .setHintString("" + popMsg)
            .setLeftText(getString(R.string.cancel))
            .setRightText(getString(R.string.tips_close))
            .setHintGravity(Gravity.LEFT)
            .setDialogCancelEnable(false)
            .showDialog()
    }

    /**
     * Called for every auto-scan with the scanned text. It sends the scan, the task's package
     * serial and any checked sub-packages to the scan operation service.
     */
    private fun scanSubmit(result: String) {
        val inspectionCommand = InspectionCommandV3()
        inspectionCommand.operationType = "SELF_INSPECTION"
        inspectionCommand.scanSerno = result
        taskInfo?.taskStepNo = "inspection.scanNewSubPackage.v3"
        val selectedSubPackageList = mViewModel.getSubPackageSelectedList(mAdapter.data)
        if (selectedSubPackageList.isNotEmpty()){
            inspectionCommand.subPackagesList = selectedSubPackageList
        }
        inspectionCommand.packageSerno = taskData?.packageSerno
        val command = taskInfo.buildTaskInfoCommand(this@SubPackageScanNewSubV3, inspectionCommand)
        // 扫描新子包
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
    }

    /**
     * The wait indicator is closed first for every reply. A null response shows result_is_null and
     * stops, because let is skipped and the elvis branch runs. A non-null one reaches the when
     * only if the login check does not redirect.
     */
    override fun onSuccess(postType: Int, baseResponseModel: BaseResponseModel?) {
        dismissWait()
        baseResponseModel?.let {
            // Returns true when the response needs a fresh login, and in that case nothing else is
            // handled.
            if (LoginModel.checkLoginStatusJumpLoginPageV3(this, it)) {
                return
            }
        } ?: return setHintMsg(R.string.result_is_null)
        when(postType){
            Constant.V3_SERVICE_SCAN_TASK_OPERATION -> {
                (baseResponseModel as? TaskResponse)?.data?.resultMap?.apply {
                    if (popTips.isNullOrEmpty().not()){
                        VoiceUtils.showVoiceCorrect(this@SubPackageScanNewSubV3)
                        popSkuLessDialog(this.popTips)
                        return
                    }
                }
                super.onSuccess(postType, baseResponseModel)
            }
            Constant.V3_PRINT_PACKAGE_BARCODE -> {
                val resultMap = (baseResponseModel as? TaskResponse)?.data?.resultMap
                val path = resultMap?.packageLabelPath
                // Without a label path nothing is printed, and a centered toast reports the empty
                // link.
                if (path.isNullOrEmpty()) {
                    ToastUtil.showCenter(this@SubPackageScanNewSubV3, getString(R.string.back_print_link_empty))
                    return
                }
                val basePrinter = BasePrinter()
                // The label path is handed to a new BasePrinter for this activity each time.
                val printerInfoModel = PrinterInfoModel(resultMap?.packageLabelPath)
                basePrinter.printer(this@SubPackageScanNewSubV3, printerInfoModel)
            }
            Constant.V3_PRINT_SUB_PACKAGE_BARCODE ->{
                val resultMap = (baseResponseModel as? TaskResponse)?.data?.resultMap
                // Same flow as the package label, but it reads subPackageLabelPath.
                val path = resultMap?.subPackageLabelPath
                if (path.isNullOrEmpty()) {
                    ToastUtil.showCenter(this@SubPackageScanNewSubV3, getString(R.string.back_print_link_empty))
                    return
                }
                val basePrinter = BasePrinter()
                val printerInfoModel = PrinterInfoModel(resultMap?.subPackageLabelPath)
                basePrinter.printer(this@SubPackageScanNewSubV3, printerInfoModel)
            }
            else -> super.onSuccess(postType, baseResponseModel)
        }
    }

    /**
     * The views are matched by identity against the bound views. The floating button opens printer
     * selection, and the two print buttons first check for a configured printer.
     */
    override fun onClick(v: View?) {
        when(v){
            mBinding.floatingBtn -> {
                BluetoothSelectActivity.jumpBluetoothSelectAct(this@SubPackageScanNewSubV3)
            }
            mBinding.printPackageSerno -> {
                // An empty or null stored Bluetooth address means no printer is set, so the
                // request is never sent.
                val blueToothDeviceAddress = DataService.deviceService.blueToothDeviceAddress
                if (blueToothDeviceAddress.isNullOrEmpty()) {
                    ToastUtil.showCenter(this@SubPackageScanNewSubV3, getString(R.string.no_configuration_err))
                    return// 未配置打印机
                }
                printerPackageBarcode()
            }
            mBinding.printSubPackageSerno ->{
                val blueToothDeviceAddress = DataService.deviceService.blueToothDeviceAddress
                if (blueToothDeviceAddress.isNullOrEmpty()) {
                    ToastUtil.showCenter(this@SubPackageScanNewSubV3, getString(R.string.no_configuration_err))
                    return// 未配置打印机
                }
                printerSubPackageBarcode()
            }
        }
    }

    /**
     * Tells the task flow the back step was taken. When taskInfo is null, pressing back does
     * nothing here.
     */
    override fun onBack(v: View?) {
        taskInfo?.apply {
            taskStepNo = "inspection.btnBack.v3"
            doReturn(this@SubPackageScanNewSubV3, this)
        }
    }
}
