/*
 * Lets the operator enter a package's three side lengths and weight, checks the entry, and sends
 * it as a scan-operate request. The TaskInfo received under the "result" extra is the shared
 * state: the order summary's list callback, the verify button and the failure dialog all build
 * their requests from it, and onSuccess replaces it with each non-null returned task. After a
 * reply, a check-result flag of "A", "B" or "AB" opens a confirmation dialog whose left button
 * resubmits the measurements with a confirm flag. Other replies go to CommonUtils.skipData.
 */
package com.gardania.sellerwho.activity.verifypackage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.activity.model.LoginModel;
import com.gardania.sellerwho.activity.verifypackage.widgets.MeasureSizeWidget;
import com.gardania.sellerwho.activity.verifypackage.widgets.OrderCountInfoWidget;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.dialog.ConfirmDialog;
import com.gardania.sellerwho.model.task.BaseResponseModel;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.util.CommandUtils;
import com.gardania.sellerwho.util.CommonUtils;
import com.gardania.sellerwho.util.StringUtil;
import com.gardania.sellerwho.util.ViewUtil;
import com.belteria.module.commons.utils.VoiceUtils;

/**
 * 输入三边长重量
 */
public class VerifyPackageMeasureSize extends SmqActivity implements View.OnClickListener {

    public static final String PAGE_KEY = "checkPackageSize.inputPackageSize";
    // 数据
    private TaskInfo taskInfo;
    // UI
    private OrderCountInfoWidget mContainerOrderInfo;
    private TextView mTvPackageThird;
    private TextView mTvPackageCode;
    private MeasureSizeWidget mContainerMeasureSize;
    private TextView mTvPackageVerify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.verify_package_measure_size);
        // This must run before initView and initData, because initData dereferences taskInfo at
        // once; a missing "result" extra leaves it null.
        taskInfo = (TaskInfo) getIntent().getSerializableExtra("result");
        initView();
        initData();
    }

    @Override
    public void onClick(View view) {
        if (view == mTvPackageVerify) {
            VerifyPackageModel inputValues = mContainerMeasureSize.getInputValues();
            // The empty check must come first, because hasInputZeroContent parses every field with
            // Float.parseFloat, which throws on null or empty text.
            if (inputValues.hasInputNullContent()) {
                VoiceUtils.showVoiceError(this);
                setHintMsg(R.string.is_package_null);
                return;
            }
            // Values such as "0" or "-2" are rejected here and nothing is sent.
            if (inputValues.hasInputZeroContent()) {
                VoiceUtils.showVoiceError(this);
                setHintMsg(R.string.is_package_zero);
                return;
            }
            inputValues.setSerno(taskInfo.getPackageSerno());
            inputValues.setWinitOrderNo(taskInfo.getWinitOrderNo());
            showWait();
            Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this, inputValues);
            httpUtils.requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mContainerOrderInfo = findViewById(R.id.container_order_info);
        // Tapping the package list sends goPackageDetailList "Y", with serno and packageSerno both
        // set to the task's package serial. The reply goes through the same onSuccess as a
        // measurement submit.
        mContainerOrderInfo.setOrderCountInfoCallBack(new OrderCountInfoWidget.OnOrderCountInfoCallBack() {
            @Override
            public void onCheckPackageListClick(Context context) {
                VerifyPackageModel model = new VerifyPackageModel();
                model.setGoPackageDetailList("Y");
                model.setSerno(taskInfo.getPackageSerno());
                model.setPackageSerno(taskInfo.getPackageSerno());
                model.setWinitOrderNo(taskInfo.getWinitOrderNo());
                showWait();
                Command command = CommandUtils.buildTaskInfoCommand(taskInfo, VerifyPackageMeasureSize.this, model);
                httpUtils.requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }
        });
        mTvPackageThird = findViewById(R.id.tv_package_third);
        mTvPackageCode = findViewById(R.id.tv_package_code);
        mContainerMeasureSize = findViewById(R.id.container_measure_size);
        mTvPackageVerify = findViewById(R.id.tv_package_verify);
        mTvPackageVerify.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setTaskTitle(R.string.title_verify_package);
        mContainerOrderInfo.setModel(taskInfo.getWinitOrderNo(),
                taskInfo.getEstimateCheckPackageQty(),
                taskInfo.getActualCheckPackageQty());
        initPackageNoList();
    }

    private void initPackageNoList() {
        // This is the number of trailing characters drawn in the red style. For example,
        // "PKG0012345" (10 characters) gives start 4, so "012345" is red; a 4-character value
        // gives start max(0, -2) = 0 and is red throughout.
        int endCount = 6;
        //获取Task数据
        String thirdCaseNo = taskInfo.getThirdCaseNo();
        String packageCode = taskInfo.getPackageSerno();
        boolean hasThirdCode = StringUtil.isNotEmpty(thirdCaseNo);
        boolean hasPackageCode = StringUtil.isNotEmpty(packageCode);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        ViewUtil.setVisible(mTvPackageThird, hasThirdCode);
        if (hasThirdCode) {
            builder.append(thirdCaseNo);
            int end = builder.length();
            int start = Math.max(0, (end - endCount));
            CharacterStyle style = CharacterStyle.wrap(new TextAppearanceSpan(this, R.style.text_style_red_28));
            // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted later at the end take the red style,
            // while text inserted at the start does not.
            builder.setSpan(style, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mTvPackageThird.setText(builder);
        }
        ViewUtil.setVisible(mTvPackageCode, hasPackageCode);
        if (hasPackageCode) {
            // One builder serves both rows, and clearing it keeps the third-party case number from
            // being prefixed to the package code.
            builder.clear();
            builder.append(packageCode);
            int end = builder.length();
            int start = Math.max(0, (end - endCount));
            CharacterStyle style = CharacterStyle.wrap(new TextAppearanceSpan(this, R.style.text_style_red_28));
            builder.setSpan(style, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mTvPackageCode.setText(builder);
        }
    }

    @Override
    public void onSuccess(int postType, BaseResponseModel baseResponseModel) {
        // The wait indicator is dismissed before any return, so every path below closes the one
        // opened by showWait.
        dismissWait();
        if (baseResponseModel == null) {
            setHintMsg(R.string.result_is_null);
            return;
        }
        // A true result from the login check ends handling here and leaves taskInfo unchanged.
        if (LoginModel.checkLoginStatusJumpLoginPage(this, baseResponseModel)) {
            return;
        }
        // The cast holds because every request from this page asks for TaskInfoMsg.class.
        TaskInfoMsg taskInfoMsg = (TaskInfoMsg) baseResponseModel;
        // Non-null returned data replaces the stored task, so later requests and dialog buttons on
        // this page use the returned data.
        TaskInfo data = taskInfoMsg.getData();
        // The success sound plays even when the reply carries no task; in that case the page and
        // taskInfo stay as they were.
        VoiceUtils.showVoiceCorrect(this);
        if (data == null) {
            return;
        }
        taskInfo = data;
        // The non-empty check matters because "AB".contains("") is true. Matching flags are "A",
        // "B" and "AB", and the dialog then treats "AB" like "B". Any other flag, or none, passes
        // the task with mCallback to CommonUtils.skipData.
        if (StringUtil.isNotEmpty(taskInfo.getPackageCheckResultPop()) && "AB".contains(taskInfo.getPackageCheckResultPop())) {
            showCheckFailureDialog(taskInfo.getPackageCheckResultPop());
        } else {
            CommonUtils.skipData(taskInfo, this, mCallback);
        }
    }

    /**
     * Flag "A" selects the delivery texts and confirm value "N"; any other flag keeps the
     * size-limited texts and "Y". The left button resubmits the fields' current values with serno
     * and that flag, and the right button has no handler here.
     */
    private void showCheckFailureDialog(String confirmCheckFail) {
        String hint = getString(R.string.dialog_size_limited);
        String content = getString(R.string.dialog_verify_package_confirm);
        String leftText = getString(R.string.finish_verify);
        String confirmCheckFailValue = "Y";
        if ("A".equals(confirmCheckFail)) {
            hint = getString(R.string.dialog_verify_size);
            content = getString(R.string.dialog_verify_size_delivery);
            leftText = getString(R.string.verify_delivery_not);
            confirmCheckFailValue = "N";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(hint);
        builder.append("\n");
        // start marks where the content line begins, after the newline, so the span below covers
        // only the content and not the hint line.
        int start = builder.length();
        builder.append(content);
        CharacterStyle style = CharacterStyle.wrap(new TextAppearanceSpan(this, R.style.text_style));
        builder.setSpan(style, start, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The anonymous callback can capture only effectively final locals, and
        // confirmCheckFailValue may be reassigned above, so this copy is needed.
        String finalConfirmCheckFailValue = confirmCheckFailValue;
        new ConfirmDialog(this, new ConfirmDialog.OnSimpleConfirmDialogCallBack() {
            @Override
            public void onLeftClick(Dialog dialog) {
                super.onLeftClick(dialog);
                VerifyPackageModel inputValues = mContainerMeasureSize.getInputValues();
                inputValues.setSerno(taskInfo.getPackageSerno());
                inputValues.setConfirmCheckFail(finalConfirmCheckFailValue);
                showWait();
                Command command = CommandUtils.buildTaskInfoCommand(taskInfo, VerifyPackageMeasureSize.this, inputValues);
                httpUtils.requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }
        })
                .setTitleText(getString(R.string.login_notice))
                .setHintString(builder)
                .setLeftText(leftText)
                .setHintGravity(Gravity.CENTER)
                .setDialogCancelEnable(false)
                .setRightText(getString(R.string.check_size_re_enter))
                .showDialog();
    }

}
