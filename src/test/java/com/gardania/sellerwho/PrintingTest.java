/*
 * Exercises printing on the v3 screens: choosing a paired Bluetooth device from the floating
 * button's list, the prompt to switch Bluetooth on, and asking the server for package and
 * sub-package labels. seed() gives the adapter two bonded devices, clears the saved printer
 * address and installs a default uncaught-exception handler that records how the background print
 * job ends. forgetPrinter() restores that handler and clears the address again, because the saved
 * address outlives a single test. Label tests count scanTaskOperation requests for one taskStep
 * before and after a tap. assertPrintingStopsAtTheDriver then waits for the recorded exception.
 */
package com.gardania.sellerwho;

import static com.gardania.sellerwho.AppDriver.click;
import static com.gardania.sellerwho.AppDriver.next;
import static com.gardania.sellerwho.AppDriver.text;
import static com.gardania.sellerwho.SubPackageTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.belteria.module.commons.core.DataService;
import com.gardania.sellerwho.v3.inspection.InspectionScanItemV3;
import com.gardania.sellerwho.v3.printer.BluetoothSelectActivity;
import com.gardania.sellerwho.v3.subpackage.SubPackageStepsV3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Label printing over Bluetooth from the v3 screens. Robolectric's Bluetooth shadows stand in for
 * the paired devices. The printer driver (dalveTro/zpPrinter) has its Serial Port Profile UUID and
 * several command bytes emptied, so a label is followed up to the printer connection: the label
 * asked for from the stand-in, and the print job started, which stops where the driver builds
 * the connection.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintingTest {

    /**
     * Addresses of the two bonded devices; the tests expect the printer in row 0 and the headset
     * in row 1 of the device list.
     */
    private static final String PRINTER = "00:11:22:33:44:55";
    private static final String HEADSET = "66:77:88:99:AA:BB";

    /**
     * The application's default adapter, whose shadow sets the enabled state and the bonded
     * devices for each test.
     */
    private BluetoothAdapter adapter;
    /** How the background print job ended, when it ended with an exception. */
    private final Throwable[] printJobEnd = new Throwable[1];
    /**
     * The default handler found before seed() replaced it, put back after each test so the
     * recording handler does not reach later tests.
     */
    private Thread.UncaughtExceptionHandler previousHandler;

    @Before
    public void seed() {
        AppDriver.resetStandIn();
        // the chosen printer is kept for the app's lifetime
        DataService.getDeviceService().setBlueToothDeviceAddress("");
        adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // A LinkedHashSet keeps insertion order, so the printer is listed before the headset.
        shadowOf(adapter).setBondedDevices(new LinkedHashSet<>(Arrays.asList(
                device(PRINTER, "ZP-450 label printer"), device(HEADSET, "Headset"))));
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // An exception thrown on a thread with no handler of its own reaches this default handler,
        // which keeps the latest one in printJobEnd[0] for assertPrintingStopsAtTheDriver.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> printJobEnd[0] = e);
    }

    @After
    public void forgetPrinter() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        DataService.getDeviceService().setBlueToothDeviceAddress("");
    }

    private static BluetoothDevice device(String address, String name) {
        // The shadow creates the device for the address; the name is set on the shadow so the list
        // can show it.
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        return device;
    }

    /**
     * Implicit activity starts are matched only against filters that carry the default category,
     * so the enable request could not resolve to the registered activity without it.
     */
    private static IntentFilter enableFilter() {
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        return filter;
    }

    /** demo3, order WI0003, package P0003001: the v3 item scan, with its print buttons. */
    private static InspectionScanItemV3 openItems() {
        return SubPackageTest.openPackageV3("WI0003", "P0003001");
    }

    private static View row(BluetoothSelectActivity select, int position) {
        RecyclerView list = select.findViewById(R.id.recycler);
        // The RecyclerView returns no holder for a position until that row is laid out, so the
        // lookup is retried until one exists.
        AppDriver.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(View row, int id) {
        // String.valueOf turns a null text into "null" instead of throwing, so a missing text
        // fails the comparison rather than the helper.
        return String.valueOf(((android.widget.TextView) row.findViewById(id)).getText());
    }

    /** The floating button's device list: the printer tapped and saved. */
    private static void choosePrinter(android.app.Activity screen) {
        click(screen, R.id.floating_btn);
        BluetoothSelectActivity select = next(screen, BluetoothSelectActivity.class);
        // Row 0 is the printer, given the device order set in seed().
        row(select, 0).performClick();
        AppDriver.idle();
        click(select, R.id.save);
        // Saving with a marked row closes the selection screen.
        assertTrue(select.isFinishing());
        SubPackageTest.comeBack(screen);
        // back on the screen a moment later (its buttons ignore a second tap within a second)
        AppDriver.pause(1100);
    }

    /**
     * Keeps the recorded scanTaskOperation requests whose taskStep equals step, in recorded order;
     * the list is empty when none match.
     */
    private static List<JSONObject> printRequests(String step) {
        List<JSONObject> out = new java.util.ArrayList<>();
        for (JSONObject sent : AppDriver.server().requests("csi.scan.scanTaskOperation")) {
            if (step.equals(sent.getString("taskStep"))) {
                out.add(sent);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ choose a printer

    @Test
    public void thePairedDevicesAreListedAndTheChosenOneIsSaved() {
        InspectionScanItemV3 items = openItems();
        click(items, R.id.floating_btn);
        BluetoothSelectActivity select = next(items, BluetoothSelectActivity.class);
        RecyclerView list = select.findViewById(R.id.recycler);
        // Both bonded devices are listed; tv_name shows a device's name and tv_sub_name its
        // address.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("ZP-450 label printer", rowText(row(select, 0), R.id.tv_name));
        assertEquals(PRINTER, rowText(row(select, 0), R.id.tv_sub_name));
        assertEquals(HEADSET, rowText(row(select, 1), R.id.tv_sub_name));

        // nothing chosen yet
        click(select, R.id.save);
        assertEquals(select.getString(R.string.no_configuration_err), toast());
        assertFalse(select.isFinishing());

        // one row at a time is marked
        row(select, 1).performClick();
        AppDriver.idle();
        assertTrue(row(select, 1).findViewById(R.id.item_container).isSelected());
        row(select, 0).performClick();
        AppDriver.idle();
        assertTrue(row(select, 0).findViewById(R.id.item_container).isSelected());
        assertFalse(row(select, 1).findViewById(R.id.item_container).isSelected());

        // The last save tap was under a second ago, so this pause keeps the next tap from being
        // ignored.
        AppDriver.pause(1100);
        click(select, R.id.save);
        assertEquals(select.getString(R.string.configuration), toast());
        assertTrue(select.isFinishing());
        // The saved value is the printer's address, read back from the device service.
        assertEquals(PRINTER, DataService.getDeviceService().getBlueToothDeviceAddress());
    }

    @Test
    public void withBluetoothOffTheListAsksToSwitchItOn() {
        // Bluetooth is switched off before the list screen opens, so the screen finds it off from
        // the start.
        shadowOf(adapter).setEnabled(false);
        // the system screen that switches Bluetooth on
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(
                new ComponentName("com.android.settings", "com.android.settings.bluetooth.RequestPermissionActivity"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(
                new ComponentName("com.android.settings", "com.android.settings.bluetooth.RequestPermissionActivity"),
                enableFilter());
        InspectionScanItemV3 items = openItems();
        click(items, R.id.floating_btn);
        BluetoothSelectActivity select = next(items, BluetoothSelectActivity.class);
        ShadowActivity.IntentForResult ask = shadowOf(select).getNextStartedActivityForResult();
        assertNotNull(ask);
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.intent.getAction());
        // Request code 2 identifies the enable request; while Bluetooth is off the list has no
        // adapter or an empty one.
        assertEquals(2, ask.requestCode);
        RecyclerView list = select.findViewById(R.id.recycler);
        assertTrue(list.getAdapter() == null || list.getAdapter().getItemCount() == 0);
    }

    // ------------------------------------------------------------------ print a label

    @Test
    public void printingWithoutAPrinterAsksForOne() {
        InspectionScanItemV3 items = openItems();
        // Counted before the tap so requests sent while opening the screen are left out.
        int asked = printRequests("inspection.printPackage.v3").size();
        click(items, R.id.print_package_serno);
        assertEquals(items.getString(R.string.no_configuration_err), toast());
        // The pause gives a request time to go out; an unchanged count shows no label was asked
        // for without a printer.
        AppDriver.pause(600);
        assertEquals(asked, printRequests("inspection.printPackage.v3").size());
    }

    @Test
    public void aPackageLabelIsAskedForOnceAPrinterIsChosen() {
        InspectionScanItemV3 items = openItems();
        choosePrinter(items);
        // Counted after choosing the printer, so only the tap below can add a request.
        int asked = printRequests("inspection.printPackage.v3").size();
        click(items, R.id.print_package_serno);
        // Exactly one more label request is expected for the single tap.
        AppDriver.waitFor("the label request", () -> printRequests("inspection.printPackage.v3").size() == asked + 1);
        assertPrintingStopsAtTheDriver();
        // The empty print-link message must not be shown after the label reply.
        assertFalse(items.getString(R.string.back_print_link_empty).equals(toast()));
    }

    @Test
    public void aSubPackageLabelIsAskedForWhenBinding() {
        SubPackageStepsV3 steps = SubPackageTest.openStepsV3("WI0003", "P0003002");
        // The print button stays hidden until binding starts.
        assertEquals(View.GONE, steps.findViewById(R.id.print_package_serno).getVisibility());
        choosePrinter(steps);
        click(steps, R.id.bind);
        assertTrue(SubPackageTest.shown(steps, R.id.print_package_serno));
        // the label of the sub-package to bind next
        int asked = printRequests("inspection.printSubPackage.v3").size();
        // The count before the tap isolates the one request this tap sends.
        click(steps, R.id.print_package_serno);
        AppDriver.waitFor("the label request", () -> printRequests("inspection.printSubPackage.v3").size() == asked + 1);
        assertPrintingStopsAtTheDriver();
        assertFalse(steps.getString(R.string.back_print_link_empty).equals(toast()));
    }

    /**
     * The print job ran on its background thread and stopped where the driver builds its
     * Bluetooth connection: zpPrinter's emptied SPP UUID, before any socket is opened.
     */
    private void assertPrintingStopsAtTheDriver() {
        // Blocks until the recording handler has stored the print job's exception.
        AppDriver.waitFor("the print job", () -> printJobEnd[0] != null);
        Throwable end = printJobEnd[0];
        assertTrue(String.valueOf(end), end instanceof IllegalArgumentException);
        boolean inDriver = false;
        for (StackTraceElement frame : end.getStackTrace()) {
            // Once any frame belongs to the driver class, |= keeps the flag true for the rest of
            // the trace.
            inDriver |= "dalveTro.zpPrinter".equals(frame.getClassName());
        }
        assertTrue(String.valueOf(end), inDriver);
    }
}
