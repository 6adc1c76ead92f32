package com.gardania.sellerwho;

import static com.gardania.sellerwho.AppDriver.click;
import static com.gardania.sellerwho.AppDriver.clickInDialog;
import static com.gardania.sellerwho.AppDriver.next;
import static com.gardania.sellerwho.AppDriver.scan;
import static com.gardania.sellerwho.AppDriver.text;
import static com.gardania.sellerwho.AppDriver.type;
import static com.gardania.sellerwho.SubPackageTest.toast;
import static com.gardania.sellerwho.SubPackageTest.waitForPrompt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSONObject;
import com.gardania.sellerwho.activity.batch.BatchGatherActivity;
import com.gardania.sellerwho.activity.batch.BatchInfoActivity;
import com.gardania.sellerwho.activity.inspection.InspectionScanItem;
import com.gardania.sellerwho.dialog.Indicator;
import com.gardania.sellerwho.v3.batch.BatchGatherActivityV3;
import com.gardania.sellerwho.v3.batch.BatchInfoActivityV3;
import com.gardania.sellerwho.v3.inspection.InspectionScanItemV3;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Batch gathering and batch exceptions, v1 and v3 screens, with the batch read from a photo.
 * Robolectric stands in for the device: the camera is answered as a camera app answers, and ML
 * Kit's on-device recogniser, whose native library has no JVM build, is replaced by
 * {@link ShadowTextRecognition} (the app's OCR package is instrumented so that loading that native
 * library is a no-op, as on a device that has it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BatchTest.ShadowTextRecognition.class, instrumentedPackages = "com.belteria.module.picture.ocr")
public class BatchTest {

    /**
     * The item code scanned in every gather test; the prompts awaited after finish are expected to
     * name it.
     */
    private static final String VITAMINS = "6900000000042";

    /**
     * The device's text recogniser: it reads the label last photographed, and only from a picture
     * the size of that photo, so a photo that never reached it is not read.
     */
    @Implements(className = "com.google.mlkit.vision.text.TextRecognition", isInAndroidSdk = false)
    public static class ShadowTextRecognition {
        /**
         * Volatile, so values the test thread sets are seen by whatever thread the app calls
         * process on.
         */
        static volatile String label;
        static volatile int width;
        static volatile int height;

        /**
         * Returns a fresh proxy on every call, so only these three fields carry anything between
         * calls.
         */
        @Implementation
        protected static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
            return (TextRecognizer) Proxy.newProxyInstance(TextRecognizer.class.getClassLoader(),
                    new Class<?>[] {TextRecognizer.class}, (proxy, method, args) -> {
                        // Methods other than process return 0 where an int is expected and null
                        // otherwise, so the app's other calls do nothing.
                        if (!"process".equals(method.getName())) {
                            return method.getReturnType() == int.class ? 0 : null;
                        }
                        InputImage image = (InputImage) args[0];
                        // A picture is read only if its size equals the last photo's.
                        // photographLabel makes 640 by 480, so a 640 by 480 input yields the
                        // label. A 320 by 240 copy, or any picture after seed cleared the label,
                        // gets a failed Task rather than a thrown exception.
                        if (label == null || image.getWidth() != width || image.getHeight() != height) {
                            return Tasks.forException(new IllegalStateException("no label in the picture"));
                        }
                        // The result carries the label as its whole text with no blocks, so only
                        // the full text string holds anything.
                        return Tasks.forResult(new Text(label, Collections.emptyList()));
                    });
        }
    }

    @Before
    public void seed() throws ReflectiveOperationException {
        AppDriver.resetStandIn();
        // Without this, a label primed in an earlier test would still be read from a picture of
        // the same size.
        ShadowTextRecognition.label = null;
        // FileProvider keeps the folders it resolved in a static map; each test has its own data folder
        for (Field field : FileProvider.class.getDeclaredFields()) {
            // Fields are picked because they are static and of Map type, not by name, and each
            // such map is emptied.
            if (Modifier.isStatic(field.getModifiers()) && Map.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                ((Map<?, ?>) field.get(null)).clear();
            }
        }
    }

    // ------------------------------------------------------------------ reaching the screens

    /** demo1, order WI0105, package P0105001: the vitamins' batch is asked for. */
    private static BatchGatherActivity openGatherV1() {
        InspectionScanItem items = SubPackageTest.openPackageV1("WI0105", "P0105001");
        scan(items, R.id.et_code, VITAMINS);
        // next fails, naming the shown hint, if a screen other than batch gathering opens.
        return next(items, BatchGatherActivity.class);
    }

    /** demo3, order WI0003, package P0003001: the vitamins' batch is asked for. */
    private static BatchGatherActivityV3 openGatherV3() {
        InspectionScanItemV3 items = SubPackageTest.openPackageV3("WI0003", "P0003001");
        scan(items, R.id.et_code, VITAMINS);
        return next(items, BatchGatherActivityV3.class);
    }

    /**
     * Fills the batch number, production date and expiry date in that order; each type call idles
     * the main looper, so posted work runs before the next field is set.
     */
    private static void enterBatch(Activity gather, String batchNo, String productionDate, String expiryDate) {
        type(gather, R.id.et_batch_no, batchNo);
        type(gather, R.id.et_date_create, productionDate);
        type(gather, R.id.et_date_expire, expiryDate);
    }

    /** The lines of a container of label: value rows. */
    private static List<String> lines(Activity activity, int containerId) {
        // Every child of the container is cast to TextView, so a child of another view type throws
        // ClassCastException and fails the test.
        ViewGroup container = activity.findViewById(containerId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            out.add(((TextView) container.getChildAt(i)).getText().toString());
        }
        return out;
    }

    /**
     * Substring match: a line reading Batch: B2401 counts for B2401, and so would a line holding
     * B24010.
     */
    private static boolean anyLineHas(List<String> lines, String words) {
        for (String line : lines) {
            if (line.contains(words)) {
                return true;
            }
        }
        return false;
    }

    /** The sample picture arrives from the stand-in in place of the placeholder. */
    private static void waitForSample(Activity gather) {
        ImageView sample = gather.findViewById(R.id.iv_batch_sample);
        // Holds only once the drawable is a BitmapDrawable whose bitmap is not null; otherwise
        // waitFor keeps polling until its 20 second limit fails the test.
        AppDriver.waitFor("the sample picture", () -> {
            Drawable d = sample.getDrawable();
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null;
        });
    }

    /** A photo of a label reading this text, taken with the camera the screen opened. */
    private static void photographLabel(Activity activity, String label) {
        // A blank white 640 by 480 picture; only its size matters, since the recogniser shadow
        // compares sizes and returns the primed label.
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        new Canvas(photo).drawColor(Color.WHITE);
        // The label and size are set before answerCamera, which delivers the result and idles the
        // looper, so the app may start reading at once.
        ShadowTextRecognition.label = label;
        ShadowTextRecognition.width = photo.getWidth();
        ShadowTextRecognition.height = photo.getHeight();
        AppDriver.answerCamera(activity, photo);
    }

    private static JSONObject lastScan(String action) {
        List<JSONObject> sent = AppDriver.server().requests(action);
        return sent.get(sent.size() - 1);
    }

    // ------------------------------------------------------------------ gather, v1

    @Test
    public void gatheringTheSameBatchV1CountsTheItem() {
        BatchGatherActivity gather = openGatherV1();
        // The rows are expected to show the package, the item code, the batch B2401 and its expiry
        // date 2026-01-01.
        List<String> info = lines(gather, R.id.container_batch_info);
        assertTrue(info.toString(), anyLineHas(info, "P0105001"));
        assertTrue(info.toString(), anyLineHas(info, VITAMINS));
        assertTrue(info.toString(), anyLineHas(info, "B2401"));
        assertTrue(info.toString(), anyLineHas(info, "2026-01-01"));
        waitForSample(gather);

        // Entering exactly the batch shown counts as the same batch. After finish the prompt names
        // the item, and OK returns to the item list. The scan is sent with collectType O and the
        // actual count reads 1.
        enterBatch(gather, "B2401", "2024-01-01", "2026-01-01");
        click(gather, R.id.tv_finish);
        waitForPrompt(VITAMINS);
        clickInDialog(R.id.dialog_ok);
        InspectionScanItem items = next(gather, InspectionScanItem.class);
        assertEquals("O", lastScan("csi.scan.scanOperation").getString("collectType"));
        assertEquals("1", text(items, R.id.tv_msg_one_actual));
    }

    @Test
    public void eachShownBatchFieldIsRequiredV1() {
        BatchGatherActivity gather = openGatherV1();
        // Tapping finish with every field empty shows the batch number hint; each later tap shows
        // the hint for the next empty field, in the order batch number, production date, expiry
        // date.
        click(gather, R.id.tv_finish);
        assertEquals(gather.getString(R.string.hint_check_batch_info_1), toast());
        type(gather, R.id.et_batch_no, "B2401");
        // A 1.1 s pause, with the main looper running, separates repeated taps on finish, as in
        // the other tests of this class.
        AppDriver.pause(1100);
        click(gather, R.id.tv_finish);
        assertEquals(gather.getString(R.string.hint_check_batch_info_2), toast());
        type(gather, R.id.et_date_create, "2024-01-01");
        AppDriver.pause(1100);
        click(gather, R.id.tv_finish);
        assertEquals(gather.getString(R.string.hint_check_batch_info_3), toast());
        // None of the three taps may raise the prompt dialog, so its text stays empty.
        assertEquals("", SubPackageTest.promptText());
    }

    // ------------------------------------------------------------------ exception, v1

    @Test
    public void noBatchV1IsAnExceptionToConfirm() {
        BatchGatherActivity gather = openGatherV1();
        // No batch opens the exception screen, which lists abnormal type 1 and handling type 2.
        click(gather, R.id.tv_no_batch);
        BatchInfoActivity info = next(gather, BatchInfoActivity.class);
        List<String> type = lines(info, R.id.container_abnormal_type);
        assertTrue(type.toString(), anyLineHas(type, info.getString(R.string.text_batch_abnormal_type_1)));
        assertTrue(type.toString(), anyLineHas(type, info.getString(R.string.text_batch_handling_type_2)));

        // back to the gathering, then the exception confirmed as several batches
        click(info, R.id.tv_back);
        // Back opens a fresh gathering screen, which is reassigned before no batch is tapped
        // again.
        gather = next(info, BatchGatherActivity.class);
        click(gather, R.id.tv_no_batch);
        info = next(gather, BatchInfoActivity.class);
        click(info, R.id.tv_sure);
        waitForPrompt(VITAMINS);
        // Cancel on the prompt, unlike OK in the same-batch test, sends collectType P and still
        // counts the item.
        clickInDialog(R.id.dialog_cancel);
        InspectionScanItem items = next(info, InspectionScanItem.class);
        assertEquals("P", lastScan("csi.scan.scanOperation").getString("collectType"));
        assertEquals("1", text(items, R.id.tv_msg_one_actual));
    }

    /** Batch B9999 gathered as one batch: the info screen of the different batch. */
    private static BatchInfoActivity openDifferentBatchV1() {
        BatchGatherActivity gather = openGatherV1();
        // B9999 differs from the expected B2401, so OK on the prompt leads to the exception screen
        // instead of the item list.
        enterBatch(gather, "B9999", "2024-01-01", "2026-01-01");
        click(gather, R.id.tv_finish);
        waitForPrompt(VITAMINS);
        clickInDialog(R.id.dialog_ok);
        return next(gather, BatchInfoActivity.class);
    }

    @Test
    public void aDifferentBatchV1ShowsBothAndIsConfirmedAtOnce() {
        BatchInfoActivity info = openDifferentBatchV1();
        // The exception screen shows abnormal type 3 and lists both the expected B2401 and the
        // entered B9999.
        List<String> type = lines(info, R.id.container_abnormal_type);
        assertTrue(type.toString(), anyLineHas(type, info.getString(R.string.text_batch_abnormal_type_3)));
        List<String> batch = lines(info, R.id.container_batch_info);
        assertTrue(batch.toString(), anyLineHas(batch, "B2401"));
        assertTrue(batch.toString(), anyLineHas(batch, "B9999"));

        // the batch kind was chosen when gathering: no second question
        click(info, R.id.tv_sure);
        InspectionScanItem items = next(info, InspectionScanItem.class);
        assertEquals("1", text(items, R.id.tv_msg_one_actual));
    }

    @Test
    public void backFromTheDifferentBatchV1KeepsTheChosenKind() {
        BatchInfoActivity info = openDifferentBatchV1();
        click(info, R.id.tv_back);
        BatchGatherActivity gather = next(info, BatchGatherActivity.class);

        // the kind is known now: no question, and the request carries it
        enterBatch(gather, "B2401", "2024-01-01", "2026-01-01");
        click(gather, R.id.tv_finish);
        // next is called straight after finish with no prompt step; only the screen type and the
        // recorded collectType are checked.
        next(gather, InspectionScanItem.class);
        assertEquals("O", lastScan("csi.scan.scanOperation").getString("collectType"));
    }

    // ------------------------------------------------------------------ OCR, v1

    @Test
    public void theBatchNumberIsReadFromAPhotoV1() {
        BatchGatherActivity gather = openGatherV1();
        click(gather, R.id.iv_batch_no);
        // The tap must have started the camera, which answerCamera asserts. The dialog count is
        // taken now, so only dialogs shown afterwards are searched for the wait indicator.
        int shownBefore = ShadowDialog.getShownDialogs().size();
        // The label ends with a newline, yet the field is expected to hold B2401 without it.
        photographLabel(gather, "B2401\n");
        TextView batchNo = gather.findViewById(R.id.et_batch_no);
        AppDriver.waitFor("the recognised batch number", () -> batchNo.getText().length() > 0);
        assertEquals("B2401", batchNo.getText().toString());
        // the wait indicator was up while the photo was read, and is gone
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        Dialog indicator = null;
        // Keeps the last Indicator among the newly shown dialogs, or null if there is none.
        for (Dialog d : shown.subList(shownBefore, shown.size())) {
            indicator = d instanceof Indicator ? d : indicator;
        }
        assertTrue("no wait indicator while reading", indicator != null);
        assertFalse(indicator.isShowing());

        // the production date from a second photo goes into its own field
        AppDriver.pause(1100);
        // The date photo is answered on the same screen; the batch number from the first photo
        // must stay unchanged.
        click(gather, R.id.iv_date_create);
        photographLabel(gather, "2024-01-01");
        TextView created = gather.findViewById(R.id.et_date_create);
        AppDriver.waitFor("the recognised date", () -> created.getText().length() > 0);
        assertEquals("2024-01-01", created.getText().toString());
        assertEquals("B2401", batchNo.getText().toString());
    }

    @Test
    public void aPhotoWithoutTextLeavesTheFieldAndSaysSo() {
        BatchGatherActivity gather = openGatherV1();
        click(gather, R.id.iv_date_expire);
        // A label of only spaces counts as no text: the app is expected to show the ocr_no_text
        // toast and leave the expiry field empty.
        photographLabel(gather, "  ");
        AppDriver.waitFor("the message", () -> gather.getString(R.string.ocr_no_text).equals(toast()));
        assertEquals("", text(gather, R.id.et_date_expire));
    }

    // ------------------------------------------------------------------ v3

    @Test
    public void gatheringTheSameBatchV3CountsTheItem() {
        BatchGatherActivityV3 gather = openGatherV3();
        // The v3 rows are checked for the package and the batch only.
        List<String> info = lines(gather, R.id.container_batch_info);
        assertTrue(info.toString(), anyLineHas(info, "P0003001"));
        assertTrue(info.toString(), anyLineHas(info, "B2401"));
        waitForSample(gather);

        click(gather, R.id.tv_finish);
        // Here the first tap on finish comes before any input and shows the batch number hint.
        assertEquals(gather.getString(R.string.hint_check_batch_info_1), toast());

        enterBatch(gather, "B2401", "2024-01-01", "2026-01-01");
        AppDriver.pause(1100);
        click(gather, R.id.tv_finish);
        waitForPrompt(VITAMINS);
        clickInDialog(R.id.dialog_ok);
        InspectionScanItemV3 items = next(gather, InspectionScanItemV3.class);
        // v3 sends the scan as csi.scan.scanTaskOperation rather than v1's csi.scan.scanOperation,
        // with collectType O after OK.
        assertEquals("O", lastScan("csi.scan.scanTaskOperation").getString("collectType"));
        assertEquals("1", text(items, R.id.tv_msg_one_actual));
    }

    @Test
    public void theBatchNumberIsReadFromAPhotoV3() {
        BatchGatherActivityV3 gather = openGatherV3();
        click(gather, R.id.iv_batch_no);
        // Unlike the v1 test, the label has no trailing newline.
        photographLabel(gather, "B2401");
        TextView batchNo = gather.findViewById(R.id.et_batch_no);
        AppDriver.waitFor("the recognised batch number", () -> batchNo.getText().length() > 0);
        assertEquals("B2401", batchNo.getText().toString());
    }

    @Test
    public void noBatchV3IsAnExceptionWithBackAndConfirm() {
        BatchGatherActivityV3 gather = openGatherV3();
        click(gather, R.id.tv_no_batch);
        BatchInfoActivityV3 info = next(gather, BatchInfoActivityV3.class);
        List<String> type = lines(info, R.id.container_abnormal_type);
        assertTrue(type.toString(), anyLineHas(type, info.getString(R.string.text_batch_abnormal_type_1)));

        click(info, R.id.tv_back);
        gather = next(info, BatchGatherActivityV3.class);
        // From the gathering screen reached by back, a different batch is entered and the prompt
        // cancelled. Here that opens the exception screen again, now with abnormal type 3.
        enterBatch(gather, "B9999", "2024-01-01", "2026-01-01");
        click(gather, R.id.tv_finish);
        waitForPrompt(VITAMINS);
        clickInDialog(R.id.dialog_cancel);
        info = next(gather, BatchInfoActivityV3.class);
        type = lines(info, R.id.container_abnormal_type);
        assertTrue(type.toString(), anyLineHas(type, info.getString(R.string.text_batch_abnormal_type_3)));
        // The batch info container must hold at least one row.
        assertNotEquals(0, lines(info, R.id.container_batch_info).size());

        // Confirming returns to the item list with the item counted once.
        click(info, R.id.tv_sure);
        InspectionScanItemV3 items = next(info, InspectionScanItemV3.class);
        assertEquals("1", text(items, R.id.tv_msg_one_actual));
    }
}
