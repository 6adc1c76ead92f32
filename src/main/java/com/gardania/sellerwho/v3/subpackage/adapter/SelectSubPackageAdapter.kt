/*
 * Binds each sub-package row to a checkbox and a barcode label. Checkbox changes are written back
 * into the row's model, and then the callback receives the whole adapter so the owner can recount
 * the selection.
 */
package com.gardania.sellerwho.v3.subpackage.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardania.sellerwho.R
import com.gardania.sellerwho.v3.subpackage.model.SubPackageDataModel

class SelectSubPackageAdapter(val callback: (adapter: SelectSubPackageAdapter) -> Unit) :
    BaseQuickAdapter<SubPackageDataModel, BaseViewHolder>(
        R.layout.app_select_sub_package_adapter
    ) {
    override fun convert(holder: BaseViewHolder, item: SubPackageDataModel) {
        val mCheckBox = holder.getView<CheckBox>(R.id.profit_check)
        // Detaching the old listener first stops the isChecked assignment on a recycled view from
        // firing the listener left by the previous row.
        mCheckBox.setOnCheckedChangeListener(null)
        mCheckBox.isChecked = item.isCheck == true
        val subPackageSerno = item.subPackageSerno
        holder.setText(R.id.item_barcode, subPackageSerno ?: "")
        mCheckBox.tag = item
        mCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.tag is SubPackageDataModel) {
                (buttonView.tag as SubPackageDataModel).isCheck = isChecked
            }
            callback(this)
        }
    }

}
