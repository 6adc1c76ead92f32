/*
 * Robolectric tests for the hidden test screens reached from the login screen: six taps on the
 * login logo open a menu, which leads to the v1 and v3 step lists and to a preview of the stored
 * screenshot. openTestMenu, rows and tapRow drive these screens through AppDriver.
 * ScreenUtil.INSTANCE holds the screenshot bitmap and is shared state across tests, so it is
 * cleared before and after each one.
 */
package com.gardania.sellerwho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belteria.module.commons.utils.ScreenUtil;
import com.gardania.sellerwho.activity.Login;
import com.gardania.sellerwho.activity.deduction.DeductionScanPackage;
import com.gardania.sellerwho.activity.inspection.InspectionScanPackage;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.test.TestActivity;
import com.gardania.sellerwho.test.TestCapturePreviewAct;
import com.gardania.sellerwho.test.TestNaviActivity;
import com.gardania.sellerwho.test.TestV3Activity;
import com.gardania.sellerwho.v3.inspection.InspectionScanItemV3;
import com.gardania.sellerwho.v3.model.TaskInfoV3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The hidden test screens: six taps on the login logo, the step lists and the screenshot preview. */
@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {

    /**
     * Runs both before and after each test, so a bitmap stored by one test's login cannot leak
     * into another. previewIsEmptyWithoutScreenshot relies on starting with none.
     */
    @Before
    @After
    public void noScreenshot() {
        ScreenUtil.INSTANCE.setScreenBitmap(null);
    }

    /**
     * The first five taps must start nothing; the null check proves that the sixth tap, not an
     * earlier one, opens the menu.
     */
    private static TestNaviActivity openTestMenu(Login login) {
        for (int i = 0; i < 5; i++) {
            AppDriver.click(login, R.id.textview_image);
        }
        assertNull(shadowOf(login).getNextStartedActivity());
        AppDriver.click(login, R.id.textview_image);
        // The menu is taken from the activity that the login screen started.
        return AppDriver.next(login, TestNaviActivity.class);
    }

    /**
     * The list fills after the screen opens, so this waits until at least one row is laid out.
     * Only laid-out children are read, and each must be a TextView or the cast throws.
     */
    private static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        AppDriver.waitFor("the step rows", () -> list.getChildCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    /**
     * Matches a row's text exactly and clicks the first match. The idle call lets the started
     * activity be recorded before the caller looks for it. Throws if no laid-out row carries the
     * label.
     */
    private static void tapRow(Activity activity, String label) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            if (row.getText().toString().equals(label)) {
                row.performClick();
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    @Test
    public void sixthTapOnLogoOpensTestMenuAndBackClosesIt() {
        Login login = AppDriver.openLogin();
        TestNaviActivity menu = openTestMenu(login);
        AppDriver.click(menu, R.id.back);
        // Back only finishes the menu and starts no other screen.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void v1StepListOpensTheStepScreen() {
        TestNaviActivity menu = openTestMenu(AppDriver.openLogin());
        AppDriver.click(menu, R.id.jumpTest);
        TestActivity steps = AppDriver.next(menu, TestActivity.class);
        assertEquals(List.of("inspection.scanNormalPackageSerNo", "inspection.scanItemSerNo",
                "inspection.confirmPwd", "deduction.orderDetail"), rows(steps));

        tapRow(steps, "inspection.scanNormalPackageSerNo");
        InspectionScanPackage scan = AppDriver.next(steps, InspectionScanPackage.class);
        // The step screen gets a TaskInfo as the Serializable extra "result"; its order number
        // shows which task the list filled in.
        TaskInfo info = (TaskInfo) scan.getIntent().getSerializableExtra("result");
        assertEquals("WI0000000001", info.getWinitOrderNo());
        // the list stays open for the next step
        assertFalse(steps.isFinishing());
        tapRow(steps, "deduction.orderDetail");
        AppDriver.next(steps, DeductionScanPackage.class);
    }

    @Test
    public void v3StepListOpensTheStepScreen() {
        TestNaviActivity menu = openTestMenu(AppDriver.openLogin());
        AppDriver.click(menu, R.id.jumpTestV3);
        TestV3Activity steps = AppDriver.next(menu, TestV3Activity.class);
        assertEquals(List.of("inspection.scanNormalPackageSerNo.v3", "inspection.scanItemSerNo.v3",
                "inspection.scanInputPackageWeight.v3", "deduction.orderDetail.v3"), rows(steps));

        tapRow(steps, "inspection.scanItemSerNo.v3");
        InspectionScanItemV3 next = AppDriver.next(steps, InspectionScanItemV3.class);
        TaskInfoV3 info = (TaskInfoV3) next.getIntent().getSerializableExtra("result");
        assertEquals("inspection.scanItemSerNo.v3", info.getTaskStepNo());
        // Unlike the v1 list, which stays open, the v3 list finishes itself once a step is opened.
        assertTrue(steps.isFinishing());
    }

    @Test
    public void previewShowsTheScreenshotTakenAtLogin() {
        AppDriver.openLoginOnStandIn();
        // the login screen opened after a failed screenshot keeps one of its own when logging in
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Login.class).putExtra("ScreenShotStatus", "failure");
        // This Login is built directly from an intent with ScreenShotStatus set to "failure",
        // since that extra makes the screen store a screenshot on login.
        Login login = Robolectric.buildActivity(Login.class, intent).setup().visible().get();
        AppDriver.login(login, "demo1", "123456");
        Bitmap shot = ScreenUtil.INSTANCE.getScreenBitmap();
        // The login must have stored a real, non-empty bitmap in ScreenUtil for the preview check
        // below to mean anything.
        assertTrue(shot != null && shot.getWidth() > 0);

        TestNaviActivity menu = openTestMenu(login);
        AppDriver.click(menu, R.id.screenShot);
        TestCapturePreviewAct preview = AppDriver.next(menu, TestCapturePreviewAct.class);
        ImageView image = preview.findViewById(R.id.preview);
        // assertSame checks that the preview shows the very Bitmap object stored at login, not an
        // equal copy.
        assertSame(shot, ((BitmapDrawable) image.getDrawable()).getBitmap());
        AppDriver.click(preview, R.id.back);
        assertTrue(preview.isFinishing());
    }

    @Test
    public void previewIsEmptyWithoutScreenshot() {
        TestNaviActivity menu = openTestMenu(AppDriver.openLogin());
        AppDriver.click(menu, R.id.screenShot);
        TestCapturePreviewAct preview = AppDriver.next(menu, TestCapturePreviewAct.class);
        // With no stored bitmap, the preview still holds a BitmapDrawable, but one without a
        // bitmap. If it held no drawable at all, this line would throw instead of failing the
        // assertion.
        assertNull(((BitmapDrawable) ((ImageView) preview.findViewById(R.id.preview)).getDrawable()).getBitmap());
    }
}
