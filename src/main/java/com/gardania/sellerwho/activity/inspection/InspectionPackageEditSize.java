/*
 * Shows a task's package details and lets the operator re-enter length, width, height and weight,
 * then sends them to the server as an inspection command. onCreate reads the TaskInfo from the
 * intent, initView binds the widgets and limits decimal input, and initData pre-fills the fields
 * and shows only the rows and hints the task's values call for. A submit click goes through the
 * multi-click wrapper to onClick, then submit() validates the fields, and submitData builds the
 * command and calls requestTask under TYPE_SCANOPERATE. Two dialogs opened from initData
 * (over-weight and size exception) can send commands on their own, using the task's stored values
 * rather than the edited fields. The taskInfo field is shared by all of these paths.
 */
package com.gardania.sellerwho.activity.inspection;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.command.inspection.InspectionCommand;
import com.gardania.sellerwho.dialog.HintAddDataDialog;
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
 * Screen for editing a package's measured size and weight during inspection; it is also registered
 * as the click target that the throttled listener forwards to.
 */
public class InspectionPackageEditSize extends SmqActivity implements
        View.OnClickListener {
    private EditText et_longs;
    private EditText et_widths;
    private EditText et_hight;
    private EditText et_weight;
    private Button submit;
    private RelativeLayout ll_whole;
    private LinearLayout ll_order_num;
    private LinearLayout ll_package_barcode;
    private LinearLayout ll_item_bar;
    private LinearLayout ll_pakcage_level;
    private LinearLayout ll_sku_code;
    private LinearLayout ll_sku_name;
    private LinearLayout ll_third_party_case_no;
    private LinearLayout exception_ll_package_weight;
    private LinearLayout exception_ll_package_volume;
    private LinearLayout exception_ll_itme_weight;
    private LinearLayout exception_ll_item_volume;
    private TextView order_num;
    private TextView package_barcode;
    private TextView item_bar;
    private TextView pakcage_level;
    private TextView sku_code;
    private TextView sku_name;
    private TextView third_party_case_no;
    private TextView package_weight_data;
    private TextView package_volume_data;
    private TextView item_total_weight_data;
    private TextView item_total_volume_data;
    private TextView inspection_enter;
    private TextView instructions_hint;
    private TextView instructions_hint_one;

    private LinearLayout operate_hint;

    /**
     * Assigned only in showSizeHintDialog; initData reads it right after that call to look up the
     * dialog's text views, so it stays null when the task has no size-exception tips.
     */
    SubPackageHintDialog closeHintDialog;

    private TextView close_hint;
    private TextView dialog_cancel;
    private TextView dialog_ok;

    private ImageButton header_statical;
    /**
     * Read from the "result" extra and may be null; initData and submit() guard for it, and the
     * dialogs that use it are only built inside initData's non-null branch.
     */
    private TaskInfo taskInfo;
    private TextView inspection_enter_exception;

    /**
     * The submit button gets this wrapper, built from this activity and a 1000 ms value, rather
     * than the activity itself, so submit clicks reach onClick through it.
     */
    private final OnMultiClickListener clickListener = new OnMultiClickListener(this, 1000L);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspection_package_eidt_size);
        // getSerializableExtra returns null when no "result" extra was put on the intent, which is
        // why later code checks taskInfo before use.
        taskInfo = (TaskInfo) getIntent().getSerializableExtra("result");
        // initView must run before initData, because initData writes into the EditTexts and
        // layouts that initView binds.
        initView();
        initData();

    }

    @Override
    protected void initView() {
        setTaskTitle(R.string.inspection_title);

        et_longs = (EditText) findViewById(R.id.longs);
        et_widths = (EditText) findViewById(R.id.widths);
        et_hight = (EditText) findViewById(R.id.heights);
        et_weight = (EditText) findViewById(R.id.weights);
        submit = (Button) findViewById(R.id.submit);
        order_num = (TextView) findViewById(R.id.order_num);
        // 限制输入为小数：长宽高最多两位小数，重量最多四位小数
        et_longs.addTextChangedListener(new DecimalInputTextWatcher(et_longs, 2, Integer.MAX_VALUE));
        et_widths.addTextChangedListener(new DecimalInputTextWatcher(et_widths, 2, Integer.MAX_VALUE));
        et_hight.addTextChangedListener(new DecimalInputTextWatcher(et_hight, 2, Integer.MAX_VALUE));
        et_weight.addTextChangedListener(new DecimalInputTextWatcher(et_weight, 4, Integer.MAX_VALUE));
        ll_whole = (RelativeLayout) findViewById(R.id.ll_whole);
        ll_order_num = (LinearLayout) findViewById(R.id.ll_order_num);
        ll_package_barcode = (LinearLayout) findViewById(R.id.ll_package_barcode);
        ll_item_bar = (LinearLayout) findViewById(R.id.ll_item_bar);
        ll_pakcage_level = (LinearLayout) findViewById(R.id.ll_pakcage_level);
        ll_sku_code = (LinearLayout) findViewById(R.id.ll_sku_code);
        ll_sku_name = (LinearLayout) findViewById(R.id.ll_sku_name);
        ll_third_party_case_no = (LinearLayout) findViewById(R.id.ll_third_party_case_no);
        third_party_case_no = (TextView) findViewById(R.id.third_party_case_no);
        operate_hint = (LinearLayout) findViewById(R.id.operate_hint);
        exception_ll_package_weight = (LinearLayout) findViewById(R.id.exception_ll_package_weight);
        exception_ll_package_volume = (LinearLayout) findViewById(R.id.exception_ll_package_volume);
        exception_ll_itme_weight = (LinearLayout) findViewById(R.id.exception_ll_itme_weight);
        exception_ll_item_volume = (LinearLayout) findViewById(R.id.exception_ll_item_volume);
        package_weight_data = (TextView) findViewById(R.id.package_weight_data);
        package_volume_data = (TextView) findViewById(R.id.package_volume_data);
        item_total_weight_data = (TextView) findViewById(R.id.item_total_weight_data);
        item_total_volume_data = (TextView) findViewById(R.id.item_total_volume_data);
        instructions_hint = (TextView) findViewById(R.id.instructions_hint);
        instructions_hint_one = (TextView) findViewById(R.id.instructions_hint_one);
        order_num = (TextView) findViewById(R.id.order_num_data);
        package_barcode = (TextView) findViewById(R.id.package_barcode_data);
        item_bar = (TextView) findViewById(R.id.item_bar_data);
        pakcage_level = (TextView) findViewById(R.id.pakcage_level_data);
        sku_code = (TextView) findViewById(R.id.sku_code_data);
        sku_name = (TextView) findViewById(R.id.sku_name_data);
        inspection_enter = (TextView) findViewById(R.id.inspection_enter);
        inspection_enter_exception = (TextView) findViewById(R.id.inspection_enter_exception);
        header_statical = (ImageButton) findViewById(R.id.header_statical);
        // Only the submit button is wired here; onClick handles no other view id.
        submit.setOnClickListener(clickListener);
    }

    @Override
    protected void initData() {
        setTaskTitle(R.string.inspection_title);
        // Puts the cursor in the length field first so the operator can start typing the
        // dimensions straight away.
        CommonUtils.getFocus(et_longs);

        header_statical.setVisibility(View.VISIBLE);
        // 初始化物体的详细信息
        if (taskInfo != null) {
            // Each stored dimension is parsed with 0 as the fallback and written back through
            // setValue, so the field shows the task's number; for example a stored length of
            // "12.5" appears as 12.5.
            CommonUtils.setValue(et_longs, NumberUtil.tryParseDouble(taskInfo.getLength(), 0));
            CommonUtils.setValue(et_widths, NumberUtil.tryParseDouble(taskInfo.getWidth(),0));
            CommonUtils.setValue(et_hight, NumberUtil.tryParseDouble(taskInfo.getHeight(),0));
            // Weight is only pre-filled when the task has one; otherwise the field stays empty and
            // submit() will reject it until the operator types a value.
            if (taskInfo.getWeight() != null) {
                CommonUtils.setValue(et_weight, NumberUtil.tryParseDouble(taskInfo.getWeight(),0));
            }
        }
        // Each detail row below is made visible only when its value is non-empty; a row whose
        // value is missing keeps the visibility it has in the layout.
        if(taskInfo != null){
            if (!TextUtils.isEmpty(taskInfo.getWinitOrderNo())) {
                ll_order_num.setVisibility(View.VISIBLE);
                order_num.setText(taskInfo.getWinitOrderNo());
            }
            if (!TextUtils.isEmpty(taskInfo.getPackageSerno())) {
                ll_package_barcode.setVisibility(View.VISIBLE);
                package_barcode.setText(taskInfo.getPackageSerno());
            }
            if (!TextUtils.isEmpty(taskInfo.getItemSerno())) {
                ll_item_bar.setVisibility(View.VISIBLE);
                item_bar.setText(taskInfo.getItemSerno());
            }
            if (!TextUtils.isEmpty(taskInfo.getPackageLevel())) {
                ll_pakcage_level.setVisibility(View.VISIBLE);
                pakcage_level.setText(taskInfo.getPackageLevel());
            }
            if (!TextUtils.isEmpty(taskInfo.getMerchandiseCode())) {
                ll_sku_code.setVisibility(View.VISIBLE);
                sku_code.setText(taskInfo.getMerchandiseCode());
            }
            if (!TextUtils.isEmpty(taskInfo.getCnName())) {
                ll_sku_name.setVisibility(View.VISIBLE);
                sku_name.setText(taskInfo.getCnName());
            }
            // The operation hint appears only for the exact, case-sensitive level "A+"; any other
            // level, including "a+", leaves it as laid out.
            if (!TextUtils.isEmpty(taskInfo.getPackageLevel())) {
                if ("A+".equals(taskInfo.getPackageLevel())) {
                    operate_hint.setVisibility(View.VISIBLE);
                }
            }
            if (!TextUtils.isEmpty(taskInfo.getThirdPartyCaseNo())) {
                ll_third_party_case_no.setVisibility(View.VISIBLE);
                third_party_case_no.setText(taskInfo.getThirdPartyCaseNo());
            }
            // An over-weight task opens the confirmation dialog at once, swaps the enter label for
            // the exception label and shows comparison rows; for example a SKU total weight of
            // "3.2" is shown as "3.2KG".
            if ("Y".equals(taskInfo.getIsOverWeight())) {
                showExceptionDialog(taskInfo);
                inspection_enter.setVisibility(View.GONE);
                inspection_enter_exception.setVisibility(View.VISIBLE);
                if(taskInfo.getPackageSkuTotalWeight() != null){
                    // A value that parses to zero, such as "0.00", leaves its row hidden, so only
                    // meaningful totals are displayed.
                    if (NumberUtil.tryParseDouble(taskInfo.getPackageSkuTotalWeight(),0) != 0) {
                        exception_ll_itme_weight.setVisibility(View.VISIBLE);
                        item_total_weight_data.setText(taskInfo.getPackageSkuTotalWeight() + "KG");
                    }
                }
                if(taskInfo.getPackageSkuTotalVolume() != null){
                    if (NumberUtil.tryParseDouble(taskInfo.getPackageSkuTotalVolume(),0) != 0) {
                        exception_ll_item_volume.setVisibility(View.VISIBLE);
                        item_total_volume_data.setText(taskInfo.getPackageSkuTotalVolume() + "CBM");
                    }
                }
                if(taskInfo.getWeight() != null){
                    if (NumberUtil.tryParseDouble(taskInfo.getWeight(),0) != 0) {
                        exception_ll_package_weight.setVisibility(View.VISIBLE);
                        package_weight_data.setText(taskInfo.getWeight() + "KG");
                    }
                }
                if(taskInfo.getVolume() != null){
                    if (NumberUtil.tryParseDouble(taskInfo.getVolume(),0) != 0) {
                        exception_ll_package_volume.setVisibility(View.VISIBLE);
                        package_volume_data.setText(taskInfo.getVolume() + "CBM");
                    }
                }

            } else {
                // Tasks that are not flagged over-weight show only the normal entry label; the
                // exception rows are never touched.
                inspection_enter.setVisibility(View.VISIBLE);
            }

            // showSizeHintDialog must run first because it creates closeHintDialog, whose views
            // are looked up next; this dialog can open in addition to the over-weight one when
            // both conditions hold.
            if (!TextUtils.isEmpty(taskInfo.getSizeExceptionPopTips())) {
                showSizeHintDialog();
                close_hint = (TextView) closeHintDialog
                        .findViewById(R.id.close_hint);
                dialog_cancel = (TextView) closeHintDialog
                        .findViewById(R.id.dialog_cancel);
                dialog_ok = (TextView) closeHintDialog
                        .findViewById(R.id.dialog_ok);
                close_hint.setText(taskInfo.getSizeExceptionPopTips());
                // The button labels are swapped on purpose: dialog_ok reads "re-enter" and calls
                // dialogConfirm, while dialog_cancel reads "confirm submit" and calls
                // dialogCancel, which sends the size exception as confirmed.
                dialog_ok
                        .setText(R.string.check_size_re_enter);
                dialog_ok.setTextColor(Color.DKGRAY);
                dialog_cancel
                        .setText(R.string.check_size_confirm_submit);
                dialog_cancel.setTextColor(Color.BLUE);
            }
        }
    }

    /**
     * Confirming sends the task's own stored measurements with isConfirm set to "Y", so the values
     * the operator typed on this screen are not used; cancelling does nothing and leaves the
     * operator on the edit form.
     */
    private void showExceptionDialog(final TaskInfo taskInfo) {
        new HintAddDataDialog(this,taskInfo,R.string.inspect_edit_package_size_exception,true,new HintBackListener() {
            @Override
            public void dialogConfirm() {
                InspectionCommand inspectionCommand = new InspectionCommand();
                inspectionCommand.setIsConfirm("Y");
                // Each field is copied only when it is non-empty, so absent values are left unset
                // on the command instead of being sent as empty strings.
                if(taskInfo != null && !TextUtils.isEmpty(taskInfo.getPackageSerno())){
                    inspectionCommand.setPackageSerno(taskInfo.getPackageSerno());
                }
                if(taskInfo != null){
                    if(!TextUtils.isEmpty(taskInfo.getWeight())){
                        inspectionCommand.setWeight(taskInfo.getWeight());
                    }
                    if(!TextUtils.isEmpty(taskInfo.getVolume())){
                        inspectionCommand.setVolume(taskInfo.getVolume());
                    }
                    if(!TextUtils.isEmpty(taskInfo.getHeight())){
                        inspectionCommand.setHeight(taskInfo.getHeight());
                    }
                    if(!TextUtils.isEmpty(taskInfo.getLength())){
                        inspectionCommand.setLength(taskInfo.getLength());
                    }
                    if(!TextUtils.isEmpty(taskInfo.getWidth())){
                        inspectionCommand.setWidth(taskInfo.getWidth());
                    }
                    if(!TextUtils.isEmpty(taskInfo.getPackageLevel())){
                        inspectionCommand.setPackageLevel(taskInfo.getPackageLevel());
                    }
                }
                // CommandUtils wraps the inspection command with the task and this activity, and
                // requestTask sends it under TYPE_SCANOPERATE expecting a TaskInfoMsg; every
                // sending path in this screen ends with this same pair of calls.
                Command command = CommandUtils.buildTaskInfoCommand(taskInfo, InspectionPackageEditSize.this, inspectionCommand);
                requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }

            @Override
            public void dialogCancel() {
            }
        }).show();
    }

    /**
     * The barcode sent is the task's package serial, not anything the operator types, so with no
     * task there is nothing to submit and the click is ignored silently.
     */
    private void submit() {
        if (taskInfo == null) {
            return;
        }
        submit(taskInfo.getPackageSerno());
    }

    /**
     * Checks run in a fixed order and the first failure shows its hint and stops: empty field,
     * then zero value, then missing barcode. For example a length of "0.00" passes the empty
     * check, parses to 0 and produces the is_zero hint.
     */
    private void submit(String value) {
        try {

            String db_long = et_longs.getText().toString();
            String db_widths = et_widths.getText().toString();
            String db_hight = et_hight.getText().toString();
            String db_weight = et_weight.getText().toString();
            if (TextUtils.isEmpty(db_long) || TextUtils.isEmpty(db_widths)
                    || TextUtils.isEmpty(db_hight)
                    || TextUtils.isEmpty(db_weight)) {
                // 长宽高重输入信息有空
                setHintMsg(R.string.is_null);
                return;
            }
            // Parsing with fallback 0 means text that fails to parse is treated like zero and
            // rejected by the same check.
            if (NumberUtil.tryParseDouble(db_long, 0) == 0
                || NumberUtil.tryParseDouble(db_widths, 0) == 0
                || NumberUtil.tryParseDouble(db_hight, 0) == 0
                || NumberUtil.tryParseDouble(db_weight, 0) == 0){
                setHintMsg(R.string.is_zero);
                return;
            }
            if(TextUtils.isEmpty(value)) {
                setHintMsg(R.string.barcode_is_null);
                return;
            }
            // Only reached when all four fields are non-empty and non-zero and the barcode is
            // present; any exception on the way is caught below and only printed.
            submitData(value, db_long, db_widths, db_hight, db_weight);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The four measurements are sent as the strings the operator typed, not as parsed numbers, so
     * their formatting is whatever the decimal watchers allowed.
     */
    private void submitData(String value, String db_long, String db_widths, String db_hight, String db_weight) {
        InspectionCommand inspectionCommand = new InspectionCommand();
        inspectionCommand.setHeight(db_hight);
        inspectionCommand.setLength(db_long);
        inspectionCommand.setWeight(db_weight);
        inspectionCommand.setWidth(db_widths);
        inspectionCommand.setPackageSerno(value);
        if(taskInfo != null){
            if(!TextUtils.isEmpty(taskInfo.getPackageLevel())){
                inspectionCommand.setPackageLevel(taskInfo.getPackageLevel());
            }
            // When the task has no SKU total weight, the package weight stands in for it; for
            // example a null total with weight "5" sends "5" as the SKU total weight. Volume has
            // no such fallback and is only sent when present.
            if(taskInfo.getPackageSkuTotalWeight() != null){
                inspectionCommand.setPackageSkuTotalWeight(taskInfo.getPackageSkuTotalWeight());
            }else{
                if(taskInfo.getWeight() != null){
                    inspectionCommand.setPackageSkuTotalWeight(taskInfo.getWeight());
                }
            }
            if(taskInfo.getPackageSkuTotalVolume() != null){
                inspectionCommand.setPackageSkuTotalVolume(taskInfo.getPackageSkuTotalVolume());
            }
        }
        Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this, inspectionCommand);
        requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
    }


    /**
     * Both callbacks build the same command from the task's stored values and differ only in the
     * flag: dialogConfirm (the "re-enter" button) sends "N" and dialogCancel (the "confirm submit"
     * button) sends "Y".
     */
    private void showSizeHintDialog() {


        // Kept in a field so initData can reach the dialog's text views after it is shown.
        closeHintDialog = new SubPackageHintDialog(this, true, new HintBackListener() {

            @Override
            public void dialogConfirm() {
                InspectionCommand inspectionCommand = new InspectionCommand();
                inspectionCommand.setIsConfirmSkuSizeException("N");
                // taskInfo is used here without a null check; this holds because the dialog is
                // only created from initData after taskInfo has been checked non-null.
                if(taskInfo.getLength() != null){
                    // Dimensions are copied whenever they are non-null, so an empty string is
                    // still sent, while the serial numbers below are skipped when empty.
                    inspectionCommand.setLength(taskInfo.getLength());
                }
                if(taskInfo.getWidth() != null){
                    inspectionCommand.setWidth(taskInfo.getWidth());
                }
                if(taskInfo.getHeight() != null){
                    inspectionCommand.setHeight(taskInfo.getHeight());
                }
                if(taskInfo.getWeight() != null){
                    inspectionCommand.setWeight(taskInfo.getWeight());
                }
                if(!TextUtils.isEmpty(taskInfo.getPackageSerno())){
                    inspectionCommand.setPackageSerno(taskInfo.getPackageSerno());
                }
                if(!TextUtils.isEmpty(taskInfo.getMerchandiseSerno())){
                    inspectionCommand.setMerchandiseSerno(taskInfo.getMerchandiseSerno());
                }
                if(!TextUtils.isEmpty(taskInfo.getItemSerno())){
                    inspectionCommand.setItemSerno(taskInfo.getItemSerno());
                }
                Command command =
                        CommandUtils.buildTaskInfoCommand(taskInfo,InspectionPackageEditSize.this, inspectionCommand);
                requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }

            @Override
            public void dialogCancel() {
                InspectionCommand inspectionCommand = new InspectionCommand();
                // "Y" marks the size exception as accepted by the operator, matching the "confirm
                // submit" label set on this button in initData.
                inspectionCommand.setIsConfirmSkuSizeException("Y");
                if(taskInfo.getLength() != null){
                    inspectionCommand.setLength(taskInfo.getLength());
                }
                if(taskInfo.getWidth() != null){
                    inspectionCommand.setWidth(taskInfo.getWidth());
                }
                if(taskInfo.getHeight() != null){
                    inspectionCommand.setHeight(taskInfo.getHeight());
                }
                if(taskInfo.getWeight() != null){
                    inspectionCommand.setWeight(taskInfo.getWeight());
                }
                if(!TextUtils.isEmpty(taskInfo.getPackageSerno())){
                    inspectionCommand.setPackageSerno(taskInfo.getPackageSerno());
                }
                if(!TextUtils.isEmpty(taskInfo.getMerchandiseSerno())){
                    inspectionCommand.setMerchandiseSerno(taskInfo.getMerchandiseSerno());
                }
                if(!TextUtils.isEmpty(taskInfo.getItemSerno())){
                    inspectionCommand.setItemSerno(taskInfo.getItemSerno());
                }
                Command command =
                        CommandUtils.buildTaskInfoCommand(taskInfo,InspectionPackageEditSize.this, inspectionCommand);
                requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }
        });
        closeHintDialog.show();
    }

    /**
     * Only the submit id is handled; clicks from any other view fall through the switch and do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                submit();
                break;
        }

    }

}
