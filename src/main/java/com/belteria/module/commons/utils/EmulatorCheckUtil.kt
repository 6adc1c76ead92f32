/*
 * Decides whether the app runs on an emulator by reading build values, system properties, hardware
 * features and shell output. readSysProperty is the entry point. It returns false early for
 * devices picked out by EmulatorUtils.checkIsPDA or a listed manufacturer, and returns true on the
 * first build or VM hit. It also records in noCheckResult whether every check ran without a
 * verdict. The private checkFeaturesBy helpers each wrap one value in a CheckResult coded with the
 * three RESULT constants.
 */
package com.belteria.module.commons.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.text.TextUtils
import java.util.Locale

object EmulatorCheckUtil {

    /**
     * These are the codes stored in CheckResult; the helpers below also write them as the literals
     * 0, 1 and 2, so these values must stay as they are.
     */
    const val RESULT_MAYBE_EMULATOR = 0
    const val RESULT_EMULATOR = 1
    const val RESULT_UNKNOWN = 2
    /**
     * True only when readSysProperty ran every check and found nothing; an early return or a
     * detected emulator leaves it false, so read it after that call.
     */
    var noCheckResult = false

    fun readSysProperty(context: Context?, callback: ((String) -> Unit)? = null): Boolean {
        // Reset first so that a value from an earlier call never survives an early return.
        noCheckResult = false
        val checkIsPDA = EmulatorUtils.checkIsPDA()
        if (checkIsPDA) {
            return false
        }
        // A listed manufacturer returns false here, before the build and hardware checks run.
        if(isPhoneBrand()){
            return false
        }
        //1.检测build信息
        if (EmulatorUtils.checkByBuild()) {
            return true;
        }
        //2.通过硬件属性检测
        if (context != null) {
            val distinguishVM = EmulatorUtils.distinguishVM(context)
            if (distinguishVM.isVm == true) {
                return true
            }
        }

        // Reached only when no check fired, marking that this false result comes from the full set
        // of checks rather than a skipped device.
        noCheckResult = true
        return false
    }

    private fun getUserAppNum(userApps: String?): Int {
        if (userApps == null || userApps.isEmpty()) {
            return 0
        }
        // Counts non-blank pieces: "package:a\npackage:b" splits into ["", "a\n", "b"], giving 2.
        val result: List<String>  = userApps.split("package:").filter { it.isNotBlank() }
        return result.size
    }

    fun getProperty(propName:String?): String? {
        // Empty output becomes null, so callers can handle missing and blank properties the same
        // way with ?:.
        var property = CommandUtil.getProperty(propName)
        return if(TextUtils.isEmpty(property)) null else property
    }

    private fun checkFeaturesByHardware():CheckResult {
        // A missing or empty ro.hardware gives code 0; otherwise the lowercased value must equal a
        // listed name exactly, so "VBOX86" gives 1 while "vbox86_p" gives 2.
        val hardware = getProperty("ro.hardware") ?: return CheckResult(0, null)

        when (hardware.lowercase(Locale.getDefault())) {
            "cancro", "vbox86", "nox", "ttvm",  "vbox", "intel", "android_x86" -> return CheckResult(1, hardware)
            else -> return CheckResult(2, hardware)
        }
    }

    private fun checkFeaturesByFlavor(): CheckResult {
        val flavor = getProperty("ro.build.flavor") ?: return CheckResult(0, null)
        val tempValue = flavor.lowercase(Locale.getDefault())
        // Unlike the hardware check, this check and the model, manufacturer, board and platform
        // checks match substrings of the lowercased value.
        val result = if (tempValue.contains("vbox") || tempValue.contains("sdk_gphone"))
            RESULT_EMULATOR
        else RESULT_UNKNOWN
        return CheckResult(result, flavor)
    }

    private fun checkFeaturesByModel(): CheckResult {
        val model = getProperty("ro.product.model") ?: return CheckResult(0, null)
        val tempValue = model.lowercase(Locale.getDefault())
        val result = if (tempValue.contains("google_sdk") ||
            tempValue.contains("emulator") ||
            tempValue.contains("android sdk built for x86"))
            RESULT_EMULATOR
        else RESULT_UNKNOWN
        return CheckResult(result, model)
    }

    private fun checkFeaturesByManufacturer(): CheckResult {
        val manufacturer = getProperty("ro.product.manufacturer") ?: return CheckResult(0, null)
        val tempValue = manufacturer.lowercase(Locale.getDefault())
        val result = if (tempValue.contains("genymotion") || tempValue.contains("netease")) RESULT_EMULATOR else RESULT_UNKNOWN
        return CheckResult(result, manufacturer)
    }

    private fun checkFeaturesByBoard(): CheckResult {
        val board = getProperty("ro.product.board") ?: return CheckResult(0, null)
        val tempValue = board.lowercase(Locale.getDefault())
        val result = if (tempValue.contains("android") || tempValue.contains("goldfish")) RESULT_EMULATOR else RESULT_UNKNOWN
        return CheckResult(result, board)
    }

    private fun checkFeaturesByPlatform(): CheckResult {
        val platform = getProperty("ro.board.platform") ?: return CheckResult(0, null)
        val tempValue = platform.lowercase(Locale.getDefault())
        val result = if (tempValue.contains("android")) RESULT_EMULATOR else RESULT_UNKNOWN
        return CheckResult(result, platform)
    }

    private fun checkFeaturesByBaseBand(): CheckResult {
        val baseBandVersion = getProperty("gsm.version.baseband") ?: return CheckResult(0, null)
        val result = if (baseBandVersion.contains("1.0.0.0")) RESULT_EMULATOR else RESULT_UNKNOWN
        return CheckResult(result, baseBandVersion)
    }

    fun getSensorNumber(context: Context):Int {
        // The as? cast gives null for an absent or mistyped service, and the count then falls back
        // to 0, as it does for a null sensor list.
        val sm = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        if (sm != null) {
            val sensorList = sm.getSensorList(Sensor.TYPE_ALL)
            if (sensorList != null) {
                return sensorList.size
            }
        }
        return 0
    }

    fun getUserAppNumber():Int {
        // The -3 flag limits pm output to third-party packages; null or empty output counts as 0.
        val userApps = CommandUtil.exec("pm list package -3")
        return getUserAppNum(userApps);
    }

    fun supportCamera(context: Context):Boolean {
        return  try {
            context.packageManager.hasSystemFeature("android.hardware.camera.any")
        } catch (e: Exception) {
            true
        }
    }

    fun supportCameraFlash(context: Context):Boolean {
        return context.packageManager.hasSystemFeature("android.hardware.camera.flash")
    }

    fun supportBluetooth(context: Context):Boolean {
        return context.packageManager.hasSystemFeature("android.hardware.bluetooth")
    }

    fun hasLightSensor(context: Context):Boolean {
        // This uses a plain as cast, unlike getSensorNumber, so a missing sensor service throws
        // here instead of returning false.
        val mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val lightSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)
        return lightSensor != null
    }

    private fun checkFeaturesByCgroup(): CheckResult {
        // Null shell output gives the maybe code; any output, even empty, is kept with the unknown
        // code.
        val deviceInfo = CommandUtil.exec("cat /proc/self/cgroup") ?: return CheckResult(RESULT_MAYBE_EMULATOR, null)
        return CheckResult(RESULT_UNKNOWN, deviceInfo)
    }

    private fun isPhoneBrand():Boolean {
        val manufacturer = Build.MANUFACTURER
        // Each name is matched case-insensitively anywhere in Build.MANUFACTURER, so "Xiaomi Inc"
        // also matches.
        return  (manufacturer.contains("samsung",true) ||
                manufacturer.contains("vivo",true) ||
                manufacturer.contains("unicomvsens",true) ||
                manufacturer.contains("oppo", true) ||
                manufacturer.contains("huawei",true) ||
                manufacturer.contains("meizu",true) ||
                manufacturer.contains("realme",true) ||
                manufacturer.contains("xiaomi",true) ||
                manufacturer.contains("oneplus",true)||
                manufacturer.contains("honor",true)||
                manufacturer.contains("motorola",true)||
                manufacturer.contains("smartisan",true))
    }

    private fun isRealHardware():Boolean {
        val hardware = Build.HARDWARE
        // The prefix match is case-sensitive, so "qcom" matches but "QCOM" does not.
        return hardware.startsWith("mt") || hardware.startsWith("qcom") || hardware.startsWith("sun")
    }


}
