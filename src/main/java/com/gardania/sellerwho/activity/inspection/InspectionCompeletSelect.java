/*
 * Shows the summary of a finished inspection for the task passed in the "result" intent extra, and
 * lets the operator pick the next step: add an item, remove an item, or reinspect the package.
 * Each choice writes an operation step name onto the task and sends a scan-operate request through
 * buildTaskInfoCommand, along with the package serial number when there is one. Reinspecting first
 * needs a yes in a confirm dialog. Back hands the task back through doReturn.
 */
package com.gardania.sellerwho.activity.inspection;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.command.inspection.InspectionCommand;
import com.gardania.sellerwho.dialog.HintBackListener;
import com.gardania.sellerwho.dialog.HintDialog;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.util.CommandUtils;
import com.gardania.sellerwho.util.NumUtil;
import com.belteria.module.commons.utils.OnMultiClickListener;

public class InspectionCompeletSelect extends SmqActivity implements View.OnClickListener {

    private TextView order_num;
    private TextView complete_hint;
    private TextView package_bar_data;
    private TextView itme_data;
    private TextView sku_data;
    private Button inspection_add;
    private Button inspection_remove;
    private Button inspection_again;
    private TaskInfo taskInfo;
    private LinearLayout ll_order_num;
    private LinearLayout ll_package_bar;
    private LinearLayout ll_itme_data;
    private LinearLayout ll_sku_data;
    /**
     * The buttons register this wrapper, built with this activity and 1000, rather than the
     * activity itself. onClick below is the handler it is given.
     */
    private OnMultiClickListener clickListener = new OnMultiClickListener(this, 1000);


    /**
     * Holds the step name of the last button pressed. submit gets the same string as its own
     * parameter.
     */
    private String step;
    //确认弹窗
    private void showConfimDialog(String step) {
        HintDialog hintDialog = new HintDialog(this, R.string.repeat_inspect_item, true,
                new HintBackListener() {
                    @Override
                    public void dialogConfirm() {
                        submit(step);
                    }

                    @Override
                    public void dialogCancel() {
                    }
                });
        hintDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Maps the button id to an operation step string. Any other id falls through and does
        // nothing.
        int i = v.getId();
        if (i == R.id.inspection_add) {
          step="inspection.scanAddSingleItem";
          submit("inspection.scanAddSingleItem");
        } else if (i == R.id.inspection_remove) {
            step="inspection.goToRemoveSingleItem";
            submit("inspection.goToRemoveSingleItem");
        } else if (i == R.id.inspection_again) {
            step="inspection.scanReinspectPackage";
            showConfimDialog("inspection.scanReinspectPackage");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspection_completed_select);
        // taskInfo is null if the extra is missing, and initData and submit both check for that.
        taskInfo = (TaskInfo) getIntent().getSerializableExtra("result");
        // initView must run first, because initData writes into the views it looks up.
        initView();
        initData();

    }

    protected void initView() {
        order_num = findViewById(R.id.order_num);
        complete_hint = findViewById(R.id.complete_hint);
        package_bar_data = findViewById(R.id.package_bar_data);
        itme_data = findViewById(R.id.itme_data);
        sku_data = findViewById(R.id.sku_data);

        ll_order_num = findViewById(R.id.ll_order_num);
        ll_package_bar = findViewById(R.id.ll_package_bar);
        ll_itme_data = findViewById(R.id.ll_itme_data);
        ll_sku_data = findViewById(R.id.ll_sku_data);
        inspection_add = findViewById(R.id.inspection_add);
        inspection_add.setOnClickListener(clickListener);
        inspection_remove = findViewById(R.id.inspection_remove);
        inspection_remove.setOnClickListener(clickListener);
        inspection_again = findViewById(R.id.inspection_again);
        inspection_again.setOnClickListener(clickListener);
    }

    protected void initData() {
        setTaskTitle(R.string.inspection_title);
        showBack();
        String textString = getResources().getString(R.string.inspection_complete_hint);
        // The hint resource holds HTML markup, so it is parsed rather than set as plain text.
        complete_hint.setText(Html.fromHtml(textString));
        if (taskInfo != null) {
            // The order number and package rows keep their layout visibility unless their values
            // are non-empty.
            if (!TextUtils.isEmpty(taskInfo.getWinitOrderNo())) {
                ll_order_num.setVisibility(View.VISIBLE);
                order_num.setText(taskInfo.getWinitOrderNo());
            }
            if (!TextUtils.isEmpty(taskInfo.getPackageSerno())) {
                ll_package_bar.setVisibility(View.VISIBLE);
                package_bar_data.setText(taskInfo.getPackageSerno());
            }
            ll_itme_data.setVisibility(View.VISIBLE);
            // Shows the estimated and actual item counts separated by a bar. For example, if
            // integerZeroString gives "5" and "3", the row reads "5|3". The SKU row below follows
            // the same pattern.
            itme_data.setText(String.format("%s|%s", NumUtil.integerZeroString(taskInfo.getEstimateItemQty()), NumUtil.integerZeroString(taskInfo.getItemQty())));
            ll_sku_data.setVisibility(View.VISIBLE);
            sku_data.setText(String.format("%s|%s", NumUtil.integerZeroString(taskInfo.getEstimateMerchandiseQty()), NumUtil.integerZeroString(taskInfo.getMerchandiseQty())));

        }

    }

    //提交
    private void submit(String step) {
        InspectionCommand scanCommand = new InspectionCommand();
        // The serial number is copied only when present, so a command for a task without one
        // carries no serial.
        if (taskInfo != null && !TextUtils.isEmpty(taskInfo.getPackageSerno())) {
            scanCommand.setPackageSerno(taskInfo.getPackageSerno());
        }
        if (taskInfo != null) {
            // The step is stored on the shared taskInfo, so it travels inside the task that
            // buildTaskInfoCommand wraps.
            taskInfo.setOperationStep(step);
        }
        Command command = CommandUtils.buildTaskInfoCommand(taskInfo, getActContext(), scanCommand);
        // Sends the command as a scan-operate request and expects a TaskInfoMsg reply.
        requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
    }

    @Override
    public void onBack(View view) {
        super.onBack(view);
        // After the base back handling, the current taskInfo, including any step already set, goes
        // back through doReturn.
        doReturn(this,taskInfo);
    }
}
