package com.gardania.sellerwho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gardania.sellerwho.activity.HomePage;
import com.gardania.sellerwho.activity.Login;
import com.gardania.sellerwho.activity.Search;
import com.gardania.sellerwho.activity.deduction.DeductionOrderList;
import com.gardania.sellerwho.activity.inspection.InspectionOrderList;
import com.gardania.sellerwho.activity.inspection.InspectionScanPackage;
import com.gardania.sellerwho.v3.inspection.InspectionScanPackageV3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeAndOrderListTest {

    @Before
    public void seed() {
        AppDriver.resetStandIn();
    }

    /** demo1 logs in to the package-size screen; its header menu's "home" row opens the home menu. */
    private static HomePage openHome() {
        Login login = AppDriver.openLoginOnStandIn();
        Activity first = AppDriver.login(login, "demo1", "123456");
        AppDriver.click(first, R.id.image_back);
        AppDriver.clickInPopup(R.id.ll_navigation_menu_pop_logout);
        return AppDriver.next(first, HomePage.class);
    }

    private static InspectionOrderList openOrderList() {
        HomePage home = openHome();
        AppDriver.clickRow(home, R.id.homepage_list, 0);
        return AppDriver.next(home, InspectionOrderList.class);
    }

    /** The order numbers the list shows, top to bottom. */
    private static List<String> orderNos(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            TextView no = row == null ? null : row.findViewById(R.id.order_no_data);
            if (no != null) {
                out.add(no.getText().toString());
            }
        }
        return out;
    }

    private static void waitForRows(ListView list, List<String> expected) {
        AppDriver.waitFor("rows " + expected + " (shown " + orderNos(list) + ")",
                () -> orderNos(list).equals(expected));
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    // ------------------------------------------------------------------ v1 home

    @Test
    public void homeMenuRowsOpenInboundAndDeductionLists() {
        HomePage home = openHome();
        ListView menu = home.findViewById(R.id.homepage_list);
        assertEquals(2, menu.getAdapter().getCount());
        TextView first = menu.getAdapter().getView(0, null, menu).findViewById(R.id.title);
        assertEquals(home.getString(R.string.home_page_title_order_list), first.getText().toString());

        AppDriver.clickRow(home, R.id.homepage_list, 0);
        InspectionOrderList orders = AppDriver.next(home, InspectionOrderList.class);
        assertEquals(home.getString(R.string.inspection_order_list_title), AppDriver.text(orders, R.id.header_center));

        AppDriver.click(orders, R.id.header_back);
        HomePage again = AppDriver.next(orders, HomePage.class);
        AppDriver.clickRow(again, R.id.homepage_list, 1);
        AppDriver.next(again, DeductionOrderList.class);
    }

    @Test
    public void homeScanListsOrdersInPlaceAndBackRestoresMenu() {
        HomePage home = openHome();
        AppDriver.scan(home, R.id.home_et_code, "WI000");
        ListView rows = home.findViewById(R.id.order_lists);
        waitForRows(rows, Arrays.asList("WI0001", "WI0002", "WI0003", "WI0004"));
        assertTrue(shown(home, R.id.order_lists));
        assertEquals(View.GONE, home.findViewById(R.id.homepage_list).getVisibility());

        AppDriver.click(home, R.id.header_back);
        assertTrue(shown(home, R.id.homepage_list));
        assertEquals(View.GONE, rows.getVisibility());

        AppDriver.click(home, R.id.header_back);
        AppDriver.next(home, Login.class);
    }

    @Test
    public void homeScanWithoutMatchShowsHint() {
        HomePage home = openHome();
        AppDriver.scan(home, R.id.home_et_code, "XX404");
        AppDriver.waitFor("the empty hint", () -> shown(home, R.id.hint_non));
        assertEquals(home.getString(R.string.hint_non), AppDriver.text(home, R.id.hint_non));
        assertEquals(View.GONE, home.findViewById(R.id.homepage_list).getVisibility());

        AppDriver.click(home, R.id.header_back);
        assertTrue(shown(home, R.id.homepage_list));
        assertEquals(View.GONE, home.findViewById(R.id.hint_non).getVisibility());
    }

    @Test
    public void homeScanRowOpensV1Order() {
        HomePage home = openHome();
        AppDriver.scan(home, R.id.home_et_code, "WI0001");
        waitForRows(home.findViewById(R.id.order_lists), Arrays.asList("WI0001"));
        AppDriver.clickRow(home, R.id.order_lists, 0);
        InspectionScanPackage scan = AppDriver.next(home, InspectionScanPackage.class);
    }

    @Test
    public void homeScanRowOf30OrderOpensV3Flow() {
        HomePage home = openHome();
        AppDriver.scan(home, R.id.home_et_code, "WI0003");
        waitForRows(home.findViewById(R.id.order_lists), Arrays.asList("WI0003"));
        AppDriver.clickRow(home, R.id.order_lists, 0);
        InspectionScanPackageV3 scan = AppDriver.next(home, InspectionScanPackageV3.class);
        assertEquals("WI0003", AppDriver.text(scan, R.id.tv_order_num));
    }
}
