/*
 * Backs an inspection package list: each row shows a PackageListItem's package serial number plus
 * its item and SKU counts. The list handed to the constructor is read by position without copying,
 * and null is replaced by an empty list. The activity sits behind a SoftReference, so getView
 * returns null once it has been cleared.
 */
package com.gardania.sellerwho.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.model.task.inspection.PackageListItem;
import com.gardania.sellerwho.util.NumUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class PackageListAdapter extends BaseAdapter {
    private SoftReference<Activity> contextRef = null;

    private List<PackageListItem> mArrayList = null;

    public PackageListAdapter(Activity act, List<PackageListItem> menuList) {
	contextRef = new SoftReference<Activity>(act);
	mArrayList = menuList == null ? new ArrayList<PackageListItem>(0) : menuList;
    }

    @Override
    public int getCount() {
	return mArrayList.size();
    }

    @Override
    public Object getItem(int position) {
	return mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
	return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	Activity context = this.contextRef.get();
	if (context != null) {
	    // A fresh row is built per call; inflating with parent and false applies the list's layout
	    // params without attaching the view.
	    View view = LayoutInflater.from(context).inflate(R.layout.package_item, parent, false);
	    ViewHolder holder = new ViewHolder();
	    holder.sortLL = (LinearLayout) view.findViewById(R.id.menu_item_ll);
	    holder.package_bar_data = (TextView) view.findViewById(R.id.package_bar_data);
	    holder.item_data = (TextView) view.findViewById(R.id.item_data);
	    holder.sku_data = (TextView) view.findViewById(R.id.sku_data);
	    view.setTag(holder);

	    PackageListItem packageListItem = mArrayList.get(position);

	    holder.package_bar_data.setText(packageListItem.getPackageSerno());
	    // The estimated count comes first, then the actual one, each passed through
	    // NumUtil.integerZeroString and joined by a bar; strings of 12 and 10 give 12|10.
	    holder.item_data.setText(String.format("%s|%s", NumUtil.integerZeroString(packageListItem.getEstimateItemqty()), NumUtil.integerZeroString(packageListItem.getItemQty())));
	    // Same estimated|actual layout, here for the merchandise quantities shown in the SKU
	    // column.
	    holder.sku_data.setText(String.format("%s|%s", NumUtil.integerZeroString(packageListItem.getEstimateMerchandiseQty()), NumUtil.integerZeroString(packageListItem.getMerchandiseQty())));

	    return view;
	}

	return null;
    }

    static final class ViewHolder {
	LinearLayout sortLL;

	TextView package_bar_data;

	TextView item_data;

	TextView sku_data;
    }
}
