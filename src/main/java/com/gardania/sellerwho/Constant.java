/*
 * Gathers app-wide constants and a few mutable statics in one class: URL path fragments, version
 * and timing values, dotted service action names, integer request-type codes, step-action markers
 * and cached screen metrics. The screen fields are filled by initScreent from an Activity's
 * default display and are then read directly as static fields. Readers see zeros until that method
 * has run once. The String path fields and barcodeNum are not final, so they act as process-wide
 * state that any caller can change and every later reader sees.
 */
package com.gardania.sellerwho;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

public class Constant {
    public static final String CODE_VERSION = "3.0";
    /**
     * The scheme prefix here and the path fragments below are non-final statics, so a reassignment
     * anywhere is seen by all code that reads them afterwards.
     */
    public static String http = "http://";
    public static String openapi = "/openapi/service";
    public static String sg = "/service-gate/gate/invoke";
    public static String sc = "/sc-api-web/SysOpenInterfaceByUser/queryInfosByUser.json";
    public static String cas = "/cas";

    // 更新标志
    public final static int loginScene = 1;
    public final static int updateScene = 2;
    // 更新间隔时间
    public final static int UPDATECHECKTIME = 30 * 60 * 1000;
    /**
     * 30 * 60 * 1000 above gives 1,800,000, which is thirty minutes when read as milliseconds, as
     * the 1000 factor suggests. In the same unit, 5000 here is five seconds.
     */
    public final static int GETTASKTIME = 5000;

    /**
     * Zero means not yet measured. initScreent tests width and height against zero to decide
     * whether to read the display.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    /**
     * initScreent writes the same metric.density value into both this field and screenDensity.
     */
    public static float screenPixels = 0;
    public static float screenDensity = 0;

    /**
     * Reads the display metrics only while width or height is still zero. Once both are set, later
     * calls do nothing and never pick up rotation or display changes. Example: a 1080 by 1920
     * display at density 3.0 leaves screenWidth 1080, screenHeight 1920, and both float fields at
     * 3.0.
     */
    public static void initScreent(Activity pContext) {
        if (screenHeight == 0 || screenWidth == 0) {
            DisplayMetrics metric = new DisplayMetrics();
            Display d = pContext.getWindowManager().getDefaultDisplay();
            // getMetrics fills the passed object in place, so metric must exist before this call
            // and is read only after it.
            d.getMetrics(metric);
            screenWidth = metric.widthPixels; // 手机屏幕的宽度
            screenHeight = metric.heightPixels; // 手机屏幕的高度

            screenPixels = metric.density;
            screenDensity = metric.density; // 密度比例因子
        }
    }

    //service names
    public static final String GET_CONFIG_MSG_ACTION_NAME = "ups.wirelessHandheldOperation.queryByWarehouseId";
    /**
     * Action names use a dotted form whose first segment (ups, csi, user, ums) groups them by
     * service area.
     */
    public static final String TASK_ACTION_NAME = "csi.scan.scanOperation";
    public static final String GET_LAST_STEP_ACTION_NAME = "csi.scan.queryLastOperationRecord";
    public static final String RETURN_ACTION_NAME = "csi.scan.goBack";
    public static final String GET_ORDER_LIST_ACTION_NAME = "csi.scan.pageInboundOrder";
    public static final String DEDUCT_ORDER_LIST_ACTION_NAME = "csi.scan.pageDeductionOrders";
    public static final String DEDUCT_GET_PACKAGE_LIST_CONTENT_ACTION_NAME = "csi.scan.queryDeductionPackageList";
    public static final String GET_TOKEN_ACTION_NAME = "user.getToken";
    public static final String GET_USERINFO_ACTION_NAME = "ums.customer.isActivationforScan";
    public static final String SERVICE_ADD_TASK_INFO = "csi.scan.addTaskInfo";
    public static final String SERVICE_QUERY_TASK_INFO = "csi.scan.queryTaskInfo";
    public static final String SERVICE_NAME_PHOTO = "csi.scan.uploadPics";
    public static final String SERVICE_VERIFY_PACKAGE_LIST = "csi.seller.checkOrdersForApk";
    public static final String SERVICE_LOGIN_CHECK = "csi.userLoginlgout.orderLogin";
    public static final String SERVICE_CSI_USERLOGINLGOUT_CHECKLOGOUT = "csi.userLoginlgout.checklogout";
    public static final String CSI_USER_LOGIN_LGOUT_CONFIRM_LOGIN = "csi.userLoginlgout.confirmLogin";
    public static final String CSI_USER_LOGIN_LGOUT_USERLOGIN = "csi.userLoginlgout.userLogin";

    //V3
    public static final String SCAN_TASK_OPERATION_V3 = "csi.scan.scanTaskOperation";

    //V3 新增
    public static final String SERVICE_CSI_SCAN_BACK_TASK = "csi.scan.backTask";

    //request type of  SERVICE_TYPE
    public static final int TYPE_SCANOPERATE = 0x100001;  //1048577
    public static final int TYPE_GET_CONFIG = 0x100004;   //1048580
    /**
     * Request-type codes fall in two hex bands, 0x1000xx and 0x3000xx. No two codes in this class
     * share a value, so a switch over them compiles and each value maps back to a single constant.
     */
    public static final int TYPE_GET_DEDUCT_ORDERLIST = 0x100008;
    public static final int TYPE_GET_DEDUCT_CONTENT = 0x100009;
    public static final int TYPE_GET_LAST_STEP = 0x100007;
    public static final int TYPE_RETURN = 0x100006;
    public static final int TYPE_GET_ORDERLIST = 0x100005;
    public static final int TYPE_GET_TOKEN = 0x100002;
    public static final int TYPE_GET_USERINFO = 0x100003;
    public static final int TYPE_ADD_TASK_INFO = 0x300002;
    public static final int TYPE_QUERY_USER_TASK_INFO = 0x300003;
    public static final int TYPE_PICTURE = 0x1000013;
    public static final int TYPE_VERIFY_PACKAGE_LIST = 0x100014;
    public static final int TYPE_GET_DEDUCT_PACAKGE_LIST = 0x100010;
    public static final int TYPE_CSI_USERLOGINLGOUT_CHECKLOGOUT = 0x300007;
    public static final int TYPE_CSI_USER_LOGIN_LGOUT_CONFIRM_LOGIN = 0x300008;
    public static final int Type_LOGIN_CHECK = 0x100013;
    public static final int Type_ORDERLIST = 0x100012;
    public static final int TYPE_LOGIN_CSI = 0x100021;   //1048609

    // V3 新增
    public static final int V3_SERVICE_SCAN_TASK_OPERATION = 0x300001;
    /**
     * The V3 codes share the 0x3000xx band with TYPE_ADD_TASK_INFO and its neighbours but do not
     * collide with them. V3 takes 0x300001 and 0x300004 to 0x300006; the others take 0x300002,
     * 0x300003, 0x300007 and 0x300008.
     */
    public static final int V3_PRINT_PACKAGE_BARCODE = 0x300004;
    public static final int V3_CSI_SCAN_BACK_TASK = 0x300005;
    public static final int V3_PRINT_SUB_PACKAGE_BARCODE = 0x300006;

    //Step action
    public static final String CANCEL_CHECK_TYPE = " CANCEL";
    /**
     * This value and CANCEL_CHECK_TYPE both begin with a space, so an exact string comparison
     * matches only input that carries that space. BUCKLE_TYPE has no leading space.
     */
    public static final String PACKAGELEVELCHANGED_TYPE = " PACKAGELEVELCHANGED";
    public static final String BUCKLE_TYPE = "BUCKLE";
    /**
     * Despite the field name, the value is the Chinese name of a font family, not a colour.
     */
    public static final String BLACK = "黑体";

    public static final int ORDERLIST = 0x100011;
    /**
     * A mutable process-wide counter that starts at zero. Any class can read or change it, and
     * nothing in this class resets it.
     */
    public static int barcodeNum = 0;

}
