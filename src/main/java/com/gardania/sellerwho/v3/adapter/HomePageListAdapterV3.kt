/*
 * Shows the home page menu as a BaseAdapter of plain string titles, each row with an icon and a
 * title, reusing rows through a ViewHolder kept in the view tag. A null list is replaced with an
 * empty one at construction.
 */
package com.gardania.sellerwho.v3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.gardania.sellerwho.R

class HomePageListAdapterV3(menuList: List<String>?) : BaseAdapter() {
    var menuList: List<String>? = null


    class ViewHolder {
        var sortLL: LinearLayout? = null
        var icon: ImageView? = null
        var title: TextView? = null
    }
    override fun getCount(): Int {
        return menuList?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        return menuList!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    init {
        this.menuList = if (menuList != null) menuList as List<String>? else ArrayList(0)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView: View? = convertView
        val holder: ViewHolder?
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context).inflate(R.layout.home_page_item, null)
            holder = ViewHolder()
            holder.sortLL = convertView.findViewById<View>(R.id.menu_item_ll) as LinearLayout
            holder.icon = convertView.findViewById<View>(R.id.icon) as ImageView
            holder.title = convertView.findViewById<View>(R.id.title) as TextView
            convertView.tag = holder
        } else {
            // The safe cast gives null if the tag is not a ViewHolder; the icon and title steps
            // below then do nothing.
            holder = convertView.tag as? ViewHolder
        }
        val menuItem = menuList!![position]
        // The icon depends only on position: row 0 gets the order list icon and every other row
        // the deduct goods icon, whatever the title says.
        if (position==0){
            holder?.icon?.setImageResource(R.drawable.order_list_icon)
        }else{
            holder?.icon?.setImageResource(R.drawable.deduct_goods)
        }
        // The title is the string at this position, set on each bind so a recycled row shows the
        // current item.
        if (holder?.title != null) holder.title?.text = menuItem


        return convertView
    }
}
