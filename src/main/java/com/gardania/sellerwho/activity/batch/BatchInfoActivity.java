/*
 * Shows a task's batch exception details and lets the operator go back or confirm, and each choice
 * becomes a scan-operate request. onCreate reads the TaskInfo passed under the "result" extra,
 * binds the two buttons, then has BatchManager fill the abnormal-type and batch-info containers.
 * Back and confirm both set an operation step on the shared taskInfo, build a BatchCommand from
 * it, wrap it with CommandUtils and send it with requestTask after showWait. When the task has no
 * collect type, confirming first opens a dialog whose two buttons send the collect type "O" or
 * "P".
 */
package com.gardania.sellerwho.activity.batch;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.dialog.ConfirmDialog;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.util.CommandUtils;
import com.belteria.module.commons.utils.OnMultiClickListener;

/**
 * 批次异常信息
 */
public class BatchInfoActivity extends SmqActivity implements View.OnClickListener {

    private LinearLayout mContainerAbnormalType;
    private LinearLayout mContainerBatchInfo;

    private TextView mTvBack;
    private TextView mTvSure;

    private TaskInfo taskInfo;
    /**
     * Both buttons are given this wrapper rather than the activity itself; it is built around this
     * activity's onClick and given 1000L.
     */
    private final OnMultiClickListener clickListener = new OnMultiClickListener(this, 1000L);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_info);
        // Must be set before initView and initData, since onClick and BatchManager both read it.
        taskInfo = (TaskInfo) getIntent().getSerializableExtra("result");
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        if (v == mTvBack) {
            // The step string tells the request which action is taken; it is written into taskInfo
            // itself, so it stays set on that object after the call.
            taskInfo.setOperationStep("inspection.backFromBatchException");
            BatchCommand model = BatchCommand.buildBatchCommand(taskInfo);
            Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this, model);
            showWait();
            requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
        } else if (v == mTvSure) {
            // A null or empty collect type makes the user pick one in the dialog first; otherwise
            // confirm is sent at once without the dialog.
            if (TextUtils.isEmpty(taskInfo.getCollectType())) {
                confirmDialog();
            } else {
                taskInfo.setOperationStep("inspection.confirmBatchException");
                BatchCommand model = BatchCommand.buildBatchCommand(taskInfo);
                Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this, model);
                showWait();
                requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }
        }
    }

    /**
     * 确认提交
     */
    private void confirmDialog() {
        // The hint is HTML built from a format string filled with the merchandise serial number,
        // so markup in the resource is rendered in the dialog.
        CharSequence hintMsg = Html.fromHtml(getString(R.string.do_th_pr_in_th_wa_en_on, taskInfo.getMerchandiseSerno()));
        new ConfirmDialog(this, new ConfirmDialog.OnSimpleConfirmDialogCallBack() {
            @Override
            public void onRightClick(Dialog dialog) {
                super.onRightClick(dialog);
                taskInfo.setOperationStep("inspection.confirmBatchException");
                BatchCommand model = BatchCommand.buildBatchCommand(taskInfo);
                // Only the dialog path sets the collect type on the command, over what
                // buildBatchCommand produced: "O" from the right button, "P" from the left.
                model.setCollectType("O");
                Command command = CommandUtils.buildTaskInfoCommand(taskInfo, BatchInfoActivity.this, model);
                showWait();
                requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }
            @Override
            public void onLeftClick(Dialog dialog) {
                super.onLeftClick(dialog);
                taskInfo.setOperationStep("inspection.confirmBatchException");
                BatchCommand model = BatchCommand.buildBatchCommand(taskInfo);
                model.setCollectType("P");
                Command command = CommandUtils.buildTaskInfoCommand(taskInfo, BatchInfoActivity.this, model);
                showWait();
                requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }
        }).setTitleText(getString(R.string.login_notice)).setHintString(hintMsg).setHintGravity(Gravity.LEFT)
                .setLeftText(getString(R.string.multiple_batches))
                .setRightText(getString(R.string.same_batch))
                .setDialogCancelEnable(false)
                .showDialog();
    }

    @Override
    protected void initView() {
        mContainerAbnormalType = this.findViewById(R.id.container_abnormal_type);
        mContainerBatchInfo = this.findViewById(R.id.container_batch_info);

        mTvBack = this.findViewById(R.id.tv_back);
        mTvSure = this.findViewById(R.id.tv_sure);

        mTvBack.setOnClickListener(clickListener);
        mTvSure.setOnClickListener(clickListener);
        setTaskTitle(R.string.inspection_title);
    }

    @Override
    protected void initData() {
        // One builder is passed to both BatchManager calls; each row clears it before use, so no
        // text carries between rows, and abnormal rows are added before batch rows.
        super.initData();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // 批次异常
        BatchManager.initAbnormalInfoText(taskInfo, mContainerAbnormalType, builder);
        // 批次信息
        BatchManager.initBatchInfoText(taskInfo, mContainerBatchInfo, builder);
    }
}
