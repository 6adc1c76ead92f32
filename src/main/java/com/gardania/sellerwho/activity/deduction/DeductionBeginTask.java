/*
 * Lets the user add a package to a deduction by scanning it, and each scanned code is sent
 * straight away as a "deduction.scanAdd" request. A fresh TaskInfo is created in onCreate, and
 * only its operation step is set before sending.
 */
package com.gardania.sellerwho.activity.deduction;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.command.inspection.InspectionCommand;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.util.CommandUtils;
import com.gardania.sellerwho.util.EditTextUtil;

/**
 * 扣款：扫描包裹添加
 */
public class DeductionBeginTask extends SmqActivity {

    private TextView tv_hint;// 扫描包裹提示

    private EditText et_code;

    private TaskInfo taskInfo;

    private LinearLayout ll_whole;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deduction_begin_task);
        taskInfo = new TaskInfo();
        initView();
        initData();
    }

    @Override
    protected void initView() {
        tv_hint = (TextView) findViewById(R.id.tv_hint);
        et_code = (EditText) findViewById(R.id.et_code);
        ll_whole = (LinearLayout) findViewById(R.id.ll_whole);
        String hint = getResources().getString(R.string.deduct_add_scan_packages);
        tv_hint.setText(Html.fromHtml(hint));
        // The callback hands each scanned text to scanSubmit.
        EditTextUtil.setAutoScan(ll_whole, et_code, new EditTextUtil.OnEditTextChangedCallBack() {

            @Override
            public void onTextChanged(String text) {
                scanSubmit(text);
            }
        });
    }

    @Override
    protected void initData() {
        setTaskTitle(R.string.deduct_add);
        showBack();
        super.initData();
    }

    /**
     * The scanned code is sent as the package serial number; unlike the batch screen, no wait
     * indicator is shown before the request.
     */
    public void scanSubmit(String serNo) {
        InspectionCommand scanCommand = new InspectionCommand();
        scanCommand.setPackageSerno(serNo);
        taskInfo.setOperationStep("deduction.scanAdd");
        Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this, scanCommand);
        requestTask(Constant.TYPE_SCANOPERATE,command, TaskInfoMsg.class);
    }
    @Override
    public void onBack(View v) {
        super.onBack(v);
        // finish is called after the base handler, so pressing back closes this screen.
        finish();
    }
}
