/*
 * Turns raw sub-package serial numbers into unchecked row models and works out from those rows
 * which serials are selected and whether all or none are. Both predicates rest on
 * getSubPackageSelectedList, so they share its filtering rules.
 */
package com.gardania.sellerwho.v3.subpackage.vm

import androidx.lifecycle.ViewModel
import com.gardania.sellerwho.v3.subpackage.model.SubPackageDataModel

class ScanNewSubViewModel : ViewModel() {
    fun convertSubPackageList(
        subPackageList: List<String>?
    ): MutableList<SubPackageDataModel> {
        if (subPackageList.isNullOrEmpty()) {
            return ArrayList()
        }
        return subPackageList.map {
            SubPackageDataModel(isCheck = false, subPackageSerno = it)
        }.toMutableList()
    }

    fun getSubPackageSelectedList(
        subPackageList: List<SubPackageDataModel>?
    ): List<String> {
        if (subPackageList.isNullOrEmpty()) {
            return emptyList()
        }
        return subPackageList.filter {
            // A row that is checked but has a null or empty serial is dropped here, which is why
            // the non-null assertion below cannot throw.
            it.isCheck == true && !it.subPackageSerno.isNullOrEmpty()
        }.map {
            it.subPackageSerno!!
        }
    }

    fun allSubPackageSelected(subPackageList: List<SubPackageDataModel>?): Boolean {
        // An empty list gives 0 == 0, which is true. A null list compares 0 with -1 and gives
        // false. A checked row without a serial is not counted, so that list also gives false.
        return (getSubPackageSelectedList(subPackageList).size) == (subPackageList?.size ?: -1)
    }

    fun allNotSubPackageSelected(subPackageList: List<SubPackageDataModel>?): Boolean {
        return (getSubPackageSelectedList(subPackageList).isEmpty())
    }
}
