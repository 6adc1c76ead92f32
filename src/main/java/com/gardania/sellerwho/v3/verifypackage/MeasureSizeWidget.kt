/*
 * Builds a vertical form of four labelled numeric input rows (length, width, height, weight) and
 * reads their current text into a new VerifyPackageModel when asked. All four rows are inflated
 * from the same row layout and wired during construction, so getInputValues can be called any time
 * after the constructor returns. Each call builds a fresh model rather than updating a shared one,
 * so callers can keep earlier results.
 */
package com.gardania.sellerwho.v3.verifypackage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.gardania.sellerwho.R
import com.gardania.sellerwho.activity.verifypackage.widgets.InputEditTextView
import com.gardania.sellerwho.v3.batch.VerifyPackageModel

class MeasureSizeWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in initView during init and read with !! afterwards; they are nullable only
     * because they are set after declaration.
     */
    private var mLengthInput: InputEditTextView? = null
    private var mWidthInput: InputEditTextView? = null
    private var mHeightInput: InputEditTextView? = null
    private var mWeightInput: InputEditTextView? = null

    init {
        orientation = VERTICAL
        initView(context)
    }

    private fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Inflated with this widget as parent but not attached, so the row gets LinearLayout
        // params and is then added explicitly; the order of the addView calls sets the
        // top-to-bottom row order.
        var view: View = inflater.inflate(R.layout.layout_input_item, this, false)
        view.findViewById<TextView>(R.id.text_name).setText(R.string.length)
        mLengthInput = view.findViewById<InputEditTextView>(R.id.text_input)
        addView(view)

        view = inflater.inflate(R.layout.layout_input_item, this, false)
        view.findViewById<TextView>(R.id.text_name).setText(R.string.width)
        mWidthInput = view.findViewById<InputEditTextView>(R.id.text_input)
        addView(view)

        view = inflater.inflate(R.layout.layout_input_item, this, false)
        view.findViewById<TextView>(R.id.text_name).setText(R.string.height)
        mHeightInput = view.findViewById<InputEditTextView>(R.id.text_input)
        addView(view)

        view = inflater.inflate(R.layout.layout_input_item, this, false)
        view.findViewById<TextView>(R.id.text_name).setText(R.string.weight)
        // Only the weight row sets its unit text in code; the other three rows keep whatever
        // text_unit the row layout defines.
        view.findViewById<TextView>(R.id.text_unit).text = "KG"
        mWeightInput = view.findViewById<InputEditTextView>(R.id.text_input)
        addView(view)

        // Watchers are attached only after all four rows exist; the weight field gets different
        // arguments (4 and an extra true) from the three dimensions.
        mLengthInput!!.initNumberFormatWatcher(2, true)
        mWidthInput!!.initNumberFormatWatcher(2, true)
        mHeightInput!!.initNumberFormatWatcher(2, true)
        mWeightInput!!.initNumberFormatWatcher(4, true, true)
    }

    /**
     * Nothing is validated or converted here; each field takes whatever inputTextOrNull returns,
     * and weight goes through the same call as the three dimensions.
     */
    fun getInputValues(): VerifyPackageModel {
        val item = VerifyPackageModel()
        item.length = mLengthInput!!.inputTextOrNull
        item.width = mWidthInput!!.inputTextOrNull
        item.height = mHeightInput!!.inputTextOrNull
        item.weight = mWeightInput!!.inputTextOrNull
        return item
    }
}
