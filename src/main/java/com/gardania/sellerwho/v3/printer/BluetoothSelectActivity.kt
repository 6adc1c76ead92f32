/*
 * Lists the Bluetooth devices reported by BluetoothUtils and lets the user pick one by tapping a
 * row. Save writes the picked device's name and address through BluetoothUtils and closes the
 * screen. The row click handler and the save button share mSelModelPos, where -1 means nothing is
 * picked. That value is an adapter position used to index items directly, so both lists must stay
 * in the same order.
 */
package com.gardania.sellerwho.v3.printer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.gardania.sellerwho.R
import com.gardania.sellerwho.databinding.ActivityBluetoothSelectBinding
import com.gardania.sellerwho.databinding.AdapterBluetoothDeviceListBinding
import com.gardania.sellerwho.util.ToastUtil
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.model.BlueToothModel
import com.gardania.sellerwho.v3.utils.BluetoothUtils
import com.gardania.sellerwho.v3.utils.linearDecoration
import com.belteria.module.commons.widget.AdapterWithSingleType
import com.belteria.module.commons.widget.ViewHolderWithSingle

class BluetoothSelectActivity : SmqActivityV2() {

    private lateinit var mBinding: ActivityBluetoothSelectBinding

    companion object {

        /**
         * Opens the screen with no extras; the result is persisted rather than returned to the
         * caller.
         */
        fun jumpBluetoothSelectAct(context: Context) {
            val intent = Intent(context, BluetoothSelectActivity::class.java)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initData, because initData reads mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bluetooth_select)
        initData()
    }

    override fun initData() {
        super.initData()
        showBack()
        setTaskTitle(R.string.inspection_title)

        initRecyclerView()

        mBinding.save.setOnClickListener {
            if (mSelModelPos == -1) {
                ToastUtil.showCenter(this, R.string.no_configuration_err)
                return@setOnClickListener
            }
            // items is null when no adapter was found, which leads to the same error toast as
            // having no selection.
            val itemModel: BlueToothModel? = items?.get(mSelModelPos)
            itemModel ?: run {
                ToastUtil.showCenter(this, R.string.no_configuration_err)
                return@setOnClickListener
            }
            // A missing name or address is stored as an empty string.
            BluetoothUtils.saveBlueToothDeviceName(this, itemModel.name ?: "")
            BluetoothUtils.saveBlueToothDeviceAddress(this, itemModel.address ?: "")
            ToastUtil.showCenter(this, R.string.configuration)
            finish()
        }
    }

    internal var mSelModelPos = -1
    private var items: List<BlueToothModel>? = null

    private fun initRecyclerView() {
        // Get the local Bluetooth adapter
        val bluetoothAdapter = BluetoothUtils.checkBlueToothAdapter(this) ?: return
        items = BluetoothUtils.getBlueToothConnectedList(bluetoothAdapter)

        mBinding.recycler.apply {
            layoutManager = LinearLayoutManager(this@BluetoothSelectActivity)
            linearDecoration(R.dimen.common_measure_3dp, R.color.divider_color)
            val mAdapter = object : AdapterWithSingleType<AdapterBluetoothDeviceListBinding, BlueToothModel>() {

                override fun getItemViewBinding(
                    inflater: LayoutInflater,
                    parent: ViewGroup,
                    viewType: Int
                ): AdapterBluetoothDeviceListBinding =
                    AdapterBluetoothDeviceListBinding.inflate(inflater, parent, false)

                override fun onItemBindViewHolder(
                    holder: ViewHolderWithSingle<AdapterBluetoothDeviceListBinding, BlueToothModel>,
                    item: BlueToothModel,
                    position: Int
                ) {
                    holder.binding.apply {
                        tvName.text = item.name
                        tvSubName.text = item.address
                        // Only connectState 1 shows the label; any other value clears it, which
                        // matters because rows are reused.
                        connectState.text = if (item.connectState == 1) getString(R.string.bluetooth_has_select) else null
                        itemContainer.isSelected = item.select

                        // Selecting a row marks it, unmarks the previous one and rebinds every row
                        // so the highlights update. Example: with row 2 selected, tapping row 0
                        // sets row 0 selected, clears row 2 and stores 0.
                        root.setOnClickListener {
                            // Tapping the row that is already selected changes nothing.
                            if (position == mSelModelPos) {
                                return@setOnClickListener
                            }
                            item.select = true
                            if (mSelModelPos != -1) {
                                mAdapterData[mSelModelPos].select = false
                            }
                            notifyAllItem()
                            // The position is stored only after the previous row has been cleared,
                            // because clearing reads the old value.
                            mSelModelPos = position
                        }
                    }
                }
            }
            adapter = mAdapter
            mAdapter.addItemWithNotify(items, isReset = true, isNotify = true)
        }
    }

    /**
     * Leaving the screen this way saves nothing, and any selection is lost.
     */
    override fun onBack(v: View?) {
        super.onBack(v)
        finish()
    }
}
