/*
 * Asks the operator to confirm or cancel a quantity complement for a self-inspected order. The
 * task arrives as a TaskInfoV3 in the "result" extra, and its resultMap fills the hint with the
 * order number and shows expected against counted package, item and SKU figures. Confirming needs
 * the login password, whose digest is compared with the stored one, and then sends a confirm
 * command. Cancelling sends a cancel command, and both paths use the same step code. Back sends
 * its own return command through the service instead of calling doReturn.
 */
package com.gardania.sellerwho.v3.inspection

import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.databinding.DataBindingUtil

import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.databinding.InspectionComplementV3Binding
import com.gardania.sellerwho.util.CommonUtils
import com.gardania.sellerwho.util.NumUtil
import com.gardania.sellerwho.util.SharedPrefsUtil
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse

class InspectionComplementV3 : SmqActivityV2() {

    private var mBinding : InspectionComplementV3Binding?= null

    private var taskData : ResultMap?= null
    private var taskInfo : TaskInfoV3?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.inspection_complement_v3)
        taskInfo = (intent?.getSerializableExtra("result") as? TaskInfoV3)
        taskData = taskInfo?.resultMap
        initView()
        initData()
    }

    override fun initView() {
        setTaskTitle(R.string.complement_title)
        showBack()
    }

    override fun initData() {
        // With no task data the order number argument is null, which String.format prints as the
        // text null.
        val msg = String.format(resources.getString(R.string.inspect_complement_hint_msg),taskData?.winitOrderNo)
        mBinding?.hintMsg?.text = Html.fromHtml(msg)

        taskData?.let {
            mBinding?.run {
                // Each pair of figures is written only when both the expected and the counted
                // value are present, so a half-filled pair leaves both views as laid out.
                if (it.estimatePackageQty != null && it.packageQty != null) {
                    packageData.text = NumUtil.integerZeroString(it.estimatePackageQty)
                    packageDataPlan.text = NumUtil.integerZeroString(it.packageQty)
                }

                if (it.estimateItemQty != null && it.itemQty != null) {
                    itemData.text = NumUtil.integerZeroString(it.estimateItemQty)
                    itemDataPlan.text = NumUtil.integerZeroString(it.itemQty)
                }

                if (it.estimateMerchandiseQty != null && it.merchandiseQty != null) {
                    skuData.text = NumUtil.integerZeroString(it.estimateMerchandiseQty)
                    skuDataPlan.text = NumUtil.integerZeroString(it.merchandiseQty)
                }
                // Only the exact value Y shows the priority shelf views; any other value or null
                // leaves them unchanged.
                if (it.priorityShelf == "Y") {
                    priorityShelfOperate.visibility = View.VISIBLE
                    priorityShelfTips.visibility = View.VISIBLE

                }
            }
        }

    }

    /**
     * Uses the same step code as confirmation, and the isCancel flag tells the two apart. No
     * password is checked on this path, and the View argument is not read.
     */
    fun cancelDeduct(v : View?) { // 取消补差
        val scanCommand = InspectionCommandV3()
        scanCommand.operationType = "SELF_INSPECTION"
        scanCommand.isCancel = "Y"
        taskInfo?.taskStepNo = "inspection.confirmPwd.v3"
        val command = taskInfo.buildTaskInfoCommand(this , scanCommand)
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
    }
    fun complementDeduct(v : View?) {
        // Trimming drops leading and trailing characters at or below space. A null binding or text
        // gives null, which becomes empty before hashing.
        val password = mBinding?.etPassword?.text?.toString()?.trim { it <= ' ' }
        val submitCommand = InspectionCommandV3()
        // The typed password's digest must equal the saved login digest. On a mismatch no request is sent
        // and only the error hint is shown.
        if (SharedPrefsUtil.getValue( "login" , this , "Pass" , "") == CommonUtils.passwordDigest(this, password.orEmpty())) {
            submitCommand.isConfirm = "Y"
            // Confirmation sends the order number; the cancel path does not set it.
            submitCommand.winitOrderNo = taskData?.winitOrderNo
            submitCommand.operationType = "SELF_INSPECTION"
            taskInfo?.taskStepNo = "inspection.confirmPwd.v3"
            val command = taskInfo.buildTaskInfoCommand(this ,submitCommand)
            requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION , command , TaskResponse::class.java)
        } else {
            setHintMsg(R.string.deduct_password_is_error)
        }
    }

    /**
     * Does not call super.onBack. It posts a command flagged isReturn with the back step, so
     * leaving this screen goes through a service request.
     */
    override fun onBack(v: View?) {
        val scanCommand = InspectionCommandV3()
        scanCommand.isReturn = "Y"
        scanCommand.operationType = "SELF_INSPECTION"

        taskInfo?.taskStepNo = "inspection.btnBack.v3"

        val command = taskInfo.buildTaskInfoCommand(this ,scanCommand)
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
    }
}
