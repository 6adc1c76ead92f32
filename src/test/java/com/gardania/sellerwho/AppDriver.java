package com.gardania.sellerwho;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gardania.sellerwho.activity.Login;
import com.gardania.sellerwho.activity.SettingActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Drives the app as a user does: the launcher screen, taps, typing, and the screens that the app
 * starts, against the backend stand-in on 127.0.0.1.
 */
public final class AppDriver {
    private static BackendServer server;

    private AppDriver() {
    }

    public static synchronized BackendServer server() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        return server;
    }

    /** Opens the launcher screen, the app's permissions granted as a user grants them. */
    public static Login openLogin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(Login.class, main).setup().visible().get();
    }

    /** Points the app at the stand-in through the settings screen: five taps, address, save. */
    public static Login openLoginOnStandIn() {
        Login login = openLogin();
        click(login, R.id.header_rights);
        SettingActivity setting = next(login, SettingActivity.class);
        for (int i = 0; i < 5; i++) {
            click(setting, R.id.tv_language);
        }
        click(setting, R.id.rb_http);
        String hostPort = "127.0.0.1:" + server().getPort();
        type(setting, R.id.et_url, hostPort);
        type(setting, R.id.et_lcs, hostPort + "/lcs");
        click(setting, R.id.btn_save_url);
        return login;
    }

    /** Logs in from the login screen and returns the screen the app opens next. */
    public static Activity login(Login login, String user, String password) {
        type(login, R.id.et_user, user);
        type(login, R.id.et_password, password);
        click(login, R.id.but_login);
        return nextStarted(login);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; requests answer on other threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits for the activity to start another one, then creates and shows it. */
    public static Activity nextStarted(Activity from) {
        Intent[] intent = new Intent[1];
        waitFor("a screen started from " + from.getClass().getSimpleName(), () -> {
            Intent started;
            while ((started = shadowOf(from).getNextStartedActivity()) != null) {
                if (started.getComponent() != null) {
                    intent[0] = started;
                    return true;
                }
            }
            return false;
        });
        try {
            Class<? extends Activity> cls = Class.forName(intent[0].getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent[0]).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the app opens next; a failure names the hint line that from shows. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Activity next;
        try {
            next = nextStarted(from);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; hint: " + hint(from), e);
        }
        if (!expected.isInstance(next)) {
            fail("expected " + expected.getSimpleName() + " but " + next.getClass().getSimpleName() + " opened; hint: " + hint(from));
        }
        return expected.cast(next);
    }

    /** The hint line's text while it shows, else null. */
    public static String hint(Activity activity) {
        TextView hint = activity.findViewById(R.id.tv_msghint);
        return hint == null || hint.getVisibility() != View.VISIBLE ? null : hint.getText().toString();
    }

    /** Waits for the hint line to show; returns its text. */
    public static String waitForHint(Activity activity) {
        waitFor("a hint on " + activity.getClass().getSimpleName(), () -> hint(activity) != null);
        return hint(activity);
    }

    /** The dialog shown last, if it is still showing. */
    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Puts the stand-in back to its seed, so a test does not see what earlier tests changed. */
    public static void resetStandIn() {
        server().reset();
    }

    /** Types a code into a scan field and ends it as a scanner does (Enter / IME done). */
    public static void scan(Activity activity, int id, String code) {
        EditText field = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), field);
        field.requestFocus();
        field.setText(code);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // the field hands its text over when it loses focus, 100 ms after the action
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
    }

    /** Taps a row of the pop-up window shown last (the header menu). */
    public static void clickInPopup(int id) {
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no pop-up window shown", popup);
        View view = popup.getContentView().findViewById(id);
        assertNotNull("no view " + id + " in the pop-up", view);
        view.performClick();
        idle();
    }

    /** Taps a button of the dialog shown last (DialogInterface.BUTTON_POSITIVE...) or a view in it. */
    public static void clickInDialog(int idOrButton) {
        Dialog dialog = shownDialog();
        assertNotNull("no dialog shown", dialog);
        View view = dialog instanceof android.app.AlertDialog
                && idOrButton < 0 ? ((android.app.AlertDialog) dialog).getButton(idOrButton)
                : dialog instanceof androidx.appcompat.app.AlertDialog && idOrButton < 0
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(idOrButton)
                : dialog.findViewById(idOrButton);
        assertNotNull("no view " + idOrButton + " in the dialog", view);
        view.performClick();
        idle();
    }

    /** Taps the row at this position of a list, once the list shows it. */
    public static void clickRow(Activity activity, int listId, int position) {
        android.widget.ListView list = activity.findViewById(listId);
        assertNotNull("no list " + activity.getResources().getResourceEntryName(listId), list);
        waitFor("row " + position + " of " + activity.getResources().getResourceEntryName(listId),
                () -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        idle();
    }

    /** Lets this much time pass on the main looper (delayed posts run, click guards expire). */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Scrolls a list to its last row. */
    public static void scrollToEnd(Activity activity, int listId) {
        android.widget.ListView list = activity.findViewById(listId);
        assertNotNull("no list " + activity.getResources().getResourceEntryName(listId), list);
        list.setSelection(list.getCount() - 1);
        idleFor(100);
    }

    /**
     * Drags a pull-to-refresh layout down from its top edge and lets go. The layout then starts
     * refreshing and, once its spinner has slid into place, calls its refresh listener; Robolectric
     * draws no frames, so the spinner's animation never ends and that last call is made here.
     */
    public static void pullDown(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        float step = 20 * activity.getResources().getDisplayMetrics().density;
        float x = view.getWidth() / 2f;
        float y = 5;
        long down = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            y += step;
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + i * 16L,
                    android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 21 * 16L, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idleFor(1000);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) view;
        if (!layout.isRefreshing()) {
            fail("the pull did not start a refresh");
        }
        try {
            java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** Lets time pass as a user does between two actions, the main looper running. */
    public static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Answers the camera the screen opened last as a camera app does: the photo goes where the
     * request asked (EXTRA_OUTPUT; an address with no provider behind it, such as a media-store row,
     * is served by the content resolver's stand-in), the screen is covered meanwhile, and the result
     * is RESULT_OK without data, delivered before the screen comes back to the front.
     */
    public static void answerCamera(Activity activity, android.graphics.Bitmap photo) {
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no camera was opened", request);
        org.junit.Assert.assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        android.net.Uri output = request.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        assertNotNull("the camera was not told where to put the photo", output);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
        byte[] bytes = jpeg.toByteArray();
        android.content.ContentResolver resolver = activity.getContentResolver();
        android.content.ContentProviderClient provider = resolver.acquireContentProviderClient(output);
        if (provider != null) {
            provider.close();
            try (java.io.OutputStream out = resolver.openOutputStream(output)) {
                out.write(bytes);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        } else {
            shadowOf(resolver).registerInputStreamSupplier(output, () -> new java.io.ByteArrayInputStream(bytes));
        }
        android.app.Instrumentation instrumentation = new android.app.Instrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        instrumentation.callActivityOnRestart(activity);
        instrumentation.callActivityOnStart(activity);
        instrumentation.callActivityOnResume(activity);
        idle();
    }
}
