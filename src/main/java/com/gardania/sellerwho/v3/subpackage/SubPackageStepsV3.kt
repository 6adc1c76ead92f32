/*
 * Activity for the sub-package step of an inspection task: it reads a TaskInfoV3 from the intent
 * and shows the order number, package type, SKU count and SKU grid from its resultMap. The
 * operator chooses whether to bind a sub-package. The radio listener stores that choice in
 * bindSubPackage and shows the code field and print button only for binding. submitData checks the
 * choice and sends the selectBindSubPackage step, at once for "N" or after a confirm dialog for
 * "Y". Printing asks the server for a label path, which onSuccess passes to BasePrinter, and back
 * sends the btnBack step.
 */
package com.gardania.sellerwho.v3.subpackage

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.gardania.sellerwho.Constant
import com.google.android.gms.common.util.CollectionUtils
import com.gardania.sellerwho.R
import com.gardania.sellerwho.activity.model.LoginModel
import com.gardania.sellerwho.databinding.SubpackageStepsV3Binding
import com.gardania.sellerwho.dialog.BindNextHintDialog
import com.gardania.sellerwho.dialog.HintBackListener
import com.gardania.sellerwho.model.task.BaseResponseModel
import com.gardania.sellerwho.util.CommonUtils
import com.gardania.sellerwho.util.ToastUtil
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.model.PrinterInfoModel
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.SubpackageSkuBarListVo
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse
import com.gardania.sellerwho.v3.printer.BasePrinter
import com.gardania.sellerwho.v3.printer.BluetoothSelectActivity
import com.gardania.sellerwho.v3.utils.ViewUtil
import com.gardania.sellerwho.view.grid.ContainerViewHolder
import com.gardania.sellerwho.view.grid.GridItemModel
import com.gardania.sellerwho.view.grid.ListGridViewUtil
import com.gardania.sellerwho.view.grid.OnListGridContainerCallBack
import com.belteria.module.commons.core.DataService
import com.belteria.module.commons.utils.OnMultiClickListener
import com.belteria.module.commons.utils.StringUtil
import org.apache.commons.lang.StringUtils

class SubPackageStepsV3 : SmqActivityV2(), View.OnClickListener {
    /**
     * Both buttons are registered through clickListener, which calls this method. Printing goes
     * ahead only when a Bluetooth device address is stored; otherwise a centered toast is shown
     * and no server request is made.
     */
    override fun onClick(v: View?) {
        if (v == mBinding.printPackageSerno) {
            val macAddress = DataService.deviceService.blueToothDeviceAddress
            if (macAddress.isNullOrEmpty()) {
                ToastUtil.showCenter(this, getString((R.string.no_configuration_err)))
                return
            }
            printerPackageBarcode()
        } else if (v == mBinding.floatingBtn) {
            BluetoothSelectActivity.jumpBluetoothSelectAct(this)
        }
    }

    private lateinit var mBinding: SubpackageStepsV3Binding
    private var taskInfo: TaskInfoV3? = null
    private var taskData: ResultMap? = null
    /**
     * Stays null until a radio button is picked, then holds "Y" (bind) or "N" (not bind);
     * submitData treats null or empty as "nothing chosen yet".
     */
    var bindSubPackage: String? = null

    /**
     * Lazy, so it is first built in initView, after onCreate has started and the activity can be
     * passed in.
     */
    private val clickListener: OnMultiClickListener by lazy { OnMultiClickListener(this, 1000) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.subpackage_steps_v3)
        // The safe cast gives null when the extra is missing or of another type; taskData is then
        // null too, and initData skips all display setup but still installs the radio listener.
        taskInfo = intent.getSerializableExtra("result") as? TaskInfoV3
        taskData = taskInfo?.resultMap
        initView()
        initData()
    }

    override fun initView() {
        super.initView()
        // The back button is hidden only when showBackBtn is exactly "N"; a null taskData or null
        // flag compares unequal, so it is shown.
        if (taskData?.showBackBtn != "N") {
            showBack()
        }
        // Hidden at start; the radio listener shows it only while "bind" is checked.
        mBinding.printPackageSerno.visibility = View.GONE
        mBinding.printPackageSerno.setOnClickListener(clickListener)
        mBinding.floatingBtn.setOnClickListener(clickListener)
    }
    private fun printerPackageBarcode() {
        val scanCommand = InspectionCommandV3()
        scanCommand.operationType = "SELF_INSPECTION"
        // The step number is written into the shared taskInfo before the command is built from it,
        // so each request overwrites the value left by the previous one.
        taskInfo?.taskStepNo = "inspection.printSubPackage.v3";
        val command = taskInfo.buildTaskInfoCommand(this, scanCommand)
        requestTask(
            Constant.V3_PRINT_SUB_PACKAGE_BARCODE, command, TaskResponse::class.java
        )
    }

    /**
     * Only the print-label response is handled here; every other post type, including the
     * scan-task operation sent by submitData, falls through to the superclass.
     */
    override fun onSuccess(postType: Int, baseResponseModel: BaseResponseModel?) {
        dismissWait()
        if (baseResponseModel == null) {
            setHintMsg(R.string.result_is_null)
            return
        }
        if (LoginModel.checkLoginStatusJumpLoginPageV3(this, baseResponseModel)) return
        if (postType == Constant.V3_PRINT_SUB_PACKAGE_BARCODE) {
            val response = baseResponseModel as? TaskResponse
            // These locals shadow the fields, so the print response is read without replacing the
            // screen's own taskInfo or taskData.
            val taskInfo = response?.data
            val taskData = taskInfo?.resultMap
            // With no label path there is nothing to print, so the operator gets a toast and the
            // printer is never created.
            if (taskData?.subPackageLabelPath.isNullOrEmpty()) {
                ToastUtil.showCenter(this, getString((R.string.back_print_link_empty)))
                return
            }

            val printerInfoModel = PrinterInfoModel(taskData?.subPackageLabelPath)
            BasePrinter().run {
                printer(this@SubPackageStepsV3, printerInfoModel)
            }
        }else {
            super.onSuccess(postType, baseResponseModel)
        }
    }

    override fun initData() {
        setTaskTitle(R.string.inspection_title)
        requestFocus()
        if (taskData != null) {
            mBinding.winitOrderNo.text = "${getString(R.string.inspection_edit_sku_size_order_no)}${taskData?.winitOrderNo}"

            ViewUtil.setTextWithDataRed(mBinding.bindSubPackageTips,
                getString(R.string.cwm_subpackage_choose_subpackage),
                getString(R.string.cwm_subpackage_choosed)
            )

            // The package-type line needs both a level and a serial; the format string gets the
            // serial first and the level second, and Html.fromHtml renders any markup in the
            // resource.
            if (!taskData?.packageLevel.isNullOrEmpty()) {
                if (!taskData?.packageSerno.isNullOrEmpty()) {
                    val msg = resources.getString(R.string.cwm_subpackage_steps_package_type)
                    val str = String.format(msg, taskData?.packageSerno, taskData?.packageLevel)
                    ViewUtil.setTextWithVisible(mBinding.packageType, Html.fromHtml(str))
                }
            }
            initSkuList()
            // The count is shown only when merchandiseQty is non-null, and it is converted with
            // StringUtil.intToString before being formatted into the resource text.
            if (taskData?.merchandiseQty != null) {
                val msg = resources.getString(R.string.cwm_subpackage_steps_sku_number)
                val str = String.format(msg, StringUtil.intToString(taskData?.merchandiseQty))
                ViewUtil.setTextWithVisible(mBinding.skuNumber, Html.fromHtml(str))
            }

            // Runs after the SKU count and package-type views are filled, so the visibility it
            // sets is the one that stands.
            initTips()
        }

        // Installed even when taskData is null, so the bind choice and submit still work without
        // task details.
        mBinding.subpackageRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.bind -> {
                    mBinding.etCode.visibility = View.VISIBLE
                    CommonUtils.getFocus(mBinding.etCode)
                    bindSubPackage = "Y"
                }
                R.id.not_bind -> {
                    mBinding.etCode.visibility = View.GONE
                    bindSubPackage = "N"
                }
            }

            // For example, checking not_bind hides both the code field and the print button, so a
            // label can be printed only while binding.
            mBinding.printPackageSerno.visibility = if (checkedId == R.id.bind) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun initTips() {
        // When isHasPackingList is exactly "N", the three operating tips show and the SKU count,
        // package type and bind tips are hidden; any other value, null included, does the reverse.
        val isNoPackingList = taskData?.isHasPackingList == "N"
        mBinding.operateTips.visibility = if (isNoPackingList) View.VISIBLE else View.GONE
        mBinding.tips01.visibility = if (isNoPackingList) View.VISIBLE else View.GONE
        mBinding.tips02.visibility = if (isNoPackingList) View.VISIBLE else View.GONE
        mBinding.skuNumber.visibility = if (isNoPackingList) View.GONE else View.VISIBLE
        mBinding.packageType.visibility = if (isNoPackingList) View.GONE else View.VISIBLE
        mBinding.bindSubPackageTips.visibility = if (isNoPackingList) View.GONE else View.VISIBLE
    }

    private fun initSkuList() {
        // A null or empty list hides the grid. Otherwise it gets two columns weighted 2:1, SKU
        // serial and estimated quantity, filled per row in onBindViewHolder.
        if (CollectionUtils.isEmpty(taskData?.merchandiseVoList)) {
            mBinding.skuList.visibility = View.GONE
            return
        }
        val itemModels = ArrayList<GridItemModel>()
        itemModels.add(ListGridViewUtil.createDefaultItem(this, 2F, com.gardania.sellerwho.R.string.inspection_sku,
                R.id.table_colum01))
        itemModels.add(ListGridViewUtil.createDefaultItem(this, 1F, com.gardania.sellerwho.R.string.cwm_subpackage_list_number,
                R.id.table_colum02))
        mBinding.skuList.initItems(itemModels, taskData?.merchandiseVoList, object :
            OnListGridContainerCallBack<SubpackageSkuBarListVo> {
            override fun initViewHolder(holder: ContainerViewHolder?) {
                //no need to initialize
            }

            override fun onBindViewHolder(holder: ContainerViewHolder?, item: SubpackageSkuBarListVo?, position: Int) {
                holder?.setText(R.id.table_colum01, item?.merchandiseSerno)
                holder?.setText(R.id.table_colum02, item?.estimateItemQty)
            }
        })
    }

    override fun submitData(v: View?) {
        if (!bindSubPackage.isNullOrEmpty()) {
            // A scanned code is required only when binding. "Y" with an empty field shows a toast;
            // "N" sends the request at once with whatever the field holds; "Y" with a code opens
            // the confirm dialog.
            if (!StringUtils.isNotEmpty(mBinding.etCode.text.toString()) && "N" != bindSubPackage) {
                val toast = Toast.makeText(this, R.string.cwm_subpackage_scan_subpackage_bar, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            } else {
                if ("N" == bindSubPackage) {
                    val commands = InspectionCommandV3()
                    commands.operationType = "SELF_INSPECTION"
                    commands.nextStep = "Y"
                    commands.bindSubPackage = bindSubPackage
                    commands.scanSerno = mBinding.etCode.text.toString()
                    commands.packageSerno = taskData?.packageSerno
                    // Same step number and command fields as the dialog's confirm path, so both
                    // choices reach the server in the same form.
                    taskInfo?.taskStepNo = "inspection.selectBindSubPackage.v3";
                    val command = taskInfo.buildTaskInfoCommand(this, commands)
                    requestTask(
                        Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java
                    )
                } else {
                    showNextHintDialog()
                }
            }
        } else {
            val toast = Toast.makeText(this, R.string.cwm_subpackage_choose_select, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    /**
     * On confirm it builds the selectBindSubPackage command from the current choice and the code
     * field text at that moment; cancel just closes without sending anything.
     */
    fun showNextHintDialog() {
        val hintDialog = BindNextHintDialog(this@SubPackageStepsV3, true, object : HintBackListener {
            override fun dialogConfirm() {
                val commands = InspectionCommandV3()
                commands.operationType = "SELF_INSPECTION"
                commands.nextStep = "Y"
                commands.bindSubPackage = bindSubPackage
                commands.scanSerno = mBinding.etCode.text.toString()
                commands.packageSerno = taskData?.packageSerno
                taskInfo?.taskStepNo = "inspection.selectBindSubPackage.v3";
                val command = taskInfo.buildTaskInfoCommand(this@SubPackageStepsV3, commands)
                requestTask(
                    Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java
                )
            }

            override fun dialogCancel() {
            }
        })
        hintDialog.show()
    }

    /**
     * The superclass runs first; the btnBack step is sent through doReturn only when a task was
     * received.
     */
    override fun onBack(v: View?) {
        super.onBack(v)
        if (taskInfo != null) {
            taskInfo?.taskStepNo = "inspection.btnBack.v3";
            doReturn(this, taskInfo)
        }
    }
}
