/*
 * Deprecated screen for verifying the packages under an order: a scan field submits package codes,
 * a list widget is fed the task's order info list, and a finish button ends verification. Every
 * request is a scan-operate request built from the TaskInfo received under the "result" extra. The
 * scan and list callbacks send serno with customer code, or the detail-list flag, while finishing
 * sends confirmFinish "Y". Finishing first requires a checked list entry and, when the list's
 * count pair shows a shortfall, a confirmation dialog.
 */
package com.gardania.sellerwho.activity.verifypackage;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.TextAppearanceSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.activity.verifypackage.widgets.PackagePendingListWidget;
import com.gardania.sellerwho.activity.verifypackage.widgets.ScanSernoView;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.dialog.ConfirmDialog;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.util.CommandUtils;
import com.gardania.sellerwho.util.ViewUtil;

@Deprecated
public class VerifyPackageOrderScanBar extends SmqActivity implements View.OnClickListener {
    public static final String PAGE_KEY = "checkPackageSize.scanPackageUnderOrder";
    private TaskInfo taskInfo;
    private ScanSernoView mScanSernoView;
    private PackagePendingListWidget mListFormWidget;
    private TextView mTvFinishVerify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.verify_package_order_scan_bar);
        // taskInfo is never replaced on this page, so every request uses the task passed in.
        taskInfo = (TaskInfo) getIntent().getSerializableExtra("result");
        initView();
        initData();
    }

    @Override
    public void onClick(View view) {
        if (view == mTvFinishVerify) {
            // Finishing needs at least one checked list entry; otherwise a toast appears and
            // nothing is sent.
            if (mListFormWidget.getCheckListSerno().isEmpty()) {
                Toast.makeText(view.getContext(),
                        view.getContext().getString(R.string.toast_selected_limit),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            Pair<Integer, Integer> pair = mListFormWidget.getCheckListCount();
            // When the pair's second value is below its first, the difference goes to the
            // confirmation dialog; for example, (5, 3) asks about 2. A null pair, or second >=
            // first, sends the finish request directly.
            if (pair != null && pair.second < pair.first) {
                showVerifyCheckDialog(pair.first - pair.second);
                return;
            }
            VerifyPackageModel model = new VerifyPackageModel();
            model.setConfirmFinish("Y");
            model.setWinitOrderNo(taskInfo.getWinitOrderNo());
            showWait();
            // This direct path builds the command with buildCTXTaskInfoCommand and sends it
            // through httpUtils, unlike finishVerifyPackage.
            Command command = CommandUtils.buildCTXTaskInfoCommand(taskInfo, VerifyPackageOrderScanBar.this, model);
            httpUtils.requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mScanSernoView = findViewById(R.id.et_code);
        mScanSernoView.setOnScanSernoViewCallBack(new ScanSernoView.OnScanSernoViewCallBack() {
            @Override
            public void onScanSernoSubmit(String serNo) {
                scanSubmit(serNo);
            }
        });
        mTvFinishVerify = findViewById(R.id.tv_finish);
        mTvFinishVerify.setOnClickListener(this);
        mListFormWidget = findViewById(R.id.form_widget);
        mListFormWidget.setListFormCallBack(new PackagePendingListWidget.OnListFormCallBack() {
            @Override
            public void onPackageListClick(VerifyPackageModel item) {
                // The detail request carries the tapped row's order number rather than the task's,
                // plus goPackageDetailList "Y".
                VerifyPackageModel model = new VerifyPackageModel();
                model.setWinitOrderNo(item.getWinitOrderNo());
                model.setGoPackageDetailList("Y");
                showWait();
                Command command = CommandUtils.buildCTXTaskInfoCommand(taskInfo, VerifyPackageOrderScanBar.this, model);
                httpUtils.requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }
        });
    }

    @Override
    protected void initData() {
        setTaskTitle(R.string.title_verify_package);
        showBack();
        mScanSernoView.setScanHintText(R.string.hint_scan_verify_package_bar);
        mListFormWidget.setListForm(taskInfo.getOrderInfoVoList(), true);
        // The finish button's visibility is set from hasActVerifyCount on the list just filled,
        // and super.initData runs only after the widgets are filled.
        ViewUtil.setVisible(mTvFinishVerify, mListFormWidget.hasActVerifyCount());
        super.initData();
    }

    /**
     * Sends the scanned code as serno together with the task's customer code; the scan view's
     * submit callback also calls this.
     */
    public void scanSubmit(String code) {
        VerifyPackageModel model = new VerifyPackageModel();
        model.setSerno(code);
        model.setCustomerCode(taskInfo.getCustomerCode());
        showWait();
        Command command = CommandUtils.buildCTXTaskInfoCommand(taskInfo, VerifyPackageOrderScanBar.this, model);
        httpUtils.requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Once the scan view exists, every touch event goes to it together with this activity, and
        // its return value is used as the result. This override calls super.dispatchTouchEvent
        // only while the view is still unset.
        if (mScanSernoView != null) {
            return mScanSernoView.onEditDispatchTouchEvent(this, ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBack(View view) {
        // Back asks for confirmation: only the right button closes the page, and the left button
        // has no handler here.
        new ConfirmDialog(this, new ConfirmDialog.OnSimpleConfirmDialogCallBack() {
            @Override
            public void onRightClick(Dialog dialog) {
                super.onRightClick(dialog);
                finish();
            }
        }).setTitleText(getString(R.string.login_notice))
                .setHintString(getString(R.string.hint_exist))
                .setLeftText(getString(R.string.cancel))
                .setRightText(getString(R.string.sure))
                .setHintGravity(Gravity.CENTER)
                .showDialog();

    }

    private void showVerifyCheckDialog(int verifyQty) {
        // The shortfall count is formatted into symbol_brackets and then into the hint. indexOf
        // finds that formatted count inside the hint, so only that part is drawn red.
        String actCount = getString(R.string.symbol_brackets, String.valueOf(verifyQty));
        String hint = getString(R.string.dialog_verify_package_content_name, actCount);
        String finish = getString(R.string.text_check_list);
        String delivery = getString(R.string.text_check_list_delivery);
        SpannableStringBuilder builder = new SpannableStringBuilder(hint);
        int start = hint.indexOf(actCount);
        int end = start + actCount.length();
        CharacterStyle style = CharacterStyle.wrap(new TextAppearanceSpan(this, R.style.text_style_red_28));
        builder.setSpan(style, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.append("\n")
                .append(finish);
        builder.append("\n")
                .append(delivery);
        // highlight the appended delivery text at the end of the builder
        end = builder.length();
        // Counting back delivery.length() from the end excludes the preceding newline, so only the
        // last line is red.
        start = end - delivery.length();
        style = CharacterStyle.wrap(new TextAppearanceSpan(this, R.style.text_style_red_28));
        builder.setSpan(style, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        new ConfirmDialog(this, new ConfirmDialog.OnSimpleConfirmDialogCallBack() {
            @Override
            public void onLeftClick(Dialog dialog) {
                super.onLeftClick(dialog);
                // Finishing from this dialog sends the same confirmFinish "Y" request as the
                // direct path.
                finishVerifyPackage();
            }

            @Override
            public void onRightClick(Dialog dialog) {
                super.onRightClick(dialog);
            }
        })
                .setTitleText(getString(R.string.login_notice))
                .setHintString(builder)
                .setLeftText(getString(R.string.finish_verify))
                .setRightText(getString(R.string.verify_continue))
                .setHintGravity(Gravity.CENTER)
                .setDialogCancelEnable(false)
                .showDialog();
    }

    /**
     * Sends confirmFinish "Y" with the task's order number, building the command via
     * buildTaskInfoCommand and sending it through this activity's requestTask.
     */
    private void finishVerifyPackage() {
        VerifyPackageModel model = new VerifyPackageModel();
        model.setConfirmFinish("Y");
        model.setWinitOrderNo(taskInfo.getWinitOrderNo());
        showWait();
        Command command = CommandUtils.buildTaskInfoCommand(taskInfo,
                VerifyPackageOrderScanBar.this,
                model);
        requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
    }
}
