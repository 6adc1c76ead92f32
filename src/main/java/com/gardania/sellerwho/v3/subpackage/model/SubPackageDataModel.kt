/*
 * Holds one sub-package serial number and whether the user has checked it.
 */
package com.gardania.sellerwho.v3.subpackage.model

data class SubPackageDataModel(var isCheck: Boolean? = false, var subPackageSerno: String? = null)
