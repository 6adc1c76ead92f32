/*
 * Robolectric tests that drive the sub-package part of package inspection through the app's
 * screens as a user would. A test logs in, reaches a package's item scan and closes the package
 * short. It then binds sub-packages, moves items in and out, closes the package by its own label
 * and attaches photos. Helpers chain from openPackage to openSteps, bind and openPhotos, and each
 * returns the screen the next step acts on, so a test can start at the stage it checks. Assertions
 * read view text and visibility, toasts, the current prompt, and the requests AppDriver.server()
 * recorded, for both the v1 and v3 screens.
 */
package com.gardania.sellerwho;

import static com.gardania.sellerwho.AppDriver.click;
import static com.gardania.sellerwho.AppDriver.clickInDialog;
import static com.gardania.sellerwho.AppDriver.next;
import static com.gardania.sellerwho.AppDriver.scan;
import static com.gardania.sellerwho.AppDriver.text;
import static com.gardania.sellerwho.AppDriver.waitForHint;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.belteria.module.commons.core.DataService;
import com.gardania.sellerwho.photo.activity.AlbumActivity;
import com.gardania.sellerwho.photo.activity.GalleryActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.gardania.sellerwho.activity.HomePage;
import com.gardania.sellerwho.activity.Login;
import com.gardania.sellerwho.activity.inspection.InspectionOrderList;
import com.gardania.sellerwho.activity.inspection.InspectionPackageEditSize;
import com.gardania.sellerwho.activity.inspection.InspectionScanItem;
import com.gardania.sellerwho.activity.inspection.InspectionScanPackage;
import com.gardania.sellerwho.activity.subpackage.SubPackageRemoveInItem;
import com.gardania.sellerwho.activity.subpackage.SubPackageRemoveOutItem;
import com.gardania.sellerwho.activity.subpackage.SubPackageScanNewSub;
import com.gardania.sellerwho.activity.subpackage.SubPackageSelect;
import com.gardania.sellerwho.activity.subpackage.SubPackageSteps;
import com.gardania.sellerwho.activity.subpackage.SubPackageTakePicture;
import com.gardania.sellerwho.model.task.inspection.OrderListDetail;
import com.gardania.sellerwho.v3.inspection.InspectionPackageEditSizeV3;
import com.gardania.sellerwho.v3.inspection.InspectionScanItemV3;
import com.gardania.sellerwho.v3.inspection.InspectionScanPackageV3;
import com.gardania.sellerwho.v3.subpackage.SubPackageRemoveInItemV3;
import com.gardania.sellerwho.v3.subpackage.SubPackageRemoveOutItemV3;
import com.gardania.sellerwho.v3.subpackage.SubPackageScanNewSubV3;
import com.gardania.sellerwho.v3.subpackage.SubPackageSelectV3;
import com.gardania.sellerwho.v3.subpackage.SubPackageStepsV3;
import com.gardania.sellerwho.v3.subpackage.SubPackageTakePictureV3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Sub-packages of a package and their photos, v1 and v3 screens, against the stand-in's seed. */
@RunWith(RobolectricTestRunner.class)
public class SubPackageTest {

    /**
     * Item barcodes scanned into and out of sub-packages; expected server messages quote them,
     * e.g. "No " + MUG + " in sub-package SUB-1".
     */
    private static final String T_SHIRT = "6900000000011";
    private static final String MUG = "6900000000028";

    @Before
    public void seed() {
        // JUnit runs this before every test method, so each test starts from AppDriver's reset
        // data and not from sub-packages or requests an earlier test left.
        AppDriver.resetStandIn();
    }

    // ------------------------------------------------------------------ reaching the screens

    /** demo1: home -> inbound orders -> the order's row -> its package scanned: the item scan. */
    static InspectionScanItem openPackageV1(String orderNo, String packageSerno) {
        // A v1 account; the account picks the v1 screens that the rest of this helper expects.
        Login login = AppDriver.openLoginOnStandIn();
        Activity first = AppDriver.login(login, "demo1", "123456");
        // next(first, HomePage.class) relies on these two clicks, back image then the popup item,
        // leading to HomePage.
        click(first, R.id.image_back);
        AppDriver.clickInPopup(R.id.ll_navigation_menu_pop_logout);
        HomePage home = next(first, HomePage.class);
        AppDriver.clickRow(home, R.id.homepage_list, 0);
        InspectionOrderList list = next(home, InspectionOrderList.class);
        ListView rows = list.findViewById(R.id.order_list);
        // A one-element array because the lambda below cannot assign a local; it stays -1 until a
        // row with this order number is found.
        int[] row = {-1};
        AppDriver.waitFor("the row of " + orderNo, () -> {
            // A null adapter ends the loop with no match, so waitFor keeps polling while the list
            // loads. If several rows match, the last one wins.
            for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
                Object item = rows.getAdapter().getItem(i);
                if (item instanceof OrderListDetail && orderNo.equals(((OrderListDetail) item).getWinitOrderNo())) {
                    row[0] = i;
                }
            }
            return row[0] >= 0;
        });
        // The found position serves as both position and id; no row view is needed to trigger the
        // item click.
        rows.performItemClick(null, row[0], row[0]);
        InspectionScanPackage packages = next(list, InspectionScanPackage.class);
        scan(packages, R.id.et_code, packageSerno);
        return next(packages, InspectionScanItem.class);
    }

    /** demo3: home -> the order number scanned -> its row -> its package scanned: the item scan. */
    static InspectionScanItemV3 openPackageV3(String orderNo, String packageSerno) {
        // The v3 account reaches the order by scanning its number on the home screen, not through
        // the order list as v1 does.
        Login login = AppDriver.openLoginOnStandIn();
        Activity first = AppDriver.login(login, "demo3", "123456");
        click(first, R.id.image_back);
        AppDriver.clickInPopup(R.id.ll_navigation_menu_pop_logout);
        HomePage home = next(first, HomePage.class);
        scan(home, R.id.home_et_code, orderNo);
        // Row 0 is taken as the scanned order, so the seed must list exactly that order first
        // after the scan.
        AppDriver.clickRow(home, R.id.order_lists, 0);
        InspectionScanPackageV3 packages = next(home, InspectionScanPackageV3.class);
        scan(packages, R.id.et_code, packageSerno);
        return next(packages, InspectionScanItemV3.class);
    }

    /** WI0002's package P0002002 closed short: bind a sub-package or not. */
    private static SubPackageSteps openStepsV1() {
        InspectionScanItem items = openPackageV1("WI0002", "P0002002");
        // Scanning the package's own number on the item screen closes it; the seeded package lacks
        // items, so a prompt containing "short of" appears and must be confirmed.
        scan(items, R.id.et_code, "P0002002");
        waitForPrompt("short of");
        clickInDialog(R.id.dialog_ok);
        return next(items, SubPackageSteps.class);
    }

    /** WI0003's package P0003002 closed short: bind a sub-package or not. */
    static SubPackageStepsV3 openStepsV3(String orderNo, String packageSerno) {
        // Same as openStepsV1 but parameterised, so the checklist test can open a different seeded
        // package.
        InspectionScanItemV3 items = openPackageV3(orderNo, packageSerno);
        scan(items, R.id.et_code, packageSerno);
        waitForPrompt("short of");
        clickInDialog(R.id.dialog_ok);
        return next(items, SubPackageStepsV3.class);
    }

    private static SubPackageStepsV3 openStepsV3() {
        return openStepsV3("WI0003", "P0003002");
    }

    /** Bind chosen, the sub-package label scanned, the prompt confirmed: items go into it. */
    static <T extends Activity> T bind(Activity steps, String subPackage, Class<T> expected) {
        // type only fills the label field; the next button sends it, and the bind hint prompt has
        // to be confirmed before the items screen opens.
        click(steps, R.id.bind);
        AppDriver.type(steps, R.id.et_code, subPackage);
        click(steps, R.id.cwm_subpackage_next);
        // The expected prompt text is taken from the app's string resource, so the check follows
        // any change to the wording.
        waitForPrompt(steps.getString(R.string.sub_bind_next_hint));
        clickInDialog(R.id.dialog_ok);
        return next(steps, expected);
    }

    /** Waits for the prompt whose text holds these words (a screen left behind may still show its own). */
    static void waitForPrompt(String words) {
        // Polls promptText until it holds the words; a prompt still shown by a screen left behind
        // will not match unless it has the same words.
        AppDriver.waitFor("a prompt with '" + words + "'", () -> promptText().contains(words));
        // a user reads it before answering (v3 screens drop a request sent within 500 ms of the last)
        AppDriver.pause(600);
    }

    static String promptText() {
        // With no dialog shown, this returns an empty string, so contains checks fail instead of
        // throwing.
        android.app.Dialog dialog = AppDriver.shownDialog();
        TextView text = dialog == null ? null : dialog.findViewById(R.id.title_text_view);
        // Some dialogs have no title view; their message view is read instead.
        if (text == null && dialog != null) {
            text = dialog.findViewById(R.id.ok_text_view);
        }
        return text == null ? "" : text.getText().toString();
    }

    static boolean shown(Activity activity, int id) {
        // findViewById returns null for an id the screen lacks, so this throws a
        // NullPointerException instead of returning false.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The texts of the cells with this id in a grid, top to bottom. */
    private static List<String> cells(View grid, int id) {
        List<String> out = new ArrayList<>();
        // Walks the tree depth first in child order, so in a grid the cells come back row by row:
        // title row first, then each data row.
        if (grid.getId() == id && grid instanceof TextView) {
            out.add(((TextView) grid).getText().toString());
        } else if (grid instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) grid).getChildCount(); i++) {
                out.addAll(cells(((ViewGroup) grid).getChildAt(i), id));
            }
        }
        return out;
    }

    static String toast() {
        // Only the latest toast is seen; a check right after a click reads the toast that click
        // raised.
        return ShadowToast.getTextOfLatestToast();
    }

    // ------------------------------------------------------------------ bind or not, v1

    @Test
    public void bindingASubPackageV1AsksFirstThenTakesItems() {
        SubPackageSteps steps = openStepsV1();
        // The header names the package number and "A+"; the list below holds the package's two
        // seeded SKUs.
        assertTrue(text(steps, R.id.package_type), text(steps, R.id.package_type).contains("P0002002"));
        assertTrue(text(steps, R.id.package_type), text(steps, R.id.package_type).contains("A+"));
        ListView skus = steps.findViewById(R.id.sku_list);
        assertEquals(2, skus.getAdapter().getCount());

        // bind returns the items screen; its label field shows the sub-package just scanned.
        SubPackageRemoveInItem in = bind(steps, "SUB-1", SubPackageRemoveInItem.class);
        assertEquals("SUB-1", text(in, R.id.subpackage_bar));
    }

    @Test
    public void notBindingV1GoesToThePackageSize() {
        SubPackageSteps steps = openStepsV1();
        // Next with neither bind nor not_bind chosen only raises a toast and stays on this screen.
        click(steps, R.id.cwm_subpackage_next);
        assertEquals(steps.getString(R.string.cwm_subpackage_choose_select), toast());

        // Choosing bind shows the label field; next with it empty toasts and must not open the
        // bind prompt.
        click(steps, R.id.bind);
        assertTrue(shown(steps, R.id.et_code));
        click(steps, R.id.cwm_subpackage_next);
        assertEquals(steps.getString(R.string.cwm_subpackage_scan_subpackage_bar), toast());
        assertFalse(promptText().contains(steps.getString(R.string.sub_bind_next_hint)));

        // not_bind hides the label field again, and next then skips the sub-package screens for
        // the package size screen.
        click(steps, R.id.not_bind);
        assertEquals(View.GONE, steps.findViewById(R.id.et_code).getVisibility());
        click(steps, R.id.cwm_subpackage_next);
        next(steps, InspectionPackageEditSize.class);
    }

    @Test
    public void scanningThePackageAsItsOwnSubPackageShowsTheServerMessage() {
        SubPackageSteps steps = openStepsV1();
        click(steps, R.id.bind);
        // The package's own number is typed as the sub-package label; the app still asks to bind,
        // and the server's refusal shows in the hint line.
        AppDriver.type(steps, R.id.et_code, "P0002002");
        click(steps, R.id.cwm_subpackage_next);
        waitForPrompt(steps.getString(R.string.sub_bind_next_hint));
        clickInDialog(R.id.dialog_ok);
        waitForHint(steps);
        assertTrue(text(steps, R.id.tv_msghint), text(steps, R.id.tv_msghint).contains("not the package P0002002"));
    }

    // ------------------------------------------------------------------ items in and out, v1

    @Test
    public void itemsMoveIntoAndOutOfASubPackageV1() {
        SubPackageRemoveInItem in = bind(openStepsV1(), "SUB-1", SubPackageRemoveInItem.class);
        // Each scan opens a new instance of the same screen class, so in is reassigned to read the
        // refreshed counts.
        scan(in, R.id.et_code, T_SHIRT);
        in = next(in, SubPackageRemoveInItem.class);
        assertEquals("1", text(in, R.id.item_number));
        // One T_SHIRT now sits in SUB-1; item_number reads 1 and limit_qty holds a 1.
        assertTrue(text(in, R.id.limit_qty), text(in, R.id.limit_qty).contains("1"));

        click(in, R.id.close_subpackage);
        SubPackageScanNewSub scanSub = next(in, SubPackageScanNewSub.class);
        // Scanning an existing label leads to the select screen for it, while a new label opens a
        // new sub-package.
        scan(scanSub, R.id.et_code, "SUB-1");
        SubPackageSelect select = next(scanSub, SubPackageSelect.class);
        assertEquals("SUB-1", text(select, R.id.subpackage_bar));

        click(select, R.id.remove_out);
        SubPackageRemoveOutItem out = next(select, SubPackageRemoveOutItem.class);
        scan(out, R.id.et_code, T_SHIRT);
        out = next(out, SubPackageRemoveOutItem.class);
        // The one T_SHIRT put in is taken out again, so the count drops from 1 to 0.
        assertEquals("0", text(out, R.id.item_number));
        click(out, R.id.close_subpackage);
        next(out, SubPackageScanNewSub.class);
    }

    @Test
    public void removingMoreThanTheSubPackageHoldsShowsTheServerMessage() {
        SubPackageRemoveInItem in = bind(openStepsV1(), "SUB-1", SubPackageRemoveInItem.class);
        click(in, R.id.close_subpackage);
        SubPackageScanNewSub scanSub = next(in, SubPackageScanNewSub.class);
        scan(scanSub, R.id.et_code, "SUB-1");
        SubPackageSelect select = next(scanSub, SubPackageSelect.class);
        click(select, R.id.remove_out);
        SubPackageRemoveOutItem out = next(select, SubPackageRemoveOutItem.class);
        // MUG was never put into SUB-1, so removal fails and the server message naming both shows
        // in the hint line.
        scan(out, R.id.et_code, MUG);
        waitForHint(out);
        assertTrue(text(out, R.id.tv_msghint), text(out, R.id.tv_msghint).contains("No " + MUG + " in sub-package SUB-1"));
    }

    // ------------------------------------------------------------------ and 3., v1

    @Test
    public void scanNewSubPackageV1RemovesOneAndClosesThePackage() {
        SubPackageRemoveInItem in = bind(openStepsV1(), "SUB-1", SubPackageRemoveInItem.class);
        click(in, R.id.close_subpackage);
        SubPackageScanNewSub scanSub = next(in, SubPackageScanNewSub.class);
        // The scan screen carries the order and package from the steps screen.
        assertEquals("WI0002", text(scanSub, R.id.order_data));
        assertEquals("P0002002", text(scanSub, R.id.package_data));

        // a new label opens a new sub-package
        scan(scanSub, R.id.et_code, "SUB-2");
        in = next(scanSub, SubPackageRemoveInItem.class);
        assertEquals("SUB-2", text(in, R.id.subpackage_bar));
        click(in, R.id.close_subpackage);
        scanSub = next(in, SubPackageScanNewSub.class);

        // an existing one is chosen, and removed after the prompt
        scan(scanSub, R.id.et_code, "SUB-2");
        SubPackageSelect select = next(scanSub, SubPackageSelect.class);
        click(select, R.id.pkg_remove_out);
        // Removing a whole sub-package asks first; the prompt text comes from the resource named
        // here.
        waitForPrompt(select.getString(R.string.dialog_tips_remove_sub_pkg));
        clickInDialog(R.id.dialog_ok);
        scanSub = next(select, SubPackageScanNewSub.class);

        // the package's own label closes it after the prompt
        scan(scanSub, R.id.et_code, "P0002002");
        waitForPrompt("with 1 sub-package");
        clickInDialog(R.id.dialog_ok);
        SubPackageTakePicture photos = next(scanSub, SubPackageTakePicture.class);
        assertTrue(text(photos, R.id.subpackage_take_photo_hint), text(photos, R.id.subpackage_take_photo_hint).contains("WI0002"));
    }

    // ------------------------------------------------------------------ bind, v3

    @Test
    public void bindingASubPackageV3ShowsTheSkuGridAndTakesItems() {
        SubPackageStepsV3 steps = openStepsV3();
        assertTrue(text(steps, R.id.winit_order_no), text(steps, R.id.winit_order_no).contains("WI0003"));
        // v3 shows the SKUs as a grid of cells instead of a v1 ListView.
        assertTrue(shown(steps, R.id.sku_list));
        // a title row, then one row per SKU of the package
        assertEquals(Arrays.asList(steps.getString(R.string.inspection_sku), MUG, "6900000000035"),
                cells(steps.findViewById(R.id.sku_list), R.id.table_colum01));
        assertEquals(Arrays.asList(steps.getString(R.string.cwm_subpackage_list_number), "2", "1"),
                cells(steps.findViewById(R.id.sku_list), R.id.table_colum02));

        SubPackageRemoveInItemV3 in = bind(steps, "SUB-3", SubPackageRemoveInItemV3.class);
        assertEquals("SUB-3", text(in, R.id.subpackage_bar));
        scan(in, R.id.et_code, MUG);
        in = next(in, SubPackageRemoveInItemV3.class);
        assertEquals("1", text(in, R.id.item_number));
        click(in, R.id.close_subpackage);
        SubPackageScanNewSubV3 scanSub = next(in, SubPackageScanNewSubV3.class);
        assertEquals("WI0003", text(scanSub, R.id.order_data));

        scan(scanSub, R.id.et_code, "SUB-3");
        SubPackageSelectV3 select = next(scanSub, SubPackageSelectV3.class);
        assertEquals("SUB-3", text(select, R.id.subpackage_bar));
        click(select, R.id.remove_out);
        SubPackageRemoveOutItemV3 out = next(select, SubPackageRemoveOutItemV3.class);
        scan(out, R.id.et_code, MUG);
        out = next(out, SubPackageRemoveOutItemV3.class);
        // The one MUG put into SUB-3 comes back out, so the count goes from 1 to 0.
        assertEquals("0", text(out, R.id.item_number));
    }

    // ------------------------------------------------------------------ photos

    /** WI0002's package with one sub-package, closed by its own label: the photo screen. */
    private static SubPackageTakePicture openPhotosV1() {
        // One sub-package, SUB-1, with no items, then the package's own label: the close prompt
        // names 1 sub-package.
        SubPackageRemoveInItem in = bind(openStepsV1(), "SUB-1", SubPackageRemoveInItem.class);
        click(in, R.id.close_subpackage);
        SubPackageScanNewSub scanSub = next(in, SubPackageScanNewSub.class);
        scan(scanSub, R.id.et_code, "P0002002");
        waitForPrompt("with 1 sub-package");
        clickInDialog(R.id.dialog_ok);
        return next(scanSub, SubPackageTakePicture.class);
    }

    private static SubPackageTakePictureV3 openPhotosV3() {
        // The v3 path to the photo screen, with SUB-3 as the only sub-package of P0003002.
        SubPackageRemoveInItemV3 in = bind(openStepsV3(), "SUB-3", SubPackageRemoveInItemV3.class);
        click(in, R.id.close_subpackage);
        SubPackageScanNewSubV3 scanSub = next(in, SubPackageScanNewSubV3.class);
        scan(scanSub, R.id.et_code, "P0003002");
        waitForPrompt("with 1 sub-package");
        clickInDialog(R.id.dialog_ok);
        return next(scanSub, SubPackageTakePictureV3.class);
    }

    private static Bitmap photo() {
        // Any non-empty image serves: 640 by 480 filled dark grey, enough to be saved, compressed
        // and uploaded.
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        new Canvas(photo).drawColor(Color.DKGRAY);
        return photo;
    }

    /** Takes a photo with the screen's camera button. */
    private static void takePhoto(Activity screen) {
        click(screen, R.id.bt_takephoto);
        // AppDriver hands this bitmap back as the camera's result, since no camera runs under
        // Robolectric.
        AppDriver.answerCamera(screen, photo());
    }

    /** The screen comes back to the front after another one covered it. */
    static void comeBack(Activity screen) {
        android.app.Instrumentation instrumentation = new android.app.Instrumentation();
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnStop(screen);
        instrumentation.callActivityOnRestart(screen);
        instrumentation.callActivityOnStart(screen);
        instrumentation.callActivityOnResume(screen);
        AppDriver.idle();
    }

    private static int pages(Activity screen) {
        ViewPager pager = screen.findViewById(R.id.vPager);
        // 0 while the pager has no adapter, so a screen with no photos yet can be counted without
        // a null check.
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /** The photo command the stand-in received last: its addresses, each read back from the WebDAV store. */
    /** Shows a page of the thumbnails, which holds that many, and taps its first one. */
    private static GalleryActivity openFirstThumbnail(SubPackageTakePicture photos, int page, int thumbnails) {
        ViewPager pager = photos.findViewById(R.id.vPager);
        pager.setCurrentItem(page);
        // Pager pages are created lazily; waiting until it has more than page children ensures
        // getChildAt(page) exists.
        AppDriver.waitFor("page " + page, () -> pager.getChildCount() > page);
        GridView grid = pager.getChildAt(page).findViewById(R.id.noScrollgridview);
        assertEquals(thumbnails, grid.getAdapter().getCount());
        // The clicked view is built fresh from the adapter, so the click does not depend on the
        // grid having laid out its cells.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        return next(photos, GalleryActivity.class);
    }

    /** Requests sent after the photo command, once the answers have settled. */
    private static int handInsAfterThePhotos(String action) {
        // Waits a second so requests sent in answer to the photo command have all been recorded
        // before counting.
        AppDriver.pause(1000);
        List<JSONObject> sent = AppDriver.server().requests(action);
        int photoCommand = 0;
        for (int i = 0; i < sent.size(); i++) {
            // Keeps the index of the last request carrying ketTable. For requests [scan, command,
            // next], photoCommand is 1 and the result is 3 - 1 - 1 = 1.
            photoCommand = sent.get(i).getString("ketTable") != null ? i : photoCommand;
        }
        // With no request carrying ketTable, photoCommand stays 0 and every request but the first
        // is counted.
        return sent.size() - photoCommand - 1;
    }

    private static List<String> reportedPhotos(String action) {
        JSONObject command = null;
        // Keeps the last request carrying ketTable, so an earlier photo command in the same test
        // is ignored.
        for (JSONObject sent : AppDriver.server().requests(action)) {
            command = sent.getString("ketTable") != null ? sent : command;
        }
        assertNotNull("no photo command", command);
        assertEquals("self_inspection_sub_package_upload_pics", command.getString("ketTable"));
        List<String> urls = command.getJSONArray("url").toJavaList(String.class);
        for (String url : urls) {
            // Each address must lie under the server's WebDAV root and be readable with at least
            // one byte; an IOException turns into an assertion failure naming the address.
            assertTrue(url, url.startsWith(AppDriver.server().webdavRoot() + "/"));
            try (InputStream in = new URL(url).openStream()) {
                assertTrue("empty file at " + url, in.readAllBytes().length > 0);
            } catch (IOException e) {
                throw new AssertionError("not in the WebDAV store: " + url, e);
            }
        }
        return urls;
    }

    @Test
    public void aPhotoV1IsUploadedAndReportedThenThePackageIsMeasured() {
        SubPackageTakePicture photos = openPhotosV1();
        // The hint names the order; the submit button stays hidden until at least one photo
        // exists.
        assertTrue(text(photos, R.id.subpackage_take_photo_hint), text(photos, R.id.subpackage_take_photo_hint).contains("WI0002"));
        assertEquals(View.GONE, photos.findViewById(R.id.bottom_center).getVisibility());

        takePhoto(photos);
        assertEquals(1, pages(photos));
        assertTrue(shown(photos, R.id.bottom_center));

        click(photos, R.id.bottom_center);
        next(photos, InspectionPackageEditSize.class);
        // One photo taken, so the command reports exactly one address, followed by exactly one
        // further request.
        assertEquals(1, reportedPhotos("csi.scan.scanOperation").size());
        assertEquals(1, handInsAfterThePhotos("csi.scan.scanOperation"));
    }

    @Test
    public void photosArePagedFourAPageAndCanBeDeletedOrPickedV1() {
        SubPackageTakePicture photos = openPhotosV1();
        // Five photos at four per page fill page 0 with four and page 1 with one, hence 2 pages
        // and 2 indicator dots.
        for (int i = 0; i < 5; i++) {
            takePhoto(photos);
        }
        assertEquals(2, pages(photos));
        LinearLayout dots = photos.findViewById(R.id.ll_viewPage);
        assertEquals(2, dots.getChildCount());

        // the thumbnail on the second page opens the fifth photo
        GalleryActivity fifth = openFirstThumbnail(photos, 1, 1);
        // The preview counter is formatted from the same resource with (index, total), here 5 of
        // 5.
        assertEquals(fifth.getString(R.string.photo_gallery_count, 5, 5), text(fifth, R.id.count));
        click(fifth, R.id.gallery_back);
        // The screen reloads its photos when it comes back to the front, so the later page counts
        // depend on comeBack.
        comeBack(photos);

        // the first thumbnail opens the preview, where it is deleted
        GalleryActivity gallery = openFirstThumbnail(photos, 0, 4);
        assertEquals(gallery.getString(R.string.photo_gallery_count, 1, 5), text(gallery, R.id.count));
        // Deleting the first photo keeps the counter at position 1 but drops the total from 5 to
        // 4, which fits on one page.
        click(gallery, R.id.gallery_del);
        assertEquals(gallery.getString(R.string.photo_gallery_count, 1, 4), text(gallery, R.id.count));
        click(gallery, R.id.gallery_back);
        assertTrue(gallery.isFinishing());
        comeBack(photos);
        assertEquals(1, pages(photos));

        // a picture already on the device is picked from the album
        File onDevice = new File(photos.getExternalFilesDir(null), "shelf.jpg");
        try (FileOutputStream out = new FileOutputStream(onDevice)) {
            photo().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        MatrixCursor images = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
        images.addRow(new Object[] {onDevice.getPath()});
        // The album queries the media store authority, so registering this provider makes it list
        // exactly the one picture.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreStandIn(images));
        click(photos, R.id.bt_selectImage);
        AlbumActivity album = next(photos, AlbumActivity.class);
        GridView all = album.findViewById(R.id.myGrid);
        assertEquals(1, all.getAdapter().getCount());
        View cell = all.getAdapter().getView(0, null, all);
        ((CompoundButton) cell.findViewById(R.id.toggle_button)).setChecked(true);
        click(album, R.id.ok_button);
        assertTrue(album.isFinishing());
        comeBack(photos);
        // Four photos left plus the one picked make 5, which spills onto a second page.
        assertEquals(2, pages(photos));
    }

    @Test
    public void aPhotoV3IsUploadedAndReportedThenThePackageIsMeasured() {
        SubPackageTakePictureV3 photos = openPhotosV3();
        assertEquals(View.GONE, photos.findViewById(R.id.bottom_center).getVisibility());
        takePhoto(photos);
        assertTrue(shown(photos, R.id.bottom_center));
        click(photos, R.id.bottom_center);
        next(photos, InspectionPackageEditSizeV3.class);
        // v3 reports under its own action name; otherwise it is checked as in the v1 test: one
        // address, then one further request.
        assertEquals(1, reportedPhotos("csi.scan.scanTaskOperation").size());
        assertEquals(1, handInsAfterThePhotos("csi.scan.scanTaskOperation"));
    }

    /** The device's media store, answering the album's query with the pictures on the device. */
    private static final class MediaStoreStandIn extends ContentProvider {
        /**
         * Returned by every query; a second query gets the same cursor object at whatever position
         * the first left it.
         */
        private final Cursor images;

        MediaStoreStandIn(Cursor images) {
            this.images = images;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores uri, projection, selection and order; whatever the album asks for, it gets
            // the one DATA column.
            return images;
        }

        @Override
        public String getType(Uri uri) {
            // Reports every uri as a JPEG, matching the one picture the cursor lists.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // ------------------------------------------------------------------ the sub-package checklist, v3

    @Test
    public void withoutAPackingListV3TheSubPackagesAreAChecklist() {
        // WI0107 has no packing list, so the steps screen shows operate_tips and hides the bind
        // tips.
        SubPackageStepsV3 steps = openStepsV3("WI0107", "P0107001");
        assertTrue(shown(steps, R.id.operate_tips));
        assertEquals(View.GONE, steps.findViewById(R.id.bind_sub_package_tips).getVisibility());
        SubPackageRemoveInItemV3 in = bind(steps, "SUB-7", SubPackageRemoveInItemV3.class);
        scan(in, R.id.et_code, T_SHIRT);
        in = next(in, SubPackageRemoveInItemV3.class);
        click(in, R.id.close_subpackage);
        SubPackageScanNewSubV3 scanSub = next(in, SubPackageScanNewSubV3.class);

        RecyclerView list = scanSub.findViewById(R.id.recycler_view);
        // One sub-package was closed, so the checklist has one row, the total ends in 1 and none
        // is ticked yet.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(text(scanSub, R.id.sub_package_total), text(scanSub, R.id.sub_package_total).endsWith("1"));
        assertTrue(text(scanSub, R.id.has_select_count), text(scanSub, R.id.has_select_count).endsWith("0"));
        // The sub-package print button shows only while nothing is ticked.
        assertTrue(shown(scanSub, R.id.print_sub_package_serno));

        // the listed sub-package is ticked where its row shows on the screen
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull("the list shows no row", row);
        // Ticking the row raises the ticked count to 1 and hides the sub-package print button.
        tapOnScreen(scanSub, row.itemView.findViewById(R.id.profit_check));
        assertTrue(text(scanSub, R.id.has_select_count), text(scanSub, R.id.has_select_count).endsWith("1"));
        assertEquals(View.GONE, scanSub.findViewById(R.id.print_sub_package_serno).getVisibility());

        // the package label is printed from the button row, with the ticked sub-packages
        DataService.getDeviceService().setBlueToothDeviceAddress("00:11:22:33:44:55");
        try {
            tapOnScreen(scanSub, scanSub.findViewById(R.id.print_package_serno));
            // Waits for the last task request to be the package label print, then checks that it
            // carries SUB-7, the ticked sub-package.
            AppDriver.waitFor("the label request", () -> "inspection.printPackage.v3".equals(lastTaskRequest().getString("taskStep")));
            assertEquals("[\"SUB-7\"]", String.valueOf(lastTaskRequest().getJSONArray("subPackagesList")));
        } finally {
            DataService.getDeviceService().setBlueToothDeviceAddress("");
        }

        // the next label scanned carries the ticked sub-packages
        AppDriver.pause(600);
        scan(scanSub, R.id.et_code, "SUB-8");
        next(scanSub, SubPackageRemoveInItemV3.class);
        JSONObject last = lastTaskRequest();
        // The last request is the scan of SUB-8, still carrying SUB-7 as the ticked sub-package.
        assertEquals("SUB-8", last.getString("scanSerno"));
        assertEquals("[\"SUB-7\"]", String.valueOf(last.getJSONArray("subPackagesList")));
    }

    private static JSONObject lastTaskRequest() {
        // Throws IndexOutOfBoundsException if nothing was sent under this action, since get(-1) is
        // not valid.
        List<JSONObject> sent = AppDriver.server().requests("csi.scan.scanTaskOperation");
        return sent.get(sent.size() - 1);
    }

    /** Taps the middle of a view as a finger does, through the window; the view must show whole on the screen. */
    private static void tapOnScreen(Activity activity, View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        // The view must be laid out with a height and its visible rectangle must equal its full
        // size; a clipped or off-screen view fails here before any tap.
        assertTrue("not on the screen: " + view, view.getHeight() > 0 && view.getGlobalVisibleRect(shown)
                && shown.width() == view.getWidth() && shown.height() == view.getHeight());
        long now = android.os.SystemClock.uptimeMillis();
        // Touches go through the decor view, so hit testing picks the view a finger would reach,
        // including any view drawn over the target.
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        // The up event is timed 100 ms after the down event at the same centre point, so the pair
        // forms a single tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        // Lets queued work from the tap run before the caller checks the screen.
        AppDriver.idle();
    }
}
