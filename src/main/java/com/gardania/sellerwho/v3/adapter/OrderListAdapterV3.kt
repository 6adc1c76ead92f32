/*
 * Binds order rows for a ListView: each row shows a product line marker, the order number,
 * estimated and actual package and item quantities, and order and inspection status texts. Rows
 * are inflated once and reused through a ViewHolder kept in the view tag. getView rewrites every
 * field on each bind, so a recycled row shows only the current order. A null list given to the
 * constructor becomes an empty one.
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
import com.gardania.sellerwho.v3.model.OrderListDetail

class OrderListAdapterV3(menuList: List<OrderListDetail>?) : BaseAdapter() {
    /**
     * Public and mutable; getView indexes it with !!, so it must stay non-null while the list view
     * asks for rows.
     */
    var menuList: List<OrderListDetail>? = null

    /**
     * One holder per inflated row caches the nine child views looked up by id.
     */
    class ViewHolder {
        var sortLL: LinearLayout? = null
        var line1: ImageView? = null
        var order_no_data: TextView? = null
        var package_num_text_data: TextView? = null
        var package_num_text_data_actual: TextView? = null
        var item_num_text_data_actual: TextView? = null
        var item_num_text_data: TextView? = null
        var order_status_data: TextView? = null
        var inspect_status_data: TextView? = null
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
        this.menuList = if (menuList != null) menuList as List<OrderListDetail>? else ArrayList(0)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView: View? = convertView
        val holder: ViewHolder?
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context)
                .inflate(R.layout.order_item, parent, false)
            holder = ViewHolder()
            holder.sortLL = convertView.findViewById(R.id.menu_item_ll)
            holder.order_no_data = convertView.findViewById(R.id.order_no_data)
            holder.package_num_text_data = convertView.findViewById(R.id.package_num_text_data)
            holder.package_num_text_data_actual = convertView.findViewById(R.id.package_num_text_data_actual)
            holder.item_num_text_data_actual = convertView.findViewById(R.id.item_num_text_data_actual)
            holder.item_num_text_data = convertView.findViewById(R.id.item_num_text_data)
            holder.order_status_data = convertView.findViewById(R.id.order_status_data)
            holder.inspect_status_data = convertView.findViewById(R.id.inspect_status_data)
            holder.line1=convertView.findViewById(R.id.line1)
            convertView.tag = holder
        } else {
            // The safe cast gives null if the tag is not a ViewHolder; every step below checks the
            // holder and then skips its field.
            holder = convertView.tag as? ViewHolder
        }
        val orderListDetail = menuList!![position]
        // Only product line "OW" gets product_line_one; every other value gets product_line_two,
        // so this image is never cleared.
        if ("OW" == orderListDetail.winitProductLine) {
            if (holder?.line1 != null) {
                holder.line1?.setImageResource(R.drawable.product_line_one)
            }
        }else{
            if (holder?.line1 != null) {
                holder.line1?.setImageResource(R.drawable.product_line_two)
            }
        }
        if (holder?.order_no_data != null) {
            holder.order_no_data?.text = orderListDetail.winitOrderNo
        }
        if (holder?.package_num_text_data != null) {
            // Estimated quantities go to the plain fields, and the actual packageQty and itemQty
            // go to the _actual fields, each formatted by NumUtil.integerZeroString.
            holder.package_num_text_data?.text =
                NumUtil.integerZeroString(orderListDetail.estimatePackageqty)
        }
        if (holder?.package_num_text_data_actual != null) {
            holder.package_num_text_data_actual?.text =
                NumUtil.integerZeroString(orderListDetail.packageQty)
        }
        if (holder?.item_num_text_data != null) {
            holder.item_num_text_data?.text =
                NumUtil.integerZeroString(orderListDetail.estimateItemqty)
        }

        if (holder?.item_num_text_data_actual != null) {
            holder.item_num_text_data_actual?.text =
                NumUtil.integerZeroString(orderListDetail.itemQty)
        }
        // A statusRes of -1 marks an unknown status and blanks the text; otherwise the status
        // string itself is shown.
        if (orderListDetail.statusRes != -1) {
            if (holder?.order_status_data != null) {
                holder.order_status_data?.text = orderListDetail.status
            }
        } else {
            holder?.order_status_data?.text = ""
        }
        // The same rule applies to inspection: -1 blanks the text, and any other value shows
        // inspectionStatus.
        if (orderListDetail.inspectionStatusRes != -1) {
            if (holder?.inspect_status_data != null) {
                holder.inspect_status_data?.text = orderListDetail.inspectionStatus
            }
        } else {
            holder?.inspect_status_data?.text = ""
        }
        return convertView
    }
}
