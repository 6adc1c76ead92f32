/*
 * Runs the inspection home screen: a two-item menu picks self-inspection or deduction, saves that
 * choice under the "OperateType" preference and requests the matching order list, while scanning
 * an order number sends a Constant.Type_ORDERLIST request. Each request follows the same order:
 * build an InspectionCommand, call showWait, wrap it with CommandUtils.buildTaskInfoCommand, then
 * send it with httpUtils.requestTask; the answer comes back through onSuccess or onFailure keyed
 * by the request type. The taskInfo field is shared by scanning, list clicks and checkTaskInfo.
 * The isBack field tells onBack whether to restore the menu or log out.
 */
package com.gardania.sellerwho.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.model.LoginModel;
import com.gardania.sellerwho.adapter.HomePageListAdapter;
import com.gardania.sellerwho.adapter.OrderListAdapter;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.command.inspection.InspectionCommand;
import com.gardania.sellerwho.model.task.BaseResponseModel;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.model.task.inspection.OrderListDetail;
import com.gardania.sellerwho.util.CommandUtils;
import com.gardania.sellerwho.util.EditTextUtil;
import com.gardania.sellerwho.util.SharedPrefsUtil;
import com.belteria.module.commons.core.DataService;
import com.belteria.module.commons.utils.VoiceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen offering a two-entry menu, a scan field and an order list. The list click handler
 * and later scans reuse taskInfo from the last Constant.Type_ORDERLIST response.
 */
public class HomePage extends SmqActivity {
    /**
     * Scan input; scanSubmit and dosearchs both read its trimmed text as the order number, and a
     * successful order-list response clears it.
     */
    private EditText home_et_code;
    public static final String INSPECTIONORDER = "InspectionOrderList";
    /**
     * Null until the first successful Constant.Type_ORDERLIST response, then replaced by each
     * later one; the menu and logout requests use their own local TaskInfo and leave this field
     * alone.
     */
    private TaskInfo taskInfo;
    private TaskInfoMsg taskInfoMsg;
    private ListView order_lists, homepage_list;
    private OrderListAdapter orderListAdapter;
    View mListViewFooter;
    /**
     * Starts null, which onBack treats like false; set true whenever an order-list response is
     * shown and false once Back restores the menu.
     */
    private Boolean isBack;
    private TextView hint_non;
    private LinearLayout relative;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homepage);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        home_et_code = (EditText) findViewById(R.id.home_et_code);
        homepage_list = (ListView) findViewById(R.id.homepage_list);
        order_lists = (ListView) findViewById(R.id.order_lists);
        relative = (LinearLayout) findViewById(R.id.relative);
        hint_non = (TextView) findViewById(R.id.hint_non);
        // 扫描输入时自动提交
        EditTextUtil.setAutoScan(relative, home_et_code, new EditTextUtil.OnEditTextChangedCallBack() {
            @Override
            public void onTextChanged(String data) {
                scanSubmit(data);
            }
        });
    }

    @Override
    protected void initData() {
        showBack();
        setTaskTitle(R.string.inspection_title);
        // A list row can only be clicked after an order-list response has filled the adapter, so
        // taskInfo is set by the time this runs.
        order_lists.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 1.组装并配置好TaskInfoCommand和TaskInfoMsg的实例
                InspectionCommand inspectionCommand = new InspectionCommand();
                //点击列表时
                buildTaskInfo(position, inspectionCommand);

                // 2.弹出等待框，阻止用户操作
                showWait();
                //TaskInfo的值
                Command command = CommandUtils.buildTaskInfoCommand(taskInfo, HomePage.this, inspectionCommand);
                //发送网络请求
                if (taskInfo != null && taskInfo.getPages() != null && taskInfo.getPages().getContent() != null) {
                    List<OrderListDetail> orderListDetails = taskInfo.getPages().getContent();
                    int size = orderListDetails.size();

                    // 3.0版本的订单走另一个请求
                    if (position < size && "3.0".equals(orderListDetails.get(position).getVersion())) {
                        httpUtils.requestTask(Constant.TYPE_ADD_TASK_INFO, command, TaskInfoMsg.class);
                        // Without this return the click would also send the TYPE_SCANOPERATE
                        // request below.
                        return;
                    }
                }
                // This type has no case in onSuccess here, so its answer goes to the default
                // branch and super.onSuccess.
                httpUtils.requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }
        });
        // The switch in the click handler below depends on this order: position 0 is the order
        // list and position 1 is the deduction list.
        List<String> menuList = new ArrayList<>();
        menuList.add(getResources().getString(R.string.home_page_title_order_list).toString());
        menuList.add(getResources().getString(R.string.home_page_title_deduction).toString());
        homepage_list.setAdapter(new HomePageListAdapter(this, menuList));
        homepage_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        //订单列表
                        SharedPrefsUtil.putValue("OperateType",HomePage.this,"operateType","SELF_INSPECTION");
                        getOrderListInfo();
                        break;
                    case 1:
                        //扣款列表
                        SharedPrefsUtil.putValue("OperateType",HomePage.this,"operateType","DEDUCTION");
                        getDeductionInfo();
                        break;
                }
            }
        });
    }
    /**
     * Reads taskInfo's page content without null checks, so it needs a prior
     * Constant.Type_ORDERLIST response and a position inside that list.
     */
    private void buildTaskInfo(int position, InspectionCommand inspectionCommand) {
        OrderListDetail orderListDetail = taskInfo.getPages().getContent().get(position);
        inspectionCommand.setWinitOrderNo(orderListDetail.getWinitOrderNo());
    }
    /**
     * Dispatches on the postType given to requestTask. The login check runs first and ends
     * handling after closing the wait dialog.
     */
    @Override
    public void onSuccess(int postType, BaseResponseModel info) {
        try {
            // 检查是否为非法登陆
            if (LoginModel.checkLoginStatusJumpLoginPage(HomePage.this, info)) {
                dismissWait();
                return;
            }
                switch (postType) {
                    case Constant.Type_ORDERLIST: //输入的时候自动提交
                        dismissWait();

                        // Clears the field so the next scan starts empty.
                        home_et_code.setText("");

                        VoiceUtils.showVoiceCorrect(HomePage.this);

                        taskInfoMsg = (TaskInfoMsg) info;
                        // Later scans and list clicks send this object back through
                        // buildTaskInfoCommand.
                        taskInfo = taskInfoMsg.getData();
                        // getPages() must not be null here. Both branches set isBack, so Back then
                        // returns to the menu whether or not orders came back.
                        if (taskInfo.getPages().getContent() != null && taskInfo.getPages().getContent().size() > 0) {
                            isBack = true;

                            orderListAdapter = new OrderListAdapter(HomePage.this, taskInfo.getPages().getContent());
                            order_lists.setAdapter(orderListAdapter);
                            homepage_list.setVisibility(View.GONE);
                            order_lists.setVisibility(View.VISIBLE);
                            hint_non.setVisibility(View.GONE);

                            home_et_code.setVisibility(View.VISIBLE);
                            home_et_code.setHint(R.string.scan_pacakge_hint);
                        } else {
                            isBack = true;
                            hint_non.setVisibility(View.VISIBLE);
                            homepage_list.setVisibility(View.GONE);
                            order_lists.setVisibility(View.GONE);

                            home_et_code.setVisibility(View.VISIBLE);
                            home_et_code.setHint(R.string.scan_pacakge_hint);
                        }
                        break;
                    case Constant.TYPE_ADD_TASK_INFO:
                        VoiceUtils.showVoiceCorrect(HomePage.this);
                        scanOperateResponse(info);
                        break;
                    // finish() removes this screen, so Back from Login does not return to a
                    // logged-out menu.
                    case Constant.TYPE_CSI_USERLOGINLGOUT_CHECKLOGOUT:
                        startActivity(new Intent(HomePage.this, Login.class));
                        finish();
                        break;
                    default:
                        super.onSuccess(postType, info);
                }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handler for the scan button. Blank input is ignored: "  " trims to "" and sends nothing.
     */
    public void dosearchs(View view) {
        //扫描按键
        if (!"".equals(home_et_code.getText().toString().trim())) {
            scanSubmit(home_et_code.getText().toString().trim());
        }
    }

    private void scanSubmit(final String barcodeValue) {
        // 1.组装并配置好TaskInfoCommand和TaskInfoMsg的实例
        InspectionCommand scanCommand = new InspectionCommand();
        scanCommand.setWinitOrderNo(home_et_code.getText().toString().trim());

        // 2.弹出等待框，阻止用户操作
        showWait();
        // Must run before buildTaskInfoCommand so the fields it sets are part of the command that
        // gets sent.
        checkTaskInfo(scanCommand);
        SharedPrefsUtil.putValue("OperateType",HomePage.this,"operateType","SELF_INSPECTION");
        // 3.发送网络请求
        Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this, scanCommand);
        httpUtils.requestTask(Constant.Type_ORDERLIST, command, TaskInfoMsg.class);
    }

    /**
     * Fills the operation type, language, customer code, step and username only while taskInfo is
     * null, that is before the first successful scan; after that, these fields stay unset in the
     * scan command.
     */
    private void checkTaskInfo(InspectionCommand scanCommand) {
        if (taskInfo == null) {
            scanCommand.setOperationType("SELF_INSPECTION");
            String language = DataService.getDeviceService().getLanguageParam();
            // Both preference reads fall back to "" when nothing is stored.
            String username = SharedPrefsUtil.getValue("login", HomePage.this , "User", "");
            String userCode = SharedPrefsUtil.getValue("warehouseCode", HomePage.this, "userCode", "");
            scanCommand.setCustomerCode(userCode);
            scanCommand.setLanguage(language);
            scanCommand.setOperationStep("inspection.scanPageInboundOrder");
            scanCommand.setUsername(username);
        }
    }
    /**
     * The local taskInfo hides the field, so this request starts from an empty TaskInfo and leaves
     * the last scan result in place.
     */
    private void getOrderListInfo() {
        // 1.组装并配置好TaskInfoCommand和TaskInfoMsg的实例
        TaskInfo taskInfo = new TaskInfo();
        InspectionCommand inspectionCommand = new InspectionCommand();
        // 2.弹出等待框，阻止用户操作
        showWait();

        // 3.发送网络请求
        Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this, inspectionCommand);
        httpUtils.requestTask(Constant.TYPE_GET_ORDERLIST, command, TaskInfoMsg.class);
    }
    /**
     * Same steps as getOrderListInfo, but sends TYPE_GET_DEDUCT_ORDERLIST.
     */
    private void getDeductionInfo() {
        // 1.组装并配置好TaskInfoCommand和TaskInfoMsg的实例
        TaskInfo taskInfo = new TaskInfo();
        InspectionCommand inspectionCommand = new InspectionCommand();
        // 2.弹出等待框，阻止用户操作
        showWait();

        // 3.发送网络请求
        Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this, inspectionCommand);
        httpUtils.requestTask(Constant.TYPE_GET_DEDUCT_ORDERLIST, command, TaskInfoMsg.class);
    }
    @Override
    public void onBack(View v) {
        // While scan results or the empty hint are shown, Back only restores the menu and sends
        // nothing. From the menu it sends the Constant.TYPE_CSI_USERLOGINLGOUT_CHECKLOGOUT logout request with the device id.
        if(isBack!=null&&isBack){
            homepage_list.setVisibility(View.VISIBLE);
            isBack = false;
            order_lists.setVisibility(View.GONE);
            hint_non.setVisibility(View.GONE);
            home_et_code.setVisibility(View.VISIBLE);
            // Restores the menu-state hint resource, which differs from the one shown with
            // results.
            home_et_code.setHint(R.string.scan_pacakge_hints);
        }else{
            // 1.组装并配置好TaskInfoCommand和TaskInfoMsg的实例
            TaskInfo taskInfo = new TaskInfo();
            InspectionCommand inspectionCommand = new InspectionCommand();
            // The logout request carries the device id.
            inspectionCommand.setDeviceUniqueId(DataService.getUniqueOrCache());
            // 2.弹出等待框，阻止用户操作
            showWait();

            // 3.发送网络请求
            Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this, inspectionCommand);
            httpUtils.requestTask(Constant.TYPE_CSI_USERLOGINLGOUT_CHECKLOGOUT, command, TaskInfoMsg.class);
        }


    }
    /**
     * A failed logout still opens Login and finishes this screen, so Back from the menu always
     * leaves it; other failures go to the superclass.
     */
    @Override
    public void onFailure(int postType, BaseResponseModel info) {
        if (postType == Constant.TYPE_CSI_USERLOGINLGOUT_CHECKLOGOUT) {
            startActivity(new Intent(HomePage.this, Login.class));
            finish();
        } else {
            super.onFailure(postType, info);
        }
    }
}
