/*
 * Shows a non-cancelable dialog with a main message, a sub message, an optional cancel button and
 * a configurable right button. Chained setters store values that initView and initData read in
 * onCreate. Button clicks pass through an OnMultiClickListener that wraps this dialog, and onClick
 * then forwards them by view id to the OnSimpleConfirmDialogCallBack. That callback receives the
 * dialog, and onClick itself never dismisses it.
 */
package com.gardania.sellerwho.v3.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.gardania.sellerwho.R
import com.gardania.sellerwho.v3.itf.OnSimpleConfirmDialogCallBack
import com.belteria.module.commons.utils.OnMultiClickListener

class LogOutDialog(
    context: Context, private val onConfirmDialogCallBack: OnSimpleConfirmDialogCallBack
) : Dialog(context, R.style.DialogStyle),
    View.OnClickListener {
    private var mainTips: String? = null
    private var subTips: String? = null
    private var showCancel: Boolean = true
    private lateinit var onClickListener: OnMultiClickListener
    private var rightText: String? = null
    private var rightTextColor: Int? = null
    private var mainTipsTv: TextView? = null
    private var subTipsTv: TextView? = null
    private var dividerView: View? = null

    fun setMainTips(mainTips: String?): LogOutDialog {
        this.mainTips = mainTips
        return this
    }

    fun setSubTips(subTips: String?): LogOutDialog {
        this.subTips = subTips
        return this
    }

    fun setShowCancel(showCancel: Boolean): LogOutDialog {
        this.showCancel = showCancel
        return this
    }

    fun setRightText(rightText: String?): LogOutDialog {
        this.rightText = rightText
        return this
    }

    fun setRightTextColor(rightTextColor: Int?): LogOutDialog {
        this.rightTextColor = rightTextColor
        return this
    }

    /**
     * initView must run before initData because it assigns the text view fields that initData
     * writes to.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_logout)
        initView()
        initData()
    }

    private fun initData() {
        // Null or empty tips leave the text from the layout in place.
        if (!mainTips.isNullOrEmpty()) {
            mainTipsTv?.text = mainTips
        }
        if (!subTips.isNullOrEmpty()) {
            subTipsTv?.text = subTips
        }
    }

    private fun initView() {
        // The back key and outside touches cannot close the dialog, so only the buttons, through
        // the callback, can lead to dismissal.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The 500 is passed to OnMultiClickListener along with this dialog, and onClick is only
        // reached through that wrapper.
        onClickListener = OnMultiClickListener(this, 500)
        val ok = findViewById<TextView>(R.id.dialog_ok)
        val cancel = findViewById<TextView>(R.id.dialog_cancel)
        mainTipsTv = findViewById(R.id.logout_tips01)
        subTipsTv = findViewById(R.id.logout_tips02)
        dividerView = findViewById(R.id.view_separator)
        // showCancel defaults to true, so both the cancel button and its divider are visible
        // unless setShowCancel(false) was called before showing.
        dividerView?.visibility = if (showCancel) View.VISIBLE else View.GONE
        cancel.visibility = if (showCancel) View.VISIBLE else View.GONE
        if (!rightText.isNullOrEmpty()) {
            ok.text = rightText
        }
        rightTextColor?.let { ok.setTextColor(it) }
        ok.setOnClickListener(onClickListener)
        cancel.setOnClickListener(onClickListener)
    }


    /**
     * Clicks on any other view id are ignored.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.dialog_ok) {
            onConfirmDialogCallBack.onRightClick(this);
        } else if (v?.id == R.id.dialog_cancel) {
            onConfirmDialogCallBack.onLeftClick(this);
        }
    }

}
