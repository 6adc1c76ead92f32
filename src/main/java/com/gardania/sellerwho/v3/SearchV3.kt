/*
 * Searches inbound inspection orders or deduction orders by a scanned or typed code. The mode
 * comes from the "type" intent extra compared with INSPECTIONORDER. A scan through
 * EditTextUtil.setAutoScan, or the dosearchs handler, fills searchBarcode and calls scanSubmit.
 * scanSubmit builds an InspectionCommandV3 from shared preferences, wraps it with the current
 * taskInfo and sends a list request. onSuccess stores the returned taskInfo and resultMap, then
 * fills the ListView with the matching adapter. A row tap reads the order numbers at that position
 * from the same stored resultMap and sends a TYPE_SCANOPERATE request, so taskInfo and taskData
 * are the state shared between a list response and later taps.
 */
package com.gardania.sellerwho.v3

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.databinding.SearchBinding
import com.gardania.sellerwho.model.task.BaseResponseModel
import com.gardania.sellerwho.util.EditTextUtil
import com.gardania.sellerwho.util.SharedPrefsUtil
import com.gardania.sellerwho.v3.adapter.DeductOrderListAdapterV3
import com.gardania.sellerwho.v3.adapter.OrderListAdapterV3
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.model.DeductOrderListDetail
import com.gardania.sellerwho.v3.model.OrderListDetail
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse
import com.belteria.module.commons.core.DataService
import com.belteria.module.commons.utils.VoiceUtils

class SearchV3 : SmqActivityV2() {
    private var orderListAdapter: OrderListAdapterV3? = null
    private var deductOrderListAdapter: DeductOrderListAdapterV3? = null

    private var taskInfo: TaskInfoV3? = null
    private var taskData: ResultMap? = null

    private var hint_old: TextView? = null
    private var et_code: EditText? = null
    private var relative: RelativeLayout? = null
    private var order_list: ListView? = null
    private var dosearch: ImageButton? = null

    private var searchBarcode: String? = null
    private lateinit var taskInfoMsg: TaskResponse
    private lateinit var mBinding: SearchBinding
    var mListViewFooter: View? = null
    var value: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this@SearchV3,
            R.layout.search
        ) as SearchBinding
        // Any value other than INSPECTIONORDER takes the deduction path everywhere in this class,
        // including null when the extra is absent.
        value = intent.getStringExtra("type")
        initView()
        initData()
    }

    override fun initView() {
        hint_old = findViewById<View>(R.id.hint_old) as TextView
        et_code = findViewById<View>(R.id.et_code) as EditText
        relative = findViewById<View>(R.id.relative) as RelativeLayout
        order_list = findViewById<View>(R.id.order_list) as ListView
        dosearch = findViewById<View>(R.id.dosearch) as ImageButton
        // Scanner input takes the same path as a manual search: it sets searchBarcode, then calls
        // scanSubmit.
        EditTextUtil.setAutoScan(relative, et_code) { text: String ->
            searchBarcode = text
            scanSubmit()
        }
    }

    override fun initData() {
        setTaskTitle(R.string.search_title)
        showBack()
        requestFocus()
        // position indexes into the list kept in taskData from the last list response, not into a
        // fresh query.
        mBinding.orderList.setOnItemClickListener { parent, view, position, id ->
            val inspectionCommand = InspectionCommandV3()
            buildTaskInfo(position, inspectionCommand)
            showWait()
            val command = taskInfo.buildTaskInfoCommand(this, inspectionCommand)
            // request type for the order detail, handled in onSuccess
            requestTask(
                Constant.TYPE_SCANOPERATE,
                command,
                TaskResponse::class.java
            )
        }
    }


    private fun buildTaskInfo(position: Int, inspectionCommand: InspectionCommandV3) {
        // The inbound branch sets only winitOrderNo. The deduction branch also sets deductionNo
        // and changes the stored taskInfo's step before the command is built. If position is out
        // of range or no list has loaded, the command keeps no order numbers, but the request is
        // still sent.
        if (INSPECTIONORDER == value) {//入库
            var inboundOrderList: List<OrderListDetail>? = null
            if (taskData != null && taskData!!.pages != null) {
                inboundOrderList = taskData!!.pages!!.content
            }
            if (inboundOrderList != null && !inboundOrderList.isEmpty() && inboundOrderList.size > position) {
                inspectionCommand.winitOrderNo = inboundOrderList[position].winitOrderNo
            }

        } else {
            if (taskInfo != null) {
                // The change stays on the stored taskInfo until the next list response replaces
                // that object.
                taskInfo!!.taskStepNo = "deduction.orderDetail"
            }
            var deductionOrderList: List<DeductOrderListDetail>? = null
            if (taskData != null && taskData!!.page != null) {
                deductionOrderList = taskData!!.page!!.content
            }
            if (deductionOrderList != null && !deductionOrderList.isEmpty() && deductionOrderList.size > position) {
                inspectionCommand.deductionNo = deductionOrderList[position].deductionNo
                inspectionCommand.winitOrderNo = deductionOrderList[position].winitOrderNo
            }
        }
    }

    /**
     * postType matches the code passed to requestTask: Constant.TYPE_SCANOPERATE is the order detail, Constant.TYPE_GET_ORDERLIST the
     * inbound list and Constant.TYPE_GET_DEDUCT_ORDERLIST the deduction list. Any exception is printed and swallowed, so the
     * screen stays as it was.
     */
    override fun onSuccess(postType: Int, baseResponseModel: BaseResponseModel?) {
        try {
            dismissWait()
            // A null response only shows a hint; the list and the stored task data keep their
            // previous state.
            if (baseResponseModel == null) {
                setHintMsg(R.string.result_is_null)
                return
            }
            when (postType) {
                Constant.TYPE_SCANOPERATE -> {
                    VoiceUtils.showVoiceCorrect(this@SearchV3)
                    scanOperateResponse(baseResponseModel)
                }
                // inspection order list
                Constant.TYPE_GET_ORDERLIST -> {
                    dismissWait()
                    et_code!!.setText("")
                    VoiceUtils.showVoiceCorrect(this)
                    // If the response is not a TaskResponse, taskInfo and taskData become null.
                    // The empty-result branch then shows, and later row taps carry no order
                    // numbers.
                    val response = baseResponseModel as? TaskResponse
                    taskInfo = response?.data
                    taskData = taskInfo?.resultMap
                    var inboundOrderList: List<OrderListDetail>? = taskData?.pages?.content
                    // A non-empty list replaces the adapter and hides the hint. A missing or empty
                    // list shows the hint and hides the list. For example, three returned orders
                    // give an adapter with three rows.
                    if (inboundOrderList != null && inboundOrderList.isNotEmpty()) {
                        inboundOrderList = taskData?.pages?.content
                        orderListAdapter = OrderListAdapterV3(inboundOrderList)
                        order_list?.adapter = orderListAdapter
                        hint_old?.visibility = View.GONE
                        order_list?.visibility = View.VISIBLE
                    } else {
                        hint_old?.visibility = View.VISIBLE
                        order_list?.visibility = View.GONE
                    }
                    et_code?.setHint(R.string.scan_pacakge_hint)
                }
                // deduction order list
                Constant.TYPE_GET_DEDUCT_ORDERLIST -> {
                    dismissWait()
                    et_code?.setText("")
                    VoiceUtils.showVoiceCorrect(this)
                    val response = baseResponseModel as? TaskResponse
                    taskInfo = response?.data
                    taskData = taskInfo?.resultMap

                    var deductionOrderList: List<DeductOrderListDetail>? =
                        taskData?.page?.content
                    // Same rule as the inbound branch, but it reads the singular page field and
                    // uses the deduction adapter.
                    if (deductionOrderList != null && deductionOrderList.isNotEmpty()) {
                        if (taskData != null && taskData!!.page != null) {
                            deductionOrderList = taskData!!.page?.content
                        }
                        deductOrderListAdapter = DeductOrderListAdapterV3(deductionOrderList)
                        order_list?.adapter = deductOrderListAdapter
                        hint_old?.visibility = View.GONE
                        order_list?.visibility = View.VISIBLE
                    } else {
                        hint_old?.visibility = View.VISIBLE
                        order_list?.visibility = View.GONE
                    }
                    et_code?.setHint(R.string.scan_pacakge_hint)
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBack(v: View?) {
        finish()
    }

    /**
     * Reads the typed text instead of scanner input, then follows the same submit path.
     */
    fun dosearchs(v: View?) {
        searchBarcode = et_code?.text?.toString()
        scanSubmit()
    }

    private fun scanSubmit() {

        // The trim lambda strips spaces and control characters at both ends, so "  AB12\n" becomes
        // "AB12". Null or blank input returns before the wait indicator is shown or any request is
        // sent.
        if (searchBarcode == null || searchBarcode!!.trim { it <= ' ' }.isEmpty()) {
            return
        }
        val scanCommand = InspectionCommandV3()
        scanCommand.winitOrderNo = searchBarcode!!.trim { it <= ' ' }
        showWait()
        // Must run before buildTaskInfoCommand so the wrapped command already carries the
        // operation type, user values, language and task step.
        checkTaskInfo(scanCommand)
        val command = taskInfo.buildTaskInfoCommand(this, scanCommand)
        // The request type code decides which onSuccess branch handles the reply:
        // TYPE_GET_ORDERLIST for inbound, TYPE_GET_DEDUCT_ORDERLIST otherwise.
        if (INSPECTIONORDER == value) {
            requestTask(
                Constant.TYPE_GET_ORDERLIST,
                command,
                TaskResponse::class.java
            )
        } else {
            requestTask(
                Constant.TYPE_GET_DEDUCT_ORDERLIST,
                command,
                TaskResponse::class.java
            )
        }
    }

    companion object {
        const val INSPECTIONORDER = "InspectionOrderList"
        const val DEDUCTIONORDER = "DeductionOrderList"
    }

    /**
     * The string read with "login" and "User" becomes username. The one read with "warehouseCode"
     * and "userCode" becomes customerCode. The local variable names do not match the fields they
     * fill. Each read passes an empty string as its last argument.
     */
    private fun checkTaskInfo(scanCommand: InspectionCommandV3) {
        val operateType = SharedPrefsUtil.getValue(
            "OperateType", this,
            "operateType", ""
        )
        scanCommand.operationType = operateType
        val warehouseCode = SharedPrefsUtil.getValue(
            "login",
            this, "User", ""
        )
        val userCode = SharedPrefsUtil.getValue(
            "warehouseCode",
            this, "userCode",
            ""
        )
        scanCommand.customerCode = userCode
        val language = DataService.deviceService.languageParam
        scanCommand.language = language
        // The deduction step here is the same value that a row tap writes into taskInfo.taskStepNo
        // in buildTaskInfo.
        if (INSPECTIONORDER == value) {
            scanCommand.taskStep = "inspection.scanPageInboundOrder"
        } else {
            scanCommand.taskStep = "deduction.orderDetail"
        }
        scanCommand.username = warehouseCode
    }
}
