/*
 * Limits numeric input in an EditText as the user types. After each edit, afterTextChanged parses
 * the text and checks it against the watcher's type. If the value is over the type's maximum, or
 * has too many decimal places, the character just typed is removed and the shorter text is written
 * back with the cursor restored. One type shows or hides a layout instead. The isChanged flag,
 * shared by afterTextChanged and checkLength, stops the setText write-back from running the checks
 * a second time.
 */
package com.gardania.sellerwho.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gardania.sellerwho.v3.utils.NumberUtil;

public class WhoTextWatchaer implements TextWatcher {
    public static final int TYPE_SIDE = 1;
    public static final int TYPE_WEIGHT = 2;
    public static final int TYPE_ABNORMAL_NUM = 3;
    public static final int TYPE_NORMAL_NUM = 4;
    public static final int TYPE_SALESRETURN_SIDE = 5;
    public static final int TYPE_SALESRETURN_LENG_SIDE = 6;
    public static final int TYPE_SALESRETURN_WEIGHT_SIDE = 7;
    /**
     * Upper bounds per type: side 1000, weight 250000, sales-return side 200, sales-return length
     * 500 and sales-return weight 500. A value equal to its bound is kept.
     */
    private static double MAX_SIDE_LENG = 1000;
    private static double SALESRETURN_SIDE = 200;
    private static double SALESRETURN_SIDE_LENG = 500;
    private static double MAX_WEIGHT = 250000;
    private static double SALESRETURN_MAX_WEIGHT = 500;
    EditText editText;
    int type;
    private boolean isChanged = false;
    private LinearLayout layout;

    public WhoTextWatchaer(EditText editText, int type) {
        this.editText = editText;
        this.type = type;
    }

    public WhoTextWatchaer(EditText editText, int type, LinearLayout layout) {
        this.editText = editText;
        this.type = type;
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        if (isChanged) {
            return;
        }
        String str = s.toString();
        // Empty text and a lone dot are left alone, so the user can go on to type a decimal such
        // as ".5".
        if (str.length() <= 0 || str.equals(".")) {
            return;
        }
        isChanged = true;
        double value = NumberUtil.tryParseDouble(str, 0);
        // TYPE_NORMAL_NUM and any unknown type have no case here, so their text passes unchecked.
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

            case TYPE_SALESRETURN_SIDE:
                checkLength(str, value, SALESRETURN_SIDE);
                break;

            case TYPE_SALESRETURN_LENG_SIDE:
                checkLength(str, value, SALESRETURN_SIDE_LENG);
                break;

            case TYPE_SALESRETURN_WEIGHT_SIDE:
                checkLength(str, value, SALESRETURN_MAX_WEIGHT);
                break;
        }
        isChanged = false;
    }

    /**
     * Removes characters before the cursor until the value fits the max, and one typed decimal
     * past the limit. For example, with max 1000 "10005" becomes "1000", and for TYPE_SIDE
     * "12.345" becomes "12.34".
     */
    private void checkLength(String str, double value, double max) {
        String original = str;
        int cursor = editText.getSelectionStart();
        // Each pass drops one more character just before the original cursor. The loop ends when
        // the value fits or the text is empty. With max 1000, "1900" with the cursor at 2 becomes
        // "100".
        while (value > max && str.length() > 0) {
            str = removeTyped(str, original, cursor);
            value = NumberUtil.tryParseDouble(str, 0);
        }

        // Only one character is removed for extra decimals, which matches an edit that adds a
        // single digit.
        int index = str.indexOf(".");
        //如果输入小数，限制小数位数
        if (index != -1) {
            String decimals = str.substring(index + 1);
            if (type == TYPE_SIDE) {
                if (decimals.length() > 2) {
                    str = removeTyped(str, original, cursor);
                }
            } else if (type == TYPE_WEIGHT) {

                if (decimals.length() > 4) {
                    str = removeTyped(str, original, cursor);
                }

            } else if (type == TYPE_SALESRETURN_SIDE) {

                if (decimals.length() > 2) {
                    str = removeTyped(str, original, cursor);
                }

            } else if (type == TYPE_SALESRETURN_LENG_SIDE) {

                if (decimals.length() > 2) {
                    str = removeTyped(str, original, cursor);
                }
            } else if (type == TYPE_SALESRETURN_WEIGHT_SIDE) {
                if (decimals.length() > 4) {
                    str = removeTyped(str, original, cursor);
                }
            }

        }

        // This write fires afterTextChanged again, but isChanged is still true, so that call
        // returns at once. The cursor then stays after the kept input.
        if (!str.equals(original)) {
            editText.setText(str);
            // The cursor moves left by the number of removed characters. If that falls outside the
            // new text, it goes to the end instead.
            int selection = cursor - (original.length() - str.length());
            editText.setSelection(selection >= 0 && selection <= str.length() ? selection : str.length());
        }
        isChanged = false;

    }

    private String removeTyped(String str, String original, int cursor) {
        // end is the original cursor shifted left by what earlier calls already removed. A cursor
        // of -1 or 0, or one past the end, makes the last character the one removed.
        int end = cursor - (original.length() - str.length());
        if (end <= 0 || end > str.length()) {
            end = str.length();
        }
        return str.substring(0, end - 1) + str.substring(end);
    }

}
