/*
 * Holds the request parameters for v3 task operations as an open, Serializable set of nullable
 * strings plus a nested ctx. Every field starts as null and is filled by callers, such as the
 * builders in CommandExt, before it is sent. Both username and userName exist, and those builders
 * set them to the same value.
 */
package com.gardania.sellerwho.v3.batch

import java.io.Serializable

/**
 * Subclasses such as PhotoCommand inherit every field. Because the class is Serializable, Java
 * serialization also needs CtxModel to be serializable whenever ctx is set.
 */
open class Command(var ctx: CtxModel? = null,
                   var customerCode: String? = null,
                   var username: String? = null,
                   var userName: String? = null,
                   var passWord: String? = null,

                   //工单号
                   var winitOrderNo: String? = null,
                   var operationType: String? = null,
                   var operationStep: String? = null,
                   //语言
                   var language: String? = null,
                   var warehouseId: String? = null,
                   //小包裹
                   var bindSubPackage: String? = null,
                   var subPackageSerno: String? = null,
                   var nextStep: String? = null,
                   var confirmCloseSubPackage: String? = null,
                   var serno: String? = null,
                   var packageSerno: String? = null,
                   var confirmPwd: String? = null,
                   //apk当前版本号
                   var apkCurVersion:String?=null,
                   var unique:String?=null,
                   var uniqueId:String?=null,
                   var taskStep:String?=null,
                   var taskNo:String?=null,


                   ) : Serializable {
    /**
     * //是否返厂
     */
    var isReturn: String? = null
    /**
     * 是否是模拟器
     */
    var isEmulator: String? = null//是否模拟器

    /**
     * Kotlin names the accessors of a property that starts with is as isReturn() and setReturn(),
     * so these explicit methods add the getIsReturn and setIsReturn names without a JVM signature
     * clash. The same holds for the other is-flags below.
     */
    fun setIsReturn(returnDeviation: String?) {
        this.isReturn = returnDeviation
    }

    fun getIsReturn(): String? {
        return isReturn
    }
    fun setIsEmulator(isEmulator: String?) {
        this.isEmulator = isEmulator
    }
    fun getIsEmulator(): String? {
        return isEmulator
    }

    var isConfirmSkuSizeException: String? = null
    fun getIsConfirmSkuSizeException(): String? {
        return isConfirmSkuSizeException
    }

    fun setIsConfirmSkuSizeException(isConfirmSkuSizeException: String?) {
        this.isConfirmSkuSizeException = isConfirmSkuSizeException
    }

    var isComplete: String? = null
    fun getIsComplete(): String? {
        return isComplete
    }

    fun setIsComplete(isComplete: String?) {
        this.isComplete = isComplete
    }

    var isCancel: String? = null
    fun getIsCancel(): String? {
        return isCancel
    }

    fun setIsCancel(isCancel: String?) {
        this.isCancel = isCancel
    }
}
