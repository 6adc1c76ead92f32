/*
 * Exercises under Robolectric the home screen, the inbound order list and the search screens of
 * the app: the home menu rows, the home scan that lists matching orders in place, the list's
 * status tabs, time scope, number filter and paging, the search routes, the error shown after the
 * server drops the session, and the v3 home. Each test starts from a reset seeded server and logs
 * in as demo1, or, for the v3 home, as demo3, who first finishes order WI0003 to be routed there.
 * The helpers read order numbers through a ListView's adapter and poll until they match, while tap
 * and fixed pauses wait out the app's time-based guards. Orders the tests call "3.0", such as
 * WI0003, open the v3 scan screen even from v1 screens.
 */
package com.gardania.sellerwho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardania.sellerwho.activity.HomePage;
import com.gardania.sellerwho.activity.Login;
import com.gardania.sellerwho.activity.Search;
import com.gardania.sellerwho.activity.deduction.DeductionOrderList;
import com.gardania.sellerwho.activity.deduction.DeductionScanPackage;
import com.gardania.sellerwho.activity.inspection.InspectionOrderList;
import com.gardania.sellerwho.activity.inspection.InspectionScanPackage;
import com.gardania.sellerwho.v3.HomePageV3;
import com.gardania.sellerwho.v3.SearchV3;
import com.gardania.sellerwho.v3.deduction.DeductionOrderListV3;
import com.gardania.sellerwho.v3.deduction.DeductionScanPackageV3;
import com.gardania.sellerwho.v3.inspection.InspectionComplementV3;
import com.gardania.sellerwho.v3.inspection.InspectionScanPackageV3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps no state of its own besides the two page lists; all server state lives behind AppDriver
 * and is reset by seed before each test.
 */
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
        // The header back image opens a popup menu; the row tapped there, despite its logout id,
        // leads to HomePage.
        AppDriver.click(first, R.id.image_back);
        AppDriver.clickInPopup(R.id.ll_navigation_menu_pop_logout);
        return AppDriver.next(first, HomePage.class);
    }

    private static InspectionOrderList openOrderList() {
        HomePage home = openHome();
        // Row 0 of the home menu is the inbound order list.
        AppDriver.clickRow(home, R.id.homepage_list, 0);
        return AppDriver.next(home, InspectionOrderList.class);
    }

    /** The order numbers the list shows, top to bottom. */
    private static List<String> orderNos(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // Reads through the adapter, so rows scrolled off screen count; a null adapter gives an
        // empty list, and rows lacking order_no_data are skipped.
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
        // The message is built once, so the rows it names are those shown at the call, not at
        // timeout; the check compares order as well as content.
        AppDriver.waitFor("rows " + expected + " (shown " + orderNos(list) + ")",
                () -> orderNos(list).equals(expected));
    }

    /** A scan: the field hands its code over when it lets go of focus, a moment after Enter. */
    private static void scan(Activity activity, int id, String code) {
        AppDriver.scan(activity, id, code);
        // Without this short idle, a check straight after the scan could run before the code
        // reaches the screen's search.
        AppDriver.idleFor(150);
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    // ------------------------------------------------------------------ v1 home

    @Test
    public void homeMenuRowsOpenInboundAndDeductionLists() {
        HomePage home = openHome();
        ListView menu = home.findViewById(R.id.homepage_list);
        // The home menu has exactly two rows; the first one's title is the order list's.
        assertEquals(2, menu.getAdapter().getCount());
        TextView first = menu.getAdapter().getView(0, null, menu).findViewById(R.id.title);
        assertEquals(home.getString(R.string.home_page_title_order_list), first.getText().toString());

        AppDriver.clickRow(home, R.id.homepage_list, 0);
        InspectionOrderList orders = AppDriver.next(home, InspectionOrderList.class);
        assertEquals(home.getString(R.string.inspection_order_list_title), AppDriver.text(orders, R.id.header_center));

        // Back from the list returns to a new HomePage, whose row 1 opens the deduction list.
        AppDriver.click(orders, R.id.header_back);
        HomePage again = AppDriver.next(orders, HomePage.class);
        AppDriver.clickRow(again, R.id.homepage_list, 1);
        AppDriver.next(again, DeductionOrderList.class);
    }

    @Test
    public void homeScanListsOrdersInPlaceAndBackRestoresMenu() {
        HomePage home = openHome();
        scan(home, R.id.home_et_code, "WI000");
        ListView rows = home.findViewById(R.id.order_lists);
        // WI000 is a prefix of WI0001 to WI0004 only, so these four rows appear and the menu is
        // hidden in the same activity.
        waitForRows(rows, Arrays.asList("WI0001", "WI0002", "WI0003", "WI0004"));
        assertTrue(shown(home, R.id.order_lists));
        assertEquals(View.GONE, home.findViewById(R.id.homepage_list).getVisibility());

        // The first back only swaps the results for the menu again; a second back sends one
        // csi.userLoginlgout.checklogout request and opens Login.
        AppDriver.click(home, R.id.header_back);
        assertTrue(shown(home, R.id.homepage_list));
        assertEquals(View.GONE, rows.getVisibility());

        int logouts = AppDriver.server().requests("csi.userLoginlgout.checklogout").size();
        AppDriver.click(home, R.id.header_back);
        AppDriver.next(home, Login.class);
        assertEquals(logouts + 1, AppDriver.server().requests("csi.userLoginlgout.checklogout").size());
    }

    @Test
    public void homeScanWithoutMatchShowsHint() {
        HomePage home = openHome();
        // No order matches XX404: hint_non appears with its string while the menu stays hidden
        // until back.
        scan(home, R.id.home_et_code, "XX404");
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
        scan(home, R.id.home_et_code, "WI0001");
        waitForRows(home.findViewById(R.id.order_lists), Arrays.asList("WI0001"));
        AppDriver.clickRow(home, R.id.order_lists, 0);
        // A v1 order from the home scan opens InspectionScanPackage.
        InspectionScanPackage scan = AppDriver.next(home, InspectionScanPackage.class);
        assertEquals("WI0001", AppDriver.text(scan, R.id.tv_order_num));
    }

    @Test
    public void homeScanRowOf30OrderOpensV3Flow() {
        HomePage home = openHome();
        scan(home, R.id.home_et_code, "WI0003");
        waitForRows(home.findViewById(R.id.order_lists), Arrays.asList("WI0003"));
        AppDriver.clickRow(home, R.id.order_lists, 0);
        // WI0003 from the same v1 home opens InspectionScanPackageV3, so the route is chosen per
        // order.
        InspectionScanPackageV3 scan = AppDriver.next(home, InspectionScanPackageV3.class);
        assertEquals("WI0003", AppDriver.text(scan, R.id.tv_order_num));
    }

    // ------------------------------------------------------------------ v1 inbound order list

    private static final List<String> PAGE_1 = Arrays.asList("WI0001", "WI0002", "WI0003", "WI0004",
            "WI0105", "WI0106", "WI0107", "WI0108", "WI0109", "WI0110");
    /**
     * Sixteen seeded inbound orders in number order, ten on page 1 and six on page 2; the tab
     * counts 6 + 2 + 8 make the same sixteen.
     */
    private static final List<String> PAGE_2 = Arrays.asList("WI0111", "WI0112", "WI0113", "WI0114", "WI0115", "WI0116");

    /** Taps a view guarded against double taps (1 s), after waiting out the guard. */
    private static void tap(Activity activity, int id) {
        // One second also outlasts the half-second request guard that other steps wait 500 to 600
        // ms for.
        AppDriver.pause(1000);
        AppDriver.click(activity, id);
    }

    @Test
    public void orderListTabsShowCountsAndFilterByStatus() {
        InspectionOrderList list = openOrderList();
        ListView rows = list.findViewById(R.id.order_list);
        waitForRows(rows, PAGE_1);
        // Tab labels here are plain String.format results, not passed through Html.fromHtml as in
        // the deduction tabs.
        assertEquals(String.format(list.getString(R.string.waiting_status_inspect), 6), AppDriver.text(list, R.id.bt_search_ready));
        assertEquals(String.format(list.getString(R.string.ongoing_status_inspect), 2), AppDriver.text(list, R.id.bt_search_ing));
        assertEquals(String.format(list.getString(R.string.complete_status_inspect), 8), AppDriver.text(list, R.id.bt_search_complement));

        tap(list, R.id.bt_search_ing);
        // The ongoing filter returns WI0002 and WI0114, the two its tab counted, and the chosen
        // tab's text turns opaque white.
        waitForRows(rows, Arrays.asList("WI0002", "WI0114"));
        assertEquals(0xffffffff, ((TextView) list.findViewById(R.id.bt_search_ing)).getCurrentTextColor());
        // The last recorded pageInboundOrder request must carry the INSPECTING status.
        assertEquals("INSPECTING", AppDriver.server().requests("csi.scan.pageInboundOrder").get(
                AppDriver.server().requests("csi.scan.pageInboundOrder").size() - 1).getString("inspectionStatus"));
    }

    @Test
    public void timeScopeSpinnerLimitsTheList() {
        InspectionOrderList list = openOrderList();
        ListView rows = list.findViewById(R.id.order_list);
        waitForRows(rows, PAGE_1);
        Spinner scope = list.findViewById(R.id.spinner);
        assertEquals(5, scope.getCount());

        // With the scope left as first shown, the search returns nine orders from across both
        // pages.
        tap(list, R.id.bt_search);
        waitForRows(rows, Arrays.asList("WI0001", "WI0002", "WI0003", "WI0105", "WI0106", "WI0113", "WI0114", "WI0115", "WI0116"));

        scope.setSelection(1);
        String threeMonths = list.getResources().getStringArray(R.array.spingarr)[1];
        // Waits until the spinner shows the chosen label, so the search reads the new scope rather
        // than the old one.
        AppDriver.waitFor("the scope shown", () -> scope.getSelectedView() != null
                && threeMonths.equals(((TextView) scope.getSelectedView()).getText().toString()));
        tap(list, R.id.bt_search);
        // The three-month scope (index 1) returns ten rows and drops the complete tab from 8 to 4.
        waitForRows(rows, Arrays.asList("WI0001", "WI0002", "WI0003", "WI0004", "WI0105", "WI0106", "WI0107", "WI0108",
                "WI0113", "WI0114"));
        assertEquals(String.format(list.getString(R.string.complete_status_inspect), 4), AppDriver.text(list, R.id.bt_search_complement));
    }

    @Test
    public void orderNumberFilterNarrowsTheList() {
        InspectionOrderList list = openOrderList();
        ListView rows = list.findViewById(R.id.order_list);
        waitForRows(rows, PAGE_1);
        // Typed in lower case, the number still narrows the list to WI0002 alone.
        AppDriver.type(list, R.id.et_order_no, "wi0002");
        tap(list, R.id.bt_search);
        waitForRows(rows, Arrays.asList("WI0002"));
    }

    @Test
    public void loadMoreAndPullDownPageThroughTheListAndStopAtTheLastPage() {
        InspectionOrderList list = openOrderList();
        ListView rows = list.findViewById(R.id.order_list);
        waitForRows(rows, PAGE_1);

        AppDriver.scrollToEnd(list, R.id.order_list);
        waitForRows(rows, PAGE_2);
        int asked = AppDriver.server().requests("csi.scan.pageInboundOrder").size();

        // At the last page a second scroll sends nothing within 500 ms, and page 2 stays shown.
        AppDriver.scrollToEnd(list, R.id.order_list);
        AppDriver.pause(500);
        assertEquals(asked, AppDriver.server().requests("csi.scan.pageInboundOrder").size());
        assertEquals(PAGE_2, orderNos(rows));

        // Back at the top and idled, the pull brings page 1 again and the refresh indicator stops.
        rows.setSelection(0);
        AppDriver.idleFor(100);
        AppDriver.pullDown(list, R.id.swipe_layout);
        waitForRows(rows, PAGE_1);
        assertTrue(!((SwipeRefreshLayout) list.findViewById(R.id.swipe_layout)).isRefreshing());
    }

    @Test
    public void tappingAnOrderOpensItsScanPackageScreen() {
        InspectionOrderList list = openOrderList();
        waitForRows(list.findViewById(R.id.order_list), PAGE_1);
        AppDriver.clickRow(list, R.id.order_list, 0);
        InspectionScanPackage scan = AppDriver.next(list, InspectionScanPackage.class);
        assertEquals("WI0001", AppDriver.text(scan, R.id.tv_order_num));
    }

    @Test
    public void tappingA30OrderInTheListOpensItsV3ScanPackageScreen() {
        InspectionOrderList list = openOrderList();
        waitForRows(list.findViewById(R.id.order_list), PAGE_1);
        // Row 2 of page 1 is WI0003, which opens the v3 screen from the v1 list.
        AppDriver.clickRow(list, R.id.order_list, 2);
        InspectionScanPackageV3 scan = AppDriver.next(list, InspectionScanPackageV3.class);
        assertEquals("WI0003", AppDriver.text(scan, R.id.tv_order_num));
    }

    // ------------------------------------------------------------------ v1 search

    @Test
    public void searchFromOrderListFindsAnOrderAndOpensIt() {
        InspectionOrderList list = openOrderList();
        AppDriver.click(list, R.id.header_search);
        Search search = AppDriver.next(list, Search.class);
        scan(search, R.id.et_code, "WI0002");
        waitForRows(search.findViewById(R.id.order_list), Arrays.asList("WI0002"));
        AppDriver.clickRow(search, R.id.order_list, 0);
        InspectionScanPackage scan = AppDriver.next(search, InspectionScanPackage.class);
        assertEquals("WI0002", AppDriver.text(scan, R.id.tv_order_num));
    }

    @Test
    public void searchRowOf30OrderOpensTheV3Flow() {
        InspectionOrderList list = openOrderList();
        AppDriver.click(list, R.id.header_search);
        Search search = AppDriver.next(list, Search.class);
        scan(search, R.id.et_code, "WI000");
        waitForRows(search.findViewById(R.id.order_list), Arrays.asList("WI0001", "WI0002", "WI0003", "WI0004"));
        // In search results too, row 2 (WI0003) opens InspectionScanPackageV3.
        AppDriver.clickRow(search, R.id.order_list, 2);
        InspectionScanPackageV3 scan = AppDriver.next(search, InspectionScanPackageV3.class);
        assertEquals("WI0003", AppDriver.text(scan, R.id.tv_order_num));
    }

    @Test
    public void searchWithoutMatchShowsHintAndBlankSendsNothing() {
        InspectionOrderList list = openOrderList();
        AppDriver.click(list, R.id.header_search);
        Search search = AppDriver.next(list, Search.class);
        int asked = AppDriver.server().requests("csi.scan.pageInboundOrder").size();
        // Input of only spaces sends no request to dosearch.
        AppDriver.type(search, R.id.et_code, "   ");
        AppDriver.click(search, R.id.dosearch);
        AppDriver.pause(500);
        assertEquals(asked, AppDriver.server().requests("csi.scan.pageInboundOrder").size());

        scan(search, R.id.et_code, "XX404");
        // No match shows hint_old and hides the result list.
        AppDriver.waitFor("the empty hint", () -> shown(search, R.id.hint_old));
        assertEquals(View.GONE, search.findViewById(R.id.order_list).getVisibility());
    }

    @Test
    public void searchFromDeductionListFindsADeductionAndOpensIt() {
        HomePage home = openHome();
        AppDriver.clickRow(home, R.id.homepage_list, 1);
        DeductionOrderList deductions = AppDriver.next(home, DeductionOrderList.class);
        AppDriver.click(deductions, R.id.header_search);
        Search search = AppDriver.next(deductions, Search.class);
        // From the deduction list, search takes the deduction number DN0001 and lists its order
        // WI0004; the wait allows for the order number to appear after the screen starts.
        scan(search, R.id.et_code, "DN0001");
        waitForRows(search.findViewById(R.id.order_list), Arrays.asList("WI0004"));
        AppDriver.clickRow(search, R.id.order_list, 0);
        DeductionScanPackage deduction = AppDriver.next(search, DeductionScanPackage.class);
        AppDriver.waitFor("the deduction's order", () -> "WI0004".equals(AppDriver.text(deduction, R.id.tv_order_num)));
    }

    @Test
    public void orderListShowsTheServersErrorWhenARefreshFails() {
        InspectionOrderList list = openOrderList();
        waitForRows(list.findViewById(R.id.order_list), PAGE_1);
        // the backend restarts: the session the app holds is gone
        AppDriver.resetStandIn();
        // The pull now fails: the server's not-logged-in message shows in tv_msghint and the
        // refresh indicator stops.
        AppDriver.pullDown(list, R.id.swipe_layout);
        AppDriver.waitFor("the error hint", () -> shown(list, R.id.tv_msghint));
        assertEquals("10004 Not logged in, get a token first", AppDriver.text(list, R.id.tv_msghint));
        assertTrue(!((SwipeRefreshLayout) list.findViewById(R.id.swipe_layout)).isRefreshing());
    }

    // ------------------------------------------------------------------ v3 home and search

    /**
     * demo3 opens the "3.0" order WI0003 from the home menu's search and finishes it; the answer has
     * no next step, so the app's v3 routing opens the v3 home.
     */
    private static HomePageV3 openHomeV3() {
        Login login = AppDriver.openLoginOnStandIn();
        Activity first = AppDriver.login(login, "demo3", "123456");
        AppDriver.click(first, R.id.image_back);
        AppDriver.clickInPopup(R.id.ll_navigation_menu_pop_logout);
        HomePage home = AppDriver.next(first, HomePage.class);
        // The home scan lists WI0003 as the single row tapped next.
        scan(home, R.id.home_et_code, "WI0003");
        AppDriver.clickRow(home, R.id.order_lists, 0);
        InspectionScanPackageV3 order = AppDriver.next(home, InspectionScanPackageV3.class);
        // tap waits out the guard before opening the finish screen and again before completing
        // with the login password.
        tap(order, R.id.bottom_center);
        InspectionComplementV3 finish = AppDriver.next(order, InspectionComplementV3.class);
        AppDriver.type(finish, R.id.et_password, "123456");
        tap(finish, R.id.btn_complement);
        return AppDriver.next(finish, HomePageV3.class);
    }

    @Test
    public void v3HomeDeductionRowAndSearchV3FindAndOpenADeduction() {
        HomePageV3 home = openHomeV3();
        ListView menu = home.findViewById(R.id.homepage_list);
        // The v3 home menu also has two rows; row 1, the v3 deduction list, is tapped after
        // waiting out the request guard.
        assertEquals(2, menu.getAdapter().getCount());
        AppDriver.pause(600);
        AppDriver.clickRow(home, R.id.homepage_list, 1);
        DeductionOrderListV3 deductions = AppDriver.next(home, DeductionOrderListV3.class);
        AppDriver.click(deductions, R.id.header_search);
        SearchV3 search = AppDriver.next(deductions, SearchV3.class);

        scan(search, R.id.et_code, "XX404");
        AppDriver.waitFor("the empty hint", () -> shown(search, R.id.hint_old));

        // typed, then the search button
        AppDriver.pause(600);
        // Here the code is typed and sent through dosearch instead of scanned.
        AppDriver.type(search, R.id.et_code, "DN0001");
        AppDriver.click(search, R.id.dosearch);
        waitForRows(search.findViewById(R.id.order_list), Arrays.asList("WI0004"));
        AppDriver.pause(600);
        AppDriver.clickRow(search, R.id.order_list, 0);
        DeductionScanPackageV3 deduction = AppDriver.next(search, DeductionScanPackageV3.class);
        AppDriver.waitFor("the deduction's order", () -> "WI0004".equals(AppDriver.text(deduction, R.id.tv_order_num)));
    }

    @Test
    public void v3HomeScanListsOrdersShowsHintAndBackRestoresMenu() {
        HomePageV3 home = openHomeV3();
        scan(home, R.id.home_et_code, "XX404");
        AppDriver.waitFor("the empty hint", () -> shown(home, R.id.hint_non));
        AppDriver.click(home, R.id.header_back);
        assertTrue(shown(home, R.id.homepage_list));
        assertEquals(View.GONE, home.findViewById(R.id.hint_non).getVisibility());

        AppDriver.pause(600);
        // The guard waited out, a scan of WI000 lists the same four orders as in v1 and hides the
        // menu until back.
        scan(home, R.id.home_et_code, "WI000");
        waitForRows(home.findViewById(R.id.order_lists), Arrays.asList("WI0001", "WI0002", "WI0003", "WI0004"));
        assertEquals(View.GONE, home.findViewById(R.id.homepage_list).getVisibility());
        AppDriver.click(home, R.id.header_back);
        assertTrue(shown(home, R.id.homepage_list));

        // Back from the menu leads to Login, as in v1.
        AppDriver.click(home, R.id.header_back);
        AppDriver.next(home, Login.class);
    }

    @Test
    public void v3HomeScanRowOpensTheOrder() {
        HomePageV3 home = openHomeV3();
        scan(home, R.id.home_et_code, "WI0002");
        waitForRows(home.findViewById(R.id.order_lists), Arrays.asList("WI0002"));
        AppDriver.pause(600);
        AppDriver.clickRow(home, R.id.order_lists, 0);
        // No activity class is named here; only the order number the opened screen shows is
        // checked.
        Activity order = AppDriver.nextStarted(home);
        assertEquals("WI0002", AppDriver.text(order, R.id.tv_order_num));
    }
}
