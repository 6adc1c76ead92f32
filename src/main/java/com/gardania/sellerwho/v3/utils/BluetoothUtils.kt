/*
 * Helpers around the Bluetooth printer connection. They get the system adapter behind a permission
 * and enabled check, persist the chosen device name and address, list bonded devices with a
 * connected flag, and validate a configured address before printing. openPrinter goes through
 * checkBlueToothAdapter, which shows feedback and returns null on failure, so callers continue
 * only with an enabled adapter. The name and address are saved both on DataService.deviceService
 * and in preferences, while the getters read only preferences.
 */
package com.gardania.sellerwho.v3.utils

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import com.gardania.sellerwho.R
import com.gardania.sellerwho.util.ToastUtil
import com.gardania.sellerwho.v3.model.BlueToothModel
import com.belteria.module.commons.core.CommonApplication
import com.belteria.module.commons.core.DataService
import com.belteria.module.commons.utils.PermissionUtil
import com.belteria.module.commons.utils.getSpValue
import com.belteria.module.commons.utils.putSpValue
import kotlin.jvm.JvmStatic

object BluetoothUtils {

    /**
     * Returns null when the service is absent, is not a BluetoothManager, or has no adapter; the
     * safe cast avoids a ClassCastException.
     */
    fun provideBlueToothAdapter(context: Context): BluetoothAdapter? {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        return bluetoothManager?.adapter
    }

    /**
     * Checks connect permission, then adapter presence, then enabled state. Each failure shows a
     * toast or opens the enable prompt and yields null, so a non-null result is an adapter the
     * caller may use right away.
     */
    fun checkBlueToothAdapter(activity: Activity): BluetoothAdapter? {
        if (!PermissionUtil.hasBluetoothConnectPermission(activity)) {
            ToastUtil.showCenter(activity, activity.getString(R.string.bluetooth_permission_required))
            return null
        }

        val adapter: BluetoothAdapter? = provideBlueToothAdapter(activity)
        if (adapter == null) {
            ToastUtil.showCenter(activity, R.string.find_bluetooth_err)
            return null
        }

        if (!adapter.isEnabled) {
            startBlueToothSystemSetting(activity)
            return null
        }
        return adapter
    }

    /**
     * Launches the enable request only when some activity can handle it; the result comes back to
     * the activity's onActivityResult with request code 2.
     */
    private fun startBlueToothSystemSetting(activity: Activity) {
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        if (enableBtIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(enableBtIntent, 2)
        } else {
            // 没有可处理该 Intent 的 Activity 时提示错误
            ToastUtil.showCenter(activity, activity.getString(R.string.find_bluetooth_err))
        }
    }

    /**
     * Updates the in-memory value on DataService.deviceService and the preference key that
     * getBlueToothDeviceName reads; the default empty name clears both.
     */
    @JvmStatic
    fun saveBlueToothDeviceName(context: Context, deviceName: String = "") {
        DataService.deviceService.blueToothDeviceName = deviceName
        putSpValue(context = context, key = "name_blue_tooth", value = deviceName)
    }

    /**
     * When the new key is empty, this falls back to the DeviceName entry read through the "print"
     * overload and copies it into the new key. If both are empty the empty value is written back,
     * so the fallback runs again on every call.
     */
    fun getBlueToothDeviceName(context: Context): String {
        var blueDeviceValue = getSpValue(context = context, key = "name_blue_tooth", defaultVal = "")
        if (blueDeviceValue.isEmpty()) {
            blueDeviceValue = getSpValue("print", context, "DeviceName", "")
            putSpValue(context = context, key = "name_blue_tooth", value = blueDeviceValue)
        }
        return blueDeviceValue
    }

    /**
     * Uses the same fallback as the name getter, with MacAddress as the older entry and
     * address_blue_tooth as the new key.
     */
    fun getBlueToothDeviceAddress(context: Context): String {
        var blueDeviceValue = getSpValue(context = context, key = "address_blue_tooth", defaultVal = "")
        if (blueDeviceValue.isEmpty()) {
            blueDeviceValue = getSpValue("print", context, "MacAddress", "")
            putSpValue(context = context, key = "address_blue_tooth", value = blueDeviceValue)
        }
        return blueDeviceValue
    }
    @JvmStatic
    fun saveBlueToothDeviceAddress(context: Context, deviceAddress: String = "") {
        DataService.deviceService.blueToothDeviceAddress = deviceAddress
        putSpValue(context = context, key = "address_blue_tooth", value = deviceAddress)
    }

    /**
     * Reads bonded devices, not live connections. Returns null rather than an empty list when
     * permission is missing or nothing is bonded, so callers must handle null. Uses the
     * application context, so no activity is needed.
     */
    fun getBlueToothConnectedList(blueToothAdapter: BluetoothAdapter): List<BlueToothModel>? {
        val context = CommonApplication.mApp.applicationContext
        if (!PermissionUtil.hasBluetoothConnectPermission(context)) {
            return null
        }
        val setDevices: Set<BluetoothDevice>? = blueToothAdapter.bondedDevices
        if (setDevices.isNullOrEmpty()) {
            return null
        }
        val blueDeviceList = mutableListOf<BlueToothModel>()
        setDevices.forEach {
            // The connected state is encoded as 1 or 0 for the model.
            val connectState = if (isBluetoothDeviceConnect(it)) 1 else 0
            BlueToothModel(it.name, it.address, connectState).apply {
                blueDeviceList.add(this)
            }
        }
        return blueDeviceList
    }

    /**
     * Looks up a method named isConnected on the device's runtime class by reflection. Any lookup
     * or invocation failure, or a non-Boolean result, is reported as not connected.
     */
    @JvmStatic
    fun isBluetoothDeviceConnect(device: BluetoothDevice): Boolean {
        try {
            val isConnectedMethod = device.javaClass.getDeclaredMethod("isConnected")
            isConnectedMethod.isAccessible = true
            return (isConnectedMethod.invoke(device) as? Boolean) ?: false
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Returns true only when an address is given, the adapter passes checkBlueToothAdapter, its
     * state equals 12, the address resolves to a device, and that device's bond state is not 11.
     * Every false path shows a toast.
     */
    fun openPrinter(activity: Activity, bdAddress: String?): Boolean {
        if (bdAddress.isNullOrEmpty()) {
            ToastUtil.showCenter(activity, activity.getString(R.string.no_configuration_err))
            return false
        }
        checkBlueToothAdapter(activity)?.apply {
            if (state != 12) {
                ToastUtil.showCenter(activity, activity.getString(R.string.bluetooth_no_open))
                return false
            }
            val myDevice: BluetoothDevice? = getRemoteDevice(bdAddress)
            if (myDevice == null) {
                ToastUtil.showCenter(activity, activity.getString(R.string.cannot_connect_remote_bluetooth))
                return false
            }
            if (myDevice.bondState == 11) {
                val string = activity.getString(R.string.bluetooth_binding)
                // The address is inserted into the bluetooth_binding string through its format
                // placeholder.
                val res = String.format(string, bdAddress)
                ToastUtil.showCenter(activity, res)
                return false
            }
            return true
        } ?: run {
            ToastUtil.showCenter(activity, activity.getString(R.string.read_bluetooth_err))
            return false
        }

    }

    /**
     * Returns the missing-configuration message for a null or empty address, or null when an
     * address is present, so null means the caller may proceed.
     */
    @JvmStatic
    fun noSelectPrinter(bdAddress: String?): String? {
        val context = CommonApplication.mApp.applicationContext
        if (bdAddress.isNullOrEmpty()) {
            return context.getString(R.string.no_configuration_err)
        }
        return null
    }


}
