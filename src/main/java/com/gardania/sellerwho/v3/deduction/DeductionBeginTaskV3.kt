/*
 * Screen for adding packages to a deduction by scanning. Each code that the auto-scan helper
 * delivers from the input field is wrapped in an InspectionCommandV3 and tagged with the fixed
 * step "deduction.scanAdd.v3". The command is built from this screen's TaskInfoV3 and sent to the
 * scan-task service, with TaskResponse as the expected reply type.
 */
package com.gardania.sellerwho.v3.deduction

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.databinding.DeductionBeginTaskBinding
import com.gardania.sellerwho.util.EditTextUtil
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse

class DeductionBeginTaskV3 : SmqActivityV2() {
    private var taskInfo: TaskInfoV3? = null
    private var mBinding: DeductionBeginTaskBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.deduction_begin_task)

        // A new, empty TaskInfoV3 is created here instead of being read from the intent, so the
        // screen starts with no earlier task state.
        taskInfo = TaskInfoV3()
        // Runs after setContentView, because before that the binding is null and the safe calls
        // would silently skip hooking up the scanner.
        initView()
        initData()
    }

    override fun initView() {
        val string = resources.getString(R.string.deduct_add_scan_packages)
        mBinding?.scanLayoutNew?.tvHint?.text = Html.fromHtml(string)
        EditTextUtil.setAutoScan(mBinding?.llWhole,
            mBinding?.scanLayoutNew?.etCode)
        { text: String? ->
            scanSubmit(text)
        }
    }

    override fun initData() {
        setTaskTitle(R.string.deduct_add)
        showBack()
        super.initData()
    }

    fun scanSubmit(serNo: String?) {
        val scanCommand = InspectionCommandV3()
        scanCommand.scanSerno = serNo
        // The step is stored on the same taskInfo that buildTaskInfoCommand is then called on, so
        // it has to be set first.
        taskInfo?.taskStepNo = "deduction.scanAdd.v3"
        val command = taskInfo.buildTaskInfoCommand(this, scanCommand)
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
    }

    override fun onBack(v: View?) {
        super.onBack(v)
        finish()
    }
}
