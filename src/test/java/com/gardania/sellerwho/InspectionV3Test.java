package com.gardania.sellerwho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.gardania.sellerwho.activity.HomePage;
import com.gardania.sellerwho.activity.Login;
import com.gardania.sellerwho.v3.inspection.InspectionScanPackageV3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InspectionV3Test {

    @Before
    public void seed() {
        AppDriver.resetStandIn();
    }

    /** login demo3 -> header menu -> home -> scan the order number -> its row: the v3 package scan. */
    private static InspectionScanPackageV3 openOrder(String orderNo) {
        Login login = AppDriver.openLoginOnStandIn();
        Activity first = AppDriver.login(login, "demo3", "123456");
        AppDriver.click(first, R.id.image_back);
        AppDriver.clickInPopup(R.id.ll_navigation_menu_pop_logout);
        HomePage home = AppDriver.next(first, HomePage.class);
        AppDriver.scan(home, R.id.home_et_code, orderNo);
        AppDriver.clickRow(home, R.id.order_lists, 0);
        return AppDriver.next(home, InspectionScanPackageV3.class);
    }

    @Test
    public void explore() {
        InspectionScanPackageV3 scan = openOrder("WI0003");
        assertEquals("WI0003", AppDriver.text(scan, R.id.tv_order_num));
    }
}
