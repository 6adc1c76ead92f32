/*
 * Inspection screen for one item inside a package and, when there is one, a sub-package. It shows
 * expected and counted quantities, a limit hint, sub-package details and package-wide counts, all
 * taken from the task record in the launching intent. Scanning a barcode sends a scan operation.
 * The confirm button sends the edited count, first asking the operator when validation applies and
 * the count differs from the expected one. A sub-package can be closed through its own dialog.
 * Every request uses the scan-operation type, so all replies arrive in onSuccess, which raises a
 * short-quantity close dialog or defers to the base activity.
 */
package com.gardania.sellerwho.activity.inspection;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.activity.model.LoginModel;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.command.inspection.InspectionCommand;
import com.gardania.sellerwho.dialog.ConfirmDialog;
import com.gardania.sellerwho.dialog.HintBackListener;
import com.gardania.sellerwho.dialog.HintDialog;
import com.gardania.sellerwho.dialog.SubPackageHintDialog;
import com.gardania.sellerwho.model.task.BaseResponseModel;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.util.CommandUtils;
import com.gardania.sellerwho.util.CommonUtils;
import com.gardania.sellerwho.util.EditTextUtil;
import com.gardania.sellerwho.v3.utils.NumberUtil;
import com.belteria.module.commons.utils.VoiceUtils;

public class InspectionScanItem extends SmqActivity {
    private EditText et_code;
    private EditText inspection_number;
    private TextView sku_change_number;
    private TextView over_hint;
    /**
     * Task record behind every request; onSuccess may swap in a reply record, and onBack hands
     * back whichever record is current.
     */
    private TaskInfo taskInfo;
    private TextView subpackage;
    private LinearLayout ll_subpackage;
    private LinearLayout ll_subpackage_number;
    private RelativeLayout sku_manage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspection_scan_item);
        // initView must run before initData, which fills the views that initView finds.
        taskInfo = (TaskInfo) getIntent().getSerializableExtra("result");
        initView();
        initData();
    }

    private TextView expected_number;
    private Button confirms;
    private TextView subpackage_item;
    private TextView sku_item_number_est;
    private TextView sku_item_number_act;
    private TextView package_hint;
    private TextView limit_qty;
    @Override
    protected void initView() {
        ll_subpackage_number = (LinearLayout) findViewById(R.id.ll_subpackage_number);
        subpackage = (TextView) findViewById(R.id.subpackage);
        ll_subpackage = (LinearLayout) findViewById(R.id.ll_subpackage);
        sku_manage = (RelativeLayout) findViewById(R.id.sku_manage);
        expected_number = (TextView)findViewById(R.id.expected_number);
        confirms = (Button)findViewById(R.id.confirms);
        // mOnClickListener is a field initializer, so it already exists when this runs inside
        // onCreate.
        confirms.setOnClickListener(mOnClickListener);
        inspection_number = (EditText) findViewById(R.id.inspection_number);
        sku_change_number = (TextView)findViewById(R.id.sku_change_number);
        et_code = (EditText) findViewById(R.id.et_code);
        relative = (LinearLayout)findViewById(R.id.relative);
        order_no_data = (TextView) findViewById(R.id.order_no_data);
        package_barcode_data = (TextView)findViewById(R.id.package_barcode_data);
        over_hint = (TextView) findViewById(R.id.over_hint);
        subpackage_item = (TextView) findViewById(R.id.subpackage_item);
        sku_item_number_est = (TextView) findViewById(R.id.sku_item_number_est);
        sku_item_number_act = (TextView) findViewById(R.id.sku_item_number_act);
        package_hint = (TextView) findViewById(R.id.package_hint);
        limit_qty = (TextView) findViewById(R.id.limit_qty);
        // Scanned barcodes are sent as the item serial without a quantity, unlike the confirm
        // button, which sends the record's item serial with the edited count.
        EditTextUtil.setAutoScan(relative, et_code, new EditTextUtil.OnEditTextChangedCallBack() {
            @Override
            public void onTextChanged(String barcodeValue) {
                scanSubmit(barcodeValue);
            }
        });
        }
    @Override
    protected void initData() {
        setTaskTitle(R.string.inspection_title);
        showBack();
        if (taskInfo != null) {
            // The limit text is an HTML string resource with the limit quantity formatted in,
            // rendered through Html.fromHtml so its markup displays as styling.
            if(!TextUtils.isEmpty(taskInfo.getLimitQty())){
                limit_qty.setVisibility(View.VISIBLE);
                String msg = getResources().getString(R.string.subpackage_limit_qty_hint);
                String strs = String.format(msg,taskInfo.getLimitQty());
                CharSequence noticeText = Html.fromHtml(strs);
                limit_qty.setText(noticeText);
            }
            // A non-null sub-package serial shows the sub-package rows; without it only the
            // package hint appears. Each count is written only when non-null, so a missing value
            // leaves the layout's default text.
            if (taskInfo.getSubPackageSerno()!= null) {
                ll_subpackage.setVisibility(View.VISIBLE);
                ll_subpackage_number.setVisibility(View.VISIBLE);
                subpackage.setText(taskInfo.getSubPackageSerno());
                if (taskInfo.getBindSubPackageItemQty()!= null) {
                    subpackage_item.setText(taskInfo.getBindSubPackageItemQty() + "");
                }
                if (taskInfo.getEstimateItemQtyInMerchandise()!= null) {
                    sku_item_number_est.setText(taskInfo.getEstimateItemQtyInMerchandise() + "");
                }
                if (taskInfo.getItemQtyInMerchandise()!= null) {
                    sku_item_number_act.setText(taskInfo.getItemQtyInMerchandise() + "");
                }
         }else{
                package_hint.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(taskInfo.getWinitOrderNo())) {
                order_no_data.setText(taskInfo.getWinitOrderNo() + "");
            }
            if (!TextUtils.isEmpty(taskInfo.getPackageSerno())) {
                package_barcode_data.setText(taskInfo.getPackageSerno() + "");
            }
            String msgs = getResources().getString(R.string.cwm_bar_sku_manager_change_number);
            // The change-number prompt puts the item serial into an HTML string resource.
            String str = String.format(msgs,taskInfo.getItemSerno());
            CharSequence noticeTexts = Html.fromHtml(str);
            sku_change_number.setText(noticeTexts);
            if (taskInfo.getEstimateItemQtyInMerchandise() != null) {
                expected_number.setText(taskInfo.getEstimateItemQtyInMerchandise() + "");
            }
            if (taskInfo.getItemQtyInMerchandise() != null) {
                // The counted quantity pre-fills the editable field, which confirms later reads
                // back as the quantity to send.
                inspection_number.setText(taskInfo.getItemQtyInMerchandise() + "");
            }
            // over_hint becomes visible only when the record is not a single group and has a
            // sub-package. Its text is set below whenever a merchandise serial exists, even if it
            // stays hidden.
            if(taskInfo.getIsSku()!=null&&"Y".equals(taskInfo.getIsSku())){//如果是单组
                sku_manage.setVisibility(View.VISIBLE);
            }else{//如果是多个组
              if(taskInfo.getSubPackageSerno()!=null){
                  over_hint.setVisibility(View.VISIBLE);
              }
            }
            if(taskInfo.getMerchandiseSerno()!=null){
                String msg = getResources().getString(R.string.cwm_subpackage_scan_sku);
                String strs = String.format(msg,taskInfo.getMerchandiseSerno());
                CharSequence noticeText = Html.fromHtml(strs);
                over_hint.setText(noticeText);
            }
        }
        if (taskInfo != null) {
            // Bottom summary shows expected against actual item and SKU counts, each turned into a
            // string through getIntegerValue.
            CommonUtils.showBottomLeftMsg(this,true,true,false,false,
                    R.string.itme_hint,R.string.sku_hint,-1,
                    CommonUtils.getIntegerValue(taskInfo.getEstimateItemQty())+"",
                    CommonUtils.getIntegerValue(taskInfo.getItemQty())+"",
                    CommonUtils.getIntegerValue(taskInfo.getEstimateMerchandiseQty())+"",
                    CommonUtils.getIntegerValue(taskInfo.getMerchandiseQty())+"",
                    null,null,-1);
        }
    }

    private LinearLayout relative;
    private TextView package_barcode_data;
    private TextView order_no_data;

    /**
     * Raised by onSuccess for a short-quantity reply. Confirming resends the package, sub-package,
     * merchandise and item serials from the record that onSuccess just installed, with the close
     * flag "Y"; cancelling sends nothing.
     */
    private void popSkuLessDialog(String popMsg) {
        ConfirmDialog simpleDialog = new ConfirmDialog(this, new ConfirmDialog.OnSimpleConfirmDialogCallBack() {
            @Override
            public void onLeftClick(Dialog dialog) {
                super.onLeftClick(dialog);
            }

            @Override
            public void onRightClick(Dialog dialog) {
                super.onRightClick(dialog);
                InspectionCommand inspectionCommand = new InspectionCommand();
                // Each serial is added only when non-empty, so a record without a sub-package
                // produces a command without one.
                if(taskInfo!=null&&!TextUtils.isEmpty(taskInfo.getPackageSerno())){
                    inspectionCommand.setPackageSerno(taskInfo.getPackageSerno());
                }
                if(taskInfo!=null&&!TextUtils.isEmpty(taskInfo.getSubPackageSerno())){
                    inspectionCommand.setSubPackageSerno(taskInfo.getSubPackageSerno());
                }
                if(taskInfo!=null&&!TextUtils.isEmpty(taskInfo.getMerchandiseSerno())){
                    inspectionCommand.setMerchandiseSerno(taskInfo.getMerchandiseSerno());
                }
                if(taskInfo!=null){
                    inspectionCommand.setItemSerno(taskInfo.getItemSerno());
                }
                inspectionCommand.setConfirmClosePackageFlag("Y");
                Command command = CommandUtils.buildTaskInfoCommand(taskInfo, InspectionScanItem.this, inspectionCommand);
                requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }
        });
        simpleDialog.setTitleText(getString(R.string.login_notice)).setHintString(popMsg + "")
                .setLeftText(getString(R.string.cancel)).setRightText(getString(R.string.tips_close)).setHintGravity(android.view.Gravity.LEFT)
                .setDialogCancelEnable(false).showDialog();
    }

    /**
     * Sends the barcode plus whichever package, sub-package and merchandise serials the record
     * holds; unlike the confirm path it carries no quantity or confirm flag.
     */
    private void scanSubmit(String barcodeValue) {
        InspectionCommand scanCommand = new InspectionCommand();
        scanCommand.setItemSerno(barcodeValue);
        if (taskInfo != null && !TextUtils.isEmpty(taskInfo.getPackageSerno())) {
            scanCommand.setPackageSerno(taskInfo.getPackageSerno());
        }
        if (taskInfo != null && !TextUtils.isEmpty(taskInfo.getSubPackageSerno())) {
            scanCommand.setSubPackageSerno(taskInfo.getSubPackageSerno());
        }
        if (taskInfo != null && !TextUtils.isEmpty(taskInfo.getMerchandiseSerno())) {
            scanCommand.setMerchandiseSerno(taskInfo.getMerchandiseSerno());
        }
        //需要传递 item 的单个serno
        Command command = CommandUtils.buildTaskInfoCommand(taskInfo, this, scanCommand);
        requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
    }
    @Override
    public void onBack(View v){
        // Hands back the current record, which after a short-quantity reply is the reply record
        // rather than the one received at start.
        doReturn(this,taskInfo);
    }
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
       // The button does nothing when there is no record or its item serial is empty.
       if(taskInfo!=null&&!TextUtils.isEmpty(taskInfo.getItemSerno())){
           confirms(taskInfo.getItemSerno());
       }
      }
    };
    /**
     * There are three outcomes. With the validation flag "Y", the typed count is sent as is.
     * Otherwise the typed count is parsed and compared with the expected count: expected 5 and
     * typed "5" sends at once, while typed "4", or a null expected count, opens the
     * change-confirmation dialog.
     */
    public void confirms(String barcodeValue){
        String itemQtyInMerchandise = inspection_number.getText().toString().trim();
        //如果  IsOpenMixExcessSkuQtyValidate   SKU整箱超量校验  Y 不需要校验  N 需要进行校验
        if ("Y".equals(taskInfo.getIsOpenMixExcessSkuQtyValidate())) {
        request(itemQtyInMerchandise,barcodeValue);
        } else   if(taskInfo.getEstimateItemQtyInMerchandise()!=null&&taskInfo.getEstimateItemQtyInMerchandise()== NumberUtil.tryParseInt(itemQtyInMerchandise,-1)){
         request(itemQtyInMerchandise,barcodeValue);
        } else{
              showValidationHintDialog(barcodeValue);
        }
    }
    /**
     * Sends the count with confirm flag "Y", the record's sub-package and merchandise serials, and
     * barcodeValue as the item serial; the package serial is added only when non-empty.
     */
    private void request(String itemQtyInMerchandise ,String barcodeValue){
        InspectionCommand inspectionCommand = new InspectionCommand();
        inspectionCommand.setItemQtyInMerchandise(itemQtyInMerchandise);
        inspectionCommand.setComfirmFlag("Y");
        inspectionCommand.setSubPackageSerno(taskInfo.getSubPackageSerno());
        inspectionCommand.setItemSerno(barcodeValue);
        inspectionCommand.setMerchandiseSerno(taskInfo.getMerchandiseSerno());
        if(taskInfo!=null&&!TextUtils.isEmpty(taskInfo.getPackageSerno())){
            inspectionCommand.setPackageSerno(taskInfo.getPackageSerno());
        }
        inspectionCommand.setItemQtyInMerchandise(itemQtyInMerchandise);
        Command command = CommandUtils.buildTaskInfoCommand(taskInfo, InspectionScanItem.this, inspectionCommand);
        requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
    }
    /**
     * Cancelling sends nothing. Confirming reads the count field again at that moment and sends
     * the same fields as request, but takes the item serial from the record instead of the
     * barcodeValue argument.
     */
    private void showValidationHintDialog( final String barcodeValue) {
           /*弹窗传入提示信息*/
        HintDialog hintDialog = new HintDialog(this,R.string.cwm_sure_to_change,true, new HintBackListener() {
            @Override
            public void dialogConfirm() {
               String itemQtyInMerchandise = inspection_number.getText().toString().trim();
                InspectionCommand inspectionCommand = new InspectionCommand();
                inspectionCommand.setComfirmFlag("Y");
                inspectionCommand.setSubPackageSerno(taskInfo.getSubPackageSerno());
                inspectionCommand.setItemQtyInMerchandise(itemQtyInMerchandise);
                inspectionCommand.setItemSerno(taskInfo.getItemSerno());
                inspectionCommand.setMerchandiseSerno(taskInfo.getMerchandiseSerno());
                if(taskInfo!=null&&!TextUtils.isEmpty(taskInfo.getPackageSerno())){
                    inspectionCommand.setPackageSerno(taskInfo.getPackageSerno());
                }
                Command command = CommandUtils.buildTaskInfoCommand(taskInfo, InspectionScanItem.this, inspectionCommand);
                requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }

            @Override
            public void dialogCancel() {
            }
        });
        hintDialog.show();
    }
    /**
     * Kept so close_subpackage can find the hint view inside the dialog after showing it.
     */
    SubPackageHintDialog closeHintDialog ;
    public void close_subpackage(View v){
       /* 关闭套装*/
        showSubPackageHintDialog();
        // The dialog is shown first because close_hint is looked up inside it. The hint text,
        // holding the sub-package serial and bound item count, is filled only when the record has
        // an order number.
        if (!TextUtils.isEmpty(taskInfo.getWinitOrderNo())) {
            close_hint = (TextView) closeHintDialog.findViewById(R.id.close_hint);
            String msg = getResources().getString(R.string.cwm_subpackage_close_hint);
            String str = String.format(msg,taskInfo.getSubPackageSerno(),taskInfo.getBindSubPackageItemQty());
            CharSequence noticeText = Html.fromHtml(str);
            close_hint.setText(noticeText);
        }
    }
    private TextView close_hint;

    private void showSubPackageHintDialog(){
        // Cancelling sends nothing. Confirming sends a plain Command, not an InspectionCommand,
        // carrying only the close-sub-package flag "Y" with the package and sub-package serials,
        // under the same scan-operation type.
        closeHintDialog = new SubPackageHintDialog(this,true, new HintBackListener() {
            @Override
            public void dialogConfirm() {
                Command commands = new Command();
                commands.setConfirmCloseSubPackage("Y");
                commands.setPackageSerno(taskInfo.getPackageSerno());
                commands.setSubPackageSerno(taskInfo.getSubPackageSerno());
                Command command = CommandUtils.buildTaskInfoCommand(taskInfo,InspectionScanItem.this,commands);
                requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
            }

            @Override
            public void dialogCancel() {
            }
        });
        closeHintDialog.show();
    }

    HintDialog hintDialog;
    @Override
    public void onSuccess(int postType, BaseResponseModel baseResponseModel) {
        dismissWait();
        // A null reply shows a hint and stops before the cast below; a reply that the login check
        // acts on also ends handling.
        if (baseResponseModel == null) {
            setHintMsg(R.string.result_is_null);
            return;
        }

        if (LoginModel.checkLoginStatusJumpLoginPage(this, baseResponseModel)) {
            return;
        }

        switch (postType) {
            case Constant.TYPE_SCANOPERATE://确定箱的回调
                TaskInfoMsg taskInfoMsg = (TaskInfoMsg) baseResponseModel;
                // The local taskInfo shadows the field, which still holds the record from before
                // this reply.
                TaskInfo taskInfo = taskInfoMsg.getData();
                if (taskInfo != null && "Y".equals(taskInfo.getIsShowSkuLessQtyPopTips())) {
                    //isShowSkuLessQtyPopTips: Y
                    VoiceUtils.showVoiceCorrect(this);
                    // The current package serial is copied onto the reply record before it
                    // replaces the field, so the close request in popSkuLessDialog still names
                    // this package.
                    taskInfo.setPackageSerno(this.taskInfo.getPackageSerno());
                    this.taskInfo = taskInfo;
                    //弹框剔除
                    popSkuLessDialog(taskInfo.getSkuLessQtyPopTips());
                    requestFocus();
                } else {
                    // Replies without the short-quantity flag, and all other request types, go to
                    // the base activity's handling.
                    super.onSuccess(postType, baseResponseModel);
                }
                break;

            default:
                super.onSuccess(postType, baseResponseModel);
                break;
        }
    }
}
