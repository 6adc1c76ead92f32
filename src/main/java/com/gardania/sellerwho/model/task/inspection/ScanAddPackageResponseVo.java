package com.gardania.sellerwho.model.task.inspection;

import com.gardania.sellerwho.model.task.TaskInfo;

/**
 * 扫描并新增包裹返回Vo
 */
public class ScanAddPackageResponseVo extends TaskInfo {

}
