/*
 * Probes the device for traces of known Android emulators, and separately flags handheld
 * scanner-class devices from Build values. Each emulator has a path array, checked through
 * FileUtil.checkPath, and usually a package array, checked through the PackageManager. isMark and
 * isAppPackage turn these checks into strings of '1' and '0' flags joined by '-'. distinguishVM
 * runs every probe, then wraps the first one whose flags contain a '1', in a fixed order, into an
 * EmulatorInfo together with its label. checkByBuild, droid4xBuildCheck and checkIsPDA work only
 * from Build fields and system properties and share no state with the path probes.
 */
package com.belteria.module.commons.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build

object EmulatorUtils {
    /**
     * Evaluated once, when the object is first accessed, because FileUtil.getSdCardPath runs
     * during object initialisation; the last entry is an absolute path used as it stands.
     */
    private val bsAppName = arrayOf(
        FileUtil.getSdCardPath("Android/data/com.bluestacks.home"),
        FileUtil.getSdCardPath("Android") + "/data/com.bluestacks.settings",
        FileUtil.getSdCardPath("windows/BstSharedFolder"),
        "/data/app-lib/com.bluestacks.settings"
    )
    /**
     * Names here must equal an installed package name exactly; isAppPackage does no prefix or case
     * matching.
     */
    private val bsAppPackage = arrayOf(
        "com.bluestacks.appmart",
        "com.bluestacks.settings"
    )
    private val mmAppName = arrayOf(
        "/data/data/com.mumu.launcher",
        "/data/data/com.mumu.store",
        "/data/data/com.netease.mumu.cloner",
        "/data/dalvik-cache/profiles/com.mumu.launcher",
        "/data/dalvik-cache/profiles/com.mumu.store"
    )
    private val mmAppPackage = arrayOf(
        "com.mumu.store",
        "com.mumu.launcher",
        "com.mumu.audio"
    )
    private val xyAppName = arrayOf(
        "/data/data/com.microvirt.launcher",
        "/data/data/com.microvirt.download",
        "/data/data/com.microvirt.guide",
        "/data/data/com.microvirt.installer",
        "/data/data/com.microvirt.market",
        "/data/data/com.microvirt.memuime"
    )
    private val xyAppPackage = arrayOf(
        "com.microvirt.launcher", "com.microvirt.download", "com.microvirt.guide",
        "com.microvirt.installer", "com.microvirt.market", "com.microvirt.memuime"
    )
    private val ttAppName = arrayOf(
        "/data/data/com.tiantian.ime",
        "/system/priv-app/TianTianLauncher/TianTianLauncher.apk",
        "/init.ttVM_x86.rc",
        "/ueventd.ttVM_x86.rc",
        "/fstab.ttVM_x86",
        "/system/bin/ttVM-prop"
    )
    private val ttAppPackage = arrayOf(
        "com.tiantian.ime"
    )
    private val ldAppName = arrayOf(
        "/sdcard/ldAppStore",
        "/system/priv-app/ldAppStore/ldAppStore.apk",
        "/system/app/ldAppStore/ldAppStore.apk",
        "/lib/libldutils.so",
        "/lib/hw/gps.ld.so"
    )
    private val ldAppPackage = arrayOf(
        "com.android.flysilkworm",
        "com.yqw.llfz.ld"
    )
    private val ysAppName = arrayOf(
        "/storage/emulated/legacy/BigNoxHD",
        "/lib/libnoxd.so",
        "/lib/libnoxspeedup.so",
        "/data/property/persist.nox.androidid",
        "/data/property/persist.nox.board",
        "system/app/Helper/NoxHelp_zh.apk",
        "/data/dalvik-cache/profiles/com.bignox.app.store.hd"
    )
    private val ysAppPackage = arrayOf(
        "com.bignox.google.installer",
        "com.bignox.app.store.hd"
    )
    private val geAppName = arrayOf(
        "/data/data/com.google.android.launcher.layouts.genymotion",
        "/system/app/GenymotionLayout/GenymotionLayout.apk",
        "/dev/socket/baseband_genyd",
        "system/bin/genymotion-vbox-sf"
    )
    private val geAppPackage = arrayOf(
        "com.genymotion.superuser",
        "com.genymotion.genyd",
        "com.genymotion.systempatcher"
    )
    private val itoolsAppName = arrayOf(
        "/data/data/cn.itools.vm.launcher",
        "/data/data/cn.itools.avdmarket",
        "/data/data/cn.itools.vm.proxy"
    )
    private val itoolsAppPackage = arrayOf(
        "cn.itools.vm.launcher",
        "Emulator",
        "cn.itools.vm.proxy"
    )
    private val lbAppName = arrayOf(
        "/ldsboxshare",
        "/init.ludashi.rc",
        "/init.ludashi.sh"
    )
    private val w1AppName = arrayOf(
        "/mnt/prebundledapps/downloads/51service.apk",
        FileUtil.getSdCardPath("") + ".51service"
    )
    private val hmwAppName = arrayOf(
        "/system/bin/droid4x",
        "/system/bin/droid4x-prop",
        "/system/lib/libdroid4x.so",
        "/system/etc/init.droid4x.sh"
    )
    private val hmwAppPackage = arrayOf(
        "com.haimawan.push",
        "com.haima.helpcenter",
        "me.haima.androidassist"
    )
    private val asAppName = arrayOf(
        "/sys/module/goldfish_audio",
        "/sys/module/goldfish_sync"
    )
    /**
     * Public label put into the EmulatorInfo when none of the probes yields a '1'.
     */
    const val NO_CHECKED = "NO_CHECKED"
    /**
     * Genymotion模拟器
     */
    private const val STRING_TYPE_GENY = "Genymontion模拟器"
    /**
     * 天天模拟器  应用、包名
     */
    private const val STRING_TYPE_TIANTIAN = "天天模拟器"
    /**
     * 逍遥模拟器  应用、包名
     */
    private const val STRING_TYPE_XIAOYAO = "逍遥模拟器"
    /**
     * 蓝叠模拟器  应用、包名
     */
    private const val STRING_TYPE_BLUESTACKS = "蓝叠模拟器"
    /**
     * MUMU模拟器 应用、包名
     */
    private const val STRING_TYPE_MUMU = "MUMU模拟器"
    /**
     * 51模拟器  应用
     */
    private const val STRING_TYPE_51 = "51模拟器"
    /**
     * 雷电模拟器  应用、包名
     */
    private const val STRING_TYPE_LEIDIAN = "雷电模拟器"
    /**
     * ITools模拟器  应用、包名
     */
    private const val STRING_TYPE_ITOOLS = "itools模拟器"
    /**
     * 夜神模拟器  应用、包名
     */
    private const val STRING_TYPE_YESHEN = "夜神模拟器"
    /**
     * 海马玩模拟器  应用、包名
     */
    private const val STRING_TYPE_DROD4X = "海马玩模拟器"
    /**
     * AndroidStudio原生模拟器  应用
     */
    private const val STRING_TYPE_AS = "AndroidStudio原生模拟器"
    private const val STRING_TYPE_LDS = "LDSBOX"

    /**
     * Returns one character per path, in array order: '1' where FileUtil.checkPath answers "1",
     * otherwise '0'. With mmAppName's five paths and only the second present, the result is
     * "01000". An empty array gives an empty string.
     */
    private fun isMark(appName: Array<String>): String {
        val sb = StringBuilder()
        for (result in appName) {
            if (FileUtil.checkPath(result) == "1") {
                sb.append("1")
                continue
            }
            sb.append("0")
        }
        return sb.toString()
    }

    /**
     * 通过Build.xxx方式检测已知模拟器
     */
    fun checkByBuild(): Boolean {
        // Only the hmwAppName emulator has a Build-field check, so this result always equals
        // droid4xBuildCheck().
        val isDroid4x=droid4xBuildCheck()
        if (isDroid4x)return true
        return false
    }

    /**
     * 判断是否是PDA设备
     */
    fun checkIsPDA(): Boolean {
        // Tests run top to bottom and return on the first hit. Each is a case-insensitive
        // substring match, so differences in letter case between vendors' Build values do not
        // matter.
        if (Build.MANUFACTURER.contains("idata", true)) return true
        if (Build.MANUFACTURER.contains("alps", true)) return true
        if (Build.MANUFACTURER.contains("IOT_Device", true)) return true
        if (Build.MANUFACTURER.contains("doublebird", true)) return true
        if (Build.MANUFACTURER.contains("qualcomm", true)) return true
        if (Build.MANUFACTURER.contains("kaicom", true)) return true
        if (Build.MANUFACTURER.contains("bld", true)) return true
        if (Build.MANUFACTURER.contains("allwinner", true)) return true
        if (Build.MANUFACTURER.contains("wtk", true)) return true
        if (Build.MANUFACTURER.contains("microsoft", true)) return true
        if (Build.MANUFACTURER.contains("ds-mdt201", true)) return true
        if (Build.MANUFACTURER.contains("jushuitan", true)) return true
        if (Build.MANUFACTURER.contains("basewin", true)) return true
        if (Build.MANUFACTURER.contains("sunmi", true)) return true
        if (Build.MANUFACTURER.contains("cruise", true)) return true
        if (Build.MANUFACTURER.contains("newland", true)) return true
        if (Build.MANUFACTURER.contains("seuic", true)) return true
        if (Build.MANUFACTURER.contains("autoid", true)) return true
        // Here the model is tested, not the manufacturer.
        if (Build.MODEL.contains("c5000l", true)) return true
        if (Build.MANUFACTURER.contains("iwrist", true)) return true
        if (Build.MANUFACTURER.contains("ubx", true)) return true
        if (Build.MANUFACTURER.contains("zebra", true)) return true
        if (Build.MANUFACTURER.contains("urovo", true)) return true
        // Reads the manufacturer system property in addition to Build.MANUFACTURER. A null from
        // getProperty makes the comparison with true false, so the check falls through.
        if (EmulatorCheckUtil.getProperty("ro.product.manufacturer")
                ?.contains("urovo", true) == true
        ) return true
        if (Build.MANUFACTURER.contains("supoin", true)) return true
        if (Build.MANUFACTURER.contains("mobydata", true)) return true
        // Here the brand is tested, not the manufacturer.
        if (Build.BRAND.contains("logicscan", true)) return true
        if (Build.MANUFACTURER.contains("kozen", true)) return true
        if (Build.MANUFACTURER.contains("hyco", true)) return true
        if (Build.MANUFACTURER.contains("honeywell", true)) return true
        if (Build.MANUFACTURER.contains("janam", true)) return true
        if (Build.MANUFACTURER.contains("hc600s", true)) return true
        // Any model name that contains "pda", in any case, counts.
        if (Build.MODEL.contains("pda", true)) return true
        if (Build.MODEL.contains("edubdub", true)) return true
        return false
    }

    /**
     * 海马玩模拟器 build检测
     */
    fun droid4xBuildCheck():Boolean{
        // PRODUCT and MANUFACTURER use case-sensitive startsWith, while FINGERPRINT, HARDWARE and
        // MODEL use case-insensitive contains; any single hit returns true.
        if (Build.PRODUCT.startsWith("droid4x") || Build.MANUFACTURER.startsWith("Droid4X") ||Build.FINGERPRINT.contains("droid4x", true)
            || Build.HARDWARE.contains("droid4x", true) ||Build.MODEL.contains("Droid4X", true)) return true
        return false
    }

    /**
     * Builds the path flags of asAppName, then appends "-1" or "-0" for the sensor test and again
     * for the hardware test. With neither path present, a Goldfish-prefixed sensor string and
     * other hardware, the result is "00-1-0". distinguishVM counts that as a hit because it
     * contains a '1'.
     */
    private fun isAS(context: Context): String {
        var count = isMark(asAppName)
        // getSensorName joins the names with no separator, so this case-sensitive prefix test
        // effectively looks only at the first sensor's name.
        count += if (getSensorName(context).startsWith("Goldfish")) {
            "-1"
        } else {
            "-0"
        }
        count += if (Build.HARDWARE == "ranchu") {
            "-1"
        } else {
            "-0"
        }
        return count
    }

    /**
     * 获取传感器name
     */
    private fun getSensorName(context: Context): String {
        // Returns an empty string when the service is not a SensorManager or the list is null or
        // empty. Otherwise it returns every sensor name concatenated in list order.
        val sensorList: List<Sensor>?
        val sb = StringBuilder()
        val sm: Any? = context.getSystemService(Context.SENSOR_SERVICE)
        // The else branch returns early, so sensorList is only ever assigned from a real
        // SensorManager.
        sensorList = if (sm is SensorManager) sm.getSensorList(Sensor.TYPE_ALL) else return sb.toString()
        if (sensorList == null || sensorList.isEmpty()) return sb.toString()
        for (s in sensorList) sb.append(s.name)
        return sb.toString()
    }

    /**
     * Each probe joins its path flags and package flags with '-'. For example, the result is
     * "00100-0" when only the third ldAppName path exists and no ldAppPackage entry is installed.
     */
    private fun isLeiDian(context: Context) = isMark(ldAppName) + "-" + isAppPackage(context, ldAppPackage)
    private fun isDroid4x(context: Context) = isMark(hmwAppName) + "-" + isAppPackage(context, hmwAppPackage)
    private fun isTianTian(context: Context) = isMark(ttAppName) + "-" + isAppPackage(context, ttAppPackage)
    private fun isITools(context: Context) = isMark(itoolsAppName) + "-" + isAppPackage(context, itoolsAppPackage)
    private fun isGenymotion(context: Context) = isMark(geAppName) + "-" + isAppPackage(context, geAppPackage)
    private fun isMuMu(context: Context) = isMark(mmAppName) + "-" + isAppPackage(context, mmAppPackage)
    /**
     * There is no package array for this probe, so the result holds only path flags, two
     * characters for w1AppName.
     */
    private fun is51(): String = isMark(w1AppName)
    private fun isXiaoYao(context: Context) = isMark(xyAppName) + "-" + isAppPackage(context, xyAppPackage)
    private fun isNox(context: Context) = isMark(ysAppName) + "-" + isAppPackage(context, ysAppPackage)
    private fun isBlueStacks(context: Context): String {
        return isMark(bsAppName) + "-" + isAppPackage(context, bsAppPackage)
    }


    /**
     * 判断通过包名获取信息获得的应用是否安装
     */
    fun isAppPackage(context: Context, app: Array<String>): String {
        // The result is a run of '1's, one per match, or a single '0' when nothing matched. With
        // both bsAppPackage names installed it is "11".
        val packageManager = context.packageManager
        val flag = PackageManager.GET_UNINSTALLED_PACKAGES
        val sb = StringBuilder()
        // GET_UNINSTALLED_PACKAGES also lists packages that were removed but kept their data. The
        // nested loop appends a '1' for each listed package equal to any entry of app.
        val pInfo = packageManager.getInstalledPackages(flag)
        for (info in pInfo) {
            val pn = info.packageName
            for (aPP in app) if (aPP == pn) {
                sb.append("1")
            }
        }

        // 有些应用存在，但是在安装应用集合中找不到该应用的信息，这就需要在通过包名获取该应用的信息，如果获取到了，说明应用存在
        if (!sb.toString().contains("1")) {
            var packageInfo: PackageInfo? = null
            for (ainPP in app) {
                try {
                    // getPackageInfo throws for an unknown name. Each name found here adds its own
                    // '1', so two found names give "11".
                    packageInfo = packageManager.getPackageInfo(ainPP, flag)
                    if (packageInfo != null) {
                        sb.append("1")
                    }
                } catch (ex: Exception) {
                    // 未安装该包名，继续检查下一个
                }
            }
        }
        // Guarantees a non-empty result, so a caller always gets at least "0".
        if (!sb.toString().contains("1")) {
            sb.append("0")
        }
        return sb.toString()
    }

    /**
     * 通过返回值是否包含1表示是否是模拟器
     */
    fun distinguishVM(context: Context): EmulatorInfo {
        // Every probe runs before any decision, so all file and package lookups happen even when
        // an early probe has already matched.
        val xiaoyaoInfo = isXiaoYao(context)
        val nox = isNox(context)
        val blueStacksInfo = isBlueStacks(context)
        val x51 = is51()
        val muMuInfo = isMuMu(context)
        val geInfo = isGenymotion(context)
        val leidian = isITools(context)
        val tiantian = isTianTian(context)
        val droid4x = isDroid4x(context)
        val leiDian = isLeiDian(context)
        val androidStudio = isAS(context)
        // The first probe in this order whose flags contain '1' wins, so a device with traces of
        // several emulators gets the earliest label. That probe's flag string is passed as the
        // third argument.
        return if (xiaoyaoInfo.contains("1")) {
            EmulatorInfo(true, STRING_TYPE_XIAOYAO, xiaoyaoInfo)
        } else if (nox.contains("1")) {
            EmulatorInfo(true, STRING_TYPE_YESHEN, nox)
        } else if (blueStacksInfo.contains("1")) {
            EmulatorInfo(true, STRING_TYPE_BLUESTACKS, blueStacksInfo)
        } else if (x51.contains("1")) {
            EmulatorInfo(true, STRING_TYPE_51, x51)
        } else if (muMuInfo.contains("1")) {
            EmulatorInfo(true, STRING_TYPE_MUMU, muMuInfo)
        } else if (geInfo.contains("1")) {
            EmulatorInfo(true, STRING_TYPE_GENY, geInfo)
        } else if (leidian.contains("1")) {
            // The value named leidian comes from isITools, so a hit here is labelled
            // STRING_TYPE_ITOOLS.
            EmulatorInfo(true, STRING_TYPE_ITOOLS, leidian)
        } else if (tiantian.contains("1")) {
            EmulatorInfo(true, STRING_TYPE_TIANTIAN, tiantian)
        } else if (droid4x.contains("1")) {
            EmulatorInfo(true, STRING_TYPE_DROD4X, droid4x)
        } else if (leiDian.contains("1")) {
            EmulatorInfo(true, STRING_TYPE_LEIDIAN, leiDian)
        } else if (androidStudio.contains("1")) {
            EmulatorInfo(true, STRING_TYPE_AS, androidStudio)
        } else {
            // This two-argument form is used only when no probe produced a '1'.
            EmulatorInfo(false, NO_CHECKED)
        }
    }

}
