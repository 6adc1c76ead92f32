/*
 * Maps inspection status codes to display string resources; VerifyPackageModel.getVerifyStatus
 * looks up a constant by its code.
 */
package com.gardania.sellerwho.activity.verifypackage;

import com.gardania.sellerwho.R;

public enum VerifyStatus {
    WAIT_CHECK("WAIT_CHECK", R.string.text_status_wait_check),
    CHECKING("CHECKING", R.string.text_status_checking),
    CHECKED("CHECKED", R.string.text_status_pass),
    /**
     * This shares "CHECKED" with CHECKED, which is declared first, so a lookup by code never
     * returns this constant.
     */
    CHECKED_COMPLETE("CHECKED", R.string.text_status_checked),

    CHECK_FAIL("CHECK_FAIL", R.string.text_status_checked_failure),
    WAIT_CHECK_CHECKING("WAIT_CHECK,CHECKING", R.string.text_status_wait_check),
    ;

    private final String status;
    private final int stringResId;

    VerifyStatus(String status, int stringResId) {
        this.status = status;
        this.stringResId = stringResId;
    }

    public String getStatus() {
        return status;
    }

    public int getStringResId() {
        return stringResId;
    }
}
