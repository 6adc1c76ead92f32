/*
 * Confirms a deduction after the user re-enters their login password. The hint shows the order
 * number and package count from the TaskInfo passed under "result". On confirm, the typed password
 * is digested with CommonUtils and compared with the value stored under "Pass" in the "login"
 * preferences. Only on a match is a "deduction.scanComplete" request sent, carrying the deduction
 * and order numbers when present; otherwise an error hint is shown and nothing is sent.
 */
package com.gardania.sellerwho.activity.deduction;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.gardania.sellerwho.util.NumUtil;
import com.gardania.sellerwho.util.SharedPrefsUtil;

/**
 * 完成扣款
 **/
public class DeductionComplement extends SmqActivity {
    private TaskInfo taskInfo;

    private TextView hint_msg;
    private EditText et_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deduct_complement);
        taskInfo = (TaskInfo) getIntent().getSerializableExtra("result");
        initView();
        initData();
    }

    @Override
    protected void initView() {
        setTaskTitle(R.string.complement_title);
        showBack();
        hint_msg = (TextView) findViewById(R.id.hint_msg);
        et_password = (EditText) findViewById(R.id.et_password);
    }

    @Override
    protected void initData() {
        String msg = getResources().getString(R.string.deduct_confirm_hint);
        // The format string takes two arguments in order: the order number, then the package
        // quantity turned into a string by NumUtil.
        msg = String.format(msg, taskInfo.getWinitOrderNo(), NumUtil.integerZeroString(taskInfo.getPackageQty()));
        hint_msg.setText(Html.fromHtml(msg));
    }

    /**
     * 取消操作
     **/
    public void cancelDeduct(View v) {
        // Closes the screen without sending anything.
        finish();
    }

    /**
     * 校验登录密码后提交完成扣款
     **/
    public void complementDeduct(View v) {
        // Trimmed before hashing, so leading or trailing spaces typed by mistake still match.
        String passWord = et_password.getText().toString().trim();
        InspectionCommand submitCommand = new InspectionCommand();
        String passWords = SharedPrefsUtil.getValue("login", this, "Pass", "");
        if (passWords.equals(CommonUtils.passwordDigest(this, passWord))) {
            taskInfo.setOperationStep("deduction.scanComplete");
            // Each number is copied onto the command only when non-empty, so a missing value
            // leaves that command field unset.
            if (!TextUtils.isEmpty(taskInfo.getDeductionNo())) {
                submitCommand.setDeductionNo(taskInfo.getDeductionNo());
            }
            if (!TextUtils.isEmpty(taskInfo.getWinitOrderNo())) {
                submitCommand.setWinitOrderNo(taskInfo.getWinitOrderNo());
            }
            Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this, submitCommand);
            requestTask(Constant.TYPE_SCANOPERATE,command, TaskInfoMsg.class);
        } else {
            setHintMsg(R.string.deduct_password_is_error);
        }
    }

    @Override
    public void onBack(View v) {
        // Overrides without calling the base onBack and only closes the screen.
        finish();
    }
}
