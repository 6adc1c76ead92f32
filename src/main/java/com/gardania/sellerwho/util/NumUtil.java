/*
 * Null-tolerant helpers that turn number text or boxed Integers into values, using fixed defaults
 * instead of throwing.
 */
package com.gardania.sellerwho.util;

import android.text.TextUtils;

public class NumUtil {

    /**
     * Only the exact text "0" counts as zero; "0.0" or "00" do not.
     */
    public static boolean isZeroOrEmpty(String result) {
        return TextUtils.isEmpty(result) || "0" .equals(result);
    }

    public static int integerZero(Integer integer){
        return integer==null? 0 :integer;
    }

    public static String integerZeroString(Integer integer){
        return integer==null? "0" :integer.toString();
    }

    /**
     * Negative, null or unparseable text gives Float.MAX_VALUE, while 0 is kept. The min variant
     * below instead maps non-positive, null or bad input to 0.
     */
    public static float stringToMaxFloat(String numText){
        if (numText != null){
            try {
                float num = Float.parseFloat(numText);
                if (num >= 0){
                    return num;
                }else {
                    return Float.MAX_VALUE;
                }
            }catch (Exception e){
                return Float.MAX_VALUE;
            }
        }
        return Float.MAX_VALUE;
    }

    public static float stringToMinFloat(String numText){
        if (numText != null){
            try {
                float num = Float.parseFloat(numText);
                if (num > 0){
                    return num;
                }else {
                    return 0;
                }
            }catch (Exception e){
                return 0;
            }
        }
        return 0;
    }
    public static int StringToInteger(String numText){
        if (numText != null){
            try {
                // Text with a dot is parsed as a double and truncated toward zero: "3.9" gives 3
                // and "-2.7" gives -2. Any parse failure gives 0.
                if (numText.contains(".")){
                    double db = Double.parseDouble(numText);
                    return (int)db;

                }
                return Integer.parseInt(numText);
            } catch (Exception e){
                return 0;
            }
        }else{
            return 0;
        }
    }
}
