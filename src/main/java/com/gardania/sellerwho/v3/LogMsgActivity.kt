/*
 * Shows stored log entries in a scrolling list. onCreate inflates the layout and calls initView.
 * initView registers an observer on the view model's log LiveData, builds the RecyclerView
 * adapter, shows a wait indicator and asks the view model to query the data. When the LiveData
 * emits, the indicator is dismissed and the items go to the adapter. Each row shows a time and a
 * message, plus a detail text that tapping the row toggles and long-pressing copies to the
 * clipboard.
 */
package com.gardania.sellerwho.v3

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardania.sellerwho.R
import com.gardania.sellerwho.databinding.ActivityLogMsgBinding
import com.gardania.sellerwho.databinding.ItemLogMsgBinding
import com.gardania.sellerwho.util.ToastUtil
import com.gardania.sellerwho.v3.db.LogDataModel
import com.gardania.sellerwho.v3.utils.linearDecoration
import com.gardania.sellerwho.v3.vm.LogMsgViewModel
import com.belteria.module.commons.core.createModel
import com.belteria.module.commons.widget.AdapterWithSingleType
import com.belteria.module.commons.widget.ViewHolderWithSingle

class LogMsgActivity:SmqActivityV2() {
    private val viewModel: LogMsgViewModel by createModel(LogMsgViewModel::class)
    private lateinit var mBinding: ActivityLogMsgBinding
    var mAdapter: AdapterWithSingleType<ItemLogMsgBinding, LogDataModel>? = null
    var type = "msg"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_log_msg) as ActivityLogMsgBinding
        initView()
    }

    override fun initView() {
        super.initView()
        showBack()
        // The observer is registered before queryLogMsgData is called at the end of this method.
        // mAdapter is only assigned further down, so the safe call skips the update while it is
        // still null.
        viewModel.logMsgLiveData.observe(this) {
            dismissWait()
            mAdapter?.addItemWithNotify(it, true, true)
        }
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@LogMsgActivity)
            linearDecoration(R.dimen.common_measure_2dp, R.color.divider_color)
            mAdapter = object : AdapterWithSingleType<ItemLogMsgBinding, LogDataModel>() {
                override fun getItemViewBinding(
                    inflater: LayoutInflater,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemLogMsgBinding {
                    return ItemLogMsgBinding.inflate(inflater, parent, false)
                }

                @SuppressLint("SetTextI18n")
                override fun onItemBindViewHolder(
                    holder: ViewHolderWithSingle<ItemLogMsgBinding, LogDataModel>,
                    item: LogDataModel,
                    position: Int

                ) {
                    val itemBinding = holder.binding
                    val activity = this@LogMsgActivity
                    itemBinding.run {
                        time.text = item.time
                        msg.text = item.msg
                        detail.text = item.toString()
                        // Holders are recycled, so visibility is restored from the item on every
                        // bind. Without this, a reused row would keep the previous item's expanded
                        // or collapsed state.
                        detail.visibility = if (item.isVisible) View.VISIBLE else View.GONE
                        detail.setOnLongClickListener {
                            val cm = activity.getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
                            val mClipData = ClipData.newPlainText("Label", detail.text?.toString().toString())
                            cm?.setPrimaryClip(mClipData)
                            ToastUtil.showCenter(activity, "Copy Success")
                            // Returning false leaves the long click unconsumed, so other
                            // long-click handling on the view can still run after the copy.
                            false
                        }
                        root.setOnClickListener {
                            val visible = detail.visibility == View.VISIBLE
                            // The toggle is stored on the item so that the next bind reproduces it
                            // through the visibility line above.
                            item.isVisible = !visible
                            detail.visibility =
                                if (detail.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        }
                    }
                }
            }
            adapter = mAdapter
        }
        // The wait indicator stays up until the LiveData observer dismisses it.
        showWait()
        viewModel.queryLogMsgData(this)
    }

    override fun onBack(v: View?) {
        super.onBack(v)
        finish()
    }
}
