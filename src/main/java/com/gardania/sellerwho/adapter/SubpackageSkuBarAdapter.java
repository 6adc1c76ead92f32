/*
 * Backs a list of SKU entries for a subpackage, showing each SubpackageSkuBarListVo's merchandise
 * serial number beside its estimated item quantity. The constructor's list is used by reference,
 * with null treated as empty, and every method indexes it by position. The activity is held
 * through a SoftReference, and once it is cleared getView returns null instead of a row.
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
import com.gardania.sellerwho.command.SubpackageSkuBarListVo;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class SubpackageSkuBarAdapter extends BaseAdapter {
    private SoftReference<Activity> contextRef = null;

    private List<SubpackageSkuBarListVo> mArrayList = null;

    public SubpackageSkuBarAdapter(Activity act, List<SubpackageSkuBarListVo> menuList) {
	contextRef = new SoftReference<Activity>(act);
	mArrayList = menuList == null ? new ArrayList<SubpackageSkuBarListVo>(0) : menuList;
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
	// Position doubles as the id, so ids change when the list is reordered.
	return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	Activity context = this.contextRef.get();
	if (context != null) {
	    // A new row is inflated on every call, without reusing convertView.
	    View view = LayoutInflater.from(context).inflate(R.layout.subpackage_skubar, parent, false);
	    ViewHolder holder = new ViewHolder();
	    holder.sortLL = (LinearLayout) view.findViewById(R.id.menu_item_ll);
	    holder.sku = (TextView) view.findViewById(R.id.sku);
	    holder.number = (TextView) view.findViewById(R.id.number);
	    view.setTag(holder);

	    SubpackageSkuBarListVo item = mArrayList.get(position);

	    holder.sku.setText(item.getMerchandiseSerno());
	    // The quantity goes straight to setText without the NumUtil formatting the other adapters
	    // apply to counts.
	    holder.number.setText(item.getEstimateItemQty());

	    return view;
	}

	return null;
    }

    static final class ViewHolder {
	LinearLayout sortLL;

	TextView sku;

	TextView number;
    }
}
