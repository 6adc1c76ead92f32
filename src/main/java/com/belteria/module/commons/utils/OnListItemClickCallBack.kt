package com.belteria.module.commons.utils

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Click on a row of an AdapterWithSingleType list.
 */
interface OnListItemClickCallBack<VB : ViewBinding, T> {
    fun onListItemClick(binding: VB, view: View, item: T?, position: Int)
}
