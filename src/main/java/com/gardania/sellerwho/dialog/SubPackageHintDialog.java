/*
 * Shows a confirmation dialog built from the subpackage_dialog_hint layout. All visible text comes
 * from that layout. The constructors store the listener, the cancel flag and label ids. onCreate
 * inflates the view, optionally hides cancel and wires both buttons so each notifies
 * HintBackListener and then dismisses the dialog.
 */
package com.gardania.sellerwho.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gardania.sellerwho.R;

public class SubPackageHintDialog extends Dialog {
    private Context context;
    private HintBackListener hintBackListener;
    private int hintText;
    private int okHint;
    private int cancelHint;
    private boolean showCancel = false;
    private String hintString;

    /**
     * Full form with resource ids for the message and both button labels.
     */
    public SubPackageHintDialog(Context context, int hintText, int cancelHintText, int okHintText, boolean showCancel, HintBackListener hintBackListener) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.hintBackListener = hintBackListener;
        this.showCancel = showCancel;
        this.hintText = hintText;
        this.okHint = okHintText;
        this.cancelHint = cancelHintText;
    }

    /**
     * Shorter form; the button label ids are set to the -1 sentinel.
     */
    public SubPackageHintDialog(Context context, int hintText, boolean showCancel, HintBackListener hintBackListener) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.hintBackListener = hintBackListener;
        this.showCancel = showCancel;
        this.hintText = hintText;
        this.okHint = -1;
        this.cancelHint = -1;
    }

    /**
     * Takes no hint argument; only the listener and the cancel flag come from the caller.
     */
    public SubPackageHintDialog(Context context, boolean showCancel, HintBackListener hintBackListener) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.hintBackListener = hintBackListener;
        this.showCancel = showCancel;
        this.hintString = hintString;
        this.okHint = -1;
        this.cancelHint = -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(com.gardania.sellerwho.R.layout.subpackage_dialog_hint);
        TextView tvCancel = (TextView) findViewById(com.gardania.sellerwho.R.id.dialog_cancel);
        TextView tvOk = (TextView) findViewById(com.gardania.sellerwho.R.id.dialog_ok);
        View view = (View) findViewById(com.gardania.sellerwho.R.id.view_separator);
        TextView title_text_view = (TextView) findViewById(com.gardania.sellerwho.R.id.title_text_view);
        // Without cancel the separator is hidden too, leaving only the OK button.
        if (!showCancel) {
            tvCancel.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        // The listener is called before dismiss, so a null listener throws on click.
        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hintBackListener.dialogCancel();
                dismiss();
            }
        });

        // OK reports confirmation the same way, listener first, then dismiss.
        tvOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hintBackListener.dialogConfirm();
                dismiss();
            }
        });
        // Called last, after the buttons are wired.
        super.onCreate(savedInstanceState);
    }

}
