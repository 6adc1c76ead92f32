/*
 * Supplies the home page menu rows to a list view from a list of title strings. Each row view is
 * inflated once, and its child views are kept in a holder stored in the view's tag, so recycled
 * rows are rebound without further lookups.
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

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Menu rows of the home page: row 0 gets the order list icon, every other row the deduction icon.
 */
public class HomePageListAdapter extends BaseAdapter {
    /**
     * A soft reference so the adapter does not keep the activity alive; once it is cleared,
     * getView returns the given convertView unchanged, which may be null.
     */
    private SoftReference<Activity> contextRef = null;

    private List<String> mArrayList = null;

    public HomePageListAdapter(Activity act, List<String> menuList) {
        contextRef = new SoftReference<Activity>(act);
        // A null menu list becomes an empty list, so getCount returns 0; a non-null list is used
        // as given, not copied.
        mArrayList = menuList == null ? new ArrayList<String>(0) : menuList;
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
        // The item id is simply the row position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Activity context = this.contextRef.get();
        if (context == null) {
            return convertView;
        }
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent but false leaves attaching the row to the list view
            // itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.home_page_item, parent, false);
            holder = new ViewHolder();
            holder.sortLL = (LinearLayout) convertView.findViewById(R.id.menu_item_ll);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The icon is set on every bind because a recycled view may still carry the other icon.
        if (position == 0) {
            holder.icon.setImageResource(R.drawable.order_list_icon);
        } else {
            holder.icon.setImageResource(R.drawable.deduct_goods);
        }
        holder.title.setText(mArrayList.get(position));
        return convertView;
    }

    static final class ViewHolder {
        LinearLayout sortLL;

        ImageView icon;

        TextView title;
    }
}
