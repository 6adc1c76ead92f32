/*
 * Collects the string identifiers of scan workflow steps as public constants, grouped by their
 * first dotted segment into inspection and deduction steps. The class holds no state or methods,
 * and callers compare or send these values as plain strings. Two pairs share a value: UPLOAD_PIC
 * with INSPECTION_UPLOAD_PIC, and INSPECTION_SCAN_ITEMSERNO_INSPECTING_PACKAGE with
 * SCAN_INSPECTING_PACKAGE_LIST. To any string comparison, each pair is a single step.
 */
package com.gardania.sellerwho;

public class StepName {
    public final static String INSPECTION_ORDER_LIST = "inspection.scanPageInboundOrder"; //获取入库交接单
    public final static String INSPECTION_SCAN_ADD_PACKAGESERNO = "inspection.scanAddPackageSerNo";//扫描包裹条形码开始质检
    public final static String INSPECTION_SCAN_ITEMSERNO = "inspection.scanItemSerNo";//扫描商品条形码
    public final static String INSPECTION_REMOVE_SCAN_ITEM = "inspection.goToRemoveSingleItem";//查询扫描的商品条形码列表，查询扫描中包裹
    public final static String INSPECTION_ADD_SINGLE_ITEM = "inspection.scanAddSingleItem";//继续扫描商品条形码
    public final static String INSPECTION_SCAN_REMOVE_SINGLE_ITEM = "inspection.scanRemoveSingleItem";//减少商品数量
    public final static String INSPECTION_SCAN_COMPLETED_PACKAGESERNO = "inspection.scanCompletedPackageSerNo";//扫描包裹条形码完成质检，生成包装方案
    public final static String INSPECTION_SCAN_NORMAL_PACKAGESERNO = "inspection.scanNormalPackageSerNo";//该批次质检全部合格
    public final static String INSPECTION_SCAN_INSPECTING_PACKAGESERNO = "inspection.scanInspectingPackageSerNo";//是否返回质检中包裹
    public final static String INSPECTION_SCAN_INSPECTING_PACKAGESERNO_CONTINUE = "inspection.scanInspectingPackageSerNoContinue";//继续质检商品
    public final static String INSPECTION_SCAN_INPUT_MERCHANDISE_WEIGHT = "inspection.scanInputMerchandiseWeight";
    public final static String INSPECTION_SCAN_ITEMSERNO_INSPECTING_PACKAGE = "inspection.scanItemSernoInspectingPackage";
    public final static String INSPECTION_SCAN_ITEMSERNO_INSPECTING_PACKAGE_RETURN = "inspection.scanItemSernoInspectingPackageReturn";
    //重复扫描上一单
    public final static String INSPECTION_REINSPECT_PACKAGE = "inspection.scanReinspectPackage";
    //输入包裹重量
    public final static String INSPECTION_INPUT_PACKAGE_WEIGHT = "inspection.scanInputPackageWeight";
    //包裹补录
    public final static String SCAN_ADD_SKU_STEP = "inspection.scanAddSkuStep";
    /**
     * Pairs with SCAN_ADD_SKU_STEP above, and both fall under the same supplementary-entry
     * heading.
     */
    public final static String SCAN_REMOVE_SKU_STEP = "inspection.scanRemoveSkuStep";

    public final static String INSPECTION_CONFIRMPWD = "inspection.confirmPwd";
    /**
     * Deduction steps use the deduction. prefix, which separates them from the inspection. steps
     * around them.
     */
    public final static String DEDUCTION_ORDERDETAIL = "deduction.orderDetail";
    public final static String DEDUCTION_SCAN_PACKAGE = "deduction.scanPackage";
    public final static String DEDUCTION_SCAN_CANCEL = "deduction.scanCancel";
    public final static String DEDUCTION_SCAN_COMPLETE = "deduction.scanComplete";
    public final static String DEDUCTION_SCAN_ADD = "deduction.scanAdd";
    public final static String DEDUCTION_SCAN_PAGE_LIST = "deduction.scanPageList";
    public final static String DEDUCTION_SCAN_PACKAGE_LIST = "deduction.scanPackageList";
    /**
     * Has the same value as INSPECTION_UPLOAD_PIC at the end of the class. Using both as case
     * labels in one switch is a duplicate-label compile error.
     */
    public final static String UPLOAD_PIC = "inspection.uploadPic";
    public final static String INSPECTION_COMPLETEMENT = "inspection.scanCompleteInspection";
    public final static String SELECT_REMOVE_OR_ADD_STEP = "inspection.selectRemoveOrAddStep";
    public final static String SELECT_BIND_SUB_PACKAGE = "inspection.selectBindSubPackage";
    public final static String SCAN_NEW_SUB_PACKAGE = "inspection.scanNewSubPackage";
    public final static String SCAN_SUB_PACKAGE_REMOVE_STEP_STRING = "inspection.scanRemoveSubPackageStep";
    /**
     * Has the same value as INSPECTION_SCAN_ITEMSERNO_INSPECTING_PACKAGE, so a step received as
     * this string cannot be told apart from that constant.
     */
    public final static String SCAN_INSPECTING_PACKAGE_LIST = "inspection.scanItemSernoInspectingPackage";
    public final static String INSPECTION_UPLOAD_PIC = "inspection.uploadPic";

}
