/*
 * Uploads every file in the app's log folder, or in its crash-log folder, by starting one
 * FileAsynTask per file with this object as the callback. The callback methods do nothing. An
 * empty folder is deleted instead, and a path that is a plain file is ignored. Files leave the
 * folders because FileAsynTask deletes each log after a successful upload.
 */
package com.gardania.sellerwho.util.file;

import android.util.Log;

import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.util.log.LogcatHelper;
import com.gardania.sellerwho.util.update.FileUtil;

import java.io.File;

public class UploadLogUtil implements FileAsynTask.PhotoUploadCallBack {

    private String PATH_LOGCAT;
    private String PATH_LOGCATS;
    protected static final String TAG = "Utils";
    /**
     * Kept so upload can look up the LogcatHelper instance and pass the activity as each task's
     * context.
     */
    private SmqActivity activity;

    public void uploadLogFiles(SmqActivity activity) {
        this.activity = activity;
        PATH_LOGCAT = FileUtil.getFilePath(activity, "whoLogs");

        File file = new File(PATH_LOGCAT);

        upload(file);
    }

    private void upload(File file) {
        if (!file.exists()) {
            Log.i(TAG,"文件或文件夹不存在");
            return;
        }

        if (file.isDirectory()) {// 处理目录
            File[] files = file.listFiles();

            // 删除空文件夹
            if (files == null || files.length == 0) {
                file.delete();
                return;
            }
            // The file LogcatHelper is currently writing to is skipped by name, since it is still
            // growing. When no name is set, every file is sent.
            for (File f : files) {
                // 跳过当前正在写入的日志文件
                if (LogcatHelper.getInstance(activity).getFileName() == null
                        || !f.getName().equals(LogcatHelper.getInstance(activity).getFileName())) {
                    FileAsynTask logUploadTask = new FileAsynTask(activity, f.getAbsolutePath(), FileAsynTask.TYPE_LOG, null, this);
                    logUploadTask.execute();
                }

            }

            Log.i(TAG,"log上传了");
        }
    }

    public void uploadCrashLogFiles(SmqActivity activity) {
        this.activity = activity;
        PATH_LOGCATS = FileUtil.getFilePath(activity, "whoCrashLogs");

        File file = new File(PATH_LOGCATS);

        if (file.exists()) {
            uploadCrash(file);
        }
    }

    private void uploadCrash(File file) {
        if (!file.exists()) {
            Log.i(TAG,"文件或文件夹不存在");
            return;
        }

        if (file.isDirectory()) {// 处理目录
            File[] files = file.listFiles();

            // 删除空文件夹
            if (files == null || files.length == 0) {
                file.delete();
                return;
            }
            // No file is skipped here; each one is sent as TYPE_LOG_ERROR and goes to the
            // error-log folder.
            for (File f : files) {

                FileAsynTask logUploadTask;
                logUploadTask = new FileAsynTask(activity, f.getAbsolutePath(), FileAsynTask.TYPE_LOG_ERROR, null, this);

                logUploadTask.execute();

            }

            Log.i(TAG,"Crashlog上传了");
        }
    }

    // 上传回调
    @Override
    public void uploadSuccess(String path, String backUpPath) {


    }

    @Override
    public void uploadFail(String path) {


    }
}
