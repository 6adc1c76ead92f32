/*
 * Lists deduction package serial numbers in a BaseAdapter, one text view per row, recycling rows
 * through a ViewHolder stored in the view tag. The constructor turns a null list into an empty one
 * and points both menuList and mArrayList at that same list. All counting and binding read
 * mArrayList.
 */
package com.gardania.sellerwho.v3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.gardania.sellerwho.R
import com.gardania.sellerwho.v3.model.DeductionPackages

class DeductionPackageListAdapterV3(menuList: List<DeductionPackages>?) : BaseAdapter() {
    var menuList: List<DeductionPackages>? = null
    private var mArrayList: List<DeductionPackages>? = null

    class ViewHolder {
        var sortLL: LinearLayout? = null
        var package_bar: TextView? = null
    }

    override fun getCount(): Int {
        return mArrayList!!.size
    }

    override fun getItem(position: Int): Any {
        return mArrayList!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    init {
        this.menuList = if (menuList != null) menuList as List<DeductionPackages>? else ArrayList(0)
        // mArrayList is assigned only here, so assigning menuList later does not change the rows
        // shown.
        mArrayList = this.menuList
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val holder: ViewHolder?
        var convertView = convertView
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.context)
                .inflate(R.layout.deduct_package_item, parent, false)
            holder = ViewHolder()
            holder.sortLL = convertView.findViewById(R.id.menu_item_ll)
            holder.package_bar = convertView.findViewById(R.id.package_bar)
            convertView.tag = holder
        } else {
            // The safe cast yields null if the tag holds something else, and the bind below then
            // skips setting the text.
            holder = convertView.tag as? ViewHolder
        }
        val packageListItem = mArrayList!![position]
        // set text on views
        if (holder?.package_bar != null) holder.package_bar?.text =
            packageListItem.packageSerno
        return convertView
    }
}
