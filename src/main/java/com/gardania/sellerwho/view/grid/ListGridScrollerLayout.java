/*
 * Builds a table from nested LinearLayouts: a header row of column titles, then one row per model,
 * with every cell and row separated by colored divider views. initItems clears the layout and adds
 * the header. It then builds each body row from the column models and lets the callback bind that
 * row's model through a ContainerViewHolder. Divider size and color come from styled attributes,
 * and header colors can be changed through setHeaderAttrs.
 */
package com.gardania.sellerwho.view.grid;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.util.CollectionUtils;
import com.gardania.sellerwho.R;

import java.util.List;

public class ListGridScrollerLayout<T> extends LinearLayout {

    private final Context mContext;
    private final int mDividerColorValue;
    /**
     * These three LayoutParams instances are reused for every divider and row built here.
     * setDividerSize changes them in place rather than replacing them.
     */
    private final LinearLayout.LayoutParams mVDividerParam;
    private final LinearLayout.LayoutParams mHDividerParam;
    private final LinearLayout.LayoutParams mChildParam;
    private final TopItemModel mTopItemModel;

    public ListGridScrollerLayout(Context context) {
        this(context, null);
    }

    public ListGridScrollerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListGridScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Reads attribute index 1 as the divider size, defaulting to 2 and truncated to int. Reads
        // index 0 as the divider color, defaulting to gray. The TypedArray is recycled right
        // after.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ListGridContainerLayout, 0, defStyleAttr);
        int dividerSize = (int) a.getDimension(1, 2f);
        mDividerColorValue = a.getColor(0, Color.GRAY);
        a.recycle();

        mVDividerParam = new LinearLayout.LayoutParams(dividerSize, LinearLayout.LayoutParams.MATCH_PARENT);
        mHDividerParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dividerSize);
        mChildParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The header starts with the body divider color and a white background until
        // setHeaderAttrs changes them.
        mTopItemModel = new TopItemModel(mDividerColorValue, Color.WHITE);
        setOrientation(VERTICAL);
    }

    public void setHeaderAttrs(int topBgColor, int topDividerColor) {
        // Both arguments are color resource ids, resolved to color ints here.
        mTopItemModel.setTopBgColor(ContextCompat.getColor(mContext, topBgColor));
        mTopItemModel.setTopDividerColor(ContextCompat.getColor(mContext, topDividerColor));
    }

    public void setDividerSize(int dividerSizeDimenRes) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 1.6 becomes 2.1
        // and then 2, while 1.4 becomes 1.9 and then 1.
        int dividerSize = (int) (mContext.getResources().getDimension(dividerSizeDimenRes) + 0.5f);
        mVDividerParam.width = dividerSize;
        mHDividerParam.height = dividerSize;
    }

    /**
     * The first list builds the header row and the second defines the body row cells, so header
     * and body can use different column models.
     */
    public void initItems(List<GridItemModel> headerItemList, List<GridItemModel> mHeaderItemList1, List<T> modelList, OnListGridContainerCallBack<T> itemCallBack) {
        removeAllViews();
        initHeaderItem(mContext, headerItemList);
        initListView(mContext, mHeaderItemList1, modelList, itemCallBack);
    }

    /**
     * Uses the same column list for both the header and the body rows.
     */
    public void initItems(List<GridItemModel> headerItemList, List<T> modelList, OnListGridContainerCallBack<T> itemCallBack) {
        removeAllViews();
        initHeaderItem(mContext, headerItemList);
        initListView(mContext, headerItemList, modelList, itemCallBack);
    }

    private void initHeaderItem(Context context, List<GridItemModel> itemList) {
        // Order: a top horizontal divider, then the header row, which opens with a vertical
        // divider and puts one after each cell, then a bottom horizontal divider. With n columns,
        // the header gets n + 1 vertical dividers.
        addView(ListGridViewUtil.generateHDividerItem(mContext, mTopItemModel.getTopDividerColor(),
                mHDividerParam));
        LinearLayout topItemLayout = new LinearLayout(context);
        topItemLayout.setOrientation(LinearLayout.HORIZONTAL);
        topItemLayout.setLayoutParams(mChildParam);
        topItemLayout.setBackgroundColor(mTopItemModel.getTopBgColor());
        addView(topItemLayout);
        topItemLayout.addView(ListGridViewUtil
                .generateVDividerItem(context, mTopItemModel.getTopDividerColor(), mVDividerParam));
        for (GridItemModel itemModel : itemList) {
            topItemLayout.addView(ListGridViewUtil.generateTextViewItem(context, itemModel, true));
            topItemLayout.addView(ListGridViewUtil
                    .generateVDividerItem(context, mTopItemModel.getTopDividerColor(), mVDividerParam));
        }
        addView(ListGridViewUtil
                .generateHDividerItem(mContext, mTopItemModel.getTopDividerColor(), mHDividerParam));
    }

    private void initListView(Context context, List<GridItemModel> headerItemList, List<T> items, OnListGridContainerCallBack<T> itemCallBack) {
        // With no items or no callback, only the header is shown.
        if (CollectionUtils.isEmpty(items) || itemCallBack == null) {
            return;
        }
        LinearLayout listItemLayout = new LinearLayout(context);
        listItemLayout.setOrientation(LinearLayout.VERTICAL);
        listItemLayout.setLayoutParams(mChildParam);
        addView(listItemLayout);

        for (int i = 0; i < items.size(); i++) {
            T model = items.get(i);

            // Row 0 takes the header's divider and background colors; later rows are white with
            // the default divider color. With three items, row 0 looks like the header and rows 1
            // and 2 are white.
            int dividerColor = i > 0 ? mDividerColorValue : mTopItemModel.getTopDividerColor();
            int bgColor = i > 0 ? Color.WHITE : mTopItemModel.getTopBgColor();
            listItemLayout.addView(generateChildItem(context, headerItemList, model, dividerColor, bgColor, itemCallBack, i));
            listItemLayout.addView(ListGridViewUtil
                    .generateHDividerItem(mContext, dividerColor, mHDividerParam));
        }
    }

    private View generateChildItem(Context context, List<GridItemModel> headerItemList, T obj, int dividerColor, int bgColor, OnListGridContainerCallBack<T> itemCallBack, int pos) {
        LinearLayout childItemLayout = new LinearLayout(context);
        childItemLayout.setGravity(Gravity.CENTER_VERTICAL);
        childItemLayout.setOrientation(LinearLayout.HORIZONTAL);
        childItemLayout.setLayoutParams(mChildParam);
        childItemLayout.setBackgroundColor(bgColor);
        childItemLayout.addView(ListGridViewUtil
                .generateVDividerItem(context, dividerColor, mVDividerParam));
        // Adds one cell per column model, chosen by styleType, and follows each cell with a
        // vertical divider.
        for (GridItemModel model : headerItemList) {
            if (model.getStyleType() == 2) {
                childItemLayout.addView(ListGridViewUtil.generateImageViewItem(context, model));
            } else if (model.getStyleType() == 1) {
                childItemLayout.addView(ListGridViewUtil.generateUnderLineClickTextViewItem(context, model));
            } else {
                childItemLayout.addView(ListGridViewUtil.generateTextViewItem(context, model, false));
            }
            childItemLayout.addView(ListGridViewUtil
                    .generateVDividerItem(context, dividerColor, mVDividerParam));
        }
        // The holder is created after all cells exist so id lookups can find them. The callback
        // first initializes the holder, then binds the model and its row index.
        ContainerViewHolder viewHolder = new ContainerViewHolder(childItemLayout);
        itemCallBack.initViewHolder(viewHolder);
        itemCallBack.onBindViewHolder(viewHolder, obj, pos);
        return childItemLayout;
    }

}
