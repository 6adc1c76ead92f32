/*
 * Shows a paged list of inspection orders for the task passed in through the intent, with status
 * tabs, a time-range spinner and an order-number filter. Taps and pull gestures build an
 * InspectionCommand, wrap it with CommandUtils.buildTaskInfoCommand and send it through
 * requestTask. Each list response in onSuccess replaces the shared taskInfo and reruns initData,
 * which rebuilds the adapter and the tab counts. The isLoad flag records whether a pull-to-refresh
 * or a load-more started the request, so that the success, failure and early-exit paths close the
 * matching indicator.
 */
package com.gardania.sellerwho.activity.inspection;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.HomePage;
import com.gardania.sellerwho.activity.Search;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.activity.model.LoginModel;
import com.gardania.sellerwho.adapter.OrderListAdapter;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.command.inspection.InspectionCommand;
import com.gardania.sellerwho.v3.batch.PageCommandV3;
import com.gardania.sellerwho.layout.RefreshLayout;
import com.gardania.sellerwho.model.task.BaseResponseModel;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.model.task.inspection.OrderListDetail;
import com.gardania.sellerwho.util.CommandUtils;
import com.gardania.sellerwho.util.CommonUtils;
import com.gardania.sellerwho.util.LogUtil;
import com.belteria.module.commons.core.DataService;
import com.belteria.module.commons.utils.OnMultiClickListener;
import com.belteria.module.commons.utils.VoiceUtils;

/**
 * Every request goes through the inherited requestTask, and its result comes back to onSuccess or
 * onFailure, matched by the postType constant.
 */
public class InspectionOrderList extends SmqActivity implements View.OnClickListener {
    private static final String INIT = "INIT";
    private static final String INSPECTING = "INSPECTING";
    private static final String COMPLETED = "COMPLETED";
    private ListView orderListView;
    private Spinner timeSpinner;
    private OrderListAdapter orderListAdapter;
    /**
     * Holds the spinner's month value ("1", "3", "6", "12" or "0"). It is read only by
     * queryOrderList when the All filter is used.
     */
    private String selectTimeType;
    private Command command;
    /**
     * Holds the current status filter, one of ALL, INIT, INSPECTING or COMPLETED. queryOrderList
     * writes it, and paging and tab highlighting read it.
     */
    private String inspectionStatu;
    /**
     * Starts as the "result" extra and is replaced by every successful list response. The list
     * rows, the tab counts and the page numbers all come from it, so it must be non-null before
     * paging.
     */
    private TaskInfo taskInfo;
    private Button bt_search;
    private TextView bt_search_all;
    private TextView bt_search_ready;
    private TextView bt_search_ing;
    private TextView bt_search_complement;
    private EditText et_order_no;
    private ImageView header_search;
    /**
     * True while a load-more request is running and false for pull-to-refresh. It decides whether
     * setLoading(false) plus hiding the footer, or setRefreshing(false), ends the request.
     */
    private boolean isLoad;
    View mListViewFooter;
    private RefreshLayout myRefreshListView;

    private static final String ALL = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspection_order_list);

        // taskInfo must be read before initView and initData, because initData uses it to fill the
        // list and the counts.
        taskInfo = (TaskInfo) getIntent().getSerializableExtra("result");
        initView();
        initData();

    }

    private void setBtnBackGround() {
        // A null or empty status is reset to ALL and the All tab is highlighted. Any other value
        // outside the four constants leaves every tab unhighlighted.
        if (!TextUtils.isEmpty(inspectionStatu)) {
            if (ALL.equals(inspectionStatu)) {
                changeBtnBackgroud(R.id.bt_search_all);
            } else if (INIT.equals(inspectionStatu)) {
                changeBtnBackgroud(R.id.bt_search_ready);
            } else if (INSPECTING.equals(inspectionStatu)) {
                changeBtnBackgroud(R.id.bt_search_ing);
            } else if (COMPLETED.equals(inspectionStatu)) {
                changeBtnBackgroud(R.id.bt_search_complement);
            }
        } else {
            inspectionStatu = ALL;
            changeBtnBackgroud(R.id.bt_search_all);
        }
    }

    /**
     * init spinner
     */
    private void initSpinner() {
        // The spinner positions follow the order of R.array.spingarr. The listener in initData
        // maps those positions to month values, so reordering the array changes which scope is
        // sent.
        ArrayAdapter<CharSequence> spinnerAadapter = ArrayAdapter.createFromResource(this, R.array.spingarr,
                R.layout.custom_spiner_text_item);
        spinnerAadapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        timeSpinner.setAdapter(spinnerAadapter);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(int postType, BaseResponseModel baseResponseModel) {
        dismissWait();
        // A null response only shows a hint. No refresh indicator is stopped on this path.
        if (null == baseResponseModel) {
            setHintMsg(R.string.result_is_null);
            return;
        }

        if (LoginModel.checkLoginStatusJumpLoginPage(this, baseResponseModel)) {
            return;
        }
        // A ClassCastException or any other failure inside this block is printed and then falls
        // through to super.onSuccess. The list and the indicators are left unchanged.
        try {
            if (postType == Constant.TYPE_ADD_TASK_INFO) {
                // Request type Constant.TYPE_ADD_TASK_INFO is only sent for version "3.0" orders from the item click.
                // Its response goes to scanOperateResponse instead of replacing the list.
                VoiceUtils.showVoiceCorrect(this);
                scanOperateResponse(baseResponseModel);
                return;
            } else if (postType == Constant.TYPE_GET_ORDERLIST) {
                // Assumes list responses are TaskInfoMsg, which matches the class passed to
                // requestTask in getOrderList and queryOrderList.
                TaskInfoMsg taskInfoMsg = (TaskInfoMsg) baseResponseModel;
                taskInfo = taskInfoMsg.getData();
                // initData rebuilds the adapter from the new page and rewrites the three tab
                // counts before the indicator is closed.
                initData();
                if (isLoad) {
                    // 设置刷新收起
                    myRefreshListView.setLoading(false);
                    if (mListViewFooter.getVisibility() == View.VISIBLE) {
                        mListViewFooter.setVisibility(View.GONE);
                    }
                } else {
                    // 刷新收起
                    myRefreshListView.setRefreshing(false);
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached for any other postType, including TYPE_SCANOPERATE from the item click, and
        // after a caught exception.
        super.onSuccess(postType, baseResponseModel);
    }

    @Override
    public void onFailure(int postType, BaseResponseModel baseResponseModel) {
        dismissWait();
        VoiceUtils.showVoiceError(this);
        // Same indicator shutdown as stopLoadingIndicator, inlined here.
        if (isLoad) {
            // 设置刷新收起
            myRefreshListView.setLoading(false);
            if (mListViewFooter.getVisibility() == View.VISIBLE) {
                mListViewFooter.setVisibility(View.GONE);
            }
        } else {
            // 刷新收起
            myRefreshListView.setRefreshing(false);
        }

        requestFocus();
        if (baseResponseModel != null) {
            // Builds "code msg" from whichever parts are present. For example, code "E1" with msg
            // "fail" gives "E1 fail", and msg alone gives "fail". If the model has neither, an
            // empty hint is shown. A null model uses a fixed error code.
            String msg = "";
            if (!TextUtils.isEmpty(baseResponseModel.getCode())) {
                msg += baseResponseModel.getCode() + " ";
            }
            if (!TextUtils.isEmpty(baseResponseModel.getMsg())) {
                msg += baseResponseModel.getMsg();
            }
            setHintMsg(msg);
        } else {
            setErrorHintMsg("02024200004");
        }
    }

    @Override
    protected void initView() {
        setTaskTitle(R.string.inspection_order_list_title);
        showBack();
        // 查询条件
        timeSpinner = (Spinner) findViewById(R.id.spinner);
        // The spinner is configured here, but its selection listener is attached later in
        // initData.
        initSpinner();
        et_order_no = (EditText) findViewById(R.id.et_order_no);
        orderListView = (ListView) findViewById(R.id.order_list);

        // The footer is added before any adapter is set, as ListView requires on older Android
        // releases. It starts hidden and is only shown by onLoad.
        mListViewFooter = LayoutInflater.from(this).inflate(R.layout.list_footer, orderListView, false);
        orderListView.addFooterView(mListViewFooter);
        mListViewFooter.setVisibility(View.GONE);
        // 设置下拉刷新
        myRefreshListView = (RefreshLayout) findViewById(R.id.swipe_layout);
        myRefreshListView.setColorSchemeResources(R.color.red, R.color.yellow, R.color.green, R.color.gray,
                R.color.white);
        bt_search = (Button) findViewById(R.id.bt_search);
        bt_search_all = (TextView) findViewById(R.id.bt_search_all);
        bt_search_ready = (TextView) findViewById(R.id.bt_search_ready);
        bt_search_ing = (TextView) findViewById(R.id.bt_search_ing);
        bt_search_complement = (TextView) findViewById(R.id.bt_search_complement);
        // All five buttons share one OnMultiClickListener, which is built with this activity.
        // onClick switches on these same ids.
        bt_search.setOnClickListener(clickListener);
        bt_search_all.setOnClickListener(clickListener);
        bt_search_ready.setOnClickListener(clickListener);
        bt_search_ing.setOnClickListener(clickListener);
        bt_search_complement.setOnClickListener(clickListener);
        // Highlights the tab for the initial status, which is All when inspectionStatu is still
        // unset.
        setBtnBackGround();

        header_search = (ImageView) findViewById(R.id.header_search);
        header_search.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // 页签汇总信息
        setBtnBackGround();
        if (null != taskInfo) {
            if (null != taskInfo.getPages()) {
                // If the response has no pages, the previous adapter is set again and the old rows
                // stay visible.
                orderListAdapter = new OrderListAdapter(this, taskInfo.getPages().getContent());
            }
            orderListView.setAdapter(orderListAdapter);
            // 初始化数字
            String ready = getResources().getString(R.string.waiting_status_inspect);
            // Each tab label is a format string filled with the count from taskInfo and then
            // rendered as HTML, so markup in the string resources shows up styled.
            ready = String
                    .format(ready, CommonUtils.getIntegerValue(taskInfo.getOrderCount().getInitCount()));
            bt_search_ready.setText(Html.fromHtml(ready));
            // 进行中
            String ongoing = getResources().getString(R.string.ongoing_status_inspect);
            ongoing = String.format(ongoing, CommonUtils.getIntegerValue(
                    taskInfo.getOrderCount().getInspectingCount()));
            bt_search_ing.setText(Html.fromHtml(ongoing));
            // 已完成
            String complement = getResources().getString(R.string.complete_status_inspect);
            complement = String.format(complement, CommonUtils.getIntegerValue(
                    taskInfo.getOrderCount().getCompletedCount()));
            bt_search_complement.setText(Html.fromHtml(complement));

        }

        orderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(
                    AdapterView<?> parent
                    , View view
                    , int position
                    , long id
            ) {
                // Taps on the load-more footer are ignored. Any other position indexes the current
                // page content directly.
                if (view == mListViewFooter) {
                    return;
                }
                InspectionCommand inspectionCommand = new InspectionCommand();
                inspectionCommand.setWinitOrderNo(
                        ((OrderListDetail) taskInfo.getPages().getContent().get(position)).getWinitOrderNo());
                Command command = CommandUtils.buildTaskInfoCommand(taskInfo,
                        InspectionOrderList.this, inspectionCommand);
                String version = ((OrderListDetail) taskInfo.getPages().getContent().get(position)).getVersion();
                // Version "3.0" orders are sent as TYPE_ADD_TASK_INFO and handled in onSuccess.
                // Every other version uses TYPE_SCANOPERATE and goes to the inherited handler.
                if ("3.0".equals(version)) {
                    requestTask(Constant.TYPE_ADD_TASK_INFO, command, TaskInfoMsg.class);
                } else {
                    requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
                }
            }
        });

        timeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(
                    AdapterView<?> parent
                    , View view
                    , int position
                    , long id
            ) {
                getResources().getStringArray(R.array.spingarr);
                // The selection only stores the scope, and no request is sent. It takes effect on
                // the next search or All query. Positions past 4 fall back to one month.
                if (position == 0) {
                    // 最近一个月
                    selectTimeType = "1";
                } else if (position == 1) {
                    // 最近三个月
                    selectTimeType = "3";
                } else if (position == 2) {
                    // 最近六个月
                    selectTimeType = "6";
                } else if (position == 3) {
                    // 最近12个月
                    selectTimeType = "12";
                } else if (position == 4) {
                    // 全部
                    selectTimeType = "0";
                } else {
                    selectTimeType = "1";
                }

            }

            public void onNothingSelected(AdapterView<?> parent) {
                selectTimeType = "1";
            }
        });

        myRefreshListView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh clears isLoad so that completion calls setRefreshing(false)
                // instead of setLoading(false).
                isLoad = false;
                if (command == null) {
                    command = new Command();
                    command.setUniqueId(DataService.getUniqueOrCache());
                }
                isLoad = false;
                // Without taskInfo there are no page numbers to use, so the spinner is stopped at
                // once.
                if (taskInfo == null) {
                    stopLoadingIndicator();
                    return;
                }
                int pageNo = taskInfo.getPages().getNumber();
                // Pulling down steps back one page when past page 1. For example, on page 3 it
                // fetches page 2. Otherwise it reruns the query with the current status filter.
                if (pageNo > 1) {
                    getOrderList(pageNo - 1);
                } else {
                    queryOrderList(inspectionStatu);
                }
            }
        });

        myRefreshListView.setOnLoadListener(new RefreshLayout.OnLoadListener() {

            @Override
            public void onLoad() {
                isLoad = true;
                // The footer is made visible before the page check, so every exit path must hide
                // it again.
                if (mListViewFooter.getVisibility() == View.GONE) {
                    mListViewFooter.setVisibility(View.VISIBLE);
                }
                if (taskInfo == null) {
                    stopLoadingIndicator();
                    return;
                }
                int pageNo = taskInfo.getPages().getNumber();
                int totalPage = taskInfo.getPages().getTotalPages();
                // Only fetches while more pages remain. For example, page 2 of 5 requests page 3,
                // while page 5 of 5 just closes the footer and the loading state.
                if (pageNo < totalPage) {
                    getOrderList(pageNo + 1);
                } else {
                    stopLoadingIndicator();
                }
            }
        });
    }

    /**
     * Opens the Search screen and tags the request with this screen's name through the "type"
     * extra.
     */
    public void doSearch(View view) {
        Intent intent = new Intent(this, Search.class);
        intent.putExtra("type", "InspectionOrderList");
        startActivity(intent);
    }

    /**
     * stop the refresh or load-more indicator
     */
    private void stopLoadingIndicator() {
        // Used where a refresh or load ends without a request, so the gesture's indicator does not
        // keep spinning.
        if (isLoad) {
            // 设置刷新收起
            myRefreshListView.setLoading(false);
            if (mListViewFooter.getVisibility() == View.VISIBLE) {
                mListViewFooter.setVisibility(View.GONE);
            }
        } else {
            // 刷新收起
            myRefreshListView.setRefreshing(false);
        }
    }

    /**
     * 查询订单列表
     *
     * @param pageNo pageNo
     */
    private void getOrderList(int pageNo) {
        // Page requests carry only the page number and the status. The time scope and the
        // order-number filter from queryOrderList are not repeated here.
        InspectionCommand inspectionCommand = new InspectionCommand();
        PageCommandV3 pageCommand = new PageCommandV3();
        pageCommand.setPageNo(pageNo);
        inspectionCommand.setPageVo(pageCommand);
        if (!TextUtils.isEmpty(inspectionStatu)) {
            inspectionCommand.setInspectionStatus(inspectionStatu);
        }
        Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this, inspectionCommand);
        requestTask(Constant.TYPE_GET_ORDERLIST, command, TaskInfoMsg.class);

    }

    private void changeBtnBackgroud(int id) {
        // Resets all four tabs to white with dark text first, so only the tab just chosen keeps
        // the highlight drawable and opaque white text.
        initDefaultBackground();
        // The id must be one of the four tab TextViews. For any other view the cast or the null
        // result would fail.
        TextView bt = (TextView) findViewById(id);
        bt.setBackgroundResource(R.drawable.button_shape);
        bt.setTextColor(0xffffffff);
    }

    private void initDefaultBackground() {
        bt_search_all.setBackgroundColor(getResources().getColor(R.color.white));
        bt_search_all.setTextColor(getResources().getColor(R.color.color_333333));
        bt_search_ready.setBackgroundColor(getResources().getColor(R.color.white));
        bt_search_ready.setTextColor(getResources().getColor(R.color.color_333333));
        bt_search_ing.setBackgroundColor(getResources().getColor(R.color.white));
        bt_search_ing.setTextColor(getResources().getColor(R.color.color_333333));
        bt_search_complement.setBackgroundColor(getResources().getColor(R.color.white));
        bt_search_complement.setTextColor(getResources().getColor(R.color.color_333333));
    }

    /**
     * Declared after the methods but initialized with the instance, before onCreate runs, so it is
     * ready when initView attaches it.
     */
    private final OnMultiClickListener clickListener = new OnMultiClickListener(this, 1000L);

    /**
     * 查询订单
     *
     * @param inspectionStatus 状态
     */
    private void queryOrderList(String inspectionStatus) {
        InspectionCommand inspectionCommand = new InspectionCommand();
        // The status is stored before the request is sent, so later paging and tab highlighting
        // use it even if the request fails.
        inspectionStatu = inspectionStatus;
        // Only the All filter sends the time scope and the trimmed order number. A specific status
        // tab sends the status alone and ignores those inputs.
        if (TextUtils.isEmpty(inspectionStatus) || ALL.equals(inspectionStatus)) {
            if (!TextUtils.isEmpty(selectTimeType)) {
                inspectionCommand.setScop(selectTimeType);
            }
            if (!TextUtils.isEmpty(inspectionStatu)) {
                inspectionCommand.setInspectionStatus(inspectionStatu);
            }
            if (!TextUtils.isEmpty(et_order_no.getText())) {
                inspectionCommand.setWinitOrderNo(et_order_no.getText().toString().trim());
            }
        } else {
            LogUtil.i("inspectionStatus===", inspectionStatus);
            inspectionCommand.setInspectionStatus(inspectionStatus);
        }
        // No page number is set, so the request asks for the default page.
        Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this, inspectionCommand);
        requestTask(Constant.TYPE_GET_ORDERLIST, command, TaskInfoMsg.class);
    }

    @Override
    public void onBack(View v) {
        // After the inherited back handling, HomePage is started explicitly and this screen
        // finishes, so back always lands on the home page.
        super.onBack(v);
        startActivity(new Intent(this, HomePage.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The search button queries with the All filter but does not change the tab highlight,
            // unlike bt_search_all.
            case R.id.bt_search:
                queryOrderList(ALL);
                break;
            case R.id.bt_search_all:
                changeBtnBackgroud(R.id.bt_search_all);
                queryOrderList(ALL);
                break;
            case R.id.bt_search_ready:
                changeBtnBackgroud(R.id.bt_search_ready);
                queryOrderList(INIT);
                break;
            case R.id.bt_search_ing:
                changeBtnBackgroud(R.id.bt_search_ing);
                queryOrderList(INSPECTING);
                break;
            case R.id.bt_search_complement:
                changeBtnBackgroud(R.id.bt_search_complement);
                queryOrderList(COMPLETED);
                break;
            default:
                break;
        }
    }
}
