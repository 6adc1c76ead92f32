package com.gardania.sellerwho.activity.verifypackage.widgets;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.gardania.sellerwho.v3.utils.DecimalInputTextWatcher;

/**
 * Numeric input of one measurement. The number format watcher limits the digits after the point,
 * and getInputTextOrNull gives the trimmed text, or null when nothing was typed.
 */
public class InputEditTextView extends EditText {

    private DecimalInputTextWatcher mNumberWatcher;

    public InputEditTextView(Context context) {
        this(context, null);
    }

    public InputEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public InputEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
    }

    public void initNumberFormatWatcher(int decimalDigits, boolean decimal) {
        initNumberFormatWatcher(decimalDigits, decimal, false);
    }

    /**
     * @param decimalDigits digits kept after the decimal point
     * @param decimal       true accepts a decimal point, false whole numbers only
     * @param lastInput     true when this is the last input of the form: the keyboard then shows
     *                      "done" instead of "next"
     */
    public void initNumberFormatWatcher(int decimalDigits, boolean decimal, boolean lastInput) {
        int inputType = InputType.TYPE_CLASS_NUMBER;
        if (decimal) {
            inputType |= InputType.TYPE_NUMBER_FLAG_DECIMAL;
        }
        setInputType(inputType);
        setImeOptions(lastInput ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
        if (mNumberWatcher != null) {
            removeTextChangedListener(mNumberWatcher);
        }
        mNumberWatcher = new DecimalInputTextWatcher(this, decimal ? decimalDigits : 0, Integer.MAX_VALUE);
        addTextChangedListener(mNumberWatcher);
    }

    public String getInputTextOrNull() {
        if (getText() == null) {
            return null;
        }
        String text = getText().toString().trim();
        return text.isEmpty() ? null : text;
    }
}
