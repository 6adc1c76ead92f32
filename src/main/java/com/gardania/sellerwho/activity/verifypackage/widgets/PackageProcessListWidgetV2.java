/*
 * Shows a read-only package table with a three-column header and a list below it, using the
 * VerifyPackageModel from the v3.batch package. setListForm builds the adapter on its first call
 * and replaces the whole list on every later call. Each row shows the package number and the
 * getThirdSerno value with their endings highlighted in a red style, plus the verify status text.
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
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.util.StringUtil;
import com.gardania.sellerwho.v3.batch.VerifyPackageModel;

import java.util.ArrayList;
import java.util.List;

public class PackageProcessListWidgetV2 extends LinearLayout {

    private final Context mContext;
    private ListView mListView;

    private FormAdapter mFormAdapter;

    public PackageProcessListWidgetV2(Context context) {
        this(context, null);
    }

    public PackageProcessListWidgetV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PackageProcessListWidgetV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        setOrientation(VERTICAL);
        initHeaderView(context);
        initListView(context);
    }

    private void initHeaderView(Context context) {
        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_list_form_header_process, this, false);
        addView(headerView);

        TextView mTvTitle1 = headerView.findViewById(R.id.text_hint_1);
        TextView mTvTitle2 = headerView.findViewById(R.id.text_hint_2);
        TextView mTvTitle3 = headerView.findViewById(R.id.text_hint_3);
        mTvTitle1.setText(mContext.getString(R.string.text_form_package));
        mTvTitle2.setText(mContext.getString(R.string.text_package_no_third));
        mTvTitle3.setText(mContext.getString(R.string.text_status_verify));
    }

    private void initListView(Context context) {
        // List View
        mListView = new ListView(context);
        mListView.setDividerHeight(0);
        // With WRAP_CONTENT height, the list takes only the room its rows need below the header.
        mListView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(mListView);
    }

    public void setListForm(List<VerifyPackageModel> models) {
        if (mFormAdapter == null) {
            // The passed list itself becomes the backing list on the first call.
            mFormAdapter = new FormAdapter(models);
            mListView.setAdapter(mFormAdapter);
        } else {
            mFormAdapter.addItemsAndNotify(models);
        }
    }

    private static class FormAdapter extends BaseAdapter {

        private final List<VerifyPackageModel> mData;

        public FormAdapter(List<VerifyPackageModel> data) {
            this.mData = data == null ? new ArrayList<>() : data;
        }

        public void addItemsAndNotify(List<VerifyPackageModel> data) {
            // Takes a copy before clearing, because data may be the very list already backing the
            // adapter, and clearing it first would leave nothing to add back. The result always
            // replaces the old content, and a null argument leaves the list empty.
            List<VerifyPackageModel> source = data == null ? null : new ArrayList<>(data);
            mData.clear();
            if (source != null) {
                mData.addAll(source);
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
            ProcessViewHolder viewHolder;
            // Inflates a row and stores its holder only when there is no view to recycle; a reused
            // view is rebound through the holder kept in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_list_form_item_process, parent, false);
                viewHolder = new ProcessViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ProcessViewHolder) convertView.getTag();
            }

            VerifyPackageModel item = mData.get(position);
            viewHolder.setItem(context, item);
            return convertView;
        }
    }

    private static class ProcessViewHolder {

        private final TextView tvItem1;
        private final TextView tvItem2;
        private final TextView tvItem3;

        public ProcessViewHolder(View contentView) {
            this.tvItem1 = contentView.findViewById(R.id.text_item_1);
            this.tvItem2 = contentView.findViewById(R.id.text_item_2);
            this.tvItem3 = contentView.findViewById(R.id.text_item_3);
        }

        /**
         * Highlights the trailing end characters of text. Example: "ABCDEFGHIJ" with end 7 gives
         * start 3, so "DEFGHIJ" is red. Text no longer than end is styled whole. text must not be
         * null.
         */
        public static SpannableStringBuilder getEndTextStyle(Context context, String text, int end) {
            int count = text.length();
            int start = count > end ? count - end : 0;
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // Exclusive-inclusive flags extend the style to text inserted at the end of the span.
            builder.setSpan(CharacterStyle.wrap(new TextAppearanceSpan(context, R.style.text_style_red_28)), start, count, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            return builder;
        }

        public void setItem(Context context, VerifyPackageModel item) {
            this.tvItem1.setText(StringUtil.getEndTextStyle(context, item.getPackageSerno(), 3, 4, R.style.text_style_red_28));
            // Clearing the cell on empty input stops a recycled row from showing stale text.
            if (StringUtil.isNotEmpty(item.getThirdSerno())) {
                this.tvItem2.setText(getEndTextStyle(context, item.getThirdSerno(), 7));
            } else {
                this.tvItem2.setText(null);
            }
            // A missing status leaves the cell blank; otherwise the status's string resource is
            // shown.
            this.tvItem3.setText(item.getVerifyStatus() != null ? context.getString(item.getVerifyStatus().getStringResId()) : null);
        }
    }
}
