/*
 * A dialog in DialogStyle showing prodialog_default. Because it is not cancelable, back presses
 * and outside touches do not close it, so whoever shows it must dismiss it.
 */
package com.gardania.sellerwho.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.gardania.sellerwho.R;

/**
 * Modal wait indicator shown while a request runs.
 */
public class Indicator extends Dialog {

    public Indicator(Context context) {
        super(context, R.style.DialogStyle);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prodialog_default);
    }
}
