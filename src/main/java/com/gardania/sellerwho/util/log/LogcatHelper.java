/*
 * Captures this process's error and warning logcat output into a per-user log file and, when a
 * dumper finishes, zips the file and hands the archive to FileAsynTask for upload. getInstance
 * keeps one shared helper and stores the latest Context in a static field that the dumper thread
 * reads for preferences, connectivity and the upload. start launches a LogDumper thread only if
 * none is running, and stop asks it to end. The zip-and-upload step runs in that thread's finally
 * block once its read loop exits, with the helper itself as the upload callback.
 */
package com.gardania.sellerwho.util.log;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.gardania.sellerwho.util.SharedPrefsUtil;
import com.gardania.sellerwho.util.date.MyDate;
import com.gardania.sellerwho.util.file.FileAsynTask;
import com.gardania.sellerwho.util.update.FileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class LogcatHelper implements FileAsynTask.PhotoUploadCallBack {
    private static LogcatHelper INSTANCE = null;
    /**
     * Set by init from FileUtil for the "whoLogs" folder; the dumper writes there and rebuilds its
     * zip path from it.
     */
    private static String PATH_LOGCAT;
    private static final String TAG = "LogcatHelper";
    /**
     * Replaced on every getInstance call, so the dumper thread uses whichever Context was passed
     * last.
     */
    private static Context mContext;
    private LogDumper mLogDumper = null;
    private int mPId;
    /**
     * Overwritten by each new LogDumper, so getFileName reflects the most recently started one.
     */
    private String fileName;

    /**
     * Creates the log directory if it is missing, so that LogDumper can create its file inside it.
     */
    private void init(Context context) {
        PATH_LOGCAT = FileUtil.getFilePath(context, "whoLogs");
        File file = new File(PATH_LOGCAT);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static LogcatHelper getInstance(Context context) {
        mContext = context;
        // The instance is built only on the first call; later Contexts do not run init again.
        if (INSTANCE == null) {
            INSTANCE = new LogcatHelper(context);
        }
        return INSTANCE;
    }

    private LogcatHelper(Context context) {
        init(context);
        this.mPId = android.os.Process.myPid();
    }

    public void start() {
        try {
            // A second start while a dumper exists does nothing, so only one logcat reader runs
            // per helper.
            if (this.mLogDumper == null) {
                this.mLogDumper = new LogDumper(String.valueOf(this.mPId), PATH_LOGCAT);
                this.mLogDumper.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        try {
            if (this.mLogDumper != null) {
                // This only sets the dumper's flag; the thread ends and uploads on its own, and
                // clearing the reference lets a later start create a fresh dumper and file name.
                this.mLogDumper.stopLogs();
                this.mLogDumper = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class LogDumper extends Thread {
        String cmds = null;
        private String mPID;
        private Process logcatProc;
        private boolean mRunning;
        private BufferedReader mReader;
        private FileOutputStream out;
        private String logFileName;

        public LogDumper(String pid, String dir) {
            this.mRunning = true;
            this.mReader = null;
            this.out = null;
            this.mPID = pid;
            try {
                String warehouseCode = SharedPrefsUtil.getValue("warehouseCode", mContext, "userCode", "beforeLoginWarehouseCode");
                String useName = SharedPrefsUtil.getValue("login", mContext, "User", "UseName");
                // The name is warehouseCode-userName-date.log. The upload step later rebuilds the
                // path from the copy this dumper keeps, so a later dumper cannot change it.
                LogcatHelper.this.fileName = warehouseCode + "-" + useName + "-" + MyDate.getDateEN() + ".log";
                this.logFileName = LogcatHelper.this.fileName;
                String logName = dir + File.separator + LogcatHelper.this.fileName;
                File file = new File(logName);
                if (!file.exists()) {
                    file.createNewFile();
                }
                // Append mode means a later dumper with the same name adds to the existing file
                // instead of replacing it; if anything above throws, out stays null and run writes
                // nothing.
                this.out = new FileOutputStream(file, true);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            this.cmds = "logcat *:e *:W | grep \"(" + this.mPID + ")\"";
        }

        public void stopLogs() {
            this.mRunning = false;
        }

        public void run() {
            String line;
            try {
                this.logcatProc = Runtime.getRuntime().exec(this.cmds);
                this.mReader = new BufferedReader(
                        new InputStreamReader(this.logcatProc.getInputStream()), 1024);
                // mRunning is tested before and after readLine, but readLine blocks, so a stop
                // takes effect only once another line arrives or the stream ends.
                while (this.mRunning && (line = this.mReader.readLine()) != null && this.mRunning) {
                    // Empty lines and lines without the pid text are dropped, and nothing is
                    // written if the file could not be opened.
                    if (line.length() != 0 && this.out != null && line.contains(this.mPID)) {
                        this.out.write((line + "\n").getBytes());
                    }
                }
            } catch (IOException e12) {
                Log.i(LogcatHelper.TAG, "IOException=" + e12);
                e12.printStackTrace();
            } finally {
                // Release resources, then zip and upload the log when the network is available
                if (this.logcatProc != null) {
                    this.logcatProc.destroy();
                    this.logcatProc = null;
                }
                if (this.mReader != null) {
                    try {
                        this.mReader.close();
                        this.mReader = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (this.out != null) {
                    try {
                        this.out.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                    this.out = null;
                }
                try {
                    // Zipping and upload happen only with an active, connected network; otherwise
                    // the .log file stays on disk unzipped, and later dumpers with the same name
                    // append to it.
                    ConnectivityManager connectivity = (ConnectivityManager) LogcatHelper.mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connectivity != null) {
                        NetworkInfo info = connectivity.getActiveNetworkInfo();
                        if (info != null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED) {
                            String localname = LogcatHelper.PATH_LOGCAT + "/" + this.logFileName;
                            // Strips the four-character ".log" suffix: with PATH_LOGCAT
                            // "/d/whoLogs" and "A-B-D.log", localname is "/d/whoLogs/A-B-D.log"
                            // and the archive becomes "/d/whoLogs/A-B-D.zip".
                            String filename = localname.substring(0, localname.length() - 4);
                            // The archive's single entry is named with just the log file name,
                            // without the folder.
                            ZipCompressing.zipCompress(filename + ".zip", new File(LogcatHelper.PATH_LOGCAT + "/" + this.logFileName), this.logFileName);
                            LogcatHelper.this.deleteFile(localname);
                                // The helper itself is passed as the callback, so upload results
                                // reach uploadFail and uploadSuccess.
                                FileAsynTask logUploadTask = new FileAsynTask(mContext, filename + ".zip", FileAsynTask.TYPE_LOG, null, LogcatHelper.this);
                            logUploadTask.execute();
                        }
                    }
                } catch (Exception e3) {
                    Log.i(LogcatHelper.TAG, "Exception=" + e3);
                    e3.printStackTrace();
                }
            }
        }
    }

    private void deleteFile(String localname) {
        try {
            File file = new File(localname);
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both upload callbacks are empty, so the outcome of the upload is ignored by this class.
     */
    public void uploadFail(String path) {
    }

    public void uploadSuccess(String path, String remotePath) {
    }

    public String getFileName() {
        return this.fileName;
    }

    /**
     * Changing the name here does not affect a running dumper, which uses its own logFileName copy
     * for the zip and upload.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
