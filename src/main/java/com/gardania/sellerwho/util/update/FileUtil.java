/*
 * Chooses an app-private directory for a named subfolder and saves bitmaps as JPEG files there. It
 * prefers the external files directory when storage is usable and falls back to the internal files
 * directory otherwise. isExternalStorageEnable drives that choice in both getStorageDirect and
 * getFilePath, and saveBitmap builds on getStorageDirect with the photo folder. SDPATH is resolved
 * only once, when the class is first initialized.
 */
package com.gardania.sellerwho.util.update;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.gardania.sellerwho.activity.MyApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    /**
     * Subfolder name used by saveBitmap and by SDPATH. SDPATH is computed from
     * MyApplication.getContext() during class initialization, so that context must already exist
     * the first time any member here is touched.
     */
    public static final String DIR_NAME_PHOTO = "Photo_LJ";

/**-------------------------------------------------------------------------------------------**/

    public static String SDPATH = getFilePath(MyApplication.getContext(), DIR_NAME_PHOTO);

    public static boolean isFileExist(String filePath) {
        // 检测目录是否存在
        return new File(filePath).exists();
    }

    /**
     * 判断存储是否可用:sdcard是否存在并具有读写权限或者sdcard不可移除
     *
     * @return
     */
    public static boolean isExternalStorageEnable() {
        boolean sdcardExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        boolean sdcardCanRemove = Environment.isExternalStorageRemovable();
        // Storage counts as usable when it is mounted, or when it cannot be removed even if it is
        // not reported as mounted. Only a removable, unmounted card sends callers to the internal
        // directory.
        return sdcardExist || !sdcardCanRemove;
    }

    /**
     * optimize the external/internal storage dir.
     * get absolute  directory path ,such as /storage/emulated/0/Android/data/package name/files/{type}
     * or /data/data/package name/files/{type}
     *
     * @param type directory name ("Photo_LJ")
     * @return get absolute  directory path
     */
    public static String getStorageFilePath(Context context, String type) {
        return getStorageDirect(context, type).getAbsolutePath();
    }


    /**
     * optimize the external/ internal dir selector.  get directory path direct.
     * direct directory path: /storage/emulated/0/Android/data/package name/files/{type}
     * or /data/data/package name/files/{type}
     *
     * @param type directory name ("Photo_LJ")
     * @return get path string from storage dir
     */
    public static File getStorageDirect(Context context, String type) {
        if (isExternalStorageEnable()) {
            File dir = context.getExternalFilesDir(type);
            // getExternalFilesDir can still return null here, so the same internal fallback as the
            // else branch is used. A null type yields the bare files directory.
            return dir != null ? dir : (type != null ? new File(context.getFilesDir(), type) : context.getFilesDir());
        } else {
            if (type != null) {
                return new File(context.getFilesDir(), type);
            }
            return context.getFilesDir();
        }
    }

    /**
     * Makes the same choice as getStorageDirect but returns a path string, and here an empty type,
     * not just null, means no subfolder. Example: with storage unusable and type "Photo_LJ", the
     * result is the internal files path followed by the separator and Photo_LJ.
     */
    public static String getFilePath(Context context, String type) {
        if (isExternalStorageEnable()) {
            File directory = context.getExternalFilesDir(type);
            if (directory != null) {
                return directory.getAbsolutePath();
            }
        }
        String cacheLocation = context.getFilesDir().getAbsolutePath();
        if (!TextUtils.isEmpty(type)) {
            cacheLocation = cacheLocation + File.separator + type;
        }
        return cacheLocation;
    }

    /***
     * @param context
     * @param bm
     * @param picName
     * @return saved address for image
     */
    public static String saveBitmap(Context context, Bitmap bm, String picName) {
        try {
            File file = FileUtil.getStorageDirect(context, FileUtil.DIR_NAME_PHOTO);
            if (!isFileExist(file.getAbsolutePath())) {
                // mkdir creates only this last path level and its result is not checked, so a
                // failure to create the folder surfaces as FileNotFoundException when the stream
                // is opened below.
                file.mkdir();
            }
            // The file name is picName plus ".JPEG". Any existing file of that name is deleted
            // first, so the new image replaces it.
            File photoFile = new File(file, picName + ".JPEG");
            if (photoFile.exists()) {
                photoFile.delete();
            }
            FileOutputStream out = new FileOutputStream(photoFile);
            try {
                // Quality 90 on the 0 to 100 JPEG scale. The stream is closed in finally even if
                // compress or flush throws.
                bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
            } finally {
                out.close();
            }
            // Both exception paths print the trace and return null, so callers must null-check the
            // returned path.
            return photoFile.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }


}
