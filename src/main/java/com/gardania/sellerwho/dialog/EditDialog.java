/*
 * Shows a dialog that asks for a text entry against a task. Its title is built from the task's
 * order number and, outside the deduct mode, it shows up to three estimate-versus-actual count
 * rows. The constructors only store their arguments. onCreate inflates dialog_edit, fills the
 * rows, sets the title and button labels through setHintText, schedules the keyboard toggle and
 * wires both buttons. OK passes the trimmed entry to EditBackListener.dialogConfirm and closes,
 * but an empty entry only shows a toast and leaves the dialog open; cancel calls dialogCancel,
 * hides the keyboard and closes.
 */
package com.gardania.sellerwho.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.util.CommonUtils;
import com.gardania.sellerwho.util.NumUtil;

import java.util.Timer;
import java.util.TimerTask;

public class EditDialog extends Dialog {
	private Context context;
	private EditBackListener hintBackListener;
	private TextView title_text_view;
	private EditText operate_pd;
	/**
	 * String resource id for the title, read only when hintString is null; with a formatted
	 * operateType it is used as a format string.
	 */
	private int hintText;
	/**
	 * Button label resource ids; -1 means the label defined in the layout is kept.
	 */
	private int okHint;
	private int cancelHint;
	private boolean showCancel = false;
	private String hintString;
	private TaskInfo taskInfo;
	private RelativeLayout rl_msg;
	private TextView tv_msg_one,tv_msg_two,tv_msg_three;
	private TextView msg_one,msg_two,msg_three;
	/**
	 * DEDUCT_OPERATE_TYPE hides the count rows and formats the title with order number and package
	 * count. INSPEICT_OPERATE_TYPE shows the rows and formats the title with the order number
	 * only. Any other value shows the rows and uses the title resource unformatted.
	 */
	int operateType;
	InputMethodManager imm;
	public static final int DEDUCT_OPERATE_TYPE=1;
	public static final int INSPEICT_OPERATE_TYPE=2;
	public EditDialog(TaskInfo taskInfo, int operate, Context context, int hintText, int cancelHintText, int okHintText, boolean showCancel, EditBackListener hintBackListener) {
		super(context, R.style.DialogStyle);
		this.context = context;
		this.hintBackListener = hintBackListener;
		this.showCancel = showCancel;
		this.hintText = hintText;
		this.okHint = okHintText;
		this.cancelHint = cancelHintText;
		this.taskInfo=taskInfo;
		this.operateType=operate;
	}
	
	/**
	 * Shorter form: both button labels stay at their layout text because okHint and cancelHint are
	 * set to -1.
	 */
	public EditDialog(TaskInfo taskInfo,int operate, Context context, int hintText, boolean showCancel, EditBackListener hintBackListener) {
		super(context, R.style.DialogStyle);
		this.context = context;
		this.hintBackListener = hintBackListener;
		this.showCancel = showCancel;
		this.hintText = hintText;
		this.okHint = -1;
		this.cancelHint = -1;
		this.taskInfo=taskInfo;
		this.operateType=operate;
	}
	
	/**
	 * operateType is not assigned here and stays 0, so onCreate shows the count rows. A non-null
	 * hintText becomes the title exactly as given, with no formatting.
	 */
	public EditDialog(TaskInfo taskInfo, Context context, String hintText, boolean showCancel, EditBackListener hintBackListener) {
		super(context, R.style.DialogStyle);
		this.context = context;
		this.hintBackListener = hintBackListener;
		this.showCancel = showCancel;
		this.hintString = hintText;
		this.okHint = -1;
		this.cancelHint = -1;
		this.taskInfo=taskInfo;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(com.gardania.sellerwho.R.layout.dialog_edit);
		tvCancel = (TextView) findViewById(com.gardania.sellerwho.R.id.dialog_cancel);
		TextView tvOk = (TextView) findViewById(com.gardania.sellerwho.R.id.dialog_ok);
		View view = (View) findViewById(com.gardania.sellerwho.R.id.view_separator);
		title_text_view=(TextView)findViewById(com.gardania.sellerwho.R.id.title_text_view);
		operate_pd=(EditText)findViewById(com.gardania.sellerwho.R.id.operate_pds);
		msg_one=(TextView)findViewById(com.gardania.sellerwho.R.id.msg_one);
		tv_msg_one=(TextView)findViewById(com.gardania.sellerwho.R.id.tv_msg_one);
		msg_two=(TextView)findViewById(com.gardania.sellerwho.R.id.msg_two);
		tv_msg_two=(TextView)findViewById(com.gardania.sellerwho.R.id.tv_msg_two);
		msg_three=(TextView)findViewById(com.gardania.sellerwho.R.id.msg_three);
		tv_msg_three=(TextView)findViewById(com.gardania.sellerwho.R.id.tv_msg_three);
		rl_msg=(RelativeLayout)findViewById(com.gardania.sellerwho.R.id.rl_msg);
		// The literal 1 is the value of DEDUCT_OPERATE_TYPE.
		if(operateType==1){
			rl_msg.setVisibility(View.GONE);
		}else{
			//预计扫描
			if(taskInfo.getEstimatePackageQty()!=null&&taskInfo.getPackageQty()!=null){
				msg_one.setVisibility(View.VISIBLE);
				tv_msg_one.setVisibility(View.VISIBLE);
				tv_msg_one.setText(String.format("%s|%s", NumUtil.integerZeroString(taskInfo.getEstimatePackageQty()),NumUtil.integerZeroString(taskInfo.getPackageQty())));
			}
			if(taskInfo.getEstimateItemQty()!=null&&taskInfo.getItemQty()!=null){
				msg_two.setVisibility(View.VISIBLE);
				tv_msg_two.setVisibility(View.VISIBLE);
				tv_msg_two.setText(String.format("%s|%s", NumUtil.integerZeroString(taskInfo.getEstimateItemQty()),NumUtil.integerZeroString(taskInfo.getItemQty())));
			}
			if(taskInfo.getEstimateMerchandiseQty()!=null&&taskInfo.getMerchandiseQty()!=null){
				msg_three.setVisibility(View.VISIBLE);
				tv_msg_three.setVisibility(View.VISIBLE);
				tv_msg_three.setText(String.format("%s|%s", NumUtil.integerZeroString(taskInfo.getEstimateMerchandiseQty()),NumUtil.integerZeroString(taskInfo.getMerchandiseQty())));
			}
		}
		// The soft keyboard is toggled 200 ms later on a Timer thread, once the dialog window
		// exists, and the timer is then cancelled. imm is assigned there; the cancel button looks
		// up its own manager. Any exception from the toggle is swallowed.
		final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                    try {
                        imm= (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                    } finally {
                        timer.cancel();
                    }
            }
        }, 200);

		
		// Hiding cancel also hides the separator view.
		if (!showCancel) {
			tvCancel.setVisibility(View.GONE);
			view.setVisibility(View.GONE);
		}
		setHintText(title_text_view,tvOk, tvCancel);
		tvCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The listener runs before the keyboard is hidden and the dialog dismissed, so a
				// null listener throws here and the dialog stays up.
				hintBackListener.dialogCancel();
				((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(tvCancel.getWindowToken(), 0);
				dismiss();
			}
		});

		tvOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Trimming means an entry of only spaces counts as empty and triggers the toast
				// instead of the callback.
				String operatePD=operate_pd.getText().toString().trim();
				if(!TextUtils.isEmpty(operatePD)){
					hintBackListener.dialogConfirm(operatePD);
					dismiss();
				}else{
					Toast toast = Toast.makeText(context, R.string.password_is_null, Toast.LENGTH_LONG);
		            toast.setGravity(Gravity.CENTER, 0, 0);
		            toast.show();
				}
				
			}
		});
		
		// Called after all views are wired.
		super.onCreate(savedInstanceState);
	}

	/**
	 * Kept as a field so the cancel handler can take its window token to hide the keyboard.
	 */
	TextView tvCancel;
	
	private Intent getIntent() {
		return null;
	}

	/**
	 * A non-null hintString wins outright. Otherwise the hintText resource is chosen by
	 * operateType and run through Html.fromHtml, so it may carry markup. For deduct, the first
	 * placeholder receives the order number and the second the package quantity via
	 * CommonUtils.getIntegerValue. In both formatted modes an empty order number skips the title,
	 * leaving the layout's text.
	 */
	public void setHintText(TextView title_text_view,TextView tv_ok, TextView tv_cancel) {
		if(hintString != null){
			title_text_view.setText(hintString);
		}else{
			if(operateType==DEDUCT_OPERATE_TYPE){
				if(!TextUtils.isEmpty(taskInfo.getWinitOrderNo())){
					String msg = context.getResources().getString(hintText);
					msg = String.format(msg,taskInfo.getWinitOrderNo(), CommonUtils.getIntegerValue(taskInfo.getPackageQty()));
					CharSequence noticeText = Html.fromHtml(msg);
					title_text_view.setText(noticeText);
				}
			}else if(operateType==INSPEICT_OPERATE_TYPE){
				if(!TextUtils.isEmpty(taskInfo.getWinitOrderNo())){
					String msg = context.getResources().getString(hintText);
					msg = String.format(msg, taskInfo.getWinitOrderNo());
					CharSequence noticeText = Html.fromHtml(msg);
					title_text_view.setText(noticeText);
				}
			}else{
				title_text_view.setText(context.getResources().getString(hintText));
			}
		}
		
		// -1 is the sentinel from the shorter constructors and skips the resource lookup.
		if(okHint != -1){
			tv_ok.setText(context.getResources().getString(okHint));
		}
		if(cancelHint != -1){
			tv_cancel.setText(context.getResources().getString(cancelHint));
		}
	}
}
