/*
 * Abstract horizontally scrolling tab strip for a list of items of type T. setTabList asks the
 * subclass for one view per item, tags each with its index and adds it to a horizontal row built
 * by requestContainerView. Clicks come back through onClick and onTabItemClick into
 * setSelectedItemPosition, which restyles the old and new tabs, scrolls the new one toward the
 * centre and moves the optional indicator. Row child order, list order and the integer tags must
 * stay in step, because one position indexes all three.
 */
package com.gardania.sellerwho.activity.verifypackage.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.util.ViewUtil;

import java.util.List;

public abstract class CustomTabScrollView<T> extends HorizontalScrollView implements View.OnClickListener {

    /**
     * Element i is shown by child i of mLinearLayout, and that child carries tag i.
     */
    private List<T> mTabList;
    /**
     * -1 means no tab is selected; setTabList resets it to this.
     */
    private int mSelectedPosition = -1;
    private LinearLayout mLinearLayout;//tab item外层容器
    private View mTabIndicatorView;//下划线指示器
    /**
     * Cached fallback width, read from Constant.screenWidth the first time it is needed.
     */
    private int mScreenWidth;
    private OnTabSelectedListener<T> mTabSelectedListener;

    public CustomTabScrollView(Context context) {
        this(context, null);
    }

    public CustomTabScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs inside the superclass constructor, before subclass fields are set, so
        // overrides of isVisibleIndicator must return a fixed answer.
        if (isVisibleIndicator()) {
            registerListener();
        }
        requestContainerView();
    }

    private void registerListener() {
        // Runs on the first global layout only. If an indicator exists and the first tab has a
        // measured width, it shows the indicator and clicks that tab, so position 0 is selected
        // and onDifferentTabSelected fires. The listener is removed either way, so tabs set after
        // the first layout are not selected automatically.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (mTabIndicatorView != null) {
                    View firstItemView = mLinearLayout.getChildAt(0);
                    if (firstItemView != null && firstItemView.getWidth() > 0) {
                        ViewUtil.setVisible(mTabIndicatorView, true);
                        firstItemView.performClick();
                    }
                }
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    public void requestContainerView() {

        // Clears any earlier container so this can be called again; the new row is empty until
        // setTabList is called.
        removeAllViews();

        if (isVisibleIndicator()) {
            // Indicator mode builds a vertical column with the tab row on top and the indicator
            // view, if the subclass supplies one, under it.
            LinearLayout containerView = new LinearLayout(getContext());
            LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            containerView.setLayoutParams(containerParams);
            containerView.setOrientation(LinearLayout.VERTICAL);
            containerView.setGravity(Gravity.CENTER_VERTICAL);

            mLinearLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLinearLayout.setLayoutParams(params);
            mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            containerView.addView(mLinearLayout);

            mTabIndicatorView = getTabIndicatorView(containerView);
            if (mTabIndicatorView != null) {
                ViewUtil.setINVisible(mTabIndicatorView, false);
                containerView.addView(mTabIndicatorView);
            }
            addView(containerView);
        } else {
            // Without an indicator, the tab row is the only child; it fills the height and centres
            // the tabs vertically.
            mLinearLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLinearLayout.setLayoutParams(params);
            mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            mLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
            addView(mLinearLayout);
        }

    }

    @Override
    public void onClick(View v) {
        // Only views that setTabList has tagged are treated as tabs.
        if (v.getTag() != null) {
            onTabItemClick(v);
        }
    }

    /**
     * 成员选择时的更新view样式
     * @param itemView
     * @param position
     * @param isSelect
     */
    abstract protected void updateTabItemViewWhenSelect(View itemView, int position, boolean isSelect);

    abstract protected View getTabItemView(ViewGroup parent, T item, int position);

    protected View getTabIndicatorView(ViewGroup parent) {
        return null;
    }

    protected boolean isVisibleIndicator() {
        return true;
    }

    protected boolean isFixMode() {
        return false;
    }

    /**
     * In fixed mode every tab gets the same width, so the tabs together span the strip instead of
     * scrolling. The height is kept, or set to wrap_content when the view has no params yet.
     */
    protected void updateTabItemViewByTabMode(View itemView, int tabCount) {
        if (isFixMode()) {
            int choiceSize = (int) getItemWidth(tabCount);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(choiceSize, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams.width = choiceSize;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    protected void onTabItemClick(View view) {
        if (view.getTag() instanceof Integer) {
            int position = (Integer) view.getTag();
            setSelectedItemPosition(position, true);

        }
    }

    public void setSelectedItemPosition(int position, boolean isCallBack) {
        if (mTabList == null || mTabList.isEmpty()) {
            return;
        }
        // Selecting the current tab again fires onSameTabSelected whatever isCallBack says, and
        // changes no styling.
        if (mSelectedPosition != -1 && position == mSelectedPosition) {//点中同一个
            if (mTabSelectedListener != null) {
                mTabSelectedListener.onSameTabSelected(position, mTabList.get(position));
            }
        } else {//点不同的

            // Position must lie within the list; views are found by child index, which works
            // because setTabList adds them in list order.
            if (mSelectedPosition != -1) {//有选中项,把前一个选中项的效果去除
                View selectItemView = mLinearLayout.getChildAt(mSelectedPosition);
                updateTabItemViewWhenSelect(selectItemView, mSelectedPosition, false);
            }

            View selectedItem = mLinearLayout.getChildAt(position);

            updateTabItemViewWhenSelect(selectedItem, position, true);

            // Scrolling and the indicator move use the views' current left and width, so they only
            // take effect correctly after the row has been laid out.
            updateTabItemViewOffset(selectedItem, mTabIndicatorView);

            mSelectedPosition = position;

            // With isCallBack false, callers can select a tab without notifying the listener;
            // clicks always pass true.
            if (mTabSelectedListener != null && isCallBack) {
                mTabSelectedListener.onDifferentTabSelected(position, mTabList.get(position));
            }
        }
    }

    /**
     * 将选中项滚动到居中,并更新下划线View的位置
     */
    protected void updateTabItemViewOffset(View itemView, View stripView) {

        if (itemView == null) return;

        int itemWidth = itemView.getWidth();
        int itemLeft = itemView.getLeft();
        int strLeft = getWidth();
        // Scrolls so the tab's centre sits at the strip's centre. For a tab with left 600 and
        // width 200 in a strip 1000 wide, the scroll is 600 - (500 - 100) = 200.
        float leftOffset = itemLeft - (strLeft / 2.0f - itemWidth / 2.0f);
        smoothScrollTo((int) leftOffset, 0);

        updateIndicatorViewOffset(itemView, stripView);

    }

    /**
     * 更新下划线View的位置
     */
    protected void updateIndicatorViewOffset(View itemView, View stripView) {

        if (itemView == null) return;

        if (stripView != null) {
            int itemWidth = itemView.getWidth();
            int itemLeft = itemView.getLeft();
            int strWidth = stripView.getWidth();
            float strLeft = stripView.getLeft();
            // Centres the indicator under the tab by shifting it by the distance from its current
            // left. For a tab with left 300 and width 200 and an indicator 40 wide, the new left
            // is 380, so an indicator at 0 moves by 380.
            float newStrLeft = (itemLeft + itemWidth / 2.0f) - strWidth / 2.0f;
            int offsetLeft = (int) (newStrLeft - strLeft);
            stripView.offsetLeftAndRight(offsetLeft);
        }

    }

    /**
     * 固定模式计算出每个item宽度
     *
     * @param tabCount
     * @return
     */
    protected float getItemWidth(int tabCount) {
        // Divides the strip's width by the tab count, or the cached screen width before the strip
        // is measured. For example, 1080 across 4 tabs gives 270.125, which the caller truncates
        // to 270.
        if (getWidth() > 0) {
            return (getWidth() + 0.5f) / tabCount;
        } else {
            return (getScreenWidth() + 0.5f) / tabCount;
        }

    }

    protected int getScreenWidth() {
        if (mScreenWidth == 0) {
            mScreenWidth = Constant.screenWidth;
        }
        return mScreenWidth;
    }

    public List<T> getTabList() {
        return mTabList;
    }

    /**
     * tabList must not be null. Every tab view is rebuilt, and no tab is selected until the next
     * selection.
     */
    public void setTabList(List<T> tabList) {
        this.mTabList = tabList;
        // The old index would point into the new list, so it is cleared; callers select a tab
        // afterwards if they need one.
        mSelectedPosition = -1;
        mLinearLayout.removeAllViews();

        int tabCount = tabList.size();

        for (int i = 0; i < tabCount; i++) {
            View itemView = getTabItemView(mLinearLayout, tabList.get(i), i);
            if (isFixMode()) {
                updateTabItemViewByTabMode(itemView, tabCount);
            }
            // onTabItemClick reads this tag back as the position.
            itemView.setTag(i);
            itemView.setOnClickListener(this);
            mLinearLayout.addView(itemView);

        }
    }

    public T getSelectedItem() {
        // Returns null until a tab is selected, and again after each setTabList.
        if (mSelectedPosition != -1) {
            return mTabList.get(mSelectedPosition);
        }
        return null;
    }

    public interface OnTabSelectedListener<T> {
        void onDifferentTabSelected(int position, T t);

        void onSameTabSelected(int position, T t);
    }

    public void setTabSelectedListener(OnTabSelectedListener<T> tabSelectedListener) {
        this.mTabSelectedListener = tabSelectedListener;
    }

}
