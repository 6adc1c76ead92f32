/*
 * Keeps an adapter's items in one in-memory list and offers add, remove and notify helpers over
 * it. Every add goes through addItem, which also passes the item to the addViewTypeWithItem hook,
 * and bulk adds first let checkResetData decide whether to clear. Plain add and remove calls
 * change only the list. RecyclerView hears of a change only through the WithNotify variants or the
 * notify methods.
 */
package com.belteria.module.commons.widget

import androidx.recyclerview.widget.RecyclerView

abstract class AdapterWithBase<T, VH : RecyclerView.ViewHolder?> : RecyclerView.Adapter<VH>() {

    /**
     * Backing list for the adapter: the item count and positions map straight onto its indices, so
     * callers that change it directly must send their own notifications.
     */
    val mAdapterData: ArrayList<T> = ArrayList()

    override fun getItemCount(): Int {
        return mAdapterData.size
    }

    fun getItem(position: Int): T {
        return mAdapterData[position]
    }

    /**
     * Open so subclasses can clear extra state along with the list; both bulk add overloads call
     * it before adding.
     */
    open fun checkResetData(reset: Boolean) {
        if (reset) {
            mAdapterData.clear()
        }
    }

    fun addItem(item: T) {
        mAdapterData.add(item)
        addViewTypeWithItem(item)
    }

    fun addItem(position: Int, item: T) {
        mAdapterData.add(position, item)
        addViewTypeWithItem(item)
    }

    /**
     * Called after each item is stored by both addItem overloads, so it runs on every add path;
     * the default does nothing.
     */
    open fun addViewTypeWithItem(item: T) {}

    fun addItemWithNotify(item: T, isNotify: Boolean = false) {
        addItem(item)
        if (isNotify)
            // After the add, the new item sits at the last index: a list of 4 grows to 5 and
            // position 4 is notified.
            notifyItemInserted(itemCount - 1)
    }

    fun addItemWithNotify(item: T, position: Int, isNotify: Boolean = false) {
        addItem(position, item)
        if (isNotify) notifyItemInserted(position)
    }

    /**
     * Defaults to resetting but not notifying, unlike the Collection overload, which notifies by
     * default.
     */
    fun addItemWithNotify(items: Array<T>?, isReset: Boolean = true, isNotify: Boolean = false) {
        if (items.isNullOrEmpty()) {
            // Null or empty input clears the list only when it holds items and isReset and
            // isNotify are both true; with isNotify false the old items stay.
            if (itemCount > 0 && isReset && isNotify) {
                mAdapterData.clear()
                notifyAllItem()
            }
        } else {
            checkResetData(isReset)
            items.forEach { item ->
                addItem(item)
            }
            if (isNotify) notifyAllItem()
        }
    }

    fun addItemWithNotify(
        items: Collection<T>?, isReset: Boolean = true, isNotify: Boolean = true
    ) {
        if (items.isNullOrEmpty()) {
            if (itemCount > 0 && isReset && isNotify) {
                mAdapterData.clear()
                notifyAllItem()
            }
        } else {
            checkResetData(isReset)
            items.forEach { item ->
                addItem(item)
            }
            if (isNotify) notifyAllItem()
        }
    }

    fun removeItem(item: T) {
        mAdapterData.remove(item)
    }

    fun removeItem(index: Int) {
        mAdapterData.removeAt(index)
    }

    fun removeLast(): T {
        return mAdapterData.removeLast()
    }

    /**
     * Drops every item from startPosition to the end: with size 6 and start 4 it removes index 5,
     * then index 4. A start at or past the size removes nothing, and no notification is sent.
     */
    fun removeRange(startPosition: Int) {
        // Remove from the end so the remaining indices stay valid
        for (index in mAdapterData.size - 1 downTo startPosition) {
            mAdapterData.removeAt(index)
        }
    }

    private fun checkRemoveNotifyData(position: Int, isNotify: Boolean) {
        if (isNotify) notifyItemRemoved(position)
    }

    fun removeItemWithNotify(item: T, isNotify: Boolean = false): Boolean {
        // The index is read before removal, since it can't be found afterwards; with duplicates,
        // indexOf and remove both act on the first match.
        val position = mAdapterData.indexOf(item)
        val removeState = mAdapterData.remove(item)
        if (removeState) checkRemoveNotifyData(position, isNotify)
        return removeState
    }

    fun removeItemWithNotify(position: Int, isNotify: Boolean = false): T? {
        var removeItem: T? = null
        // A position out of range leaves the list untouched and returns null.
        if (position in 0 until itemCount) {
            removeItem = mAdapterData.removeAt(position)
            checkRemoveNotifyData(position, isNotify)
        }
        return removeItem
    }

    fun notifyAllItem() {
        notifyDataSetChanged()
    }

    fun notifyAllRange() {
        // Reports a content change for every current position but no change in count, so it fits
        // updates that keep the size.
        notifyItemRangeChanged(0, itemCount)
    }

}
