/*
 * Shared helpers for the scanning screens: step-driven navigation, logout and home navigation,
 * number and text formatting, a network check with a settings prompt, thumbnail decoding, the
 * bottom scan-hint panel and a password digest. Navigation uses the static activityMap, which maps
 * a task's operation step to an activity class name. skipData fills it when it is empty, looks up
 * the step and calls jumpActivity, which passes the TaskInfo on under the "result" key. The other
 * helpers act directly on the given views or activity.
 */
package com.gardania.sellerwho.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.HomePage;
import com.gardania.sellerwho.activity.Login;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.activity.batch.BatchManager;
import com.gardania.sellerwho.activity.deduction.DeductionOrderList;
import com.gardania.sellerwho.activity.deduction.DeductionPackageList;
import com.gardania.sellerwho.activity.deduction.DeductionScanPackage;
import com.gardania.sellerwho.activity.inspection.InspectiOngoingSelect;
import com.gardania.sellerwho.activity.inspection.InspectionAddPackage;
import com.gardania.sellerwho.activity.inspection.InspectionCompeletSelect;
import com.gardania.sellerwho.activity.inspection.InspectionComplement;
import com.gardania.sellerwho.activity.inspection.InspectionOngoingPackageList;
import com.gardania.sellerwho.activity.inspection.InspectionOrderList;
import com.gardania.sellerwho.activity.inspection.InspectionPackageEditSize;
import com.gardania.sellerwho.activity.inspection.InspectionRemoveItem;
import com.gardania.sellerwho.activity.inspection.InspectionScanItem;
import com.gardania.sellerwho.activity.inspection.InspectionScanPackage;
import com.gardania.sellerwho.activity.inspection.InspectionSkuEditSize;
import com.gardania.sellerwho.activity.subpackage.SubPackageRemoveInItem;
import com.gardania.sellerwho.activity.subpackage.SubPackageRemoveOutItem;
import com.gardania.sellerwho.activity.subpackage.SubPackageScanNewSub;
import com.gardania.sellerwho.activity.subpackage.SubPackageSelect;
import com.gardania.sellerwho.activity.subpackage.SubPackageSteps;
import com.gardania.sellerwho.activity.subpackage.SubPackageTakePicture;
import com.gardania.sellerwho.activity.verifypackage.VerifyPackageManager;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.util.log.LogcatHelper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class CommonUtils {
    protected static final String TAG = "CommonUtils";
    /**
     * Process-wide map from operation step to activity class name. Because it is public and
     * static, entries added anywhere are seen by every later skipData call.
     */
    public static Map<String, String> activityMap = new HashMap<>();

    /**
     * Same as the four-argument form, with the current activity finished after the jump.
     */
    public static void skipData(TaskInfo minfo, Activity activity, SmqActivityCallback mCallback) {
        skipData(minfo, activity, mCallback, true);
    }

    /**
     * A task with no operation step goes to the home page. A mapped step opens its activity. A
     * step missing from the map does nothing, so the user stays on the current screen. Any
     * exception, including the one a null task raises inside checkHasTask, is caught and reported
     * through the callback's error hint.
     */
    public static void skipData(TaskInfo minfo, Activity activity, SmqActivityCallback mCallback, boolean finish) {
        if (activityMap.isEmpty()) {
            initActivityMap();
        }
        try {
            String to;
            if (!checkHasTask(minfo)) {
                to = HomePage.class.getName();
                jumpActivity(minfo, to, activity, finish);
                return;
            }
            String step = minfo.getOperationStep();
            Log.i(TAG, "step=" + step);
            if (activityMap.containsKey(step)) {
                to = activityMap.get(step);
                jumpActivity(minfo, to, activity, finish);
            }
        } catch (Exception e) {
            mCallback.setErrorHintMsg("02024200007");
            e.printStackTrace();
        }
    }

    private static boolean checkHasTask(TaskInfo minfo) throws Exception {
        if (minfo.getOperationStep() == null || TextUtils.isEmpty(minfo.getOperationStep())) {
            return false;
        }
        return true;
    }

    /**
     * Targets the activity by class name, so the name must match a declared activity. The task is
     * sent as a Serializable under "result", and a null task sends no extras. The transition is
     * applied after startActivity. The caller finishes only when finish is true.
     */
    public static void jumpActivity(TaskInfo minfo, String to, Activity activity, boolean finish) throws Exception {
        Intent intent = new Intent();
        intent.setClassName(activity, to);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (minfo != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("result", minfo);
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.from_left, R.anim.from_right);
        if (finish) {
            activity.finish();
        }
    }

    /**
     * Unlike jumpActivity, this resolves the class against the application context, always puts
     * the task under "result" even when it is null, adds no flags and always finishes the source
     * activity.
     */
    public static void changeActivity(TaskInfo mInfo, Activity from, String string) {
        Intent intent = new Intent();
        intent.setClassName(from.getApplicationContext(), string);
        Bundle bundle = new Bundle();
        bundle.putSerializable("result", mInfo);
        intent.putExtras(bundle);
        from.startActivity(intent);
        from.overridePendingTransition(R.anim.from_left, R.anim.from_right);
        from.finish();
    }

    /**
     * Registers the inspection, deduction and sub-package steps, then hands the same map to the
     * verify-package and batch managers. put replaces an existing key, so a later entry for the
     * same step overrides an earlier one.
     */
    public static void initActivityMap() {
        activityMap.put("inspection.scanNormalPackageSerNo", InspectionScanPackage.class.getName());
        activityMap.put("inspection.scanItemSerNo", InspectionScanItem.class.getName());	
        activityMap.put("inspection.scanInputPackageWeight", InspectionPackageEditSize.class.getName());	
        activityMap.put("inspection.scanAddPackageSerNo", InspectionAddPackage.class.getName());
        activityMap.put("inspection.scanInspectingPackageSerNo", InspectiOngoingSelect.class.getName());
        activityMap.put("inspection.scanCompletedPackageSerNo", InspectionCompeletSelect.class.getName());	
        activityMap.put("inspection.scanItemSernoInspectingPackage", InspectionOngoingPackageList.class.getName());
        activityMap.put("inspection.scanInputMerchandiseWeight", InspectionSkuEditSize.class.getName());
        activityMap.put("inspection.scanPageInboundOrder", InspectionOrderList.class.getName());
        activityMap.put("inspection.scanRemoveSingleItem", InspectionRemoveItem.class.getName());
        activityMap.put("deduction.scanPageList", DeductionOrderList.class.getName());
        activityMap.put("deduction.scanPackageList", DeductionPackageList.class.getName());
        activityMap.put("deduction.orderDetail", DeductionScanPackage.class.getName());
        activityMap.put("inspection.selectBindSubPackage",SubPackageSteps.class.getName());
        activityMap.put("inspection.scanNewSubPackage",SubPackageScanNewSub.class.getName());
        activityMap.put("inspection.selectRemoveOrAddStep",SubPackageSelect.class.getName());
        activityMap.put("inspection.scanRemoveSkuStep",SubPackageRemoveOutItem.class.getName());
        activityMap.put("inspection.scanAddSkuStep",SubPackageRemoveInItem.class.getName());
        activityMap.put("inspection.uploadPic",SubPackageTakePicture.class.getName());
        activityMap.put("inspection.confirmPwd", InspectionComplement.class.getName());

        VerifyPackageManager.register(activityMap);
        BatchManager.registerActivity(activityMap);

    }


    /**
     * A view does not take focus unless it is focusable, and in touch mode it must also be
     * focusable in touch mode, so both flags are set before the two requests.
     */
    public static void getFocus(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.requestFocusFromTouch();
    }

    /**
     * Nothing happens until the user confirms. Confirm stops the log helper, clears the login
     * preference data, starts the login screen and finishes this activity. Cancel only dismisses
     * the dialog.
     */
    public static void doLogout(final SmqActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.login_notice);
        builder.setMessage(R.string.logout_sure);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            	LogcatHelper.getInstance(activity).stop();
                SharedPrefsUtil.clearShared("login", activity, "data", "1");
                Intent intent = new Intent(activity, Login.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.from_left, R.anim.from_right);
                activity.finish();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Starts the home page with no flags and finishes only the current activity.
     */
    public static void toHomePage(final SmqActivity activity) {
        Intent intent = new Intent(activity, HomePage.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.from_left, R.anim.from_right);
        activity.finish();
    }

    /**
     * The login password as kept for the re-check on the finish screens: a PBKDF2 digest salted
     * with the logged-in user's name, so the stored value does not give the password back.
     */
    public static String passwordDigest(Context context, String password) {
        // The salt depends on the stored login name, so a digest matches only one computed for the
        // same user, and changing the stored name changes every digest. A 256-bit key gives 32
        // bytes, Base64-encoded without line breaks. A null password throws before hashing, and a
        // missing PBKDF2 algorithm is rethrown as IllegalStateException.
        String userName = SharedPrefsUtil.getValue("login", context, "User", "");
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), ("login:" + userName).getBytes(StandardCharsets.UTF_8), 10000, 256);
        try {
            return Base64.encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null maps to 0, so callers can use the result without an unboxing error; getDoubleValue does
     * the same with 0.0.
     */
    public static int getIntegerValue(Integer parm) {
        return parm == null ? 0 : parm;
    }

    public static Double getDoubleValue(Double parm) {
        return parm == null ? 0 : parm;
    }

    /**
     * Positive values show one to four decimals with a US decimal point whatever the device
     * locale: 3 shows as 3.0 and 12.345678 as 12.3457. Null, zero and negative values clear the
     * field.
     */
    public static void setValue(EditText edittext, Double value) {
        if (value != null && value > 0) {
            DecimalFormat df = new DecimalFormat("###0.0###", DecimalFormatSymbols.getInstance(Locale.US));
            edittext.setText(df.format(value) + "");
        } else {
            edittext.setText("");
        }
    }

    /**
     * Returns at once. The scanner reports on the callback, which only logs the path, and a null
     * MIME array leaves type detection to the scanner.
     */
    public static void scanFileAsync(Context ctx,String filePath) {
        MediaScannerConnection.scanFile(ctx, new String[]{filePath}, null, (path, uri) -> {
            if (path != null) {
                Log.d(TAG, "Media scan completed: " + path);
            }
        });
    }

    /**
     * 检查网络连接
     * 
     */
    public static boolean isConnect(final Context context) {
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                // 获取网络连接管理的对象
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                // Returns true only when an active network reports connected. With no active
                // network, or a disconnected one, a dialog offers the Wi-Fi settings, with a toast
                // if no settings screen resolves. The method still returns false at once, without
                // waiting for the choice. A null manager or any exception also gives false, with
                // no dialog.
                if (info != null && info.isConnected()) {
                    // 判断当前网络是否已经连接
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                } else {
                    new AlertDialog.Builder(context)
                            .setTitle(R.string.net_error)
                            .setMessage(R.string.net_connect_error)
                            .setNegativeButton(R.string.cancel,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                            .setPositiveButton(R.string.confirm,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface arg0, int arg1) {
                                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                            if (intent.resolveActivity(context.getPackageManager()) != null) {
                                                context.startActivity(intent);
                                            } else {
                                                Toast.makeText(context, R.string.net_error,Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取压缩后的图片<br>
     * 
     */
    public static Bitmap getThumbnail(Context context, Uri uri, int size) throws FileNotFoundException, IOException {
        // Decodes in two passes: first only the bounds, to read the size without allocating
        // pixels, then the image itself with a sample size.
        InputStream input = context.getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        // A bound of -1 means the data could not be decoded as an image.
        if ((originalWidth == -1) || (originalHeight == -1)) {
            return null;
        }
        int originalSize = (originalHeight > originalWidth) ? originalHeight : originalWidth;
        // Integer division: a longest side of 3000 with size 1000 gives ratio 3, which becomes
        // sample size 2, so the image decodes at 1500 pixels. An image no larger than size keeps
        // ratio 1. size must be positive when the image is larger, or the division throws.
        double ratio = (originalSize > size) ? (originalSize / size) : 1D;
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = getPowerOfTwoForSampleRatio(ratio);
        bitmapOptions.inDither = true;
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The first stream was used up and closed by the bounds pass, so a fresh one is opened.
        input = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();
        return bitmap;

    }

    /**
     * Rounds down to a power of two, because the decoder rounds inSampleSize that way anyway: 5.0
     * gives 4 and 8.0 gives 8. Ratios below 1 floor to 0, whose highest bit is 0, so 1 is
     * returned.
     */
    private static int getPowerOfTwoForSampleRatio(double ratio) {
        int k = Integer.highestOneBit((int) Math.floor(ratio));
        if (k == 0)
            return 1;
        else
            return k;
    }

    /***
     * 从Barcode前端两个字符判断是单件打印还是打印标签
     * @param scanBarcode
     * @return boolean true =打印标签 false = 单件打印 
     */
    public static boolean getPrintType(String scanBarcode){
    	// True when the code starts with S, M or RM: "RM01" and "S5" give true, "X12" gives false.
    	// The two-character prefix is always taken, so a barcode shorter than two characters
    	// throws, and so does null.
    	boolean resultbool = false;
    	String singleCode="S";
    	String TwoManyCode="RM";
    	String ManyCode="M";
    	String singleCodes = scanBarcode.substring(0,1);
    	String TwoManyCodes = scanBarcode.substring(0,2);
    	if(singleCodes.equals(singleCode) || singleCodes.equals(ManyCode)|| TwoManyCodes.equals(TwoManyCode)){
    		resultbool=true;
    	}
    	return resultbool;
    }
    
    /**
     * 设置Head右边显示数量的文本信息
     * @param tv_head
     * @param stringId 显示的文本资源，带数量占位符如 %1$d
     * @param result 一般是用显示的数量，-1 时不格式化
     */
    public static void setHeadRightText(Context context,TextView tv_head,int stringId,int result){
        // The value -1 skips formatting and shows the resource as it is. Otherwise the count is
        // substituted and the result parsed as HTML, so markup in the resource is rendered: a
        // resource "Scanned %1$d" with 7 shows "Scanned 7".
        if (result != -1) {
            String msg = context.getResources().getString(stringId);
            String str = String.format(msg,result);
            CharSequence noticeText = Html.fromHtml(str);
            tv_head.setText(noticeText);
        } else {
            tv_head.setText(stringId);
        }

    }
    
	/**
	 * True only when all five strings are non-empty and none of the four measurements is exactly
	 * "0" or "0.0". The test compares text, so "0.00" passes. The package number is checked only
	 * for emptiness.
	 */
	public static boolean checkEmptyAndZero(String value_long, String value_widths, String value_hight, String value_weight, String packNo) {
		boolean result = false;
		if (!TextUtils.isEmpty(value_long) && !TextUtils.isEmpty(value_widths) && !TextUtils.isEmpty(value_hight)
				&& !TextUtils.isEmpty(value_weight) && !TextUtils.isEmpty(packNo)) {
			if (!value_long.equals("0.0") && !value_widths.equals("0.0") && !value_hight.equals("0.0")
					&& !value_weight.equals("0.0") && !value_long.equals("0") && !value_widths.equals("0")
					&& !value_hight.equals("0") && !value_weight.equals("0")) {
				result = true;
			}
		}
		return result;
	}

	public static void setHintSize(SmqActivity activity, String hint, int start, int end, TextView tv){
		// start and end are character offsets into hint, and end must not exceed its length or
		// setSpan throws. EXCLUSIVE_INCLUSIVE also styles text later inserted right at end, but
		// not text inserted at start.
		SpannableStringBuilder builder = new SpannableStringBuilder(hint);
		//设置字体样式正常 
		TextAppearanceSpan normalSpan = new TextAppearanceSpan(activity, R.style.text_style);
		//这里说明一下 setSpan的第二个参数，是指定起始位置，而第三个参数，是指定结束的位置
		builder.setSpan(normalSpan,start,end,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		tv.setText(builder);
	}

	/**
	 * 底部显示扫描提示信息，用于提醒扫的条码或二维码是否正确
	 * @param activity
	 * @param showMsgOne  boolean true = 显示第一项
	 * @param showMsgTwo  boolean true = 显示第二项
	 * @param showMsgThree  boolean true = 显示第三项
	 * @param showRightCount boolean true = 显示右边的数量
	 * @param oneHint 第一项  显示文本文字资源
	 * @param twoHint 第二项  显示文本文字资源
	 * @param threeHint 第三项  显示文本文字资源
     * @param oneData 第一项 预计文本数据
     * @param oneDataActual 第一项 实际数据
	 * @param twoData 第二项 预计文本数据
     * @param twoDataActual 第二项 实际数据
	 * @param threeData 第三项 预计文本数据
     * @param threeDataActual 第三项 实际数据
	 * @param rightCountData 右边显示的数量
	 */
	public static void showBottomLeftMsg(SmqActivity activity, boolean showMsgOne, boolean showMsgTwo, boolean showMsgThree, boolean showRightCount,
			int oneHint, int twoHint,int threeHint,String oneData, String oneDataActual,String twoData, String twoDataActual,
			String threeData, String threeDataActual,int rightCountData) {

		// Each true flag makes its row visible and fills in its hint, expected and actual texts. A
		// false flag leaves its row as it was, so rows shown by an earlier call stay visible. The
		// layout must contain these ids, or the lookup returns null and the call throws.
		if (showMsgOne) {
			LinearLayout ll_one  = (LinearLayout)activity.findViewById(R.id.ll_one);
			ll_one.setVisibility(View.VISIBLE);
			TextView msg_one = (TextView) activity.findViewById(R.id.msg_one);
			TextView tv_msg_one = (TextView) activity.findViewById(R.id.tv_msg_one);
			TextView tv_msg_one_actual = (TextView) activity.findViewById(R.id.tv_msg_one_actual);
			msg_one.setText(oneHint);
			tv_msg_one.setText(oneData);
			tv_msg_one_actual.setText(oneDataActual);
		}
		if (showMsgTwo) {
			LinearLayout ll_two  = (LinearLayout)activity.findViewById(R.id.ll_two);
			ll_two.setVisibility(View.VISIBLE);
			TextView msg_two = (TextView) activity.findViewById(R.id.msg_two);
			TextView tv_msg_two = (TextView) activity.findViewById(R.id.tv_msg_two);
			TextView tv_msg_two_actual = (TextView)activity.findViewById(R.id.tv_msg_two_actual);
			msg_two.setText(twoHint);
			tv_msg_two.setText(twoData);
			tv_msg_two_actual.setText(twoDataActual);
		}
		if (showMsgThree) {
			LinearLayout ll_three  = (LinearLayout)activity.findViewById(R.id.ll_three);
			ll_three.setVisibility(View.VISIBLE);
			TextView msg_three = (TextView) activity.findViewById(R.id.msg_three);
			TextView tv_msg_three= (TextView) activity.findViewById(R.id.tv_msg_three);
			TextView tv_msg_three_actual = (TextView) activity.findViewById(R.id.tv_msg_three_actual);
			msg_three.setText(threeHint);
			tv_msg_three.setText(threeData);
			tv_msg_three_actual.setText(threeDataActual);
		}

		// Both the row and the count view are made visible, and the count is set as text.
		if (showRightCount) {
			LinearLayout ll_conut  = (LinearLayout)activity.findViewById(R.id.ll_conut);
			ll_conut.setVisibility(View.VISIBLE);
			TextView tv_scannedCount = (TextView) activity.findViewById(R.id.tv_scannedCount);
			tv_scannedCount.setVisibility(View.VISIBLE);
			tv_scannedCount.setText(rightCountData + "");
		}
	}
}
