/*
 * Shows a confirmation dialog listing a task's package weight and volume and its summed SKU weight
 * and volume. Each of the four rows is revealed only when its value is present and nonzero. The
 * constructors just store their arguments. onCreate inflates dialog_add_data, reveals rows, sets
 * button labels via setHintText and wires both buttons to HintBackListener. Each click notifies
 * the listener first and then dismisses the dialog.
 */
package com.gardania.sellerwho.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.v3.utils.NumberUtil;

public class HintAddDataDialog extends Dialog {
    private Context context;
    private HintBackListener hintBackListener;
    private LinearLayout exception_ll_package_weight, exception_ll_package_volume;
    private LinearLayout exception_ll_itme_weight, exception_ll_item_volume;
    private TextView package_weight_data, package_volume_data, item_total_weight_data, item_total_volume_data;
    private int hintText;
    private int okHint;
    private int cancelHint;
    private boolean showCancel = false;
    private String hintString;
    private TaskInfo taskInfo;

    /**
     * Full form with explicit resource ids for both button labels.
     */
    public HintAddDataDialog(Context context, TaskInfo taskInfo, int hintText, int cancelHintText, int okHintText, boolean showCancel, HintBackListener hintBackListener) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.hintBackListener = hintBackListener;
        this.showCancel = showCancel;
        this.hintText = hintText;
        this.okHint = okHintText;
        this.cancelHint = cancelHintText;
        this.taskInfo = taskInfo;
    }

    /**
     * Shorter form; okHint and cancelHint are -1, so both buttons keep their layout labels.
     */
    public HintAddDataDialog(Context context, TaskInfo taskInfo, int hintText, boolean showCancel, HintBackListener hintBackListener) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.hintBackListener = hintBackListener;
        this.showCancel = showCancel;
        this.hintText = hintText;
        this.okHint = -1;
        this.cancelHint = -1;
        this.taskInfo = taskInfo;
    }

    /**
     * Same as the shorter form but takes the hint as a plain string.
     */
    public HintAddDataDialog(Context context, TaskInfo taskInfo, String hintText, boolean showCancel, HintBackListener hintBackListener) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.hintBackListener = hintBackListener;
        this.showCancel = showCancel;
        this.hintString = hintText;
        this.okHint = -1;
        this.cancelHint = -1;
        this.taskInfo = taskInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(com.gardania.sellerwho.R.layout.dialog_add_data);
        TextView tvCancel = (TextView) findViewById(com.gardania.sellerwho.R.id.dialog_cancel);
        TextView tvOk = (TextView) findViewById(com.gardania.sellerwho.R.id.dialog_ok);
        View view = (View) findViewById(com.gardania.sellerwho.R.id.view_separator);
        exception_ll_package_weight = (LinearLayout) findViewById(R.id.exception_ll_package_weight);
        exception_ll_package_volume = (LinearLayout) findViewById(R.id.exception_ll_package_volume);
        exception_ll_itme_weight = (LinearLayout) findViewById(R.id.exception_ll_itme_weight);
        exception_ll_item_volume = (LinearLayout) findViewById(R.id.exception_ll_item_volume);
        package_weight_data = (TextView) findViewById(R.id.package_weight_data);
        package_volume_data = (TextView) findViewById(R.id.package_volume_data);
        item_total_weight_data = (TextView) findViewById(R.id.item_total_weight_data);
        item_total_volume_data = (TextView) findViewById(R.id.item_total_volume_data);

        // A row is shown when the string is non-null and NumberUtil.tryParseDouble, with 0.00 as
        // its fallback, yields a nonzero number. The raw string is displayed with the unit
        // appended, not the parsed value, so "2.50" appears as "2.50KG". A value of "0" leaves the
        // row at its layout visibility.
        if (taskInfo.getPackageSkuTotalWeight() != null && NumberUtil.tryParseDouble(taskInfo.getPackageSkuTotalWeight(), 0.00) != 0.00) {
            exception_ll_itme_weight.setVisibility(View.VISIBLE);
            item_total_weight_data.setText(String.format("%sKG", taskInfo.getPackageSkuTotalWeight()));
        }

        // Volumes follow the same test and are suffixed with CBM.
        if (taskInfo.getPackageSkuTotalVolume() != null && NumberUtil.tryParseDouble(taskInfo.getPackageSkuTotalVolume(), 0.00) != 0.00) {
            exception_ll_item_volume.setVisibility(View.VISIBLE);
            item_total_volume_data.setText(String.format("%sCBM", taskInfo.getPackageSkuTotalVolume()));
        }

        // Package-level weight, checked and labelled the same way as the SKU total above.
        if (taskInfo.getWeight() != null && NumberUtil.tryParseDouble(taskInfo.getWeight(), 0.00) != 0.00) {
            exception_ll_package_weight.setVisibility(View.VISIBLE);
            package_weight_data.setText(String.format("%sKG", taskInfo.getWeight()));
        }

        if (taskInfo.getVolume() != null && NumberUtil.tryParseDouble(taskInfo.getVolume(), 0.00) != 0.00) {
            exception_ll_package_volume.setVisibility(View.VISIBLE);
            package_volume_data.setText(String.format("%sCBM", taskInfo.getVolume()));
        }
        // Hiding cancel also hides the separator view.
        if (!showCancel) {
            tvCancel.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        setHintText(tvOk, tvCancel);
        // Each button notifies the listener before dismissing, so the callback runs while the
        // dialog is still showing.
        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hintBackListener.dialogCancel();
                dismiss();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hintBackListener.dialogConfirm();
                dismiss();
            }
        });

        super.onCreate(savedInstanceState);
    }

    /**
     * Only the two button labels are set here; -1 leaves a label as the layout defines it.
     */
    public void setHintText(TextView tv_ok, TextView tv_cancel) {
        if (okHint != -1) {
            tv_ok.setText(context.getResources().getString(okHint));
        }
        if (cancelHint != -1) {
            tv_cancel.setText(context.getResources().getString(cancelHint));
        }
    }
}
