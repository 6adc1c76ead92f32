/*
 * Lets the operator choose what to do next with a sub-package: add items, remove items, or remove
 * the whole sub-package. It reads the TaskInfoV3 from the "result" extra and shows the sub-package
 * serial, merchandise serial and scanned quantity. It wires the three buttons to onClick through
 * one OnMultiClickListener. Each choice goes through submit, which posts an InspectionCommandV3 to
 * the scan-task service with the chosen step as selectOperateType. Removing the whole sub-package
 * first needs confirmation in a dialog. Back writes a back step onto taskInfo and hands it to
 * doReturn.
 */
package com.gardania.sellerwho.v3.subpackage

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.databinding.SubpackageSelectV3Binding
import com.gardania.sellerwho.dialog.ConfirmDialog
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse
import com.belteria.module.commons.utils.OnMultiClickListener

class SubPackageSelectV3 : SmqActivityV2() ,View.OnClickListener{

    private var taskInfo : TaskInfoV3? = null
    private var taskData : ResultMap? = null
    private lateinit var mBinding : SubpackageSelectV3Binding
    /**
     * Created on first use in initView and shared by all three buttons, so their clicks reach
     * onClick through it. It is built with this activity and 1000L.
     */
    private val clickListener by lazy { OnMultiClickListener(this, 1000L) }
    /**
     * Holds the last item step picked in onClick. The whole-sub-package removal path does not set
     * it.
     */
    private var step :String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.subpackage_select_v3)
        taskInfo = intent.getSerializableExtra("result") as? TaskInfoV3
        taskData = taskInfo?.resultMap
        initView()
        initData()
    }

    override fun initData() {
        setTaskTitle(R.string.inspection_title)
        showBack()
        mBinding.subpackageBar.text = taskData?.subPackageSerno
        mBinding.skuBar.text = taskData?.merchandiseSerno
        mBinding.scanedNumber.text =taskData?.scannedQty
    }

    override fun initView() {
        mBinding.removeIn.setOnClickListener(clickListener)
        mBinding.removeOut.setOnClickListener(clickListener)
        mBinding.pkgRemoveOut.setOnClickListener(clickListener)
    }

    /**
     * The step goes into selectOperateType, and taskStepNo on taskInfo is left as received, unlike
     * the requests in SubPackageRemoveOutItemV3.
     */
    private fun submit(step:String){
        val scanCommand = InspectionCommandV3()
        scanCommand.operationType = "SELF_INSPECTION"
        scanCommand.selectOperateType  = step
        scanCommand.subPackageSerno = taskData?.subPackageSerno
        scanCommand.packageSerno = taskData?.packageSerno
        val command = taskInfo.buildTaskInfoCommand(this,scanCommand)
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
    }

    private fun popConfirmDialog() {
        val dialog = ConfirmDialog(
            this,
            object : ConfirmDialog.OnSimpleConfirmDialogCallBack() {
                override fun onLeftClick(dialog: Dialog) {
                    super.onLeftClick(dialog)
                }

                override fun onRightClick(dialog: Dialog) {
                    super.onRightClick(dialog)
                    submit("inspection.scanRemoveSubPackageStep.v3")
                }
            })
        // Only the right button submits the removal step. The left button just runs the base
        // callback, and the dialog is built with setDialogCancelEnable(false).
        dialog
            .setTitleText(getString(R.string.login_notice))
            .setHintString(getString(R.string.dialog_tips_remove_sub_pkg))
            .setLeftText(getString(R.string.cancel))
            .setRightText(getString(R.string.sure))
            .setHintGravity(Gravity.CENTER)
            .setDialogCancelEnable(false)
            .showDialog()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.remove_in ->{
                step = "inspection.scanAddSkuStep.v3"
                submit("inspection.scanAddSkuStep.v3")
            }
            R.id.remove_out ->{
                step = "inspection.scanRemoveSkuStep.v3"
                submit("inspection.scanRemoveSkuStep.v3")
            }
            R.id.pkg_remove_out ->{
                popConfirmDialog()
            }
        }
    }

    override fun onBack(v: View?) {
        super.onBack(v)
        // When taskInfo is null, only the base back handling runs. Otherwise the back step is
        // written onto taskInfo before doReturn.
        taskInfo?.let {
            it.taskStepNo = "inspection.btnBack.v3"
            doReturn(this, it)
        }
    }

}
