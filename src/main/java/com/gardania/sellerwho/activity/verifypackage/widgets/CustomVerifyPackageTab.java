/*
 * Tab strip over VerifyStatus values with no sliding indicator. Each tab is inflated from
 * tab_verify_package_item and titled from its status's string resource. Selecting a tab bolds its
 * title and toggles the tab's own line image.
 */
package com.gardania.sellerwho.activity.verifypackage.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.verifypackage.VerifyStatus;
import com.gardania.sellerwho.util.ViewUtil;

public class CustomVerifyPackageTab extends CustomTabScrollView<VerifyStatus>{

    public CustomVerifyPackageTab(Context context) {
        super(context);
    }

    public CustomVerifyPackageTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVerifyPackageTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Because this returns false, the base constructor registers no layout listener and no tab is
     * picked automatically; callers select one through setSelectedItemPosition.
     */
    @Override
    public boolean isVisibleIndicator() {
        return false;
    }

    @Override
    public View getTabItemView(ViewGroup parent, VerifyStatus itemContent, int position) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.tab_verify_package_item, parent, false);
        TextView textView = itemView.findViewById(R.id.tab_title);
        textView.setText(itemContent.getStringResId());
        ImageView imageLine = itemView.findViewById(R.id.image_line);
        return itemView;
    }

    @Override
    protected void updateTabItemViewWhenSelect(View itemView, int position, boolean isSelect) {
        TextView textView = itemView.findViewById(R.id.tab_title);
        // This is called with false for the previously selected tab, which returns that tab to the
        // plain typeface and hides its line.
        textView.setTypeface(isSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        ImageView imageLine = itemView.findViewById(R.id.image_line);
        ViewUtil.setINVisible(imageLine, isSelect);
    }
}
