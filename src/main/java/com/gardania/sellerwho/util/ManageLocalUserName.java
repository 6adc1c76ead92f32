/*
 * Keeps a list of at most five user names, most recent first, in the default SharedPreferences.
 * The list is stored under the caller's key as one string joined with "#". putUserNameInSet moves
 * the name to the front or inserts it there. getUserNames returns the stored string unsplit, or
 * null if the key is absent.
 */
package com.gardania.sellerwho.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;

public class ManageLocalUserName {

    public static void putUserNameInSet(Context context, String userName, String key) {
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            if (key == null || sharedPreferences == null) {
                return;
            }
            // Example: "a#b#c#d#e" plus "c" becomes "c#a#b#d#e". Adding the new name "f" to that
            // full list drops its last entry "e" and gives "f#a#b#c#d".
            if (isContainsKey(sharedPreferences, key)) {
                String userNames = sharedPreferences.getString(key, null);
                String[] spilitString = userNames.split("#");
                ArrayList<String> userNameList = new ArrayList<String>();
                for (int i = 0; i < spilitString.length; i++) {
                    userNameList.add(spilitString[i]);
                }
                int index = userNameList.indexOf(userName);
                if (index != -1) {
                    userNameList.remove(index);
                    userNameList.add(0, userName);
                } else {
                    if (userNameList.size() >= 5) {
                        userNameList.remove(userNameList.size() - 1);
                    }
                    userNameList.add(0, userName);
                }
                userNames = "";
                for (int i = 0; i < userNameList.size(); i++) {
                    if (i != 0) {
                        userNames += "#";
                    }
                    userNames += userNameList.get(i);
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(key, userNames);
                // commit writes synchronously, so a getUserNames call made right after sees the
                // new list.
                editor.commit();
            } else {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(key, userName);
                editor.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for a null key or a missing entry; the result must be split on "#" to get the
     * separate names.
     */
    public static String getUserNames(Context context, String key) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (key == null || sharedPreferences == null) {
            return null;
        }
        String userNames = sharedPreferences.getString(key, null);
        return userNames;
    }

    public static boolean isContainsKey(SharedPreferences sharedPreferences, String key) {
        if (key == null || sharedPreferences == null) {
            try {
                throw new Exception("has error in perferenceUtils");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return sharedPreferences.contains(key);
    }
}
