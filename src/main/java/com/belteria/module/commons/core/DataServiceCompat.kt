/*
 * Fills the shared DataService state at startup from screen, device and package queries and from
 * stored JSON, and writes the network state back to storage. initDataService runs each initializer
 * in turn. saveNetworkService stores under the same file name and key that initNetworkService
 * reads, so saved endpoints come back on the next launch.
 */
package com.belteria.module.commons.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.belteria.module.commons.R
import com.belteria.module.commons.utils.DeviceUtil
import com.belteria.module.commons.utils.ScreenUtil
import com.belteria.module.commons.utils.getJsonObject
import com.belteria.module.commons.utils.putJsonObject

object DataServiceCompat {

    const val SP_NETWORK_INFO = "sp_network_info"

    fun initDataService(context: Context) {
        // 初始化用户服务数据
        initUserService(context)
        // 初始化机器项数据
        initDeviceService(context)
        // 初始化网络服务数据
        initNetworkService(context)
        // 初始化配置服务数据
        initConfigService(context)
    }

    /**
     * 初始化用户服务数据
     */
    private fun initUserService(context: Context) {

    }

    /**
     * 保存用户服务数据
     */
    fun saveUserService() {

    }

    /**
     * 初始化机器配置数据
     */
    private fun initDeviceService(context: Context) {
        DataService.deviceService.let {
            it.screenWidth = ScreenUtil.getScreenWidth(context)
            it.screenHeight = ScreenUtil.getScreenHeight(context)
            it.statusBarHeight = ScreenUtil.getStatusBarHeight(context)
            it.appUID = DeviceUtil.getApplicationInfoUid(context)
            it.deviceIMEI = DeviceUtil.getDeviceIMEI(context)
            it.versionName = DeviceUtil.getVersionName(context)
            it.statusBarColorRes = R.color.color_2E8AE6
            // deviceUUID and uniqueId are set only if the phone-state permission is already
            // granted at this point. Otherwise they stay null, and DataService.getUniqueOrCache
            // asks DeviceUtil again on each call.
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                it.deviceUUID = DeviceUtil.getDeviceUUID(context)
                it.uniqueId = DeviceUtil.getUniqueDeviceId("", false)
            }
        }
    }

    /**
     * 初始化网络服务数据
     */
    private fun initNetworkService(context: Context) {
        val netWorkInfo =
            getJsonObject(
                context = context,
                fileName = SP_NETWORK_INFO,
                key = SP_NETWORK_INFO,
                clazz = NetworkService::class.java
            )
        DataService.networkService.let {
            // Each field falls back on its own. If nothing is stored, or a stored openApiPath
            // exists but lcsUrl is null, the missing value comes from the NetworkManager
            // constants.
            it.openApiPath = netWorkInfo?.openApiPath ?: NetworkManager.URL_OPEN_API
            it.lcsUrl = netWorkInfo?.lcsUrl ?: NetworkManager.LCS_URL
        }
    }

    /**
     * 保存网络服务数据
     */
    @JvmStatic
    fun saveNetworkService() {
        // Stores the whole networkService object, including any changes made at runtime.
        putJsonObject(fileName = SP_NETWORK_INFO, key = SP_NETWORK_INFO, jsonObj = DataService.networkService)
    }

    /**
     * 初始化项目配置数据
     */
    private fun initConfigService(context: Context) {

    }

    /**
     * 保存项目配置数据
     */
    @JvmStatic
    fun saveConfigInfo() {

    }

}
