/*
 * Collects batch number, production date and expiry date for one inspection task and sends them to
 * the server as a "SELF_INSPECTION" operation. The task arrives as a serialized TaskInfoV3 under
 * the "result" extra, and its resultMap (taskData) decides which inputs are shown and which are
 * required. The two buttons route through onClick: "no batch" submits at once, while "finish"
 * first checks the required fields and then either submits directly or asks, through
 * confirmDialog, whether the goods are one batch or several. The text fields can also be filled by
 * photo OCR, which is started from the gather view and completed through onActivityResult.
 */
package com.gardania.sellerwho.v3.batch

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.app.Dialog
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.databinding.ActivityBatchGatherV3Binding
import com.gardania.sellerwho.dialog.ConfirmDialog
import com.gardania.sellerwho.util.StringUtil
import com.gardania.sellerwho.util.ToastUtil
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse
import com.belteria.module.commons.utils.OnMultiClickListener
import com.belteria.module.picture.ocr.OcrManager
import com.belteria.module.picture.ocr.OcrManagerCallBack

class BatchGatherActivityV3 : SmqActivityV2(), View.OnClickListener, BatchGatherView.OnBatchGatherActionListener,
    OcrManagerCallBack {
    /**
     * Created on first use and given this activity both as its host and as its OcrManagerCallBack,
     * so loading changes come back through onPageLoading.
     */
    private val mOcrManager by lazy { OcrManager(this, this) }
    private var mBinding: ActivityBatchGatherV3Binding? = null
    private var taskInfo: TaskInfoV3? = null
    private var taskData: ResultMap? = null
    /**
     * Wraps this activity's onClick and is attached to both submit buttons in initView, so every
     * button press passes through it before onClick runs.
     */
    private val clickListener: OnMultiClickListener by lazy {
        OnMultiClickListener(this, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ActivityBatchGatherV3Binding>(
            this, R.layout.activity_batch_gather_v3
        )
        // The safe cast yields null when the extra is missing or of another type; taskData is then
        // null too, and both onClick and initData return without doing anything.
        taskInfo = intent.getSerializableExtra("result") as? TaskInfoV3
        taskData = taskInfo?.resultMap
        initView()
        initData()
    }

    override fun onClick(v: View) {
        if (taskData == null) return
        // The three texts are read once, before the branch, so validation and the submitted
        // command use the same values.
        val batchNo = mBinding?.containerBatchGather?.batchNoText
        val proDate = mBinding?.containerBatchGather?.createDateText
        val expireDate = mBinding?.containerBatchGather?.expireDateText
        when (v) {
            // Submits the current texts as they are, with no required-field checks and no
            // collectType.
            mBinding?.tvNoBatch -> {
                // taskStepNo is written on the shared taskInfo before buildTaskInfoCommand. All
                // submits use request code Constant.V3_SERVICE_SCAN_TASK_OPERATION, so the step number is what tells them apart.
                taskInfo?.taskStepNo = "inspection.btnNoBatch.v3"
                val gatherCommand = buildBatchCommand(taskData)
                gatherCommand.collectProductionBatch = batchNo
                gatherCommand.collectProductionDate = proDate
                gatherCommand.collectExpirationDate = expireDate
                val apiCommand = taskInfo.buildTaskInfoCommand(this, gatherCommand)
                apiCommand.operationType = "SELF_INSPECTION"
                showWait()
                requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, apiCommand, TaskResponse::class.java)
            }
            mBinding?.tvFinish -> {
                // The checks run in the order batch, production date, expiry date, and only the
                // first failure is reported. For example, showCollectBatchInputBox "Y" with an
                // empty batch number shows hint_check_batch_info_1 and sends no request, even if
                // the dates are also empty.
                if (taskData?.showCollectBatchInputBox == "Y" && StringUtil.isNullOrEmpty(batchNo)) {
                    ToastUtil.showCenter(this, R.string.hint_check_batch_info_1)
                    return
                }
                if (taskData?.showCollectProductionDateInputBox == "Y" && StringUtil.isNullOrEmpty(proDate)) {
                    ToastUtil.showCenter(this, R.string.hint_check_batch_info_2)
                    return
                }
                if (taskData?.showCollectExpireDateInputBox == "Y" && StringUtil.isNullOrEmpty(expireDate)) {
                    ToastUtil.showCenter(this, R.string.hint_check_batch_info_3)
                    return
                }
                val mCollectType = taskData?.collectType

                // A null or empty collectType opens the one-or-many-batches question; any other
                // value is sent unchanged without asking.
                if (mCollectType.isNullOrEmpty()) confirmDialog()
                else {
                    taskInfo?.taskStepNo = "inspection.completeBatchCollect.v3"
                    val gatherCommand = buildBatchCommand(taskData)
                    gatherCommand.collectProductionBatch = batchNo
                    gatherCommand.collectProductionDate = proDate
                    gatherCommand.collectExpirationDate = expireDate
                    gatherCommand.collectType = mCollectType
                    val apiCommand = taskInfo.buildTaskInfoCommand(this, gatherCommand)
                    apiCommand.operationType = "SELF_INSPECTION"
                    showWait()
                    requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, apiCommand, TaskResponse::class.java)
                }
            }
        }
    }

    // Asks whether the goods come from one batch ("O") or several batches ("P") before submitting
    private fun confirmDialog() {
        // The texts are read again here and captured by both dialog callbacks, which build their
        // commands from these values.
        val batchNo = mBinding?.containerBatchGather?.batchNoText
        val proDate = mBinding?.containerBatchGather?.createDateText
        val expireDate = mBinding?.containerBatchGather?.expireDateText
        // The message is an HTML string resource filled in with the task's merchandiseSerno, then
        // parsed so its markup is shown as formatting.
        val hintMsg = Html.fromHtml(getString(R.string.do_th_pr_in_th_wa_en_on, taskData?.merchandiseSerno))
        ConfirmDialog(this, object : ConfirmDialog.OnSimpleConfirmDialogCallBack() {
            override fun onLeftClick(dialog: Dialog) {
                super.onLeftClick(dialog)
                taskInfo?.taskStepNo = "inspection.completeBatchCollect.v3"
                val gatherCommand = buildBatchCommand(taskData)
                gatherCommand.collectProductionBatch = batchNo
                gatherCommand.collectProductionDate = proDate
                gatherCommand.collectExpirationDate = expireDate
                val apiCommand = taskInfo.buildTaskInfoCommand(this@BatchGatherActivityV3, gatherCommand)
                apiCommand.operationType = "SELF_INSPECTION"
                // The dialog path sets the chosen "P"/"O" collect type. When taskData already has a
                // collectType, onClick sends that one.
                gatherCommand.collectType = "P"
                showWait()
                requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, apiCommand, TaskResponse::class.java)
            }

            override fun onRightClick(dialog: Dialog) {
                super.onRightClick(dialog)
                taskInfo?.taskStepNo = "inspection.completeBatchCollect.v3"
                val gatherCommand = buildBatchCommand(taskData)
                gatherCommand.collectProductionBatch = batchNo
                gatherCommand.collectProductionDate = proDate
                gatherCommand.collectExpirationDate = expireDate
                val apiCommand = taskInfo.buildTaskInfoCommand(this@BatchGatherActivityV3, gatherCommand)
                apiCommand.operationType = "SELF_INSPECTION"
                gatherCommand.collectType = "O"
                showWait()
                requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, apiCommand, TaskResponse::class.java)
            }
        }).setTitleText(getString(R.string.login_notice))
                .setHintString(hintMsg)
                .setHintGravity(Gravity.LEFT)
                .setLeftText(getString(R.string.multiple_batches))
                .setRightText(getString(R.string.same_batch))
                .setDialogCancelEnable(false)
                .showDialog()
    }

    /**
     * Called from onCreate after the binding is set, so the listeners attach to the inflated
     * views.
     */
    override fun initView() {
        mBinding?.tvNoBatch?.setOnClickListener(clickListener)
        mBinding?.tvFinish?.setOnClickListener(clickListener)
        mBinding?.containerBatchGather?.setActionListener(this)
        setTaskTitle(R.string.title_batch_gather)
    }

    override fun initData() {
        if (taskData == null) return
        // Fills the read-only batch info area from the task data; the third argument is passed as
        // null.
        BatchManager.initGatherBatchText(taskData, mBinding?.containerBatchInfo, null)
        mBinding?.ivBatchSample?.let {
            // Loads the example image from collectExampleUrl, resized to 300 by 300, and shows the
            // placeholder drawable while it loads.
            Glide.with(this)
                    .load(taskData?.collectExampleUrl)
                    .placeholder(R.drawable.svg_place_holder).override(300, 300).into(it)
        }
        // Lets the gather view decide from the task data which of its inputs can be edited.
        mBinding?.containerBatchGather?.initBatchEditEnable(taskData)
    }


    /**
     * The EditText is stored first so that, when the photo result comes back through
     * onActivityResult, the OCR manager knows which field to fill.
     */
    override fun onBatchGatherAction(editText: EditText) {
        mOcrManager.setEditText(editText)
        mOcrManager.takePhoto()
    }

    /**
     * The OCR manager calls this to show or hide the same wait indicator that the submit requests
     * use.
     */
    override fun onPageLoading(showLoading: Boolean) {
        if (showLoading) showWait()
        else dismissWait()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to the OCR manager, which receives the photo taken for
        // onBatchGatherAction.
        mOcrManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        // The OCR manager is paused before the activity's own onPause runs.
        mOcrManager.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The OCR manager is released before the activity's own teardown.
        mOcrManager.onDestroy()
        super.onDestroy()
    }
}
