package com.gardania.sellerwho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.gardania.sellerwho.activity.Login;
import com.gardania.sellerwho.activity.verifypackage.VerifyPackageHomeScanBar;
import com.gardania.sellerwho.v3.verifypackage.VerifyPackageHomeScanBarV3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void seed() {
        AppDriver.resetStandIn();
    }

    @Test
    public void v1UserLogsInToPackageSizeHome() {
        Login login = AppDriver.openLoginOnStandIn();
        Activity next = AppDriver.login(login, "demo1", "123456");
        assertTrue(next.getClass().getName(), next instanceof VerifyPackageHomeScanBar);
    }

    @Test
    public void v3UserLogsInToV3Task() {
        Login login = AppDriver.openLoginOnStandIn();
        Activity next = AppDriver.login(login, "demo3", "123456");
        assertTrue(next.getClass().getName(), next instanceof VerifyPackageHomeScanBarV3);
    }
}
