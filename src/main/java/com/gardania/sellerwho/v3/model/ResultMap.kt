package com.gardania.sellerwho.v3.model

import com.gardania.sellerwho.R
import com.gardania.sellerwho.v3.batch.VerifyPackageModel
import java.io.Serializable

/**
 * 任务步骤返回的结果数据，每个字段默认为空
 */
data class ResultMap(
    var winitOrderNo: String? = null,//货件编号
    var customerCode: String? = null,//卖家代码
    var operationType: String? = null,//操作类型
    var deductionNo: String? = null,//抵扣码

    var packageSerno: String? = null,//包裹编号
    var merchandiseSerno: String? = null,//商品编号
    var itemSerno: String? = null,//商品流水号
    var subPackageSerno: String? = null,//子包裹流水
    var thirdPartyCaseNo: String? = null,
    var thirdCaseNo: String? = null,//第三方包裹号
    var merchandiseCode: String? = null,
    var merchandiseCodeThird: String? = null,
    var cnName: String? = null,//中文品名
    var packageLevel: String? = null,

    var popTips: String? = null,//弹窗内容
    var popType: String? = null,//弹窗类型
    var showBackBtn: String? = null,
    var showInputQty: String? = null,
    var showPrintPackage: String? = null,
    var isHasPackingList: String? = null,//是否有装箱单
    var priorityShelf: String? = null,//是否优先上架
    var isOpenMixExcessSkuQtyValidate: String? = null,//是否开启混装超量SKU数量校验
    var packageLabelPath: String? = null,//箱单面单地址
    var subPackageLabelPath: String? = null,//子包面单地址

    var qty: String? = null,//客户确认包裹箱内数量
    var limitQty: String? = null,//是否超量
    var scannedQty: String? = null,//已扫描数量
    var bindSubPackageItemQty: String? = null,//完整包裹绑定子包裹总sku的数量

    var status: String? = null,//订单状态
    var inspectionStatus: String? = null,//检验状态
    var orderStatus: String? = null,//运单状态
    var winitProductLine: String? = null,//产品线
    var warehouseEntryType: String? = null,//入库类型
    var winitProductName: String? = null,//产品名称
    var transportType: String? = null,//物流运输类型
    var destinationWarehouseName: String? = null,//目的仓库名称

    var packageQty: Int? = null,//总包裹数量
    var estimatePackageQty: Int? = null,//报关单申报的包裹数量
    var itemQty: Int? = null,//商品数量
    var estimateItemQty: Int? = null,//报关单申报
    var merchandiseQty: Int? = null,//商品数量（PKG）
    var estimateMerchandiseQty: Int? = null,//报关单申报的SKU数量
    var inspectingPackageCount: Int? = null,//检验中的包裹数量
    var itemQtyInMerchandise: Int? = null,//包裹SKU数量
    var estimateItemQtyInMerchandise: Int? = null,//报关申报的sku数量
    var estimateCheckPackageQty: Int? = null,//预估检查包裹数量
    var actualCheckPackageQty: Int? = null,//实际检查包裹数量

    var length: Double? = null,
    var width: Double? = null,
    var height: Double? = null,
    var weight: Double? = null,
    var volume: Double? = null,
    var estimateLength: Double? = null,
    var estimateWidth: Double? = null,
    var estimateHeight: Double? = null,
    var estimateWeight: Double? = null,
    var packageSkuTotalWeight: Double? = null,//包裹SKU真实总重量
    var packageSkuTotalVolume: Double? = null,//包裹SKU真实总体积

    var pages: OrderListMsg? = null,//入库单分页
    var page: DeductOrderListMsg? = null,//抵扣单分页
    var orderCount: OrderCount? = null,
    var packageList: ArrayList<PackageListItem>? = null,//检验中的包裹列表
    var list: ArrayList<DeductionPackages>? = null,//抵扣包裹列表
    var merchandiseVoList: ArrayList<SubpackageSkuBarListVo>? = null,//总包裹内每个SKU商品的信息
    var subPackagesList: ArrayList<String>? = null,//子包裹列表
    var checkOrderList: ArrayList<VerifyPackageModel>? = null,//运单信息列表
    var packageSizePackageInfoVos: ArrayList<VerifyPackageModel>? = null,//包裹信息列表
    var packageCheckResultPop: String? = null,

    var collectType: String? = null,//采集类型
    var showCollectBatchInputBox: String? = null,
    var showCollectProductionDateInputBox: String? = null,
    var showCollectExpireDateInputBox: String? = null,
    var collectContainerNo: String? = null,
    var collectExampleUrl: String? = null,//采集示例图片
    var collectExceptionType: String? = null,//采集异常处理方式
    var collectWinitBatchNo: String? = null,//采集编号
    var collectExpirationDate: String? = null,
    var collectProductionBatch: String? = null,
    var collectProductionDate: String? = null,
    var customerBatchNo: String? = null,//客户批次号
    var productionDate: String? = null,//生产日期
    var expirationDate: String? = null,//有效期到期日
    var handleMethod: String? = null,//处理方式

    var taskTypeData: Any? = null
) : Serializable {

    // The JVM accessors of an "is"-prefixed property are isXxx()/setXxx(); these add the
    // getIs/setIs names that match the JSON keys.
    fun getIsHasPackingList(): String? = isHasPackingList

    fun setIsHasPackingList(isHasPackingList: String?) {
        this.isHasPackingList = isHasPackingList
    }

    fun getIsOpenMixExcessSkuQtyValidate(): String? = isOpenMixExcessSkuQtyValidate

    fun setIsOpenMixExcessSkuQtyValidate(isOpenMixExcessSkuQtyValidate: String?) {
        this.isOpenMixExcessSkuQtyValidate = isOpenMixExcessSkuQtyValidate
    }

    // Maps status codes to their display string resources
    private val statusResMap: HashMap<String, Int> by lazy {
        hashMapOf<String, Int>().apply {
            this["INIT"] = R.string.type_init
            this["INSPECTING"] = R.string.type_inspecting
            this["COMPLETED"] = R.string.type_completed
            this["CANCELED"] = R.string.type_canceled
            this["OW"] = R.string.type_ow
            this["SSW"] = R.string.type_sw
            this["SD"] = R.string.type_sd
            this["DI"] = R.string.type_di
            this["DW"] = R.string.type_dw
            this["DR"] = R.string.type_dr
            this["OD"] = R.string.type_od
            this["RE"] = R.string.type_re
            this["TS"] = R.string.type_ts
            this["SHD"] = R.string.type_shd
            this["VO"] = R.string.type_vo
            this["STOP"] = R.string.type_stop
        }
    }

    val statusRes: Int
        get() = statusResMap[status] ?: -1

    val inspectionStatusRes: Int
        get() = statusResMap[inspectionStatus] ?: -1

    val orderStatusRes: Int
        get() = statusResMap[orderStatus] ?: -1

    val winitProductLineRes: Int
        get() = statusResMap[winitProductLine] ?: -1

    val warehouseEntryTypeRes: Int
        get() = statusResMap[warehouseEntryType] ?: -1
}
