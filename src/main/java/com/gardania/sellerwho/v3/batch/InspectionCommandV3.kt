/*
 * Carries the fields one inspection request sends: scan, item and package serial numbers, measured
 * and estimated sizes and weight, deduction codes and string flags that answer confirmation
 * prompts. Every field is nullable and defaults to null, so a caller fills only what a given step
 * needs. It extends Command and is Serializable. Three confirmation flags sit in the class body
 * rather than the constructor, each with an explicit get/set pair.
 */
package com.gardania.sellerwho.v3.batch

import java.io.Serializable

/**
 * Quantities such as inputQty and itemQtyInMerchandise are strings, while sizes, weight and volume
 * are Doubles.
 */
class InspectionCommandV3(
    var deviceUniqueId: String? = null,
    var itemSerno: String? = null,
    var scanSerno: String? = null,
    var inspectionStatus: String? = null,//剔除类型
    var inputQty: String? = null,//数量
    var scop: String? = null,
    var pageVo: PageCommandV3? = null,
    var length: Double? = null,//长
    var width: Double? = null,//宽
    var height: Double? = null,//高
    var weight: Double? = null,//重
    var lastPackageSerno: String? = null,//最后的pakcage
    var lastItemSerno: String? = null,//最后的item
    var packageLevel: String? = null,
    var volume: Double? = null,//体积
    var packageSkuTotalWeight: Double? = null,//包裹总重量
    var packageSkuTotalVolume: Double? = null,//包裹总体积
    var deductionNo: String? = null,//抵扣码
    var validationCode: String? = null,//验证码
    var deductionStatus: String? = null,//抵扣状态
    var merchandiseSerno: String? = null,//货品编码(种类)
    var itemQtyInMerchandise: String? = null,//在货品种类中超件的数量
    var comfirmFlag: String? = null,//货品重复扫描弹框确认
    var closeSubPackage: String? = null,//关闭/打开小包裹
    var selectOperateType: String? = null,//选择操作方式
    var finishInspection: String? = null,
    var estimateLength: Double? = null,//计算的长
    var estimateWidth: Double? = null,//计算的宽
    var estimateHeight: Double? = null,//计算的高
    var estimateWeight: Double? = null,//计算的重
    var confirmClosePackageFlag: String? = null,//关闭小包裹
    var overWeightIntercept: String? = null,//超重拦截
    var subPackagesList: List<String>? = null
) : Command(), Serializable {
    //抵扣码确认弹框
    var isConfirmDelItem:String? = null
    //确定首次校验
    var isConfirm:String? = null
    /// 尺寸为0确认 添加货品异常驳回
    var isConfirmMerchandiseSpecException:String? = null

    // Kotlin compiles a property named isConfirmDelItem to JVM accessors isConfirmDelItem() and
    // setConfirmDelItem(), so this explicit getIsConfirmDelItem/setIsConfirmDelItem pair adds
    // other names without a clash; the two pairs below work the same way.
    fun getIsConfirmDelItem(): String? {
        return isConfirmDelItem
    }

    fun setIsConfirmDelItem(isConfirmDelItem: String?) {
        this.isConfirmDelItem = isConfirmDelItem
    }

    fun getIsConfirm(): String? {
        return isConfirm
    }

    fun setIsConfirm(isConfirm: String?) {
        this.isConfirm = isConfirm
    }


    fun getIsConfirmMerchandiseSpecException(): String? {
        return isConfirmMerchandiseSpecException
    }

    fun setIsConfirmMerchandiseSpecException(isConfirmMerchandiseSpecException: String?) {
        this.isConfirmMerchandiseSpecException = isConfirmMerchandiseSpecException
    }

}
