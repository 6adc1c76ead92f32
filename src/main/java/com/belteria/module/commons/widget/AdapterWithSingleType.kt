/*
 * Builds a RecyclerView adapter for a single ViewBinding type on top of AdapterWithBase.
 * Subclasses supply the binding and fill it for each item. This class creates holders that carry
 * the click callback, and on each bind it records the item and position on its holder so clicks
 * can report them.
 */
package com.belteria.module.commons.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.belteria.module.commons.utils.OnListItemClickCallBack

abstract class AdapterWithSingleType<VB : ViewBinding, T>(
    var mItemClickCallBack: OnListItemClickCallBack<VB, T>? = null
) : AdapterWithBase<T, ViewHolderWithSingle<VB, T>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolderWithSingle<VB, T> {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = getItemViewBinding(inflater, parent, viewType)
        // The callback is passed as it stands at creation, so reassigning mItemClickCallBack later
        // does not reach holders that already exist.
        val viewHolder = ViewHolderWithSingle(itemBinding, mItemClickCallBack)
        onInitFromViewHolderCreated(viewHolder, viewType)
        return viewHolder
    }

    abstract fun getItemViewBinding(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): VB

    override fun onBindViewHolder(
        holder: ViewHolderWithSingle<VB, T>, position: Int
    ) {
        val dataItem = getItem(position)
        // Stored before the subclass bind so the holder's click handler can report this item and
        // position.
        holder.itemPosition = position
        holder.item = dataItem
        onItemBindViewHolder(holder, dataItem, position)
    }

    abstract fun onItemBindViewHolder(
        holder: ViewHolderWithSingle<VB, T>, item: T, position: Int
    )

    open fun onInitFromViewHolderCreated(
        holder: ViewHolderWithSingle<VB, T>, viewType: Int
    ) {

    }

}
