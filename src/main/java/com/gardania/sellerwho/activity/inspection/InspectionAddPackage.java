/*
 * Collects input for adding a supplement package during inspection: a box number, a supplement
 * level and, for level A, either a scanned item or an SKU code with its specification. Three radio
 * groups set up in initData show and hide the matching text fields, clearing each field they hide.
 * printItem sends a request built from the TaskInfo received under "result". onBack opens the
 * package scan screen again with that same TaskInfo.
 */
package com.gardania.sellerwho.activity.inspection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.command.inspection.InspectionCommand;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.util.CommandUtils;

/**
 * @description 添加包裹补件
 */
public class InspectionAddPackage extends SmqActivity {

    private RadioGroup edit_box_no_rg, package_level_rg, level_a_rg;
    private EditText et_box_no, et_sku_item, et_sku_code, et_sku_standard;
    private TaskInfo taskInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspection_add_package);
        taskInfo = (TaskInfo) getIntent().getSerializableExtra("result");
        initView();
        initData();
    }

    @Override
    protected void initView() {
        // All views are looked up here first, because initData attaches its listeners to them.
        edit_box_no_rg = findViewById(R.id.edit_box_no_rg);
        package_level_rg = findViewById(R.id.package_level_rg);
        level_a_rg = findViewById(R.id.level_a_rg);
        et_box_no = findViewById(R.id.et_box_no);
        et_sku_item = findViewById(R.id.et_sku_item);
        et_sku_code = findViewById(R.id.et_sku_code);
        et_sku_standard = findViewById(R.id.et_sku_standard);
    }

    @Override
    protected void initData() {
        showBack();
        setTaskTitle(R.string.inspection_title);
        // 箱号
        edit_box_no_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // A system-created box number hides the manual field and clears it. Choosing edit
                // only shows the field, so any earlier text stays.
                if (i == R.id.sys_creat_supplement) {
                    et_box_no.setText("");
                    et_box_no.setVisibility(View.GONE);
                } else if (i == R.id.edit) {
                    et_box_no.setVisibility(View.VISIBLE);
                }
            }
        });
        // 补件级别
        package_level_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Choosing level B only hides the level A group; its checked option and the fields
                // beneath it keep their state.
                if (i == R.id.select_level_b) {
                    level_a_rg.setVisibility(View.GONE);
                } else if (i == R.id.select_level_a) {
                    level_a_rg.setVisibility(View.VISIBLE);
                }
            }
        });
        // A级补件类别
        level_a_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Scanning and SKU-code entry exclude each other: picking one clears and hides the
                // other's fields, so switching from SKU code to scan empties both the code and the
                // specification.
                if (i == R.id.scan) {
                    et_sku_item.setVisibility(View.VISIBLE);
                    et_sku_code.setText("");
                    et_sku_standard.setText("");
                    et_sku_code.setVisibility(View.GONE);
                    et_sku_standard.setVisibility(View.GONE);
                } else if (i == R.id.sku_code_edit) {
                    et_sku_code.setVisibility(View.VISIBLE);
                    et_sku_standard.setVisibility(View.VISIBLE);
                    et_sku_item.setText("");
                    et_sku_item.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sends the supplement print request with type Constant.TYPE_GET_ORDERLIST, not the Constant.TYPE_SCANOPERATE used by the other
     * inspection screens.
     */
    public void printItem(View v) {
        InspectionCommand commands = new InspectionCommand();
        TextUtils.isEmpty(et_box_no.getText().toString().trim());
        TextUtils.isEmpty(et_sku_item.getText().toString().trim());
        TextUtils.isEmpty(et_sku_code.getText().toString().trim());
        TextUtils.isEmpty(et_sku_standard.getText().toString().trim());

        Command mCommand = CommandUtils.buildTaskInfoCommand(taskInfo, this, commands);
        requestTask(Constant.TYPE_GET_ORDERLIST, mCommand, TaskInfoMsg.class);
    }

    @Override
    public void onBack(View v) {
        // Back starts a new InspectionScanPackage, carrying taskInfo under "result" when it is
        // set, and does not finish this activity.
        Intent mIntent = new Intent(this, InspectionScanPackage.class);
        if (taskInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("result", taskInfo);
            mIntent.putExtras(bundle);
        }
        startActivity(mIntent);
    }
}
