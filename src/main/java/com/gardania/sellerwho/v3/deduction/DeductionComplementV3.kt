/*
 * Confirmation screen that completes a deduction. It takes a TaskInfoV3 from the "result" intent
 * extra and shows that task's order number and package count in a hint. On confirm it checks the
 * typed password against the stored login digest, and only on a match does it send a
 * "deduction.scanComplete.v3" command to the scan-task service. Cancel and back both just close
 * the screen.
 */
package com.gardania.sellerwho.v3.deduction

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.databinding.DeductComplementBinding
import com.gardania.sellerwho.util.CommonUtils
import com.gardania.sellerwho.util.NumUtil
import com.gardania.sellerwho.util.SharedPrefsUtil
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse

class DeductionComplementV3 : SmqActivityV2() {
    private var taskInfo: TaskInfoV3? = null
    private var taskData: ResultMap? = null
    private var mBinding: DeductComplementBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.deduct_complement)
        // The safe cast gives null instead of throwing when the extra is missing or of another
        // type, and taskData is then null too.
        taskInfo = intent.getSerializableExtra("result") as? TaskInfoV3
        taskData = taskInfo?.resultMap
        initView()
        initData()
    }

    override fun initView() {
        setTaskTitle(R.string.complement_title)
        showBack()
    }

    override fun initData() {
        val hintString = resources.getString(R.string.deduct_confirm_hint)
        // The order number is passed first and the package count second.
        val format = String.format(hintString, taskData?.winitOrderNo, NumUtil.integerZeroString(taskData?.packageQty))
        mBinding?.hintMsg?.text = Html.fromHtml(format)
    }

    fun cancelDeduct(v: View?) {
        finish()
    }

    fun complementDeduct(v: View?) {
        // text is nullable, and calling toString on null gives the four letters "null", so a
        // missing field is digested as that string.
        val text = mBinding?.etPassword?.text.toString().trim()
        val scanCommand = InspectionCommandV3()
        val currentPwd =
            SharedPrefsUtil.getValue("login", this, "Pass", "")
        // The password is checked locally against the saved login digest, and only a match sends
        // the request.
        if (currentPwd == CommonUtils.passwordDigest(this, text)) {
            taskInfo?.taskStepNo = "deduction.scanComplete.v3"
            // Blank deduction or order numbers are left unset on the command instead of being sent
            // as empty strings.
            if (!TextUtils.isEmpty(taskData?.deductionNo)) {
                scanCommand.deductionNo = taskData?.deductionNo
            }
            if (!TextUtils.isEmpty(taskData?.winitOrderNo)) {
                scanCommand.winitOrderNo = taskData?.winitOrderNo
            }
            val command = taskInfo.buildTaskInfoCommand(this, scanCommand)
            requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
        } else {
           // A mismatch only shows a hint: no request is sent and the typed text stays in the
           // field.
           setHintMsg(R.string.deduct_password_is_error)
        }
    }

    override fun onBack(v: View?) {
        finish()
    }

}
