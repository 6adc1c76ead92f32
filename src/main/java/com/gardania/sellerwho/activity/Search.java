/*
 * Looks up inspection or deduction orders by a typed or scanned order number and lists the
 * matches, then sends a detail request for the row the user taps. The "type" intent extra, held in
 * value, chooses which search request is sent and whether rows are read from getPages() or
 * getPage(). Every successful search replaces taskInfo, and both later searches and row clicks
 * build their command from that stored object, so a click only works after a search has filled it.
 * Responses come back through onSuccess, which swaps in a new adapter or shows the empty hint.
 */
package com.gardania.sellerwho.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.adapter.DeductOrderListAdapter;
import com.gardania.sellerwho.adapter.OrderListAdapter;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.command.inspection.InspectionCommand;
import com.gardania.sellerwho.model.task.BaseResponseModel;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.model.task.deduct.DeductOrderListDetail;
import com.gardania.sellerwho.model.task.inspection.OrderListDetail;
import com.gardania.sellerwho.util.CommandUtils;
import com.gardania.sellerwho.util.EditTextUtil;
import com.gardania.sellerwho.util.SharedPrefsUtil;
import com.belteria.module.commons.core.DataService;
import com.belteria.module.commons.utils.VoiceUtils;

import java.util.List;

public class Search extends SmqActivity {
    private ImageButton dosearch;
    private EditText et_code;
    private ListView order_list;
    private RelativeLayout relative;
    /**
     * Holds the "type" extra. Only INSPECTIONORDER selects inspection behaviour; any other value,
     * including null, takes the deduction path.
     */
    String value;
    public static final String INSPECTIONORDER = "InspectionOrderList";
    public static final String DEDUCTIONORDER = "DeductionOrderList";
    private OrderListAdapter orderListAdapter;
    private DeductOrderListAdapter deductOrderListAdapter;
    /**
     * Data of the last successful search response. It stays null until then, and that null is what
     * makes checkTaskInfo fill the command from saved preferences.
     */
    private TaskInfo taskInfo;
    private TextView hint_old;
    private TaskInfoMsg taskInfoMsg;
    View mListViewFooter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        value = getIntent().getStringExtra("type");
        initView();
        initData();
    }

    protected void initView() {
        hint_old = (TextView) findViewById(R.id.hint_old);
        et_code = (EditText) findViewById(R.id.et_code);
        relative = (RelativeLayout) findViewById(R.id.relative);
        order_list = (ListView) findViewById(R.id.order_list);
        dosearch = (ImageButton) findViewById(R.id.dosearch);
        // Auto-scan hands the scanned value to scanSubmit, which reads the order number back from
        // et_code rather than from this argument.
        EditTextUtil.setAutoScan(relative, et_code, new EditTextUtil.OnEditTextChangedCallBack() {
            @Override
            public void onTextChanged(String barcodeValue) {
                scanSubmit(barcodeValue);
            }
        });
    }

    protected void initData() {
        setTaskTitle(R.string.search_title);
        showBack();
        requestFocus();
        // 订单列表点击，3.0 版本的单据走新接口
        order_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // A fresh command per click carries only the tapped row's numbers. The rest of the
                // request context comes from taskInfo in buildTaskInfoCommand.
                InspectionCommand command = new InspectionCommand();
                // Must run before buildTaskInfoCommand because, for deductions, it also rewrites
                // the operation step stored on taskInfo.
                buildTaskInfo(position, command);
                showWait();
                Command scanCommand = CommandUtils
                        .buildTaskInfoCommand(taskInfo, Search.this, command);

                // A row takes the Constant.TYPE_ADD_TASK_INFO request only when its row in getPages() says version
                // "3.0". Deduction results fill getPage(), so when getPages() is null every row
                // falls back to 0x100001. The position < size check keeps a stale list position
                // from indexing past the content.
                int version2 = Constant.TYPE_ADD_TASK_INFO;
                int requesType = 0;
                if (taskInfo != null && taskInfo.getPages() != null
                        && taskInfo.getPages().getContent() != null) {
                    List<OrderListDetail> contents = taskInfo.getPages().getContent();
                    int size = contents.size();
                    if (position < size && "3.0".equals(contents.get(position).getVersion())) {
                        requesType = version2;
                    }
                }
                if (requesType == version2)
                    httpUtils.requestTask(Constant.TYPE_ADD_TASK_INFO, scanCommand, TaskInfoMsg.class);
                else {
                    httpUtils.requestTask(Constant.TYPE_SCANOPERATE, scanCommand, TaskInfoMsg.class);
                }
            }

        });

    }


    /**
     * Copies the tapped row's order numbers into the command. Inspection rows come from getPages()
     * and deduction rows from getPage(), matching where onSuccess put each list, and listIndex is
     * used without a bounds check. For deductions each number is copied only when non-empty, so a
     * row with a deduction number but no order number sends just the deduction number.
     */
    private void buildTaskInfo(int listIndex, InspectionCommand command) {
        if (Search.INSPECTIONORDER.equals(value)) {
            command.setWinitOrderNo(taskInfo.getPages().getContent()
                    .get(listIndex).getWinitOrderNo());
        } else {
            taskInfo.setOperationStep("deduction.orderDetail");
            if (!TextUtils.isEmpty(taskInfo.getPage().getContent()
                    .get(listIndex).getDeductionNo())) {
                command.setDeductionNo(taskInfo.getPage().getContent()
                        .get(listIndex).getDeductionNo());
            }
            if (!TextUtils.isEmpty(taskInfo.getPage().getContent()
                    .get(listIndex).getWinitOrderNo())) {
                command.setWinitOrderNo(taskInfo.getPage().getContent()
                        .get(listIndex).getWinitOrderNo());
            }

        }
    }

    @Override
    public void onSuccess(int requesType, BaseResponseModel model) {
        try {
            // Constant.TYPE_GET_ORDERLIST answers an inspection search, Constant.TYPE_GET_DEDUCT_ORDERLIST a deduction search, and Constant.TYPE_ADD_TASK_INFO a
            // click on a version 3.0 row. Other codes go to the parent. Any exception while
            // handling is only printed, so the list keeps whatever state it had reached.
            switch (requesType) {
                case Constant.TYPE_GET_ORDERLIST:// 入库单
                    // Clears the input so the next scan starts empty. The success voice plays
                    // before the list is checked, so it also sounds when there are zero results.
                    dismissWait();
                    et_code.setText("");
                    VoiceUtils.showVoiceCorrect(Search.this);
                    taskInfoMsg = ((TaskInfoMsg) model);
                    taskInfo = taskInfoMsg.getData();

                    // An empty or null content list hides the list and shows hint_old instead of
                    // leaving the previous results visible.
                    if (taskInfo.getPages().getContent() != null
                            && taskInfo.getPages().getContent().size() > 0) {

                        orderListAdapter = new OrderListAdapter(this,
                                taskInfo.getPages().getContent());
                        order_list.setAdapter(orderListAdapter);
                        hint_old.setVisibility(View.GONE);
                        order_list.setVisibility(View.VISIBLE);
                    } else {
                        hint_old.setVisibility(View.VISIBLE);
                        order_list.setVisibility(View.GONE);
                    }

                    et_code.setHint(R.string.scan_pacakge_hint);
                    break;

                case Constant.TYPE_GET_DEDUCT_ORDERLIST:// 扣款单
                    dismissWait();
                    et_code.setText("");
                    VoiceUtils.showVoiceCorrect(Search.this);
                    taskInfoMsg = ((TaskInfoMsg) model);
                    taskInfo = taskInfoMsg.getData();

                    // Same handling as the inspection case, but deduction results are read from
                    // getPage(), not getPages().
                    if (taskInfo.getPage().getContent() != null
                            && taskInfo.getPage().getContent().size() > 0) {
                        deductOrderListAdapter = new DeductOrderListAdapter(
                                this, taskInfo.getPage().getContent());
                        order_list.setAdapter(deductOrderListAdapter);
                        hint_old.setVisibility(View.GONE);
                        order_list.setVisibility(View.VISIBLE);
                    } else {
                        hint_old.setVisibility(View.VISIBLE);
                        order_list.setVisibility(View.GONE);
                    }
                    et_code.setHint(R.string.scan_pacakge_hint);
                    break;
                case Constant.TYPE_ADD_TASK_INFO:
                    // The success voice plays first, then the response is handed to the inherited
                    // scanOperateResponse.
                    VoiceUtils.showVoiceCorrect(Search.this);
                    scanOperateResponse(model);
                    break;
                default:
                    super.onSuccess(requesType, model);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Search button handler: blank or whitespace-only input sends nothing; otherwise the trimmed
     * text goes to scanSubmit.
     */
    public void dosearchs(View view) {
        if (!"".equals(et_code.getText().toString().trim())) {
            scanSubmit(et_code.getText().toString().trim());
        }
    }

    /**
     * Builds a search command from the trimmed field text, adds first-search context through
     * checkTaskInfo, and sends the request that value selects. The reply arrives in onSuccess
     * under the same request code.
     */
    private void scanSubmit(String barcodeValue) {
        InspectionCommand scanCommand = new InspectionCommand();
        scanCommand.setWinitOrderNo(et_code.getText().toString().trim());
        showWait();
        checkTaskInfo(scanCommand);
        Command command = CommandUtils
                .buildTaskInfoCommand(taskInfo, Search.this,
                        scanCommand);
        if (INSPECTIONORDER.equals(value)) {
            httpUtils.requestTask(Constant.TYPE_GET_ORDERLIST, command,
                    TaskInfoMsg.class);
        } else {
            httpUtils.requestTask(Constant.TYPE_GET_DEDUCT_ORDERLIST, command,
                    TaskInfoMsg.class);
        }
    }

    /**
     * Fills operation type, language, user, warehouse code and step only before the first
     * successful search. Later searches rely on the context carried by taskInfo. Missing
     * preferences default to empty strings.
     */
    private void checkTaskInfo(InspectionCommand scanCommand) {
        if (taskInfo == null) {
            String operateType = SharedPrefsUtil.getValue("OperateType",
                    Search.this, "operateType", "");
            scanCommand.setOperationType(operateType);
            String language = DataService.getDeviceService()
                    .getLanguageParam();
            String user = SharedPrefsUtil.getValue("login", Search.this,
                    "User", "");
            String warehouseCode = SharedPrefsUtil.getValue("warehouseCode",
                    Search.this, "userCode", "");
            scanCommand.setCustomerCode(warehouseCode);
            scanCommand.setLanguage(language);
            // The inspection step is set only here. Deduction uses the same step name that
            // buildTaskInfo later writes onto taskInfo.
            if (INSPECTIONORDER.equals(value)) {
                scanCommand
                        .setOperationStep("inspection.scanPageInboundOrder");
            } else {
                scanCommand.setOperationStep("deduction.orderDetail");
            }
            scanCommand.setUsername(user);
        }
    }

    @Override
    public void onBack(View view) {
        this.finish();
    }
}
