/*
 * Screen where a worker records the batch number, production date and expiry date of the goods in
 * an inspection task passed in the intent extra "result". It shows the task's reference batch text
 * and a sample image. It hosts a BatchGatherView whose camera icons call back here to run OCR into
 * the chosen field through a lazily created OcrManager. Both bottom buttons read the three entered
 * values, copy them over a BatchCommand built from the task, and send it with requestTask as a
 * scan-operate request expecting TaskInfoMsg. The finish path first enforces each field the task
 * makes visible and, when the task has no collect type, asks whether the goods are one batch or
 * several before sending.
 */
package com.gardania.sellerwho.activity.batch;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.dialog.ConfirmDialog;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.util.CommandUtils;
import com.gardania.sellerwho.util.StringUtil;
import com.gardania.sellerwho.util.ToastUtil;
import com.belteria.module.commons.utils.OnMultiClickListener;
import com.belteria.module.picture.ocr.OcrManager;
import com.belteria.module.picture.ocr.OcrManagerCallBack;

/**
 * <pre>
 *     desc   : 采集批次信息
 * </pre>
 */

public class BatchGatherActivity extends SmqActivity implements View.OnClickListener, BatchGatherView.OnBatchGatherActionListener,
        OcrManagerCallBack {
    private LinearLayout mContainerBatchInfo;
    private ImageView mIvBatchSample;
    private BatchGatherView mBatchGatherView;
    private TextView mTvNoBatch;
    private TextView mTvFinish;
    private TaskInfo taskInfo;
    /**
     * Both bottom buttons go through this wrapper, built with this activity and 1000 ms, instead
     * of being bound to onClick directly.
     */
    private OnMultiClickListener clickListener = new OnMultiClickListener(this, 1000L);
    /**
     * Created on first use by getOcrManager; read it only through that method so it is never null.
     */
    private OcrManager mOcrManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_gather);
        // May be null when the extra is missing; onClick and initData then return without doing
        // anything.
        taskInfo = (TaskInfo) getIntent().getSerializableExtra("result");
        // initView must run first because initData writes into the views it looks up.
        initView();
        initData();
    }

    @Override
    public void onClick(View view) {
        if (taskInfo == null) {
            return;
        }
        // All three values are read even for fields the task hides, so hidden fields still send
        // whatever text they hold, such as a prefilled value.
        String collectWinitBatchNo = mBatchGatherView.getBatchNoText();
        String collectProductionDate = mBatchGatherView.getCreateDateText();
        String collectExpirationDate = mBatchGatherView.getExpireDateText();
        if (view == mTvNoBatch) {
            // The step is written onto taskInfo before the command is built, so both the copy and
            // CommandUtils.buildTaskInfoCommand see it.
            taskInfo.setOperationStep("inspection.btnNoBatch");
            BatchCommand model = BatchCommand.buildBatchCommand(taskInfo);
            // The entered values replace the ones copied from taskInfo; the batch number field
            // goes into collectProductionBatch.
            model.setCollectProductionBatch(collectWinitBatchNo);
            model.setCollectProductionDate(collectProductionDate);
            model.setCollectExpirationDate(collectExpirationDate);
            // The object returned by buildTaskInfoCommand is cast back to BatchCommand, and that
            // object is what requestTask sends.
            BatchCommand command = (BatchCommand) CommandUtils.buildTaskInfoCommand(taskInfo, this, model);
            showWait();
            requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
        } else if (view == mTvFinish) {
            // 判断批次信息
            if (taskInfo.isVisibleBatchNo() && StringUtil.isNullOrEmpty(collectWinitBatchNo)) {
                // Only visible fields are required. For example, with the production date visible
                // and left blank, the second hint is shown and nothing is sent, even if the batch
                // number is filled.
                ToastUtil.showCenter(getActContext(), R.string.hint_check_batch_info_1);
                return;
            }
            if (taskInfo.isVisibleProDate() && StringUtil.isNullOrEmpty(collectProductionDate)) {
                ToastUtil.showCenter(getActContext(), R.string.hint_check_batch_info_2);
                return;
            }
            if (taskInfo.isVisibleExpireDate() && StringUtil.isNullOrEmpty(collectExpirationDate)) {
                ToastUtil.showCenter(getActContext(), R.string.hint_check_batch_info_3);
                return;
            }
            // With no collect type on the task, the user must pick one in a dialog; otherwise the
            // task's own collect type is put on the command and it is sent at once.
            if (TextUtils.isEmpty(taskInfo.getCollectType())){
                confirmDialog();
            }else {
                taskInfo.setOperationStep("inspection.completeBatchCollect");
                BatchCommand model = BatchCommand.buildBatchCommand(taskInfo);
                model.setCollectProductionBatch(collectWinitBatchNo);
                model.setCollectProductionDate(collectProductionDate);
                model.setCollectExpirationDate(collectExpirationDate);
                model.setCollectType(taskInfo.getCollectType());
                BatchCommand command = (BatchCommand) CommandUtils.buildTaskInfoCommand(taskInfo, this, model);
                showWait();
                requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }

        }
    }


    /**
     * Asks whether all goods for the task's merchandise code are one batch or several, and cannot
     * be dismissed without choosing. Both choices send the completeBatchCollect step with the
     * entered values. The right button, labelled same batch, passes "O" to model.setCollectType,
     * and the left, labelled multiple batches, passes "P".
     */
    private void confirmDialog() {
        String collectWinitBatchNo = mBatchGatherView.getBatchNoText();
        String collectProductionDate = mBatchGatherView.getCreateDateText();
        String collectExpirationDate = mBatchGatherView.getExpireDateText();
        // The message is an HTML string resource formatted with the merchandise code, so it can
        // carry markup.
        CharSequence hintMsg = Html.fromHtml(getString(R.string.do_th_pr_in_th_wa_en_on, taskInfo.getMerchandiseSerno()));
        new ConfirmDialog(this, new ConfirmDialog.OnSimpleConfirmDialogCallBack() {
            @Override
            public void onRightClick(Dialog dlg) {
                super.onRightClick(dlg);
                taskInfo.setOperationStep("inspection.completeBatchCollect");
                BatchCommand model = BatchCommand.buildBatchCommand(taskInfo);
                model.setCollectProductionBatch(collectWinitBatchNo);
                model.setCollectProductionDate(collectProductionDate);
                model.setCollectExpirationDate(collectExpirationDate);
                BatchCommand command = (BatchCommand) CommandUtils.buildTaskInfoCommand(taskInfo, BatchGatherActivity.this, model);
                model.setCollectType("O");
                showWait();
                requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }

            @Override
            public void onLeftClick(Dialog dlg) {
                super.onLeftClick(dlg);
                taskInfo.setOperationStep("inspection.completeBatchCollect");
                BatchCommand model = BatchCommand.buildBatchCommand(taskInfo);
                model.setCollectProductionBatch(collectWinitBatchNo);
                model.setCollectProductionDate(collectProductionDate);
                model.setCollectExpirationDate(collectExpirationDate);
                BatchCommand command = (BatchCommand) CommandUtils.buildTaskInfoCommand(taskInfo, BatchGatherActivity.this, model);
                model.setCollectType("P");
                showWait();
                requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }
        })
                .setTitleText(getString(R.string.login_notice))
                .setHintString(hintMsg)
                .setHintGravity(Gravity.LEFT)
                .setLeftText(getString(R.string.multiple_batches))
                .setRightText(getString(R.string.same_batch))
                .setDialogCancelEnable(false)
                .showDialog();
    }


    @Override
    protected void initView() {
        mContainerBatchInfo = (LinearLayout) findViewById(R.id.container_batch_info);
        mIvBatchSample = (ImageView) findViewById(R.id.iv_batch_sample);
        mBatchGatherView = (BatchGatherView) findViewById(R.id.container_batch_gather);
        mTvNoBatch = (TextView) findViewById(R.id.tv_no_batch);
        mTvFinish = (TextView) findViewById(R.id.tv_finish);
        mTvNoBatch.setOnClickListener(clickListener);
        mTvFinish.setOnClickListener(clickListener);
        mBatchGatherView.setActionListener(this);
        setTaskTitle(R.string.title_batch_gather);
    }

    @Override
    protected void initData() {
        if (taskInfo == null) {
            return;
        }
        // Writes the task's reference batch text into the info container before the editable
        // fields are set up.
        BatchManager.initGatherBatchText(taskInfo, mContainerBatchInfo, null);
        // The sample image is loaded from the task's example URL at 300 by 300 pixels, showing the
        // placeholder until it arrives.
        Glide.with(this)
                .load(taskInfo.getCollectExampleUrl())
                .placeholder(R.drawable.svg_place_holder)
                .override(300, 300)
                .into(mIvBatchSample);
        // Lets the view decide which of the three fields show, and prefills any values already
        // collected on the task.
        mBatchGatherView.initBatchEditEnable(taskInfo);
    }

    // <====================================批次相关逻辑==============================================>
    public OcrManager getOcrManager() {
        if (mOcrManager == null) {
            mOcrManager = new OcrManager(this, this);
        }
        return mOcrManager;
    }

    /**
     * The tapped field is handed to OcrManager before the photo is taken, so the recognised text
     * can be put into that field.
     */
    @Override
    public void onBatchGatherAction(EditText editText) {
        OcrManager mOcrManager = getOcrManager();
        mOcrManager.setEditText(editText);
        mOcrManager.takePhoto();
    }

    @Override
    public void onPageLoading(boolean flag) {
        // Maps the loading flag onto the shared wait indicator: true shows it, false hides it.
        if (flag) {
            showWait();
        } else {
            dismissWait();
        }
    }


    // 回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to OcrManager, so photo results started by takePhoto come
        // back through here.
        getOcrManager().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        // getOcrManager creates the manager if OCR was never used, so this call always has one to
        // forward to; it is notified before the superclass.
        getOcrManager().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // As in onPause, the manager is created if needed and released before the superclass tears
        // the activity down.
        getOcrManager().onDestroy();
        super.onDestroy();
    }
}
