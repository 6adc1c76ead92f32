/*
 * Shows a table of pending verification orders: a header row with a select-all checkbox and four
 * column titles, then a pull-to-refresh list with a load-more footer. Callers feed pages of
 * VerifyPackageModel through setListForm, either appending or resetting, and drive the refresh and
 * loading indicators through pass-through setters. Selection is kept on the models themselves: the
 * header checkbox and each row checkbox write isSelected, and getCheckListSerno and
 * getCheckListCount read it back. The row callback is captured when the adapter is first created,
 * so setListFormCallBack must be called before the first setListForm.
 */
package com.gardania.sellerwho.activity.verifypackage.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.verifypackage.VerifyPackageModel;
import com.gardania.sellerwho.activity.verifypackage.VerifyStatus;
import com.gardania.sellerwho.layout.RefreshLayout;
import com.gardania.sellerwho.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class PackagePendingListWidget extends LinearLayout {

    private final Context mContext;
    private RefreshLayout mRefreshLayout;
    private ListView mListView;
    private ProgressBar mProgressBar;
    private TextView mLoadMorText;
    private View mListViewFooter;

    private FormAdapter mFormAdapter;
    /**
     * Reused result list: getCheckListSerno and getCheckListCount both clear and refill it, so a
     * list returned earlier changes on the next call to either method.
     */
    private final List<String> mSelectSerno = new ArrayList<>();
    /**
     * Handed to the adapter only when setListForm first creates it; setting it later does not
     * reach the existing adapter or its rows.
     */
    private OnListFormCallBack mCallBack;

    public PackagePendingListWidget(Context context) {
        this(context, null);
    }

    public PackagePendingListWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The header is added before the refresh layout, so in this vertical layout it sits above the
     * list and does not scroll with it.
     */
    public PackagePendingListWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        setOrientation(VERTICAL);
        initHeaderView(context);
        initListView(context);
    }

    public void setListFormCallBack(OnListFormCallBack callBack) {
        this.mCallBack = callBack;
    }

    private void initHeaderView(Context context) {
        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_list_form_header, this, false);
        addView(headerView);

        CheckBox mCheckBox = headerView.findViewById(R.id.check_box);
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // No adapter exists until the first setListForm, so toggling the header before
                // data arrives changes nothing.
                if (mFormAdapter != null) {
                    mFormAdapter.changeCheckItems(isChecked);
                }
            }
        });

        TextView mTvTitle1 = headerView.findViewById(R.id.text_hint_1);
        TextView mTvTitle2 = headerView.findViewById(R.id.text_hint_2);
        TextView mTvTitle3 = headerView.findViewById(R.id.text_hint_3);
        TextView mTvTitle4 = headerView.findViewById(R.id.text_hint_4);
        mTvTitle1.setText(mContext.getString(R.string.text_form_order));
        mTvTitle2.setText(mContext.getString(R.string.text_form_emt_package_count));
        mTvTitle3.setText(mContext.getString(R.string.text_form_act_package_count));
        mTvTitle4.setText(mContext.getString(R.string.text_form_handling));
    }

    private void initListView(Context context) {
        mRefreshLayout = new RefreshLayout(context);
        mRefreshLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mRefreshLayout.setColorSchemeResources(R.color.red, R.color.yellow, R.color.green, R.color.gray, R.color.white);
        addView(mRefreshLayout);
        // List View
        mListView = new ListView(context);
        mListView.setDividerHeight(0);
        mListView.setVerticalScrollBarEnabled(false);
        mListView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mRefreshLayout.addView(mListView);
        // ListView Footer
        mListViewFooter = LayoutInflater.from(context).inflate(R.layout.list_footer, mListView, false);
        mProgressBar = mListViewFooter.findViewById(R.id.pull_to_refresh_load_progress);
        mLoadMorText = mListViewFooter.findViewById(R.id.pull_to_refresh_loadmore_text);
        mListView.addFooterView(mListViewFooter);
        ViewUtil.setVisible(mListViewFooter, false);
    }

    /**
     * Passing true shows the load-empty text and hides the spinner; passing false shows the
     * loading text with the spinner visible.
     */
    public void setEnd(boolean isEnd) {
        mLoadMorText.setText(isEnd ? R.string.text_load_empty : R.string.loading);
        ViewUtil.setVisible(mProgressBar, !isEnd);
    }

    public void setListViewFooterVisible(boolean visible) {
        ViewUtil.setVisible(mListViewFooter, visible);
    }

    public void setOnLoadListener(RefreshLayout.OnLoadListener listener) {
        mRefreshLayout.setOnLoadListener(listener);
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mRefreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public void setLoading(boolean loading) {
        mRefreshLayout.setLoading(loading);
    }

    /**
     * The first call wraps models in a new adapter and ignores reset. Later calls append to the
     * adapter's list, or replace its content when reset is true.
     */
    public void setListForm(List<VerifyPackageModel> models, boolean reset) {
        if (mFormAdapter == null) {
            mFormAdapter = new FormAdapter(models, mCallBack);
            mListView.setAdapter(mFormAdapter);
        } else {
            mFormAdapter.addItemsAndNotify(models, reset);
        }
    }

    /**
     * Returns true as soon as any loaded row has a package quantity above zero. Returns false when
     * there is no adapter or no such row.
     */
    public boolean hasActVerifyCount() {
        if (mFormAdapter != null) {
            for (VerifyPackageModel item : mFormAdapter.getData()) {
                if (item.getPackageQty() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public List<String> getCheckListSerno() {
        mSelectSerno.clear();
        if (mFormAdapter != null) {
            for (VerifyPackageModel item : mFormAdapter.getData()) {
                if (item.isSelected()) {
                    mSelectSerno.add(item.getWinitOrderNo());
                }
            }
        }
        return mSelectSerno;
    }

    /**
     * Sums estimated and actual quantities over selected rows and, as a side effect, refills
     * mSelectSerno with their order numbers. Example: selected rows with estimates 2 and 3 and
     * actuals 1 and 3 give (5, 4). Returns null before any data is set, rather than (0, 0).
     */
    public Pair<Integer, Integer> getCheckListCount() {
        if (mFormAdapter != null) {
            int totalEmtCount = 0;
            int totalActCount = 0;
            mSelectSerno.clear();
            for (VerifyPackageModel item : mFormAdapter.getData()) {
                if (item.isSelected()) {
                    totalEmtCount += item.getEstPackageQtyValue();
                    totalActCount += item.getActPackageQtyValue();
                    mSelectSerno.add(item.getWinitOrderNo());
                }
            }
            return Pair.create(totalEmtCount, totalActCount);
        }
        return null;
    }

    public interface OnListFormCallBack {
        void onPackageListClick(VerifyPackageModel orderInfo);
    }

    /**
     * A row is selectable only when its inspection status is not CHECKED and its package quantity
     * is above zero. The same rule decides whether the row checkbox is drawn and which rows
     * select-all marks.
     */
    private static boolean showsCheckBox(VerifyPackageModel item) {
        return !VerifyStatus.CHECKED.getStatus().equals(item.getInspectionStatus()) && item.getPackageQty() > 0;
    }

    private static class FormAdapter extends BaseAdapter {

        private final List<VerifyPackageModel> mData;
        private final OnListFormCallBack mCallBack;

        public FormAdapter(List<VerifyPackageModel> data, OnListFormCallBack callBack) {
            // Keeps the caller's list reference when it is non-null, so later adds and clears act
            // on that same list.
            this.mData = data == null ? new ArrayList<>() : data;
            this.mCallBack = callBack;
        }

        public List<VerifyPackageModel> getData() {
            return mData;
        }

        /**
         * With clear true the list is emptied before appending. A null data list appends nothing,
         * but the views are still refreshed.
         */
        public void addItemsAndNotify(List<VerifyPackageModel> data, boolean clear) {
            if (clear) {
                mData.clear();
            }
            if (data != null) {
                mData.addAll(data);
            }
            notifyDataSetChanged();
        }

        /**
         * Checking marks only rows that show a checkbox and unselects the rest; unchecking clears
         * every row.
         */
        private void changeCheckItems(boolean checkAll) {
            if (getCount() == 0) return;
            for (VerifyPackageModel itemData : mData) {
                itemData.setSelected(checkAll && showsCheckBox(itemData));
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            FormViewHolder viewHolder;
            // Rows are recycled: a new view stores its holder as its tag, and a reused view gets
            // its holder back from the tag and is rebound to the current position.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_list_form_item, parent, false);
                viewHolder = new FormViewHolder(convertView, mCallBack);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (FormViewHolder) convertView.getTag();
            }

            VerifyPackageModel item = mData.get(position);
            viewHolder.setItem(item);
            return convertView;
        }
    }

    private static class FormViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        private VerifyPackageModel mItem;
        private final CheckBox checkBox;
        private final TextView tvItem1;
        private final TextView tvItem2;
        private final TextView tvItem3;
        private final TextView tvItem4;
        private final OnListFormCallBack callBack;

        public FormViewHolder(View contentView, OnListFormCallBack callBack) {
            this.checkBox = contentView.findViewById(R.id.check_box);
            this.checkBox.setOnCheckedChangeListener(this);
            this.tvItem1 = contentView.findViewById(R.id.text_item_1);
            this.tvItem2 = contentView.findViewById(R.id.text_item_2);
            this.tvItem3 = contentView.findViewById(R.id.text_item_3);
            this.tvItem4 = contentView.findViewById(R.id.text_item_4);
            // Only the fourth column is clickable, and a click reports the row's bound model to
            // the callback.
            this.tvItem4.setOnClickListener(this);
            this.callBack = callBack;
        }

        public void setItem(VerifyPackageModel item) {
            // The item must be assigned before the setChecked call below. setChecked fires
            // onCheckedChanged, which writes to mItem, so binding first keeps a recycled view from
            // writing into the previous row's model.
            this.mItem = item;

            boolean showCheckBox = showsCheckBox(item);
            if (showCheckBox) {
                this.checkBox.setChecked(item.isSelected());
            }
            ViewUtil.setINVisible(checkBox, showCheckBox);
            this.tvItem1.setText(item.getWinitOrderNo());
            this.tvItem2.setText(String.valueOf(item.getEstimatePackageQty()));
            this.tvItem3.setText(String.valueOf(item.getPackageQty()));

            this.tvItem4.setTag(item.getWinitOrderNo());
        }

        @Override
        public void onClick(View v) {
            if (this.callBack != null && mItem != null) {
                this.callBack.onPackageListClick(mItem);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Both user taps and the programmatic setChecked in setItem land here, which keeps the
            // model's selection in step with the box.
            mItem.setSelected(isChecked);
        }
    }
}
