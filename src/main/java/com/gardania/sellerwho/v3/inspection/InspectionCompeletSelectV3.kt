/*
 * Shows the outcome of a self-inspection for one task and lets the operator pick the next step.
 * onCreate reads a TaskInfoV3 from the "result" extra and keeps its resultMap for display. It then
 * wires three buttons and fills the order, package, item and SKU rows. Each button writes a step
 * code into the shared taskInfo, and submit sends the task to the scan task operation service.
 * Reinspection must be confirmed in a dialog first, and back tags the task with the back step
 * before doReturn.
 */
package com.gardania.sellerwho.v3.inspection

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil

import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.databinding.InspectionCompletedSelectV3Binding
import com.gardania.sellerwho.dialog.HintBackListener
import com.gardania.sellerwho.dialog.HintDialog
import com.gardania.sellerwho.util.NumUtil
import com.gardania.sellerwho.util.ViewUtil
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse

class InspectionCompeletSelectV3 : SmqActivityV2() {

    private var mBinding: InspectionCompletedSelectV3Binding? = null
    private var taskData: ResultMap? = null
    private var taskInfo: TaskInfoV3? = null
    /**
     * Step code of the last button pressed, set just before submit or the confirm dialog reads it.
     */
    private var step: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.inspection_completed_select_v3)
        // The as? cast gives null when the extra is missing or of another type, and initData then
        // sets only the title and hint and skips every task row.
        taskInfo = (intent.getSerializableExtra("result") as? TaskInfoV3)
        taskData = taskInfo?.resultMap

        initView()
        initData()
    }

    override fun initView() {
        mBinding?.run {
            inspectionAdd.setOnClickListener(mClickListener)
            inspectionRemove.setOnClickListener(mClickListener)
            inspectionAgain.setOnClickListener(mClickListener)
        }
    }

    override fun initData() {
        setTaskTitle(R.string.inspection_title)
        showBack()

        val hint = resources.getString(R.string.inspection_complete_hint)
        mBinding?.completeHint?.text = Html.fromHtml(hint)

        taskData?.let { data ->
            mBinding?.run {
                // The order number and package rows are made visible only when their value is
                // non-empty; otherwise they keep whatever visibility the layout gives them.
                if (!TextUtils.isEmpty(data.winitOrderNo)) {
                    llOrderNum.visibility = View.VISIBLE
                    orderNum.text = data.winitOrderNo
                }
                if (!TextUtils.isEmpty(data.packageSerno)) {
                    llPackageBar.visibility = View.VISIBLE
                    packageBarData.text = data.packageSerno
                }
                // Once task data exists the item and SKU rows always show, expected quantity first
                // and counted quantity second, so values rendered as 5 and 3 read 5|3.
                llItmeData.visibility = View.VISIBLE
                itmeData.text = String.format(
                    "%s|%s", NumUtil.integerZeroString(data.estimateItemQty),
                    NumUtil.integerZeroString(data.itemQty)
                )


                llSkuData.visibility = View.VISIBLE
                skuData.text = String.format(
                    "%s|%s", NumUtil.integerZeroString(data.estimateMerchandiseQty),
                    NumUtil.integerZeroString(data.merchandiseQty)
                )

                ViewUtil.setText(thirdPackage, R.string.text_package_no_third_co, data.thirdPartyCaseNo)
            }
        }
    }


    var mClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.inspection_add -> {
                    // Add and remove submit at once; only the reinspect branch goes through
                    // showConfimDialog.
                    step = "inspection.scanAddSingleItem.v3"
                    submit(step!!)
                }
                R.id.inspection_remove -> {
                    step = "inspection.goToRemoveSingleItem.v3"
                    submit(step!!)
                }
                R.id.inspection_again -> {
                    step = "inspection.scanReinspectPackage.v3"
                    showConfimDialog(step!!)
                }
            }
        }

        private fun showConfimDialog(step: String) {
            val hintDialog = HintDialog(this@InspectionCompeletSelectV3, R.string.repeat_inspect_item, true,
                object : HintBackListener {
                    override fun dialogConfirm() {
                        submit(step)
                    }
                    // Cancelling sends no request, and step keeps the reinspect code until another
                    // button sets it.
                    override fun dialogCancel() {

                    }
                })
            hintDialog.show()
        }
    }

    /**
     * The step is carried on taskInfo rather than on the command. buildTaskInfoCommand is called
     * on the nullable TaskInfoV3, so the request is still built when no task arrived.
     */
    fun submit(step: String) {
        val scanCommand = InspectionCommandV3()
        scanCommand.packageSerno = taskData?.packageSerno
        taskInfo?.taskStepNo = step
        scanCommand.operationType = "SELF_INSPECTION"
        val command = taskInfo.buildTaskInfoCommand(this, scanCommand)
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)


    }

    /**
     * super.onBack runs first. The return call is made only when a task was received, and the back
     * step code replaces any step a button set.
     */
    override fun onBack(v: View?) {
        super.onBack(v)
        taskInfo?.let {
            it.taskStepNo = "inspection.btnBack.v3"

            doReturn(this, it, "SELF_INSPECTION")
        }
    }
}
