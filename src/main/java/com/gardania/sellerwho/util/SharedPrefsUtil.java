/*
 * Typed wrappers over a named, private SharedPreferences file. Each put opens the file given by
 * filename, writes one value under tag and commits. Each get reads one value with a default. The
 * int, boolean and String getters overload getValue, while the long one is named getValues.
 */
package com.gardania.sellerwho.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtil {// 获得参数

    /**
     * 保存
     * 
     * @param filename
     * @param context
     * @param tag
     * @param value
     */
    public static void putValue(String filename, Context context, String tag, int value) {
        // commit writes to disk synchronously on the calling thread, so the value is saved when
        // the method returns.
        SharedPreferences.Editor sp = context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit();
        sp.putInt(tag, value);
        sp.commit();
    }

    public static void putValue(String filename, Context context, String tag, long value) {
        SharedPreferences.Editor sp = context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit();
        sp.putLong(tag, value);
        sp.commit();
    }

    public static void putValue(String filename, Context context, String tag, boolean value) {
        SharedPreferences.Editor sp = context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit();
        sp.putBoolean(tag, value);
        sp.commit();
    }

    public static void putValue(String filename, Context context, String tag, String value) {
        SharedPreferences.Editor sp = context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit();
        sp.putString(tag, value);
        sp.commit();
    }

    /**
     * 获取
     * 
     * @param filename
     * @param context
     * @param tag
     * @param defValue
     * @return
     */
    public static int getValue(String filename, Context context, String tag, int defValue) {
        // A missing tag returns defValue. A tag stored with a different type makes the getter
        // throw ClassCastException, so read a value back with the type used to write it.
        SharedPreferences sp = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        int value = sp.getInt(tag, defValue);
        return value;
    }

    /**
     * Named getValues rather than getValue, so long reads must use this name.
     */
    public static long getValues(String filename, Context context, String tag, long defValue) {
        SharedPreferences sp = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        long value = sp.getLong(tag, defValue);
        return value;
    }

    public static boolean getValue(String filename, Context context, String tag, boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        boolean value = sp.getBoolean(tag, defValue);
        return value;
    }

    public static String getValue(String filename, Context context, String tag, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        String value = sp.getString(tag, defValue);
        return value;
    }

    /**
     * 清除
     * 
     * @param filename
     * @param context
     * @param tag
     * @param defValue
     */
    public static void clearShared(String filename, Context context, String tag, String defValue) {
        // editor.clear() is applied on commit, so every entry in the file is removed, whatever tag
        // and defValue hold.
        SharedPreferences sp = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(filename);
        editor.remove(defValue);
        editor.clear();
        editor.commit();
    }
}
