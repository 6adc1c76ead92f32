/*
 * Collects a package's measured sizes for a verify-package task and sends them as SELF_INSPECTION
 * operations. The task and its resultMap come from the "result" extra, and each non-null response
 * in onSuccess replaces them, so later requests build on the latest task. Three actions post the
 * same kind of request: the verify button after its empty and zero checks, the order-count
 * callback that asks for the package detail list, and the left button of the check-failure dialog.
 * onSuccess then either opens that dialog, when packageCheckResultPop is "A" or "B", or hands the
 * task to ActivityJumpUtils.skipData.
 */
package com.gardania.sellerwho.v3.verifypackage

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.activity.model.LoginModel
import com.gardania.sellerwho.databinding.VerifyPackageMeasureSizeV3Binding
import com.gardania.sellerwho.dialog.ConfirmDialog
import com.gardania.sellerwho.model.task.BaseResponseModel
import com.gardania.sellerwho.util.StringUtil
import com.gardania.sellerwho.util.ViewUtil
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.batch.VerifyPackageModel
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse
import com.gardania.sellerwho.v3.utils.ActivityJumpUtils
import com.belteria.module.commons.utils.OnMultiClickListener
import com.belteria.module.commons.utils.VoiceUtils
import kotlin.math.max

class VerifyPackageMeasureSizeV3 : SmqActivityV2(), View.OnClickListener {

    private lateinit var mBinding: VerifyPackageMeasureSizeV3Binding
    private var taskInfo: TaskInfoV3? = null
    private var taskData: ResultMap? = null
    /**
     * Lazy, so it is built once, on first access in initView, with this activity passed in; only
     * tvPackageVerify uses it.
     */
    private val clickListener by lazy {
        return@lazy OnMultiClickListener(this, 1000L)
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mBinding = DataBindingUtil.setContentView(this, R.layout.verify_package_measure_size_v3)
        taskInfo = intent?.getSerializableExtra("result") as? TaskInfoV3
        taskData = taskInfo?.resultMap
        initView()
        initData()
    }

    /**
     * Only tvPackageVerify is handled; a click from any other view passes through the when without
     * effect.
     */
    override fun onClick(view: View) {
        when (view) {
            mBinding.tvPackageVerify -> {
                var model = mBinding.containerMeasureSize.getInputValues()
                // The empty check returns first, so when one field is empty and another is zero,
                // only the empty-field hint is shown.
                if (model.hasInputNullContent()) {
                    VoiceUtils.showVoiceError(this)
                    setHintMsg(R.string.is_package_null)
                    return
                }
                if (model.hasInputZeroContent()) {
                    VoiceUtils.showVoiceError(this)
                    setHintMsg(R.string.is_package_zero)
                    return
                }
                // The task's packageSerno is sent in the serno field, together with the order
                // number and the measured values.
                model.serno = taskData?.packageSerno
                model.winitOrderNo = taskData?.winitOrderNo
                showWait()
                val command = taskInfo.buildTaskInfoCommand(this, model)
                command.operationType = "SELF_INSPECTION"
                requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
            }
        }
    }

    override fun initView() {
        super.initView()
        // Requests the package detail list with goPackageDetailList "Y" and sends the package
        // serno as both serno and packageSerno, on the same endpoint and operation type as
        // verification.
        mBinding.containerOrderInfo.setOrderCountInfoCallBack {
            val model = VerifyPackageModel()
            model.goPackageDetailList = "Y"
            model.serno = taskData?.packageSerno
            model.packageSerno = taskData?.packageSerno
            model.winitOrderNo = taskData?.winitOrderNo
            showWait()
            val command = taskInfo.buildTaskInfoCommand(this, model)
            command.operationType = "SELF_INSPECTION"
            requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
        }
        mBinding.tvPackageVerify.setOnClickListener(clickListener)
    }

    public override fun initData() {
        setTaskTitle(R.string.title_verify_package)
        mBinding.containerOrderInfo.setModel(
            taskData?.winitOrderNo,
            taskData?.estimateCheckPackageQty ?: 0,
            taskData?.actualCheckPackageQty ?: 0
        )
        initPackageNoList()
    }

    // Highlights the last characters of the third-party case number and the package number
    private fun initPackageNoList() {
        // Only the last six characters are styled red; for a 10-character number the start is
        // max(10 - 6, 0) = 4, so characters 4 to 9 are styled, and for a 4-character number the
        // start is 0, so all of it is.
        val showCodeLimit = 6
        val thirdCaseNoHasContent = StringUtil.isNotEmpty(taskData?.thirdCaseNo)
        val packageCodeHasContent = StringUtil.isNotEmpty(taskData?.packageSerno)

        val spanBuilder = SpannableStringBuilder()
        // Each view is hidden when its value is null or empty, so no empty styled line is shown.
        ViewUtil.setVisible(mBinding.tvPackageThird, thirdCaseNoHasContent)
        if (thirdCaseNoHasContent) {
            spanBuilder.append(taskData?.thirdCaseNo)
            val endPosition = spanBuilder.length
            val startPosition = max(endPosition - showCodeLimit, 0)
            spanBuilder.setSpan(
                CharacterStyle.wrap(TextAppearanceSpan(this, R.style.text_style_red_28)),
                startPosition,
                endPosition,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            mBinding.tvPackageThird.text = spanBuilder
        }
        ViewUtil.setVisible(mBinding.tvPackageCode, packageCodeHasContent)
        if (packageCodeHasContent) {
            spanBuilder.clear()
            val packageCode = taskData?.packageSerno ?: ""
            spanBuilder.append(packageCode)
            val endPosition = spanBuilder.length
            val startPosition = max(endPosition - showCodeLimit, 0)
            spanBuilder.setSpan(
                CharacterStyle.wrap(TextAppearanceSpan(this, R.style.text_style_red_28)),
                startPosition,
                endPosition,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            mBinding.tvPackageCode.text = spanBuilder
        }
    }

    override fun onSuccess(postType: Int, baseResponseModel: BaseResponseModel?) {
        dismissWait()
        // A null response shows a hint and leaves the stored task unchanged.
        if (baseResponseModel == null) {
            setHintMsg(R.string.result_is_null)
            return
        }
        // When the login check returns true, nothing else is processed.
        if (LoginModel.checkLoginStatusJumpLoginPageV3(this, baseResponseModel)) {
            return
        }
        // A response of another type gives null data, so handling stops after the sound.
        val response = baseResponseModel as? TaskResponse
        val data = response?.data
        // The success sound plays before the null check, so it also plays when the response has no
        // task data. Only non-null data replaces the stored task.
        VoiceUtils.showVoiceCorrect(this)
        if (data == null) {
            return
        }
        taskInfo = data
        taskData = data.resultMap
        val resultPop = taskData?.packageCheckResultPop ?: ""
        // "A" or "B" opens the dialog; the isNotEmpty test is needed because "AB".contains("") is
        // true and would otherwise open it for an empty value.
        if (resultPop.isNotEmpty() && "AB".contains(resultPop)) {
            showCheckFailureDialog(taskData?.packageCheckResultPop)
        } else {
            // taskInfo was just set from non-null data, so the !! holds.
            ActivityJumpUtils.skipData(taskInfo!!, this, mCallback)
        }
    }

    private fun showCheckFailureDialog(resultPop: String?) {
        var title: String = ""
        var details: String = ""
        var leftBtn: String = ""
        // Backticks are needed because return is a keyword; the value is sent as confirmCheckFail.
        var `return`: String = "Y"

        // "A" uses the size-verification and delivery texts and sends "N"; any other value,
        // including "B", uses the size-limited texts and sends "Y".
        if ("A".equals(resultPop)) {
            title = getString(R.string.dialog_verify_size)
            details = getString(R.string.dialog_verify_size_delivery)
            leftBtn = getString(R.string.verify_delivery_not)
            `return` = "N"
        } else {
            title = getString(R.string.dialog_size_limited)
            details = getString(R.string.dialog_verify_package_confirm)
            leftBtn = getString(R.string.finish_verify)
            `return` = "Y"
        }
        val strBuilder = SpannableStringBuilder(title)
        strBuilder.append("\n")
        // The span starts after the newline, so only the details take text_style and the title
        // keeps the dialog's default style.
        val startPosition = strBuilder.length
        strBuilder.append(details)
        val endPosition = strBuilder.length
        strBuilder.setSpan(
            CharacterStyle.wrap(TextAppearanceSpan(this, R.style.text_style)),
            startPosition,
            endPosition,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        ConfirmDialog(this, object : ConfirmDialog.OnSimpleConfirmDialogCallBack() {
            override fun onLeftClick(dialog: Dialog) {
                super.onLeftClick(dialog)
                // The current inputs are read again when the button is pressed and sent with serno
                // and confirmCheckFail; the empty and zero checks of onClick are not run here.
                val model = mBinding.containerMeasureSize.getInputValues()
                model.serno = taskData?.packageSerno
                model.confirmCheckFail = `return`
                showWait()
                // Inside the anonymous callback, plain this is the callback, so the activity is
                // named explicitly.
                val command = taskInfo.buildTaskInfoCommand(this@VerifyPackageMeasureSizeV3, model)
                command.operationType = "SELF_INSPECTION"
                requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
            }
        }).setTitleText(getString(R.string.login_notice))
            .setHintString(strBuilder)
            .setLeftText(leftBtn)
            .setHintGravity(Gravity.CENTER)
            .setDialogCancelEnable(false)
            .setRightText(getString(R.string.check_size_re_enter))
            .showDialog()
    }
}
