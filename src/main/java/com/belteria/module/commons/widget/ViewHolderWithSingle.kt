/*
 * Holds one item's binding and forwards root-view clicks, through OnMultiClickListener, to the
 * list click callback along with the binding, the clicked view, the bound item and its position.
 */
package com.belteria.module.commons.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.belteria.module.commons.utils.OnListItemClickCallBack
import com.belteria.module.commons.utils.OnMultiClickListener

class ViewHolderWithSingle<VB : ViewBinding, T>(
    val binding: VB, private var mItemClickCallBack: OnListItemClickCallBack<VB, T>?
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * Set by the adapter on each bind and used when adapterPosition is NO_POSITION.
     */
    var itemPosition = 0
    /**
     * Null until the first bind.
     */
    var item: T? = null

    init {
        binding.root.setOnClickListener(OnMultiClickListener(this));
    }

    override fun onClick(view: View) {
        if (mItemClickCallBack != null) {
            // 回调接口
            val position = adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: itemPosition
            mItemClickCallBack!!.onListItemClick(binding, view, item, position)
        }
    }

}
