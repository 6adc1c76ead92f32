/*
 * Form of four labelled numeric inputs for length, width, height and weight, each a row inflated
 * from layout_input_item and stacked vertically. getInputValues copies the current text of all
 * four into a new VerifyPackageModel. The constructor builds the rows once, so every input field
 * is assigned before getInputValues can be called.
 */
package com.gardania.sellerwho.activity.verifypackage.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.verifypackage.VerifyPackageModel;

public class MeasureSizeWidget extends LinearLayout {

    private InputEditTextView mLengthInput;
    private InputEditTextView mWidthInput;
    private InputEditTextView mHeightInput;
    private InputEditTextView mWeightInput;

    public MeasureSizeWidget(Context context) {
        this(context, null);
    }

    public MeasureSizeWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureSizeWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The row is inflated without attaching, so it can be labelled and its input looked up
        // before addView. The same layout is reused for all four rows.
        View view = inflater.inflate(R.layout.layout_input_item, this, false);
        TextView textName = view.findViewById(R.id.text_name);
        textName.setText(R.string.length);
        mLengthInput = view.findViewById(R.id.text_input);
        addView(view);

        view = inflater.inflate(R.layout.layout_input_item, this, false);
        textName =view.findViewById(R.id.text_name);
        textName.setText(R.string.width);
        mWidthInput = view.findViewById(R.id.text_input);
        addView(view);

        view = inflater.inflate(R.layout.layout_input_item, this, false);
        textName =view.findViewById(R.id.text_name);
        textName.setText(R.string.height);
        mHeightInput = view.findViewById(R.id.text_input);
        addView(view);

        view = inflater.inflate(R.layout.layout_input_item, this, false);
        textName =view.findViewById(R.id.text_name);
        textName.setText(R.string.weight);
        // Only the weight row sets its unit text; the other rows keep whatever the layout holds.
        TextView textUnit =view.findViewById(R.id.text_unit);
        textUnit.setText("KG");
        mWeightInput = view.findViewById(R.id.text_input);
        addView(view);

        // Length, width and height share one formatting setup, while weight gets a different first
        // argument and an extra flag.
        mLengthInput.initNumberFormatWatcher(2, true);
        mWidthInput.initNumberFormatWatcher(2, true);
        mHeightInput.initNumberFormatWatcher(2, true);
        mWeightInput.initNumberFormatWatcher(4, true, true);
    }

    public VerifyPackageModel getInputValues(){
        // A new model is built on every call, so later edits do not change a model already
        // returned. Each field receives whatever getInputTextOrNull gives for its input.
        VerifyPackageModel model = new VerifyPackageModel();

        model.setLength(mLengthInput.getInputTextOrNull());
        model.setWidth(mWidthInput.getInputTextOrNull());
        model.setHeight(mHeightInput.getInputTextOrNull());
        model.setWeight(mWeightInput.getInputTextOrNull());

        return model;
    }

}
