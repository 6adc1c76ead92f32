/*
 * Shows the estimated and actual package, item and SKU counts for an order, and asks the operator
 * to confirm a complement deduction with their login password. Confirming compares the digest of
 * the typed password with the value stored under "login"/"Pass" in shared preferences. On a match
 * it sends a scan-operate command with confirmPwd "Y" and the order number; on a mismatch it shows
 * an error hint. Cancelling or pressing back sends a scan-operate command with isCancel "Y"
 * instead.
 */
package com.gardania.sellerwho.activity.inspection;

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

public class InspectionComplement extends SmqActivity {

    private EditText et_password;
    private TextView item_data;
    private TextView package_data;
    private TextView sku_data;
    private TextView item_data_plan;
    private TextView package_data_plan;
    private TextView sku_data_plan;
    private TaskInfo taskInfo;
    private TextView hint_msg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspection_complement);
        // The task from the previous screen supplies the counts and the order number used below.
        taskInfo = (TaskInfo) getIntent().getSerializableExtra("result");
        initView();
        initData();

    }

    protected void initView() {
        setTaskTitle(R.string.complement_title);
        showBack();
        et_password = findViewById(R.id.et_password);
        item_data = findViewById(R.id.item_data);
        package_data = findViewById(R.id.package_data);
        sku_data = findViewById(R.id.sku_data);
        item_data_plan = findViewById(R.id.item_data_plan);
        package_data_plan = findViewById(R.id.package_data_plan);
        sku_data_plan = findViewById(R.id.sku_data_plan);
        hint_msg = findViewById(R.id.hint_msg);

    }

    protected void initData() {
        String text = getResources().getString(R.string.inspect_complement_hint_msg);
        // The hint string is a format with a placeholder filled by the order number, and the
        // result is parsed as HTML.
        String format = String.format(text, taskInfo.getWinitOrderNo());
        hint_msg.setText(Html.fromHtml(format));
        if (taskInfo != null) {
            // Each pair of views is filled only when both the estimate and the actual value are
            // non-null, so a row with one value missing keeps its layout text.
            if (taskInfo.getEstimatePackageQty() != null && taskInfo.getPackageQty() != null) {
                package_data.setText(NumUtil.integerZeroString(taskInfo.getEstimatePackageQty()));
                package_data_plan.setText(NumUtil.integerZeroString(taskInfo.getPackageQty()));
            }
            if (taskInfo.getEstimateItemQty() != null && taskInfo.getItemQty() != null) {
                item_data.setText(NumUtil.integerZeroString(taskInfo.getEstimateItemQty()));
                item_data_plan.setText(NumUtil.integerZeroString(taskInfo.getItemQty()));
            }
            if (taskInfo.getEstimateMerchandiseQty() != null && taskInfo.getMerchandiseQty() != null) {
                sku_data.setText(NumUtil.integerZeroString(taskInfo.getEstimateMerchandiseQty()));
                sku_data_plan.setText(NumUtil.integerZeroString(taskInfo.getMerchandiseQty()));
            }
        }
    }

    //取消补扣
    public void cancelDeduct(View v) {
        InspectionCommand scanCommand = new InspectionCommand();
        // "Y" marks the request as a cancellation, and no password is checked on this path.
        scanCommand.setIsCancel("Y");
        Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this, scanCommand);
        requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);

    }

    //补扣
    public void complementDeduct(View v) {
        // Trimmed, so leading or trailing spaces do not change the digest that gets compared.
        String passWord = et_password.getText().toString().trim();
        InspectionCommand submitCommand = new InspectionCommand();
        String passWords = SharedPrefsUtil.getValue("login", this, "Pass", "");
        // The stored value is compared with CommonUtils.passwordDigest of the typed text, so a
        // match means both went through the same digest.
        if (passWords.equals(CommonUtils.passwordDigest(this, passWord))) {
            submitCommand.setConfirmPwd("Y");
            // The order number is added only when non-empty.
            if (!TextUtils.isEmpty(taskInfo.getWinitOrderNo())) {
                submitCommand.setWinitOrderNo(taskInfo.getWinitOrderNo());
            }
            Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this, submitCommand);
            requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
        } else {
            // A wrong password sends nothing; only the error hint is shown and the screen stays
            // open.
            setHintMsg(R.string.deduct_password_is_error);
        }

    }
    @Override
    public void onBack(View view) {
        // Back does not just close the screen: it sends the same cancel command as cancelDeduct
        // and does not call super.onBack.
        InspectionCommand scanCommand = new InspectionCommand();
        scanCommand.setIsCancel("Y");
        Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this, scanCommand);
        requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
    }
}
