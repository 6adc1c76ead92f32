/*
 * Activity screen for scanning a new sub-package, built from the TaskInfo passed as the "result"
 * extra. It shows the order and package numbers and the estimated versus actual SKU and item
 * quantities. Each auto-scanned code is stored in packageSerno and posted as serno with the
 * package serial. onSuccess first lets LoginModel take over login problems. When a scan reply asks
 * for the SKU-shortfall prompt, it plays a voice cue and opens a confirm dialog whose close button
 * re-sends the request with confirmClosePackageFlag "Y". Every other reply goes to the inherited
 * onSuccess.
 */
package com.gardania.sellerwho.activity.subpackage;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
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
import com.gardania.sellerwho.util.EditTextUtil;
import com.belteria.module.commons.utils.VoiceUtils;

public class SubPackageScanNewSub extends SmqActivity {
    private TextView order_data, package_data, sku_est, sku_act, item_est, item_act;
    private RelativeLayout relative;
    private EditText et_code;
    /**
     * Set once in onCreate; replies to later scans do not update it, so the confirm request is
     * built from this original task.
     */
    private TaskInfo taskInfo;
    /**
     * The most recently scanned code, null until the first scan; popSkuLessDialog sends it as
     * serno and uses the task's package serial when it is empty.
     */
    private String packageSerno;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subpackage_scan_new_subpackage);
        taskInfo = (TaskInfo) getIntent().getSerializableExtra("result");
        initView();
        initData();
    }

    @Override
    protected void initView() {
        et_code = findViewById(R.id.et_code);
        relative = findViewById(R.id.relative);
        order_data = findViewById(R.id.order_data);
        package_data = findViewById(R.id.package_data);
        sku_est = findViewById(R.id.sku_est);
        sku_act = findViewById(R.id.sku_act);
        item_est = findViewById(R.id.item_est);
        item_act = findViewById(R.id.item_act);
        EditTextUtil.setAutoScan(relative, et_code, new EditTextUtil.OnEditTextChangedCallBack() {
            @Override
            public void onTextChanged(String content) {
                // Saved before submitting so that a later shortfall confirmation re-sends exactly
                // this code.
                packageSerno = content;
                scanSubmit(content);
            }
        });
    }

    @Override
    protected void initData() {
        setTaskTitle(R.string.inspection_title);
        if (taskInfo!=null){
            if (!TextUtils.isEmpty(taskInfo.getWinitOrderNo())){
                order_data.setText(taskInfo.getWinitOrderNo());
            }
            if (!TextUtils.isEmpty(taskInfo.getPackageSerno())){
                package_data.setText(taskInfo.getPackageSerno());
            }
            // The quantities are checked for null rather than emptiness, and prefixing "" turns a
            // value such as 3 into the text "3".
            if (taskInfo.getEstimateMerchandiseQty()!=null){
                sku_est.setText(""+taskInfo.getEstimateMerchandiseQty());
            }
            if (taskInfo.getMerchandiseQty()!=null){
                sku_act.setText(""+taskInfo.getMerchandiseQty());
            }
            if (taskInfo.getEstimateItemQty()!=null){
                item_est.setText(""+taskInfo.getEstimateItemQty());
            }
            if (taskInfo.getItemQty()!=null){
                item_act.setText(""+taskInfo.getItemQty());
            }
        }
    }

    /**
     * The dialog cannot be dismissed by cancelling; its left button only closes it, and only the
     * right button sends the confirmation.
     */
    private void popSkuLessDialog(String msg) {
        new ConfirmDialog(this, new ConfirmDialog.OnSimpleConfirmDialogCallBack() {
            @Override
            public void onLeftClick(Dialog dialog) {
                super.onLeftClick(dialog);
            }

            @Override
            public void onRightClick(Dialog dialog) {
                super.onRightClick(dialog);
                InspectionCommand scanCommand = new InspectionCommand();
                scanCommand.setPackageSerno(taskInfo.getPackageSerno());
                // If nothing has been scanned yet, the confirmation falls back to the package
                // serial of the original task.
                if (TextUtils.isEmpty(packageSerno)){
                    scanCommand.setSerno(taskInfo.getPackageSerno());
                }else {
                    scanCommand.setSerno(packageSerno);
                }
                // Marks the request as the confirmation to close. It reuses request id Constant.TYPE_SCANOPERATE, so
                // the reply returns through onSuccess.
                scanCommand.setConfirmClosePackageFlag("Y");
                Command command = CommandUtils.buildTaskInfoCommand(taskInfo, SubPackageScanNewSub.this, scanCommand);
                requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }
        }).setTitleText(getString(R.string.login_notice)).setHintString(""+msg).setLeftText(getString(R.string.cancel))
                .setRightText(getString(R.string.tips_close)).setHintGravity(Gravity.LEFT).setDialogCancelEnable(false).showDialog();
    }

    private void scanSubmit(String number) {
        InspectionCommand scanCommand = new InspectionCommand();
        scanCommand.setSerno(number);
        scanCommand.setPackageSerno(taskInfo.getPackageSerno());

        Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this, scanCommand);
        requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
    }

    @Override
    public void onSuccess(int post, BaseResponseModel resultModel) {
        dismissWait();
        // A null reply shows the result_is_null hint and returns without calling the inherited
        // onSuccess.
        if (resultModel == null) {
            setHintMsg(R.string.result_is_null);
            return;
        }
        // Checked before any other handling; when the login dialog is shown, this reply is not
        // processed further.
        if (LoginModel.checkLoginStatusJumpLoginPage(this, resultModel)) return;

        if (post == Constant.TYPE_SCANOPERATE) {
            TaskInfoMsg taskInfoMsg = (TaskInfoMsg) resultModel;
            // This local taskInfo hides the field; it is read only for the prompt flag and text
            // and does not replace the field.
            TaskInfo taskInfo = taskInfoMsg.getData();
            // Only the exact value "Y" opens the prompt; a null data object or any other value
            // goes to the inherited handling.
            if (taskInfo != null && "Y".equals(taskInfo.getIsShowSkuLessQtyPopTips())) {
                VoiceUtils.showVoiceCorrect(this);
                popSkuLessDialog(taskInfo.getSkuLessQtyPopTips());
                requestFocus();
            } else {
                super.onSuccess(post, resultModel);
            }
        } else {
            super.onSuccess(post, resultModel);
        }
    }
}
