/*
 * Mutable holder of screen, app, locale and device-identity values. The defaults hold until
 * DataServiceCompat and LanguageCompat overwrite some of them at startup.
 */
package com.belteria.module.commons.core

import java.util.Locale

/**
 * The defaults agree with each other: "en_US" is the languageParam that LanguageCompat derives
 * from Locale.US.
 */
class DeviceService(
    var screenWidth: Int = 0,
    var screenHeight: Int = 0,
    var statusBarHeight: Int = 0,
    var deviceUUID: String? = null, // 获取设备唯一标识
    var appUID: Int = 0,
    var deviceIMEI: String? = null,
    var versionName: String = "1.0.0",
    var defaultLocale: Locale = Locale.US,
    var languageParam: String = "en_US",
    var statusBarColorRes: Int = android.R.color.black,
    var blueToothDeviceName: String? = "",
    var blueToothDeviceAddress: String? = "",
    var uniqueId: String? = null,
    var deviceDetailInfos: String? = null,
    var deviceName: String? = null
)
