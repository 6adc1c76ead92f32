/*
 * Checks the request log and its viewer, the reports sent to the log collector, and the log and
 * screenshot uploads, driving the login and settings screens under Robolectric against a local
 * BackendServer. openLoginWith rewrites the open-API and collector addresses to point at that
 * server, at a closed port, or at a path naming the test network. Reports go out on the shared log
 * executor, so reportsSent queues an empty task and waits for it, which holds for tasks queued
 * before it if the executor runs them in order. log.db is cleared and read with raw SQL, and the
 * screen bitmap is cleared before and after each test.
 */
package com.gardania.sellerwho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belteria.module.commons.utils.ExecutorsUtils;
import com.belteria.module.commons.utils.ScreenUtil;
import com.gardania.sellerwho.activity.Login;
import com.gardania.sellerwho.activity.SettingActivity;
import com.gardania.sellerwho.activity.verifypackage.VerifyPackageHomeScanBar;
import com.gardania.sellerwho.util.KafkaMsgServiceV2;
import com.gardania.sellerwho.util.LcsReportUtils;
import com.gardania.sellerwho.util.file.UploadLogUtil;
import com.gardania.sellerwho.util.log.LogcatHelper;
import com.gardania.sellerwho.util.update.FileUtil;
import com.gardania.sellerwho.v3.LogMsgActivity;
import com.gardania.sellerwho.v3.db.LogDataModel;
import com.gardania.sellerwho.v3.db.LogDatabase;
import com.gardania.sellerwho.v3.utils.db.log.LogDatabaseUtilV2;
import com.gardania.sellerwho.v3.verifypackage.VerifyPackageHomeScanBarV3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import backend.BackendServer;

/**
 * The request log and its viewer, the reports to the log collector, and the log and screenshot
 * uploads, from the launcher screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LogAndReportTest {

    /**
     * The app keeps its request log where the open-API address names the internal 172.16 test
     * network. That network can't be had here: the address typed in points at the stand-in on
     * this machine and names the network in its path.
     */
    private static String testNetwork() {
        // The port is read on each call, so the address follows whichever port AppDriver.server()
        // listens on.
        return "127.0.0.1:" + AppDriver.server().getPort() + "/172.16.0.10";
    }

    @Before
    public void seed() {
        AppDriver.resetStandIn();
        // loginWithoutScreenshotReportsTheMissingFile expects no screenshot, so no bitmap may be
        // left over from an earlier test.
        ScreenUtil.INSTANCE.setScreenBitmap(null);
    }

    @After
    public void clearScreenshot() {
        ScreenUtil.INSTANCE.setScreenBitmap(null);
    }

    private static Login openLoginOnTestNetwork() {
        // The collector address is the same test-network address with /lcs appended.
        return openLoginWith(testNetwork(), testNetwork() + "/lcs");
    }

    private static Login openLoginWith(String openApi, String lcs) {
        Login login = AppDriver.openLogin();
        AppDriver.click(login, R.id.header_rights);
        SettingActivity setting = AppDriver.next(login, SettingActivity.class);
        for (int i = 0; i < 5; i++) {
            AppDriver.click(setting, R.id.tv_language);
        }
        // The scheme and both addresses are set only after the five taps on the language row
        // above.
        AppDriver.click(setting, R.id.rb_http);
        AppDriver.type(setting, R.id.et_url, openApi);
        AppDriver.type(setting, R.id.et_lcs, lcs);
        AppDriver.click(setting, R.id.btn_save_url);
        // The Login from before the settings screen is returned, so the saved addresses have to
        // apply without a new login screen being started.
        return login;
    }

    /** Waits until the reports queued so far have been sent (or have failed). */
    private static void reportsSent() throws Exception {
        // get blocks until the empty task has run, and any failure in it is rethrown as an
        // ExecutionException.
        ExecutorsUtils.getInstance().getLogSingleThreadExecutors().submit(() -> { }).get();
    }

    private static LogDatabase logDb() {
        return LogDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
    }

    /** An empty log.db, nothing left in memory from earlier tests. */
    private static void emptyLog() throws Exception {
        // The flush and the delete run on a separate thread that is joined at once, keeping them
        // off the thread the test runs on.
        Thread thread = new Thread(() -> {
            LogDatabaseUtilV2.insertAllTraceLog();
            logDb().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM logDataModel");
        });
        thread.start();
        thread.join();
    }

    private static long[] countAndMinId() {
        // One row holds both counts. On an empty table MIN is NULL, which the cursor's getLong
        // reads as 0.
        try (Cursor c = logDb().getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*), MIN(id) FROM logDataModel")) {
            c.moveToFirst();
            return new long[]{c.getLong(0), c.getLong(1)};
        }
    }

    private static List<String> loggedParams() {
        List<String> params = new ArrayList<>();
        // No ORDER BY is used, so the rows come back in whatever order the table gives; callers
        // only search the list and count it.
        try (Cursor c = logDb().getOpenHelper().getReadableDatabase().query("SELECT params FROM logDataModel")) {
            while (c.moveToNext()) {
                params.add(c.getString(0));
            }
        }
        return params;
    }

    // ------------------------------------------------------------------ request log and viewer

    @Test
    public void requestsOnTestNetworkAreLoggedAndShownInViewer() throws Exception {
        emptyLog();
        Login login = openLoginOnTestNetwork();
        reportsSent();
        // The count is taken after the login screen's own reports have gone out, so any rise later
        // comes from the home screen or the viewer.
        int reportsBefore = AppDriver.server().reports("sendKafkaLogMsg").size();
        VerifyPackageHomeScanBarV3 home = (VerifyPackageHomeScanBarV3) AppDriver.login(login, "demo3", "123456");

        for (int i = 0; i < 5; i++) {
            AppDriver.click(home, R.id.header_center);
        }
        // Five taps on the header title start nothing; the sixth opens the viewer.
        assertNull(shadowOf(home).getNextStartedActivity());
        AppDriver.click(home, R.id.header_center);
        LogMsgActivity viewer = AppDriver.next(home, LogMsgActivity.class);

        RecyclerView list = viewer.findViewById(R.id.recycler_view);
        // The wait covers both the item count and laid-out children, since getChildAt(0) below
        // needs a bound row.
        AppDriver.waitFor("the logged requests", () -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        // each request of the login is a row of log.db, request and answer together
        List<String> params = loggedParams();
        for (String action : new String[]{"user.getToken", "ums.customer.isActivationforScan",
                "ups.wirelessHandheldOperation.queryByWarehouseId"}) {
            assertTrue(action + " in " + params, params.stream().anyMatch(p -> p.contains("\"" + action + "\"")));
        }
        // Each log.db row is one row of the viewer.
        assertEquals(params.size(), list.getAdapter().getItemCount());
        assertTrue(new File(logDb().getOpenHelper().getDatabaseName()).getName().equals(LogDatabase.DATABASE_NAME));

        View row = list.getChildAt(0);
        TextView detail = row.findViewById(R.id.detail);
        assertFalse(((TextView) row.findViewById(R.id.time)).getText().toString().isEmpty());
        assertEquals(View.GONE, detail.getVisibility());
        row.performClick();
        assertEquals(View.VISIBLE, detail.getVisibility());
        assertTrue(detail.getText().toString().contains("入参："));
        // A long click copies the full detail text to the clipboard. idle lets the toast and the
        // clip be posted before they are read.
        detail.performLongClick();
        AppDriver.idle();
        ClipboardManager clipboard = (ClipboardManager) viewer.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(detail.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy Success", ShadowToast.getTextOfLatestToast());
        row.performClick();
        assertEquals(View.GONE, detail.getVisibility());

        // on the test network nothing goes to the log collector
        reportsSent();
        // The collector count is unchanged after the earlier reportsSent baseline.
        assertEquals(reportsBefore, AppDriver.server().reports("sendKafkaLogMsg").size());
    }

    @Test
    public void requestsOutsideTestNetworkAreNotLogged() throws Exception {
        emptyLog();
        // Against the server's plain address, with no test-network path, nothing is logged.
        Login login = AppDriver.openLoginOnStandIn();
        VerifyPackageHomeScanBarV3 home = (VerifyPackageHomeScanBarV3) AppDriver.login(login, "demo3", "123456");
        for (int i = 0; i < 6; i++) {
            AppDriver.click(home, R.id.header_center);
        }
        LogMsgActivity viewer = AppDriver.next(home, LogMsgActivity.class);
        RecyclerView list = viewer.findViewById(R.id.recycler_view);
        // Waiting for no shown dialog means the viewer's query has finished before its empty count
        // is read.
        AppDriver.waitFor("the query", () -> AppDriver.shownDialog() == null);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void loginKeepsTheNewest500LogRows() throws Exception {
        // The 600 rows are written on a separate thread that is joined before counting.
        Thread writer = new Thread(() -> {
            logDb().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM logDataModel");
            for (int i = 0; i < 600; i++) {
                LogDataModel row = new LogDataModel();
                row.setMsg("row " + i);
                logDb().logDao().insertLog(row);
            }
        });
        writer.start();
        writer.join();
        long firstId = countAndMinId()[1];
        assertEquals(600, countAndMinId()[0]);

        AppDriver.openLogin();
        AppDriver.waitFor("the old rows removed", () -> countAndMinId()[0] == 500);
        // Login trims the table to 500 by deleting the lowest 100 ids. With consecutive ids from
        // firstId, the smallest left is firstId + 100.
        assertEquals(firstId + 100, countAndMinId()[1]);
    }

    // ------------------------------------------------------------------ reports to the log collector

    @Test
    public void eachRequestIsReportedToLogCollector() throws Exception {
        Login login = AppDriver.openLoginOnStandIn();
        reportsSent();
        int before = AppDriver.server().reports("sendKafkaLogMsg").size();
        AppDriver.login(login, "demo1", "123456");
        reportsSent();
        List<JSONObject> reports = AppDriver.server().reports("sendKafkaLogMsg");
        JSONObject token = null;
        // Only reports added during demo1's login are scanned: the sublist starts at the earlier
        // count.
        for (JSONObject report : reports.subList(before, reports.size())) {
            // The report's message field is itself a JSON string, parsed again to reach request,
            // response and pdaTime.
            JSONObject message = JSON.parseObject(report.getString("message"));
            if (message.getString("request").contains("\"user.getToken\"")) {
                token = report;
                assertTrue(message.getString("response").contains("\"code\":\"0\""));
                assertNotNull(message.getString("pdaTime"));
            }
        }
        assertNotNull("no report of user.getToken", token);
        // The token report carries pointCode "one" and a reqId 32 characters long.
        assertEquals("one", token.getString("pointCode"));
        assertEquals(32, token.getString("reqId").length());
    }

    @Test
    public void failedRequestIsReportedAsException() throws Exception {
        int closedPort;
        // Port 0 binds a free port, and closing the socket leaves nothing listening on it, so the
        // open-API request fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        BackendServer server = AppDriver.server();
        Login login = openLoginWith("127.0.0.1:" + closedPort, "127.0.0.1:" + server.getPort() + "/lcs");
        reportsSent();
        int before = server.reports("sendKafkaEventTraceMsg").size();
        AppDriver.type(login, R.id.et_user, "demo1");
        AppDriver.type(login, R.id.et_password, "123456");
        AppDriver.click(login, R.id.but_login);
        // The report is read only after the login hint shows this code prefix for the failed
        // request.
        AppDriver.waitFor("the network error", () -> AppDriver.text(login, R.id.tv_msghint).startsWith("02024200004"));
        reportsSent();
        List<JSONObject> reports = server.reports("sendKafkaEventTraceMsg");
        assertTrue(reports.size() > before);
        JSONObject event = JSON.parseObject(reports.get(reports.size() - 1).getString("message"));
        assertEquals("BelteriaHttpException", event.getString("eventName"));
        // "onnect" matches both "Connect" and "connect" in the exception text.
        assertTrue(event.getString("eventWhat"), event.getString("eventWhat").contains("onnect"));
    }

    @Test
    public void reportToUnreachableCollectorIsSentOnRetry() throws Exception {
        int lcsPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            lcsPort = socket.getLocalPort();
        }
        String lcsUrl = "127.0.0.1:" + lcsPort + "/lcs";
        // The collector port is closed, so the login's reports fail and stay in the error list
        // counted by pendingFor.
        Login login = openLoginWith("127.0.0.1:" + AppDriver.server().getPort(), lcsUrl);
        AppDriver.login(login, "demo1", "123456");
        reportsSent();
        assertTrue(pendingFor(lcsPort) > 0);

        // A server started on that same port receives the kept reports once the retry runs on the
        // log executor.
        BackendServer collector = BackendServer.start(lcsPort);
        try {
            // what the retry timer runs every three minutes
            ExecutorsUtils.getInstance().getLogSingleThreadExecutors().submit(LcsReportUtils.INSTANCE::retryFailedKafkaLog).get();
            assertEquals(0, pendingFor(lcsPort));
            assertFalse(collector.reports("sendKafkaLogMsg").isEmpty());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            collector.stop();
        }
    }

    private static int pendingFor(int port) {
        int n = 0;
        // The list is walked while holding the INSTANCE monitor. Matching ":port/" rather than the
        // bare port keeps port 80 from matching ":8080/".
        synchronized (LcsReportUtils.INSTANCE) {
            for (KafkaMsgServiceV2 pending : LcsReportUtils.INSTANCE.getReportErrorList()) {
                if (pending.getLcsUrl() != null && pending.getLcsUrl().contains(":" + port + "/")) {
                    n++;
                }
            }
        }
        return n;
    }

    // ------------------------------------------------------------------ log and screenshot uploads

    @Test
    public void logcatIsZippedAndUploadedAfterLogin() throws Exception {
        Login login = AppDriver.openLoginOnStandIn();
        VerifyPackageHomeScanBar home = (VerifyPackageHomeScanBar) AppDriver.login(login, "demo1", "123456");
        // logging out stops the capture; the next login starts a new one
        AppDriver.click(home, R.id.image_back);
        AppDriver.clickInPopup(R.id.ll_navigation_menu_pop_name);
        AppDriver.clickInDialog(DialogInterface.BUTTON_POSITIVE);
        Login again = AppDriver.next(home, Login.class);
        AppDriver.login(again, "demo1", "123456");

        // The log file name starts with "C0001-demo1-". Its last four characters, the extension,
        // are replaced with ".zip".
        String logName = LogcatHelper.getInstance(again).getFileName();
        assertTrue(logName, logName.startsWith("C0001-demo1-"));
        String zipName = logName.substring(0, logName.length() - 4) + ".zip";
        File store = new File(AppDriver.server().storeDir(), "belteria_logs");
        File[] uploaded = new File[1];
        // The uploaded copy carries an extra ".tf" suffix. Assigning inside the condition keeps
        // the file found for the checks below.
        AppDriver.waitFor("the zipped log on the WebDAV store", () -> (uploaded[0] = find(store, zipName + ".tf")) != null);
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(uploaded[0].toPath()))) {
            ZipEntry entry = zip.getNextEntry();
            // The zip's first entry carries the log file's own name.
            assertEquals(logName, entry.getName());
        }
        // The local zip is removed once it has been uploaded.
        assertFalse(new File(FileUtil.getFilePath(again, "whoLogs"), zipName).exists());
    }

    @Test
    public void logFoldersAreUploaded() throws Exception {
        Login login = AppDriver.openLoginOnStandIn();
        VerifyPackageHomeScanBar home = (VerifyPackageHomeScanBar) AppDriver.login(login, "demo1", "123456");
        File logs = new File(FileUtil.getFilePath(home, "whoLogs"));
        File crashLogs = new File(FileUtil.getFilePath(home, "whoCrashLogs"));
        crashLogs.mkdirs();
        File old = write(new File(logs, "old-demo1.log"), "old log");
        // This file has the name of the log being written, so it must be skipped by the upload and
        // left on disk.
        File current = write(new File(logs, LogcatHelper.getInstance(home).getFileName()), "being written");
        File crash = write(new File(crashLogs, "crash-demo1.log"), "crash");

        UploadLogUtil upload = new UploadLogUtil();
        upload.uploadLogFiles(home);
        upload.uploadCrashLogFiles(home);

        File store = AppDriver.server().storeDir();
        // Logs go to belteria_logs with ".tf" appended, and crash logs to
        // seller_who/belteria_error_logs under their own names.
        AppDriver.waitFor("both logs on the WebDAV store", () -> find(new File(store, "belteria_logs"), "old-demo1.log.tf") != null
                && find(new File(store, "seller_who/belteria_error_logs"), "crash-demo1.log") != null);
        // Each sent file is deleted locally, which is awaited separately because it may follow the
        // upload.
        AppDriver.waitFor("the sent files removed", () -> !old.exists() && !crash.exists());
        assertEquals("old log", new String(Files.readAllBytes(find(new File(store, "belteria_logs"), "old-demo1.log.tf").toPath()),
                StandardCharsets.UTF_8));
        // the file being written is left alone
        assertTrue(current.exists());
        assertNull(find(new File(store, "belteria_logs"), current.getName()));
    }

    @Test
    public void screenshotIsUploadedAndReportedAfterOrderLogin() throws Exception {
        AppDriver.openLoginOnStandIn();
        reportsSent();
        int before = AppDriver.server().reports("sendKafkaEventTraceMsg").size();
        File images = new File(AppDriver.server().storeDir(), "seller_who/images");
        List<File> earlier = new ArrayList<>();
        // Files already in the folder are noted first, so a screenshot left by an earlier test is
        // not taken for this one.
        collect(images, earlier);
        // the login screen opened after a failed screenshot keeps one of its own
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Login.class).putExtra("ScreenShotStatus", "failure");
        Login login = Robolectric.buildActivity(Login.class, intent).setup().visible().get();
        Activity next = AppDriver.login(login, "demo1", "123456");
        assertTrue(next instanceof VerifyPackageHomeScanBar);

        File[] shot = new File[1];
        AppDriver.waitFor("the screenshot on the WebDAV store", () -> {
            List<File> now = new ArrayList<>();
            collect(images, now);
            now.removeAll(earlier);
            // The first new file is recorded through the assignment inside the condition.
            return !now.isEmpty() && (shot[0] = now.get(0)) != null;
        });
        assertTrue(shot[0].getName(), shot[0].getName().endsWith(".JPEG"));
        assertEquals("screenshot", shot[0].getParentFile().getName());
        assertTrue(shot[0].length() > 0);
        reportsSent();
        JSONObject report = lastReportAfter(before);
        assertEquals("DeviceWithScreenShotRelease", report.getString("pointCode"));
        // The report's reqId ends with a slash and the uploaded file's name.
        assertTrue(report.getString("reqId"), report.getString("reqId").endsWith("/" + shot[0].getName()));
    }

    @Test
    public void loginWithoutScreenshotReportsTheMissingFile() throws Exception {
        Login login = AppDriver.openLoginOnStandIn();
        reportsSent();
        int before = AppDriver.server().reports("sendKafkaEventTraceMsg").size();
        Activity next = AppDriver.login(login, "demo1", "123456");
        assertTrue(next instanceof VerifyPackageHomeScanBar);
        reportsSent();
        JSONObject report = lastReportAfter(before);
        assertEquals("DeviceWithScreenShotRelease", report.getString("pointCode"));
        // With no screenshot, the report's reqId carries this fixed message instead of a file
        // path.
        assertEquals("文件路径为空", report.getString("reqId"));
    }

    private static JSONObject lastReportAfter(int before) {
        List<JSONObject> reports = AppDriver.server().reports("sendKafkaEventTraceMsg");
        assertTrue("no screenshot report", reports.size() > before);
        return reports.get(reports.size() - 1);
    }

    private static File write(File file, String text) throws Exception {
        // Parent folders are created first. An existing file is overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    /** The file with this name anywhere under the folder. */
    private static File find(File dir, String name) {
        // A missing folder or one that can't be listed returns null. The search is depth-first and
        // takes the first match in listing order, so same-named files in two folders may return
        // either.
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        for (File f : files) {
            File found = f.isDirectory() ? find(f, name) : f.getName().equals(name) ? f : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(File dir, List<File> into) {
        // Every plain file in all subfolders is added. A missing folder adds nothing.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    collect(f, into);
                } else {
                    into.add(f);
                }
            }
        }
    }
}
