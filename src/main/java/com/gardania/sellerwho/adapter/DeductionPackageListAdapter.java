/*
 * Backs a list of deduction packages, showing each DeductionPackages item's package serial number
 * in one row. The constructor's list is used directly, with null replaced by an empty list, and
 * positions index straight into it. The activity is held through a SoftReference, and getView
 * returns null rather than a row once it has been cleared.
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
import com.gardania.sellerwho.model.task.deduct.DeductionPackages;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class DeductionPackageListAdapter extends BaseAdapter {
    private SoftReference<Activity> contextRef = null;

    private List<DeductionPackages> mArrayList = null;

    public DeductionPackageListAdapter(Activity act, List<DeductionPackages> menuList) {
	this.contextRef = new SoftReference<Activity>(act);
	this.mArrayList = menuList == null ? new ArrayList<DeductionPackages>(0) : menuList;
    }

    @Override
    public int getCount() {
	return this.mArrayList.size();
    }

    @Override
    public Object getItem(int position) {
	return this.mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
	return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	Activity context = this.contextRef.get();
	if (context != null) {
	    // Inflated against parent without attaching, so the row's layout parameters come from the
	    // list; a fresh row is built on each call.
	    View view = LayoutInflater.from(context).inflate(R.layout.deduct_package_item, parent, false);
	    ViewHolder holder = new ViewHolder();
	    holder.sortLL = (LinearLayout) view.findViewById(R.id.menu_item_ll);
	    holder.package_bar = (TextView) view.findViewById(R.id.package_bar);
	    view.setTag(holder);

	    DeductionPackages packageListItem = this.mArrayList.get(position);

	    holder.package_bar.setText(packageListItem.getPackageSerno());
	    return view;
	}

	// Reached only when the activity has been reclaimed.
	return null;
    }

    static final class ViewHolder {
	LinearLayout sortLL;

	TextView package_bar;
    }
}
