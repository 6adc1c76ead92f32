/*
 * Runs the inspection home screen: a two-entry menu, a barcode field and an order list that is
 * filled from server replies. Menu clicks, scans and order-row clicks each build an
 * InspectionCommandV3, turn it into request data with buildTaskInfoCommand, and send it with
 * requestTask under their own request code. onSuccess handles the replies: a Type_ORDERLIST reply
 * replaces taskInfo, taskData and the list adapter, and later order-row clicks read from that
 * state. The isBack flag records whether the list or the empty hint is showing, so onBack either
 * goes back to the menu or leaves for Login.
 */
package com.gardania.sellerwho.v3

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.activity.Login
import com.gardania.sellerwho.databinding.HomepageBinding
import com.gardania.sellerwho.model.task.BaseResponseModel
import com.gardania.sellerwho.util.EditTextUtil
import com.gardania.sellerwho.util.SharedPrefsUtil
import com.gardania.sellerwho.v3.adapter.HomePageListAdapterV3
import com.gardania.sellerwho.v3.adapter.OrderListAdapterV3
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse
import com.belteria.module.commons.core.DataService
import com.belteria.module.commons.utils.VoiceUtils

class HomePageV3 : SmqActivityV2() {
    /**
     * Holds the result map from the latest Type_ORDERLIST reply; its content also feeds the list
     * adapter, so a row position here matches the same row on screen.
     */
    private var taskData: ResultMap? = null
    private var orderListAdapter: OrderListAdapterV3? = null
    /**
     * This is null until the first Type_ORDERLIST reply, and onBack treats null like false, so
     * Back before any reply opens Login.
     */
    private var isBack: Boolean? = null
    private lateinit var mBinding: HomepageBinding
    private var taskInfo:TaskInfoV3? = null
    private var taskInfoMsg: TaskResponse? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initView and initData, because both read the lateinit mBinding.
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.homepage)
        initView()
        initData()
    }

    override fun initView() {

        val rootView: View = mBinding.relative
        // Scanned input on homeEtCode goes to scanSubmit, the same path dosearchs uses for typed
        // input.
        EditTextUtil.setAutoScan(rootView, mBinding.homeEtCode) { barcodeValue: String -> this.scanSubmit(barcodeValue) }
    }

    override fun initData() {
        showBack()
        setTaskTitle(R.string.inspection_title)
        // A row click sends TYPE_SCANOPERATE with the stored taskInfo, so it depends on the last
        // Type_ORDERLIST reply for both the order number and the base task.
        mBinding!!.orderLists.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            val command = InspectionCommandV3()
            buildTaskInfo(position, command)
            showWait()
            val requestCommandData = taskInfo.buildTaskInfoCommand(this, command)
            requestTask(Constant.TYPE_SCANOPERATE,requestCommandData,  TaskResponse::class.java)
        }

        // The list order fixes the positions used below: index 0 is the order list and index 1 is
        // deduction. Reordering these titles means changing the when branches to match.
        val mTitleList = ArrayList<String>()
        mTitleList.add(resources.getString(R.string.home_page_title_order_list))
        mTitleList.add(resources.getString(R.string.home_page_title_deduction))
        mBinding.homepageList.adapter = HomePageListAdapterV3(mTitleList)

        mBinding.homepageList.setOnItemClickListener(AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            when (position) {
                0 -> {
                    // This stores the mode before the request is sent; scanSubmit writes
                    // SELF_INSPECTION again on every scan.
                    SharedPrefsUtil.putValue(
                        "OperateType",
                        this@HomePageV3,
                        "operateType",
                        "SELF_INSPECTION"
                    )
                    getOrderListInfos()
                }
                1 -> {
                    SharedPrefsUtil.putValue(
                        "OperateType",
                        this@HomePageV3,
                        "operateType",
                        "DEDUCTION"
                    )
                    getDeductionInfos()
                }
                else -> {}
            }
        })
    }

    private fun buildTaskInfo(
        position: Int,
        command: InspectionCommandV3
    ) {
       // Example: with 3 rows, position 2 copies list[2].winitOrderNo. Position 3 or a null list
       // leaves the command's winitOrderNo unset.
       val list =taskData?.pages?.content
        if(list != null&&list.size >position){
            command.winitOrderNo = list[position].winitOrderNo
        }
    }

    /**
     * Only the order-click (Constant.TYPE_SCANOPERATE) and scan (Constant.Type_ORDERLIST) replies are handled here; other request
     * codes get only the base handling. Any exception, including a null model hitting the !!, is
     * printed and swallowed, leaving the screen as it was.
     */
    override fun onSuccess(postType: Int, baseResponseModel: BaseResponseModel?) {
        try {
            super.onSuccess(postType, baseResponseModel)
            when (postType) {
                Constant.TYPE_SCANOPERATE -> {
                    VoiceUtils.showVoiceCorrect(this)
                    scanOperateResponse(baseResponseModel!!)
                }

                Constant.Type_ORDERLIST -> {
                    dismissWait()
                    mBinding.homeEtCode.setText("")
                    VoiceUtils.showVoiceCorrect(this)
                    // as? yields null for any other model type, so taskInfo and taskData become
                    // null and the else branch shows the empty hint.
                    taskInfoMsg = baseResponseModel as? TaskResponse
                    taskInfo = taskInfoMsg?.data
                    taskData = taskInfo?.resultMap
                    val list = taskData?.pages?.content

                    // Both branches set isBack and show the scan field with the package hint. They
                    // differ only in whether the order list or hintNon is visible.
                    if (list  != null&&list .size > 0) {
                        isBack = true
                        // A new adapter is built for each reply rather than updating the old one.
                        orderListAdapter = OrderListAdapterV3(taskData?.pages?.content)
                        mBinding.orderLists.adapter = orderListAdapter
                        mBinding.homepageList.visibility = View.GONE
                        mBinding.orderLists.visibility = View.VISIBLE
                        mBinding.hintNon.visibility = View.GONE
                        mBinding.homeEtCode.visibility = View.VISIBLE
                        mBinding.homeEtCode.setHint(R.string.scan_pacakge_hint)
                    } else {
                        isBack = true
                        mBinding.hintNon.visibility = View.VISIBLE
                        mBinding.homepageList.visibility = View.GONE
                        mBinding.orderLists.visibility = View.GONE
                        mBinding.homeEtCode.visibility = View.VISIBLE
                        mBinding.homeEtCode.setHint(R.string.scan_pacakge_hint)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dosearchs(v: View) {
        // The text is trimmed, so a blank or whitespace-only field sends nothing.
        val barcodeValue = mBinding.homeEtCode.text?.toString()?.trim()
        if (barcodeValue != null && barcodeValue.isNotEmpty()) {
            scanSubmit(barcodeValue)
        }
    }

    /**
     * Fields are filled on the command before buildTaskInfoCommand reads it. taskInfo is null
     * until a Constant.Type_ORDERLIST reply has arrived, so the first scan builds from null.
     */
    private fun scanSubmit(barcodeValue: String) {
        val command = InspectionCommandV3()

        command.winitOrderNo = barcodeValue
        showWait()
        // The barcode is set first, then checkTaskInfo adds the operation fields, all before
        // buildTaskInfoCommand reads the command.
        checkTaskInfo(command)
        SharedPrefsUtil.putValue(
            "OperateType",
            this@HomePageV3,
            "operateType",
            "SELF_INSPECTION"
        )
        val requestCommandData = taskInfo.buildTaskInfoCommand(this, command)
        requestTask(Constant.Type_ORDERLIST,requestCommandData,  TaskResponse::class.java)
    }

    private fun checkTaskInfo(command: InspectionCommandV3) {
        command.operationType = "SELF_INSPECTION"
        val language: String = DataService.deviceService.languageParam
        // Missing preferences fall back to an empty string. customerCode receives the warehouse
        // code, not a customer value.
        val amdUsername = SharedPrefsUtil.getValue("login", this, "User", "")
        val amdWarehouseCode = SharedPrefsUtil.getValue("warehouseCode", this, "userCode", "")
        command.customerCode = amdWarehouseCode
        command.language = language
        command.operationStep = "inspection.scanPageInboundOrder"
        command.username = amdUsername
    }
    private fun getOrderListInfos() {
        // A fresh TaskInfoV3 and an empty command are used here, not the stored taskInfo. The
        // TYPE_GET_ORDERLIST reply has no branch in onSuccess, so it gets only the base handling.
        val task = TaskInfoV3()
        val command = InspectionCommandV3()
        showWait()
        val requestCommandData = task.buildTaskInfoCommand(this, command)
        requestTask(Constant.TYPE_GET_ORDERLIST,requestCommandData,  TaskResponse::class.java)
    }
    private fun getDeductionInfos() {
        val task = TaskInfoV3()
        val command = InspectionCommandV3()
        showWait()
        // This works the same way as getOrderListInfos, but uses the TYPE_GET_DEDUCT_ORDERLIST
        // code, which onSuccess also leaves to the base handling.
        val requestCommandData = task.buildTaskInfoCommand(this, command)
        requestTask(Constant.TYPE_GET_DEDUCT_ORDERLIST,requestCommandData,  TaskResponse::class.java)
    }

    override fun onBack(v: View?) {
        if (isBack==true) {
            // This restores the menu and sets the hint to scan_pacakge_hints, a different resource
            // from the list view's hint. Clearing isBack makes the next Back leave for Login.
            mBinding.homepageList.visibility = View.VISIBLE
            isBack = false
            mBinding.orderLists.visibility = View.GONE
            mBinding.hintNon.visibility = View.GONE
            mBinding.homeEtCode.visibility = View.VISIBLE
            mBinding.homeEtCode.setHint(R.string.scan_pacakge_hints)
        } else {
            startActivity(Intent(this, Login::class.java))
            // finish removes this screen after Login is started, so Back from Login does not
            // return here.
            finish()
        }
    }
}
