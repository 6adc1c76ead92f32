/*
 * Lets the user pick how to go on with a package whose inspection is in progress: continue, remove
 * a single item, or finish. Each button click goes through onClick, which names an operation step
 * and calls submit to send it with the package serial from the TaskInfo received under "result".
 * onSuccess catches scan replies that ask for a short-SKU notice, plays a sound and shows a
 * confirm dialog. The dialog's right button sends a close-package confirmation, and other replies
 * go to the base class.
 */
package com.gardania.sellerwho.activity.inspection;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.belteria.module.commons.utils.OnMultiClickListener;
import com.belteria.module.commons.utils.VoiceUtils;

/**
 * @description 验货进行中-选择后续操作
 */
public class InspectiOngoingSelect extends SmqActivity implements View.OnClickListener {
    private TextView order_num, package_bar, ongoing_hint;
    private LinearLayout ll_order_num, ll_package_bar;
    private Button inspection_continue, inspection_remove, inspection_complete;
    private TaskInfo taskInfo;
    // 判断哪个点击操作
    private String step;

    /**
     * Clicks from all three buttons pass through this listener, built with this activity and 1000,
     * before they reach onClick.
     */
    private final OnMultiClickListener clickListener = new OnMultiClickListener(this, 1000);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspection_ongoing_select);
        taskInfo = (TaskInfo) getIntent().getSerializableExtra("result");
        initView();
        initData();
    }

    @Override
    protected void initData() {
        setTaskTitle(R.string.inspection_title);
        showBack();
        // The hint string holds HTML markup, so it is rendered through Html.fromHtml rather than
        // set as plain text.
        String ss = getResources().getString(R.string.inspection_ongoing_hints);
        ongoing_hint.setText(Html.fromHtml(ss));
        // taskInfo is used here without a null check, so this screen expects the "result" extra to
        // be present.
        if (!TextUtils.isEmpty(taskInfo.getWinitOrderNo())) {
            ll_order_num.setVisibility(View.VISIBLE);
            order_num.setText(taskInfo.getWinitOrderNo());
        }
        if (!TextUtils.isEmpty(taskInfo.getPackageSerno())) {
            ll_package_bar.setVisibility(View.VISIBLE);
            package_bar.setText(taskInfo.getPackageSerno());
        }
    }

    @Override
    protected void initView() {
        order_num = findViewById(R.id.order_num_data);
        package_bar = findViewById(R.id.package_bar_data);
        ongoing_hint = findViewById(R.id.ongoing_hint);
        ll_order_num = findViewById(R.id.ll_order_num);
        ll_package_bar = findViewById(R.id.ll_package_bar);

        inspection_continue = findViewById(R.id.inspection_continue);
        inspection_continue.setOnClickListener(clickListener);

        inspection_remove = findViewById(R.id.inspection_remove);
        inspection_remove.setOnClickListener(clickListener);

        inspection_complete = findViewById(R.id.inspection_complete);
        inspection_complete.setOnClickListener(clickListener);
    }

    /**
     * 根据所选操作提交
     *
     * @param step
     */
    private void submit(String step) {
        InspectionCommand commands = new InspectionCommand();
        // The package serial is sent both as packageSerno and as itemSerno; with no serial, both
        // are left unset.
        if (taskInfo != null && !TextUtils.isEmpty(taskInfo.getPackageSerno())) {
            commands.setPackageSerno(taskInfo.getPackageSerno());
            commands.setItemSerno(taskInfo.getPackageSerno());
        }
        if (taskInfo != null) {
            // The chosen step is written into taskInfo before the command is built; clicking
            // continue, for example, sends "inspection.scanInspectingPackageSerNoContinue".
            taskInfo.setOperationStep(step);
        }

        Command mCommand = CommandUtils.buildTaskInfoCommand(taskInfo, this, commands);
        requestTask(Constant.TYPE_SCANOPERATE, mCommand, TaskInfoMsg.class);
    }

    @Override
    public void onBack(View v) {
        doReturn(this, taskInfo);
    }

    @Override
    public void onSuccess(int postType, BaseResponseModel baseResponseModel) {
        dismissWait();
        // A null reply shows a hint and stops. The login check comes next and may redirect and
        // stop. Only after both is the reply's content examined.
        if (baseResponseModel == null) {
            setHintMsg(R.string.result_is_null);
            return;
        }
        if (LoginModel.checkLoginStatusJumpLoginPage(this, baseResponseModel)) {
            return;
        }
        if (postType == Constant.TYPE_SCANOPERATE) {
            TaskInfoMsg taskInfoMsg = (TaskInfoMsg) baseResponseModel;
            // This local taskInfo is the reply's data and hides the field; the field still holds
            // the task received from the intent.
            TaskInfo taskInfo = taskInfoMsg.getData();
            // Only the exact value "Y" triggers the popup; any other value, or a reply without
            // data, goes to the base handling.
            if (taskInfo != null && "Y".equals(taskInfo.getIsShowSkuLessQtyPopTips())) {
                // 播放提示音
                VoiceUtils.showVoiceCorrect(this);
                popSkuLessDialog(taskInfo.getSkuLessQtyPopTips());
                requestFocus();
            } else {
                super.onSuccess(postType, baseResponseModel);
            }
        } else {
            super.onSuccess(postType, baseResponseModel);
        }
    }

    private void popSkuLessDialog(String popMsg) {
        new ConfirmDialog(this, new ConfirmDialog.OnSimpleConfirmDialogCallBack() {

            @Override
            public void onLeftClick(Dialog dialog) {
                super.onLeftClick(dialog);
            }

            @Override
            public void onRightClick(Dialog dialog) {
                // The right button resends the package serial with confirmClosePackageFlag "Y".
                // Its step is set on the command model, not on taskInfo, and the command is built
                // from the field taskInfo rather than from the reply's data.
                super.onRightClick(dialog);
                InspectionCommand model = new InspectionCommand();
                if (taskInfo != null && !TextUtils.isEmpty(taskInfo.getPackageSerno())) {
                    model.setPackageSerno(taskInfo.getPackageSerno());
                    model.setItemSerno(taskInfo.getPackageSerno());
                }
                model.setOperationStep("inspection.scanInspectingPackageSerNo");
                model.setConfirmClosePackageFlag("Y");
                Command command = CommandUtils.buildTaskInfoCommand(taskInfo, InspectiOngoingSelect.this, model);
                requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }
        }).setTitleText(getString(R.string.login_notice)).setHintString("" + popMsg).setLeftText(getString(R.string.cancel)).setRightText(getString(R.string.tips_close)).setHintGravity(Gravity.LEFT).setDialogCancelEnable(false).showDialog();
    }

    @Override
    public void onClick(View v) {
        // The step field records the last choice, and the same literal is passed to submit.
        int vId = v.getId();
        if (vId == R.id.inspection_continue) {
            step = "inspection.scanInspectingPackageSerNoContinue";
            submit("inspection.scanInspectingPackageSerNoContinue");
        } else if (vId == R.id.inspection_remove) {
            step = "inspection.goToRemoveSingleItem";
            submit("inspection.goToRemoveSingleItem");
        } else if (vId == R.id.inspection_complete) {
            step = "inspection.scanItemSerNo";
            submit("inspection.scanItemSerNo");
        }
    }
}
