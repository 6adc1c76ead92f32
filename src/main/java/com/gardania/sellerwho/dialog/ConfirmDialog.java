/*
 * Builds a two-button confirmation dialog through chained setters for the title, message, button
 * labels, message gravity, an HTML mode and cancelability. The setters only store values. onCreate
 * finds the views in dialog_confirm and calls refreshLayout, which copies the stored values onto
 * the views and hides each part whose text is empty. Button clicks go through onClick to the
 * callback given at construction, and the callback decides whether to dismiss.
 */
package com.gardania.sellerwho.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.util.StringUtil;
import com.gardania.sellerwho.util.ViewUtil;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private String titleText;
    private String cancelText;
    private String confirmText;
    private CharSequence hintStringText;
    /**
     * Set to 1 to parse the message as HTML; any other value shows it as given.
     */
    private int hintStringModel;
    private final OnConfirmDialogCallBack callBack;
    private TextView titleView;
    private View title_line;
    private TextView hintView;
    private TextView cancelView;
    private TextView confirmView;
    private View view_separator;
    /**
     * Defaults to horizontal centring and is applied to the message view in refreshLayout.
     */
    private int hintGravity = Gravity.CENTER_HORIZONTAL;
    private boolean cancelEnable = true;

    public ConfirmDialog(Context context, OnConfirmDialogCallBack callBack) {
        super(context, R.style.DialogStyle);
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setContentView(R.layout.dialog_confirm);

        titleView = (TextView) this.findViewById(R.id.tv_title);
        title_line = findViewById(R.id.title_line);
        hintView = (TextView) this.findViewById(R.id.title_text_view);
        cancelView = (TextView) this.findViewById(R.id.dialog_cancel);
        view_separator = this.findViewById(R.id.view_separator);
        confirmView = (TextView) this.findViewById(R.id.dialog_ok);

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        // Stored values reach the views only here, and Dialog runs onCreate once. Setters called
        // after the dialog is first shown therefore do not change what it displays.
        refreshLayout();
    }

    @Override
    public void onClick(View v) {
        // Without a callback, the buttons do nothing and do not even dismiss the dialog.
        if (callBack == null) {
            return;
        }
        if (v == cancelView) {
            callBack.onLeftClick(this);
        } else if (v == confirmView) {
            callBack.onRightClick(this);
        }
    }

    /**
     * Label for the left (cancel) button; a null or empty label hides the button.
     */
    public ConfirmDialog setLeftText(String str) {
        this.cancelText = str;
        return this;
    }

    /**
     * Label for the right (confirm) button; a null or empty label hides the button.
     */
    public ConfirmDialog setRightText(String str) {
        this.confirmText = str;
        return this;
    }

    public ConfirmDialog setTitleText(String str) {
        this.titleText = str;
        return this;
    }

    public ConfirmDialog setHintString(CharSequence str) {
        this.hintStringText = str;
        return this;
    }


    public ConfirmDialog setHintStringModel(int model) {
        this.hintStringModel = model;
        return this;
    }

    public ConfirmDialog setHintGravity(int gravity) {
        this.hintGravity = gravity;
        return this;
    }

    public ConfirmDialog setDialogCancelEnable(boolean cancelEnable) {
        this.cancelEnable = cancelEnable;
        return this;
    }

    public void showDialog() {
        this.show();
    }

    private void refreshLayout() {
        hintView.setGravity(hintGravity);
        // cancelEnable controls both the back key and touches outside the dialog.
        setCancelable(cancelEnable);
        setCanceledOnTouchOutside(cancelEnable);

        boolean showTitle = StringUtil.isNotEmpty(titleText);
        // The message is shown only when it is non-null and has at least one character.
        boolean showHint = hintStringText != null && hintStringText.length() > 0;
        boolean showLeft = StringUtil.isNotEmpty(cancelText);
        boolean showRight = StringUtil.isNotEmpty(confirmText);

        if (showTitle) {
            titleView.setText(titleText);
        }
        ViewUtil.setVisible(titleView, showTitle);
        ViewUtil.setVisible(title_line, showTitle);

        if (showHint) {
            if (hintStringModel == 1) {
                // Html.fromHtml receives the String form, so any spans already in a CharSequence
                // message are dropped in this mode.
                hintView.setText(Html.fromHtml(hintStringText.toString()));
            } else {
                hintView.setText(hintStringText);
            }
        }
        ViewUtil.setVisible(hintView, showHint);

        if (showLeft) {
            cancelView.setText(cancelText);
        }
        if (showRight) {
            confirmView.setText(confirmText);
        }
        ViewUtil.setVisible(cancelView, showLeft);
        ViewUtil.setVisible(confirmView, showRight);
        // The separator shows only between two visible buttons. For example, with only confirmText
        // set, showLeft is false, so the left button and the separator are hidden and the right
        // button stands alone.
        ViewUtil.setVisible(view_separator, showLeft && showRight);
    }

    public interface OnConfirmDialogCallBack {

        void onLeftClick(Dialog dialog);

        void onRightClick(Dialog dialog);

    }

    /**
     * Dismisses the dialog on either button and takes no other action.
     */
    public static class OnSimpleConfirmDialogCallBack implements OnConfirmDialogCallBack {
        @Override
        public void onLeftClick(Dialog dialog) {
            dialog.dismiss();
        }

        @Override
        public void onRightClick(Dialog dialog) {
            dialog.dismiss();
        }
    }
}
