/*
 * Drives the deduction screens of both app flows under Robolectric: demo1 gets the v1 activities
 * and demo3 the v3 ones, against the seeded server that AppDriver resets before each test. Each
 * flow's tests hand their own activity classes and request action into one shared job method, so
 * both flows must meet the same expectations. A job reaches its screen through openList or
 * openDeduction, acts through AppDriver, then checks the activity that opens next, its texts, and
 * the requests the server recorded. Many steps wait first, because the screens' double-tap and
 * repeat-request guards run on real time rather than Robolectric's idle clock.
 */
package com.gardania.sellerwho;

import static com.gardania.sellerwho.AppDriver.click;
import static com.gardania.sellerwho.AppDriver.clickInDialog;
import static com.gardania.sellerwho.AppDriver.hint;
import static com.gardania.sellerwho.AppDriver.next;
import static com.gardania.sellerwho.AppDriver.scan;
import static com.gardania.sellerwho.AppDriver.text;
import static com.gardania.sellerwho.AppDriver.type;
import static com.gardania.sellerwho.AppDriver.waitForHint;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gardania.sellerwho.activity.HomePage;
import com.gardania.sellerwho.activity.Login;
import com.gardania.sellerwho.activity.Search;
import com.gardania.sellerwho.activity.deduction.DeductionBeginTask;
import com.gardania.sellerwho.activity.deduction.DeductionComplement;
import com.gardania.sellerwho.activity.deduction.DeductionOrderList;
import com.gardania.sellerwho.activity.deduction.DeductionPackageList;
import com.gardania.sellerwho.activity.deduction.DeductionScanPackage;
import com.gardania.sellerwho.v3.SearchV3;
import com.gardania.sellerwho.v3.deduction.DeductionBeginTaskV3;
import com.gardania.sellerwho.v3.deduction.DeductionComplementV3;
import com.gardania.sellerwho.v3.deduction.DeductionOrderListV3;
import com.gardania.sellerwho.v3.deduction.DeductionPackageListV3;
import com.gardania.sellerwho.v3.deduction.DeductionScanPackageV3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Deduction orders: the list, a new deduction, scanning its packages, cancel and complete; v1 and v3. */
@RunWith(RobolectricTestRunner.class)
public class DeductionTest {

    /**
     * Runs before every test so each one starts from the same seed; the tab counts checked below
     * (4, 7, 5) would drift if an earlier test's cancel or complete carried over.
     */
    @Before
    public void seed() {
        AppDriver.resetStandIn();
    }

    // ------------------------------------------------------------------ the way in

    /** login -> header menu -> home -> row 1 (deduction): the deduction order list. */
    private static <T extends Activity> T openList(String user, Class<T> expected) {
        // Both users share this password; the user alone picks the flow, and expected must name
        // the list class that flow opens.
        Login login = AppDriver.openLoginOnStandIn();
        Activity first = AppDriver.login(login, user, "123456");
        // The header back image opens a popup menu; despite its id, the row tapped there leads to
        // HomePage, which the next step requires.
        click(first, R.id.image_back);
        AppDriver.clickInPopup(R.id.ll_navigation_menu_pop_logout);
        HomePage home = next(first, HomePage.class);
        // Row 1 of the home menu is the deduction list; row 0 is the inbound order list.
        AppDriver.clickRow(home, R.id.homepage_list, 1);
        T list = next(home, expected);
        // Returns only once an order number shows, so callers can read rows straight away.
        waitForRows(list);
        return list;
    }

    /** The list, then the row of this order: its deduction's package scan. */
    private static <T extends Activity> T openDeduction(String user, Class<? extends Activity> listClass,
            String orderNo, Class<T> expected) {
        Activity list = openList(user, listClass);
        // indexOf gives -1 when the order is absent, and the assertion turns that into a message
        // listing the numbers shown instead of a click on row -1.
        int row = orderNos(list).indexOf(orderNo);
        assertTrue("no row for " + orderNo + " in " + orderNos(list), row >= 0);
        AppDriver.clickRow(list, R.id.order_list, row);
        return next(list, expected);
    }

    /** The order numbers the list shows, top to bottom. */
    private static List<String> orderNos(Activity list) {
        ListView view = list.findViewById(R.id.order_list);
        List<String> out = new ArrayList<>();
        ListAdapter adapter = view.getAdapter();
        // Rows are built through the adapter, not read from on-screen children, so rows scrolled
        // out of view count too; a missing adapter gives an empty list, and rows without an
        // order_no_data view are skipped.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, view);
            TextView no = row == null ? null : row.findViewById(R.id.order_no_data);
            if (no != null) {
                out.add(no.getText().toString());
            }
        }
        return out;
    }

    private static void waitForRows(Activity list) {
        // An empty list means the first page hasn't arrived yet, so this polls until at least one
        // number is shown.
        AppDriver.waitFor("deduction rows", () -> !orderNos(list).isEmpty());
    }

    /**
     * Taps a view guarded against double taps, after the guard's second has passed. The guard, and
     * the v3 screens' guard against a second request within half a second, go by the wall clock.
     */
    private static void tap(Activity activity, int id) {
        // One second outlasts both guards: the one-second double-tap guard and the half-second
        // request guard.
        AppDriver.pause(1000);
        click(activity, id);
    }

    private static JSONObject lastRequest(String action) {
        List<JSONObject> all = AppDriver.server().requests(action);
        // Only for actions already requested: on an empty record, get(-1) fails instead of
        // returning a request.
        return all.get(all.size() - 1);
    }

    private static String tab(Activity activity, int textId, int count) {
        // Builds the label the screen should show: the string resource formatted with the count,
        // then stripped of HTML markup by Html.fromHtml so plain text is compared; e.g.
        // deduct_waiting_for with 4 puts 4 in its format specifier.
        return Html.fromHtml(String.format(activity.getString(textId), count)).toString();
    }

    private static boolean shown(Activity activity, int id) {
        // The id must exist in the activity's layout, or getVisibility is called on null.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The stand-in's seed: sixteen deductions, ten a page, in this order. */
    private static final List<String> PAGE_1 = Arrays.asList("WI0004", "WI0002", "WI0001", "WI0106", "WI0108",
            "WI0109", "WI0110", "WI0111", "WI0112", "WI0115");
    /**
     * Ten on page 1 plus six here make the sixteen; the tab counts 4 + 7 + 5 checked in listJob
     * add up to the same sixteen.
     */
    private static final List<String> PAGE_2 = Arrays.asList("WI0113", "WI0116", "WI0105", "WI0107", "WI0114", "WI0003");

    /**
     * Tabs with their counts, the status tab, the scope and the order-number filter (each query
     * answers with a new list screen), the search icon, a row opens its deduction.
     */
    private static void listJob(Activity list, Class<? extends Activity> searchClass, Class<? extends Activity> scanClass) {
        // Every query opens a fresh list screen of the same class, so the class is kept and list
        // is rebound to each new activity.
        Class<? extends Activity> listClass = list.getClass();
        assertEquals(PAGE_1, orderNos(list));
        // Tab counts of the seed: 4 on deduct_waiting_for, 7 on deduct_completment, 5 on
        // deduct_cancel.
        assertEquals(tab(list, R.string.deduct_waiting_for, 4), text(list, R.id.bt_search_ready));
        assertEquals(tab(list, R.string.deduct_completment, 7), text(list, R.id.bt_search_ing));
        assertEquals(tab(list, R.string.deduct_cancel, 5), text(list, R.id.bt_search_complement));

        tap(list, R.id.bt_search_ready);
        list = next(list, listClass);
        // The INIT filter returns exactly the four orders the waiting tab counted.
        assertEquals(Arrays.asList("WI0004", "WI0109", "WI0112", "WI0116"), orderNos(list));
        assertEquals("INIT", lastRequest("csi.scan.pageDeductionOrders").getString("deductionStatus"));
        // The chosen tab's text turns opaque white, 0xffffffff in ARGB.
        assertEquals(0xffffffff, ((TextView) list.findViewById(R.id.bt_search_ready)).getCurrentTextColor());

        // the scope shown first is only sent once a scope is picked
        tap(list, R.id.bt_search_all);
        // Searching before any scope is picked brings back the unfiltered first page.
        list = next(list, listClass);
        assertEquals(PAGE_1, orderNos(list));
        ((Spinner) list.findViewById(R.id.spinner)).setSelection(0);
        AppDriver.idle();
        tap(list, R.id.bt_search_all);
        list = next(list, listClass);
        // Spinner position 0 is sent as scop "1" and narrows the list to four orders, two of them
        // counted on deduct_completment.
        assertEquals(Arrays.asList("WI0004", "WI0002", "WI0001", "WI0106"), orderNos(list));
        assertEquals("1", lastRequest("csi.scan.pageDeductionOrders").getString("scop"));
        assertEquals(tab(list, R.string.deduct_completment, 2), text(list, R.id.bt_search_ing));

        // Typed in lower case, the number still narrows the list to WI0001.
        type(list, R.id.et_order_no, "wi0001");
        tap(list, R.id.bt_search);
        list = next(list, listClass);
        assertEquals(Arrays.asList("WI0001"), orderNos(list));

        // Only the search screen's start is checked; its activity is discarded, and the row tap
        // that follows goes to the list.
        click(list, R.id.header_search);
        next(list, searchClass);
        AppDriver.clickRow(list, R.id.order_list, 0);
        Activity scan = next(list, scanClass);
        assertEquals("WI0001", text(scan, R.id.tv_order_num));
        // WI0001's row opens deduction DN0003.
        assertEquals("DN0003", text(scan, R.id.deduct_order_data));
    }

    /** Scrolling to the end opens page 2; at the last page it asks nothing; pulling down goes back a page. */
    private static void pagingJob(Activity list) {
        Class<? extends Activity> listClass = list.getClass();
        // Reaching the end of page 1 requests pageNo 2 and shows the remaining six orders.
        AppDriver.scrollToEnd(list, R.id.order_list);
        list = next(list, listClass);
        assertEquals(PAGE_2, orderNos(list));
        assertEquals(2, lastRequest("csi.scan.pageDeductionOrders").getJSONObject("pageVo").getIntValue("pageNo"));
        // The request count after page 2, compared after a second scroll to show that no page 3 is
        // asked for.
        int asked = AppDriver.server().requests("csi.scan.pageDeductionOrders").size();

        // The 600 ms outlasts the half-second request guard, so an unchanged count below means
        // nothing was sent, not that the guard dropped it.
        AppDriver.pause(600);
        AppDriver.scrollToEnd(list, R.id.order_list);
        ListView rows = list.findViewById(R.id.order_list);
        // Shows the second scroll really moved the list, so the silence isn't from failing to
        // reach the end.
        assertTrue(rows.getFirstVisiblePosition() > 0);
        AppDriver.pause(600);
        assertEquals(asked, AppDriver.server().requests("csi.scan.pageDeductionOrders").size());
        assertEquals(View.GONE, rows.getChildAt(rows.getChildCount() - 1).getVisibility());

        // The list goes back to the top and idles before the pull, which must bring back page 1
        // with pageNo 1.
        rows.setSelection(0);
        AppDriver.idleFor(100);
        AppDriver.pullDown(list, R.id.swipe_layout);
        list = next(list, listClass);
        assertEquals(PAGE_1, orderNos(list));
        assertEquals(1, lastRequest("csi.scan.pageDeductionOrders").getJSONObject("pageVo").getIntValue("pageNo"));
    }

    /** add_deduct_order opens the begin screen; an unknown code shows the stand-in's message; a package opens its new deduction. */
    private static void beginJob(Activity list, Class<? extends Activity> beginClass, Class<? extends Activity> scanClass) {
        click(list, R.id.add_deduct_order);
        Activity begin = next(list, beginClass);
        // XX404 matches no package; the hint shows the server's code and message as sent.
        scan(begin, R.id.et_code, "XX404");
        assertEquals("20002 Unknown package barcode XX404", waitForHint(begin));

        // Waits out the request guard so the second scan is sent.
        AppDriver.pause(600);
        // P0001002 belongs to WI0001 and opens new deduction DN0017, showing 2 as tv_msg_one and 1
        // as tv_msg_one_actual.
        scan(begin, R.id.et_code, "P0001002");
        Activity scan = next(begin, scanClass);
        assertEquals("WI0001", text(scan, R.id.tv_order_num));
        assertEquals("DN0017", text(scan, R.id.deduct_order_data));
        assertEquals("2", text(scan, R.id.tv_msg_one));
        assertEquals("1", text(scan, R.id.tv_msg_one_actual));
    }

    /**
     * DN0001 (WI0004, two packages none deducted): scan one, its list and back, a second scan of it
     * shows the stand-in's message, refresh, then cancel (the dialog's cancel sends nothing).
     */
    private static void scanAndCancelJob(Activity scan, Class<? extends Activity> scanClass,
            Class<? extends Activity> packagesClass, Class<? extends Activity> listClass, String action) {
        assertEquals("DN0001", text(scan, R.id.deduct_order_data));
        assertEquals("2", text(scan, R.id.tv_msg_one));
        assertEquals("0", text(scan, R.id.tv_msg_one_actual));
        // The link to the scanned packages stays hidden while nothing has been deducted.
        assertEquals(View.GONE, scan.findViewById(R.id.scannedCount_list_data).getVisibility());

        // One scan of P0004001 moves the actual count from 0 to 1, shows 3 as tv_msg_two_actual
        // and reveals the link.
        scan(scan, R.id.et_code, "P0004001");
        Activity after = next(scan, scanClass);
        assertEquals("1", text(after, R.id.tv_msg_one_actual));
        assertEquals("3", text(after, R.id.tv_msg_two_actual));
        assertTrue(shown(after, R.id.scannedCount_list_data));

        click(after, R.id.scannedCount_list_data);
        Activity packages = next(after, packagesClass);
        ListView rows = packages.findViewById(R.id.package_list);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("P0004001", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.package_bar)).getText().toString());

        click(packages, R.id.header_back);
        Activity back = next(packages, scanClass);
        // The same barcode scanned again is refused by the server with 20013, and the screen stays
        // open to show it.
        scan(back, R.id.et_code, "P0004001");
        assertEquals("20013 Package P0004001 is already deducted", waitForHint(back));

        // After waiting out the guard, refresh reopens the scan screen and the count of 1 holds.
        AppDriver.pause(600);
        click(back, R.id.refresh);
        Activity again = next(back, scanClass);
        assertEquals("1", text(again, R.id.tv_msg_one_actual));

        // Counts the flow's operation requests; the dialog's cancel button must leave the count
        // the same after 500 ms.
        int asked = AppDriver.server().requests(action).size();
        click(again, R.id.btn_cancel);
        clickInDialog(R.id.dialog_cancel);
        AppDriver.idleFor(500);
        assertEquals(asked, AppDriver.server().requests(action).size());

        click(again, R.id.btn_cancel);
        // Confirming cancels and returns to the list: deduct_cancel rises from 5 to 6 and
        // deduct_waiting_for falls from 4 to 3, as DN0001 leaves waiting.
        clickInDialog(R.id.dialog_ok);
        Activity list = next(again, listClass);
        waitForRows(list);
        assertEquals(tab(list, R.string.deduct_cancel, 6), text(list, R.id.bt_search_complement));
        assertEquals(tab(list, R.string.deduct_waiting_for, 3), text(list, R.id.bt_search_ready));
    }

    /** Complement: the order and count in the hint; a wrong password stays with the app's hint; the login password completes. */
    private static void complementJob(Activity scan, Class<? extends Activity> complementClass,
            Class<? extends Activity> listClass, String action) {
        click(scan, R.id.btn_complement);
        Activity complement = next(scan, complementClass);
        assertEquals(complement.getString(R.string.complement_title), text(complement, R.id.header_center));
        // The hint fills deduct_confirm_hint with WI0004 and "0", since this test scans nothing
        // into DN0001.
        assertEquals(Html.fromHtml(String.format(complement.getString(R.string.deduct_confirm_hint), "WI0004", "0")).toString(),
                text(complement, R.id.hint_msg));

        int asked = AppDriver.server().requests(action).size();
        // A password other than the login's gets the app's own hint and sends no request, so the
        // app checks it before sending.
        type(complement, R.id.et_password, "654321");
        click(complement, R.id.btn_complement);
        assertEquals(complement.getString(R.string.deduct_password_is_error), waitForHint(complement));
        assertEquals(asked, AppDriver.server().requests(action).size());

        // With the login password and the guard waited out, completing returns to the list:
        // deduct_completment goes from 7 to 8 and deduct_waiting_for from 4 to 3.
        type(complement, R.id.et_password, "123456");
        AppDriver.pause(600);
        click(complement, R.id.btn_complement);
        Activity list = next(complement, listClass);
        waitForRows(list);
        assertEquals(tab(list, R.string.deduct_completment, 8), text(list, R.id.bt_search_ing));
        assertEquals(tab(list, R.string.deduct_waiting_for, 3), text(list, R.id.bt_search_ready));
    }

    // ------------------------------------------------------------------ v1

    @Test
    public void v1ListTabsFilterAndRow() {
        // demo1 gets the v1 classes; the seed is reset per test, so the jobs' counts hold whatever
        // order the tests run in.
        listJob(openList("demo1", DeductionOrderList.class), Search.class, DeductionScanPackage.class);
    }

    /**
     * Native graphics mode is set only on the two paging tests, the ones that scroll the list.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void v1ListPagesAndStopsAtTheLastPage() {
        pagingJob(openList("demo1", DeductionOrderList.class));
    }

    @Test
    public void v1BeginTaskScansAPackageIntoANewDeduction() {
        beginJob(openList("demo1", DeductionOrderList.class), DeductionBeginTask.class, DeductionScanPackage.class);
    }

    @Test
    public void v1ScanPackagesListRefreshAndCancel() {
        // v1 sends its scan operations as csi.scan.scanOperation; the jobs count requests of
        // whichever action they are given.
        scanAndCancelJob(openDeduction("demo1", DeductionOrderList.class, "WI0004", DeductionScanPackage.class),
                DeductionScanPackage.class, DeductionPackageList.class, DeductionOrderList.class, "csi.scan.scanOperation");
    }

    @Test
    public void v1ComplementChecksThePasswordThenCompletes() {
        complementJob(openDeduction("demo1", DeductionOrderList.class, "WI0004", DeductionScanPackage.class),
                DeductionComplement.class, DeductionOrderList.class, "csi.scan.scanOperation");
    }

    // ------------------------------------------------------------------ v3

    @Test
    public void v3ListTabsFilterAndRow() {
        listJob(openList("demo3", DeductionOrderListV3.class), SearchV3.class, DeductionScanPackageV3.class);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void v3ListPagesAndStopsAtTheLastPage() {
        pagingJob(openList("demo3", DeductionOrderListV3.class));
    }

    @Test
    public void v3BeginTaskScansAPackageIntoANewDeduction() {
        beginJob(openList("demo3", DeductionOrderListV3.class), DeductionBeginTaskV3.class, DeductionScanPackageV3.class);
    }

    @Test
    public void v3ScanPackagesListRefreshAndCancel() {
        // v3 sends its scan operations as csi.scan.scanTaskOperation instead of
        // csi.scan.scanOperation.
        scanAndCancelJob(openDeduction("demo3", DeductionOrderListV3.class, "WI0004", DeductionScanPackageV3.class),
                DeductionScanPackageV3.class, DeductionPackageListV3.class, DeductionOrderListV3.class, "csi.scan.scanTaskOperation");
    }

    @Test
    public void v3ComplementChecksThePasswordThenCompletes() {
        complementJob(openDeduction("demo3", DeductionOrderListV3.class, "WI0004", DeductionScanPackageV3.class),
                DeductionComplementV3.class, DeductionOrderListV3.class, "csi.scan.scanTaskOperation");
    }
}
