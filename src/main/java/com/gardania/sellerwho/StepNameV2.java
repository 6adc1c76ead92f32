/*
 * Holds version-3 step identifiers as public string constants, each shaped as group.step.v3, where
 * the group is inspection, deduction or checkPackageSize. Many values repeat a StepName value with
 * .v3 appended, but not all. The inbound order list step uses pageInboundOrderList here where
 * StepName uses scanPageInboundOrder, so the two sets cannot be mapped by suffix alone. The class
 * keeps no state, and callers use the values as plain strings. Two pairs share a value:
 * INSPECTION_SCAN_REMOVE_SUB_PACKAGE_STEP_V3 with SCAN_SUB_PACKAGE_REMOVE_STEP_STRING_V3, and
 * UPLOAD_PIC_V3 with INSPECTION_UPLOAD_PIC_V3.
 */
package com.gardania.sellerwho;

public class StepNameV2 {

    // 0、入库操作
    // 入库交接单
    public final static String INSPECTION_ORDER_LIST_V3 = "inspection.pageInboundOrderList.v3";
    /**
     * Matches StepName.INSPECTION_SCAN_ADD_PACKAGESERNO plus the .v3 suffix, which is the package
     * barcode scan that starts inspection.
     */
    public final static String INSPECTION_SCAN_ADD_PACKAGESERNO_V3 = "inspection.scanAddPackageSerNo.v3";
    // 重复扫
    public final static String INSPECTION_REINSPECT_PACKAGE_V3 = "inspection.scanReinspectPackage.v3";
    // 点击[返回]按钮
    public final static String INSPECTION_BTNBACK_V3 = "inspection.btnBack.v3";
    // 点击[查询质检包裹]按钮
    public final static String INSPECTION_BTNQUERYINSPECTINGPACKAGE_V3 = "inspection.btnQueryInspectingPackage.v3";
    //扫描商品条形码
    public final static String INSPECTION_SCAN_ITEMSERNO_V3 = "inspection.scanItemSerNo.v3";
    // 点击[添加商品]
    public final static String INSPECTION_ADD_SINGLE_ITEM_V3 = "inspection.scanAddSingleItem.v3";
    /**
     * Matches StepName.INSPECTION_REMOVE_SCAN_ITEM plus the .v3 suffix, where it is noted as
     * querying scanned item barcodes and packages under scan.
     */
    public final static String INSPECTION_REMOVE_SCAN_ITEM_V3 = "inspection.goToRemoveSingleItem.v3";
    //点击[移除商品]
    public final static String INSPECTION_SCAN_REMOVE_SINGLE_ITEM_V3 = "inspection.scanRemoveSingleItem.v3";
    //点击[完成质检]
    public final static String INSPECTION_SCAN_COMPLETED_PACKAGESERNO_V3 = "inspection.scanCompletedPackageSerNo.v3";
    //该批次质检全部合格
    public final static String INSPECTION_SCAN_NORMAL_PACKAGESERNO_V3 = "inspection.scanNormalPackageSerNo.v3";
    //继续扫描商品条形码
    public final static String INSPECTION_SCAN_ITEMSERNO_INSPECTING_PACKAGE_V3 = "inspection.scanItemSernoInspectingPackage.v3";
    /**
     * The return variant of the continued-scan step above; only the Return ending of the step
     * segment differs.
     */
    public final static String INSPECTION_SCAN_ITEMSERNO_INSPECTING_PACKAGE_RETURN_V3 = "inspection.scanItemSernoInspectingPackageReturn.v3";
    //输入商品信息-重量（可能会触发A+签收提示）
    public final static String INSPECTION_SCAN_INPUT_MERCHANDISE_WEIGHT_V3 = "inspection.scanInputMerchandiseWeight.v3";
    //输入包裹重量
    public final static String INSPECTION_INPUT_PACKAGE_WEIGHT_V3 = "inspection.scanInputPackageWeight.v3";
    //是否绑定副包裹
    public final static String SELECT_BIND_SUB_PACKAGE_V3 = "inspection.selectBindSubPackage.v3";
    //扫描副包裹
    public final static String SCAN_NEW_SUB_PACKAGE_V3 = "inspection.scanNewSubPackage.v3";
    //移除副包裹
    public final static String INSPECTION_SCAN_REMOVE_SUB_PACKAGE_STEP_V3 = "inspection.scanRemoveSubPackageStep.v3";
    /**
     * Has the same string as INSPECTION_SCAN_REMOVE_SUB_PACKAGE_STEP_V3 above, so both constants
     * name one step. Putting both in one switch is a duplicate-label compile error.
     */
    public final static String SCAN_SUB_PACKAGE_REMOVE_STEP_STRING_V3 = "inspection.scanRemoveSubPackageStep.v3";
    //是否移除商品（移除或添加)
    public final static String SELECT_REMOVE_OR_ADD_STEP_V3 = "inspection.selectRemoveOrAddStep.v3";
    //补录商品
    public final static String SCAN_ADD_SKU_STEP_V3 = "inspection.scanAddSkuStep.v3";
    //移除商品
    public final static String SCAN_REMOVE_SKU_STEP_V3 = "inspection.scanRemoveSkuStep.v3";
    //防误点确认PIN码
    public final static String INSPECTION_CONFIRMPWD_V3 = "inspection.confirmPwd.v3";
    //质检完成
    public final static String INSPECTION_COMPLETEMENT_V3 = "inspection.scanCompleteInspection.v3";


    /**
     * The deduction steps carry over StepName's deduction values with .v3 appended, in the same
     * order.
     */
    public final static String DEDUCTION_ORDERDETAIL_V3 = "deduction.orderDetail.v3";
    public final static String DEDUCTION_SCAN_PACKAGE_V3 = "deduction.scanPackage.v3";
    public final static String DEDUCTION_SCAN_CANCEL_V3 = "deduction.scanCancel.v3";
    public final static String DEDUCTION_SCAN_COMPLETE_V3 = "deduction.scanComplete.v3";
    public final static String DEDUCTION_SCAN_ADD_V3 = "deduction.scanAdd.v3";
    public final static String DEDUCTION_SCAN_PAGE_LIST_V3 = "deduction.scanPageList.v3";
    public final static String DEDUCTION_SCAN_PACKAGE_LIST_V3 = "deduction.scanPackageList.v3";
    //提交照片
    public final static String UPLOAD_PIC_V3 = "inspection.uploadPic.v3"; //上传照片
    /**
     * Has the same value as UPLOAD_PIC_V3 on the line above, so either constant identifies the
     * photo upload step.
     */
    public final static String INSPECTION_UPLOAD_PIC_V3 = "inspection.uploadPic.v3";

    //v3新加

    public final static String INSPECTION_SCAN_INSPECTING_PACKAGESERNO_V3 = "inspection.scanInspectingPackageSerNo.v3";
    //继续质检页面-继续质检
    public final static String INSPECTION_SCAN_INSPECTING_PACKAGESERNO_CONTINUE_V3 = "inspection.scanInspectingPackageSerNoContinue.v3";
    //继续质检页面-未完成清单
    public final static String INSPECTION_SCAN_INSPECTING_PACKAGE_NO_COMPLETE_V3 = "inspection.scanInspectingPackageNoComplete.v3";
    //无需混批
    public final static String INSPECTION_BTNNOBATCH_V3 = "inspection.btnNoBatch.v3";
    //是否确认混批提示
    public final static String INSPECTION_CONFIRM_BATCH_EXCEPTION_V3 = "inspection.confirmBatchException.v3";
    //混批取消
    public final static String INSPECTION_BACK_FROM_BATCH_EXCEPTION_V3 = "inspection.backFromBatchException.v3";
    //选择A+签收
    public static final String INSPECTION_SCAN_APLUS_PACKAGE_V3 = "inspection.scanAplusPackage.v3";
    //完成混批
    public static final String INSPECTION_COMPLETE_BATCH_COLLECT_V3 = "inspection.completeBatchCollect.v3";
    //复核包装 -> 是否继打印副包裹标签
    public static final String INSPECTION_BTN_CLOSE_SUB_PACKAGE_V3 = "inspection.btnCloseSubPackage.v3";
    //复核包装 -> 是否继打印副包裹标签 -> 完成复核包装
    public static final String INSPECTION_BTN_COMPLETE_PACKAGE_V3 = "inspection.btnCompletePackage.v3";

    // 添加打印标志
    public static final String INSPECTION_PRINT_PACKAGE_V3 = "inspection.printPackage.v3"; //打印包裹标示
    /**
     * The print markers stay in the inspection group, and main, sub-package and A+ labels each get
     * their own step segment.
     */
    public static final String INSPECTION_PRINT_SUB_PACKAGE_V3 = "inspection.printSubPackage.v3"; //打印副标签
    public static final String INSPECTION_PRINT_APLUS_PACKAGE_V3 = "inspection.printAplusPackage.v3"; // 打印A+标签


    /**
     * checkPackageSize is a third group beside inspection and deduction and has no counterpart in
     * StepName.
     */
    public static final String CHECK_PACKAGE_SIZE_SCAN_PACKAGE_IN_HOME_PAGE_V3 = "checkPackageSize.scanPackageInHomePage.v3";
    public static final String CHECK_PACKAGE_SIZE_INPUT_PACKAGE_SIZE_V3 = "checkPackageSize.inputPackageSize.v3";
    public static final String CHECK_PACKAGE_SIZE_SHOW_PACKAGE_DETAIL_V3 = "checkPackageSize.showPackageDetail.v3";

}
