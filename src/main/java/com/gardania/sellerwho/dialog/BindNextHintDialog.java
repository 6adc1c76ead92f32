/*
 * Shows a hint dialog whose message and button labels come from string resources or a plain
 * string, and reports the user's choice to a HintBackListener. Constructors only store settings.
 * onCreate applies them to the bind_next_dialog_hint layout and hides the cancel button and its
 * separator when showCancel is false. It then wires both buttons to notify the listener and
 * dismiss.
 */
package com.gardania.sellerwho.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gardania.sellerwho.R;

public class BindNextHintDialog extends Dialog {
    private Context context;
    /**
     * hintText, okHint and cancelHint hold resource ids. A value of zero or below means the
     * layout's own text is kept.
     */
    private int hintText;
    private int okHint;
    private int cancelHint;
    private String hintString;
    private HintBackListener hintBackListener;
    private boolean showCancel = false;

    /**
     * The int arguments are string resources for the hint and the two buttons.
     */
    public BindNextHintDialog(Context context,int hintText,int cancelHint,int okHint,boolean showCancel,HintBackListener hintBackListener) {
        super(context, R.style.DialogStyle);
        this.context=context;
        this.hintBackListener=hintBackListener;
        this.showCancel=showCancel;
        this.hintText=hintText;
        this.okHint=okHint;
        this.cancelHint=cancelHint;
    }

    public BindNextHintDialog(Context context,String hintString,boolean showCancel,HintBackListener hintBackListener) {
        super(context, R.style.DialogStyle);
        this.context=context;
        this.hintBackListener=hintBackListener;
        this.showCancel=showCancel;
        this.hintString=hintString;
        // -1 marks both button labels as unset, so onCreate's greater-than-zero checks skip them.
        this.okHint=-1;
        this.cancelHint=-1;
    }

    public BindNextHintDialog(Context context,boolean showCancel,HintBackListener hintBackListener) {
        super(context, R.style.DialogStyle);
        this.context=context;
        this.hintBackListener=hintBackListener;
        this.showCancel=showCancel;
        this.hintText= hintText;
        this.okHint=-1;
        this.cancelHint=-1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.bind_next_dialog_hint);
        final TextView tvCancel = (TextView)findViewById(R.id.dialog_cancel);
        final TextView tvOk = (TextView)findViewById(R.id.dialog_ok);
        final View view=findViewById(R.id.view_separator);
        final TextView tvHint = (TextView)findViewById(R.id.ok_text_view);
        // Without a caller's hint or labels, the layout's own texts stay.
        if(hintString!=null) {
            tvHint.setText(hintString);
        } else if(hintText>0) {
            tvHint.setText(hintText);
        }
        if(okHint>0) {
            tvOk.setText(okHint);
        }
        if(cancelHint>0) {
            tvCancel.setText(cancelHint);
        }
        // The separator is hidden together with the cancel button, so the OK button is left
        // without a divider beside it.
        if(!showCancel) {
            tvCancel.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss. hintBackListener must be non-null, or either
                // click throws.
                hintBackListener.dialogCancel();
                dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintBackListener.dialogConfirm();
                dismiss();
            }
        });
        super.onCreate(savedInstanceState);
    }
}
