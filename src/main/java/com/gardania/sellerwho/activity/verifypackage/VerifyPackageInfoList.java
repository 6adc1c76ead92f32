/*
 * Shows the package list of the order passed in the intent and, on back, sends a return request to
 * the server instead of closing. The list is filled once from the intent data, with no paging or
 * reloading.
 */
package com.gardania.sellerwho.activity.verifypackage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.activity.verifypackage.widgets.PackageProcessListWidget;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.util.CommandUtils;

public class VerifyPackageInfoList extends SmqActivity {

    private TaskInfo taskInfo;
    private PackageProcessListWidget mListFormWidget;
    private TextView mTvPackageDetail;

    public static final String PAGE_KEY = "checkPackageSize.showPackageDetail";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_package_info_list);
        // Read before initView and initData, because initData reads the order number and the
        // package list from it.
        taskInfo = (TaskInfo) getIntent().getSerializableExtra("result");

        initView();
        initData();
    }

    @Override
    protected void initView() {
        super.initView();
        mTvPackageDetail = (TextView) findViewById(R.id.tv_package_detail);
        mListFormWidget = (PackageProcessListWidget) findViewById(R.id.form_widget);
    }

    @Override
    protected void initData() {
        setTaskTitle(R.string.title_verify_package);
        showBack();
        // The header is the order number immediately followed by the detail label.
        mTvPackageDetail.setText(String.format("%s%s", taskInfo.getWinitOrderNo(),
                getString(R.string.text_package_detail)));
        mListFormWidget.setListForm(taskInfo.getPackageSizePackageInfoVos());
        super.initData();
    }

    @Override
    public void onBack(View v) {
        VerifyPackageModel scanOrder = new VerifyPackageModel();
        scanOrder.setCustomerCode(taskInfo.getCustomerCode());
        scanOrder.setWinitOrderNo(taskInfo.getWinitOrderNo());
        scanOrder.setPackageSerno(taskInfo.getPackageSerno());
        scanOrder.setIsReturn("Y");
        showWait();
        Command requestCommand = CommandUtils.buildTaskInfoCommand(taskInfo, this, scanOrder);
        httpUtils.requestTask(Constant.TYPE_SCANOPERATE, requestCommand, TaskInfoMsg.class);
    }

}
