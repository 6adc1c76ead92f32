/*
 * Registers the page keys of the three verification screens and keeps the tab last chosen on the
 * home screen.
 */
package com.gardania.sellerwho.activity.verifypackage;

import java.util.Map;

public class VerifyPackageManager {

    public static void register(Map<String, String> pageMap) {
        pageMap.put(VerifyPackageHomeScanBar.PAGE_KEY, VerifyPackageHomeScanBar.class.getName());
        pageMap.put("checkPackageSize.inputPackageSize", VerifyPackageMeasureSize.class.getName());
        pageMap.put(VerifyPackageInfoList.PAGE_KEY, VerifyPackageInfoList.class.getName());
    }

    /**
     * Static, so it persists across screen instances; tab changes write it and initData reads it.
     */
    public static VerifyStatus TAB_SELECTED = VerifyStatus.WAIT_CHECK_CHECKING;
}
