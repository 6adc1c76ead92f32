/*
 * Drives the app's v1 inbound quality-inspection screens end to end under Robolectric: it logs in,
 * opens an order from the home list, scans package and item codes into the scan field, and asserts
 * on view text, visibility, the shown dialog and the screens each step starts. Private helpers
 * chain the navigation: openOrder goes through openOrderList and position, openPackage builds on
 * openOrder, and openPackageSize builds on openPackage, each returning the screen the next step
 * needs. The seed is reset before every test, so the opening counts hold in each test, such as 2
 * packages, 5 items and 3 SKUs for WI0001. Steps that raise a question wait for a dialog with an
 * OK button before tapping, and second taps on guarded buttons go through tapAgain.
 */
package com.gardania.sellerwho;

import static com.gardania.sellerwho.AppDriver.click;
import static com.gardania.sellerwho.AppDriver.clickInDialog;
import static com.gardania.sellerwho.AppDriver.next;
import static com.gardania.sellerwho.AppDriver.text;
import static com.gardania.sellerwho.AppDriver.type;
import static com.gardania.sellerwho.AppDriver.waitForHint;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gardania.sellerwho.activity.HomePage;
import com.gardania.sellerwho.activity.Login;
import com.gardania.sellerwho.activity.inspection.InspectiOngoingSelect;
import com.gardania.sellerwho.activity.inspection.InspectionAddPackage;
import com.gardania.sellerwho.activity.inspection.InspectionCompeletSelect;
import com.gardania.sellerwho.activity.inspection.InspectionComplement;
import com.gardania.sellerwho.activity.inspection.InspectionOngoingPackageList;
import com.gardania.sellerwho.activity.inspection.InspectionOrderList;
import com.gardania.sellerwho.activity.inspection.InspectionPackageEditSize;
import com.gardania.sellerwho.activity.inspection.InspectionRemoveItem;
import com.gardania.sellerwho.activity.inspection.InspectionScanItem;
import com.gardania.sellerwho.activity.inspection.InspectionScanPackage;
import com.gardania.sellerwho.activity.inspection.InspectionSkuEditSize;
import com.gardania.sellerwho.activity.subpackage.SubPackageScanNewSub;
import com.gardania.sellerwho.model.task.inspection.OrderListDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Quality inspection of inbound orders, v1 screens, against the backend stand-in's seed. */
@RunWith(RobolectricTestRunner.class)
public class InspectionV1Test {

    /**
     * Item barcodes scanned as item codes: MUG belongs to P0001001 and P0002001, LAMP to P0001002
     * where it opens the SKU size screen, VITAMINS to neither package scanned with it, and T_SHIRT
     * expects 2 in P0001001.
     */
    private static final String T_SHIRT = "6900000000011";
    private static final String MUG = "6900000000028";
    private static final String LAMP = "6900000000035";
    private static final String VITAMINS = "6900000000042";

    /**
     * Runs before each test so that scans from one test don't carry over; otherwise P0001001 could
     * already be in progress and open InspectiOngoingSelect instead of InspectionScanItem.
     */
    @Before
    public void seed() {
        AppDriver.resetStandIn();
    }

    /** login demo1 -> header menu -> home -> order list -> the order's row: the v1 package scan. */
    private static InspectionScanPackage openOrder(String orderNo) {
        // demo1 with password 123456 is also the password the finish screen accepts in
        // finishingTheOrderTakesTheLoginPassword.
        Login login = AppDriver.openLoginOnStandIn();
        Activity first = AppDriver.login(login, "demo1", "123456");
        // The header button opens a popup, and the popup entry below is the one that leads to
        // HomePage, as next checks.
        click(first, R.id.image_back);
        AppDriver.clickInPopup(R.id.ll_navigation_menu_pop_logout);
        InspectionOrderList list = openOrderList(next(first, HomePage.class));
        // The row is found by order number rather than a fixed index, so the test doesn't depend
        // on the order the list is sorted in.
        AppDriver.clickRow(list, R.id.order_list, position(list, orderNo));
        return next(list, InspectionScanPackage.class);
    }

    /**
     * Returns the adapter position of the first OrderListDetail row whose order number equals
     * orderNo; rows of any other type are skipped. It fails the test with an AssertionError when
     * no row matches, and it expects the adapter to be set, which openOrderList waits for.
     */
    private static int position(InspectionOrderList list, String orderNo) {
        ListView rows = list.findViewById(R.id.order_list);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object row = rows.getAdapter().getItem(i);
            if (row instanceof OrderListDetail && orderNo.equals(((OrderListDetail) row).getWinitOrderNo())) {
                return i;
            }
        }
        throw new AssertionError("no row for " + orderNo);
    }

    /** The home menu's first entry: the inbound order list, once its rows are there. */
    private static InspectionOrderList openOrderList(HomePage home) {
        // Row 0 of the home menu is the inbound order list.
        AppDriver.clickRow(home, R.id.homepage_list, 0);
        InspectionOrderList list = next(home, InspectionOrderList.class);
        ListView rows = list.findViewById(R.id.order_list);
        // The rows arrive after the screen opens, so the wait covers both a missing adapter and an
        // empty one; position and getView would fail on either.
        AppDriver.waitFor("the order rows", () -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        return list;
    }

    /** The order's package scan, then the package's label: the screen the stand-in answers. */
    private static <T extends Activity> T openPackage(String orderNo, String packageSerno, Class<T> expected) {
        // Which screen the package scan opens depends on the package's state, so the caller names
        // it: a new package gives InspectionScanItem, one in progress InspectiOngoingSelect, an
        // inspected one InspectionCompeletSelect, and the order number itself
        // InspectionAddPackage.
        InspectionScanPackage scan = openOrder(orderNo);
        scanCode(scan, packageSerno);
        return next(scan, expected);
    }

    /** Scan items of a package, its own label scanned while short, the prompt closed: package size. */
    private static InspectionPackageEditSize openPackageSize() {
        // P0001001 has nothing scanned yet, so scanning its own label asks about the 3 missing
        // items, and OK on that question goes to the size screen.
        InspectionScanItem items = openPackage("WI0001", "P0001001", InspectionScanItem.class);
        scanCode(items, "P0001001");
        waitForDialog();
        clickInDialog(R.id.dialog_ok);
        return next(items, InspectionPackageEditSize.class);
    }

    /**
     * Every scan screen used here takes codes through the same et_code field.
     */
    private static void scanCode(Activity activity, String code) {
        AppDriver.scan(activity, R.id.et_code, code);
    }

    /**
     * tv_msghint is where these screens put both server messages and their own validation hints.
     */
    private static String hint(Activity activity) {
        return text(activity, R.id.tv_msghint);
    }

    /** Waits for a question with its buttons (not the wait indicator). */
    private static Dialog waitForDialog() {
        // Requiring dialog_ok keeps a progress dialog from ending the wait.
        AppDriver.waitFor("a dialog", () -> AppDriver.shownDialog() != null
                && AppDriver.shownDialog().findViewById(R.id.dialog_ok) != null);
        return AppDriver.shownDialog();
    }

    /** A second tap on a button that ignores taps within a second (wall clock) of the last one. */
    private static void tapAgain(Activity activity, int id) {
        // Waits one second of wall-clock time so that the guarded button accepts the next tap
        // instead of ignoring it.
        AppDriver.pause(1000);
        click(activity, id);
    }

    private static String dialogText(int id) {
        // Expects a shown dialog that has this view, so it belongs after waitForDialog; with no
        // dialog shown it throws instead of returning text.
        return ((TextView) AppDriver.shownDialog().findViewById(id)).getText().toString();
    }

    private static boolean visible(Activity activity, int id) {
        // Only VISIBLE counts, so both INVISIBLE and GONE read as false.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    // ------------------------------------------------------------------ scan a package

    @Test
    public void scanPackageShowsTheOrderAndOpensItsItems() {
        // In the seed, WI0001 estimates 2 packages, 5 items and 3 SKUs, and each actual reads 0
        // because nothing has been inspected yet.
        InspectionScanPackage scan = openOrder("WI0001");
        assertEquals("WI0001", text(scan, R.id.tv_order_num));
        assertEquals("Sea", text(scan, R.id.transportation_way_data));
        assertEquals("Los Angeles WH", text(scan, R.id.destination_wearhouse_data));
        assertEquals(scan.getString(R.string.type_init), text(scan, R.id.inspection_status_data));
        // filled rows show
        assertTrue(visible(scan, R.id.ProductLine));
        assertEquals(scan.getString(R.string.type_ow), text(scan, R.id.ProductLine_data));
        assertTrue(visible(scan, R.id.storage_way));
        assertEquals(scan.getString(R.string.type_sd), text(scan, R.id.storage_way_data));
        assertTrue(visible(scan, R.id.winit_product));
        // packages, items, SKUs: estimate | actual
        assertEquals("2", text(scan, R.id.tv_msg_one));
        assertEquals("0", text(scan, R.id.tv_msg_one_actual));
        assertEquals("5", text(scan, R.id.tv_msg_two));
        assertEquals("0", text(scan, R.id.tv_msg_two_actual));
        assertEquals("3", text(scan, R.id.tv_msg_three));
        assertEquals("0", text(scan, R.id.tv_msg_three_actual));
        assertTrue(visible(scan, R.id.bottom_center));

        // A package not yet started goes straight to item scanning with the order and package
        // shown.
        scanCode(scan, "P0001001");
        InspectionScanItem items = next(scan, InspectionScanItem.class);
        assertEquals("WI0001", text(items, R.id.order_no_data));
        assertEquals("P0001001", text(items, R.id.package_barcode_data));
    }

    @Test
    public void packagesInProgressAreListedAfterARefresh() {
        // Opening the package is enough to mark it as in progress, so the scanned count reads 1
        // with no items scanned.
        InspectionScanItem items = openPackage("WI0001", "P0001001", InspectionScanItem.class);
        click(items, R.id.header_back);
        InspectionScanPackage scan = next(items, InspectionScanPackage.class);
        assertEquals("1", text(scan, R.id.tv_scannedCount));

        // The refresh restarts the screen, which is why next returns a new InspectionScanPackage,
        // and after it the link to packages in progress shows.
        click(scan, R.id.refresh);
        scan = next(scan, InspectionScanPackage.class);
        assertEquals("WI0001", text(scan, R.id.tv_order_num));
        assertTrue(visible(scan, R.id.scannedCount_list_data));

        click(scan, R.id.scannedCount_list_data);
        InspectionOngoingPackageList list = next(scan, InspectionOngoingPackageList.class);
        ListView rows = list.findViewById(R.id.package_list);
        assertEquals(1, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("P0001001", ((TextView) row.findViewById(R.id.package_bar_data)).getText().toString());
        // The pair reads expected|scanned: 3 items expected and none scanned, the same 3 the
        // closing question reports as short.
        assertEquals("3|0", ((TextView) row.findViewById(R.id.item_data)).getText().toString());
    }

    @Test
    public void unknownPackageBarcodeShowsTheServerMessage() {
        InspectionScanPackage scan = openOrder("WI0001");
        // The hint carries the server's text for the unknown barcode.
        scanCode(scan, "NOPE-1");
        waitForHint(scan);
        assertTrue(hint(scan), hint(scan).contains("Unknown package barcode NOPE-1"));

        scanCode(scan, "P0002001");
        // The hint already holds the first message, so the wait is on text naming the new code
        // rather than on any hint.
        AppDriver.waitFor("the second message", () -> hint(scan).contains("P0002001"));
        assertTrue(hint(scan), hint(scan).contains("belongs to order WI0002"));
        // Neither failed scan starts another screen.
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ finish inspection

    @Test
    public void finishingTheOrderTakesTheLoginPassword() {
        InspectionScanPackage scan = openOrder("WI0001");
        // bottom_center opens the finish screen even with nothing inspected.
        click(scan, R.id.bottom_center);
        InspectionComplement done = next(scan, InspectionComplement.class);
        assertEquals("2", text(done, R.id.package_data));
        assertEquals("0", text(done, R.id.package_data_plan));
        assertEquals("5", text(done, R.id.item_data));

        // A wrong password keeps the screen open and shows the error in the hint.
        type(done, R.id.et_password, "654321");
        click(done, R.id.btn_complement);
        assertEquals(done.getString(R.string.deduct_password_is_error), hint(done));

        // The login password finishes the order and goes home, and the order's row in the reloaded
        // list then reads completed.
        type(done, R.id.et_password, "123456");
        click(done, R.id.btn_complement);
        InspectionOrderList list = openOrderList(next(done, HomePage.class));
        ListView rows = list.findViewById(R.id.order_list);
        View row = rows.getAdapter().getView(position(list, "WI0001"), null, rows);
        assertEquals(list.getString(R.string.type_completed),
                ((TextView) row.findViewById(R.id.inspect_status_data)).getText().toString());
    }

    @Test
    public void finishingBeforeTheRefreshAnswersStillFinishes() {
        // Refresh and finish are tapped back to back, before either answer arrives.
        InspectionScanPackage scan = openOrder("WI0001");
        click(scan, R.id.refresh);
        click(scan, R.id.bottom_center);
        List<String> opened = new ArrayList<>();
        // getNextStartedActivity hands back each started intent once, so polling collects both
        // screens, one per tap, in whatever order they start.
        AppDriver.waitFor("both answers", () -> {
            Intent started = shadowOf(scan).getNextStartedActivity();
            if (started != null) {
                opened.add(started.getComponent().getClassName());
            }
            return opened.size() == 2;
        });
        // Only membership is checked, since the refresh's screen may start before or after the
        // finish screen.
        assertTrue(opened.toString(), opened.contains(InspectionComplement.class.getName()));
    }

    @Test
    public void cancellingTheFinishReturnsToThePackageScan() {
        InspectionScanPackage scan = openOrder("WI0001");
        click(scan, R.id.bottom_center);
        InspectionComplement done = next(scan, InspectionComplement.class);
        click(done, R.id.btn_cancel);
        scan = next(done, InspectionScanPackage.class);
        assertEquals("WI0001", text(scan, R.id.tv_order_num));
    }

    // ------------------------------------------------------------------ scan items

    @Test
    public void scanItemsAndConfirmTheirQuantity() {
        InspectionScanItem items = openPackage("WI0001", "P0001001", InspectionScanItem.class);
        // The first scan counts 1 toward the expected 2 for T_SHIRT, and the package's actual item
        // count becomes 1.
        scanCode(items, T_SHIRT);
        items = next(items, InspectionScanItem.class);
        assertTrue(visible(items, R.id.sku_manage));
        assertEquals("2", text(items, R.id.expected_number));
        assertEquals("1", text(items, R.id.inspection_number));
        assertEquals("1", text(items, R.id.tv_msg_one_actual));

        // the estimate is taken at once
        type(items, R.id.inspection_number, "2");
        click(items, R.id.confirms);
        items = next(items, InspectionScanItem.class);
        assertEquals("2", text(items, R.id.inspection_number));

        // another quantity asks first
        type(items, R.id.inspection_number, "4");
        click(items, R.id.confirms);
        waitForDialog();
        assertEquals(items.getString(R.string.cwm_sure_to_change), dialogText(R.id.title_text_view));
        clickInDialog(R.id.dialog_ok);
        items = next(items, InspectionScanItem.class);
        assertEquals("4", text(items, R.id.inspection_number));
        assertEquals("4", text(items, R.id.tv_msg_one_actual));
    }

    @Test
    public void unknownItemBarcodeShowsTheServerMessage() {
        InspectionScanItem items = openPackage("WI0001", "P0001001", InspectionScanItem.class);
        // An unknown item code leaves the screen showing the server's message.
        scanCode(items, "NOPE-2");
        waitForHint(items);
        assertTrue(hint(items), hint(items).contains("Unknown barcode NOPE-2"));

        // VITAMINS is a known code, but it is not in this package, so the server reports it
        // against P0001001.
        scanCode(items, VITAMINS);
        AppDriver.waitFor("the second message", () -> hint(items).contains(VITAMINS));
        assertTrue(hint(items), hint(items).contains("is not in package P0001001"));
    }

    @Test
    public void closingAShortPackageAsksFirst() {
        InspectionScanItem items = openPackage("WI0001", "P0001001", InspectionScanItem.class);
        // Scanning the package's own label closes it, and with its 3 items unscanned the question
        // reports them as short.
        scanCode(items, "P0001001");
        waitForDialog();
        assertTrue(dialogText(R.id.title_text_view), dialogText(R.id.title_text_view).contains("short of 3"));
        // Cancel only closes the question, and the package stays open for scanning.
        clickInDialog(R.id.dialog_cancel);
        assertNull(AppDriver.shownDialog());

        scanCode(items, "P0001001");
        waitForDialog();
        clickInDialog(R.id.dialog_ok);
        InspectionPackageEditSize size = next(items, InspectionPackageEditSize.class);
        assertEquals("P0001001", text(size, R.id.package_barcode_data));
    }

    @Test
    public void itemsGoIntoASubPackageThenItIsClosed() {
        // In WI0002, scanning P0002002-1 inside P0002002 starts that sub-package and shows its
        // number.
        InspectionScanItem items = openPackage("WI0002", "P0002002", InspectionScanItem.class);
        scanCode(items, "P0002002-1");
        items = next(items, InspectionScanItem.class);
        assertTrue(visible(items, R.id.ll_subpackage_number));
        assertEquals("P0002002-1", text(items, R.id.subpackage));
        // MUG now counts toward the sub-package, which reads 1.
        scanCode(items, MUG);
        items = next(items, InspectionScanItem.class);
        assertEquals("1", text(items, R.id.subpackage_item));

        // Closing asks with a hint naming the sub-package, and OK moves on to
        // SubPackageScanNewSub.
        click(items, R.id.close_subpackage);
        waitForDialog();
        assertTrue(dialogText(R.id.close_hint), dialogText(R.id.close_hint).contains("P0002002-1"));
        clickInDialog(R.id.dialog_ok);
        next(items, SubPackageScanNewSub.class);
    }

    // ------------------------------------------------------------------ package in progress

    @Test
    public void packageInProgressIsContinuedOrCompleted() {
        // Opening the package and backing out leaves it in progress, so scanning it again offers
        // continue, complete or remove.
        InspectionScanItem items = openPackage("WI0001", "P0001001", InspectionScanItem.class);
        click(items, R.id.header_back);
        InspectionScanPackage scan = next(items, InspectionScanPackage.class);
        scanCode(scan, "P0001001");
        InspectiOngoingSelect select = next(scan, InspectiOngoingSelect.class);
        assertEquals("WI0001", text(select, R.id.order_num_data));
        assertEquals("P0001001", text(select, R.id.package_bar_data));

        click(select, R.id.inspection_continue);
        items = next(select, InspectionScanItem.class);
        assertEquals("P0001001", text(items, R.id.package_barcode_data));

        click(items, R.id.header_back);
        scan = next(items, InspectionScanPackage.class);
        scanCode(scan, "P0001001");
        select = next(scan, InspectiOngoingSelect.class);
        // Completing from the choice asks the same short-of-3 question as scanning the label, and
        // OK leads to the size screen.
        click(select, R.id.inspection_complete);
        waitForDialog();
        assertTrue(dialogText(R.id.title_text_view), dialogText(R.id.title_text_view).contains("short of 3"));
        clickInDialog(R.id.dialog_ok);
        next(select, InspectionPackageEditSize.class);
    }

    // ------------------------------------------------------------------ remove an item

    @Test
    public void packageInProgressRemovesItems() {
        InspectionScanItem items = openPackage("WI0001", "P0001001", InspectionScanItem.class);
        // One MUG is scanned so that there is something to remove: the remove screen starts at 1.
        scanCode(items, MUG);
        items = next(items, InspectionScanItem.class);
        click(items, R.id.header_back);
        InspectionScanPackage scan = next(items, InspectionScanPackage.class);
        scanCode(scan, "P0001001");
        InspectiOngoingSelect select = next(scan, InspectiOngoingSelect.class);
        click(select, R.id.inspection_remove);
        InspectionRemoveItem remove = next(select, InspectionRemoveItem.class);
        assertEquals("P0001001", text(remove, R.id.package_barcode_data));
        assertEquals("1", text(remove, R.id.tv_msg_one_actual));

        // Each scan on the remove screen takes one MUG off, 1 to 0.
        scanCode(remove, MUG);
        InspectionRemoveItem after = next(remove, InspectionRemoveItem.class);
        assertEquals("0", text(after, R.id.tv_msg_one_actual));

        // With no MUG left, the third scan gets the server's message and the count stays 0.
        scanCode(after, MUG);
        waitForHint(after);
        assertTrue(hint(after), hint(after).contains("No " + MUG + " scanned in package P0001001"));
    }

    // ------------------------------------------------------------------ package already inspected

    @Test
    public void inspectedPackageTakesMoreItems() {
        // P0002001 is already inspected: 2 of 2 items and 1 of 1 SKU.
        InspectionCompeletSelect select = openPackage("WI0002", "P0002001", InspectionCompeletSelect.class);
        assertEquals("WI0002", text(select, R.id.order_num));
        assertEquals("P0002001", text(select, R.id.package_bar_data));
        assertEquals("2|2", text(select, R.id.itme_data));
        assertEquals("1|1", text(select, R.id.sku_data));

        // Adding more items reopens item scanning with the 2 items already counted.
        click(select, R.id.inspection_add);
        InspectionScanItem items = next(select, InspectionScanItem.class);
        assertEquals("P0002001", text(items, R.id.package_barcode_data));
        assertEquals("2", text(items, R.id.tv_msg_one_actual));
    }

    @Test
    public void inspectedPackageGivesUpItems() {
        InspectionCompeletSelect select = openPackage("WI0002", "P0002001", InspectionCompeletSelect.class);
        // Removing one MUG from the inspected package takes its count from 2 to 1.
        click(select, R.id.inspection_remove);
        InspectionRemoveItem remove = next(select, InspectionRemoveItem.class);
        assertEquals("P0002001", text(remove, R.id.package_barcode_data));
        scanCode(remove, MUG);
        remove = next(remove, InspectionRemoveItem.class);
        assertEquals("1", text(remove, R.id.tv_msg_one_actual));
    }

    @Test
    public void inspectedPackageIsReinspectedAfterItsConfirm() {
        InspectionCompeletSelect select = openPackage("WI0002", "P0002001", InspectionCompeletSelect.class);
        // Reinspecting asks first, and cancel closes the question without starting a screen.
        click(select, R.id.inspection_again);
        waitForDialog();
        assertEquals(select.getString(R.string.repeat_inspect_item), dialogText(R.id.title_text_view));
        clickInDialog(R.id.dialog_cancel);
        assertNull(AppDriver.shownDialog());
        assertNull(shadowOf(select).getNextStartedActivity());

        // The same button ignores a second tap within a second, so the retry goes through
        // tapAgain.
        tapAgain(select, R.id.inspection_again);
        waitForDialog();
        // OK reopens item scanning with the estimate of 2 kept and the actual count reset to 0.
        clickInDialog(R.id.dialog_ok);
        InspectionScanItem items = next(select, InspectionScanItem.class);
        assertEquals("P0002001", text(items, R.id.package_barcode_data));
        assertEquals("2", text(items, R.id.tv_msg_one));
        assertEquals("0", text(items, R.id.tv_msg_one_actual));
    }

    // ------------------------------------------------------------------ package size

    @Test
    public void packageSizeIsEnteredAndTheOrderCountsIt() {
        // The form opens with a length of 40.0 and a weight of 3.0 already filled in.
        InspectionPackageEditSize size = openPackageSize();
        assertEquals("40.0", text(size, R.id.longs));
        assertEquals("3.0", text(size, R.id.weights));

        // two decimals for the sides, four for the weight
        type(size, R.id.longs, "40.125");
        assertEquals("40.12", text(size, R.id.longs));
        type(size, R.id.weights, "3.12345");
        assertEquals("3.1234", text(size, R.id.weights));

        // Submitting records the package, and the order's actual package count goes from 0 to 1.
        click(size, R.id.submit);
        InspectionScanPackage scan = next(size, InspectionScanPackage.class);
        assertEquals("1", text(scan, R.id.tv_msg_one_actual));
    }

    @Test
    public void emptyOrZeroSizesShowTheScreensHints() {
        InspectionPackageEditSize size = openPackageSize();
        // An empty weight gives the is_null hint and keeps the screen.
        type(size, R.id.weights, "");
        click(size, R.id.submit);
        assertEquals(size.getString(R.string.is_null), hint(size));

        // With the weight back, a zero height gives the is_zero hint; the resubmit needs tapAgain,
        // since submit ignores a second tap within a second.
        type(size, R.id.weights, "3");
        type(size, R.id.heights, "0");
        tapAgain(size, R.id.submit);
        assertEquals(size.getString(R.string.is_zero), hint(size));
        assertNull(shadowOf(size).getNextStartedActivity());
    }

    @Test
    public void overweightPackageIsConfirmedInItsDialog() {
        InspectionPackageEditSize size = openPackageSize();
        // A weight of 35 restarts the form with the exception flag shown and a dialog reporting
        // the weight as 35.0KG.
        type(size, R.id.weights, "35");
        click(size, R.id.submit);
        size = next(size, InspectionPackageEditSize.class);
        assertTrue(visible(size, R.id.inspection_enter_exception));
        waitForDialog();
        assertEquals("35.0KG", dialogText(R.id.package_weight_data));
        // OK submits the package as weighed, and the order then counts 1 package.
        clickInDialog(R.id.dialog_ok);
        InspectionScanPackage scan = next(size, InspectionScanPackage.class);
        assertEquals("1", text(scan, R.id.tv_msg_one_actual));
    }

    @Test
    public void packageSizeOffTheForecastIsReenteredOrConfirmed() {
        InspectionPackageEditSize size = openPackageSize();
        // A length of 80 against the filled-in 40 raises a dialog that names 80.
        type(size, R.id.longs, "80");
        click(size, R.id.submit);
        size = next(size, InspectionPackageEditSize.class);
        waitForDialog();
        assertTrue(dialogText(R.id.close_hint), dialogText(R.id.close_hint).contains("80"));
        // In this dialog OK is the re-enter button: it keeps the form open, and the dialog is
        // gone.
        assertEquals(size.getString(R.string.check_size_re_enter), dialogText(R.id.dialog_ok));
        clickInDialog(R.id.dialog_ok);
        size = next(size, InspectionPackageEditSize.class);
        assertNull(AppDriver.shownDialog());

        type(size, R.id.longs, "80");
        click(size, R.id.submit);
        size = next(size, InspectionPackageEditSize.class);
        waitForDialog();
        // On the second pass cancel accepts the size and returns to the package scan.
        clickInDialog(R.id.dialog_cancel);
        next(size, InspectionScanPackage.class);
    }

    // ------------------------------------------------------------------ SKU size

    @Test
    public void skuWithoutSizeIsMeasuredThenCounted() {
        // LAMP in P0001002 has no size on record for this scan, so it opens the SKU size screen
        // filled with 40.0 and 1.5.
        InspectionScanItem items = openPackage("WI0001", "P0001002", InspectionScanItem.class);
        scanCode(items, LAMP);
        InspectionSkuEditSize size = next(items, InspectionSkuEditSize.class);
        assertEquals(LAMP, text(size, R.id.sku_data));
        assertEquals("40.0", text(size, R.id.longs));
        assertEquals("1.5", text(size, R.id.weights));

        // An empty weight is refused with the is_null hint, as on the package form.
        type(size, R.id.weights, "");
        click(size, R.id.submit);
        assertEquals(size.getString(R.string.is_null), hint(size));

        // 1.6 against the 1.5 filled in goes through without a question, and the item counts 1.
        type(size, R.id.weights, "1.6");
        tapAgain(size, R.id.submit);
        items = next(size, InspectionScanItem.class);
        assertEquals("1", text(items, R.id.inspection_number));
    }

    @Test
    public void skuSizeOffItsRecordIsReenteredOrConfirmed() {
        InspectionScanItem items = openPackage("WI0001", "P0001002", InspectionScanItem.class);
        scanCode(items, LAMP);
        InspectionSkuEditSize size = next(items, InspectionSkuEditSize.class);
        // A length of 60 against 40 raises the same re-enter or confirm dialog as the package
        // form.
        type(size, R.id.longs, "60");
        click(size, R.id.submit);
        size = next(size, InspectionSkuEditSize.class);
        waitForDialog();
        assertTrue(dialogText(R.id.close_hint), dialogText(R.id.close_hint).contains("60"));
        clickInDialog(R.id.dialog_ok);
        size = next(size, InspectionSkuEditSize.class);
        assertNull(AppDriver.shownDialog());

        type(size, R.id.longs, "60");
        click(size, R.id.submit);
        size = next(size, InspectionSkuEditSize.class);
        waitForDialog();
        // Cancel accepts 60, the screen returns to item scanning, and LAMP counts 1.
        clickInDialog(R.id.dialog_cancel);
        items = next(size, InspectionScanItem.class);
        assertEquals("1", text(items, R.id.inspection_number));
    }

    @Test
    public void skuSpecOffItsRecordIsConfirmed() {
        InspectionScanItem items = openPackage("WI0001", "P0001002", InspectionScanItem.class);
        scanCode(items, LAMP);
        InspectionSkuEditSize size = next(items, InspectionSkuEditSize.class);
        // A weight of 3 against 1.5 raises a different question, titled with the SKU, where OK
        // accepts the value.
        type(size, R.id.weights, "3");
        click(size, R.id.submit);
        size = next(size, InspectionSkuEditSize.class);
        waitForDialog();
        assertTrue(dialogText(R.id.title_text_view), dialogText(R.id.title_text_view).contains(LAMP));
        clickInDialog(R.id.dialog_ok);
        items = next(size, InspectionScanItem.class);
        assertEquals("1", text(items, R.id.inspection_number));
    }

    // ------------------------------------------------------------------ add a package

    @Test
    public void orderNumberScannedAddsAPackage() {
        // Scanning the order number itself as the package code opens the add-package form, with
        // the box number hidden.
        InspectionAddPackage add = openPackage("WI0001", "WI0001", InspectionAddPackage.class);
        assertTrue(!visible(add, R.id.et_box_no));
        // edit shows the box number field, and sys_creat_supplement hides it again.
        click(add, R.id.edit);
        assertTrue(visible(add, R.id.et_box_no));
        click(add, R.id.sys_creat_supplement);
        assertTrue(!visible(add, R.id.et_box_no));
        // Level B hides the level A choices, and level A shows them.
        click(add, R.id.select_level_b);
        assertTrue(!visible(add, R.id.level_a_rg));
        click(add, R.id.select_level_a);
        assertTrue(visible(add, R.id.level_a_rg));
        // level A category: the SKU's code and standard, or the item's barcode
        click(add, R.id.sku_code_edit);
        assertTrue(visible(add, R.id.et_sku_code) && visible(add, R.id.et_sku_standard) && !visible(add, R.id.et_sku_item));
        click(add, R.id.scan);
        assertTrue(visible(add, R.id.et_sku_item) && !visible(add, R.id.et_sku_code) && !visible(add, R.id.et_sku_standard));

        // Adding takes the order's estimated packages from 2 to 3.
        click(add, R.id.btn_add);
        InspectionScanPackage scan = next(add, InspectionScanPackage.class);
        assertEquals("3", text(scan, R.id.tv_msg_one));
    }

    @Test
    public void backFromTheAddPackageFormThenFinish() {
        InspectionAddPackage add = openPackage("WI0001", "WI0001", InspectionAddPackage.class);
        // Backing out of the form adds nothing: the finish screen still shows 2 packages.
        click(add, R.id.header_back);
        InspectionScanPackage scan = next(add, InspectionScanPackage.class);
        click(scan, R.id.bottom_center);
        InspectionComplement done = next(scan, InspectionComplement.class);
        assertEquals("2", text(done, R.id.package_data));
    }
}
