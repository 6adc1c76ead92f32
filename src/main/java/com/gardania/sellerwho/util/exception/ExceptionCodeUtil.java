/*
 * Turns an exception code string into its localized description. The codes and tips arrays are
 * paired by index and copied into a static map on the first getTips call. Each later call looks
 * the code up and resolves the string resource through the given context. An unknown code, or any
 * exception while building or reading the map, gives null.
 */
package com.gardania.sellerwho.util.exception;

import android.content.Context;

import com.gardania.sellerwho.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 异常码工具类，提供获取异常码描述接口
 */
public class ExceptionCodeUtil {

    // 异常码
    private static String[] codes = {
            "02024200001",
            "02024200002",
            "02024200003",
            "02024200004",
            "02024200005",
            "02024200006",
            "02024200007",
            "02024200008",
            "02024200009",
            "01024200001",
            "01024200002",
            "01024200003",
            "01024200004",
    };

    // 异常码描述对应的多语言。注意：多语言的顺序要与CODES保持一致
    private static int[] tips = {
            R.string.exception_verify_account,
            R.string.exception_get_userindo,
            R.string.exception_get_config,
            R.string.exception_query_data,
            R.string.exception_update_version,
            R.string.exception_upload_file,
            R.string.exception_activity_jump,
            R.string.exception_without_permission,
            R.string.exception_without_menu,
            R.string.exception_parse_data,
            R.string.exception_service,
            R.string.exception_http_data,
            R.string.exception_io,
    };

    /**
     * These hold the same values as entries in codes, so passing one to getTips returns the tip at
     * the same index; for example, CODE_IOEXCEPTION gives exception_io.
     */
    public static final String CODE_VERIFY_ACCOUNT_EXCEPTION = "02024200001";
    public static final String CODE_GET_USERINFO_EXCEPTION = "02024200002";
    public static final String CODE_GET_CONFIGURATION_EXCEPTION = "02024200003";
    public static final String CODE_QUERY_TASK_DATAEXCEPTION = "02024200004";
    public static final String CODE_UPDATED_VERSION_EXCEPTION = "02024200005";
    public static final String CODE_UPLOAD_FILE_EXCEPTION = "02024200006";
    public static final String CODE_JUMP_TASK_EXCEPTION = "02024200007";
    public static final String CODE_WITHOUT_PERMISSION_EXCEPTION = "02024200008";
    public static final String CODE_MENU_IS_NULL_EXCEPTION = "02024200009";
    public static final String CODE_SERVER_ERROR_INFORMATION_EXCEPTION = "01024200001";
    public static final String CODE_SERVER_EXCEPTION = "01024200002";
    public static final String CODE_CLIENTPROTOCOL_EXCEPTION = "01024200003";
    public static final String CODE_IOEXCEPTION = "01024200004";

    // 业务异常类型
    private static final String TYPE_BUSINESS_EXCEPTIONTYPE = "02";

    // 系统异常类型
    private static final String TYPE_SYSTEM_EXCEPTIONTYPE = "01";

    // 业务产品线编号
    private static final String PRODUCT_LINE_CODE = "02";

    // 子系统编号
    private static final String SUB_SYSTEM_CODE = "420";

    /**
     * Type, product line and subsystem joined give "0202420" here and "0102420" below, the first
     * seven digits of the business and system codes above.
     */
    private static final String BUSINESS_EXCEPTIONTYPE_PREFIX = TYPE_BUSINESS_EXCEPTIONTYPE
            + PRODUCT_LINE_CODE + SUB_SYSTEM_CODE;

    private static final String SYSTEMEXCEPTION_PREFIX = TYPE_SYSTEM_EXCEPTIONTYPE
            + PRODUCT_LINE_CODE + SUB_SYSTEM_CODE;

    /**
     * Filled lazily from codes and tips. A code listed twice would keep the tip of its last
     * occurrence, since put overwrites.
     */
    private static Map<String, Integer> map = new HashMap<String, Integer>();

    /**
     * @param context  上下文
     * @param exceCode 异常码
     * @return 相应异常码的描述信息
     */
    public static String getTips(String exceCode, Context context) {
        String result = null;
        try {

            // The map is built only while it is empty, so codes and tips must keep the same length
            // and order. A shorter tips array throws inside the try, and null is returned.
            if (map.size() == 0) {
                for (int i = 0; i < codes.length; i++) {
                    map.put(codes[i], tips[i]);
                }
            }
            if (map.containsKey(exceCode)) {
                int resId = map.get(exceCode);
                // A null context makes this call throw, which is caught, and null is returned.
                result = context.getResources().getString(resId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
