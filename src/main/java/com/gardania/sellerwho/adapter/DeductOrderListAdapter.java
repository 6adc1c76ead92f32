/*
 * Backs a list of deduction orders: each row shows the order number, package count, order and
 * deduction statuses, and a product-line icon taken from a DeductOrderListDetail. The list given
 * to the constructor is held as is, with an empty list standing in for null. getCount, getItem and
 * getView all index into it by position. The activity is held only through a SoftReference, so
 * getView returns null instead of a row once that reference has been cleared.
 */
package com.gardania.sellerwho.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.model.task.deduct.DeductOrderListDetail;
import com.gardania.sellerwho.util.NumUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class DeductOrderListAdapter extends BaseAdapter {
    /**
     * Held softly so the adapter does not keep the activity reachable; every getView call must
     * re-check it.
     */
    private SoftReference<Activity> contextRef = null;

    private List<DeductOrderListDetail> mArrayList = null;

    public DeductOrderListAdapter(Activity act, List<DeductOrderListDetail> menuList) {
	contextRef = new SoftReference<Activity>(act);
	// The caller's list is kept by reference, not copied; null becomes an empty list so getCount
	// returns 0.
	mArrayList = menuList == null ? new ArrayList<DeductOrderListDetail>(0) : menuList;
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
	// Ids are just positions, so they shift when items are inserted or removed.
	return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	Activity context = this.contextRef.get();
	if (context != null) {
	    // A new row is inflated on every call; convertView is not reused.
	    View view = LayoutInflater.from(context).inflate(R.layout.deduct_order_item, null);
	    ViewHolder holder = new ViewHolder();
	    holder.sortLL = (LinearLayout) view.findViewById(R.id.menu_item_ll);
	    holder.order_no_data = (TextView) view.findViewById(R.id.order_no_data);
	    holder.package_num_text_data = (TextView) view.findViewById(R.id.package_num_text_data);
	    holder.order_status_data = (TextView) view.findViewById(R.id.order_status_data);
	    holder.deduct_status = (TextView) view.findViewById(R.id.deduct_status);
	    holder.icon_image = (ImageView) view.findViewById(R.id.icon_image);
	    view.setTag(holder);

	    DeductOrderListDetail orderListDetail = mArrayList.get(position);

	    holder.order_no_data.setText(orderListDetail.getWinitOrderNo());
	    holder.package_num_text_data.setText(NumUtil.integerZeroString(orderListDetail.getPackageQty()));

	    // -1 means no status, and the TextView then keeps its layout text; any other value goes to
	    // setText(int), so it must be a string resource id.
	    if (orderListDetail.getOrderStatus() != -1) {
		holder.order_status_data.setText(orderListDetail.getOrderStatus());
	    }

	    if (orderListDetail.getDeductionStatus() != -1) {
		holder.deduct_status.setText(orderListDetail.getDeductionStatus());
	    }

	    // Calling equals on the constant tolerates a null product line; values other than OW and
	    // SSW leave the layout's own image.
	    if ("OW".equals(orderListDetail.getWinitProductLine())) {
		holder.icon_image.setImageResource(R.drawable.product_line_one);
	    } else if ("SSW".equals(orderListDetail.getWinitProductLine())) {
		holder.icon_image.setImageResource(R.drawable.product_line_two);
	    }

	    return view;
	}

	return null;
    }

    static final class ViewHolder {
	LinearLayout sortLL;

	TextView order_no_data;

	TextView package_num_text_data;

	TextView order_status_data;

	TextView deduct_status;

	ImageView icon_image;
    }
}
