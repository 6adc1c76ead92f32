/*
 * Activity screen for scanning items out of a sub-package, driven by the TaskInfo passed as the
 * "result" extra. initData shows the sub-package, SKU and third-party barcodes with their last
 * five characters marked by setHintSize, plus the scanned count. Each auto-scanned code is posted
 * as the serno of an InspectionCommand together with the package and sub-package serials.
 * close_subpackage posts a close flag under the same request id. Replies go to the inherited
 * onSuccess, since this class does not override it.
 */
package com.gardania.sellerwho.activity.subpackage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import com.gardania.sellerwho.util.EditTextUtil;

public class SubPackageRemoveOutItem extends SmqActivity {
    /**
     * Unlike the remove-in screen there is no limit-quantity view here.
     */
    private TextView subpackage_bar,sku_bar,third_bar,item_number;
    private RelativeLayout relative;
    private EditText et_code;
    private TaskInfo taskInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subpackage_remove_out_item);
        // Null when no "result" extra was passed; initData then leaves every view as the layout
        // defines it.
        taskInfo = (TaskInfo) getIntent().getSerializableExtra("result");
        // initView must run before initData, which writes into the views it finds.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        et_code = findViewById(R.id.et_code);
        relative = findViewById(R.id.relative);
        subpackage_bar = findViewById(R.id.subpackage_bar);
        sku_bar = findViewById(R.id.sku_bar);
        third_bar = findViewById(R.id.third_bar);
        item_number = findViewById(R.id.item_number);
        // Every scanned content is submitted at once, one request per scan.
        EditTextUtil.setAutoScan(relative, et_code, new EditTextUtil.OnEditTextChangedCallBack() {
            @Override
            public void onTextChanged(String content) {
                scanSubmit(content);
            }
        });
    }

    @Override
    protected void initData() {
        setTaskTitle(R.string.inspection_title);
        if (taskInfo!=null){
            if (!TextUtils.isEmpty(taskInfo.getSubPackageSerno())){
                String barcode = taskInfo.getSubPackageSerno().toString().trim();
                // For "ABC123456" (length 9) the marked range is 4 to 9, so "23456" is
                // highlighted.
                CommonUtils.setHintSize(this,barcode,barcode.length()-5,barcode.length(),subpackage_bar);
            }
            if (!TextUtils.isEmpty(taskInfo.getMerchandiseSerno())){
                String barcode = taskInfo.getMerchandiseSerno().toString().trim();
                CommonUtils.setHintSize(this,barcode,barcode.length()-5,barcode.length(),sku_bar);
            }
            if (!TextUtils.isEmpty(taskInfo.getMerchandiseCodeThird())){
                String barcode = taskInfo.getMerchandiseCodeThird().toString().trim();
                CommonUtils.setHintSize(this,barcode,barcode.length()-5,barcode.length(),third_bar);
            }
            if (!TextUtils.isEmpty(taskInfo.getScannedQty())){
                // Prefixing "" makes the value a String before it is set as the text.
                item_number.setText(""+taskInfo.getScannedQty());
            }
        }
    }


    private void scanSubmit(String number) {
        InspectionCommand scanCommand = new InspectionCommand();
        // The scanned code goes in serno here, not itemSerno as on the remove-in screen.
        scanCommand.setSerno(number);
        scanCommand.setPackageSerno(taskInfo.getPackageSerno());
        scanCommand.setSubPackageSerno(taskInfo.getSubPackageSerno());
        // The merchandise serial is included only when the task has a non-empty one.
        if (taskInfo!=null && !TextUtils.isEmpty(taskInfo.getMerchandiseSerno())){
            scanCommand.setMerchandiseSerno(taskInfo.getMerchandiseSerno());
        }

        Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this, scanCommand);
        requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
    }

    public void close_subpackage(View view) {
        InspectionCommand scanCommand = new InspectionCommand();
        // The close request carries only this flag and the two package serials, with no scanned
        // code.
        scanCommand.setCloseSubPackage("Y");
        scanCommand.setPackageSerno(taskInfo.getPackageSerno());
        scanCommand.setSubPackageSerno(taskInfo.getSubPackageSerno());
        Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this, scanCommand);
        requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
    }
}
