/*
 * Limits what can be typed into a numeric EditText. After each edit the text is parsed; for the
 * side and weight types, it is cut by one character when it exceeds the type's maximum or has too
 * many decimal places. checkLength writes the result back and moves the cursor to the end. The
 * isChanged flag makes the nested afterTextChanged call caused by that write return at once. The
 * abnormal-number type instead shows its layout while the field has text.
 */
package com.gardania.sellerwho.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class EditTextWatchaer implements TextWatcher {

    private static double MAX_SIDE_LENG = 1000;
    private static double SALESRETURN_SIDE = 200;
    private static double SALESRETURN_SIDE_LENG = 500;
    private static double MAX_WEIGHT = 250000;
    private static double SALESRETURN_MAX_WEIGHT = 500;
    EditText editText;
    int type;// 1是边 2是重量
    private boolean isChanged = false;

    public static final int TYPE_SIDE = 1;
    public static final int TYPE_WEIGHT = 2;
    public static final int TYPE_ABNORMAL_NUM = 3;
    public static final int TYPE_NORMAL_NUM = 4;
    public static final int TYPE_SALESRETURN_SIDE = 5;
    public static final int TYPE_SALESRETURN_LENG_SIDE = 6;
    public static final int TYPE_SALESRETURN_WEIGHT_SIDE = 7;

    private LinearLayout layout;

    public EditTextWatchaer(EditText edit, int type) {
        this.editText = edit;
        this.type = type;
    }

    /**
     * Needed for TYPE_ABNORMAL_NUM, whose branches call layout; the two-argument constructor
     * leaves layout null.
     */
    public EditTextWatchaer(EditText edit, int type, LinearLayout layout) {
        this.editText = edit;
        this.type = type;
        this.layout = layout;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isChanged) {
            return;
        }
        String str = s.toString();
        // An empty field or a lone dot cannot be parsed, so it is left as typed; the empty case
        // also hides the abnormal-number layout.
        if (str.length() <= 0 || str.equals(".")) {
            if (type == TYPE_ABNORMAL_NUM && str.length() <= 0) {
                layout.setVisibility(View.INVISIBLE);
            }
            return;
        }
        // Set before checkLength calls setText, so the nested afterTextChanged that setText
        // triggers returns early instead of trimming again.
        isChanged = true;

        double value = Double.parseDouble(str);

        switch (type) {
        case TYPE_SIDE:
            checkLength(str, value, MAX_SIDE_LENG);
            break;
        case TYPE_WEIGHT:
            checkLength(str, value, MAX_WEIGHT);
            break;
        case TYPE_ABNORMAL_NUM:
            if (!TextUtils.isEmpty(str)) {
                layout.setVisibility(View.VISIBLE);
            } else {
                layout.setVisibility(View.INVISIBLE);
            }
            break;
        case TYPE_NORMAL_NUM:
            break;
        case TYPE_SALESRETURN_SIDE:
            checkLength(str, value, SALESRETURN_SIDE);
            break;
        case TYPE_SALESRETURN_LENG_SIDE:
            checkLength(str, value, SALESRETURN_SIDE_LENG);
            break;
        case TYPE_SALESRETURN_WEIGHT_SIDE:
            checkLength(str, value, SALESRETURN_MAX_WEIGHT);
            break;
        default:
            break;
        }
        isChanged = false;
    }

    /**
     * Drops only the last character on each pass, so one keystroke past a limit is undone. Example
     * for TYPE_SIDE: "10005" is above 1000 and becomes "1000", and "12.345" has three decimals,
     * more than two, and becomes "12.34". The weight types allow four decimals. The text is
     * written back and the cursor moved to the end even when nothing was cut.
     */
    private void checkLength(String str, double value, double valueMax) {
        if (value > valueMax) {
            str = str.substring(0, str.length() - 1);
        }
        int index;
        if ((index = str.indexOf(".")) != -1) {
            String substring = str.substring(index + 1);
            if (type == TYPE_SIDE && substring.length() > 2) {
                str = str.substring(0, str.length() - 1);
            } else if (type == TYPE_WEIGHT && substring.length() > 4) {
                str = str.substring(0, str.length() - 1);
            } else if (type == TYPE_SALESRETURN_SIDE && substring.length() > 2) {
                str = str.substring(0, str.length() - 1);
            } else if (type == TYPE_SALESRETURN_LENG_SIDE && substring.length() > 2) {
                str = str.substring(0, str.length() - 1);
            } else if (type == TYPE_SALESRETURN_WEIGHT_SIDE && substring.length() > 4) {
                str = str.substring(0, str.length() - 1);
            }
        }
        editText.setText(str);
        editText.setSelection(editText.length());
        isChanged = false;
    }

}
