/*
 * Handles a package already under self-inspection by offering three buttons, each of which sends a
 * different step to the scan-task service. onCreate reads a TaskInfoV3 from the "result" extra and
 * caches its resultMap, then wires the buttons and fills the header rows. A click stores its step
 * in taskInfo and sends a command built from the package serial. The reply comes back through
 * onSuccess, which either opens a confirm dialog showing the server's popTips or hands the reply
 * to the base class. The dialog's two buttons resend one fixed step, differing only in the
 * close-package flag.
 */
package com.gardania.sellerwho.v3.inspection

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.activity.model.LoginModel
import com.gardania.sellerwho.databinding.InspectionOngoingSelectV3Binding
import com.gardania.sellerwho.dialog.ConfirmDialog
import com.gardania.sellerwho.model.task.BaseResponseModel
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse
import com.gardania.sellerwho.v3.utils.ViewUtil
import com.belteria.module.commons.utils.VoiceUtils

class InspectiOngoingSelectV3 : SmqActivityV2() {

    private var mBinding: InspectionOngoingSelectV3Binding? = null

    /**
     * Derived from taskInfo in onCreate and read later for package serials, so it reflects the
     * task as first received.
     */
    private var taskData: ResultMap? = null
    private var taskInfo: TaskInfoV3? = null

    private var step: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.inspection_ongoing_select_v3
        )
        // The key "result" matches the one InspectionAddPackageV3.onBack uses when it starts
        // InspectionScanPackageV3.
        val serializableExtra = intent.getSerializableExtra("result")
        // A missing extra or one of another type leaves taskInfo and taskData null, so the
        // optional rows stay hidden and commands are built from a null task.
        taskInfo = if (serializableExtra is TaskInfoV3) {
            serializableExtra
        } else {
            null
        }
        taskData = taskInfo?.resultMap
        initView()
        initData()

    }

    override fun initData() {
        setTaskTitle(R.string.inspection_title)

        showBack()
        val hints = resources.getString(R.string.inspection_ongoing_hints)
        // The hint string resource is parsed as HTML so that its markup shows as styled text.
        mBinding?.ongoingHint?.text = Html.fromHtml(hints)
        // The order row is shown only when the order number is non-null and non-empty; otherwise
        // the row keeps the visibility the layout gives it.
        if (!TextUtils.isEmpty(taskData?.winitOrderNo)) {
            mBinding?.llOrderNum?.visibility = View.VISIBLE
            mBinding?.orderNumData?.text = taskData?.winitOrderNo
        }
        if (!TextUtils.isEmpty(taskData?.packageSerno)) {
            mBinding?.llPackageBar?.visibility = View.VISIBLE
            mBinding?.packageBarData?.text = taskData?.packageSerno
        }
        ViewUtil.setText(mBinding?.thirdPackage, R.string.text_package_no_third_co, taskData?.thirdPartyCaseNo)
    }

    override fun initView() {
        mBinding?.inspectionContinue?.setOnClickListener(mClickListener)
        mBinding?.inspectionRemove?.setOnClickListener(mClickListener)
        mBinding?.inspectionComplete?.setOnClickListener(mClickListener)
    }

    /**
     * One listener serves all three buttons by view id; a view whose id matches none of them does
     * nothing.
     */
    var mClickListener: View.OnClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.inspection_continue -> {
                step = "inspection.scanInspectingPackageSerNoContinue.v3"
                submit("inspection.scanInspectingPackageSerNoContinue.v3")
            }

            R.id.inspection_remove -> {
                step = "inspection.goToRemoveSingleItem.v3"
                submit("inspection.goToRemoveSingleItem.v3")
            }

            R.id.inspection_complete -> {
                step = "inspection.scanInspectingPackageNoComplete.v3"
                submit("inspection.scanInspectingPackageNoComplete.v3")
            }

        }


    }


    /**
     * The parameter shadows the step field. Both packageSerno and itemSerno carry the package
     * serial. The step is written into the shared taskInfo, so whichever call runs last decides
     * the taskStepNo that is sent.
     */
    private fun submit(step: String) {
        val scanCommand = InspectionCommandV3()
        scanCommand.packageSerno = taskData?.packageSerno
        scanCommand.itemSerno = taskData?.packageSerno
        scanCommand.operationType = "SELF_INSPECTION"
        taskInfo?.taskStepNo = step
        val command =
            taskInfo.buildTaskInfoCommand(this, scanCommand)
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
    }

    /**
     * Nothing happens when taskInfo is null; otherwise the back step is recorded before doReturn
     * runs.
     */
    override fun onBack(v: View?) {
        taskInfo?.let {
            it.taskStepNo = "inspection.btnBack.v3"
            doReturn(this, taskInfo, "SELF_INSPECTION")
        }
    }

    /**
     * The wait indicator is dismissed first, so it closes on every path, including the null and
     * login-redirect early returns.
     */
    override fun onSuccess(postType: Int, baseResponseModel: BaseResponseModel?) {
        dismissWait()
        if (baseResponseModel == null) {
            setHintMsg(R.string.result_is_null)
            return
        }
        // When this check handles the reply, for example by redirecting to login, the rest of the
        // method is skipped.
        if (LoginModel.checkLoginStatusJumpLoginPageV3(this, baseResponseModel)) {
            return
        }
        if (postType == Constant.V3_SERVICE_SCAN_TASK_OPERATION) {
            val response = baseResponseModel as? TaskResponse
            val taskData = response?.data
            val tData = taskData?.resultMap
            // The dialog opens only when the reply has data and non-empty popTips; an empty
            // popTips string falls through to the base handling, like any other post type.
            if (taskData != null && !tData?.popTips.isNullOrEmpty()) {
                VoiceUtils.showVoiceCorrect(this)
                popSkuLessDialog(tData?.popTips)
            } else {
                super.onSuccess(postType, baseResponseModel)
            }
        } else {
            super.onSuccess(postType, baseResponseModel)
        }
    }

    /**
     * Both buttons send the same step, "inspection.scanInspectingPackageSerNo.v3", and differ only
     * in confirmClosePackageFlag: N for the left (cancel) button and Y for the right (close)
     * button. Their replies return through onSuccess, so new popTips open another dialog.
     */
    private fun popSkuLessDialog(popMsg: String?) {
        val dialog: ConfirmDialog = ConfirmDialog(
            this,
            object : ConfirmDialog.OnSimpleConfirmDialogCallBack() {
                override fun onLeftClick(dialog: Dialog) {
                    super.onLeftClick(dialog)
                    val scanCommand = InspectionCommandV3()
                    // This taskData is the activity field, not the local variable of the same name
                    // in onSuccess.
                    scanCommand.packageSerno = taskData?.packageSerno
                    scanCommand.itemSerno = taskData?.packageSerno
                    scanCommand.operationStep =
                        "inspection.scanInspectingPackageSerNo.v3"
                    scanCommand.confirmClosePackageFlag = "N"
                    scanCommand.operationType = "SELF_INSPECTION"
                    taskInfo?.taskStepNo =
                        "inspection.scanInspectingPackageSerNo.v3"
                    val command =
                        taskInfo.buildTaskInfoCommand(this@InspectiOngoingSelectV3, scanCommand)
                    requestTask(
                        Constant.V3_SERVICE_SCAN_TASK_OPERATION,
                        command,
                        TaskResponse::class.java
                    )
                }

                override fun onRightClick(dialog: Dialog) {
                    super.onRightClick(dialog)
                    val scanCommand = InspectionCommandV3()
                    scanCommand.packageSerno = taskData?.packageSerno
                    scanCommand.itemSerno = taskData?.packageSerno
                    scanCommand.operationStep = "inspection.scanInspectingPackageSerNo.v3"
                    scanCommand.confirmClosePackageFlag = "Y"
                    scanCommand.operationType = "SELF_INSPECTION"
                    taskInfo?.taskStepNo =
                        "inspection.scanInspectingPackageSerNo.v3"
                    val command =
                        taskInfo.buildTaskInfoCommand(this@InspectiOngoingSelectV3, scanCommand)
                    requestTask(
                        Constant.V3_SERVICE_SCAN_TASK_OPERATION,
                        command,
                        TaskResponse::class.java
                    )
                }
            }).setTitleText(getString(R.string.login_notice))
            .setHintString("" + popMsg).setLeftText(getString(R.string.cancel))
            .setRightText(getString(R.string.tips_close)).setHintGravity(Gravity.LEFT)
            .setDialogCancelEnable(false)
        // Because cancelling is disabled, the dialog closes only through one of its two buttons.
        dialog.showDialog()
    }
}
