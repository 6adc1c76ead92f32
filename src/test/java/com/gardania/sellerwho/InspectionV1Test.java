package com.gardania.sellerwho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.gardania.sellerwho.activity.HomePage;
import com.gardania.sellerwho.activity.Login;
import com.gardania.sellerwho.activity.inspection.InspectionOrderList;
import com.gardania.sellerwho.activity.inspection.InspectionScanPackage;
import com.gardania.sellerwho.model.task.inspection.OrderListDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InspectionV1Test {

    @Before
    public void seed() {
        AppDriver.resetStandIn();
    }

    /** login demo1 -> header menu -> home -> order list -> the order's row: the v1 package scan. */
    private static InspectionScanPackage openOrder(String orderNo) {
        Login login = AppDriver.openLoginOnStandIn();
        Activity first = AppDriver.login(login, "demo1", "123456");
        AppDriver.click(first, R.id.image_back);
        AppDriver.clickInPopup(R.id.ll_navigation_menu_pop_logout);
        HomePage home = AppDriver.next(first, HomePage.class);
        ListView menu = home.findViewById(R.id.homepage_list);
        menu.performItemClick(null, 0, 0);
        InspectionOrderList list = AppDriver.next(home, InspectionOrderList.class);
        ListView rows = list.findViewById(R.id.order_list);
        AppDriver.waitFor("the order rows", () -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object row = rows.getAdapter().getItem(i);
            if (row instanceof OrderListDetail && orderNo.equals(((OrderListDetail) row).getWinitOrderNo())) {
                rows.performItemClick(null, i, i);
                return AppDriver.next(list, InspectionScanPackage.class);
            }
        }
        throw new AssertionError("no row for " + orderNo);
    }

    @Test
    public void scanPackageStartsInspection() {
        InspectionScanPackage scan = openOrder("WI0001");
        assertEquals("WI0001", AppDriver.text(scan, R.id.tv_order_num));
    }
}
