/*
 * Downloads an update package on a background thread while a horizontal progress dialog shows the
 * bytes received, then hands the file to ApkUtil.installApkSafely on the UI thread. downLoadApk
 * stores the activity, shows the dialog and submits the work. getFileFromServer streams the HTTP
 * response into the file obtained from ApkUtil.removeApkFile. On failure it posts a code to
 * updateHandler, which shows a centered toast and finishes the activity. Dismissing the dialog for
 * any reason also finishes the activity, and getVersionName separately reads the installed
 * versionName.
 */
package com.gardania.sellerwho.util.update;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.update.UpdateActivity;
import com.gardania.sellerwho.util.OkhttpHandleClient;
import com.belteria.module.commons.utils.ExecutorsUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class VersionUtils {
    protected static final String TAG = "VersionUtils";
    /**
     * Set by downLoadApk and read by updateHandler, so it must be assigned before
     * getFileFromServer posts a message. This holds because only downLoadApk calls that method.
     */
    private SmqActivity activity;


    //获取版本号
    public String getVersionName(Context context) throws Exception {
        PackageManager packageManager = context.getPackageManager();
        // Flag 0 requests no extra package details. A NameNotFoundException is passed on to the
        // caller.
        PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        String version = packInfo.versionName;
        return version;
    }


    /**
     * Bound to the main looper, so the toasts and finish() run on the UI thread even though
     * messages come from the download thread. The codes are 1 for an I/O failure, 2 for a
     * malformed URL and 3 for any other exception; other codes are ignored.
     */
    private final Handler updateHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Toast toast;
            switch (msg.what) {
                case 1:
                    toast = Toast.makeText(activity.getApplicationContext(), R.string.update_error_notice, Toast.LENGTH_LONG); // 显示Toast
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    activity.finish();
                    break;
                case 2:
                    toast = Toast.makeText(activity.getApplicationContext(), R.string.update_error_no_path, Toast.LENGTH_LONG); // 显示Toast
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    activity.finish();
                    break;
                case 3:
                    toast = Toast.makeText(activity.getApplicationContext(), R.string.update_error, Toast.LENGTH_LONG); // 显示Toast
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    activity.finish();
                    break;

            }
        }
    };

    /**
     * 从服务器下载安装包，失败时通知主线程并返回 null
     *
     * @param path 下载地址
     * @return 下载后的安装包文件
     */
    private File getFileFromServer(Context context, String path, ProgressDialog pd) {
        // 存储可用时才下载
        File newApkFile = null;
        // When storage is unusable, nothing is downloaded and null is returned without posting any
        // message, so no toast appears and installation is skipped.
        if (FileUtil.isExternalStorageEnable()) {
            newApkFile = ApkUtil.removeApkFile(context);
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(path);
                // The scheme check is case-insensitive. The socket factory becomes the
                // process-wide default for every later HttpsURLConnection, not only this one.
                if (path.toUpperCase().startsWith("HTTPS")) {
                    SSLSocketFactory sslSocketFactory = OkhttpHandleClient.getSSLSocketFactory();
                    HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
                }
                conn = (HttpURLConnection) url.openConnection();
                // Connect and read timeouts are 5 seconds each. A longer stall raises an
                // IOException, which is reported as code 1.
                conn.setConnectTimeout(5 * 1000);
                conn.setReadTimeout(5 * 1000);
                // getContentLength returns -1 when the server sends no length, which leaves the
                // bar without a usable maximum.
                pd.setMax(conn.getContentLength());
                is = conn.getInputStream();
                fos = new FileOutputStream(newApkFile);
                BufferedInputStream bis = new BufferedInputStream(is);
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                // Copies in chunks of up to 1024 bytes and sets progress to the running total; for
                // example, after three full reads the bar shows 3072.
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    pd.setProgress(total);
                }
                fos.close();
                bis.close();
                is.close();
                // Returned only after the whole body has been read. The finally block then closes
                // the streams again quietly and disconnects.
                return newApkFile;
            } catch (MalformedURLException e) {
                e.printStackTrace();
                // Dismissing here triggers the listener set in downLoadApk, which finishes the
                // activity; the posted message then shows the toast.
                pd.dismiss();
                Message msg = updateHandler.obtainMessage();
                msg.what = 2;
                updateHandler.sendMessage(msg);
            } catch (IOException e) {
                e.printStackTrace();
                pd.dismiss();
                Message msg = updateHandler.obtainMessage();
                msg.what = 1;
                updateHandler.sendMessage(msg);
            } catch (Exception e) {
                pd.dismiss();
                Message msg = updateHandler.obtainMessage();
                msg.what = 3;
                updateHandler.sendMessage(msg);
            } finally {
                closeQuietly(fos);
                closeQuietly(is);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        // Reached when storage is unusable or after any caught exception.
        return null;
    }

    /**
     * Close errors are only logged, so cleanup in finally cannot replace the method's result or
     * its caught exception.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 下载安装
     *
     * @param url
     * @param context
     * @param activity
     */
    public void downLoadApk(final String url, final Context context, final Activity activity) {
        // The cast requires the passed activity to be an SmqActivity; anything else throws
        // ClassCastException before the dialog is shown.
        this.activity = (SmqActivity) activity;
        final ProgressDialog pd = new ProgressDialog(context);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage(context.getString(R.string.version_downloading_content));
        // Only outside touches are blocked. The back key can still cancel the dialog, which
        // dismisses it and so finishes the activity.
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        // Any dismissal, whether on success, error or cancel, finishes the activity.
        pd.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    activity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ExecutorsUtils.getInstance().getCachedThreadPools().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = getFileFromServer(context, url, pd);
                    Log.i(TAG, "url==" + url);
                    // After the download returns, with or without a file, the thread waits 3
                    // seconds before closing the dialog.
                    Thread.sleep(3000L);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog's window belongs to the activity, so it is dismissed only
                            // while the activity is neither finishing nor destroyed.
                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                pd.dismiss();
                            }
                        }
                    });
                    // Both runnables are queued on the UI thread in order, so installation is
                    // attempted after the dismiss and its finish() call.
                    if (file != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // UpdateActivity records the file as pending before installation
                                // is attempted; other activities go straight to installApkSafely.
                                if (activity instanceof UpdateActivity) {
                                    ((UpdateActivity) activity).setPendingInstallApkFile(file);
                                }
                                ApkUtil.installApkSafely(activity, file);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Covers interruption of the sleep and any other exception from the download
                    // step; it is only logged.
                    e.printStackTrace();
                }
            }
        });
    }

}
