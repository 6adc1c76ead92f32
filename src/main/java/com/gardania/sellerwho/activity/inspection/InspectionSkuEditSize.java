/*
 * Screen where an inspector re-enters the length, width, height and weight of a SKU and sends them
 * to the server. onCreate reads a TaskInfo from the launching Intent, binds the views in initView,
 * then initData fills the inputs and info rows from that TaskInfo and may open one of two
 * confirmation dialogs. The submit button leads to submit, which validates the four inputs and
 * hands the typed strings to submitData. The dialog callbacks build their request from the
 * TaskInfo's stored values through getInspectionCommand. Every server call goes through
 * requestTask with TYPE_SCANOPERATE and a TaskInfoMsg response type.
 */
package com.gardania.sellerwho.activity.inspection;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.command.inspection.InspectionCommand;
import com.gardania.sellerwho.dialog.ConfirmDialog;
import com.gardania.sellerwho.dialog.HintBackListener;
import com.gardania.sellerwho.dialog.SubPackageHintDialog;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.util.CommandUtils;
import com.gardania.sellerwho.util.CommonUtils;
import com.gardania.sellerwho.v3.utils.DecimalInputTextWatcher;
import com.gardania.sellerwho.v3.utils.NumberUtil;
import com.belteria.module.commons.utils.OnMultiClickListener;

/**
 * 巡检 作业---sku尺寸 加测页面.完善sku信息
 *
 */
public class InspectionSkuEditSize extends SmqActivity implements View.OnClickListener {

    /**
     * Input fields for the measured values, read back as raw strings when the form is submitted.
     */
    private EditText et_longs, et_widths, et_hight, et_weight;

    private LinearLayout ll_order_num, ll_item_barcode, ll_product_name;
    private LinearLayout ll_goods_code, ll_sku_barcode, ll_sku_weight;

    private TextView order_num, item_barcode, product_name;
    private TextView goods_code, sku_barcode, sku_weight;
    private Button submit;
    private TextView sku_size_hint;
    /**
     * Task passed in as the "result" extra; it can be null, so initData guards its use and only
     * attaches the submit listener when it is present.
     */
    private TaskInfo taskInfo;
    private TextView dialog_cancel, dialog_ok, close_hint;
    /**
     * Set only by showSizeHintDialog; initData looks up the dialog's child views after that call,
     * since before it this field is still null.
     */
    SubPackageHintDialog closeHintDialog;

    /**
     * Built around this activity with a 1000 ms value, and attached to the submit button in place
     * of the activity itself.
     */
    private final OnMultiClickListener clickListener = new OnMultiClickListener(this, 1000L);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.inspection_skus_eidt_size);
        taskInfo = (TaskInfo) this.getIntent().getSerializableExtra("result");
        initView();
        initData();
    }

    @Override
    protected void initView() {
        setTaskTitle(R.string.inspection_title);
        showBack();

        et_longs = (EditText)this.findViewById(R.id.longs);
        et_widths = (EditText)this.findViewById(R.id.widths);
        et_hight = (EditText)this.findViewById(R.id.heights);
        et_weight = (EditText)this.findViewById(R.id.weights);

        order_num = (TextView)this.findViewById(R.id.order_num);

        // 限制输入 ，最大允许位数
        et_longs.addTextChangedListener(new DecimalInputTextWatcher(et_longs, 2, Integer.MAX_VALUE));
        // The three dimensions get 2 as the second argument, while weight on the next lines gets
        // 4.
        et_widths.addTextChangedListener(new DecimalInputTextWatcher(et_widths, 2, Integer.MAX_VALUE));
        et_hight.addTextChangedListener(new DecimalInputTextWatcher(et_hight, 2, Integer.MAX_VALUE));
        et_weight.addTextChangedListener(new DecimalInputTextWatcher(et_weight, 4, Integer.MAX_VALUE));


        ll_order_num = findViewById(R.id.ll_order_num);
        ll_item_barcode = findViewById(R.id.ll_item_barcode);
        ll_product_name = findViewById(R.id.ll_product_name);
        ll_goods_code = findViewById(R.id.ll_goods_code);
        ll_sku_barcode = findViewById(R.id.ll_sku_barcode);
        ll_sku_weight = findViewById(R.id.ll_sku_weight);
        order_num = findViewById(R.id.order_num_data);
        item_barcode = findViewById(R.id.item_barcode_data);
        product_name = findViewById(R.id.product_name_data);
        goods_code = findViewById(R.id.goods_code_data);
        sku_barcode = findViewById(R.id.sku_data);
        sku_weight = findViewById(R.id.sku_weight_data);
        submit = findViewById(R.id.submit);
        sku_size_hint = findViewById(R.id.sku_size_hint);
    }

    @Override
    protected void initData() {
        setTaskTitle(R.string.inspection_title);

        // 用上个页面传过来的尺寸和重量填充输入框
        if(taskInfo != null) {
            // Length, width and height are written even when the getter returns null, with 0.0 as
            // the fallback; weight below is written only when it is non-null.
            CommonUtils.setValue(et_longs, NumberUtil.tryParseDouble(taskInfo.getLength(), 0.0));
            CommonUtils.setValue(et_widths, NumberUtil.tryParseDouble(taskInfo.getWidth(), 0.0));
            CommonUtils.setValue(et_hight, NumberUtil.tryParseDouble(taskInfo.getHeight(), 0.0));

            if (taskInfo.getWeight() != null) {
                CommonUtils.setValue(et_weight, NumberUtil.tryParseDouble(taskInfo.getWeight(), 0.0));
            }
        }
        if (taskInfo != null) {
            // Each info row is made visible only when its text is non-empty, so an empty or null
            // value leaves that row's visibility unchanged.
            if (!TextUtils.isEmpty(taskInfo.getWinitOrderNo())) {
                ll_order_num.setVisibility(View.VISIBLE);
                order_num.setText(taskInfo.getWinitOrderNo());
            }
            if (!TextUtils.isEmpty(taskInfo.getItemSerno())) {
                ll_item_barcode.setVisibility(View.VISIBLE);
                item_barcode.setText(taskInfo.getItemSerno());
            }
            if (!TextUtils.isEmpty(taskInfo.getCnName())) {
                ll_product_name.setVisibility(View.VISIBLE);
                product_name.setText(taskInfo.getCnName());
            }
            if (!TextUtils.isEmpty(taskInfo.getMerchandiseCode())) {
                ll_goods_code.setVisibility(View.VISIBLE);
                goods_code.setText(taskInfo.getMerchandiseCode());
            }
            if (!TextUtils.isEmpty(taskInfo.getMerchandiseSerno())) {
                ll_sku_barcode.setVisibility(View.VISIBLE);
                sku_barcode.setText(taskInfo.getMerchandiseSerno());
            }

            // All three estimates must be non-null; for example, estimates 10, 20 and 30 append
            // "10*20*30" to the hint text.
            if (taskInfo.getEstimateLength() != null && taskInfo.getEstimateWidth() != null && taskInfo.getEstimateHeight() != null) {
                sku_size_hint.setVisibility(View.VISIBLE);
                String sizeHint = getString(R.string.inspection_sku_size_hint) ;
                String sizeText = taskInfo.getEstimateLength() + "*" + taskInfo.getEstimateWidth() + "*" + taskInfo.getEstimateHeight();
                sku_size_hint.setText(sizeHint + sizeText);
            }
            if (!TextUtils.isEmpty(taskInfo.getEstimateWeight())) {
                ll_sku_weight.setVisibility(View.VISIBLE);
                sku_weight.setText(taskInfo.getEstimateWeight() + "");
            }
            // The size-exception prompt takes precedence, so at most one of the two dialogs is
            // opened. The spec-exception dialog appears only when the flag equals exactly "Y".
            if (!TextUtils.isEmpty(taskInfo.getSizeExceptionPopTips())) {
                showSizeHintDialog();
                // These lookups must come after showSizeHintDialog has assigned closeHintDialog.
                close_hint = closeHintDialog.findViewById(R.id.close_hint);
                dialog_cancel = closeHintDialog.findViewById(R.id.dialog_cancel);
                dialog_ok = closeHintDialog.findViewById(R.id.dialog_ok);
                close_hint.setText(taskInfo.getSizeExceptionPopTips());
                // The OK button is labelled re-enter and the cancel button confirm-submit. This
                // matches the listener, where dialogConfirm sends "N" and dialogCancel sends "Y"
                // for the SKU size exception.
                dialog_ok.setText(R.string.check_size_re_enter);
                dialog_ok.setTextColor(Color.DKGRAY);
                dialog_cancel.setText(R.string.check_size_confirm_submit);
                dialog_cancel.setTextColor(Color.BLUE);
            } else if ("Y".equals(taskInfo.getIsShowMerchandiseSpecExceptionConfirm())) {
                showPackageDialog();
            }
            // Attached only inside the non-null branch, so onClick can read taskInfo without a
            // null check.
            submit.setOnClickListener(clickListener);
        }
    }

    private void showPackageDialog() {
        // The message is formatted from the SKU barcode and its spec.
        String confirmStr = getString(R.string.text_sku_apply_package, taskInfo.getMerchandiseSerno(), taskInfo.getMerchandiseSpec());
        ConfirmDialog dialog = new ConfirmDialog(this, new ConfirmDialog.OnSimpleConfirmDialogCallBack() {
            @Override
            public void onRightClick(Dialog dialog) {
                // Confirming accepts both the spec exception and the size exception in a single
                // request. The values sent are the TaskInfo's stored ones, not what is currently
                // typed in the inputs.
                super.onRightClick(dialog);
                InspectionCommand inspectionCommand = getInspectionCommand();
                inspectionCommand.setIsConfirmMerchandiseSpecException("Y");
                inspectionCommand.setIsConfirmSkuSizeException("Y");
                Command command = CommandUtils.buildTaskInfoCommand(taskInfo, getActContext(), inspectionCommand);
                requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }
        });
        // The left button only carries the cancel label; no callback here sends a request for it.
        dialog.setTitleText(getString(R.string.login_notice))
                .setHintString(confirmStr)
                .setHintGravity(Gravity.LEFT)
                .setHintStringModel(1)
                .setLeftText(getString(R.string.cancel))
                .setRightText(getString(R.string.sure))
                .setDialogCancelEnable(false)
                .showDialog();
    }

    @Override
    public void onBack(View v) {
        // Hands back the TaskInfo as received, so values typed on this screen are not part of what
        // is returned.
        doReturn(this, taskInfo);
    }

    /**
     * The checks run in order: empty fields first, then zero values, then the barcode. The first
     * failure shows its hint and stops.
     */
    private void submit(String barcodeValue) {
        try {
            String value_long = et_longs.getText().toString();
            String value_widths = et_widths.getText().toString();
            String value_hight = et_hight.getText().toString();
            String value_weight = et_weight.getText().toString();

            if (TextUtils.isEmpty(value_long) ||
                TextUtils.isEmpty(value_widths) ||
                TextUtils.isEmpty(value_hight) ||
                TextUtils.isEmpty(value_weight)) {
                setHintMsg(R.string.is_null);
                return ;
            }

            // An unparseable entry falls back to 0.0 and is then rejected as zero. For example,
            // "0.00" or "." gives 0.0 and produces the is_zero hint rather than is_null.
            double db_long = NumberUtil.tryParseDouble(value_long, 0.0);
            double db_widths = NumberUtil.tryParseDouble(value_widths, 0.0);
            double db_hight = NumberUtil.tryParseDouble(value_hight, 0.0);
            double db_weight = NumberUtil.tryParseDouble(value_weight, 0.0);
            if (db_long == 0.0 || db_widths == 0.0 || db_hight == 0.0  || db_weight == 0.0) {
                setHintMsg(R.string.is_zero);
                return ;
            }

            // The barcode comes from taskInfo's item serial via onClick, so an empty serial blocks
            // submission even when all four measurements are valid.
            if (TextUtils.isEmpty(barcodeValue)) {
                setHintMsg(R.string.barcode_is_null);
                return ;
            }

            if (taskInfo != null) {
                // The original strings are sent rather than the parsed doubles, so "12.50" goes to
                // the server exactly as typed.
                submitData(barcodeValue, value_long, value_widths, value_hight, value_weight);
            }
        } catch (Exception e) {
            // Any exception is only printed; the user sees no hint for it.
            e.printStackTrace();
        }
    }

    /**
     * 提交sku 数据 到server
     */
    private void submitData(String barcodeValue, String db_long, String db_widths, String db_hight, String db_weight) {
        InspectionCommand inspectionCommand = new InspectionCommand();
        inspectionCommand.setHeight(db_hight);
        inspectionCommand.setLength(db_long);
        inspectionCommand.setWeight(db_weight);
        inspectionCommand.setWidth(db_widths);
        inspectionCommand.setItemSerno(barcodeValue);
        // Optional serials are copied only when non-empty, so they are left unset rather than sent
        // as empty text.
        if (!TextUtils.isEmpty(taskInfo.getPackageSerno())) {
            inspectionCommand.setPackageSerno(taskInfo.getPackageSerno());
        }
        if (!TextUtils.isEmpty(taskInfo.getMerchandiseSerno())) {
            inspectionCommand.setMerchandiseSerno(taskInfo.getMerchandiseSerno());
        }
        if (!TextUtils.isEmpty(taskInfo.getSubPackageSerno())) {
            inspectionCommand.setSubPackageSerno(taskInfo.getSubPackageSerno());
        }

        Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this, inspectionCommand);
        requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
    }

    /**
     * 显示巡检 sku 尺寸加测 弹窗
     */
    private void showSizeHintDialog() {
        // The second argument is passed as true. Both callbacks resend the stored measurements and
        // differ only in the "N" or "Y" size-exception flag.
        closeHintDialog = new SubPackageHintDialog(this, true, new HintBackListener() {
            @Override
            public void dialogConfirm() {
                // 点击了重新输入
                InspectionCommand inspectionCommand = getInspectionCommand();
                inspectionCommand.setIsConfirmSkuSizeException("N");
                Command command = CommandUtils.buildTaskInfoCommand(taskInfo, InspectionSkuEditSize.this, inspectionCommand);
                requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }

            @Override
            public void dialogCancel() {
                InspectionCommand inspectionCommand = getInspectionCommand();
                inspectionCommand.setIsConfirmSkuSizeException("Y");
                Command command = CommandUtils.buildTaskInfoCommand(taskInfo, InspectionSkuEditSize.this, inspectionCommand);
                requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }
        });
        closeHintDialog.show();
    }

    /**
     * 将 taskInfo 相关信息封装成 Command 对象
     */
    private InspectionCommand getInspectionCommand() {
        InspectionCommand inspectionCommand = new InspectionCommand();
        if (taskInfo.getLength() != null) {
            inspectionCommand.setLength(taskInfo.getLength());
        }
        if (taskInfo.getWidth() != null) {
            inspectionCommand.setWidth(taskInfo.getWidth());
        }
        if (taskInfo.getHeight() != null) {
            inspectionCommand.setHeight(taskInfo.getHeight());
        }
        if (taskInfo.getWeight() != null) {
            inspectionCommand.setWeight(taskInfo.getWeight());
        }
        if (!TextUtils.isEmpty(taskInfo.getPackageSerno())) {
            inspectionCommand.setPackageSerno(taskInfo.getPackageSerno());
        }
        if (!TextUtils.isEmpty(taskInfo.getMerchandiseSerno())) {
            inspectionCommand.setMerchandiseSerno(taskInfo.getMerchandiseSerno());
        }
        if (!TextUtils.isEmpty(taskInfo.getItemSerno())) {
            inspectionCommand.setItemSerno(taskInfo.getItemSerno());
        }
        if (taskInfo.getEstimateLength() != null) {
            inspectionCommand.setEstimateLength(taskInfo.getEstimateLength());
        }
        if (taskInfo.getEstimateWidth() != null) {
            inspectionCommand.setEstimateWidth(taskInfo.getEstimateWidth());
        }
        if (taskInfo.getEstimateHeight() != null) {
            inspectionCommand.setEstimateHeight(taskInfo.getEstimateHeight());
        }
        if (taskInfo.getEstimateWeight() != null) {
            inspectionCommand.setEstimateWeight(taskInfo.getEstimateWeight());
        }
        return inspectionCommand;
    }

    @Override
    public void onClick(View v) {
        // Filters on the submit button's id, since the activity is the listener's target.
        if (v.getId() == R.id.submit) {
            submit(taskInfo.getItemSerno());
        }
    }
}
