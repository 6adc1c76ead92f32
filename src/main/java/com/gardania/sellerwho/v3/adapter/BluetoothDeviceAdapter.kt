/*
 * Shows Bluetooth device entries in a RecyclerView, inflating one view-binding row per holder and
 * filling it by position from dataList. The list is held by reference, so a caller that changes it
 * must notify the adapter itself for the rows to update.
 */
package com.gardania.sellerwho.v3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardania.sellerwho.R
import com.gardania.sellerwho.databinding.AdapterBluetoothDeviceListBinding
import com.gardania.sellerwho.v3.model.BlueToothModel

class BluetoothDeviceAdapter(val dataList: ArrayList<BlueToothModel>) :
    RecyclerView.Adapter<BaseViewHolder<AdapterBluetoothDeviceListBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AdapterBluetoothDeviceListBinding> {
        val binding = AdapterBluetoothDeviceListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<AdapterBluetoothDeviceListBinding>,
        position: Int
    ) {
        // view binding
        val data = dataList[position]
        holder.binding.apply {
            tvName.text = data.name
            tvSubName.text = data.address
            // Only a connectState of exactly 1 shows the selected label; any other value sets
            // null, which also clears text left on a recycled row.
            connectState.text = if (data.connectState == 1)
                root.context.getString(R.string.bluetooth_has_select) else null
            itemContainer.isSelected = data.select
        }
    }
}
