/*
 * Follows a session from the Login screen: hints for empty fields and a wrong password, remembered
 * credentials, taking over a login held by another device, language and hidden server settings, a
 * forced update with APK download, logging out by several routes, the device check, an unreachable
 * server and a refused stale token. Each test starts from AppDriver.resetStandIn() and opens
 * screens through AppDriver. noUpdate() puts the server's APK version name back after every test,
 * because two tests raise it to force an update. Outcomes that depend on a server reply are
 * awaited with AppDriver.waitFor rather than checked at once.
 */
package com.gardania.sellerwho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import com.belteria.module.commons.CheckDeviceActivity;
import com.belteria.module.commons.core.DataService;
import com.gardania.sellerwho.activity.HomePage;
import com.gardania.sellerwho.activity.Login;
import com.gardania.sellerwho.activity.SettingActivity;
import com.gardania.sellerwho.activity.verifypackage.VerifyPackageHomeScanBar;
import com.gardania.sellerwho.update.UpdateActivity;
import com.gardania.sellerwho.v3.verifypackage.VerifyPackageHomeScanBarV3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.ServerSocket;

/** Log in, settings, update, log out and the device check, from the launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Before
    public void seed() {
        AppDriver.resetStandIn();
    }

    @After
    public void noUpdate() {
        // Resets the server's version name after each test, so a version raised by one test does
        // not send later logins to the update screen.
        AppDriver.server().setApkVersionName("1.1.61");
    }

    private static String hint(Activity activity) {
        // tv_msghint shows both local hints and server messages, so the tests below read results
        // from it.
        return AppDriver.text(activity, R.id.tv_msghint);
    }

    @Test
    public void emptyFieldsAndWrongPasswordShowHints() {
        Login login = AppDriver.openLoginOnStandIn();
        AppDriver.click(login, R.id.but_login);
        // The empty-field hint is checked without waiting, as it appears on the tap itself.
        assertEquals(login.getString(R.string.login_hint), hint(login));

        AppDriver.type(login, R.id.et_user, "demo1");
        AppDriver.type(login, R.id.et_password, "wrong");
        AppDriver.click(login, R.id.but_login);
        // Waits until the empty-field hint is replaced, then expects the server's message to
        // mention the password and no next screen to have started.
        AppDriver.waitFor("the server's message", () -> !hint(login).equals(login.getString(R.string.login_hint)));
        assertTrue(hint(login), hint(login).toLowerCase().contains("password"));
        assertTrue(shadowOf(login).getNextStartedActivity() == null);
    }

    @Test
    public void rememberedUserAndPasswordAreOffered() {
        Login login = AppDriver.openLoginOnStandIn();
        ((CheckBox) login.findViewById(R.id.cb_password)).setChecked(true);
        AppDriver.login(login, "demo1", "123456");

        Login again = AppDriver.openLogin();
        // Typing the remembered user fills in its password, and the user field carries a
        // suggestions adapter.
        AppDriver.type(again, R.id.et_user, "demo1");
        assertEquals("123456", AppDriver.text(again, R.id.et_password));
        assertNotNull(((android.widget.AutoCompleteTextView) again.findViewById(R.id.et_user)).getAdapter());
    }

    @Test
    public void loginFromAnotherDeviceAsksToTakeOver() {
        // The server records demo1 as logged in on another device before this login, so the login
        // reply leads to the takeover dialog.
        AppDriver.server().loginElsewhere("demo1", "OTHER-DEVICE");
        Login login = AppDriver.openLoginOnStandIn();
        AppDriver.type(login, R.id.et_user, "demo1");
        AppDriver.type(login, R.id.et_password, "123456");
        AppDriver.click(login, R.id.but_login);
        // The dialog must name the other device; confirming it continues to the scan screen.
        AppDriver.waitFor("the other-device dialog", () -> AppDriver.shownDialog() != null
                && AppDriver.shownDialog().findViewById(R.id.logout_tips01) != null
                && AppDriver.text(login, R.id.et_user).equals("demo1")
                && ((android.widget.TextView) AppDriver.shownDialog().findViewById(R.id.logout_tips01))
                        .getText().toString().contains("OTHER-DEVICE"));
        AppDriver.clickInDialog(R.id.dialog_ok);
        Activity next = AppDriver.nextStarted(login);
        assertTrue(next instanceof VerifyPackageHomeScanBar);
    }

    @Test
    public void languageSwitchReturnsToLoginInThatLanguage() {
        Login login = AppDriver.openLoginOnStandIn();
        AppDriver.click(login, R.id.header_rights);
        SettingActivity setting = AppDriver.next(login, SettingActivity.class);
        // Choosing a language opens a new Login in it, checked by the header's literal text; the
        // test ends switched back to English.
        AppDriver.click(setting, R.id.rb_language_cn);
        Login chinese = AppDriver.next(setting, Login.class);
        assertEquals("登录", AppDriver.text(chinese, R.id.header_center));
        AppDriver.click(chinese, R.id.header_rights);
        SettingActivity back = AppDriver.next(chinese, SettingActivity.class);
        AppDriver.click(back, R.id.rb_language_en);
        Login english = AppDriver.next(back, Login.class);
        assertEquals("Login", AppDriver.text(english, R.id.header_center));
    }

    @Test
    public void serverSettingsAreHiddenUntilFifthTap() {
        Login login = AppDriver.openLogin();
        AppDriver.click(login, R.id.header_rights);
        SettingActivity setting = AppDriver.next(login, SettingActivity.class);
        // Four taps on the language label leave the server fields hidden; the fifth shows them.
        for (int i = 0; i < 4; i++) {
            AppDriver.click(setting, R.id.tv_language);
        }
        assertEquals(View.GONE, setting.findViewById(R.id.container_url).getVisibility());
        AppDriver.click(setting, R.id.tv_language);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.container_url).getVisibility());
        AppDriver.click(setting, R.id.rb_http);
        // Both addresses point at the server's port; saving sets the network service's open API
        // path, writes it to "sp_network_info" and closes the screen.
        AppDriver.type(setting, R.id.et_url, "127.0.0.1:" + AppDriver.server().getPort());
        AppDriver.type(setting, R.id.et_lcs, "127.0.0.1:" + AppDriver.server().getPort() + "/lcs");
        AppDriver.click(setting, R.id.btn_save_url);
        assertEquals(AppDriver.server().openApiUrl(), DataService.getNetworkService().getOpenApiPath());
        SharedPreferences saved = RuntimeEnvironment.getApplication()
                .getSharedPreferences("sp_network_info", Context.MODE_PRIVATE);
        assertTrue(saved.getAll().toString().contains(AppDriver.server().openApiUrl()));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void newerVersionDownloadsApkAndOpensInstaller() throws Exception {
        // A version name above the app's own makes login lead to UpdateActivity instead of a scan
        // screen.
        AppDriver.server().setApkVersionName("9.9.9");
        // Install permission is granted so the update screen can start the installer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        Login login = AppDriver.openLoginOnStandIn();
        UpdateActivity update = (UpdateActivity) AppDriver.login(login, "demo1", "123456");
        Intent[] install = new Intent[1];
        // The one-element array lets the lambda keep the started intent for the checks below.
        AppDriver.waitFor("the installer", () -> (install[0] = shadowOf(update).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        Uri apk = install[0].getData();
        // The APK is shared through the app's FileProvider authority, and the file it names must
        // exist under the external files directory with content.
        assertEquals(update.getPackageName() + ".fileprovider", apk.getAuthority());
        File downloaded = new File(update.getExternalFilesDir(null), apk.getLastPathSegment());
        assertTrue(downloaded.length() > 0);
    }

    @Test
    public void logoutFromMenuReturnsToLogin() {
        Login login = AppDriver.openLoginOnStandIn();
        VerifyPackageHomeScanBar home = (VerifyPackageHomeScanBar) AppDriver.login(login, "demo1", "123456");
        // image_back opens the navigation popup; its name entry and the dialog's positive button
        // log out and finish the scan screen.
        AppDriver.click(home, R.id.image_back);
        AppDriver.clickInPopup(R.id.ll_navigation_menu_pop_name);
        AppDriver.clickInDialog(DialogInterface.BUTTON_POSITIVE);
        AppDriver.next(home, Login.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void homePageBackLogsOutOnServer() {
        Login login = AppDriver.openLoginOnStandIn();
        VerifyPackageHomeScanBar scanBar = (VerifyPackageHomeScanBar) AppDriver.login(login, "demo1", "123456");
        AppDriver.click(scanBar, R.id.image_back);
        // The popup's logout entry leads to HomePage, whose back button then ends the session on
        // the server.
        AppDriver.clickInPopup(R.id.ll_navigation_menu_pop_logout);
        HomePage home = AppDriver.next(scanBar, HomePage.class);
        AppDriver.click(home, R.id.header_back);
        AppDriver.next(home, Login.class);
        // the device no longer holds the login: another device logs in without being asked
        Login other = AppDriver.openLogin();
        AppDriver.type(other, R.id.et_user, "demo1");
        AppDriver.type(other, R.id.et_password, "123456");
        AppDriver.click(other, R.id.but_login);
        // The next screen starts without a takeover dialog, which shows the server no longer held
        // the login.
        assertTrue(AppDriver.nextStarted(other) instanceof VerifyPackageHomeScanBar);
    }

    @Test
    public void v3LogoutFromMenuReturnsToLogin() {
        Login login = AppDriver.openLoginOnStandIn();
        VerifyPackageHomeScanBarV3 home = (VerifyPackageHomeScanBarV3) AppDriver.login(login, "demo3", "123456");
        AppDriver.click(home, R.id.image_back);
        AppDriver.clickInPopup(R.id.ll_navigation_menu_pop_name);
        AppDriver.clickInDialog(DialogInterface.BUTTON_POSITIVE);
        // Login opens a second after the logout request
        AppDriver.idleFor(1000);
        AppDriver.next(home, Login.class);
    }

    @Test
    public void v3RequestWithNewerVersionForcesRelogin() {
        Login login = AppDriver.openLoginOnStandIn();
        VerifyPackageHomeScanBarV3 home = (VerifyPackageHomeScanBarV3) AppDriver.login(login, "demo3", "123456");
        AppDriver.server().setApkVersionName("9.9.9");
        // the app checks at most every five minutes: the last check is taken as long past
        DataService.getNetworkService().setCheckUpdateApkTime(0L);
        // a request within half a second of the screen's own list request is dropped by the app
        AppDriver.pause(600);
        // The scan sends a request whose outcome is the update notice awaited below.
        AppDriver.scan(home, R.id.et_code, "CK0001");
        AppDriver.waitFor("the update notice", () -> AppDriver.shownDialog() != null
                && AppDriver.shownDialog().findViewById(R.id.title_text_view) != null
                && ((android.widget.TextView) AppDriver.shownDialog().findViewById(R.id.title_text_view)).getText()
                        .toString().equals(home.getString(R.string.check_version_neeed_update)));
        AppDriver.clickInDialog(R.id.dialog_ok);
        // Confirming the notice returns to Login about a second later.
        AppDriver.idleFor(1000);
        AppDriver.next(home, Login.class);
    }

    @Test
    public void accountTakenOverElsewhereSendsUserToLogin() {
        Login login = AppDriver.openLoginOnStandIn();
        VerifyPackageHomeScanBar home = (VerifyPackageHomeScanBar) AppDriver.login(login, "demo1", "123456");
        // The takeover happens after this device logged in, so the next request from HomePage
        // meets it.
        AppDriver.server().loginElsewhere("demo1", "OTHER-DEVICE");
        AppDriver.click(home, R.id.image_back);
        AppDriver.clickInPopup(R.id.ll_navigation_menu_pop_logout);
        HomePage homePage = AppDriver.next(home, HomePage.class);
        // Tapping the first HomePage row sends the request that brings up the one-device dialog;
        // confirming returns to Login.
        AppDriver.clickRow(homePage, R.id.homepage_list, 0);
        AppDriver.waitFor("the one-device dialog", () -> AppDriver.shownDialog() != null
                && AppDriver.shownDialog().findViewById(R.id.logout_tips01) != null);
        AppDriver.clickInDialog(R.id.dialog_ok);
        AppDriver.next(homePage, Login.class);
    }

    @Test
    public void sixthTapOnDeviceIdOpensDeviceCheck() {
        Login login = AppDriver.openLogin();
        // Five taps on the device id start nothing; the sixth opens the device check, whose text
        // must equal the device service's details.
        for (int i = 0; i < 5; i++) {
            AppDriver.click(login, R.id.unique);
        }
        assertTrue(shadowOf(login).getNextStartedActivity() == null);
        AppDriver.click(login, R.id.unique);
        CheckDeviceActivity check = AppDriver.next(login, CheckDeviceActivity.class);
        assertEquals(String.valueOf(DataService.getDeviceService().getDeviceDetailInfos()),
                AppDriver.text(check, R.id.msg));
        assertFalse(AppDriver.text(check, R.id.msg).isEmpty());
    }

    @Test
    public void unreachableServerShowsNetworkError() throws Exception {
        int closedPort;
        // Binding port 0 picks a free port; closing the socket at once leaves nothing listening
        // there.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Login login = AppDriver.openLogin();
        AppDriver.click(login, R.id.header_rights);
        SettingActivity setting = AppDriver.next(login, SettingActivity.class);
        // Five taps show the server fields, so only the open API address is pointed at the closed
        // port.
        for (int i = 0; i < 5; i++) {
            AppDriver.click(setting, R.id.tv_language);
        }
        AppDriver.click(setting, R.id.rb_http);
        AppDriver.type(setting, R.id.et_url, "127.0.0.1:" + closedPort);
        AppDriver.click(setting, R.id.btn_save_url);
        // The original Login, still open under the settings screen, is filled in directly.
        AppDriver.type(login, R.id.et_user, "demo1");
        AppDriver.type(login, R.id.et_password, "123456");
        AppDriver.click(login, R.id.but_login);
        // The connection failure is expected as a hint beginning with this code.
        AppDriver.waitFor("the network error", () -> hint(login).startsWith("02024200004"));
    }

    @Test
    public void staleTokenIsRefusedBySign() {
        Login login = AppDriver.openLoginOnStandIn();
        VerifyPackageHomeScanBar home = (VerifyPackageHomeScanBar) AppDriver.login(login, "demo1", "123456");
        // commit() writes the replaced token at once, so the scan's request is built with "stale"
        // and the server's sign error is shown.
        RuntimeEnvironment.getApplication().getSharedPreferences("token_msg", Context.MODE_PRIVATE)
                .edit().putString("token", "stale").commit();
        AppDriver.scan(home, R.id.et_code, "CK0001");
        AppDriver.waitFor("the sign error", () -> hint(home).toLowerCase().contains("sign"));
    }
}
