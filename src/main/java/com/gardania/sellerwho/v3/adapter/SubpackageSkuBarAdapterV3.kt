/*
 * Feeds SubpackageSkuBarListVo records to an AdapterView, one subpackage_skubar row each, showing
 * merchandiseSerno and estimateItemQty. It recycles rows like the package adapter: a new row
 * caches its child views in a ViewHolder stored in the tag, a reused row reads that holder back,
 * and a null input list counts as empty.
 */
package com.gardania.sellerwho.v3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.gardania.sellerwho.R
import com.gardania.sellerwho.v3.model.SubpackageSkuBarListVo

class SubpackageSkuBarAdapterV3 : BaseAdapter {
	var menuList: List<SubpackageSkuBarListVo>? = null
	constructor(menuList: List<SubpackageSkuBarListVo>?) {
		this.menuList = menuList
		if( this.menuList == null ) {
			this.menuList = ArrayList(0)
		}
	}

	override fun getCount(): Int{
		return menuList?.size?:0
	}

	override fun getItem(position: Int): Any {
		return menuList!![position]
	}

	override fun getItemId(position: Int): Long {
		return position.toLong()
	}

	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		val rowView: View
		val holder: ViewHolder?
		if (convertView == null) {
			val inflater = LayoutInflater.from(parent.context)
			rowView = inflater.inflate(R.layout.subpackage_skubar, parent, false)
			holder = ViewHolder()
			holder.sortLL =rowView.findViewById<View?>(R.id.menu_item_ll) as LinearLayout?
			holder.sku = rowView.findViewById<View?>(R.id.sku) as TextView?
			holder.number = rowView.findViewById<View?>(R.id.number) as TextView?
			rowView.setTag(holder)
		} else {
			rowView = convertView
			// If the tag holds no ViewHolder, the safe cast gives null and both text writes are
			// skipped.
			holder = rowView.getTag() as? ViewHolder
		}
		val dto = menuList!![position]
		holder?.sku?.text = dto.merchandiseSerno
		// estimateItemQty goes into the text as is, without the NumUtil conversion the package
		// adapter applies.
		holder?.number?.text = dto.estimateItemQty
		return rowView
	}

	class ViewHolder {
		var sku: TextView? = null
		var number: TextView? = null
		var sortLL: LinearLayout? = null
	}
}
