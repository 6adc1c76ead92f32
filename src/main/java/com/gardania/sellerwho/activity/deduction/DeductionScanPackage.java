/*
 * Shows a deduction task's order details and its package, item and SKU counts, and sends scanned
 * package serials and other deduction operations to the server. The TaskInfo read from the
 * "result" extra is the shared state. setNormalData and initSkuItemCount fill the screen from it.
 * Every request method first writes an operation step into it, then builds the command from it
 * together with the deduction and order numbers. Scans arrive through the auto-scan callback set
 * up in initView, and no reply is handled in this class itself.
 */
package com.gardania.sellerwho.activity.deduction;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.command.inspection.InspectionCommand;
import com.gardania.sellerwho.databinding.DeductionScanPackageBinding;
import com.gardania.sellerwho.dialog.HintBackListener;
import com.gardania.sellerwho.dialog.HintDialog;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.util.CommandUtils;
import com.gardania.sellerwho.util.CommonUtils;
import com.gardania.sellerwho.util.EditTextUtil;
import com.belteria.module.commons.utils.StringUtil;

/**
 * @description 扣件-扫描订单
 */
public class DeductionScanPackage extends SmqActivity {
    private DeductionScanPackageBinding mBinding;
    /**
     * Read once in onCreate and null when the starting intent has no "result" extra; initData
     * guards against that, while the request methods expect it to be set.
     */
    private TaskInfo taskInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initData run, because both reach every view
        // through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.deduction_scan_package);
        taskInfo = (TaskInfo) getIntent().getSerializableExtra("result");
        initView();
        initData();
    }

    @Override
    protected void initView() {
        // Each text the auto-scan helper delivers goes straight to scanSubmit as a package serial,
        // so one scan means one request.
        EditTextUtil.setAutoScan(mBinding.relative, mBinding.etCode, new EditTextUtil.OnEditTextChangedCallBack() {
                    @Override
                    public void onTextChanged(String mText) {
                        scanSubmit(mText);
                    }
                }
        );
    }


    @Override
    protected void initData() {
        setTaskTitle(R.string.deduct_detail_title);
        showBack();
        showRefresh();
        setNormalData();
        // The scanned-count label is shown even when taskInfo is null; only the numbers below
        // depend on it.
        mBinding.bottomMsg.scannedCountHint.setVisibility(View.VISIBLE);
        mBinding.bottomMsg.scannedCountHint.setText(R.string.deduct_order_num);
        if (taskInfo != null) {
            initSkuItemCount();
            // The list link is made visible only for a nonzero package count: a packageQty of 3
            // shows it, while 0 leaves its visibility as the layout set it.
            if (CommonUtils.getIntegerValue(taskInfo.getPackageQty())!=0){
                mBinding.bottomMsg.scannedCountListData.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 初始化sku待收件包裹件数
     */
    private void initSkuItemCount() {
        // Each row pairs an estimate with an actual count, so an estimate of 10 packages with 4
        // received shows 10 and 4; a missing value is shown through intToStringDefault with 0 as
        // the default.
        if (taskInfo != null) {
            mBinding.bottomMsg.llOne.setVisibility(View.VISIBLE);
            mBinding.bottomMsg.msgOne.setText(getString(R.string.package_hint));
            mBinding.bottomMsg.tvMsgOne.setText(StringUtil.intToStringDefault(taskInfo.getEstimatePackageQty(), 0));
            mBinding.bottomMsg.tvMsgOneActual.setText(StringUtil.intToStringDefault(taskInfo.getPackageQty(), 0));

            mBinding.bottomMsg.llTwo.setVisibility(View.VISIBLE);
            mBinding.bottomMsg.msgTwo.setText(getString(R.string.itme_hint));
            mBinding.bottomMsg.tvMsgTwo.setText(StringUtil.intToStringDefault(taskInfo.getEstimateItemQty(), 0));
            mBinding.bottomMsg.tvMsgTwoActual.setText(StringUtil.intToStringDefault(taskInfo.getItemQty(), 0));

            mBinding.bottomMsg.llThree.setVisibility(View.VISIBLE);
            mBinding.bottomMsg.msgThree.setText(getString(R.string.sku_hint));
            mBinding.bottomMsg.tvMsgThree.setText(StringUtil.intToStringDefault(taskInfo.getEstimateMerchandiseQty(), 0));
            mBinding.bottomMsg.tvMsgThreeActual.setText(StringUtil.intToStringDefault(taskInfo.getMerchandiseQty(), 0));

            // The scanned count repeats packageQty, so it always matches the actual package figure
            // in the first row.
            mBinding.bottomMsg.llConut.setVisibility(View.VISIBLE);
            mBinding.bottomMsg.tvScannedCount.setVisibility(View.VISIBLE);
            mBinding.bottomMsg.tvScannedCount.setText(StringUtil.intToStringDefault(taskInfo.getPackageQty(), 0));
        }
    }

    /**
     * 刷新订单详情
     *
     * @param view
     */
    public void doRefresh(View view) {
        // The step is stored on the shared taskInfo before the command is built, because
        // buildTaskInfoCommand receives taskInfo; the step stays there afterwards, so doReturn and
        // the complement screen receive whichever step was sent last.
        taskInfo.setOperationStep("deduction.orderDetail");
        InspectionCommand command1 = new InspectionCommand();
        // A number is copied only when non-empty, so an empty deduction or order number leaves
        // that command field unset.
        if (!TextUtils.isEmpty(taskInfo.getDeductionNo())){
            command1.setDeductionNo(taskInfo.getDeductionNo());
        }

        if (!TextUtils.isEmpty(taskInfo.getWinitOrderNo())){
            command1.setWinitOrderNo(taskInfo.getWinitOrderNo());
        }

        Command mCommand = CommandUtils.buildTaskInfoCommand(taskInfo, this, command1);
        // Refresh, package list, scan and cancel all use request type Constant.TYPE_SCANOPERATE and expect a
        // TaskInfoMsg reply.
        requestTask(Constant.TYPE_SCANOPERATE, mCommand, TaskInfoMsg.class);
    }

    /**
     * 点击待收件包裹件数|已扫件数事件
     *
     * @param view
     */
    public void getInspectingPackageDetail(View view) {
        InspectionCommand commands = new InspectionCommand();
        // Same pattern as doRefresh, but the step "deduction.scanPackageList" asks for the scanned
        // package list.
        taskInfo.setOperationStep("deduction.scanPackageList");
        if (!TextUtils.isEmpty(taskInfo.getDeductionNo())){
            commands.setDeductionNo(taskInfo.getDeductionNo());
        }
        if (!TextUtils.isEmpty(taskInfo.getWinitOrderNo())){
            commands.setWinitOrderNo(taskInfo.getWinitOrderNo());
        }
        Command mCommand = CommandUtils.buildTaskInfoCommand(taskInfo, this, commands);
        requestTask(Constant.TYPE_SCANOPERATE, mCommand, TaskInfoMsg.class);
    }

    /**
     * 设置标准信息
     */
    private void setNormalData() {
        if (taskInfo != null) {
            if (!TextUtils.isEmpty(taskInfo.getWinitOrderNo())) {
                mBinding.tvOrderNum.setText(taskInfo.getWinitOrderNo());
            }
            // For these int fields, -1 marks an absent value, and the row is filled only for any
            // other value.
            if (taskInfo.getWarehouseEntryType() != -1) {
                mBinding.normal.storageWay.setVisibility(View.GONE);
                mBinding.normal.storageWayData.setText(taskInfo.getWarehouseEntryType());
            }
            if (!TextUtils.isEmpty(taskInfo.getWinitProductName())) {
                mBinding.normal.winitProduct.setVisibility(View.GONE);
                mBinding.normal.winitProductData.setText(taskInfo.getWinitProductName());
            }

            if (!TextUtils.isEmpty(taskInfo.getTransportType())) {
                mBinding.normal.transportationWay.setVisibility(View.GONE);
                mBinding.normal.transportationWayData.setText(taskInfo.getTransportType());
            }

            // Unlike the rows above, a present value here makes the row visible.
            if (!TextUtils.isEmpty(taskInfo.getDestinationWarehouseName())) {
                mBinding.normal.destinationWearhouse.setVisibility(View.VISIBLE);
                mBinding.normal.destinationWearhouseData.setText(taskInfo.getDestinationWarehouseName());
            }

            if (taskInfo.getOrderStatus() != -1) {
                mBinding.normal.orderStatus.setVisibility(View.VISIBLE);
                mBinding.normal.orderStatusData.setText(taskInfo.getOrderStatus());
            }

            if (!TextUtils.isEmpty(taskInfo.getDeductionNo())) {
                mBinding.normal.deductOrder.setVisibility(View.VISIBLE);
                mBinding.normal.deductOrderData.setText(taskInfo.getDeductionNo());
            }

            if (taskInfo.getWinitProductLine() != -1) {
                mBinding.normal.productType.setVisibility(View.GONE);
                mBinding.normal.productTypeData.setText(taskInfo.getWinitProductLine());
            }
        }
    }

    /**
     * 扫码提交
     *
     * @param scanCode 扫码信息
     */
    private void scanSubmit(String scanCode) {
        InspectionCommand commands = new InspectionCommand();
        // The scanned text is sent exactly as delivered, with no trimming or empty check in this
        // method.
        commands.setPackageSerno(scanCode);
        taskInfo.setOperationStep("deduction.scanPackage");
        if (!TextUtils.isEmpty(taskInfo.getDeductionNo())){
            commands.setDeductionNo(taskInfo.getDeductionNo());
        }
        if (!TextUtils.isEmpty(taskInfo.getWinitOrderNo())){
            commands.setWinitOrderNo(taskInfo.getWinitOrderNo());
        }
        Command mCommand = CommandUtils.buildTaskInfoCommand(taskInfo, this, commands);
        requestTask(Constant.TYPE_SCANOPERATE, mCommand, TaskInfoMsg.class);
    }

    /**
     * 取消单据
     *
     * @param view
     */
    public void cancelDeduct(View view) {
        // Nothing is sent until the user confirms; dialogCancel leaves taskInfo and the screen
        // untouched.
        HintDialog hintDialog = new HintDialog(DeductionScanPackage.this, R.string.deduct_cancel_hint, true, new HintBackListener() {
            @Override
            public void dialogConfirm() {
                InspectionCommand commands = new InspectionCommand();
                taskInfo.setOperationStep("deduction.scanCancel");
                // Cancelling sends only the deduction number, unlike the other requests, which
                // also send the order number.
                if (!TextUtils.isEmpty(taskInfo.getDeductionNo())){
                    commands.setDeductionNo(taskInfo.getDeductionNo());
                }
                Command mCommand = CommandUtils.buildTaskInfoCommand(taskInfo, DeductionScanPackage.this, commands);
                requestTask(Constant.TYPE_SCANOPERATE, mCommand, TaskInfoMsg.class);
            }

            @Override
            public void dialogCancel() {

            }
        });
        hintDialog.show();
    }

    /**
     * 补件扣件
     *
     * @param view
     */
    public void complementDeduct(View view) {
        Intent intent = new Intent(this, DeductionComplement.class);
        // taskInfo is passed under the same "result" key that onCreate reads; when it is null, the
        // complement screen starts with no extra.
        if (taskInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("result", taskInfo);
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onBack(View v) {
        // Leaving hands the current taskInfo, including the last operation step written to it, to
        // doReturn.
        doReturn(this, taskInfo);
    }
}
