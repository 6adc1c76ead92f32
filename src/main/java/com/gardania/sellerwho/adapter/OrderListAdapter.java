/*
 * Backs an inspection order list: each row shows the order number, estimated and actual package
 * and item counts, order and inspection statuses, and a product-line icon taken from an
 * OrderListDetail. The constructor's list is held by reference, with null becoming empty, and
 * getCount, getItem and getView all read it by position. Counts pass through
 * NumUtil.integerZeroString before display. The activity is held only softly, so getView yields
 * null once it has been reclaimed.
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
import com.gardania.sellerwho.model.task.inspection.OrderListDetail;
import com.gardania.sellerwho.util.NumUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseAdapter {
    private SoftReference<Activity> contextRef = null;

    private List<OrderListDetail> mArrayList = null;

    public OrderListAdapter(Activity act, List<OrderListDetail> menuList) {
	contextRef = new SoftReference<Activity>(act);
	// Not copied: later edits to the caller's list are what the adapter reads.
	mArrayList = menuList == null ? new ArrayList<OrderListDetail>(0) : menuList;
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
	    // Every call inflates a new row and ignores convertView; the holder only groups this row's
	    // views.
	    View view = LayoutInflater.from(context).inflate(R.layout.order_item, parent, false);
	    ViewHolder holder = new ViewHolder();
	    holder.sortLL = (LinearLayout) view.findViewById(R.id.menu_item_ll);
	    holder.order_no_data = (TextView) view.findViewById(R.id.order_no_data);
	    holder.package_num_text_data = (TextView) view.findViewById(R.id.package_num_text_data);
	    holder.package_num_text_data_actual = (TextView) view.findViewById(R.id.package_num_text_data_actual);
	    holder.item_num_text_data_actual = (TextView) view.findViewById(R.id.item_num_text_data_actual);
	    holder.item_num_text_data = (TextView) view.findViewById(R.id.item_num_text_data);
	    holder.order_status_data = (TextView) view.findViewById(R.id.order_status_data);
	    holder.inspect_status_data = (TextView) view.findViewById(R.id.inspect_status_data);
	    holder.line1 = (ImageView) view.findViewById(R.id.line1);
	    view.setTag(holder);

	    OrderListDetail orderListDetail = mArrayList.get(position);

	    // equals is called on the product line itself, so a null value throws here; any value
	    // other than OW, including SSW, gets the second icon.
	    if (orderListDetail.getWinitProductLine().equals("OW")) {
		holder.line1.setImageResource(R.drawable.product_line_one);
	    } else {
		holder.line1.setImageResource(R.drawable.product_line_two);
	    }

	    holder.order_no_data.setText(orderListDetail.getWinitOrderNo());
	    // Each pair puts the estimated figure in one TextView and the actual figure in its _actual
	    // partner.
	    holder.package_num_text_data.setText(NumUtil.integerZeroString(orderListDetail.getEstimatePackageqty()));
	    holder.package_num_text_data_actual.setText(NumUtil.integerZeroString(orderListDetail.getPackageQty()));

	    holder.item_num_text_data.setText(NumUtil.integerZeroString(orderListDetail.getEstimateItemqty()));
	    holder.item_num_text_data_actual.setText(NumUtil.integerZeroString(orderListDetail.getItemQty()));

	    // -1 marks an absent status and leaves the layout's text; other values go to setText(int)
	    // and are looked up as string resource ids.
	    if (orderListDetail.getStatus() != -1) {
		holder.order_status_data.setText(orderListDetail.getStatus());
	    }

	    if (orderListDetail.getInspectionStatus() != -1) {
		holder.inspect_status_data.setText(orderListDetail.getInspectionStatus());
	    }

	    return view;
	}

	return null;
    }

    static final class ViewHolder {
	LinearLayout sortLL;

	TextView order_no_data;

	TextView package_num_text_data;

	TextView package_num_text_data_actual;

	TextView item_num_text_data;

	TextView item_num_text_data_actual;

	TextView order_status_data;

	TextView inspect_status_data;

	ImageView line1;
    }
}
