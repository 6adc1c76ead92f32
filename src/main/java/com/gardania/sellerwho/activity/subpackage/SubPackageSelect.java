/*
 * Shows the barcode, SKU barcode and scanned quantity of one sub-package, taken from the TaskInfo
 * in the "result" extra, and offers three actions on it. Adding or removing an SKU sends a scan
 * request straight away, each with its own step code. Removing the whole sub-package first asks
 * for confirmation. Every request goes through submit, which wraps an InspectionCommand with the
 * task info and sends it as TYPE_SCANOPERATE, expecting a TaskInfoMsg back.
 */
package com.gardania.sellerwho.activity.subpackage;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.command.inspection.InspectionCommand;
import com.gardania.sellerwho.dialog.ConfirmDialog;
import com.gardania.sellerwho.dialog.ConfirmDialog.OnSimpleConfirmDialogCallBack;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.util.CommandUtils;
import com.belteria.module.commons.utils.OnMultiClickListener;

public class SubPackageSelect extends SmqActivity implements OnClickListener {
	private TextView subpackage_bar,sku_bar,scaned_number;
	private Button remove_in,remove_out,removePkgOut;
	private TaskInfo taskInfo;
	private String step;
    /**
     * The buttons are registered with this wrapper, not with the activity, so a tap reaches
     * onClick only through it. It is built with the activity as its target and a value of 1000.
     */
    private final OnMultiClickListener clickListener = new OnMultiClickListener(this,1000);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subpackage_select);
		
		// initData reads taskInfo without a null check, so whatever starts this screen must supply
		// the "result" extra.
		this.taskInfo = (TaskInfo) this.getIntent().getSerializableExtra("result");
		initView();
		initData();
	}
	
	@Override
	protected void initData() {
		setTaskTitle(R.string.inspection_title);
		// Each label is written only when its value is non-empty; otherwise the text from the
		// layout stays.
		if(!TextUtils.isEmpty(taskInfo.getSubPackageSerno())){
			subpackage_bar.setText(taskInfo.getSubPackageSerno());
		}
		if(!TextUtils.isEmpty(taskInfo.getMerchandiseSerno())){
			sku_bar.setText(taskInfo.getMerchandiseSerno());
		}
		if(!TextUtils.isEmpty(taskInfo.getScannedQty())){
			scaned_number.setText(taskInfo.getScannedQty());
		}
	}

	@Override
	protected void initView() {
		subpackage_bar= (TextView) findViewById(R.id.subpackage_bar);
		sku_bar= (TextView) findViewById(R.id.sku_bar);
		scaned_number=(TextView) findViewById(R.id.scaned_number);
		remove_in= (Button) findViewById(R.id.remove_in);
		remove_out= (Button) findViewById(R.id.remove_out);
		removePkgOut= (Button) findViewById(R.id.pkg_remove_out);
		//防重复点击
		remove_in.setOnClickListener(clickListener);
		remove_out.setOnClickListener(clickListener);
		removePkgOut.setOnClickListener(clickListener);
	}

	/**
	 * The step code goes to the server as the select operate type, alongside the current
	 * sub-package and package serial numbers. CommandUtils then merges this into a command built
	 * from the task info.
	 */
	private void submit(String step){
		InspectionCommand	scanCommand = new InspectionCommand();
		scanCommand.setSelectOperateType(step);
		scanCommand.setSubPackageSerno(taskInfo.getSubPackageSerno());
		scanCommand.setPackageSerno(taskInfo.getPackageSerno());
		Command command = CommandUtils.buildTaskInfoCommand(this.taskInfo, this, scanCommand);
		requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
	}
	
    /**
     * The dialog cannot be dismissed by cancelling. Only the right (confirm) button sends the
     * remove step; the left button just runs the default close.
     */
    private void popConfirmDialog() {
        new ConfirmDialog(this, new OnSimpleConfirmDialogCallBack() {
            @Override
            public void onLeftClick(Dialog dialog) {
                super.onLeftClick(dialog);
            }

            @Override
            public void onRightClick(Dialog dialog) {
                super.onRightClick(dialog);
                submit("inspection.scanRemoveSubPackageStep");
            }
        }).setTitleText(getString(R.string.login_notice))
                .setHintString(getString(R.string.dialog_tips_remove_sub_pkg)).setLeftText(getString(R.string.cancel))
                .setRightText(getString(R.string.sure)).setHintGravity(Gravity.CENTER).setDialogCancelEnable(false).showDialog();
    }

	@Override
	public void onClick(View v) {
		// The button is picked by view id. Two buttons map to fixed step strings, and the third
		// goes through the confirmation dialog instead of submitting at once.
		int id = v.getId();
		if (id == R.id.remove_in) {				//添加 sku 到该子包
			step ="inspection.scanAddSkuStep";
			submit(step);
		} else if (id == R.id.remove_out) {		//从子包中移除 sku
			step ="inspection.scanRemoveSkuStep";
			submit(step);
		} else if (id == R.id.pkg_remove_out) {	//移除子包
			popConfirmDialog();
		}
	}

}
