/*
 * Screen for removing items during inspection. It takes a task record from the launching intent,
 * shows its order number, package barcode and counts, and sends each scanned barcode to the server
 * as a scan operation on that package. If a scan reply flags a short SKU quantity, the reply
 * record replaces the held one and a dialog offers to close the package. Confirming that dialog
 * sends a second scan operation with a close flag; other replies go to the base activity.
 */
package com.gardania.sellerwho.activity.inspection;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.activity.model.LoginModel;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.command.inspection.InspectionCommand;
import com.gardania.sellerwho.dialog.ConfirmDialog;
import com.gardania.sellerwho.model.task.BaseResponseModel;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.util.CommandUtils;
import com.gardania.sellerwho.util.CommonUtils;
import com.gardania.sellerwho.util.EditTextUtil;
import com.belteria.module.commons.utils.VoiceUtils;

public class InspectionRemoveItem extends SmqActivity {
    /**
     * Task record from the "result" intent extra, replaced by the reply record in onSuccess when a
     * short-quantity reply arrives; it can be null when the extra is absent.
     */
    private TaskInfo taskInfo;
    private EditText et_code;
    private RelativeLayout relative;
    private TextView package_barcode_data;
    private TextView order_no_data;
    private String packageSerno;
    private ImageButton header_statical;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspection_remove_item);
        // initView runs before initData because initData writes into the views that initView looks
        // up.
        taskInfo = (TaskInfo) getIntent().getSerializableExtra("result");
        initView();
        initData();
    }

    @Override
    protected void initView() {
        et_code = findViewById(R.id.et_code);
        relative = findViewById(R.id.relative);
        package_barcode_data = findViewById(R.id.package_barcode_data);
        order_no_data = findViewById(R.id.order_no_data);
        header_statical = findViewById(R.id.header_statical);
        // Each barcode taken from the scan field goes straight to scanSubmit, with no confirmation
        // step.
        EditTextUtil.setAutoScan(relative, et_code, new EditTextUtil.OnEditTextChangedCallBack() {
            @Override
            public void onTextChanged(String barcodeValue) {
                scanSubmit(barcodeValue);
            }
        });
    }

    @Override
    protected void initData() {
        setTaskTitle(R.string.inspection_remove_item_title);
        // With no task record, only the title and the header button are set; the labels and counts
        // keep their layout defaults.
        if (taskInfo != null) {
            if (!TextUtils.isEmpty(taskInfo.getWinitOrderNo())) {
                order_no_data.setText(taskInfo.getWinitOrderNo() + "");
            }
            if (!TextUtils.isEmpty(taskInfo.getPackageSerno())) {
                package_barcode_data.setText(taskInfo.getPackageSerno() + "");
            }
            // Bottom summary pairs expected with actual counts, first for items and then for SKUs;
            // each value passes through getIntegerValue and is turned into a string.
            CommonUtils.showBottomLeftMsg(this,true,true,false,false,
                    R.string.itme_hint,R.string.sku_hint,-1,
                    CommonUtils.getIntegerValue(taskInfo.getEstimateItemQty())+"",
                    CommonUtils.getIntegerValue(taskInfo.getItemQty())+"",
                    CommonUtils.getIntegerValue(taskInfo.getEstimateMerchandiseQty())+"",
                    CommonUtils.getIntegerValue(taskInfo.getMerchandiseQty())+"",
                    null,null,-1);
        }
        header_statical.setVisibility(View.VISIBLE);
    }

    private void popSkuLessDialog(String popMsg) {
        ConfirmDialog simpleDialog = new ConfirmDialog(this, new ConfirmDialog.OnSimpleConfirmDialogCallBack() {
            @Override
            public void onLeftClick(Dialog dialog) {
                super.onLeftClick(dialog);
            }

            @Override
            public void onRightClick(Dialog dialog) {
                super.onRightClick(dialog);
                // A new command is built here instead of reusing the last scan. The item serial
                // comes from the held record, which onSuccess has just replaced with the reply
                // record.
                InspectionCommand scanCommand = new InspectionCommand();
                scanCommand.setItemSerno(packageSerno);
                if (taskInfo != null && !TextUtils.isEmpty(taskInfo.getPackageSerno())) {
                    scanCommand.setPackageSerno(taskInfo.getPackageSerno());
                }
                if (taskInfo != null) {
                    scanCommand.setItemSerno(taskInfo.getItemSerno());
                }
                // The close flag "Y" sets this request apart from a plain scan; both use the same
                // request type, so the reply comes back to the same onSuccess branch.
                scanCommand.setConfirmClosePackageFlag("Y");
                Command command = CommandUtils.buildTaskInfoCommand(taskInfo, InspectionRemoveItem.this, scanCommand);
                requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }
        });
        // Cancelling by touching outside is off, so the operator must choose cancel, which sends
        // nothing, or close.
        simpleDialog.setTitleText(getString(R.string.login_notice)).setHintString(popMsg + "")
                .setLeftText(getString(R.string.cancel)).setRightText(getString(R.string.tips_close)).setHintGravity(android.view.Gravity.LEFT)
                .setDialogCancelEnable(false).showDialog();
    }

    private void scanSubmit(String barcodeValue) {
        InspectionCommand scanCommand = new InspectionCommand();
        scanCommand.setItemSerno(barcodeValue);
        // The package serial is added only when the record holds a non-empty one, so a scan with
        // no record sends only the barcode as the item serial.
        if (taskInfo != null && !TextUtils.isEmpty(taskInfo.getPackageSerno())) {
            scanCommand.setPackageSerno(taskInfo.getPackageSerno());
        }

        Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this, scanCommand);
        requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
    }

    @Override
    public void onSuccess(int postType, BaseResponseModel baseResponseModel) {
        dismissWait();
        if (baseResponseModel == null) {
            setHintMsg(R.string.result_is_null);
            return;
        }

        if (LoginModel.checkLoginStatusJumpLoginPage(this, baseResponseModel)) {
            return;
        }

        switch (postType) {
            case Constant.TYPE_SCANOPERATE://确定箱的回调
                TaskInfoMsg taskInfoMsg = (TaskInfoMsg) baseResponseModel;
                TaskInfo taskInfo = taskInfoMsg.getData();
                // The local taskInfo shadows the field, which still holds the record from before
                // this reply.
                if (taskInfo != null && "Y".equals(taskInfo.getIsShowSkuLessQtyPopTips())) {
                    //isShowSkuLessQtyPopTips: Y
                    VoiceUtils.showVoiceCorrect(this);
                    // The reply record takes the current package serial before it replaces the
                    // field, so the close request built later in popSkuLessDialog still names this
                    // package.
                    taskInfo.setPackageSerno(this.taskInfo.getPackageSerno());
                    this.taskInfo = taskInfo;

                    //弹框剔除

                    popSkuLessDialog(taskInfo.getSkuLessQtyPopTips());
                    requestFocus();
                } else {
                    // Replies without the short-quantity flag, like every other request type, go
                    // to the base activity's handling.
                    super.onSuccess(postType, baseResponseModel);
                }

                break;

            default:
                super.onSuccess(postType, baseResponseModel);
                break;
        }
    }
}
