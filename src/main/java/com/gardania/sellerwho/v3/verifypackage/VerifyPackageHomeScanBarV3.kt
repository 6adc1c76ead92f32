/*
 * Runs a package self-inspection screen: a scan field, a two-tab paged list of packages and a
 * finish button. Each request method sets mRequestType, builds a VerifyPackageModel into a command
 * from the TaskInfoV3 passed in the intent, and calls requestTask. onSuccess and onFailure then
 * route the reply. Paging state in mCurrentPageIndex and isEnd is reset on a tab change or refresh
 * and advanced by each list reply. Finishing takes two calls: checkPending asks the server first,
 * and only when it returns popTips does checkDialog compare counts before finishVerifyPackage.
 */
package com.gardania.sellerwho.v3.verifypackage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageButton

import androidx.databinding.DataBindingUtil

import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.activity.Login
import com.gardania.sellerwho.activity.model.LoginModel
import com.gardania.sellerwho.activity.verifypackage.VerifyPackageManager
import com.gardania.sellerwho.activity.verifypackage.VerifyStatus
import com.gardania.sellerwho.activity.verifypackage.widgets.CustomTabScrollView
import com.gardania.sellerwho.databinding.VerifyPackageHomeScanBarV3Binding
import com.gardania.sellerwho.dialog.ConfirmDialog
import com.gardania.sellerwho.model.task.BaseResponseModel
import com.gardania.sellerwho.util.ToastUtil
import com.gardania.sellerwho.util.ViewUtil
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.batch.buildCTXTaskInfoCommand
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.batch.VerifyPackageModel
import com.gardania.sellerwho.v3.model.Page
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse
import com.belteria.module.commons.utils.OnMultiClickListener
import com.belteria.module.commons.utils.VoiceUtils

/**
 * onClick only acts on tvFinish, which reaches it through clickListener; every other view is
 * ignored.
 */
class VerifyPackageHomeScanBarV3 : SmqActivityV2(), OnClickListener {
    companion object {
        /**
         * 请求的类型
         */
        private const val REQUEST_TYPE_SCAN: Int = 1

        /**
         * Of these types, only REQUEST_TYPE_CHECKING gets its own branch in onSuccess; replies to
         * the others go to the superclass, and list replies are told apart by postType instead.
         */
        private const val REQUEST_TYPE_LIST: Int = 2
        private const val REQUEST_TYPE_CHECKING: Int = 3
        private const val REQUEST_TYPE_FINISH: Int = 4
        private const val REQUEST_TYPE_DETAIL: Int = 5

        /**
         * Also decides the last page: a reply with fewer rows than this sets isEnd.
         */
        private const val REQUEST_PAGE_SIZE = 10
    }

    /**
     * Number of pages already received. A request asks for page mCurrentPageIndex + 1, and each
     * list reply adds one before the list is redrawn, so it reads 1 while the first page is
     * handled.
     */
    private var mCurrentPageIndex = 0
    private var mRequestType: Int = 0

    /**
     * When true, load-more requests are skipped; set from the size of the last page and cleared on
     * refresh or tab change.
     */
    private var isEnd = false

    private lateinit var mBinding: VerifyPackageHomeScanBarV3Binding

    /**
     * 是否初始化
     */
    private var isInit = false

    /**
     * Taken from taskInfo, so it is null when the intent carried no "result" extra; most request
     * builders then send a null customerCode.
     */
    private var taskData: ResultMap? = null

    private var taskInfo: TaskInfoV3? = null

    /**
     * Created lazily on first use in initView; it passes tvFinish clicks on to onClick with an
     * interval argument of 1000.
     */
    private val clickListener by lazy { OnMultiClickListener(this, 1000) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // taskInfo may be null if the "result" extra is missing or has another type, because of
        // the safe cast.
        mBinding = DataBindingUtil.setContentView(this, R.layout.verify_package_home_scan_bar_v3)
        taskInfo = intent?.getSerializableExtra("result") as? TaskInfoV3
        taskData = taskInfo?.resultMap

        // initView must run first: initData selects a tab, and the tab listener that starts the
        // list request is registered in initView.
        initView()
        initData()
    }

    override fun onClick(view: View) {
        if (view === mBinding.tvFinish) {
            // The finish flow needs at least one selected package; with none, only a toast is
            // shown.
            if (mBinding.formWidget.getCheckListSerno().isEmpty()) {
                ToastUtil.showCenter(view.context, view.context.getString(R.string.toast_selected_limit))
            } else {
                checkPending()
            }
        }
    }

    override fun initView() {
        super.initView()

        // Each scanned serial number is sent to the server at once through scanSubmit.
        mBinding.etCode.setOnScanSernoViewCallBack { serNo ->
            scanSubmit(serNo)
        }

        mBinding.tvFinish.setOnClickListener(clickListener)

        mBinding.formWidget.setListFormCallBack(object : PackagePendingListWidget.OnListFormCallBack {
            override fun onPackageListClick(model: VerifyPackageModel) {
                model?.let {
                    onPackageListItemClick(it)
                }
            }
        })

        mBinding.tabPackage.setTabSelectedListener(object : CustomTabScrollView.OnTabSelectedListener<VerifyStatus> {
            override fun onSameTabSelected(position: Int, tabItem: VerifyStatus?) {
            }

            // The chosen tab is stored in VerifyPackageManager.TAB_SELECTED so initData can select
            // it again next time; paging restarts from the first page.
            override fun onDifferentTabSelected(position: Int, tabItem: VerifyStatus?) {
                // 记录Tab的选择数据
                VerifyPackageManager.TAB_SELECTED = tabItem
                mCurrentPageIndex = 0
                isEnd = false
                mBinding.formWidget.setRefreshing(true)
                requestPackageList(tabItem)
            }
        })

        // mCurrentPageIndex is not changed here because it already counts loaded pages, so the
        // request asks for the next one.
        mBinding.formWidget.setOnLoadListener {
            if (isEnd) {
                return@setOnLoadListener
            }

            mBinding.formWidget.setEnd(false)
            mBinding.formWidget.setListViewFooterVisible(true)
            requestPackageList(mBinding.tabPackage.selectedItem)
        }

        // A pull to refresh reloads the current tab from page 1; the widget's own refresh
        // indicator stands in for the wait dialog.
        mBinding.formWidget.setOnRefreshListener {
            mCurrentPageIndex = 0
            isEnd = false
            requestPackageList(mBinding.tabPackage.selectedItem)
        }
    }

    override fun initData() {
        super.setTaskTitle(R.string.title_verify_package)

        val back = findViewById<View>(R.id.image_back) as ImageButton
        ViewUtil.setVisible(back, true)
        mBinding.etCode.setScanHintText(R.string.hint_scan_verify_package_bar)

        // Tab order fixes the positions used by the restore loop below: 0 is waiting or checking,
        // 1 is complete.
        val mTab: MutableList<VerifyStatus> = mutableListOf<VerifyStatus>().apply {
            add(VerifyStatus.WAIT_CHECK_CHECKING)
            add(VerifyStatus.CHECKED_COMPLETE)
        }
        mBinding.tabPackage.setTabList(mTab)

        // Position 0 is used when no tab was stored or the stored one is not in the list.
        var selectedPosition = 0
        for (i in 0 until mTab.size) {
            if (VerifyPackageManager.TAB_SELECTED == mTab[i]) {
                selectedPosition = i
                break
            }
        }
        // isInit and showWait come before the tab selection, so the first list reply closes the
        // wait dialog and skips the voice prompt.
        isInit = true
        showWait()
        mBinding.tabPackage.setSelectedItemPosition(selectedPosition, true)
        super.initData()
    }

    private fun refreshPackageList(taskInfoTemp: ResultMap?) {
        val orderList = taskInfoTemp?.checkOrderList

        // The empty hint only reflects the first page; an empty later page leaves it hidden.
        ViewUtil.setINVisible(mBinding.tvHintEmpty, (orderList == null || orderList.isEmpty()) && mCurrentPageIndex == 1)

        // Example: a reply of 10 rows leaves isEnd false, while 7 rows or a null list sets it
        // true.
        isEnd = orderList == null || orderList.size < REQUEST_PAGE_SIZE
        // The second argument is true only for the first page.
        mBinding.formWidget.setListForm(orderList, mCurrentPageIndex == 1)

        // Finish is shown only outside the completed tab, and only when the list widget reports
        // hasActVerifyCount.
        ViewUtil.setVisible(mBinding.tvFinish,
            VerifyStatus.CHECKED_COMPLETE != mBinding.tabPackage.selectedItem && mBinding.formWidget.hasActVerifyCount())
    }

    /**
     * Builds a three-line message: the content line with the bracketed count styled red, then
     * checkText, then confirmText also styled red.
     */
    private fun showVerifyCheckDialog(verifyQty: Int) {
        val actCount = getString(R.string.symbol_brackets, verifyQty.toString())
        val content: String =
            getString(R.string.dialog_verify_package_content_name, actCount)
        val checkText: String = getString(R.string.text_check_list)
        val confirmText: String = getString(R.string.text_check_list_delivery)

        val spanBuilder = SpannableStringBuilder(content)
        var startIndex = content.indexOf(actCount)
        var endIndex = startIndex + actCount.length
        spanBuilder.setSpan(CharacterStyle.wrap(TextAppearanceSpan(this, R.style.text_style_red_28)),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spanBuilder.append(
            "\n"
        ).apply {
            append(checkText)
        }

        spanBuilder.append(
            "\n"
        ).apply {
            append(confirmText)
        }

        // confirmText was appended last, so its span is measured back from the end of the builder.
        endIndex = spanBuilder.length
        startIndex = endIndex - confirmText.length

        spanBuilder.setSpan(CharacterStyle.wrap(TextAppearanceSpan(this, R.style.text_style_red_28)),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        // The left button finishes anyway, the right button only closes the dialog, and the dialog
        // cannot be cancelled from outside.
        ConfirmDialog(this,
            object : ConfirmDialog.OnSimpleConfirmDialogCallBack() {
                override fun onLeftClick(dialog: Dialog) {
                    super.onLeftClick(dialog)
                    finishVerifyPackage()
                }

                override fun onRightClick(dialog: Dialog) {
                    super.onRightClick(dialog)
                }
            }).setTitleText(getString(R.string.login_notice))
            .setHintString(spanBuilder)
            .setLeftText(getString(R.string.finish_verify))
            .setRightText(getString(R.string.verify_continue))
            .setHintGravity(Gravity.CENTER)
            .setDialogCancelEnable(false)
            .showDialog()
    }

    /**
     * Example: a pair of (5, 3) shows the dialog with 2; (5, 5) or a null pair finishes directly.
     */
    private fun checkDialog() {
        mBinding.formWidget.getCheckListCount()?.let {
            if (it.second < it.first) {
                showVerifyCheckDialog(it.first - it.second)
            } else {
                finishVerifyPackage()
            }
        } ?: finishVerifyPackage()
    }

    /**
     * Scan and detail requests use buildCTXTaskInfoCommand with no operationType, while list,
     * check and finish requests set "SELF_INSPECTION".
     */
    fun scanSubmit(serNo: String?) {
        mRequestType = REQUEST_TYPE_SCAN

        val model = VerifyPackageModel().apply {
            scanSerno = serNo
            customerCode = taskData!!.customerCode
        }

        showWait()

        val command = taskInfo.buildCTXTaskInfoCommand(this, model)
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
    }

    /**
     * No wait dialog here; load more and refresh show the list widget's own indicators instead.
     */
    private fun requestPackageList(verifyStatus: VerifyStatus?) {
        mRequestType = REQUEST_TYPE_LIST

        val model = VerifyPackageModel().apply {
            customerCode = taskData?.customerCode
            inspectionStatus = verifyStatus?.status
            pageVo = Page().apply {
                pageNo = mCurrentPageIndex + 1
                pageSize = REQUEST_PAGE_SIZE
            }
        }

        val command = taskInfo.buildTaskInfoCommand(this, model)
        command.operationType = "SELF_INSPECTION"

        requestTask(Constant.TYPE_VERIFY_PACKAGE_LIST, command, TaskResponse::class.java)
    }

    /**
     * Asks for the package detail of the tapped order; the reply goes to the superclass handler.
     */
    private fun onPackageListItemClick(item: VerifyPackageModel) {
        mRequestType = REQUEST_TYPE_DETAIL

        val model = VerifyPackageModel().apply {
            winitOrderNo = item.winitOrderNo
            goPackageDetailList = "Y"
        }

        showWait()

        val command = taskInfo.buildCTXTaskInfoCommand(this, model)
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
    }

    /**
     * Sends confirmFinish with a copy of the selected serial numbers taken at call time.
     */
    private fun finishVerifyPackage() {
        mRequestType = REQUEST_TYPE_FINISH

        val model = VerifyPackageModel().apply {
            confirmFinish = "Y"
            winitOrderNo = taskData?.winitOrderNo
            selectOrderNoList = ArrayList(mBinding.formWidget.getCheckListSerno())
            customerCode = taskData?.customerCode
        }

        showWait()

        val command = taskInfo.buildTaskInfoCommand(this, model)
        command.operationType = "SELF_INSPECTION"

        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
    }

    /**
     * First step of finishing: same selection as finishVerifyPackage, but flagged with
     * finishCheck.
     */
    private fun checkPending() {
        mRequestType = REQUEST_TYPE_CHECKING

        val model = VerifyPackageModel().apply {
            finishCheck = "Y"
            winitOrderNo = taskData?.winitOrderNo
            selectOrderNoList = ArrayList(mBinding.formWidget.getCheckListSerno())
            customerCode = taskData?.customerCode
        }

        showWait()

        val command = taskInfo.buildTaskInfoCommand(this, model)
        command.operationType = "SELF_INSPECTION"

        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, command, TaskResponse::class.java)
    }

    /**
     * A null reply speaks an error unless it answers the initial load, shows a hint, and ends the
     * initial state.
     */
    override fun onSuccess(postType: Int, baseResponseModel: BaseResponseModel?) {
        if (baseResponseModel == null) {
            if (!isInit) VoiceUtils.showVoiceError(this@VerifyPackageHomeScanBarV3)
            setHintMsg(R.string.result_is_null)
            isInit = false
            return
        }

        // Stops here if the reply shows the login has lapsed and the helper moved to the login
        // page.
        if (LoginModel.checkLoginStatusJumpLoginPageV3(this, baseResponseModel)) {
            return
        }

        // Null when the reply is not a TaskResponse or has no data; both list and check branches
        // accept that.
        val taskInfoTemp: ResultMap? = (baseResponseModel as? TaskResponse)?.data?.resultMap

        // List responses are recognised by postType; other responses are routed by mRequestType,
        // so each request method sets it before calling requestTask.
        if (postType == Constant.TYPE_VERIFY_PACKAGE_LIST) {
            //初始化 关闭等待界面
            if (isInit) dismissWait()
            mBinding.formWidget.setLoading(false)
            mBinding.formWidget.setRefreshing(false)
            //非初始化时,语音提示结果
            if (!isInit) VoiceUtils.showVoiceCorrect(this@VerifyPackageHomeScanBarV3)

            // Incremented before refreshPackageList, which reads mCurrentPageIndex == 1 to spot
            // the first page.
            mCurrentPageIndex++

            refreshPackageList(taskInfoTemp)

            // 更新list状态
            mBinding.formWidget.setEnd(isEnd)
            // Footer stays visible once the end is reached, while load more re-shows it before
            // each request.
            mBinding.formWidget.setListViewFooterVisible(isEnd)

            isInit = false
        } else if (mRequestType == REQUEST_TYPE_CHECKING) {
            val popTips: String? = taskInfoTemp?.popTips
            // Without popTips the superclass handles the reply; with them, checkDialog decides
            // whether to confirm before finishing.
            if (popTips.isNullOrEmpty()) {
                super.onSuccess(postType, baseResponseModel)
                return
            }

            checkDialog()
        } else {
            super.onSuccess(postType, baseResponseModel)
        }
    }

    /**
     * Example: code "E1" and msg "failed" give the hint "E1 failed"; code alone leaves a trailing
     * space.
     */
    override fun onFailure(postType: Int, baseResponseModel: BaseResponseModel?) {
        if (postType == Constant.TYPE_VERIFY_PACKAGE_LIST) {
            dismissWait()
            mBinding.formWidget.setLoading(false)
            mBinding.formWidget.setRefreshing(false)
            mBinding.formWidget.setListViewFooterVisible(false)

            //非初始化时,语音提示结果
            if (!isInit) VoiceUtils.showVoiceError(this@VerifyPackageHomeScanBarV3)

            isInit = false

            if (baseResponseModel != null) {
                var msg = ""
                if (!TextUtils.isEmpty(baseResponseModel.code)) {
                    msg += "${baseResponseModel.code} "
                }

                if (!TextUtils.isEmpty(baseResponseModel.msg)) {
                    msg += baseResponseModel.msg
                }

                setHintMsg(msg)
            } else {
                // With no response at all, a fixed error code is shown.
                setErrorHintMsg("02024200004")
            }
        } else {
            super.onFailure(postType, baseResponseModel)
        }
    }

    /**
     * Whenever the binding's etCode is non-null, every touch event goes through its
     * onEditDispatchTouchEvent and the superclass is not called.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (mBinding.etCode != null) {
            mBinding.etCode.onEditDispatchTouchEvent(this, ev)
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    /**
     * Back asks first; only the right button opens Login and closes this screen, and the left
     * button just dismisses.
     */
    override fun onBack(v: View?) {
        ConfirmDialog(this,
            object : ConfirmDialog.OnSimpleConfirmDialogCallBack() {
                override fun onRightClick(dialog: Dialog) {
                    super.onRightClick(dialog)
                    val jumpIntent =
                        Intent(v!!.context,
                            Login::class.java)
                    startActivity(jumpIntent)
                    finish()
                }
            }).setTitleText(getString(R.string.login_notice))
            .setHintString(getString(R.string.hint_exist))
            .setLeftText(getString(R.string.cancel))
            .setRightText(getString(R.string.sure))
            .setHintGravity(Gravity.CENTER)
            .showDialog()
    }

}
