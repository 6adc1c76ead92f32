/*
 * Shows a confirmation dialog that lists package and item weight and volume figures from a
 * ResultMap, with an OK button and an optional cancel button. Callers configure it through chained
 * setters that only store values, and these must run before the dialog is first shown, because
 * onCreate reads them once to fill the layout. Each figure row is revealed only when its value is
 * positive. Either button notifies the HintBackListener, if one is set, and then dismisses the
 * dialog.
 */
package com.gardania.sellerwho.v3.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.gardania.sellerwho.R
import com.gardania.sellerwho.dialog.HintBackListener
import com.gardania.sellerwho.v3.model.ResultMap

/**
 * Each setter returns the same instance, so configuration can be chained before show().
 */
class HintAddDataDialogV3(context: Context) : Dialog(context, R.style.DialogStyle){
    private var mHintBackListener: HintBackListener? = null
    private var mTaskData: ResultMap? = null
    private var mShowCancel = false
    private var mHintText: Int? = null
    private var mHintString: String? = null
    private var mCancelHint: Int? = null
    private var mOkHint: Int? = null

    fun setHintBackListener(hintBackListener: HintBackListener?): HintAddDataDialogV3 {
        mHintBackListener = hintBackListener
        return this
    }

    fun setTaskData(taskData: ResultMap?): HintAddDataDialogV3 {
        mTaskData = taskData
        return this
    }

    fun setHintText(hintText: Int?): HintAddDataDialogV3 {
        mHintText = hintText
        return this
    }

    fun setHintString(hintString: String?): HintAddDataDialogV3 {
        mHintString = hintString
        return this
    }

    fun setCancelHint(cancelHint: Int?): HintAddDataDialogV3 {
        mCancelHint = cancelHint
        return this
    }

    fun setOkHint(okHint: Int?): HintAddDataDialogV3 {
        mOkHint = okHint
        return this
    }

    fun setShowCancel(showCancel: Boolean): HintAddDataDialogV3 {
        mShowCancel = showCancel
        return this
    }
    private var exception_ll_package_weight:LinearLayout? = null
    private var exception_ll_package_volume:LinearLayout? = null
    private var exception_ll_itme_weight:LinearLayout? = null
    private var exception_ll_item_volume:LinearLayout? = null
    private var package_weight_data:TextView? = null
    private var package_volume_data:TextView? = null
    private var item_total_weight_data:TextView? = null
    private var item_total_volume_data:TextView? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dialog_add_data)
         val tv_cancel = findViewById<View>(R.id.dialog_cancel) as TextView
         val tv_ok = findViewById<View>(R.id.dialog_ok) as TextView
         val view_separator = findViewById<View>(R.id.view_separator) as View
         // The views are kept in fields, while the buttons and separator stay local because only
         // onCreate and setHintText need them.
         exception_ll_package_weight = findViewById<LinearLayout>(R.id.exception_ll_package_weight)
         exception_ll_package_volume = findViewById<LinearLayout>(R.id.exception_ll_package_volume)
         exception_ll_itme_weight = findViewById<LinearLayout>(R.id.exception_ll_itme_weight)
         exception_ll_item_volume = findViewById<LinearLayout>(R.id.exception_ll_item_volume)
        package_weight_data = findViewById<TextView>(R.id.package_weight_data)
        package_volume_data = findViewById<TextView>(R.id.package_volume_data)
        item_total_weight_data = findViewById<TextView>(R.id.item_total_weight_data)
        item_total_volume_data = findViewById<TextView>(R.id.item_total_volume_data)
        // A null map or a null field falls back to 0.0, so its row keeps the visibility it has in
        // the layout; only a value above zero makes the row visible.
        if ((mTaskData?.packageSkuTotalWeight ?: 0.0) as Double>0){
            exception_ll_itme_weight?.visibility  = View.VISIBLE
            // The value is printed as-is with a unit suffix, so a weight of 12.5 shows as
            // "12.5KG".
            item_total_weight_data?.text = String.format("%sKG",mTaskData?.packageSkuTotalWeight)
        }
        if ((mTaskData?.packageSkuTotalVolume ?: 0.0) as Double>0){
            exception_ll_item_volume?.visibility  = View.VISIBLE
            item_total_volume_data?.text = String.format("%sCBM",mTaskData?.packageSkuTotalVolume)
        }

        if ((mTaskData?.weight ?: 0.0)  as Double>0){
            exception_ll_package_weight?.visibility  = View.VISIBLE
            package_weight_data?.text = String.format("%sKG",mTaskData?.weight)
        }
        if ((mTaskData?.volume ?: 0.0)  as Double>0){
            exception_ll_package_volume?.visibility  = View.VISIBLE
            package_volume_data?.text = String.format("%sCBM",mTaskData?.volume)
        }
        // Hiding the separator together with the cancel button leaves the OK button on its own.
        if (!mShowCancel){
            tv_cancel.visibility = View.GONE
            view_separator.visibility = View.GONE
        }
       // The string resources for the button labels are applied here, after both buttons have been
       // looked up.
       setHintText(tv_ok,tv_cancel)

        // The listener is optional, so both buttons dismiss the dialog whether or not anyone is
        // notified.
        tv_cancel.setOnClickListener {
            if (mHintBackListener != null) {
                mHintBackListener!!.dialogCancel()
            }
            dismiss()
        }
        tv_ok.setOnClickListener {
            if (mHintBackListener != null) {
                mHintBackListener!!.dialogConfirm()
            }
            dismiss()
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Each label is replaced only when its resource id was set, so otherwise the text from the
     * layout stays. For example, setOkHint with a string id followed by show() relabels only the
     * OK button.
     */
    fun setHintText(tv_ok:TextView, tv_cancel:TextView){
        if (mOkHint != null){
            tv_ok.text = context.resources.getString(mOkHint!!)
        }
        if (mCancelHint != null){
            tv_cancel.text =context.resources.getString(mCancelHint!!)
        }
    }

}
