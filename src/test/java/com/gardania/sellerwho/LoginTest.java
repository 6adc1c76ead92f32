/*
 * Drives the Login screen through AppDriver and checks where each demo account lands and what the
 * login request carries. With the same password, demo1 ends on the first package-verify scan
 * screen and demo3 on its v3 counterpart, so the destination differs by account. One test sets the
 * device manufacturer and reads the last orderLogin request the server recorded to check its
 * isEmulator flag.
 */
package com.gardania.sellerwho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.gardania.sellerwho.activity.Login;
import com.gardania.sellerwho.activity.verifypackage.VerifyPackageHomeScanBar;
import com.gardania.sellerwho.v3.verifypackage.VerifyPackageHomeScanBarV3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs before every test so each one starts from AppDriver's reset state.
     */
    @Before
    public void seed() {
        AppDriver.resetStandIn();
    }

    @Test
    public void v1UserLogsInToPackageSizeHome() {
        Login login = AppDriver.openLoginOnStandIn();
        Activity next = AppDriver.login(login, "demo1", "123456");
        // The class name is the failure message, so a wrong destination is reported by name.
        assertTrue(next.getClass().getName(), next instanceof VerifyPackageHomeScanBar);
        // kept for the password re-check when finishing, but not readable
        assertFalse(next.getSharedPreferences("login", Context.MODE_PRIVATE).getAll().containsValue("123456"));
    }

    @Test
    public void aPhoneOfAListedMakerIsNotAnEmulator() {
        // Set before the screen opens, so any read of the manufacturer during login sees this
        // value.
        ShadowBuild.setManufacturer("samsung");
        Login login = AppDriver.openLoginOnStandIn();
        AppDriver.login(login, "demo1", "123456");
        List<JSONObject> sent = AppDriver.server().requests("csi.userLoginlgout.orderLogin");
        // The last recorded orderLogin request is used because earlier requests may also be held;
        // "N" is expected for this manufacturer.
        assertEquals("N", sent.get(sent.size() - 1).getString("isEmulator"));
    }

    @Test
    public void v3UserLogsInToV3Task() {
        Login login = AppDriver.openLoginOnStandIn();
        Activity next = AppDriver.login(login, "demo3", "123456");
        assertTrue(next.getClass().getName(), next instanceof VerifyPackageHomeScanBarV3);
    }
}
