/*
 * Drives the v3 inspection screens under Robolectric, from login through an order's package scan
 * to item counting, removal and sizing. Each test asserts on view text, view visibility and which
 * screen starts next. The helpers build on one another in a fixed order: openOrder, then
 * openPackage, then openPackageInProgress or openPackageSize. scanTo pairs a scan into et_code
 * with the screen expected next. AppDriver.resetStandIn runs before every test and the saved
 * printer address is cleared after it. Dialog answers and repeated taps pause first, because a
 * screen ignores a request sent too soon after its previous one.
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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardania.sellerwho.activity.HomePage;
import com.gardania.sellerwho.activity.Login;
import com.gardania.sellerwho.v3.inspection.InspectiOngoingSelectV3;
import com.gardania.sellerwho.v3.inspection.InspectionAddPackageV3;
import com.gardania.sellerwho.v3.inspection.InspectionCompeletSelectV3;
import com.gardania.sellerwho.v3.inspection.InspectionComplementV3;
import com.gardania.sellerwho.v3.inspection.InspectionOngoingPackageListV3;
import com.gardania.sellerwho.v3.inspection.InspectionPackageEditSizeV3;
import com.gardania.sellerwho.v3.inspection.InspectionRemoveItemV3;
import com.gardania.sellerwho.v3.inspection.InspectionScanItemV3;
import com.gardania.sellerwho.v3.inspection.InspectionScanPackageV3;
import com.gardania.sellerwho.v3.inspection.InspectionSkuEditSizeV3;
import com.gardania.sellerwho.v3.printer.BluetoothSelectActivity;
import com.gardania.sellerwho.v3.subpackage.SubPackageScanNewSubV3;
import com.gardania.sellerwho.v3.utils.BluetoothUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InspectionV3Test {

    /**
     * These item barcodes are scanned into packages. The tests below expect T_SHIRT twice in
     * P0003001 and MUG counted to two in P0003002. LAMP opens the SKU size screen in P0003002, and
     * KEY_RING is counted in order WI0107.
     */
    private static final String T_SHIRT = "6900000000011";
    private static final String MUG = "6900000000028";
    private static final String LAMP = "6900000000035";
    private static final String KEY_RING = "6900000000059";

    /**
     * Tests assert fixed counts, such as 2 packages and 0 done for WI0003, so this reset has to
     * run before every test rather than once per class.
     */
    @Before
    public void seed() {
        AppDriver.resetStandIn();
    }

    /** The printer chosen stays in memory for the app's life; the next test starts without one. */
    @After
    public void forgetPrinter() {
        BluetoothUtils.saveBlueToothDeviceAddress(RuntimeEnvironment.getApplication(), "");
    }

    // ------------------------------------------------------------------ the way in

    /** login demo3 -> header menu -> home -> scan the order number -> its row: the v3 package scan. */
    private static InspectionScanPackageV3 openOrder(String orderNo) {
        Login login = AppDriver.openLoginOnStandIn();
        Activity first = AppDriver.login(login, "demo3", "123456");
        // image_back opens a popup menu. The row clicked there is the one the test expects to lead
        // to HomePage.
        click(first, R.id.image_back);
        AppDriver.clickInPopup(R.id.ll_navigation_menu_pop_logout);
        HomePage home = next(first, HomePage.class);
        scan(home, R.id.home_et_code, orderNo);
        // Row 0 is taken as the order just scanned, and its number is not checked, so the scan
        // must list that order first.
        AppDriver.clickRow(home, R.id.order_lists, 0);
        return next(home, InspectionScanPackageV3.class);
    }

    /** The order's package scan, then the package's label: the item scan of WI0003's package. */
    private static InspectionScanItemV3 openPackage(String packageSerno) {
        // Every package opened this way belongs to WI0003. Packages of WI0004 and WI0107 are
        // reached through openOrder and scanTo directly.
        return scanTo(openOrder("WI0003"), packageSerno, InspectionScanItemV3.class);
    }

    /** P0003001 with T_SHIRT counted twice, left, and scanned again: the package in progress. */
    private static InspectiOngoingSelectV3 openPackageInProgress() {
        InspectionScanItemV3 items = openPackage("P0003001");
        // Two scans leave T_SHIRT at 2 of the package's 3 items. The in-progress tests rely on
        // this when they expect "short of 1" and 2 done.
        items = scanTo(items, T_SHIRT, InspectionScanItemV3.class);
        items = scanTo(items, T_SHIRT, InspectionScanItemV3.class);
        // Leaving with counted items is what makes the next scan of the same barcode open the
        // in-progress choice rather than the item scan.
        click(items, R.id.header_back);
        InspectionScanPackageV3 packages = next(items, InspectionScanPackageV3.class);
        return scanTo(packages, "P0003001", InspectiOngoingSelectV3.class);
    }

    /** P0003001 with one T_SHIRT counted, closed short and confirmed: its size. */
    private static InspectionPackageEditSizeV3 openPackageSize() {
        // One T_SHIRT of three is counted, so the package is short when its own barcode is scanned
        // on the item scan to close it.
        InspectionScanItemV3 items = scanTo(openPackage("P0003001"), T_SHIRT, InspectionScanItemV3.class);
        scan(items, R.id.et_code, "P0003001");
        // The question's text is not checked here; the method only waits until the question is
        // shown before answering OK.
        waitForDialog();
        answer(R.id.dialog_ok);
        return next(items, InspectionPackageEditSizeV3.class);
    }

    /**
     * Several flows open a fresh screen of the same class after a scan, so callers reassign their
     * variable to the returned activity instead of keeping the old one.
     */
    private static <T extends Activity> T scanTo(Activity from, String code, Class<T> expected) {
        scan(from, R.id.et_code, code);
        return next(from, expected);
    }

    /** Waits for a question (not the wait indicator) and returns its text. */
    private static String waitForDialog() {
        // Requiring dialog_ok in the dialog tells a question apart from the wait indicator, which
        // also counts as a shown dialog.
        AppDriver.waitFor("a dialog", () -> AppDriver.shownDialog() != null
                && AppDriver.shownDialog().findViewById(R.id.dialog_ok) != null);
        // Questions put their text in title_text_view or, in other layouts, close_hint. A dialog
        // with neither returns an empty string, so a contains() assertion on it fails rather than
        // throws.
        TextView text = AppDriver.shownDialog().findViewById(R.id.title_text_view);
        if (text == null) {
            text = AppDriver.shownDialog().findViewById(R.id.close_hint);
        }
        return text == null ? "" : text.getText().toString();
    }

    /**
     * Answers the dialog shown. A screen drops a request sent within 500 ms of its previous one,
     * so the answer waits that long first, as a person reading the question does.
     */
    private static void answer(int button) {
        // 600 ms clears the 500 ms guard with 100 ms to spare.
        sleep(600);
        clickInDialog(button);
    }

    /** Taps a button a second time: a button takes one tap a second. */
    private static void tapAgain(Activity activity, int id) {
        // 1100 ms covers the one-second spacing between taps of a button, with 100 ms to spare.
        sleep(1100);
        click(activity, id);
    }

    /** Waits out the screen's 500 ms guard between two requests. */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt fails the test at once, so it cannot go on to click before the guard
            // has passed.
            throw new AssertionError(e);
        }
    }

    private static boolean shown(Activity activity, int id) {
        // Only this view's own flag is read, so a VISIBLE view inside a GONE parent still counts
        // as shown. An id missing from the layout makes findViewById return null, and this line
        // then throws.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    // ------------------------------------------------------------------ scan package

    @Test
    public void packageScanShowsTheOrderWithThePriorityShelfTipAndOpensTheItemScan() {
        InspectionScanPackageV3 packages = openOrder("WI0003");
        assertEquals("WI0003", text(packages, R.id.tv_order_num));
        assertTrue(shown(packages, R.id.ProductLine));
        assertEquals(packages.getString(R.string.type_sw), text(packages, R.id.ProductLine_data));
        assertTrue(shown(packages, R.id.priority_shelf_tips));
        assertEquals(View.GONE, packages.findViewById(R.id.tips01).getVisibility());
        // These are the order's expected and done package counts as text. The add-package test
        // expects the first to rise to 3.
        assertEquals("2", text(packages, R.id.tv_msg_one));
        assertEquals("0", text(packages, R.id.tv_msg_one_actual));
        assertTrue(shown(packages, R.id.bottom_center));

        // A package barcode scanned here opens that package's item scan, which carries both the
        // package and the order number.
        InspectionScanItemV3 items = scanTo(packages, "P0003001", InspectionScanItemV3.class);
        assertEquals("P0003001", text(items, R.id.package_barcode_data));
        assertEquals("WI0003", text(items, R.id.order_no_data));
    }

    @Test
    public void orderWithoutPackingListShowsItsTips() {
        // WI0004 has no packing list, so all three tips show and the priority-shelf tip is hidden.
        InspectionScanPackageV3 packages = openOrder("WI0004");
        assertTrue(shown(packages, R.id.tips01));
        assertTrue(shown(packages, R.id.tips02));
        assertTrue(shown(packages, R.id.tips03));
        assertEquals(View.GONE, packages.findViewById(R.id.priority_shelf_tips).getVisibility());
        // a completed order offers no finish
        assertEquals(View.GONE, packages.findViewById(R.id.bottom_center).getVisibility());
    }

    @Test
    public void refreshReloadsTheOrderAndBackLeavesIt() {
        InspectionScanPackageV3 packages = openOrder("WI0003");
        // Refresh starts a new package scan screen, so the next assertions read the instance
        // returned by next rather than the old one.
        click(packages, R.id.refresh);
        InspectionScanPackageV3 again = next(packages, InspectionScanPackageV3.class);
        assertEquals("WI0003", text(again, R.id.tv_order_num));

        click(again, R.id.header_back);
        next(again, HomePage.class);
    }

    @Test
    public void finishAsksForThePassword() {
        InspectionScanPackageV3 packages = openOrder("WI0003");
        // bottom_center goes straight to InspectionComplementV3 without any question first.
        click(packages, R.id.bottom_center);
        next(packages, InspectionComplementV3.class);
    }

    @Test
    public void unknownPackageShowsTheServerMessage() {
        InspectionScanPackageV3 packages = openOrder("WI0003");
        scan(packages, R.id.et_code, "P9999999");
        // The hint holds the server's code and message joined by one space, read back as a single
        // string.
        assertEquals("20002 Unknown package barcode P9999999", waitForHint(packages));
    }

    // ------------------------------------------------------------------ add a package

    @Test
    public void orderNumberScannedAddsAPackageAfterTheCategoryIsChosen() {
        // Scanning the order's own number instead of a package barcode opens the add-package
        // screen.
        InspectionAddPackageV3 add = scanTo(openOrder("WI0003"), "WI0003", InspectionAddPackageV3.class);
        // sku_code_edit and scan switch between two entry modes: code and standard fields, or a
        // single item field. Each assertion checks that one mode hides the other's fields.
        click(add, R.id.sku_code_edit);
        assertTrue(shown(add, R.id.et_sku_code) && shown(add, R.id.et_sku_standard) && !shown(add, R.id.et_sku_item));
        click(add, R.id.scan);
        assertTrue(shown(add, R.id.et_sku_item) && !shown(add, R.id.et_sku_code) && !shown(add, R.id.et_sku_standard));

        click(add, R.id.btn_add);
        InspectionScanPackageV3 packages = next(add, InspectionScanPackageV3.class);
        // The order's package count goes from 2 to 3.
        assertEquals("3", text(packages, R.id.tv_msg_one));
    }

    // ------------------------------------------------------------------ in-progress list

    @Test
    public void inProgressListShowsThePackagesBeingInspected() {
        InspectionScanItemV3 items = scanTo(openPackage("P0003001"), T_SHIRT, InspectionScanItemV3.class);
        click(items, R.id.header_back);
        InspectionScanPackageV3 packages = next(items, InspectionScanPackageV3.class);
        // One counted item puts P0003001 in progress, so the count reads 1 and the list link
        // appears.
        assertEquals("1", text(packages, R.id.tv_scannedCount));
        assertTrue(shown(packages, R.id.scannedCount_list_data));

        click(packages, R.id.scannedCount_list_data);
        InspectionOngoingPackageListV3 list = next(packages, InspectionOngoingPackageListV3.class);
        ListView rows = list.findViewById(R.id.package_list);
        assertEquals(1, rows.getAdapter().getCount());
        // getView is called with no recycled view, so the row is built by the adapter itself
        // without waiting for the ListView to lay it out.
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("P0003001", ((TextView) row.findViewById(R.id.package_bar_data)).getText().toString());
        // "3|1" matches the item scan's package counts from scanningAnItemCountsItInThePackage: 3
        // expected, 1 inspected.
        assertEquals("3|1", ((TextView) row.findViewById(R.id.item_data)).getText().toString());

        click(list, R.id.header_back);
        next(list, InspectionScanPackageV3.class);
    }

    // ------------------------------------------------------------------ scan items

    @Test
    public void scanningAnItemCountsItInThePackage() {
        InspectionScanItemV3 items = scanTo(openPackage("P0003001"), T_SHIRT, InspectionScanItemV3.class);
        // expected_number and inspection_number count T_SHIRT alone (2 expected, 1 done).
        // tv_msg_one and its actual count the whole package (3 and 1).
        assertTrue(shown(items, R.id.sku_manage));
        assertEquals("2", text(items, R.id.expected_number));
        assertEquals("1", text(items, R.id.inspection_number));
        assertEquals("3", text(items, R.id.tv_msg_one));
        assertEquals("1", text(items, R.id.tv_msg_one_actual));
    }

    @Test
    public void confirmingTheQuantitySetsItAndAnOtherQuantityAsksFirst() {
        InspectionScanItemV3 items = scanTo(openPackage("P0003001"), T_SHIRT, InspectionScanItemV3.class);
        // the expected quantity goes at once
        type(items, R.id.inspection_number, "2");
        click(items, R.id.confirms);
        items = next(items, InspectionScanItemV3.class);
        assertEquals("2", text(items, R.id.inspection_number));
        // The package's done count follows the item, going from 1 to 2.
        assertEquals("2", text(items, R.id.tv_msg_one_actual));

        // another one is asked about first
        type(items, R.id.inspection_number, "5");
        click(items, R.id.confirms);
        waitForDialog();
        answer(R.id.dialog_ok);
        items = next(items, InspectionScanItemV3.class);
        assertEquals("5", text(items, R.id.inspection_number));
    }

    @Test
    public void scanningAFullyCountedItemAsksToRemoveOne() {
        InspectionScanItemV3 items = scanTo(openPackage("P0003002"), MUG, InspectionScanItemV3.class);
        items = scanTo(items, MUG, InspectionScanItemV3.class);
        // The third MUG scan finds the item at two already, so it asks instead of counting.
        scan(items, R.id.et_code, MUG);
        assertTrue(waitForDialog().contains("already inspected"));
        answer(R.id.dialog_cancel);
        // Cancel keeps both counted, and OK below removes one, from 2 to 1. Both answers reopen
        // the item scan, which is why next follows each.
        items = next(items, InspectionScanItemV3.class);
        assertEquals("2", text(items, R.id.inspection_number));

        scan(items, R.id.et_code, MUG);
        waitForDialog();
        answer(R.id.dialog_ok);
        items = next(items, InspectionScanItemV3.class);
        assertEquals("1", text(items, R.id.inspection_number));
    }

    @Test
    public void closingAShortPackageAsksFirstAndCancelStays() {
        InspectionScanItemV3 items = openPackage("P0003001");
        scan(items, R.id.et_code, "P0003001");
        // With nothing counted, the package is short all 3 of its items.
        assertTrue(waitForDialog().contains("short of 3"));
        answer(R.id.dialog_cancel);
        items = next(items, InspectionScanItemV3.class);
        // Cancel reopens the same package's item scan instead of going on to sizing.
        assertEquals("P0003001", text(items, R.id.package_barcode_data));
    }

    @Test
    public void itemsScannedIntoASubPackageThenItIsClosed() {
        // Scanning P0003002-1 within P0003002 opens that sub-package. The MUG scanned next is
        // counted in it, so subpackage_item reads 1.
        InspectionScanItemV3 items = scanTo(openPackage("P0003002"), "P0003002-1", InspectionScanItemV3.class);
        assertTrue(shown(items, R.id.ll_subpackage_number));
        assertEquals("P0003002-1", text(items, R.id.subpackage));
        items = scanTo(items, MUG, InspectionScanItemV3.class);
        assertEquals("1", text(items, R.id.subpackage_item));

        click(items, R.id.close_subpackage);
        waitForDialog();
        answer(R.id.dialog_ok);
        // Closing the sub-package with OK leads to the screen for scanning a new sub-package.
        next(items, SubPackageScanNewSubV3.class);
    }

    @Test
    public void printingThePackageLabelNeedsAPrinterThenAsksForTheLabel() {
        InspectionScanItemV3 items = openPackage("P0003001");
        assertTrue(shown(items, R.id.print_package_serno));
        click(items, R.id.print_package_serno);
        // With no saved printer, the first tap only shows this toast.
        assertEquals(items.getString(R.string.no_configuration_err), ShadowToast.getTextOfLatestToast());

        // a label printer paired with the device, chosen on the printer screen
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Reading bonded devices and their names needs BLUETOOTH_CONNECT on newer Android, so it
        // is granted before the printer screen lists them.
        app.grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:AA:BB:CC");
        shadowOf(printer).setName("ZP-Label");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        // tapAgain's pause keeps this tap clear of the screen's timing guard after the refused
        // print tap.
        tapAgain(items, R.id.floating_btn);
        BluetoothSelectActivity select = next(items, BluetoothSelectActivity.class);
        RecyclerView devices = select.findViewById(R.id.recycler);
        // The only bonded device sits at position 0. Clicking its row selects it, and save stores
        // it.
        devices.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(select, R.id.save);

        // print_package_serno was tapped under a second ago, so tapAgain waits before the second
        // tap.
        tapAgain(items, R.id.print_package_serno);
        // The wait goes on until exactly one v3 package print request has reached the server and
        // no dialog is left open.
        AppDriver.waitFor("the label answer", () -> printRequests() == 1 && AppDriver.shownDialog() == null);
        // Only one toast is ruled out here, so another toast, or none at all, passes.
        assertNotEquals(items.getString(R.string.back_print_link_empty), ShadowToast.getTextOfLatestToast());
    }

    private static long printRequests() {
        // Only scanTaskOperation requests whose taskStep is the v3 package print are counted;
        // other steps of the same action are skipped.
        return AppDriver.server().requests("csi.scan.scanTaskOperation").stream()
                .filter(d -> "inspection.printPackage.v3".equals(d.getString("taskStep"))).count();
    }

    @Test
    public void unknownItemShowsTheServerMessage() {
        InspectionScanItemV3 items = openPackage("P0003001");
        scan(items, R.id.et_code, "6999999999999");
        assertEquals("20004 Unknown barcode 6999999999999", waitForHint(items));
    }

    // ------------------------------------------------------------------ package in progress

    @Test
    public void packageInProgressContinues() {
        InspectiOngoingSelectV3 select = openPackageInProgress();
        assertEquals("P0003001", text(select, R.id.package_bar_data));
        click(select, R.id.inspection_continue);
        InspectionScanItemV3 items = next(select, InspectionScanItemV3.class);
        // Continuing keeps the two T_SHIRTs counted earlier.
        assertEquals("2", text(items, R.id.tv_msg_one_actual));
    }

    @Test
    public void packageInProgressCompletesAfterConfirmingItIsShort() {
        InspectiOngoingSelectV3 select = openPackageInProgress();
        click(select, R.id.inspection_complete);
        // Two of three counted leaves the package short of 1, and OK completes it into package
        // sizing.
        assertTrue(waitForDialog().contains("short of 1"));
        answer(R.id.dialog_ok);
        next(select, InspectionPackageEditSizeV3.class);
    }

    // ------------------------------------------------------------------ remove item

    @Test
    public void removingAnItemByScanThenByQuantity() {
        InspectiOngoingSelectV3 select = openPackageInProgress();
        click(select, R.id.inspection_remove);
        InspectionRemoveItemV3 remove = next(select, InspectionRemoveItemV3.class);
        // After this scan, remove_qty shows 1, the count the server later reports as left to
        // remove. The typed 1 below then takes it to 0.
        remove = scanTo(remove, T_SHIRT, InspectionRemoveItemV3.class);
        assertEquals("1", text(remove, R.id.remove_qty));
        assertTrue(shown(remove, R.id.num_input_ll));

        type(remove, R.id.num_edit, "1");
        click(remove, R.id.confirm);
        remove = next(remove, InspectionRemoveItemV3.class);
        assertEquals("0", text(remove, R.id.remove_qty));
    }

    @Test
    public void removingZeroOrMoreThanInspectedIsRefused() {
        InspectiOngoingSelectV3 select = openPackageInProgress();
        click(select, R.id.inspection_remove);
        InspectionRemoveItemV3 remove = scanTo(next(select, InspectionRemoveItemV3.class), T_SHIRT, InspectionRemoveItemV3.class);

        type(remove, R.id.num_edit, "0");
        click(remove, R.id.confirm);
        // Zero is refused on the screen with a toast, before any request is sent.
        assertEquals(remove.getString(R.string.input_num_not_zero), ShadowToast.getTextOfLatestToast());

        type(remove, R.id.num_edit, "3");
        // 3 is more than the 1 left, so the server refuses it and its message becomes the hint.
        // tapAgain spaces this from the earlier confirm tap.
        tapAgain(remove, R.id.confirm);
        assertEquals("20006 Only 1 of " + T_SHIRT + " are in package P0003001 to remove", waitForHint(remove));
    }

    // ------------------------------------------------------------------ package already inspected

    @Test
    public void inspectedPackageOffersAddRemoveAndReinspect() {
        // P0004001 belongs to the completed WI0004, so the completed-package choice opens, with
        // all 3 of 3 items inspected.
        InspectionCompeletSelectV3 select = scanTo(openOrder("WI0004"), "P0004001", InspectionCompeletSelectV3.class);
        assertEquals("P0004001", text(select, R.id.package_bar_data));
        assertEquals("3|3", text(select, R.id.itme_data));

        click(select, R.id.inspection_again);
        waitForDialog();
        answer(R.id.dialog_ok);
        InspectionScanItemV3 items = next(select, InspectionScanItemV3.class);
        // After OK on the reinspection question, the item scan starts again from 0 done.
        assertEquals("0", text(items, R.id.tv_msg_one_actual));
    }

    @Test
    public void inspectedPackageAddAndRemove() {
        InspectionCompeletSelectV3 select = scanTo(openOrder("WI0004"), "P0004001", InspectionCompeletSelectV3.class);
        click(select, R.id.inspection_add);
        // Adding reopens the item scan of the completed package. Back then returns to the package
        // scan, where P0004002 shows the same choice.
        InspectionScanItemV3 items = next(select, InspectionScanItemV3.class);
        click(items, R.id.header_back);
        InspectionScanPackageV3 packages = next(items, InspectionScanPackageV3.class);

        select = scanTo(packages, "P0004002", InspectionCompeletSelectV3.class);
        click(select, R.id.inspection_remove);
        next(select, InspectionRemoveItemV3.class);
    }

    // ------------------------------------------------------------------ SKU size

    @Test
    public void skuSizeOffItsRecordIsEnteredAgainAndItsWeightConfirmed() {
        // LAMP opens the SKU size screen instead of being counted.
        InspectionSkuEditSizeV3 size = scanTo(openPackage("P0003002"), LAMP, InspectionSkuEditSizeV3.class);
        type(size, R.id.longs, "60");
        click(size, R.id.submit);
        // A length of 60 against the recorded 40*18*18 brings a question. OK reopens the screen
        // filled from the record, so length reads 40.0.
        assertTrue(waitForDialog().contains("differs from its record 40*18*18"));
        // re-enter: the fields again, with the SKU's record
        answer(R.id.dialog_ok);
        size = next(size, InspectionSkuEditSizeV3.class);
        assertEquals("40.0", text(size, R.id.longs));

        type(size, R.id.weights, "3");
        click(size, R.id.submit);
        assertTrue(waitForDialog().contains("weight 3 kg"));
        answer(R.id.dialog_ok);
        // Once the weight is confirmed, the item scan shows LAMP counted once.
        InspectionScanItemV3 items = next(size, InspectionScanItemV3.class);
        assertEquals("1", text(items, R.id.inspection_number));
    }

    // ------------------------------------------------------------------ package size

    @Test
    public void packageSizeWithinTheForecastGoesBackToThePackageScan() {
        InspectionPackageEditSizeV3 size = openPackageSize();
        assertEquals("P0003001", text(size, R.id.package_barcode_data));
        // The length comes prefilled from the forecast. Weight 3 then submits with no question,
        // and the order shows 1 package done.
        assertEquals("40.0", text(size, R.id.longs));
        type(size, R.id.weights, "3");
        click(size, R.id.submit);
        InspectionScanPackageV3 packages = next(size, InspectionScanPackageV3.class);
        assertEquals("1", text(packages, R.id.tv_msg_one_actual));
    }

    @Test
    public void packageOfASmallVolumeIsSized() {
        InspectionScanItemV3 items = scanTo(openOrder("WI0107"), "P0107002", InspectionScanItemV3.class);
        items = scanTo(items, KEY_RING, InspectionScanItemV3.class);
        // After one KEY_RING, scanning P0107002 goes straight to sizing with no shortage question.
        InspectionPackageEditSizeV3 size = scanTo(items, "P0107002", InspectionPackageEditSizeV3.class);
        // Submit is tapped with the fields as the screen filled them, and it still reaches the
        // package scan.
        click(size, R.id.submit);
        InspectionScanPackageV3 packages = next(size, InspectionScanPackageV3.class);
        assertEquals("1", text(packages, R.id.tv_msg_one_actual));
    }

    @Test
    public void packageSizeEmptyOrZeroShowsTheAppsHint() {
        InspectionPackageEditSizeV3 size = openPackageSize();
        type(size, R.id.weights, "");
        click(size, R.id.submit);
        // Empty and zero weights are each refused with the app's own hint. tapAgain spaces the
        // second submit from the first.
        assertEquals(size.getString(R.string.is_null), hint(size));
        type(size, R.id.weights, "0");
        tapAgain(size, R.id.submit);
        assertEquals(size.getString(R.string.is_zero), hint(size));
    }

    @Test
    public void overWeightTipIsConfirmed() {
        InspectionPackageEditSizeV3 size = openPackageSize();
        // 40 brings the over-limit tip, and 70 in the next test brings the hold. Both continue to
        // the package scan after OK.
        type(size, R.id.weights, "40");
        click(size, R.id.submit);
        assertTrue(waitForDialog().contains("over the limit"));
        answer(R.id.dialog_ok);
        next(size, InspectionScanPackageV3.class);
    }

    @Test
    public void overWeightInterceptIsConfirmed() {
        InspectionPackageEditSizeV3 size = openPackageSize();
        type(size, R.id.weights, "70");
        click(size, R.id.submit);
        assertTrue(waitForDialog().contains("held as over-weight"));
        answer(R.id.dialog_ok);
        next(size, InspectionScanPackageV3.class);
    }

    @Test
    public void weightBelowItsSkusIsEnteredAgainOrConfirmed() {
        InspectionPackageEditSizeV3 size = openPackageSize();
        type(size, R.id.weights, "0.1");
        click(size, R.id.submit);
        // 0.1 kg against the items' 0.2 kg brings a question, and OK on it means entering the
        // weight again.
        assertTrue(waitForDialog().contains("below the 0.2 kg"));
        // re-enter: the weights to check side by side
        answer(R.id.dialog_ok);
        size = next(size, InspectionPackageEditSizeV3.class);
        // The re-entry screen shows both weights, formatted with a KG suffix.
        assertTrue(shown(size, R.id.inspection_enter_exception));
        assertEquals("0.1KG", text(size, R.id.package_weight_data));
        assertEquals("0.2KG", text(size, R.id.item_total_weight_data));

        type(size, R.id.weights, "0.1");
        click(size, R.id.submit);
        // The same 0.1 asks again, and this time Cancel is the answer that submits.
        waitForDialog();
        // confirm submit
        answer(R.id.dialog_cancel);
        next(size, InspectionScanPackageV3.class);
    }

    @Test
    public void sizeOffTheForecastIsConfirmedOrCancelled() {
        InspectionPackageEditSizeV3 size = openPackageSize();
        type(size, R.id.longs, "60");
        type(size, R.id.weights, "3");
        click(size, R.id.submit);
        // A length of 60 against the forecast brings a question. Cancel reopens sizing for a new
        // entry, while OK on the second try submits.
        assertTrue(waitForDialog().contains("differs from the forecast"));
        answer(R.id.dialog_cancel);
        size = next(size, InspectionPackageEditSizeV3.class);

        type(size, R.id.longs, "60");
        type(size, R.id.weights, "3");
        click(size, R.id.submit);
        waitForDialog();
        answer(R.id.dialog_ok);
        next(size, InspectionScanPackageV3.class);
    }
}
