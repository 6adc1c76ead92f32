/*
 * Process-wide holder of the device, user, network and config state objects, plus helpers that
 * derive the environment and the device id from them.
 */
package com.belteria.module.commons.core

import com.belteria.module.commons.utils.DeviceUtil

object DataService {

    @JvmStatic
    val deviceService = DeviceService()

    @JvmStatic
    val userService = UserService()

    @JvmStatic
    val networkService = NetworkService()

    @JvmStatic
    val configService = ConfigService()

    /**
     * 判断当前环境是否测试环境
     */
    @JvmStatic
    fun isTestEnvi(): Boolean {
        // A null openApiPath counts as not test.
        return networkService.openApiPath?.contains("172.16.") ?: false
    }

    /**
     * 获取缓存的设备ID，为空时重新获取
     */
    @JvmStatic
    fun getUniqueOrCache(): String {
        return if (deviceService.uniqueId.isNullOrEmpty()) {
            // 获取DeviceID
            DeviceUtil.getUniqueDeviceId("", true)
        } else {
            // The property is read again because it is mutable, so the empty-string fallback keeps
            // the type non-null. The id fetched in the other branch is not stored back.
            deviceService.uniqueId ?: ""
        }
    }

}
