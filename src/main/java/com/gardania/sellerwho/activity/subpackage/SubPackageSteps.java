/*
 * Shows a package's serial number and level, its SKU list and its merchandise quantity, then asks
 * whether to bind a sub-package. A radio group stores the choice as "Y" or "N" in bindSubPackage
 * and shows or hides the code field. submitData checks the choice. "N" sends the next-step command
 * at once. "Y" with a scanned code first opens a confirmation dialog. A missing choice, or "Y"
 * without a code, only shows a centred toast. Both send paths build the same command with nextStep
 * "Y" under TYPE_SCANOPERATE.
 */
package com.gardania.sellerwho.activity.subpackage;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.adapter.SubpackageSkuBarAdapter;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.dialog.BindNextHintDialog;
import com.gardania.sellerwho.dialog.HintBackListener;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.util.CommandUtils;
import com.gardania.sellerwho.util.CommonUtils;

import org.apache.commons.lang.StringUtils;

public class SubPackageSteps  extends SmqActivity {
	private TaskInfo taskInfo;
	private TextView package_type,sku_number;
	private ListView sku_list;
	private RelativeLayout relative;
	RadioGroup subpackage_rg;
	/**
	 * Stays null until a radio button is checked, after which it is always "Y" or "N"; submitData
	 * relies on this to detect that no choice was made.
	 */
	String bindSubPackage;
	private  EditText et_code;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subpackage_steps);
		this.taskInfo = (TaskInfo) this.getIntent().getSerializableExtra("result");
		initView();
		initData();
	}
	
	@Override
	protected void initData() {
		setTaskTitle(R.string.inspection_title);
		requestFocus();
		if(this.taskInfo != null){
			// Both values are needed because the format string takes the serial number first and
			// the level second. The result is parsed as HTML, so the resource text can carry
			// markup.
			if(!TextUtils.isEmpty(this.taskInfo.getPackageLevel()) && 
					!TextUtils.isEmpty(this.taskInfo.getPackageSerno())){
				String resultStr = getResources().getString(R.string.cwm_subpackage_steps_package_type);
				resultStr = String.format(resultStr, this.taskInfo.getPackageSerno(),this.taskInfo.getPackageLevel());
				CharSequence sequence = Html.fromHtml(resultStr);
				package_type.setText(sequence);
			}
			// The adapter is set only for a non-empty list, so an empty or missing list leaves the
			// ListView without an adapter.
			if(this.taskInfo.getMerchandiseVoList()!=null && this.taskInfo.getMerchandiseVoList().size()>0){
				SubpackageSkuBarAdapter adapter = new SubpackageSkuBarAdapter(this,this.taskInfo.getMerchandiseVoList());
				sku_list.setAdapter(adapter);
			}
			if(this.taskInfo.getMerchandiseQty()!=null){
				String resultStr = getResources().getString(R.string.cwm_subpackage_steps_sku_number);
				// The quantity is turned into a String before formatting, then rendered as HTML
				// like the package line.
				resultStr = String.format(resultStr,(this.taskInfo.getMerchandiseQty()+""));
				CharSequence sequence = Html.fromHtml(resultStr);
				sku_number.setText(sequence);
			}
			
		}
		subpackage_rg.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Choosing bind shows the code field and focuses it for scanning; choosing not
				// bind hides it but does not clear it.
				if(checkedId == R.id.bind){
					et_code.setVisibility(View.VISIBLE);
					CommonUtils.getFocus(et_code);
					bindSubPackage = "Y";
				}else if(checkedId == R.id.not_bind){
					et_code.setVisibility(View.GONE);
					bindSubPackage = "N";
				}
			}
		});
	}

	@Override
	protected void initView() {
		et_code = (EditText) findViewById(R.id.et_code);
		relative = (RelativeLayout) findViewById(R.id.relative);
		package_type=(TextView) findViewById(R.id.package_type);
		sku_number=(TextView) findViewById(R.id.sku_number);
		subpackage_rg=(RadioGroup) findViewById(R.id.subpackage_rg);
		sku_list=(ListView) findViewById(R.id.sku_list);
		
	}

	/**提交数据*/
	@Override
	public void submitData(View v) {
		// An unchosen option is checked first, so no request can go out before the user picks bind
		// or not bind.
		if(TextUtils.isEmpty(bindSubPackage)){
			Toast toast = Toast.makeText(this, R.string.cwm_subpackage_choose_select, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
			return;
		}else if(StringUtils.isNotEmpty(et_code.getText().toString()) || bindSubPackage == "N"){
			if(bindSubPackage == "N"){
				Command	scanCommand = new Command();
				scanCommand.setNextStep("Y");
				scanCommand.setBindSubPackage(bindSubPackage);
				// In the not-bind path the serial number is whatever the hidden field holds, which
				// may be an empty string.
				scanCommand.setSubPackageSerno(et_code.getText().toString());
				scanCommand.setPackageSerno(taskInfo.getPackageSerno());
				Command command = CommandUtils.buildTaskInfoCommand(this.taskInfo, this, scanCommand);
				requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
			}else{
				// When binding, nothing is sent until the user confirms in the hint dialog.
				showNextHintDialog();
			}
		}else{
			Toast toast = Toast.makeText(this, R.string.cwm_subpackage_scan_subpackage_bar, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
		
	}
	
	/**
	 * 下一步提示弹框
	 */
	public void showNextHintDialog(){
		// Confirm reads bindSubPackage and the code field at the moment it is pressed and sends
		// the same kind of command as the not-bind path. Cancel does nothing and leaves the screen
		// unchanged.
		BindNextHintDialog hintDialog=new BindNextHintDialog(this, true,new HintBackListener() {
			
			@Override
			public void dialogConfirm() {
				Command commands = new Command();
				commands.setNextStep("Y");
				commands.setBindSubPackage(bindSubPackage);
				commands.setSubPackageSerno(et_code.getText().toString());
				commands.setPackageSerno(taskInfo.getPackageSerno());
				Command command = CommandUtils.buildTaskInfoCommand(taskInfo, SubPackageSteps.this,commands);
				requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
				
			}
			
			@Override
			public void dialogCancel() {
				
			}
		});
		hintDialog.show();	
	}

}
