/*
 * Feeds a ListView-style BaseAdapter with deduction order rows, reusing inflated rows through a
 * ViewHolder kept in each view's tag. The constructor replaces a null list with an empty one, so
 * getCount and getView start from a non-null menuList. For each position, getView fills the order
 * number, package quantity, two status texts and a product line icon.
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
import com.gardania.sellerwho.util.NumUtil
import com.gardania.sellerwho.v3.model.DeductOrderListDetail

class DeductOrderListAdapterV3(menuList: List<DeductOrderListDetail>?) : BaseAdapter() {
    /**
     * Public and mutable; replacing it changes what getCount and getView read, and nothing here
     * notifies the list view.
     */
    var menuList: List<DeductOrderListDetail>? = null

    /**
     * Caches a row's child views so findViewById runs once per inflated row, not on every bind.
     */
    class ViewHolder {
        var sortLL: LinearLayout? = null
        var icon_image: ImageView? = null
        var order_no_data: TextView? = null
        var package_num_text_data: TextView? = null
        var order_status_data: TextView? = null
        var deduct_status: TextView? = null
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
        // A null argument becomes an empty list, so the adapter starts with zero rows.
        this.menuList = if (menuList != null) menuList as List<DeductOrderListDetail>? else ArrayList(0)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView: View? = convertView
        val holder: ViewHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context)
                .inflate(R.layout.deduct_order_item, parent, false)
            holder = ViewHolder()
            holder.sortLL = convertView.findViewById(R.id.menu_item_ll)
            holder.order_no_data = convertView.findViewById(R.id.order_no_data)
            holder.package_num_text_data = convertView.findViewById(R.id.package_num_text_data)
            holder.order_status_data = convertView.findViewById(R.id.order_status_data)
            holder.deduct_status = convertView.findViewById(R.id.deduct_status)
            holder.icon_image = convertView.findViewById(R.id.icon_image)
            // Storing the holder in the tag lets the else branch recover it when the list view
            // hands this row back for reuse.
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        val orderListDetail = menuList!![position]
        if (holder.order_no_data != null) {
            holder.order_no_data?.text = orderListDetail.winitOrderNo
        }
        if (holder.package_num_text_data != null) {
            holder.package_num_text_data?.text =
                NumUtil.integerZeroString(orderListDetail.packageQty)
        }
        // A resource lookup of -1 means no known status, so the text is blanked instead of keeping
        // a recycled row's old value.
        if (orderListDetail.getOrderStatusRes() != -1) {
            if (holder.order_status_data != null) {
                holder.order_status_data?.text = orderListDetail.orderStatus
            }
        } else {
            if (holder.order_status_data != null) {
                holder.order_status_data?.text = ""
            }
        }
        if (orderListDetail.getDeductionStatusRes() != -1) {
            if (holder.deduct_status != null) {
                holder.deduct_status?.text = orderListDetail.deductionStatus
            }
        } else {
            if (holder.deduct_status != null) {
                holder.deduct_status?.text = ""
            }
        }
        // "OW" and "SSW" each pick their own drawable; any other product line clears the image, so
        // a reused row does not keep an old icon.
        if ("OW" == orderListDetail.winitProductLine) {
            if (holder.icon_image != null) {
                holder.icon_image?.setImageResource(R.drawable.product_line_one)
            }
        } else if ("SSW" == orderListDetail.winitProductLine) {
            if (holder.icon_image != null) {
                holder.icon_image?.setImageResource(R.drawable.product_line_two)
            }
        } else {
            if (holder.icon_image != null) {
                holder.icon_image?.setImageBitmap(null)
            }
        }
        return convertView
    }
}
