/*
 * Shows an inbound order's details and runs package-inspection scanning for it. The TaskInfo from
 * the launching intent is the shared state: setNormalData and initData render it, and every action
 * stamps an operation step on it before CommandUtils.buildTaskInfoCommand wraps it with an
 * InspectionCommand. Scanned codes reach scanSubmit through the auto-scan hook on et_code. The
 * refresh, list and finish actions are view-click handlers that take a View, and back returns the
 * same TaskInfo through doReturn.
 */
package com.gardania.sellerwho.activity.inspection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.gardania.sellerwho.util.CommonUtils;
import com.gardania.sellerwho.util.EditTextUtil;

/**
 * Scan screen for inspecting the packages of the order passed in the "result" extra. Every server
 * action is sent through requestTask with code Constant.TYPE_SCANOPERATE and a TaskInfoMsg reply, so all replies
 * are handled the same way.
 */
public class InspectionScanPackage extends SmqActivity {

    private EditText et_code;
    /**
     * Order being inspected, read from the "result" extra; every command handler overwrites its
     * operation step, so it holds the step of the most recent request.
     */
    private TaskInfo taskInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspection_scan_package);
        // taskInfo must be read before initView and initData, since initData and setNormalData
        // read it to decide what to show.
        taskInfo = (TaskInfo) getIntent().getSerializableExtra("result");
        initView();
        initData();
    }

    /**
     * Each LinearLayout row below wraps one label and its data TextView; setNormalData only ever
     * makes a row visible, so a row without data keeps whatever visibility the layout gives it.
     */
    private LinearLayout relative;
    private LinearLayout ProductLine;
    private TextView  tv_order_num;
    private TextView  ProductLine_data;
    private TextView  storage_way_data;
    private TextView  transportation_way_data;
    private TextView  winit_product_data;
    private TextView  destination_wearhouse_data;
    private TextView  order_status_data;
    private TextView  inspection_status_data;
    private LinearLayout storage_way;
    private LinearLayout transportation_way;
    private LinearLayout winit_product;
    private LinearLayout destination_wearhouse;
    private LinearLayout order_status;
    private LinearLayout inspection_status;

    private TextView        scannedCount_hint;//扫描数量
    private ImageButton     scannedCount_list_data;//扫描列表
    private Button     bottom_center;//完成盘点

    @Override
    protected void initView() {

        ProductLine_data = (TextView) findViewById(R.id.ProductLine_data);
        ProductLine = (LinearLayout) findViewById(R.id.ProductLine);
        et_code = (EditText) findViewById(R.id.et_code);
        relative = (LinearLayout) findViewById(R.id.relative);
        tv_order_num = (TextView) findViewById(R.id.tv_order_num);
        storage_way_data = (TextView) findViewById(R.id.storage_way_data);
        transportation_way_data = (TextView) findViewById(R.id.transportation_way_data);
        winit_product_data = (TextView) findViewById(R.id.winit_product_data);
        destination_wearhouse_data = (TextView) findViewById(R.id.destination_wearhouse_data);
        order_status_data = (TextView) findViewById(R.id.order_status_data);
        inspection_status_data = (TextView) findViewById(R.id.inspection_status_data);
        storage_way = (LinearLayout) findViewById(R.id.storage_way);
        transportation_way = (LinearLayout) findViewById(R.id.transportation_way);
        winit_product = (LinearLayout) findViewById(R.id.winit_product);
        destination_wearhouse = (LinearLayout) findViewById(R.id.destination_wearhouse);
        order_status = (LinearLayout) findViewById(R.id.order_status);
        inspection_status = (LinearLayout) findViewById(R.id.inspection_status);

        scannedCount_hint = (TextView) findViewById(R.id.scannedCount_hint);
        scannedCount_list_data = (ImageButton) findViewById(R.id.scannedCount_list_data);
        bottom_center = (Button) findViewById(R.id.bottom_center);
        // setAutoScan feeds each scanned value from et_code into scanSubmit, so a scan sends a
        // request to the server with no separate confirm tap.
        EditTextUtil.setAutoScan(relative, et_code, new EditTextUtil.OnEditTextChangedCallBack() {

            @Override
            public void onTextChanged(final String s) {
                scanSubmit(s);

            }

        });
    }

    @Override
    protected void initData() {

        setTaskTitle(R.string.inspection_title);
        showBack();
        showRefresh();
        setNormalData();

        // getInspectionStatus holds a string resource id (setNormalData passes it to setText), so
        // comparing it with R.string.type_completed tests for the completed state; with a null
        // taskInfo the button stays visible.
        if (null!= taskInfo &&   R.string.type_completed == taskInfo.getInspectionStatus() ){
            //如果已经已经盘点完，就不许要显示 完成盘点按钮
            bottom_center.setVisibility(View.GONE);
        }else{
            bottom_center.setVisibility(View.VISIBLE);
        }


        scannedCount_hint.setVisibility(View.VISIBLE);

        scannedCount_hint.setText(R.string.inspection_ongoing_hint);

        // Every quantity goes through getIntegerValue and is turned into a String, giving
        // estimated and actual pairs for packages, items and SKUs; the last argument, the
        // in-progress package count, stays an int.
        if(taskInfo!=null){
            //预估与实际的外包装箱数、内件数、SKU数
            CommonUtils.showBottomLeftMsg(InspectionScanPackage.this, true, true, true, true,
                    R.string.package_hint ,R.string.itme_hint ,R.string.sku_hint,
                    CommonUtils.getIntegerValue(this.taskInfo.getEstimatePackageQty()) + "" ,
                    CommonUtils.getIntegerValue(this.taskInfo.getPackageQty()) + "" ,
                    CommonUtils.getIntegerValue(this.taskInfo.getEstimateItemQty()) + "" ,
                    CommonUtils.getIntegerValue(this.taskInfo.getItemQty()) + "" ,
                    CommonUtils.getIntegerValue(this.taskInfo.getEstimateMerchandiseQty()) + "" ,
                    CommonUtils.getIntegerValue(this.taskInfo.getMerchandiseQty()) + "" ,
                            CommonUtils.getIntegerValue(this.taskInfo.getInspectingPackageCount()));
            // The list button is made visible only when at least one package is being inspected,
            // for example a count of 2; with 0 it keeps its layout visibility.
            if(CommonUtils.getIntegerValue(this.taskInfo.getInspectingPackageCount())!=0){
                scannedCount_list_data.setVisibility(View.VISIBLE);
            }
        }



    }

    /**
     * 对应刷新按钮
     */
    public void doRefresh(View view){

       InspectionCommand inspectionCommand = new InspectionCommand();

        // The order number is copied into the command only when it is non-empty, so the command
        // carries no order number for an empty one.
        if (null != taskInfo && !TextUtils.isEmpty(taskInfo.getWinitOrderNo())) {
            inspectionCommand.setWinitOrderNo(taskInfo.getWinitOrderNo());
        }
        // The step must be set before buildTaskInfoCommand, because the builder receives taskInfo
        // itself and so sees the step written here.
        this.taskInfo.setOperationStep("inspection.scanPageInboundOrder");
        Command doFirstCommand  = CommandUtils.buildTaskInfoCommand(this.taskInfo, InspectionScanPackage.this, inspectionCommand);
        requestTask(Constant.TYPE_SCANOPERATE, doFirstCommand, TaskInfoMsg.class);

    }
    /**
     * 对应列表按钮
     */
    public void getInspectingPackageDetail(View view){

        // No serial or finish flag is set, so this request carries only the order data and the
        // step that asks for the package list.
        final InspectionCommand scanCommand = new InspectionCommand();
        taskInfo.setOperationStep("inspection.scanItemSernoInspectingPackage");
        Command   scanPackage = CommandUtils.buildTaskInfoCommand(taskInfo, InspectionScanPackage.this, scanCommand);
        requestTask(Constant.TYPE_SCANOPERATE, scanPackage, TaskInfoMsg.class);

    }

    /**
     * Int fields use -1 to mean absent and, when present, are passed to setText(int) as string
     * resource ids; String fields count as absent when empty, and the "" + prefix turns them into
     * display text.
     */
    private void setNormalData(){
        if(taskInfo!=null) {
            if (!TextUtils.isEmpty(taskInfo.getWinitOrderNo())) {
                tv_order_num.setText("" + taskInfo.getWinitOrderNo());
            }
            if (taskInfo.getWinitProductLine() != -1 ) {
                ProductLine.setVisibility(View.VISIBLE);
                ProductLine_data.setText(taskInfo.getWinitProductLine());
            }
            if (taskInfo.getWarehouseEntryType() != -1) {
                storage_way.setVisibility(View.VISIBLE);
                storage_way_data.setText(taskInfo.getWarehouseEntryType());
            }
            if (!TextUtils.isEmpty(taskInfo.getWinitProductName()) ) {
                winit_product.setVisibility(View.VISIBLE);
                winit_product_data.setText(""+taskInfo.getWinitProductName());
            }
            if ( !TextUtils.isEmpty(taskInfo.getTransportType()) ) {
                transportation_way.setVisibility(View.VISIBLE);
                transportation_way_data.setText(""+taskInfo.getTransportType());
            }
            if (!TextUtils.isEmpty(taskInfo.getDestinationWarehouseName()) ) {
                destination_wearhouse.setVisibility(View.VISIBLE);
                destination_wearhouse_data.setText(""+taskInfo.getDestinationWarehouseName());
            }
            if (taskInfo.getStatus() != -1 ) {
                order_status.setVisibility(View.VISIBLE);
                order_status_data.setText(taskInfo.getStatus());
            }
            if(taskInfo.getInspectionStatus() != -1){
                inspection_status.setVisibility(View.VISIBLE);
                inspection_status_data.setText(taskInfo.getInspectionStatus());
            }

        }

    }

    /**
     * Takes the raw text from the scan callback as the package serial and sends it under the same
     * operation step that submitData uses.
     */
    private void scanSubmit(final String code) {
        final InspectionCommand scanCommand = new InspectionCommand();
        scanCommand.setPackageSerno(code);

        taskInfo.setOperationStep("inspection.scanNormalPackageSerNo");

        Command cmd = CommandUtils.buildTaskInfoCommand(taskInfo, InspectionScanPackage.this, scanCommand);

        requestTask(Constant.TYPE_SCANOPERATE, cmd, TaskInfoMsg.class);
    }

    /**
     * Bound to the bottom finish button, which initData hides once inspection is completed; it
     * reuses the scan step, so the server can tell a finish from a scan only by the finish flag
     * and the missing serial.
     */
    @Override
    public void submitData(View v) {
        final InspectionCommand scanCommand = new InspectionCommand();
        // "Y" asks the server to finish the inspection from this screen's step. No package serial
        // is attached.
        scanCommand.setFinishInspection("Y");
        taskInfo.setOperationStep("inspection.scanNormalPackageSerNo");
        Command cmd = CommandUtils.buildTaskInfoCommand(taskInfo, InspectionScanPackage.this, scanCommand);

        requestTask(Constant.TYPE_SCANOPERATE, cmd, TaskInfoMsg.class);
    }

    @Override
    public void onBack(View v) {
        // Hands back the same TaskInfo instance, including whatever operation step the last action
        // wrote into it.
        doReturn(this,taskInfo);
    }
}
