package com.gardania.sellerwho;

import static com.gardania.sellerwho.AppDriver.click;
import static com.gardania.sellerwho.AppDriver.clickInDialog;
import static com.gardania.sellerwho.AppDriver.hint;
import static com.gardania.sellerwho.AppDriver.next;
import static com.gardania.sellerwho.AppDriver.text;
import static com.gardania.sellerwho.AppDriver.waitForHint;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gardania.sellerwho.activity.Login;
import com.gardania.sellerwho.activity.verifypackage.VerifyPackageHomeScanBar;
import com.gardania.sellerwho.activity.verifypackage.VerifyPackageInfoList;
import com.gardania.sellerwho.activity.verifypackage.VerifyPackageManager;
import com.gardania.sellerwho.activity.verifypackage.VerifyPackageMeasureSize;
import com.gardania.sellerwho.activity.verifypackage.VerifyStatus;
import com.gardania.sellerwho.v3.verifypackage.VerifyPackageHomeScanBarV3;
import com.gardania.sellerwho.v3.verifypackage.VerifyPackageInfoListV3;
import com.gardania.sellerwho.v3.verifypackage.VerifyPackageMeasureSizeV3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Package size checks: the check list, an order's packages, measuring a package, finishing; v1 and v3. */
@RunWith(RobolectricTestRunner.class)
public class VerifyPackageTest {

    @Before
    public void seed() {
        AppDriver.resetStandIn();
        freshStart();
    }

    /** As after a fresh start of the app: the screen remembers its tab only while the app runs. */
    @After
    public void freshStart() {
        VerifyPackageManager.TAB_SELECTED = VerifyStatus.WAIT_CHECK_CHECKING;
    }

    // ------------------------------------------------------------------ the way in

    /** demo1 logs in to the v1 check list, demo3 to the v3 one; the first tab's rows shown. */
    private static Activity openHome(String user, Class<? extends Activity> expected) {
        Login login = AppDriver.openLoginOnStandIn();
        Activity home = AppDriver.login(login, user, "123456");
        assertTrue(home.getClass().getSimpleName(), expected.isInstance(home));
        waitForRows(home, Arrays.asList("CK0001", "CK0002"));
        return home;
    }

    /** The list inside a list widget. */
    private static ListView list(Activity activity) {
        return find(activity.findViewById(R.id.form_widget), ListView.class);
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The rows the list shows, each as its first column. */
    private static List<String> rows(Activity activity) {
        List<String> out = new ArrayList<>();
        ListView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView first = list.getChildAt(i).findViewById(R.id.text_item_1);
            if (first != null && list.getChildAt(i).getVisibility() == View.VISIBLE) {
                out.add(first.getText().toString());
            }
        }
        return out;
    }

    /** The row shown for this first column. */
    private static View row(Activity activity, String first) {
        ListView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.text_item_1);
            if (text != null && first.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + first + " in " + rows(activity));
    }

    private static void waitForRows(Activity activity, List<String> expected) {
        try {
            AppDriver.waitFor("rows " + expected, () -> rows(activity).equals(expected));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " (shown " + rows(activity) + ", hint " + hint(activity) + ")");
        }
    }

    private static String cell(Activity activity, String first, int id) {
        return ((TextView) row(activity, first).findViewById(id)).getText().toString();
    }

    /** Taps the tab at this position of the status tabs. */
    private static void tab(Activity activity, int position) {
        AppDriver.pause(600);
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_package)).getChildAt(0);
        strip.getChildAt(position).performClick();
        AppDriver.idle();
    }

    /** Types the four sizes (null leaves a field empty) and taps verify. */
    private static void measure(Activity activity, String... sizes) {
        ViewGroup inputs = activity.findViewById(R.id.container_measure_size);
        for (int i = 0; i < 4; i++) {
            ((EditText) inputs.getChildAt(i).findViewById(R.id.text_input)).setText(sizes[i] == null ? "" : sizes[i]);
        }
        AppDriver.idle();
        tap(activity, R.id.tv_package_verify);
    }

    /**
     * Taps a view after a second has passed: the taps guarded against double taps, and the v3
     * screens' guard against a second request within half a second, go by the wall clock.
     */
    private static void tap(Activity activity, int id) {
        AppDriver.pause(1000);
        click(activity, id);
    }

    /** A scan, a moment after the last request. */
    private static void scan(Activity activity, String code) {
        AppDriver.pause(600);
        AppDriver.scan(activity, R.id.et_code, code);
    }

    private static JSONObject lastRequest(String action) {
        List<JSONObject> all = AppDriver.server().requests(action);
        return all.get(all.size() - 1);
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Waits for the question dialog and returns its text. */
    private static String waitForDialog() {
        AppDriver.waitFor("a dialog", () -> AppDriver.shownDialog() != null
                && AppDriver.shownDialog().findViewById(R.id.dialog_ok) != null);
        return ((TextView) AppDriver.shownDialog().findViewById(R.id.title_text_view)).getText().toString();
    }

    private static String dialogText(int id) {
        return ((TextView) AppDriver.shownDialog().findViewById(id)).getText().toString();
    }

    // ------------------------------------------------------------------ the jobs

    /** Tabs and their statuses, the counts of each row, the finish button, the end of the list. */
    private static void checkListJob(Activity home) {
        assertEquals("WAIT_CHECK,CHECKING", lastRequest("csi.seller.checkOrdersForApk").getString("inspectionStatus"));
        assertEquals("2", cell(home, "CK0002", R.id.text_item_2));
        assertEquals("1", cell(home, "CK0002", R.id.text_item_3));
        assertEquals(View.INVISIBLE, row(home, "CK0001").findViewById(R.id.check_box).getVisibility());
        assertTrue(row(home, "CK0002").findViewById(R.id.check_box).isShown());
        assertTrue(shown(home, R.id.tv_finish));
        assertEquals(View.INVISIBLE, home.findViewById(R.id.tv_hint_empty).getVisibility());
        // fewer rows than a page: the footer says there is no more
        TextView footer = list(home).findViewById(R.id.pull_to_refresh_loadmore_text);
        assertTrue(footer.isShown());
        assertEquals(home.getString(R.string.text_load_empty), footer.getText().toString());

        tab(home, 1);
        waitForRows(home, Arrays.asList("CK0003"));
        assertEquals("CHECKED", lastRequest("csi.seller.checkOrdersForApk").getString("inspectionStatus"));
        assertEquals(View.GONE, home.findViewById(R.id.tv_finish).getVisibility());
        tab(home, 0);
        waitForRows(home, Arrays.asList("CK0001", "CK0002"));
    }

    /** An order's packages from its row's handling cell, back to the list. */
    private static void packageInfoJob(Activity home, Class<? extends Activity> infoClass, Class<? extends Activity> homeClass) {
        AppDriver.pause(600);
        row(home, "CK0002").findViewById(R.id.text_item_4).performClick();
        Activity info = next(home, infoClass);
        assertEquals("CK0002" + info.getString(R.string.text_package_detail), text(info, R.id.tv_package_detail));
        ListView packages = list(info);
        assertEquals(2, packages.getAdapter().getCount());
        View first = packages.getAdapter().getView(0, null, packages);
        assertEquals("SP0*2001", ((TextView) first.findViewById(R.id.text_item_1)).getText().toString());
        assertEquals(info.getString(R.string.text_status_pass), ((TextView) first.findViewById(R.id.text_item_3)).getText().toString());

        AppDriver.pause(600);
        click(info, R.id.header_back);
        Activity back = next(info, homeClass);
        waitForRows(back, Arrays.asList("CK0001", "CK0002"));
    }

    /**
     * Scan a package by its carrier number: its sizes screen; an unknown code shows the stand-in's
     * message; empty or zero sizes show the app's hints; the order's packages and back; good sizes
     * check it and go back to the list.
     */
    private static void measureJob(Activity home, Class<? extends Activity> measureClass, Class<? extends Activity> infoClass,
            Class<? extends Activity> homeClass, String action) {
        scan(home, "XX404");
        assertEquals("20020 Unknown package barcode XX404", waitForHint(home));

        scan(home, "1Z999AA10123456791");
        Activity size = next(home, measureClass);
        assertEquals("SP0001002", text(size, R.id.tv_package_code));
        assertEquals("1Z999AA10123456791", text(size, R.id.tv_package_third));
        assertTrue(text(size, R.id.text_order).endsWith("CK0001"));
        assertTrue(text(size, R.id.text_count), text(size, R.id.text_count).endsWith("2 | 0"));

        int asked = AppDriver.server().requests(action).size();
        measure(size, "40", "30", null, "3");
        assertEquals(size.getString(R.string.is_package_null), waitForHint(size));
        measure(size, "40", "30", "0", "3");
        assertEquals(size.getString(R.string.is_package_zero), waitForHint(size));
        assertEquals(asked, AppDriver.server().requests(action).size());

        // the order's packages from the sizes screen, and back to the same package
        AppDriver.pause(600);
        click(size, R.id.text_list);
        Activity info = next(size, infoClass);
        assertEquals("CK0001" + info.getString(R.string.text_package_detail), text(info, R.id.tv_package_detail));
        AppDriver.pause(600);
        click(info, R.id.header_back);
        size = next(info, measureClass);
        assertEquals("SP0001002", text(size, R.id.tv_package_code));

        measure(size, "40.5", "30", "20", "3.25");
        Activity back = next(size, homeClass);
        JSONObject sent = lastRequest(action);
        assertEquals("40.5", sent.getString("length"));
        assertEquals("3.25", sent.getString("weight"));
        waitForRows(back, Arrays.asList("CK0001", "CK0002"));
        assertEquals("1", cell(back, "CK0001", R.id.text_item_3));
    }

    /**
     * Sizes over the weight limit and off the forecast (AB): the size-limit question, re-enter
     * closes it; sizes off the forecast (A): the hold-delivery question sends confirmCheckFail N;
     * weight over the limit (B) on another package: finish sends Y.
     */
    private static void failureDialogJob(Activity home, Class<? extends Activity> measureClass,
            Class<? extends Activity> homeClass, String action) {
        scan(home, "SP0002002");
        Activity size = next(home, measureClass);
        measure(size, "80", "30", "30", "35");
        String question = waitForDialog();
        assertTrue(question, question.startsWith(size.getString(R.string.dialog_size_limited)));
        assertEquals(size.getString(R.string.check_size_re_enter), dialogText(R.id.dialog_ok));
        int asked = AppDriver.server().requests(action).size();
        clickInDialog(R.id.dialog_ok);
        assertNull(AppDriver.shownDialog());
        AppDriver.pause(600);
        assertEquals(asked, AppDriver.server().requests(action).size());

        measure(size, "80", "30", "30", "6");
        question = waitForDialog();
        assertEquals(size.getString(R.string.dialog_verify_size) + "\n" + size.getString(R.string.dialog_verify_size_delivery), question);
        assertEquals(size.getString(R.string.verify_delivery_not), dialogText(R.id.dialog_cancel));
        AppDriver.pause(600);
        clickInDialog(R.id.dialog_cancel);
        Activity back = next(size, homeClass);
        assertEquals("N", lastRequest(action).getString("confirmCheckFail"));
        assertEquals("SP0002002", lastRequest(action).getString("serno"));

        waitForRows(back, Arrays.asList("CK0001", "CK0002"));
        scan(back, "SP0001001");
        size = next(back, measureClass);
        measure(size, "40", "30", "20", "35");
        question = waitForDialog();
        assertEquals(size.getString(R.string.dialog_size_limited) + "\n" + size.getString(R.string.dialog_verify_package_confirm), question);
        AppDriver.pause(600);
        clickInDialog(R.id.dialog_cancel);
        next(size, homeClass);
        assertEquals("Y", lastRequest(action).getString("confirmCheckFail"));
    }

    /**
     * Finish with nothing ticked: a toast and no request; tick CK0002 (one of two packages
     * checked): the question counts the unchecked one, keep checking closes it, finish ends the
     * order, which moves to the checked tab.
     */
    private static void finishJob(Activity home, Class<? extends Activity> homeClass, String action) {
        int asked = AppDriver.server().requests(action).size();
        tap(home, R.id.tv_finish);
        assertEquals(home.getString(R.string.toast_selected_limit), ShadowToast.getTextOfLatestToast());
        assertEquals(asked, AppDriver.server().requests(action).size());

        row(home, "CK0002").findViewById(R.id.check_box).performClick();
        assertTrue(((CheckBox) row(home, "CK0002").findViewById(R.id.check_box)).isChecked());
        tap(home, R.id.tv_finish);
        String question = waitForDialog();
        assertTrue(question, question.startsWith(home.getString(R.string.dialog_verify_package_content_name,
                home.getString(R.string.symbol_brackets, "1"))));
        assertEquals(Arrays.asList("CK0002"), lastRequest(action).getJSONArray("selectOrderNoList"));
        assertEquals("Y", lastRequest(action).getString("finishCheck"));
        clickInDialog(R.id.dialog_ok);
        assertNull(AppDriver.shownDialog());

        tap(home, R.id.tv_finish);
        waitForDialog();
        AppDriver.pause(600);
        clickInDialog(R.id.dialog_cancel);
        Activity back = next(home, homeClass);
        assertEquals("Y", lastRequest(action).getString("confirmFinish"));
        waitForRows(back, Arrays.asList("CK0001"));
        // select-all leaves out CK0001, whose box is hidden, so finish still has nothing to send
        int toasts = ShadowToast.shownToastCount();
        find(back.findViewById(R.id.form_widget), CheckBox.class).performClick();
        tap(back, R.id.tv_finish);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        tab(back, 1);
        waitForRows(back, Arrays.asList("CK0002", "CK0003"));
    }

    // ------------------------------------------------------------------ v1

    @Test
    public void v1CheckListTabsRowsAndEnd() {
        checkListJob(openHome("demo1", VerifyPackageHomeScanBar.class));
    }

    @Test
    public void v1PackageInfoListAndBack() {
        packageInfoJob(openHome("demo1", VerifyPackageHomeScanBar.class), VerifyPackageInfoList.class, VerifyPackageHomeScanBar.class);
    }

    @Test
    public void v1MeasureAPackageWithTheAppsChecks() {
        measureJob(openHome("demo1", VerifyPackageHomeScanBar.class), VerifyPackageMeasureSize.class,
                VerifyPackageInfoList.class, VerifyPackageHomeScanBar.class, "csi.scan.scanOperation");
    }

    @Test
    public void v1FailureDialogSendsConfirmCheckFail() {
        failureDialogJob(openHome("demo1", VerifyPackageHomeScanBar.class), VerifyPackageMeasureSize.class,
                VerifyPackageHomeScanBar.class, "csi.scan.scanOperation");
    }

    @Test
    public void v1FinishTickedOrdersAfterTheUncheckedQuestion() {
        finishJob(openHome("demo1", VerifyPackageHomeScanBar.class), VerifyPackageHomeScanBar.class, "csi.scan.scanOperation");
    }

    // ------------------------------------------------------------------ v3

    @Test
    public void v3CheckListTabsRowsAndEnd() {
        checkListJob(openHome("demo3", VerifyPackageHomeScanBarV3.class));
    }

    @Test
    public void v3PackageInfoListAndBack() {
        packageInfoJob(openHome("demo3", VerifyPackageHomeScanBarV3.class), VerifyPackageInfoListV3.class,
                VerifyPackageHomeScanBarV3.class);
    }

    @Test
    public void v3MeasureAPackageWithTheAppsChecks() {
        measureJob(openHome("demo3", VerifyPackageHomeScanBarV3.class), VerifyPackageMeasureSizeV3.class,
                VerifyPackageInfoListV3.class, VerifyPackageHomeScanBarV3.class, "csi.scan.scanTaskOperation");
    }

    @Test
    public void v3FailureDialogSendsConfirmCheckFail() {
        failureDialogJob(openHome("demo3", VerifyPackageHomeScanBarV3.class), VerifyPackageMeasureSizeV3.class,
                VerifyPackageHomeScanBarV3.class, "csi.scan.scanTaskOperation");
    }

    @Test
    public void v3FinishTickedOrdersAfterTheUncheckedQuestion() {
        finishJob(openHome("demo3", VerifyPackageHomeScanBarV3.class), VerifyPackageHomeScanBarV3.class,
                "csi.scan.scanTaskOperation");
    }
}
