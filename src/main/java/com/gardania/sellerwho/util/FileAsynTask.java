/*
 * Uploads one local file to a WebDAV server through Sardine on a background thread, making up to
 * five attempts, and reports the outcome on the main thread. doInBackground builds a remote folder
 * named by year and month, creates any missing levels, uploads the file and returns its remote
 * path or null. onPostExecute turns that result into uploadSuccess or uploadFail. After a success,
 * a TYPE_LOG file is renamed remotely on a pooled thread, reusing the sardine client made in
 * doInBackground. Both log types also have their local copy deleted.
 */
package com.gardania.sellerwho.util;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.AppConfig;
import com.belteria.module.commons.utils.ExecutorsUtils;

import de.aflx.sardine.Sardine;
import de.aflx.sardine.SardineFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.UUID;

public class FileAsynTask extends AsyncTask<Void, Integer, String> {
    private static final String TAG = "PhotoAsynTask";
    private String path;

    public static final int TYPE_LOG_ERROR = 1;// 错误日志文件
    public static final int TYPE_LOG = 2;// 日志文件
    public static final int TYPE_PHPTO = 3;// 图片

    /**
     * times counts finished attempts and is never reset, so one instance makes at most maxTimes
     * attempts in total.
     */
    private int maxTimes = 5;
    private int times = 0;
    private int type = 0;

    private String no = "";
    private Context context;

    private Sardine sardine;

    /**
     * Must be non-null, because onPostExecute calls it on both outcomes.
     */
    private PhotoUploadCallBack mUploadCallBack;

    public FileAsynTask(Context context, String path, int type, String no, PhotoUploadCallBack uploadCallBack) {
        this.path = path;
        this.type = type;
        this.no = no;
        this.mUploadCallBack = uploadCallBack;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected String doInBackground(Void... params) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        sardine = SardineFactory.begin(AppConfig.FILESYSTEM_USERNAME, AppConfig.FILESYSTEM_PASSWORD);
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }

        // The loop runs with times 0 through 4, so five tries. Any exception, including one from
        // folder creation, is printed and the next try begins; a successful put returns at once.
        do {
            InputStream fis = null;
            try {
                String floderPath = buildFloderName(sardine);

                String filename;
                // Photos get a random UUID name that keeps the original extension, so repeated
                // uploads do not clash by name; other types keep the local file name.
                if (type == 3) {
                    filename = UUID.randomUUID().toString() + file.getName().substring(file.getName().lastIndexOf("."));
                } else {
                    filename = file.getName();
                }

                fis = new FileInputStream(file);
                sardine.put(floderPath + "/" + filename, fis);
                String remotePath = floderPath + "/" + filename;
                return remotePath;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        } while (++times < maxTimes);

        return null;
    }

    @Override
    protected void onPostExecute(String remotePath) {

        // An empty result means the path was empty, the file was missing or every attempt failed;
        // only photo failures show a toast.
        if (TextUtils.isEmpty(remotePath)) {
            if (type == 3) {
                Toast.makeText(context, R.string.failed_to_upload_pic, Toast.LENGTH_LONG).show();
            }
            Log.e(TAG, "上传文件失败path：" + path + " ,remotePath" + remotePath);
            mUploadCallBack.uploadFail(path);
        } else {
            Log.d(TAG, "上传文件成功path：" + path + " ,remotePath" + remotePath);
            mUploadCallBack.uploadSuccess(path, remotePath);
            // The rename and the local delete run after uploadSuccess, so the callback gets the
            // local path before the file is deleted.
            reName(remotePath);
            if (TYPE_LOG == type || TYPE_LOG_ERROR == type) {
                File file = new File(path);
                file.delete();
            }
        }
    }

    /**
     * Runs on a pooled thread because move is a network call. Only TYPE_LOG files are moved, to
     * the same path with ".tf" added.
     */
    private void reName(final String remotePath) {
        ExecutorsUtils.getInstance().getCachedThreadPools().execute(new Runnable() {

                    @Override
                    public void run() {
                        if (TYPE_LOG == type) {
                            try {
                                sardine.move(remotePath, remotePath + ".tf");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onProgressUpdate(Integer... values) {

    }

    /**
     * Folder layout: TYPE_LOG gives HOST_PHOTO/who_logs/org<ORGCODE>/<GROUP>/<year-month>.
     * TYPE_LOG_ERROR gives HOST_PHOTO/org<ORGCODE>/<GROUP>/logs/<year-month>/error. TYPE_PHPTO
     * gives the same start plus images/<year-month>/<no>. The folder is created before its path is
     * returned, so the put that follows has a parent.
     */
    public String buildFloderName(Sardine sardine) throws Exception {

        StringBuffer sb = new StringBuffer();
        if (type == TYPE_LOG) {
            sb.append(AppConfig.HOST_PHOTO);

            sb.append("/");
            sb.append("who_logs");

            sb.append("/");
            sb.append("org" + AppConfig.ORGCODE);

            sb.append("/");
            sb.append(AppConfig.GROUP);

            sb.append("/");
            sb.append(getTime());
        } else {
            sb.append(AppConfig.HOST_PHOTO);

            sb.append("/");
            sb.append("org" + AppConfig.ORGCODE);

            sb.append("/");
            sb.append(AppConfig.GROUP);

            sb.append("/");
            if (type == TYPE_LOG_ERROR) {
                sb.append("logs");

                sb.append("/");
                sb.append(getTime());

                sb.append("/");
                sb.append("error");
            } else if (type == TYPE_PHPTO) {
                sb.append("images");

                sb.append("/");
                sb.append(getTime());

                sb.append("/");
                sb.append(no);
            }
        }

        createFloder(sb.toString(), sardine);
        return sb.toString();
    }

    /**
     * Walks the path below HOST_PHOTO one segment at a time and creates each level that is
     * missing; empty segments from leading or doubled slashes are skipped. Example: host +
     * "/org1/g/logs" checks host/org1, then host/org1/g, then host/org1/g/logs.
     */
    private void createFloder(String path, Sardine sardine) throws Exception {
        if (sardine.exists(path)) {
            return;
        }

        String host = AppConfig.HOST_PHOTO;
        String temp = path.substring(path.indexOf(host) + host.length());
        String[] fileName = temp.split("/");
        for (int i = 0; i < fileName.length; i++) {
            if (!TextUtils.isEmpty(fileName[i])) {
                host = host + "/" + fileName[i];
                if (sardine.exists(host)) {
                    continue;
                }
                sardine.createDirectory(host);
            }
        }
    }

    public String getTime() {
        long time = System.currentTimeMillis();
        final Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(time);

        // Calendar months start at 0, hence the + 1. The month is not zero-padded, so the third
        // month gives a segment ending in "-3".
        return mCalendar.get(Calendar.YEAR) + "-" + (mCalendar.get(Calendar.MONTH) + 1);
    }

    public interface PhotoUploadCallBack {
        public void uploadSuccess(String path, String remotePath);

        public void uploadFail(String path);
    }
}
