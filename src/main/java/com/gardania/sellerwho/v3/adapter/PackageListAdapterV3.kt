/*
 * Feeds a list of PackageListItem records to an AdapterView, one row per item, each inflated from
 * package_item. Rows are recycled: a new row gets a ViewHolder whose child views are looked up
 * once and kept in the view's tag, and a reused row reads that holder back. getView then writes
 * the package serial, two bar-joined quantity pairs and the third-party case number into the held
 * views.
 */
package com.gardania.sellerwho.v3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.gardania.sellerwho.R
import com.gardania.sellerwho.util.NumUtil
import com.gardania.sellerwho.v3.model.PackageListItem
import com.gardania.sellerwho.v3.utils.ViewUtil

class PackageListAdapterV3 : BaseAdapter {
	var menuList: List<PackageListItem>? = null

	constructor( menuList: List<PackageListItem>?) {
		this.menuList = menuList

		// A null list is swapped for an empty one, so getCount returns 0 and no row is requested.
		if(this.menuList== null) {
			this.menuList = ArrayList(0)
		}
	}

	override fun getCount(): Int{
		return menuList?.size ?: 0
	}

	override fun getItem(position: Int): Any {
		return menuList!![position]
	}

	/**
	 * The id is just the position, so it names the slot, not the item in it.
	 */
	override fun getItemId(position: Int): Long {
		return position.toLong()
	}

	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		val rowView: View
		val holder: ViewHolder?

		if (convertView == null) {
			val inflater = LayoutInflater.from(parent.context)
			// With attachToRoot false, the parent's layout params apply, but the list view adds
			// the row itself.
			rowView = inflater.inflate(R.layout.package_item, parent, false)

			holder = ViewHolder()
			holder.sortLL = rowView.findViewById<View?>(R.id.menu_item_ll) as LinearLayout?
			holder.package_bar_data = rowView.findViewById<View?>(R.id.package_bar_data) as TextView?
			holder.item_data = rowView.findViewById<View?>(R.id.item_data) as TextView?
			holder.sku_data = rowView.findViewById<View?>(R.id.sku_data) as TextView?
			holder.thirdPackage = rowView.findViewById<View?>(R.id.third_package) as TextView?

			rowView.setTag(holder)
		} else {
			rowView = convertView
			// A tag that is not a ViewHolder makes holder null, and each later ?. call then skips
			// its write.
			holder = rowView.tag as? ViewHolder
		}

		val dto = menuList!![position]
		holder?.package_bar_data?.setText(dto.packageSerno)
		// Each pair joins two NumUtil.integerZeroString results with a bar, estimate value on the
		// left and the counted quantity on the right.
		holder?.item_data?.setText("%s|%s".format(
				NumUtil.integerZeroString(dto.estimateItemqty),NumUtil.integerZeroString( dto.itemQty)))
		holder?.sku_data?.setText("%s|%s".format(
				NumUtil.integerZeroString(dto.estimateMerchandiseQty), NumUtil.integerZeroString(dto.merchandiseQty)))

		ViewUtil.setText(holder?.thirdPackage, R.string.text_package_no_third_co,
				dto.thirdPartyCaseNo)

		return rowView
	}

	class ViewHolder {
		var package_bar_data: TextView? = null
		var item_data: TextView? = null
		var sku_data: TextView? = null
		var sortLL: LinearLayout? = null
		var thirdPackage: TextView? = null
	}
}
