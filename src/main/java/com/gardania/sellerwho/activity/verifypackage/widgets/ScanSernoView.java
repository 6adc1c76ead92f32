/*
 * Single-line text field for typing or scanning a serial number, which reports the trimmed text
 * through OnScanSernoViewCallBack when the field loses focus. A key-down event or the done action
 * with non-empty text clears focus, so submission always passes through onFocusChange. The view
 * registers itself as its own focus and editor-action listener, so callers only need to set the
 * callback.
 */
package com.gardania.sellerwho.activity.verifypackage.widgets;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.util.StringUtil;
import com.gardania.sellerwho.util.ViewUtil;

public class ScanSernoView extends EditText implements View.OnFocusChangeListener, TextView.OnEditorActionListener {

    private final Context mContext;
    private OnScanSernoViewCallBack mCallBack;

    public ScanSernoView(Context context) {
        this(context, null);
    }

    public ScanSernoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanSernoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.mContext = context;
        setBackgroundResource(R.drawable.stroke_verify_package_yellow);
        setLines(1);
        setInputType(InputType.TYPE_CLASS_TEXT);
        setGravity(Gravity.CENTER_VERTICAL);
        setOnFocusChangeListener(this);
        setOnEditorActionListener(this);
    }

    public void setScanHintText(int resId) {
        setHint(mContext.getString(resId));
    }

    public void setScanHintText(String hintText) {
        setHint(hintText);
    }

    public void setScanHintText(SpannableStringBuilder hintText) {
        setHint(hintText);
    }

    public void requestEditTextFocus(int direction) {
        requestFocus(0);
    }

    public void setEditTextHint(int resId) {
        setHint(resId);
    }

    public void setEditTex(CharSequence text) {
        setText(text);
    }

    public void setEditInputType(int type) {
        setInputType(type);
    }

    public void setOnScanSernoViewCallBack(OnScanSernoViewCallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Editable editText = getText();
        // Submits only when focus is lost and a callback is set; gaining focus never submits.
        if (editText == null || mCallBack == null || hasFocus) return;
        String barcode = editText.toString().trim();
        // Whitespace-only input trims to empty and is not submitted.
        if (StringUtil.isNotEmpty(barcode)) {
            mCallBack.onScanSernoSubmit(barcode);
        }
    }

    public boolean onEditDispatchTouchEvent(Activity activity, MotionEvent event) {
        return ViewUtil.dispatchTouchEvent(activity, this, event);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //按下键盘触发的条件
        //1：event.getAction()==KeyEvent.ACTION_DOWN，表示按键处于摁下状态
        //2：actionId==EditorInfo.IME_ACTION_DONE

        boolean isDownable = event != null && event.getAction() == KeyEvent.ACTION_DOWN;
        if (isDownable || actionId == EditorInfo.IME_ACTION_DONE) {
            String searchString = v.getText().toString().trim();
            if (!TextUtils.isEmpty(searchString)) {
                //清除焦点，由 onFocusChange 提交输入内容
                v.clearFocus();
            }
        }
        // Returning false leaves the default editor-action handling in place after focus is
        // cleared.
        return false;
    }

    public interface OnScanSernoViewCallBack {
        void onScanSernoSubmit(String barCode);
    }
}
