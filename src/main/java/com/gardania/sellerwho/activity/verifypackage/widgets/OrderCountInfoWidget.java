/*
 * Header that shows an order number and two package counts as styled text, plus a link that
 * forwards clicks to a registered callback. initView inflates the layout directly into this view
 * and wires the link's click. setModel fills both text lines, each built from a string-resource
 * label followed by values in coloured text appearances.
 */
package com.gardania.sellerwho.activity.verifypackage.widgets;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.sellerwho.R;

public class OrderCountInfoWidget extends LinearLayout implements View.OnClickListener {

    private TextView mTvOrder;
    private TextView mTvCount;
    private TextView mTvList;

    /**
     * Kept so setModel can resolve strings and text styles.
     */
    private final Context mContext;
    private OnOrderCountInfoCallBack mCallBack;

    public interface OnOrderCountInfoCallBack {
        void onCheckPackageListClick(Context context);
    }

    public OrderCountInfoWidget(Context context) {
        this(context, null);
    }

    public OrderCountInfoWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderCountInfoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive before a callback is set are ignored.
        if (mCallBack == null) {
            return;
        }
        if (view == mTvList) {
            mCallBack.onCheckPackageListClick(view.getContext());
        }
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.verify_package_order_count_info, this, true);

        mTvOrder = contentView.findViewById(R.id.text_order);
        mTvCount = contentView.findViewById(R.id.text_count);
        mTvList = contentView.findViewById(R.id.text_list);

        mTvList.setOnClickListener(this);
    }

    /**
     * 初始化页面数据
     */
    public void setModel(String orderNo, int emtCount, int actCount) {

        initOrderInfo(orderNo);

        String contentKey = mContext.getString(R.string.append_package_count);
        // The label ends at start, so only the appended values are styled. For counts 5 and 3 the
        // text reads label, 5, " | ", 3, with the blue style set over 5 and the red style over " |
        // 3".
        int start = contentKey.length();
        SpannableStringBuilder span = new SpannableStringBuilder(contentKey);
        span.append(String.valueOf(emtCount));

        int end = span.length();
        span.setSpan(CharacterStyle.wrap(new TextAppearanceSpan
                (mContext, R.style.text_style_blue_28)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        // The red span starts where the blue one ends, so the separator gets the red style too.
        start = end;

        span.append(" | ").append(String.valueOf(actCount));
        end = span.length();
        span.setSpan(CharacterStyle.wrap(new TextAppearanceSpan
            (mContext, R.style.text_style_red_28)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvCount.setText(span);
    }

    private void initOrderInfo(String orderNo) {
        String contentKey = mContext.getString(R.string.append_order_no);
        SpannableStringBuilder span = new SpannableStringBuilder(contentKey);
        // String.valueOf turns a null order number into the text "null" rather than throwing.
        span.append(String.valueOf(orderNo));
        span.setSpan(CharacterStyle.wrap(new TextAppearanceSpan
                (mContext, R.style.text_style_red_28)), contentKey.length(), span.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvOrder.setText(span);
    }

    public void setOrderCountInfoCallBack(OnOrderCountInfoCallBack callBack) {
        // Only one callback is held: a new one replaces the old, and passing null stops
        // forwarding.
        this.mCallBack = callBack;
    }
}
