/*
 * Sets up an EditText for scan-style entry. setAutoScan focuses the field. When the field loses
 * focus while it holds non-blank text and a callback was given, the trimmed text goes to the
 * callback and the field is emptied. Touching the root view clears focus from a field that holds
 * text, which starts that hand-off. The numeric and trim getters forward to the commons library
 * helper of the same name.
 */
package com.gardania.sellerwho.util;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

public class EditTextUtil {

    public static double getEditTextDouble(EditText et) {
        return com.belteria.module.commons.utils.EditTextUtil.getEditTextDouble(et);
    }

    public static String getEditTextTrim(EditText et) {
        return com.belteria.module.commons.utils.EditTextUtil.getEditTextTrim(et);
    }
    public static void setAutoScan(View rootView , final EditText editText, final OnEditTextChangedCallBack callBack) {
        editText.requestFocus();
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // IME_ACTION_DONE gives the keyboard a Done key; what pressing it does is left to the
        // commons library handler below.
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return com.belteria.module.commons.utils.EditTextUtil.onEditorAction(v, actionId, event);
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String barcodeValue = editText.getText().toString().trim();
                // Only a focus loss with text present reports. Gaining focus or a blank field does
                // nothing, and emptying the field afterwards stops the next loss from reporting
                // the same value again.
                if (callBack != null && !hasFocus && !barcodeValue.isEmpty()) {
                    callBack.onTextChanged(barcodeValue);
                    editText.setText("");
                }
            }
        });

        rootView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                String barcodeValue = editText.getText().toString().trim();
                if (!barcodeValue.isEmpty()) {
                    editText.clearFocus();
                }
                // Returning false leaves the touch unconsumed, so the root view's other touch
                // handling still runs.
                return false;
            }
        });
    }


    public interface OnEditTextChangedCallBack {
        public void onTextChanged(String barcode);
    }


}
