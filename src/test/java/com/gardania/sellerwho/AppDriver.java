package com.gardania.sellerwho;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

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

    /** Opens the launcher screen. */
    public static Login openLogin() {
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
        waitFor("a screen started from " + from.getClass().getSimpleName(),
                () -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            Class<? extends Activity> cls = Class.forName(intent[0].getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent[0]).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Activity next = nextStarted(from);
        if (!expected.isInstance(next)) {
            fail("expected " + expected.getSimpleName() + " but " + next.getClass().getSimpleName() + " opened");
        }
        return expected.cast(next);
    }

    /** The dialog shown last, if it is still showing. */
    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }
}
