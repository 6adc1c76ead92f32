/*
 * Runs the package verification home screen: a scan box for serial numbers, two status tabs
 * (pending and complete), a list that loads ten packages per page, and a finish button. Changing
 * tabs, pulling to refresh and scrolling to the end all go through requestPackageList, and
 * onSuccess dispatches its responses by postType. mCurrentPageIndex, isEnd and isInit are the
 * paging and first-load state those callbacks share. Finishing is a two-step exchange:
 * checkPending asks the server first, and only when the reply sets getPopUnCheckedPackageQty to
 * "Y" does checkDialog compare counts and either confirm through a dialog or call
 * finishVerifyPackage. Scan, detail and other results are left to the inherited onSuccess and
 * onFailure.
 */
package com.gardania.sellerwho.activity.verifypackage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.TextAppearanceSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.Login;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.activity.model.LoginModel;
import com.gardania.sellerwho.activity.verifypackage.widgets.CustomTabScrollView;
import com.gardania.sellerwho.activity.verifypackage.widgets.CustomVerifyPackageTab;
import com.gardania.sellerwho.activity.verifypackage.widgets.PackagePendingListWidget;
import com.gardania.sellerwho.activity.verifypackage.widgets.ScanSernoView;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.dialog.ConfirmDialog;
import com.gardania.sellerwho.layout.RefreshLayout;
import com.gardania.sellerwho.v3.model.Page;
import com.gardania.sellerwho.model.task.BaseResponseModel;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.util.CommandUtils;
import com.gardania.sellerwho.util.ToastUtil;
import com.gardania.sellerwho.util.ViewUtil;
import com.belteria.module.commons.utils.VoiceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The waiting dialog, hint messages, httpUtils and the base response callbacks all come from
 * SmqActivity.
 */
public class VerifyPackageHomeScanBar extends SmqActivity implements View.OnClickListener {

    private ScanSernoView mScanSernoView;
    private CustomVerifyPackageTab mPackageTab;
    private TextView mTvVerifyEmpty;
    private TextView mTvFinishVerify;

    /**
     * Holds the loaded packages and the user's selection, which the finish request sends as the
     * selected serial list.
     */
    private PackagePendingListWidget mListFormWidget;

    /**
     * Read from the "result" intent extra; every request takes its customer code or order number
     * from it, so every request method throws if the extra was absent.
     */
    private TaskInfo taskInfo;

    /**
     * Pages already loaded for the current tab. It is reset to 0 before a reload and incremented
     * on each list success, so a value of 1 inside refreshPackageList means the response was the
     * first page.
     */
    private int mCurrentPageIndex = 0;
    /**
     * Set when the last page held fewer than REQUEST_PAGE_SIZE items or none, and blocks further
     * load-more calls until a refresh or tab change clears it.
     */
    private boolean isEnd;
    /**
     * True from initData until the first list response, a failed list request or a null response;
     * while it is set, voice cues are silent and a list success dismisses the waiting dialog shown
     * in initData.
     */
    private boolean isInit;

    /**
     * Scan, detail, checking and finish all post with the same postType, so this field is what
     * onSuccess and onFailure use to tell those responses apart. List responses are told apart by
     * their own postType. Each new request overwrites it, so a
     * late response is handled as whichever request was sent last.
     */
    private int mRequestType;

    /**
     * Key that VerifyPackageManager.register maps to this class.
     */
    public static final String PAGE_KEY = "checkPackageSize.scanPackageInHomePage";
    /**
     * Codes stored in mRequestType; REQUEST_TYPE_LIST is written but list responses are matched by
     * postType instead.
     */
    private static final int REQUEST_TYPE_SCAN = 1;
    private static final int REQUEST_TYPE_LIST = 2;
    private static final int REQUEST_TYPE_CHECKING = 3;
    private static final int REQUEST_TYPE_FINISH = 4;
    private static final int REQUEST_TYPE_DETAIL = 5;

    private static final int REQUEST_PAGE_SIZE = 10;// 每页的数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_package_home_scan_bar);
        taskInfo = (TaskInfo) getIntent().getSerializableExtra("result");

        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        // Only the finish button is wired to this listener, and it needs at least one selected
        // serial, otherwise a toast is shown and nothing is sent.
        if (v == mTvFinishVerify) {
            if (mListFormWidget.getCheckListSerno().isEmpty()) {
                ToastUtil.showCenter(v.getContext(),
                        v.getContext().getString(R.string.toast_selected_limit));
                return;
            }

            // The server is asked to check first; finishing happens only after its reply in
            // onSuccess.
            checkPending();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mScanSernoView = (ScanSernoView) findViewById(R.id.et_code);
        mScanSernoView.setOnScanSernoViewCallBack(new ScanSernoView.OnScanSernoViewCallBack() {
            @Override
            public void onScanSernoSubmit(String serNo) {
                // A scanned serial is submitted at once, with no local validation.
                scanSubmit(serNo);
            }
        });
        mPackageTab = (CustomVerifyPackageTab) findViewById(R.id.tab_package);
        mTvVerifyEmpty = (TextView) findViewById(R.id.tv_hint_empty);
        mTvFinishVerify = (TextView) findViewById(R.id.tv_finish);
        mTvFinishVerify.setOnClickListener(this);
        mListFormWidget = (PackagePendingListWidget) findViewById(R.id.form_widget);
        mListFormWidget.setListFormCallBack(new PackagePendingListWidget.OnListFormCallBack() {
            @Override
            public void onPackageListClick(VerifyPackageModel item) {
                onPackageListItemClick(item);
            }
        });

        mPackageTab.setTabSelectedListener(new CustomTabScrollView.OnTabSelectedListener<VerifyStatus>() {
            @Override
            public void onDifferentTabSelected(int position, VerifyStatus item) {
                // Stored statically so the next instance of this screen reopens on the same tab.
                VerifyPackageManager.TAB_SELECTED = item;
                mCurrentPageIndex = 0;
                isEnd = false;
                // List loads do not call showWait; progress is shown by the widget's refresh
                // spinner or footer instead.
                mListFormWidget.setRefreshing(true);
                requestPackageList(item);
            }

            @Override
            public void onSameTabSelected(int position, VerifyStatus item) {

            }
        });

        mListFormWidget.setOnLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // Once isEnd is set, scrolling to the bottom sends no request; the next page
                // fetched is mCurrentPageIndex + 1.
                if (isEnd) return;
                mListFormWidget.setEnd(false);
                mListFormWidget.setListViewFooterVisible(true);
                requestPackageList(mPackageTab.getSelectedItem());
            }
        });

        mListFormWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the response count as page 1, so it replaces the list
                // instead of appending to it.
                mCurrentPageIndex = 0;
                isEnd = false;
                requestPackageList(mPackageTab.getSelectedItem());
            }
        });
    }

    @Override
    protected void initData() {
        setTaskTitle(R.string.title_verify_package);
        ViewUtil.setVisible((ImageButton) findViewById(R.id.image_back), true);
        mScanSernoView.setScanHintText(R.string.hint_scan_verify_package_bar);
        List<VerifyStatus> mTab = new ArrayList<>();
        mTab.add(VerifyStatus.WAIT_CHECK_CHECKING);
        mTab.add(VerifyStatus.CHECKED_COMPLETE);
        mPackageTab.setTabList(mTab);
        int selectedPosition = 0;
        // Finds the stored tab; if it is not in the list, position 0 (pending) is used.
        for (int index = 0; index < mTab.size(); index++) {
            if (VerifyPackageManager.TAB_SELECTED == mTab.get(index)) {
                selectedPosition = index;
                break;
            }
        }

        // isInit and the waiting dialog are set before the tab is selected, so the list response
        // for the first load is treated as the initial one.
        isInit = true;
        showWait();
        mPackageTab.setSelectedItemPosition(selectedPosition, true);
        super.initData();
    }

    /**
     * 刷新包裹列表
     */
    private void refreshPackageList(TaskInfo taskInfoTemp) {
        List<VerifyPackageModel> dataList = taskInfoTemp.getCheckOrderList();
        // The condition is true only when the first page came back null or empty; later empty
        // pages pass false.
        ViewUtil.setINVisible(mTvVerifyEmpty, mCurrentPageIndex == 1 && (dataList == null || dataList.isEmpty()));
        // A full page of 10 leaves isEnd false, and 7 sets it. When the total is an exact multiple
        // of 10, one more request returning no items is needed to set it.
        isEnd = dataList == null || dataList.size() < REQUEST_PAGE_SIZE;
        // true on the first page replaces the list; later pages append.
        mListFormWidget.setListForm(dataList, mCurrentPageIndex == 1);
        // The finish button appears only on the pending tab, and only while the widget reports
        // hasActVerifyCount.
        ViewUtil.setVisible(mTvFinishVerify,
                VerifyStatus.CHECKED_COMPLETE != mPackageTab.getSelectedItem() && mListFormWidget.hasActVerifyCount());
    }

    /**
     * 展示提示对话框
     */
    private void showVerifyCheckDialog(int verifyQty) {
        // The count is wrapped by the bracket string; the wrapped text is what the first red span
        // looks for.
        String actContent = getString(R.string.symbol_brackets, String.valueOf(verifyQty));
        String contentStr = getString(R.string.dialog_verify_package_content_name, actContent);

        String checkTextStr = getString(R.string.text_check_list);
        String checkDeliveryTextStr = getString(R.string.text_check_list_delivery);

        SpannableStringBuilder spanStr = new SpannableStringBuilder(contentStr);
        // indexOf finds the first occurrence of the bracketed count inside the formatted content.
        int startSpan = contentStr.indexOf(actContent);
        int endSpan = startSpan + actContent.length();
        spanStr.setSpan(CharacterStyle.wrap(new TextAppearanceSpan(this, R.style.text_style_red_28)),
                startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spanStr.append("\n").append(checkTextStr);
        spanStr.append("\n").append(checkDeliveryTextStr);
        // The second red span covers exactly the last appended line: it ends at the builder's
        // length and starts that line's length earlier.
        endSpan = spanStr.length();
        startSpan = endSpan - checkDeliveryTextStr.length();
        spanStr.setSpan(CharacterStyle.wrap(new TextAppearanceSpan(this, R.style.text_style_red_28)),
                startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        new ConfirmDialog(this, new ConfirmDialog.OnSimpleConfirmDialogCallBack() {
            @Override
            public void onLeftClick(Dialog dialog) {
                // The left button confirms and sends the finish request; the right button does
                // only what the base callback does.
                super.onLeftClick(dialog);
                finishVerifyPackage();
            }

            @Override
            public void onRightClick(Dialog dialog) {
                super.onRightClick(dialog);
            }
        }).setTitleText(getString(R.string.login_notice))
                .setHintString(spanStr)
                .setLeftText(getString(R.string.finish_verify))
                .setRightText(getString(R.string.verify_continue))
                .setHintGravity(Gravity.CENTER)
                .setDialogCancelEnable(false)
                .showDialog();
    }

    /**
     * 对话框
     */
    private void checkDialog() {
        Pair<Integer, Integer> countPair = mListFormWidget.getCheckListCount();
        // If the pair is (5, 3), the dialog reports 2. A null pair, or a second value not below
        // the first, finishes at once without asking.
        if (countPair != null && countPair.second < countPair.first) {
            showVerifyCheckDialog(countPair.first - countPair.second);
        } else {
            finishVerifyPackage();
        }
    }

    /**
     * 提交扫描的单号
     */
    public void scanSubmit(String serNo) {
        // Set before sending, so the response is read as a scan. That response is neither a list
        // nor a check, so it goes to super.onSuccess.
        mRequestType = REQUEST_TYPE_SCAN;
        VerifyPackageModel scanOrder = new VerifyPackageModel();
        scanOrder.setSerno(serNo);
        scanOrder.setCustomerCode(taskInfo.getCustomerCode());
        showWait();
        Command requestCommand = CommandUtils.buildCTXTaskInfoCommand(taskInfo, this, scanOrder);
        httpUtils.requestTask(Constant.TYPE_SCANOPERATE, requestCommand, TaskInfoMsg.class);
    }

    /**
     * 请求包裹列表
     *
     * @param verifyStatus VerifyStatus
     */
    private void requestPackageList(VerifyStatus verifyStatus) {
        // Paging is 1-based: after two pages are loaded, mCurrentPageIndex is 2 and page 3 is
        // requested.
        mRequestType = REQUEST_TYPE_LIST;
        VerifyPackageModel scanOrder = new VerifyPackageModel();
        scanOrder.setCustomerCode(taskInfo.getCustomerCode());
        scanOrder.setInspectionStatus(verifyStatus.getStatus());
        Page pageCommand = new Page();
        pageCommand.setPageNo(mCurrentPageIndex + 1);
        pageCommand.setPageSize(REQUEST_PAGE_SIZE);
        scanOrder.setPageVo(pageCommand);
        Command listCommand = CommandUtils.buildTaskInfoCommand(taskInfo, this, scanOrder);
        httpUtils.requestTask(Constant.TYPE_VERIFY_PACKAGE_LIST, listCommand, TaskInfoMsg.class);
    }

    /**
     * 点击包裹进去查询包裹信息
     *
     * @param verifyPackageModel VerifyPackageModel
     */
    private void onPackageListItemClick(VerifyPackageModel verifyPackageModel) {
        // Only the order number and the detail flag are sent; what the reply leads to is decided
        // by the inherited onSuccess.
        mRequestType = REQUEST_TYPE_DETAIL;
        VerifyPackageModel itemOrder = new VerifyPackageModel();
        itemOrder.setWinitOrderNo(verifyPackageModel.getWinitOrderNo());
        itemOrder.setGoPackageDetailList("Y");
        showWait();
        Command requestCommand = CommandUtils.buildCTXTaskInfoCommand(taskInfo, this, itemOrder);
        httpUtils.requestTask(Constant.TYPE_SCANOPERATE, requestCommand, TaskInfoMsg.class);
    }

    /**
     * 校验完成
     */
    private void finishVerifyPackage() {
        // Sends the confirm flag together with the current selection; unlike the other requests it
        // goes through the activity's requestTask.
        mRequestType = REQUEST_TYPE_FINISH;
        VerifyPackageModel verifyPackage = new VerifyPackageModel();
        verifyPackage.setConfirmFinish("Y");
        verifyPackage.setWinitOrderNo(taskInfo.getWinitOrderNo());
        verifyPackage.setSelectOrderNoList(mListFormWidget.getCheckListSerno());
        verifyPackage.setCustomerCode(taskInfo.getCustomerCode());
        showWait();
        Command requestCommand = CommandUtils.buildTaskInfoCommand(taskInfo, this, verifyPackage);
        requestTask(Constant.TYPE_SCANOPERATE, requestCommand, TaskInfoMsg.class);
    }

    /**
     * 校验包裹
     */
    private void checkPending() {
        // Sends the selection with the check flag; the reply decides in onSuccess whether a
        // confirmation dialog is needed.
        mRequestType = REQUEST_TYPE_CHECKING;
        VerifyPackageModel verifyPackage = new VerifyPackageModel();
        verifyPackage.setFinishCheck("Y");
        verifyPackage.setWinitOrderNo(taskInfo.getWinitOrderNo());
        verifyPackage.setSelectOrderNoList(mListFormWidget.getCheckListSerno());
        verifyPackage.setCustomerCode(taskInfo.getCustomerCode());
        showWait();
        Command requestCommand = CommandUtils.buildTaskInfoCommand(taskInfo, this, verifyPackage);
        requestTask(Constant.TYPE_SCANOPERATE, requestCommand, TaskInfoMsg.class);
    }

    @Override
    public void onSuccess(int postType, BaseResponseModel baseResponseModel) {
        // A null response plays an error voice unless it is the first load, shows a hint and ends
        // the initial state.
        if (baseResponseModel == null) {
            if (!isInit) VoiceUtils.showVoiceError(this);
            setHintMsg(R.string.result_is_null);
            isInit = false;
            return;
        }

        // Stops here when the login check returns true for the response.
        if (LoginModel.checkLoginStatusJumpLoginPage(this, baseResponseModel)) return;

        //全局公共变量在这里区分请求，先获取数据
        TaskInfoMsg taskInfoMsg = (TaskInfoMsg) baseResponseModel;
        TaskInfo taskInfoTemp = taskInfoMsg.getData();
        if (postType == Constant.TYPE_VERIFY_PACKAGE_LIST) {
            if (isInit) dismissWait();
            mListFormWidget.setLoading(false);
            mListFormWidget.setRefreshing(false);
            if (!isInit) VoiceUtils.showVoiceCorrect(VerifyPackageHomeScanBar.this);
            // The index is incremented before refreshPackageList, so that method sees 1 for the
            // first page.
            mCurrentPageIndex++;
            refreshPackageList(taskInfoTemp);
            // Both the end flag and the footer follow isEnd, so the footer stays shown only after
            // the last page.
            mListFormWidget.setEnd(isEnd);
            mListFormWidget.setListViewFooterVisible(isEnd);
            isInit = false;
        } else if (mRequestType == REQUEST_TYPE_CHECKING) {
            // Only an exact "Y" leads to the count comparison; any other value goes to the
            // inherited handling.
            if ("Y".equals(taskInfoTemp.getPopUnCheckedPackageQty())) {
                checkDialog();
            } else {
                super.onSuccess(postType, baseResponseModel);
            }
        } else {
            super.onSuccess(postType, baseResponseModel);
        }
    }

    @Override
    public void onFailure(int postType, BaseResponseModel baseResponseModel) {
        // List failures reset every loading indicator so a later pull or scroll can retry.
        if (postType == Constant.TYPE_VERIFY_PACKAGE_LIST) {
            dismissWait();
            mListFormWidget.setLoading(false);
            mListFormWidget.setRefreshing(false);
            mListFormWidget.setListViewFooterVisible(false);
            if (!isInit) VoiceUtils.showVoiceError(this);
            isInit = false;
            if (baseResponseModel != null) {
                // Code and message are joined with a space, so code "E1" with message "failed"
                // gives "E1 failed"; if both are empty, the hint is an empty string.
                String errorContent = "";
                if (!TextUtils.isEmpty(baseResponseModel.getCode()))
                    errorContent += baseResponseModel.getCode() + " ";

                if (!TextUtils.isEmpty(baseResponseModel.getMsg()))
                    errorContent += baseResponseModel.getMsg();

                setHintMsg(errorContent);
            } else {
                // A null failure response shows a fixed error code instead of server text.
                setErrorHintMsg("02024200004");
            }
        } else {
            super.onFailure(postType, baseResponseModel);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Once initView has set mScanSernoView, every touch event goes to it and its return value
        // is the result; super handles events only before that.
        return mScanSernoView != null
                ? mScanSernoView.onEditDispatchTouchEvent(this, event) : super.dispatchTouchEvent(event);
    }

    @Override
    public void onBack(final View v) {
        // Back asks for confirmation. The right button opens Login and finishes this screen, and
        // the left button only closes the dialog.
        new ConfirmDialog(this, new ConfirmDialog.OnSimpleConfirmDialogCallBack() {
            @Override
            public void onRightClick(Dialog dialog) {
                super.onRightClick(dialog);
                startActivity(new Intent(v.getContext(), Login.class));
                finish();
            }
        }).setTitleText(getString(R.string.login_notice))
                .setHintString(getString(R.string.hint_exist))
                .setLeftText(getString(R.string.cancel))
                .setRightText(getString(R.string.sure))
                .setHintGravity(Gravity.CENTER)
                .showDialog();
    }

}
