/*
 * Holds a package verification request with sizes and weight as strings, plus flags, counts,
 * selected order numbers and a page. The inspectionStatus string maps back to a VerifyStatus
 * constant, and two checks test the four measurement strings: one for null or empty values, one
 * for values that parse to zero or below.
 */
package com.gardania.sellerwho.v3.batch

import com.gardania.sellerwho.activity.verifypackage.VerifyStatus
import com.gardania.sellerwho.v3.model.Page
import com.gardania.sellerwho.v3.utils.NumberUtil
import java.io.Serializable

class VerifyPackageModel(
    var length: String? = null,//长
    var width: String? = null,//宽
    var height: String? = null,//高
    var weight: String? = null,//重
    var thirdSerno: String? = null,//预报编码
    var inspectionStatus: String? = null,//剔除类型
    var confirmCheckFail: String? = null,//确认检查失败
    var reInput:String? = null,//重新输入
    var goPackageDetailList: String? = null,//去到包裹详情
    var confirmFinish:String? = null,
    var pageVo: Page? = null,
    var packageQty: Int? = null,
    var estimatePackageQty: Int? = null,
    var selectOrderNoList:ArrayList<String>? = null,
    var selected:Boolean? = null,
    var finishCheck: String? = null,//完成检查
    var scanSerno: String? = null
):Command(),Serializable {
    /**
     * Scans VerifyStatus.values() in order and returns the first constant whose status equals
     * inspectionStatus, or null if none matches.
     */
    fun getVerifyStatus(): VerifyStatus? {
        for (status in VerifyStatus.values()) {
            if (status.status == this.inspectionStatus) {
                return status
            }
        }
        return null
    }

    /**
     * True if any of the four measurements is null or empty; a blank string such as " " counts as
     * filled here.
     */
    fun hasInputNullContent(): Boolean{
        return (length.isNullOrEmpty() || width.isNullOrEmpty() || height.isNullOrEmpty() || weight.isNullOrEmpty())
    }
    /**
     * One value at or below zero is enough: length "0" with the other three positive gives true.
     */
    fun hasInputZeroContent(): Boolean{
        return (NumberUtil.tryParseDouble(length) <= 0 || NumberUtil.tryParseDouble(width) <= 0 || NumberUtil.tryParseDouble(height) <= 0 || NumberUtil.tryParseDouble(weight) <= 0)
    }
}
