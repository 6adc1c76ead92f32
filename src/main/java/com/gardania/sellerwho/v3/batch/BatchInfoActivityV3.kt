/*
 * Activity for a mixed-batch inspection task. It reads a TaskInfoV3 from the intent, shows its
 * abnormal-type and batch details, and lets the user go back or confirm. Both buttons build a
 * command from the task's ResultMap and send it to the scan task operation service with operation
 * type SELF_INSPECTION. The commands differ only in the task step code and, when confirming
 * without an exception type, in a type chosen in a dialog. onCreate must set the binding and the
 * task data before initView and initData, which use both.
 */
package com.gardania.sellerwho.v3.batch

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.databinding.DataBindingUtil

import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.databinding.ActivityBatchInfoV3Binding
import com.gardania.sellerwho.dialog.ConfirmDialog
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse
import com.belteria.module.commons.utils.OnMultiClickListener

/**
 * @desc : 混批任务
 */
class BatchInfoActivityV3 : SmqActivityV2(), View.OnClickListener {
	/**
	 * Null until onCreate sets the content view, which is why every use goes through ?.
	 */
	private var mBinding: ActivityBatchInfoV3Binding? = null

	private var taskInfo: TaskInfoV3? = null
	private var taskData: ResultMap? = null

	private val clickListener by lazy { OnMultiClickListener(this, 1000) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_batch_info_v3)
		// as? yields null when the extra is missing or of another type; taskData is then null and
		// onClick ignores every click.
		taskInfo = intent.getSerializableExtra("result") as? TaskInfoV3
		taskData = taskInfo?.resultMap
		initView()
		initData()
	}

	override fun onClick(v: View) {
		if (taskData == null) {
			return
		}
		// The step code is written into taskInfo before the command is built from it.
		if (v === mBinding?.tvBack) {
			taskInfo?.taskStepNo = "inspection.backFromBatchException.v3"
			val resultMap = buildBatchCommand(taskData)
			// buildTaskInfoCommand is called on the nullable taskInfo without ?., so it is an
			// extension with a nullable receiver; operationType is set on its result afterwards.
			val command = taskInfo.buildTaskInfoCommand(this, resultMap)
			command.operationType = "SELF_INSPECTION"
			// The wait indicator is shown before the request is sent.
			showWait()
			requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
		}
		else if (v === mBinding?.tvSure) {
			// With no exception type yet, the user picks one in the dialog; otherwise the confirm
			// step is sent directly with the map from buildBatchCommand.
			if (TextUtils.isEmpty(taskData?.collectExceptionType)) {
				confirmDialog()
			} else {
				taskInfo?.taskStepNo = "inspection.confirmBatchException.v3"
				val resultMap = buildBatchCommand(taskData)
				val command = taskInfo.buildTaskInfoCommand(this, resultMap)
				command.operationType = "SELF_INSPECTION"
				showWait()
				requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
			}
		}
	}


	// 确认批次异常 | 识别
	private fun confirmDialog() {
		// merchandiseSerno is formatted into the string resource, and the result is parsed as
		// HTML.
		val hintMsg =
			Html.fromHtml(getString(R.string.do_th_pr_in_th_wa_en_on, taskData?.merchandiseSerno))
		val listener = object: ConfirmDialog.OnSimpleConfirmDialogCallBack() {
			// Right button, labelled same_batch, overrides collectExceptionType with "O" on the
			// freshly built map.
			override fun onRightClick(dialog: Dialog) {
				super.onRightClick(dialog)
				taskInfo?.taskStepNo = "inspection.confirmBatchException.v3"
				val resultMap = buildBatchCommand(taskData)
				resultMap.collectExceptionType = "O"
				val command = taskInfo.buildTaskInfoCommand(this@BatchInfoActivityV3, resultMap)
				command.operationType = "SELF_INSPECTION"
				showWait()
				requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
			}

			// Left button, labelled multiple_batches, sends "P" instead; both buttons use the
			// confirm step code.
			override fun onLeftClick(dialog: Dialog) {
				super.onLeftClick(dialog)
				taskInfo?.taskStepNo = "inspection.confirmBatchException.v3"
				val resultMap = buildBatchCommand(taskData)
				resultMap.collectExceptionType = "P"
				val command = taskInfo.buildTaskInfoCommand(this@BatchInfoActivityV3, resultMap)
				command.operationType = "SELF_INSPECTION"
				showWait()
				requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
			}
		}
		ConfirmDialog(this, listener).setTitleText(getString(R.string.login_notice))
			.setHintString(hintMsg)
			.setHintGravity(Gravity.LEFT)
			.setLeftText(getString(R.string.multiple_batches))
			.setRightText(getString(R.string.same_batch))
			.setDialogCancelEnable(false)
			.showDialog()
	}


	override fun initView() {
		// Both buttons are wired through the shared click wrapper rather than directly to this
		// activity.
		mBinding?.tvBack?.setOnClickListener(clickListener)
		mBinding?.tvSure?.setOnClickListener(clickListener)
		setTaskTitle(R.string.inspection_title)
	}

	override fun initData() {
		super.initData()
		// One builder is passed to both BatchManager calls, abnormal info first and batch info
		// second.
		val builder = SpannableStringBuilder()
		BatchManager.initAbnormalInfoText(taskData, mBinding?.containerAbnormalType, builder)
		BatchManager.initBatchInfoText(taskData, mBinding?.containerBatchInfo, builder)
	}
}
