/*
 * Shows a plain message dialog with OK and optional cancel. The message comes either from a string
 * given to the constructor or from a resource id. The constructors store their arguments. onCreate
 * inflates dialog_hint, hides cancel when asked, sets texts via setHintText and wires each button
 * to call HintBackListener and then dismiss.
 */
package com.gardania.sellerwho.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gardania.sellerwho.R;

public class HintDialog extends Dialog {
    private Context context;
    private HintBackListener hintBackListener;
    private int hintText;
    private int okHint;
    private int cancelHint;
    private boolean showCancel = false;
    private String hintString;

    /**
     * Full form with explicit resource ids for the message and both button labels.
     */
    public HintDialog(Context context, int hintText, int cancelHintText, int okHintText, boolean showCancel, HintBackListener hintBackListener) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.hintBackListener = hintBackListener;
        this.showCancel = showCancel;
        this.hintText = hintText;
        this.okHint = okHintText;
        this.cancelHint = cancelHintText;
    }

    /**
     * Button labels stay at their layout text because okHint and cancelHint are set to -1.
     */
    public HintDialog(Context context, int hintText, boolean showCancel, HintBackListener hintBackListener) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.hintBackListener = hintBackListener;
        this.showCancel = showCancel;
        this.hintText = hintText;
        this.okHint = -1;
        this.cancelHint = -1;
    }

    /**
     * A string message takes precedence over any resource id when setHintText runs.
     */
    public HintDialog(Context context, String hintText, boolean showCancel, HintBackListener hintBackListener) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.hintBackListener = hintBackListener;
        this.showCancel = showCancel;
        this.hintString = hintText;
        this.okHint = -1;
        this.cancelHint = -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(com.gardania.sellerwho.R.layout.dialog_hint);
        TextView tvCancel = (TextView) findViewById(com.gardania.sellerwho.R.id.dialog_cancel);
        TextView tvOk = (TextView) findViewById(com.gardania.sellerwho.R.id.dialog_ok);
        View view = (View) findViewById(com.gardania.sellerwho.R.id.view_separator);
        TextView title_text_view = (TextView) findViewById(com.gardania.sellerwho.R.id.title_text_view);
        // Hiding cancel also hides the separator view.
        if (!showCancel) {
            tvCancel.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        setHintText(title_text_view, tvOk, tvCancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hintBackListener.dialogCancel();
                dismiss();
            }
        });

        // The listener is called before dismiss, so a null listener throws and the dialog stays
        // open.
        tvOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hintBackListener.dialogConfirm();
                dismiss();
            }
        });

        super.onCreate(savedInstanceState);
    }

    /**
     * The message comes from hintString when it is non-null, otherwise from the hintText resource.
     * Each button label is set only when its id is not the -1 sentinel.
     */
    public void setHintText(TextView title_text_view, TextView tv_ok, TextView tv_cancel) {
        if (hintString != null) {
            title_text_view.setText(hintString);
        } else {
            title_text_view.setText(context.getResources().getString(hintText));
        }
        if (okHint != -1) {
            tv_ok.setText(context.getResources().getString(okHint));
        }
        if (cancelHint != -1) {
            tv_cancel.setText(context.getResources().getString(cancelHint));
        }
    }
}
