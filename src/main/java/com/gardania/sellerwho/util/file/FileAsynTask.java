/*
 * Uploads one local file to a WebDAV server off the main thread and reports the result to a
 * callback. doInBackground creates a client with the app's credentials and builds a dated remote
 * folder for the file type, creating any missing levels. It then names the file and puts it,
 * trying up to five times. On the main thread, onPostExecute calls the callback, moves plain logs
 * on the server to a ".tf" name and deletes uploaded log files locally. The sardine field set in
 * doInBackground is reused by that move.
 */
package com.gardania.sellerwho.util.file;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.AppConfig;
import com.gardania.sellerwho.util.LogUtil;
import com.belteria.module.commons.utils.ExecutorsUtils;

import de.aflx.sardine.Sardine;
import de.aflx.sardine.SardineFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.UUID;

/**
 * 异步线程上传文件
 */
public class FileAsynTask extends AsyncTask<Void, Integer, String> {
    private static final String TAG = "PhotoAsynTask";

    /**
     * 文件类型
     * TYPE_LOG 普通日志类型
     * TYPE_LOG_ERROR 异常日志类型
     * TYPE_PHPTO 照片类型
     */
    public static final int TYPE_LOG_ERROR = 0x00000001;
    public static final int TYPE_LOG = 0x00000002;
    public static final int TYPE_PHPTO = 0x00000003;

    /**
     * 文件信息：
     * 文件完整路径
     * 文件类型
     * 文件ID（照片特有）
     */
    private String path;
    // 最大上传次数
    private int maxTimes = 5;
    /**
     * Failed attempts so far. The do-while stops once this reaches maxTimes, so at most five puts
     * are tried.
     */
    private int times = 0;
    private int type = 0;
    private String no = "";

    //回调接口
    private PhotoUploadCallBack mUploadCallBack;
    /**
     * 上下文
     */
    private Context context;

    // WebDAV客户端
    private Sardine sardine;

    /**
     * Both methods run on the main thread from onPostExecute. uploadFail receives a fixed message,
     * not the file path.
     */
    public interface PhotoUploadCallBack {

        void uploadFail(String path);

        void uploadSuccess(String path, String backUpPath);

    }

    /**
     * @param context         上下文
     * @param path            文件路径
     * @param type            文件类型
     * @param no              文件id
     * @param uploadCallBack  回调接口
     */
    public FileAsynTask(Context context, String path, int type, String no, PhotoUploadCallBack uploadCallBack) {
        super();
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
        String host;

        if (TextUtils.isEmpty(path))
            return null;

        // Kept in a field because reName later moves the uploaded file with the same client.
        sardine = SardineFactory.begin(AppConfig.FILESYSTEM_USERNAME, AppConfig.FILESYSTEM_PASSWORD);

        File file = new File(path);
        if (!file.exists()) {
            return null;
        }

        // Each pass opens a fresh stream, so a retry re-sends the whole file. The first successful
        // put returns the remote URL and ends the loop.
        do {
            InputStream inputStream = null;

            try {
                // 获取host
                host = buildFloderName(sardine);
                String fileName;
                // Photos get a random UUID plus the original extension, so "a.jpg" becomes
                // "<uuid>.jpg" and names do not repeat. Logs keep their own name.
                if (type == TYPE_PHPTO) {
                    // 上传照片文件
                    // 照片名称随机命名，不能重复即可
                    // 命名：图片名称：新的图片名称+原图片格式(uuid.jpg)
                    fileName = UUID.randomUUID().toString() + file.getName().substring(file.getName().lastIndexOf("."));
                } else {
                    // 上传日志文件
                    fileName = file.getName();
                }

                // 上传文件

                inputStream = new FileInputStream(file);

                sardine.put(host + "/" + fileName, inputStream);
                return (host + "/" + fileName);
            } catch (Exception e) {

                e.printStackTrace();

            } finally {
                // Runs whether the put succeeded or threw, so each stream is closed before the
                // next retry opens another.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            times++;

        } while (times < maxTimes);
        return null;
    }

    @Override
    protected void onPostExecute(final String remotePath) {
        // 上传失败
        if (TextUtils.isEmpty(remotePath)) {
            // 照片次数达到最大次数还未上传成功
            if (type == TYPE_PHPTO) {
                // Only photo failures show a toast; log failures are only written to the log.
                Toast.makeText(context, R.string.failed_to_upload_pic, Toast.LENGTH_LONG).show();
            }
            LogUtil.e(TAG, "上传文件失败path：" + path + " ,remotePath" + remotePath);
            mUploadCallBack.uploadFail("上传图片失败");
        } else {
            Log.d(TAG, "上传文件成功path：" + path + " ,remotePath" + remotePath);
            // On success the callback gets both the local path and the remote URL, built as host +
            // "/" + fileName.
            mUploadCallBack.uploadSuccess(path, remotePath);
            //重命名文件
            reName(remotePath);

            //删除日志文件
            if (TYPE_LOG == type || TYPE_LOG_ERROR == type) {
                // Both log types are removed locally once uploaded, so the next pass over the log
                // folder will not find them again. Photos are kept.
                File file = new File(path);
                file.delete();
            }

        }

    }

    /**
     * 日志文件上传完后，要重命名加".tf"
     */
    private void reName(final String remotePath) {
        // The move is a network call, so it runs on a shared pool thread rather than the main
        // thread that calls reName. Only TYPE_LOG files are moved.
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
     * 获取完整路径，并创建不存在的目录
     */
    public String buildFloderName(Sardine sardine) throws Exception {
        // Logs go to HOST_PHOTO/belteria_logs/<time>, error logs to
        // HOST_PHOTO/seller_who/belteria_error_logs/<time>, and photos to
        // HOST_PHOTO/seller_who/images/<time>/<no>.
        StringBuffer sb = new StringBuffer();
        // Each type gets its own folder under HOST_PHOTO, dated by getTime, so uploads are grouped
        // by year and month; photos add one more level named by no.
        if (type == TYPE_LOG) {
            // 日志目录：belteria_logs/时间/文件名称
            sb.append(AppConfig.HOST_PHOTO);
            sb.append("/");
            sb.append("belteria_logs");
            sb.append("/");
            sb.append(getTime());
        } else {
            sb.append(AppConfig.HOST_PHOTO);
            sb.append("/");
            sb.append("seller_who");
            sb.append("/");
            if (type == TYPE_LOG_ERROR) {
                // 错误日志目录：seller_who/belteria_error_logs/时间/文件名称
                sb.append("belteria_error_logs");
                sb.append("/");
                sb.append(getTime());
            } else if (type == TYPE_PHPTO) {
                // 照片目录：seller_who/images/时间/编号/图片名称

                sb.append("images");
                sb.append("/");
                sb.append(getTime());
                sb.append("/");
                sb.append(no);

            }
        }


        // 根据文件夹名称创建文件夹
        createFloder(sb.toString(), sardine);

        return sb.toString();
    }


    private void createFloder(String floderUrl, Sardine sardine) throws Exception {
        String url = AppConfig.HOST_PHOTO;
        if (sardine.exists(floderUrl)) {
            return;
        } else {

            // The part after HOST_PHOTO is split on "/". The leading slash gives an empty first
            // piece, which is skipped. For HOST_PHOTO + "/a/b" the levels "a" then "a/b" are
            // checked, and each missing parent is created before its child.
            String subStr = floderUrl.substring(floderUrl.indexOf(url) + url.length());

            String[] childFloder = subStr.split("/");
            for (int i = 0; i < childFloder.length; i++) {

                if (TextUtils.isEmpty(childFloder[i])) {
                    continue;
                }
                url = url + "/" + childFloder[i];
                if (sardine.exists(url)) {
                    continue;
                } else {
                    sardine.createDirectory(url);
                }

            }

        }

    }


    /**
     * 获取当前年月
     */
    public String getTime() {
        String date = null;
        long setTime = System.currentTimeMillis();
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(setTime);
        // MONTH is zero-based, hence the +1. The month is not zero-padded, so March gives
        // "<year>-3".
        date = String.valueOf(mCalendar.get(Calendar.YEAR))
                + "-"
                + String.valueOf(mCalendar.get(Calendar.MONTH) + 1);

        return date;
    }

}
