/*
 * Takes a screenshot, uploads it once as a photo and reports its remote URL. The URL is cached in
 * shared preferences, so later calls report the cached URL instead of uploading again. The
 * screenshot is captured and saved in the constructor, and captured again on use if that failed.
 * For the listed devices the cache is cleared once, so the following call uploads a fresh
 * screenshot. The caller's Callback is called in each branch after reporting.
 */
package com.gardania.sellerwho.util.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.gardania.sellerwho.util.LcsReportImpl;
import com.gardania.sellerwho.util.update.FileUtil;
import com.belteria.module.commons.core.CommonApplication;
import com.belteria.module.commons.core.DataService;
import com.belteria.module.commons.utils.ScreenUtil;
import com.belteria.module.commons.utils.SpUtilKt;

/**
 * 上传截屏
 */
public class UploadScreenShotUtil {
    /**
     * Local path of the saved screenshot, or null when no bitmap was available.
     */
    private String mFilePath;

    public UploadScreenShotUtil(Context context) {
        mFilePath = getFilePath(context);
    }

    /**
     * 保存当前屏幕截图，返回图片地址
     */
    private String getFilePath(Context context) {
        Bitmap bitmap = ScreenUtil.INSTANCE.getScreenBitmap();// 获得屏幕的截图
        if (bitmap == null) {// 如果为空就不进行截图了。
            return null;
        }
        // The saved file's path returned here becomes mFilePath.
        return FileUtil.saveBitmap(context, bitmap, "deviceInfoScreenShot");
    }

    /**
     * 获取到设备信息显示的截屏后再上传
     */
    public void checkAndUploadScreenShot(final Context context, final Callback callback, final String mScreenShotStatus) {

        if (mFilePath == null) {
            mFilePath = getFilePath(context);
        }

        final String fileName = "UploadScreenShot";
        final String key = "ScreenShot";

        // An empty value means no screenshot URL is cached yet, so an upload is needed.
        final String url = SpUtilKt.getSpValue(fileName, CommonApplication.mApp, key, "");

        if (TextUtils.isEmpty(url)) {

            checkAndUploadScreenShot(context, new FileAsynTask.PhotoUploadCallBack() {
                @Override
                public void uploadFail(String path) {
                    // path here is the failure message from the upload, not a file path, and it is
                    // reported as it is.
                    LcsReportImpl.reportDeviceInfoAndScreenShot(path);
                    callback.callback();
                }

                @Override
                public void uploadSuccess(String path, String remotePath) {
                    // The URL is cached only when the caller passed "success". Otherwise it is
                    // still reported, but the next call uploads again.
                    if ("success".equals(mScreenShotStatus)) {
                        SpUtilKt.putSpValue(fileName, CommonApplication.mApp, key, remotePath, false);
                    }
                    LcsReportImpl.reportDeviceInfoAndScreenShot(remotePath);
                    callback.callback();
                }
            });
        } else {
            // The cache is cleared only after the cached URL was read, so this call still reports
            // the old URL and only the next one re-uploads.
            controlRetryScreenShot();
            LcsReportImpl.reportDeviceInfoAndScreenShot(url);
            callback.callback();
        }
    }

    /**
     * 满足条件的设备清空已保存的截屏地址，使截屏再上传一次
     */
    private void controlRetryScreenShot() {
        final String fileName = "UploadScreenShot";
        final String key = "ScreenShot";
        final String needKey = "NeedScreenShot";

        String need = SpUtilKt.getSpValue(fileName, CommonApplication.mApp, needKey, "");
        // NeedScreenShot set to "Y" marks that the clear was done, so a listed device re-uploads
        // only once.
        if (shouldRetryScreenShot() && !"Y".equals(need)) {
            SpUtilKt.putSpValue(fileName, CommonApplication.mApp, key, "", true);
            SpUtilKt.putSpValue(fileName, CommonApplication.mApp, needKey, "Y", false);
        }
    }

    /**
     * 判断当前设备是否需要重新上传截屏
     */
    private boolean shouldRetryScreenShot() {
        // True only when the device's unique ID equals one of these fixed strings. The ID is
        // fetched again for each comparison.
        if (
            "2252a9941c23b3eea86d5f5e7ab5390b8".equals(DataService.getDeviceService().getUniqueId())
            || "2c43a314be6c9315690628e10cedbad88".equals(DataService.getDeviceService().getUniqueId())
            || "20dbc75e5463a3948b2558ee109220717".equals(DataService.getDeviceService().getUniqueId())
            || "255aba910d3bc3ab3b2bd9f4187cdd1a6".equals(DataService.getDeviceService().getUniqueId())
            || "286e75d719c363ecb887d4e8aa535e956".equals(DataService.getDeviceService().getUniqueId())
            || "2c9e661dce861327e9b5b77b095b4ea07".equals(DataService.getDeviceService().getUniqueId())
            || "2572356467c903ccf9dda746ea9d9ec43".equals(DataService.getDeviceService().getUniqueId())
            || "220e3f4ce859a33a99ff048a58695e0c7".equals(DataService.getDeviceService().getUniqueId())
            || "2d41cfee9922438a4bc10027f04f339b6".equals(DataService.getDeviceService().getUniqueId())
            || "2eae6dd7fe52c395ba1e4b1362cd25d76".equals(DataService.getDeviceService().getUniqueId())
            || "2729130928ac7385eb7b1a44024389f69".equals(DataService.getDeviceService().getUniqueId())
            || "26ea7b173c8dd34c2bf15631918671386".equals(DataService.getDeviceService().getUniqueId())
            || "20a42e7eb046f348b9d235d630380226e".equals(DataService.getDeviceService().getUniqueId())
            || "266febdcfdbaf3eb0a9b9de1b82f172ff".equals(DataService.getDeviceService().getUniqueId())
            || "2856d38f824ff356ab02d995096fcb249".equals(DataService.getDeviceService().getUniqueId())
            || "2b5e3830937d133adb662c3c3d96ff257".equals(DataService.getDeviceService().getUniqueId())
            || "2a05d38ad2fa6351a8a84a8bf4889ab75".equals(DataService.getDeviceService().getUniqueId())
            || "221a677ff906639409fa5ce562483a9b0".equals(DataService.getDeviceService().getUniqueId())
            || "2ffc683b7dfbb3ab99233cdd9dddf9345".equals(DataService.getDeviceService().getUniqueId())
            || "236d8896dac1a3b9199eb8ec85f285f40".equals(DataService.getDeviceService().getUniqueId())
            || "2f0cd2f857d1b3db29cb0b172c00e0606".equals(DataService.getDeviceService().getUniqueId())
            || "29df6a65c53e53412974d3aee01325ef3".equals(DataService.getDeviceService().getUniqueId())
            || "2ad36e52b4a8b3adfaf14b72ccf9224d8".equals(DataService.getDeviceService().getUniqueId())
            ) {
            return true;
        }
        return false;
    }

    private void checkAndUploadScreenShot(Context context, FileAsynTask.PhotoUploadCallBack callBack) {
        // With no saved screenshot, the failure path runs at once, so the caller is still
        // notified.
        if (TextUtils.isEmpty(mFilePath)) {
            callBack.uploadFail("文件路径为空");
            return;
        }
        // Passing "screenshot" as no places the file under images/<year-month>/screenshot on the
        // server.
        FileAsynTask fileAsynTask = new FileAsynTask(context, mFilePath, FileAsynTask.TYPE_PHPTO, "screenshot", callBack);
        fileAsynTask.execute();
    }

    public interface Callback {
        void callback();
    }
}
