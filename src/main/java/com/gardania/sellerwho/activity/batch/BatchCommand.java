/*
 * Carries the batch details for one inspection task as plain strings, for sending as a
 * scan-operate command. buildBatchCommand copies almost every field from a TaskInfo. The
 * batch-gather screen then overwrites the three collected values (batch, production date and
 * expiry date) and, when known, the collect type, before handing the object to
 * CommandUtils.buildTaskInfoCommand. Apart from that factory the class is plain getters and
 * setters, with no shared state and no checks.
 */
package com.gardania.sellerwho.activity.batch;

import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.model.task.TaskInfo;

/**
 * Every value, dates and display switches included, is kept as a String exactly as received.
 * Nothing here parses, trims or validates, so null or empty values pass straight through.
 */
public class BatchCommand extends Command {
    /**
     * 终检需要展示的批次信息
     */
    private String sourceScanSerno;
    private String customerBatchNo;// 客户批次号
    private String winitBatch;// 非营养品批次号）
    private String productionDate;// 生产日期
    private String expirationDate;// 过期日期
    private String inboundDate;// 入库日期
    private String collectExampleUrl;// 批次号示例图
    private String collectContainerNo;// 集装箱号
    private String collectProductionBatch;// 生产批次
    private String collectProductionDate;// 生产日期
    private String collectExpirationDate;// 过期日期
    private String collectExceptionType;// 异常原因
    private String handleMethod;//处理方式
    /**
     * Display switches copied from TaskInfo; this class only stores them and never reads them to
     * decide anything.
     */
    private String showCollectBatchInputBox;
    private String showCollectProductionDateInputBox;
    private String showCollectExpireDateInputBox;
    private String merchandiseSerno; // 商品码
    private String customerCode;        //客户标识
    private String packageSerno;      //包装码
    private String packageLevel;      //包装级别
    /**
     * Unlike the other fields, buildBatchCommand leaves this null, so it is only set when a caller
     * calls setCollectType, as the batch-gather screen does before sending.
     */
    private String collectType;//卡板多个时，同批次
    private String backClearCollectType;//清空采集类型
    public String getBackClearCollectType() {
        return backClearCollectType;
    }

    public void setBackClearCollectType(String backClearCollectType) {
        this.backClearCollectType = backClearCollectType;
    }

    public String getCollectType() {
        return collectType;
    }

    public void setCollectType(String collectType) {
        this.collectType = collectType;
    }

    public String getPackageLevel() {
        return packageLevel;
    }

    public void setPackageLevel(String packageLevel) {
        this.packageLevel = packageLevel;
    }

    /**
     * Overrides the Command accessor so the value is read from this class's own packageSerno
     * field, which buildBatchCommand fills from TaskInfo.
     */
    @Override
    public String getPackageSerno() {
        return packageSerno;
    }

    /**
     * Stores into this class's field; buildBatchCommand writes the field directly and does not go
     * through this setter.
     */
    @Override
    public void setPackageSerno(String packageSerno) {
        this.packageSerno = packageSerno;
    }



    /**
     * Like getPackageSerno, this override answers from the local customerCode field copied in
     * buildBatchCommand.
     */
    @Override
    public String getCustomerCode() {
        return customerCode;
    }

    @Override
    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getMerchandiseSerno() {
        return merchandiseSerno;
    }

    public void setMerchandiseSerno(String merchandiseSerno) {
        this.merchandiseSerno = merchandiseSerno;
    }

    public String getSourceScanSerno() {
        return sourceScanSerno;
    }

    public void setSourceScanSerno(String sourceScanSerno) {
        this.sourceScanSerno = sourceScanSerno;
    }

    public String getCustomerBatchNo() {
        return customerBatchNo;
    }

    public void setCustomerBatchNo(String customerBatchNo) {
        this.customerBatchNo = customerBatchNo;
    }

    public String getWinitBatch() {
        return winitBatch;
    }

    public void setWinitBatch(String winitBatch) {
        this.winitBatch = winitBatch;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getInboundDate() {
        return inboundDate;
    }

    public void setInboundDate(String inboundDate) {
        this.inboundDate = inboundDate;
    }

    public String getCollectExampleUrl() {
        return collectExampleUrl;
    }

    public void setCollectExampleUrl(String collectExampleUrl) {
        this.collectExampleUrl = collectExampleUrl;
    }

    public String getCollectContainerNo() {
        return collectContainerNo;
    }

    public void setCollectContainerNo(String collectContainerNo) {
        this.collectContainerNo = collectContainerNo;
    }

    public String getCollectProductionBatch() {
        return collectProductionBatch;
    }

    public void setCollectProductionBatch(String collectProductionBatch) {
        this.collectProductionBatch = collectProductionBatch;
    }

    public void setCollectExpirationDate(String collectExpirationDate) {
        this.collectExpirationDate = collectExpirationDate;
    }

    public void setCollectProductionDate(String collectProductionDate) {
        this.collectProductionDate = collectProductionDate;
    }

    public String getCollectExpirationDate() {
        return collectExpirationDate;
    }

    public String getCollectProductionDate() {
        return collectProductionDate;
    }

    public String getCollectExceptionType() {
        return collectExceptionType;
    }

    public void setCollectExceptionType(String collectExceptionType) {
        this.collectExceptionType = collectExceptionType;
    }

    public String getHandleMethod() {
        return handleMethod;
    }

    public void setHandleMethod(String handleMethod) {
        this.handleMethod = handleMethod;
    }

    public String getShowCollectBatchInputBox() {
        return showCollectBatchInputBox;
    }

    public void setShowCollectBatchInputBox(String showCollectBatchInputBox) {
        this.showCollectBatchInputBox = showCollectBatchInputBox;
    }

    public String getShowCollectProductionDateInputBox() {
        return showCollectProductionDateInputBox;
    }

    public void setShowCollectProductionDateInputBox(String showCollectProductionDateInputBox) {
        this.showCollectProductionDateInputBox = showCollectProductionDateInputBox;
    }

    public String getShowCollectExpireDateInputBox() {
        return showCollectExpireDateInputBox;
    }

    public void setShowCollectExpireDateInputBox(String showCollectExpireDateInputBox) {
        this.showCollectExpireDateInputBox = showCollectExpireDateInputBox;
    }

    /**
     * Builds a fresh command from taskInfo, which must not be null since its getters are called
     * straight away. Each field except collectType is copied one-for-one from the TaskInfo getter
     * of the same name, so the command reflects the task at the moment of the call. Later
     * reassignments on taskInfo are not seen, and callers override the collected values
     * afterwards.
     */
    public static BatchCommand buildBatchCommand(TaskInfo taskInfo) {
        BatchCommand command = new BatchCommand();
        // Fields are assigned directly rather than through setters, so the packageSerno and
        // customerCode overrides are bypassed here.
        command.sourceScanSerno = taskInfo.getSourceScanSerno();
        command.customerBatchNo = taskInfo.getCustomerBatchNo();
        command.winitBatch = taskInfo.getWinitBatch();
        command.productionDate = taskInfo.getProductionDate();
        command.expirationDate = taskInfo.getExpirationDate();
        command.inboundDate = taskInfo.getInboundDate();
        command.collectExampleUrl = taskInfo.getCollectExampleUrl();
        command.collectContainerNo = taskInfo.getCollectContainerNo();
        command.collectProductionBatch = taskInfo.getCollectProductionBatch();
        command.collectProductionDate = taskInfo.getCollectProductionDate();
        command.collectExpirationDate = taskInfo.getCollectExpirationDate();
        command.collectExceptionType = taskInfo.getCollectExceptionType();
        command.handleMethod = taskInfo.getHandleMethod();
        command.showCollectBatchInputBox=taskInfo.getShowCollectBatchInputBox();
        command.showCollectProductionDateInputBox=taskInfo.getShowCollectProductionDateInputBox();
        command.showCollectExpireDateInputBox=taskInfo.getShowCollectExpireDateInputBox();
        command.merchandiseSerno=taskInfo.getMerchandiseSerno();
        command.customerCode=taskInfo.getCustomerCode();
        command.packageSerno=taskInfo.getPackageSerno();
        command.packageLevel=taskInfo.getPackageLevel();
        // backClearCollectType is copied while collectType is not, so the two are set
        // independently.
        command.backClearCollectType=taskInfo.getBackClearCollectType();
        return command;
    }
}
