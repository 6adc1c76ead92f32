/*
 * Shows a paged list of deduction orders that starts from the TaskInfoV3 passed in the intent, and
 * lets the user filter it by status tab, time range and order number. Each query builds an
 * InspectionCommandV3, wraps it with buildTaskInfoCommand and sends it through requestTask; the
 * reply comes back in onSuccess or onFailure under the same post type. Pull-to-refresh and
 * load-more share one swipe layout, so the isLoad flag decides which indicator to stop when a
 * reply arrives. The selected status lives in a companion field, so every instance of this screen
 * shares it.
 */
package com.gardania.sellerwho.v3.deduction

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.activity.HomePage
import com.gardania.sellerwho.databinding.DeductionOrderListBinding
import com.gardania.sellerwho.model.task.BaseResponseModel
import com.gardania.sellerwho.util.LogUtil
import com.gardania.sellerwho.v3.SearchV3
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.adapter.DeductOrderListAdapterV3
import com.gardania.sellerwho.v3.batch.Command
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.batch.PageCommandV3
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse
import com.belteria.module.commons.utils.OnMultiClickListener
import com.belteria.module.commons.utils.StringUtil
import com.belteria.module.commons.utils.VoiceUtils
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.DeductOrderListDetail

/**
 * Screen controller that also acts as the click handler for the four status tabs and the search
 * button.
 */
class DeductionOrderListV3 : SmqActivityV2(), View.OnClickListener {

    private var mBinding: DeductionOrderListBinding? = null
    /**
     * True while a load-more request is pending and false for a pull-to-refresh. Reply handlers
     * read it to stop the matching indicator.
     */
    private var isLoad: Boolean = false
    /**
     * Footer row added to the list and shown only while load-more runs.
     */
    var mListViewFooter: View? = null
    private var taskInfo: TaskInfoV3? = null
    private var orderListAdapter: DeductOrderListAdapterV3? = null
    private var selectTimeType: String? = null
    private var command: Command? = null
    /**
     * Result map from the intent. It holds the current page, its content and the per-status counts
     * that page numbers, tab labels and item clicks read.
     */
    private var taskData: ResultMap? = null

    /**
     * Created lazily on first use in initView, with this activity as the handler and an interval
     * of 1000. The tab buttons share this one instance.
     */
    private val clickListener: OnMultiClickListener by lazy {
        OnMultiClickListener(this, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.deduction_order_list)
        taskInfo = intent.getSerializableExtra("result") as? TaskInfoV3
        taskData = taskInfo?.resultMap
        initView()
        initData()
    }

    override fun initView() {
        setTaskTitle(R.string.deduct_order_list_title)

        initSpinner()

        /* listView的加载 */
        val mInflater = LayoutInflater.from(this)
        // Inflated against the list but not attached, then added as a footer. Because of this, the
        // list has one extra row past the content, which the item click handler must skip.
        mListViewFooter = mInflater.inflate(R.layout.list_footer, mBinding?.orderList as ViewGroup?, false)
        mBinding?.orderList?.addFooterView(mListViewFooter)
        mListViewFooter?.visibility = View.GONE

        val content: List<DeductOrderListDetail>? = taskData?.page?.content
        orderListAdapter = DeductOrderListAdapterV3(content)
        mBinding?.orderList?.adapter = orderListAdapter

        mBinding?.swipeLayout?.setColorSchemeResources(
                R.color.red,
                R.color.yellow,
                R.color.green,
                R.color.gray,
                R.color.white)

        mBinding?.btSearch?.setOnClickListener(clickListener)
        mBinding?.btSearchAll?.setOnClickListener(clickListener)
        mBinding?.btSearchReady?.setOnClickListener(clickListener)
        mBinding?.btSearchIng?.setOnClickListener(clickListener)
        mBinding?.btSearchComplement?.setOnClickListener(clickListener)
        setBtnBackGround()
    }

    /**
     * Highlights the tab that matches the shared status. A null or empty status selects the "all"
     * tab and is normalised to the empty string.
     */
    private fun setBtnBackGround() {
        if (!TextUtils.isEmpty(inspectionStatu)) {
            when (inspectionStatu) {
                ALL -> changeBtnBackgroud(R.id.bt_search_all)
                INIT -> changeBtnBackgroud(R.id.bt_search_ready)
                COMPLETED -> changeBtnBackgroud(R.id.bt_search_ing)
                CANCELED -> changeBtnBackgroud(R.id.bt_search_complement)
            }
        } else {
            inspectionStatu = ""
            changeBtnBackgroud(R.id.bt_search_all)
        }
    }

    private fun initSpinner() {
        val spinnerAadapter = ArrayAdapter.createFromResource(this,
                R.array.spingarr, R.layout.custom_spiner_text_item)
        spinnerAadapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        mBinding?.spinner?.adapter = spinnerAadapter
        spinnerAadapter.notifyDataSetChanged()
        // Starts at position 1, which onItemSelected maps to the time scope "3".
        mBinding?.spinner?.setSelection(1, true)
    }

    override fun onSuccess(postType: Int, baseResponseModel: BaseResponseModel?) {
        super.onSuccess(postType, baseResponseModel)
        // Only replies to the order-list request are handled here. Replies from the item-click
        // request reach just the base class.
        if (postType == Constant.TYPE_GET_DEDUCT_ORDERLIST) {
            try {
                // Clears the order-number field so that the next search starts from an empty
                // filter.
                mBinding?.etOrderNo?.setText("")
                VoiceUtils.showVoiceCorrect(this)
                var result: TaskResponse? = baseResponseModel as? TaskResponse
                taskInfo = result?.data
                orderListAdapter?.notifyDataSetChanged()
                // A load-more stops the loading state and hides the footer. A refresh stops the
                // refresh spinner instead.
                if (isLoad) {
                    mBinding?.swipeLayout?.setLoading(false)
                    if (mListViewFooter?.visibility == View.VISIBLE)
                        mListViewFooter?.visibility = View.GONE
                } else {
                    mBinding?.swipeLayout?.setRefreshing(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onFailure(postType: Int, baseResponseModel: BaseResponseModel?) {
        dismissWait()
        VoiceUtils.showVoiceError(this)
        if (isLoad) {
            mBinding?.swipeLayout?.setLoading(false)
            if (mListViewFooter?.visibility == View.VISIBLE)
                mListViewFooter?.visibility = View.GONE
        } else {
            mBinding?.swipeLayout?.setRefreshing(false)
        }
        this.requestFocus()
        // Builds the hint as "code msg", leaving out whichever part is empty. With no response
        // model at all, a fixed hint code is shown.
        if (baseResponseModel != null) {
            var msg: String = ""
            if (!TextUtils.isEmpty(baseResponseModel.code)) {
                msg += baseResponseModel.code + " "
            }
            if (!TextUtils.isEmpty(baseResponseModel.msg)) {
                msg += baseResponseModel.msg
            }
            setHintMsg(msg)
        } else {
            setErrorHintMsg("02024200004")
        }
    }

    override fun initData() {
        setTaskTitle(R.string.deduct_order_list_title)
        this.showBack()
        mBinding?.head?.headerSearch?.visibility = View.VISIBLE
        // Fills the three status tabs with their counts by formatting each string resource with
        // the count and rendering it as HTML. Without task data, the tabs keep their layout text.
        if (taskData != null) {
            var ready: String = resources.getString(R.string.deduct_waiting_for)
            ready = String.format(ready, StringUtil.intToString(taskData?.orderCount?.initCount))
            mBinding?.btSearchReady?.text = Html.fromHtml(ready)

            var ongoing: String = resources.getString(R.string.deduct_completment)
            ongoing = String.format(ongoing, StringUtil.intToString(taskData?.orderCount?.completedCount))
            mBinding?.btSearchIng?.text = Html.fromHtml(ongoing)

            var complement: String = resources.getString(R.string.deduct_cancel)
            complement = String.format(complement, StringUtil.intToString(taskData?.orderCount?.canceledCount))
            mBinding?.btSearchComplement?.text = Html.fromHtml(complement)
        }
        mBinding?.addDeductOrder?.setOnClickListener {
            startActivity(Intent(this, DeductionBeginTaskV3::class.java))
        }
        mBinding?.orderList?.setOnItemClickListener { _, _, position, _ ->
            if (position >= (taskData?.page?.content?.size ?: 0)) return@setOnItemClickListener
            // Sets the step name on the task before the command is built from it, so the request
            // carries this step.
            taskInfo?.taskStepNo = "deduction.orderDetail.v3"
            val inspectionCommand = InspectionCommandV3()
            var content: List<DeductOrderListDetail>? = taskData?.page?.content
            if (content != null && !content.isEmpty()) {
                if (!TextUtils.isEmpty(content[position].deductionNo)) {
                    inspectionCommand.deductionNo = content[position].deductionNo
                }
                if (!TextUtils.isEmpty(content[position].winitOrderNo)) {
                    inspectionCommand.winitOrderNo = content[position].winitOrderNo
                }
            }
            // The command is sent under the scan-task operation type, not the order-list type.
            var command: Command = taskInfo.buildTaskInfoCommand(this, inspectionCommand)
            requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
        }
        mBinding?.spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                selectTimeType = "1"
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val spinnerItems = resources.getStringArray(R.array.spingarr)
                // Maps the spinner position to the scope string sent in queryOrderList. For
                // example, position 2 gives "6", position 4 gives "0", and position 0 or any other
                // gives "1".
                selectTimeType = when (position) {
                    1 -> "3"
                    2 -> "6"
                    3 -> "12"
                    4 -> "0"
                    else -> "1"
                }
            }
        }
        // On refresh, a page number above 1 re-requests the previous page, so page 2 reloads page
        // 1. Otherwise the first query runs again with the current status and filters.
        mBinding?.swipeLayout?.setOnRefreshListener {
            isLoad = false
            if (null == command) {
                command = Command()
            }
            isLoad = false
            // With no task data there is nothing to page through, so the spinner is stopped at
            // once.
            if (null == taskData) {
                stopLoadingIndicator()
            } else {
                val pageNo: Int = taskData?.page?.number ?: 0
                if (pageNo > 1) {
                    getOrderList(pageNo - 1)
                } else {
                    queryOrderList(inspectionStatu)
                }
            }
        }
        // On load-more, the footer is shown and the next page is requested while pages remain.
        // With number 2 and totalPages 5, page 3 is requested; with number 5, loading just stops.
        mBinding?.swipeLayout?.setOnLoadListener {
            isLoad = true
            if (mListViewFooter?.visibility == View.GONE)
                mListViewFooter?.visibility = View.VISIBLE
            if (null == taskData) {
                stopLoadingIndicator()
            } else {
                val pageNo: Int = this.taskData?.page?.number ?: 0
                val totalPages: Int? = taskData?.page?.totalPages ?: 0
                if (pageNo < totalPages!!) {
                    getOrderList(pageNo + 1)
                } else {
                    stopLoadingIndicator()
                }
            }
        }
    }

    /**
     * Opens the search screen and tags the request with the type "DeductionOrderList".
     */
    fun doSearch(view: View) {
        val intent = Intent(this, SearchV3::class.java)
        intent.putExtra("type", "DeductionOrderList")
        this.startActivity(intent)
    }

    /**
     * Stops whichever indicator is active, using the same isLoad rule as the reply handlers.
     */
    private fun stopLoadingIndicator() {
        if (isLoad) {
            mBinding?.swipeLayout?.setLoading(false)
            if (mListViewFooter?.visibility == View.VISIBLE)
                mListViewFooter?.visibility = View.GONE
        } else
            mBinding?.swipeLayout?.setRefreshing(false)
    }

    /**
     * Requests one page, filtered only by the shared status when that status is set. The time
     * scope and order number are not sent here.
     */
    private fun getOrderList(pageNo: Int) {
        val inspectionCommand = InspectionCommandV3()
        val pageCommand = PageCommandV3()
        pageCommand.pageNo = pageNo
        inspectionCommand.pageVo = pageCommand
        if (!TextUtils.isEmpty(inspectionStatu)) {
            inspectionCommand.deductionStatus = inspectionStatu
        }
        var command: Command = taskInfo.buildTaskInfoCommand(this, inspectionCommand)
        requestTask(Constant.TYPE_GET_DEDUCT_ORDERLIST, command, TaskResponse::class.java)
    }

    /**
     * Resets all four tabs to no background and the main text colour, then gives the chosen one
     * the button shape and white text. Only one tab looks selected at a time.
     */
    private fun changeBtnBackgroud(id: Int) {
        for (tabId in intArrayOf(R.id.bt_search_all, R.id.bt_search_ready, R.id.bt_search_ing, R.id.bt_search_complement)) {
            val tab = findViewById<TextView>(tabId)
            tab.background = null
            tab.setTextColor(ContextCompat.getColor(this, R.color.text_main))
        }
        val bt = this.findViewById<View>(id) as TextView
        bt.setBackgroundResource(R.drawable.button_shape)
        bt.setTextColor(0xFFFFFFFF.toInt())

    }

    private fun queryOrderList(inspectionStatus: String?) {
        val inspectionCommand = InspectionCommandV3()
        // Stores the status in the shared field so that paging and setBtnBackGround use the same
        // filter later.
        inspectionStatu = inspectionStatus
        // A set status sends only that status. An empty status sends the spinner's scope and the
        // trimmed order number from the text field instead.
        if (!TextUtils.isEmpty(inspectionStatus) && "" != inspectionStatus) {
            LogUtil.i("inspectionStatus===", inspectionStatus)
            inspectionCommand.deductionStatus = inspectionStatus
        } else {
            if (!TextUtils.isEmpty(selectTimeType)) {
                inspectionCommand.scop = selectTimeType
            }
            LogUtil.i("inspectionStatus==========", inspectionStatus)
            if (!TextUtils.isEmpty(inspectionStatu)) {
                inspectionCommand.deductionStatus = inspectionStatu
            }
            var text: CharSequence? = mBinding?.etOrderNo?.text
            if (!TextUtils.isEmpty(text)) {
                // Trims every leading and trailing character up to and including a space, which
                // covers control characters too.
                inspectionCommand.winitOrderNo = text.toString().trim { it <= ' ' }
            }
        }

        val command = taskInfo.buildTaskInfoCommand(this, inspectionCommand)
        requestTask(Constant.TYPE_GET_DEDUCT_ORDERLIST, command, TaskResponse::class.java)
    }

    /**
     * After the base back handling, this goes to the home page and finishes, instead of returning
     * to the previous screen.
     */
    override fun onBack(v: View?) {
        super.onBack(v)
        this.startActivity(Intent(this, HomePage::class.java))
        this.finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The search button queries with an empty status, which applies the time scope and
            // order number filters but keeps the current tab highlight.
            R.id.bt_search -> queryOrderList("")
            R.id.bt_search_all -> {
                changeBtnBackgroud(R.id.bt_search_all)
                queryOrderList("")
            }
            R.id.bt_search_ready -> {
                changeBtnBackgroud(R.id.bt_search_ready)
                queryOrderList(INIT)
            }
            R.id.bt_search_ing -> {
                changeBtnBackgroud(R.id.bt_search_ing)
                queryOrderList(COMPLETED)
            }
            R.id.bt_search_complement -> {
                changeBtnBackgroud(R.id.bt_search_complement)

                queryOrderList(CANCELED)
            }
        }
    }

    /**
     * Status values sent as deductionStatus. ALL is empty, so selecting it sends no status at all.
     */
    companion object {
        /** 待处理的工单  */
        private val INIT = "INIT"
        /** 已处理的工单  */
        private val COMPLETED = "COMPLETED"
        /** 已取消的工单 */
        private val CANCELED = "CANCELED"
        /** 所有工单 */
        private val ALL = ""

        /**
         * Shared by every instance of this screen and kept for as long as the class stays loaded.
         * A new screen therefore reopens on the last selected tab.
         */
        private var inspectionStatu: String? = null
    }
}
