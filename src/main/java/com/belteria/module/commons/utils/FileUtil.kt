/*
 * Provides small file helpers: reading an asset into a String, building external storage paths,
 * checking whether a path exists and choosing a storage directory. getStorageDirect relies on
 * isExternalStorageEnable to choose between app-specific external storage and internal storage.
 */
package com.belteria.module.commons.utils

import android.content.Context
import android.os.Environment
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.jvm.JvmStatic

object FileUtil {
    /**
     * 从asset路径下读取将文件转化成String
     */
    @JvmStatic
    fun readAssertResource(context:Context, fileName: String): String {
        var ims: InputStream? = null
        try {
            ims = context.assets.open(fileName)
        } catch (e: IOException) {
            e.printStackTrace()
            // A missing asset yields an empty string, so callers cannot tell it apart from an
            // empty file.
            return ""
        }
        return getStringFromInputStream(ims)
    }

    private fun getStringFromInputStream(stream: InputStream): String {
        var br: BufferedReader? = null
        val sb = StringBuilder()
        var line: String?
        try {
            br = BufferedReader(InputStreamReader(stream))
            while (br.readLine().also { line = it } != null) {
                // Line breaks are dropped, so an asset holding the lines a and b comes back as ab.
                sb.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (br != null) {
                try {
                    // Closing the reader also closes the asset stream it wraps.
                    br.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return sb.toString()
    }

    /**
     * 获取外置sd卡的根目录
     */
    fun getSdCardPath(path: String): String {
        // No separator is added, so path needs its own leading slash.
        return Environment.getExternalStorageDirectory().path + path
    }

    /**
     * 检查一个路径是否存在
     *
     * @param path 路径
     * @return 如果存在返回1，否则为0
     */
    fun checkPath(path: String?): String {
        return if (path == null || path.isEmpty() ) {
            "0"
        } else {
            val file = File(path)
            // Returns the text codes "1" and "0" rather than a Boolean; an existing file or
            // directory gives "1".
            if (file.exists())
                "1"
            else   if (file.isDirectory)
                "1"
            else
                "0"
        }
    }

    @JvmStatic
    fun getStorageDirect(context: Context, type: String? = null): File {
        return if (isExternalStorageEnable()) {
            // Falls back to internal storage when the external directory is unavailable; the
            // internal type subfolder is built as a File but not created on disk.
            context.getExternalFilesDir(type) ?: (if (type != null) File(context.filesDir, type) else context.filesDir)
        } else {
            if (type != null) File(context.filesDir, type) else context.filesDir
        }
    }

    /**
     * 检测是否可以使用外部存储卡
     */
    fun isExternalStorageEnable(): Boolean {

        val isStorageEnable = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        val isStorageRemoved = Environment.isExternalStorageRemovable()
        // True when storage is mounted, or when it is built-in even though it is not mounted at
        // the moment.
        return isStorageEnable || !isStorageRemoved
    }

}
