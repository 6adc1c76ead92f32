/*
 * Collects device and app identity values: generated ids that are written with putSpValue and read
 * back with getSpValue on later calls, plus app version, locale, memory and CPU figures, and an
 * emulator flag kept as "Y" or "N". getUniqueDeviceId keeps its result in the volatile udid field,
 * which is filled either from the UNIQUE_ID_FILE store or by saveUdid, so cached calls in one
 * process agree. dispatchTouchEvent is meant to be called from an Activity's own
 * dispatchTouchEvent, so that a tap outside the focused EditText hides the keyboard.
 * saveDeviceDetectInfo builds a multi-line text report and hands it to DataService.deviceService.
 */
package com.belteria.module.commons.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.belteria.module.commons.core.CommonApplication
import com.belteria.module.commons.core.DataService
import java.io.File
import java.nio.charset.Charset
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

//设备工具类
object DeviceUtil {
    /**
     * Store name that getUniqueDeviceId and saveUdid pass to getSpValue and putSpValue for the
     * KEY_UDID entry.
     */
    const val UNIQUE_ID_FILE = "UniqueIdFile"
    /**
     * Volatile so that the unlocked null checks in getUniqueDeviceId see a value written by
     * another thread in saveUdid or inside the synchronized block.
     */
    @Volatile
    private var udid: String? = null

    //手机设备唯一编号
    @JvmStatic
    fun getDeviceUUID(context: Context): String {
        val keyDeviceUUID = "device_uuid"
        var sequence: String = getSpValue(context = context, key = keyDeviceUUID, defaultVal = "")
        // An empty value means nothing is stored yet, so a new id is generated and stored, and
        // later calls return that same string instead of a new one.
        if (sequence.isEmpty()) {
            sequence = getNewUUID(context)
            putSpValue(context = context, key = keyDeviceUUID, value = sequence)
        }
        return sequence
    }

    private fun getNewUUID(context: Context) :String{
        var androidId: String? = null;
        // Above API 28 the id comes from Settings.Secure.ANDROID_ID; on 28 and below it comes from
        // TelephonyManager.deviceId, and any exception there, such as a SecurityException, is
        // swallowed and leaves androidId null.
        if (Build.VERSION.SDK_INT  > 28) {
            androidId = Settings.Secure.getString(context.contentResolver,
                Settings.Secure.ANDROID_ID)
        }else{
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            try {
                androidId = tm.deviceId
            } catch (e: Exception) {
            }
        }
        // When neither source gives a value, a random UUID is used as input, so the result cannot
        // be derived again once the stored copy is gone.
        if (androidId.isNullOrEmpty()) {
            androidId = UUID.randomUUID().toString()
        }
        // nameUUIDFromBytes builds a name-based (MD5) UUID, so one input string always gives the
        // same 36-character output.
        return  UUID.nameUUIDFromBytes(androidId.toByteArray(Charset.forName("UTF-8"))).toString()
    }

    //当前应用的uid
    fun getApplicationInfoUid(context: Context): Int {
        // getApplicationInfo throws NameNotFoundException, and it is not caught here.
        return context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).uid
    }

    //设备序列号，首次获取后缓存
    fun getDeviceIMEI(context: Context): String? {
        val keyDeviceIMEI = "device_imei"
        val deviceIMEI: String = getSpValue(context = context, key = keyDeviceIMEI, defaultVal = "")
        var sequence: String? = deviceIMEI
        // If providerDeviceIMEI gives null or an empty string, that is what gets stored and
        // returned, and any later call that reads back an empty value runs the lookup again.
        if (deviceIMEI.isEmpty()) {
            sequence = providerDeviceIMEI()
            putSpValue(context = context, key = keyDeviceIMEI, value = sequence)
        }
        return sequence
    }

    fun  providerDeviceIMEI():String? {
        var sequence: String? = null
        try {
            // SystemProperties is reached by reflection; because get(String) is static, the
            // receiver given to invoke is ignored, and any failure or non-String result leaves
            // null.
            val clazz = Class.forName("android.os.SystemProperties")
            val get = clazz.getMethod("get", String::class.java)
            sequence = get.invoke(clazz, "ro.serialno") as? String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sequence
    }

    //获取手机剩余内存(单位：M)
    fun getDeviceUsableMemory(context: Context): Int {
        // If the ActivityManager cast gives null, mi keeps its default availMem of 0 and the
        // method returns 0; otherwise bytes are divided by 1024*1024, so 3,221,225,472 bytes gives
        // 3072.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val mi = ActivityManager.MemoryInfo()
        am?.getMemoryInfo(mi)
        // 返回当前系统的可用内存
        return (mi.availMem / (1024 * 1024)).toInt()
    }

    /**
     * 获取cpu个数
     *
     */
    fun getNumCores(): Int {
        return try {
            val dir = File("/sys/devices/system/cpu/")
            // The pattern needs "cpu" plus exactly one digit, so cpu0 to cpu9 match but cpu10 and
            // cpufreq do not, which caps the count at 10; a null listing or any exception gives 1.
            val files = dir.listFiles { pathname -> Pattern.matches("cpu[0-9]", pathname.getName()) }
            files?.size ?: 1
        } catch (e: Exception) {
            1
        }
    }

    /**
     * 返回当前程序的最大可用内存(单位：KB)
     */
    fun getMaxMemory(): Long {
        // maxMemory is the heap limit in bytes, so 268,435,456 bytes returns 262,144.
        return Runtime.getRuntime().maxMemory() / 1024
    }

    fun getIMEI(context: Context): String {
        return try {
            val mTelephonyMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val imei = mTelephonyMgr?.deviceId
            // A null or empty id, a string of fifteen zeros, or an exception (caught below) all
            // give "0", so callers never receive an empty string.
            if (imei.isNullOrEmpty() || imei == "000000000000000") "0" else imei
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
    }
    //获取本地语言简写
    fun getLanguage(): String {
        // Gives the default locale's language code, for example "zh" for zh_CN.
        val country = Locale.getDefault().language
        return if (TextUtils.isEmpty(country)) "" else country
    }
    //获取国家简写
    fun getCountry(): String {
        // Gives the region code, for example "CN" for zh_CN; a locale with no region gives an
        // empty string.
        val country = Locale.getDefault().country
        return if (TextUtils.isEmpty(country)) "" else country
    }
    //android系统的版本号
    fun getSDKVersion(): Int {
        return Build.VERSION.SDK_INT
    }

    @JvmStatic
    fun getVersionName(context: Context): String {
        val packageManager = context.packageManager
        return try {
            val packInfo = packageManager.getPackageInfo(context.packageName, 0)
            // A null versionName maps to an empty string, while a missing package gives "0.0.0".
            packInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "0.0.0"
        }
    }

    @JvmStatic
    fun getVersionCode(context: Context): String {
        val packageManager = context.packageManager
        return try {
            val packInfo = packageManager.getPackageInfo(context.packageName, 0)
            // longVersionCode exists from API 28 on; older releases read the int versionCode. The
            // NameNotFoundException fallback is "0.0.0" even though normal results are plain
            // integers.
            if (Build.VERSION.SDK_INT >= 28) {
                packInfo.longVersionCode.toString()
            }else{
                packInfo.versionCode.toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "0.0.0"
        }
    }

    //点击空白处隐藏键盘
    @JvmStatic
    fun dispatchTouchEvent(activity: Activity, ev: MotionEvent): Boolean {
        // Only ACTION_DOWN runs the check, so each tap hides the keyboard once rather than on
        // every move event.
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            val v = activity.currentFocus
            if (v is EditText) {
                if (isShouldHideInput(v, ev)) {
                    try {
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        imm?.hideSoftInputFromWindow(v.getWindowToken(), 0)
                    } catch (e: Exception) {
                    }
                    // Focus is cleared only when the field has text; an empty field keeps its
                    // focus while the keyboard is hidden.
                    val currentFocus = !v.text.isNullOrEmpty()
                    if (currentFocus) {
                        v.clearFocus()
                    }
                }
            }
            // This call matches what Activity.dispatchTouchEvent does on ACTION_DOWN, since this
            // method takes over that path.
            activity.onUserInteraction()
        }
        // 必不可少，否则所有组件都不会有TouchEvent了
        if (activity.window.superDispatchTouchEvent(ev)) {
            return true
        }
        // When no view consumed the event, the Activity's onTouchEvent gets it, as in the default
        // dispatch.
        return activity.onTouchEvent(ev)
    }

    /**
     * Builds the field's box from its position in the window and its size, using strict
     * comparisons. For a field at (100, 200) sized 300x50, a touch at (150, 220) keeps the
     * keyboard, while (150, 300), or a touch exactly on the edge at x=100, hides it.
     */
    private fun isShouldHideInput(v: EditText, event: MotionEvent): Boolean {
        val leftTop = intArrayOf(0, 0)
        v.getLocationInWindow(leftTop)
        val left = leftTop[0]
        val top = leftTop[1]
        val bottom = top + v.height
        val right = left + v.width
        return !(event!!.x > left && event.x < right && event.y > top && event.y < bottom)
    }

    /**
     * 获取udid
     *
     * @param prefix 前缀
     * @param useCache 是否使用缓存
     * @return udid
     */
    @JvmStatic
    fun getUniqueDeviceId(prefix: String, useCache: Boolean): String {
        // With useCache false, a fresh id is computed and saveUdid overwrites both the stored
        // entry and the udid field.
        if (!useCache) {
            return getUniqueDeviceIdReal( prefix) ?: ""
        }
        // Double-checked locking: the outer check skips the lock once udid is set, and the inner
        // check covers a thread that filled it while this one was waiting.
        if (null == udid) {
            synchronized(DeviceUtil::class) {
                if (null == udid) {
                    val id: String = getSpValue(
                        UNIQUE_ID_FILE,
                        key = "KEY_UDID",
                        defaultVal = ""
                    )
                    // A stored id is adopted as is; otherwise one is computed and saved while the
                    // lock is still held, which also sets udid.
                    if (id.isNotEmpty()) {
                        udid = id
                    } else {
                        return getUniqueDeviceIdReal(prefix) ?: ""
                    }
                }
            }
            return udid ?: ""
        }
        return udid ?: ""
    }

    /**
     * Suffix "2" marks an id hashed from ANDROID_ID and "9" marks a random one, so prefix "A"
     * gives "A2" or "A9" followed by 32 hex digits.
     */
    fun getUniqueDeviceIdReal(prefix: String): String? {
        try {
            val androidId = getAndroidID()
            if (!TextUtils.isEmpty(androidId)) {
                return saveUdid(prefix + "2", androidId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return saveUdid(prefix + "9", "")
    }

    /**
     * udid算法
     *
     * @param prefix 前缀
     * @param id     id
     * @return udid
     */
    private fun getUdid(prefix: String, id: String): String {
        // Removing the dashes leaves 32 hex characters. The non-empty branch is repeatable for a
        // given id; the empty branch is random on every call.
        return if (id.isEmpty()) {
            prefix + UUID.randomUUID().toString().replace("-", "")
        } else {
            prefix + UUID.nameUUIDFromBytes(id.toByteArray()).toString()
                .replace("-", "")
        }
    }

    /**
     * 保存udid
     *
     * @param prefix 前缀
     * @param id     id
     * @return udid
     */
    private fun saveUdid(prefix: String, id: String): String? {
        // The field is set before the write, so this process returns the same id whatever the
        // store does.
        udid = getUdid(prefix, id)
        putSpValue(UNIQUE_ID_FILE, key = "KEY_UDID", value = udid)
        return udid
    }

    /**
     * Android ID
     *
     * @return androidID
     */
    fun getAndroidID(): String {
        val androidId = Settings.Secure.getString(
            CommonApplication.mApp.getContentResolver(),
            Settings.Secure.ANDROID_ID
        )
        // That one value and a null result are both returned as empty, which sends
        // getUniqueDeviceIdReal to its random branch.
        return if ("9774d56d682e549c" == androidId) {
            ""
        } else androidId ?: ""
    }

    /**
     * 通过系统属性判断是否为模拟器
     */
    @JvmStatic
    fun isEmulator(): Boolean {
        return EmulatorCheckUtil.readSysProperty(CommonApplication.mApp)
    }
    @JvmStatic
    fun saveSimulator() {
        val configFileName = "DeviceConfig"
        val KEY_ISSIMULATOR = "isEmulator"
        var simulatorContent: String = getSpValue(
            configFileName,
            CommonApplication.mApp,
            KEY_ISSIMULATOR,
            ""
        )
        var isSimulator = false
        // The emulator check runs only when nothing is stored under isEmulator in DeviceConfig, so
        // the first result is kept from then on.
        if (TextUtils.isEmpty(simulatorContent)) {
            isSimulator = isEmulator()
            simulatorContent = if (isSimulator) "Y" else "N"
            putSpValue(
                configFileName,
                CommonApplication.mApp,
                KEY_ISSIMULATOR,
                simulatorContent,
                false
            )
        }
    }
    /**
     * 获取是否是模拟器
     *
     * @return true 为模拟器，false ，不是模拟器
     */
    @JvmStatic
    fun getSimulator(): Boolean {
        val configFileName = "DeviceConfig"
        val keyIsSimulator = "isEmulator"
        var context = CommonApplication.mApp
        var isSimulator = false
        // Shares its store with saveSimulator. On first use it runs isEmulator and stores "Y" or
        // "N"; afterwards any stored value other than "Y" counts as false.
        var simulatorContent: String =
            getSpValue(configFileName, context, keyIsSimulator, "")
        if (TextUtils.isEmpty(simulatorContent)) {
            isSimulator = isEmulator()
            simulatorContent = if (isSimulator) "Y" else "N"
            putSpValue(
                configFileName,
                CommonApplication.mApp,
                keyIsSimulator,
                simulatorContent,
                false
            )
        } else {
            isSimulator = "Y" == simulatorContent
        }
        return isSimulator
    }

    //保存设备所有信息
    @JvmStatic
    fun saveDeviceDetectInfo(context: Context){
        // One try covers the whole report, so an exception partway through skips the rest;
        // deviceName may then be set while deviceDetailInfos keeps its old value.
        try {
            var deviceInfo = "";
            val emulatorInfo = EmulatorUtils.distinguishVM(context)
            DataService.deviceService.deviceName = emulatorInfo.name
            deviceInfo +=  "name:" + emulatorInfo.name + ",tag:" + emulatorInfo.tag1 + "\n"
            // SUPPORTED_ABIS exists from API 21 and lists every ABI; older releases have only
            // CPU_ABI and CPU_ABI2.
            val abi = if (Build.VERSION.SDK_INT >= 21) {
                val supportedABIS = Build.SUPPORTED_ABIS
                StringUtil.listToString(supportedABIS.toList(), ",")
            } else {
                Build.CPU_ABI + "," + Build.CPU_ABI2
            }
            var board: String? = EmulatorCheckUtil.getProperty("ro.product.board")
            if (board == null) {
                board = Build.BOARD
            }
            // Calling getSimulator here may run the emulator check and store the flag as a side
            // effect.
            deviceInfo += "是否是模拟器：" + getSimulator() + "\n" +
            "设备版本：" + Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT + "\n" +
            "serial:" + Build.SERIAL + "\n" + //Serial
            "user:" + Build.USER + "\n" + //user
            "bootloader:" + Build.BOOTLOADER + "\n" + //bootloader
            "fingerprint:" + Build.FINGERPRINT + "\n" + //指纹
            "product:" + Build.PRODUCT + "\n" + //product
            "device:" + Build.DEVICE + "\n" + //device
            "abi:" + abi + "\n" + //abi
            "hardware:" + EmulatorCheckUtil.getProperty("ro.hardware") //hardware
            // Each following line has the form "label:value". A null property result is appended
            // as the text "null".
            val mBuild = StringBuilder()
            mBuild.append(deviceInfo + "\n")
            mBuild.append("flavor:").append(EmulatorCheckUtil.getProperty("ro.build.flavor")).append("\n") //flavor
            mBuild.append("model:").append(EmulatorCheckUtil.getProperty("ro.product.model")).append("\n") //model
            mBuild.append("manufacturer:").append(EmulatorCheckUtil.getProperty("ro.product.manufacturer")).append("\n") //manufacturer
            mBuild.append("Build.MANUFACTURER:").append(Build.MANUFACTURER).append("\n") //Build.MANUFACTURER
            mBuild.append("board:").append(board).append("\n") //board
            mBuild.append("brand:").append(Build.BRAND).append("\n") //brand
            mBuild.append("platform:").append(EmulatorCheckUtil.getProperty("ro.board.platform")).append("\n") //platform
            mBuild.append("baseband:").append(EmulatorCheckUtil.getProperty("gsm.version.baseband")).append("\n") //baseband
            mBuild.append("传感器数量:").append(EmulatorCheckUtil.getSensorNumber(context)).append("\n")
            mBuild.append("已安装第三方应用数量:").append(EmulatorCheckUtil.getUserAppNumber()).append("\n")
            mBuild.append("是否支持闪光灯:").append(EmulatorCheckUtil.supportCameraFlash(context)).append("\n")
            mBuild.append("是否支持相机：").append(EmulatorCheckUtil.supportCamera(context)).append("\n")
            mBuild.append("是否支持蓝牙：").append(EmulatorCheckUtil.supportBluetooth(context)).append("\n")
            mBuild.append("是否有光传感器：").append(EmulatorCheckUtil.hasLightSensor(context)).append("\n")
            deviceInfo = mBuild.toString()
            DataService.deviceService.deviceDetailInfos = deviceInfo
        }catch (e: Exception){}
    }
}
