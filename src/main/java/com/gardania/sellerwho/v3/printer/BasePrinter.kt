/*
 * Prints a label to the saved Bluetooth printer on a background thread. It reads the stored device
 * address and connects. It then downloads the label image from printUrl once per copy and draws
 * each bitmap to the printer. Finally it disconnects and shows a success or failure toast.
 */
package com.gardania.sellerwho.v3.printer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import com.gardania.sellerwho.R
import com.gardania.sellerwho.util.ToastUtil
import com.gardania.sellerwho.v3.model.PrinterInfoModel
import com.belteria.module.commons.core.DataService
import com.belteria.module.commons.utils.ExecutorsUtils
import com.gardania.sellerwho.v3.utils.NumberUtil

import java.net.URL

import dalveTro.zpPrinter

class BasePrinter {

    /**
     * Returns at once, because all work runs on the cached thread pool; toasts are posted back
     * with runOnUiThread.
     */
    fun printer(activity: Activity, printerInfo: PrinterInfoModel) {
        //获取到打印机蓝牙地址
        ExecutorsUtils.getInstance().cachedThreadPools.execute {
            val bdAddress: String = DataService.deviceService.blueToothDeviceAddress ?: ""
            val zSdk = zpPrinter(activity)
            val isConnected: Boolean = zSdk.connect(bdAddress)
            // If the connection fails, nothing is downloaded or printed.
            if (!isConnected) {
                activity.runOnUiThread { ToastUtil.showCenter(activity, activity.getString(R.string.bluetooth_connect_failure)) }
                return@execute
            }
            val zpSDK = zpPrinter(activity)
            // The copy count drives the loop. Zero or a negative count runs no iterations but
            // still disconnects and shows the success toast.
            val printQty = NumberUtil.tryParseInt(printerInfo.printQty, 1)
            val remoteLabelPath = printerInfo.printUrl
            try {
                for (i in 0 until printQty) {
                    // Each copy downloads the image again. The 5000 ms timeout limits only
                    // connecting, not reading.
                    val url = URL(remoteLabelPath)
                    val conn = url.openConnection()
                    conn.connectTimeout = 5000
                    val inputStream = conn.getInputStream()
                    // use closes the stream once the drawable has decoded it.
                    val bmpDraw = inputStream.use { BitmapDrawable(it) }
                    val bmp: Bitmap = bmpDraw.bitmap
                    //打印
                    zpSDK.Draw_Page_Bitmap_(bmp, 1)
                }
                zpSDK.disconnect()
                activity.runOnUiThread { ToastUtil.showCenter(activity, activity.getString(R.string.print_success)) }
            } catch (e: Exception) {
                // A download or print exception ends the loop early, so any remaining copies are
                // skipped.
                zpSDK.disconnect()
                ToastUtil.showCenter(activity, activity.getString(R.string.print_failure))
                e.printStackTrace()
            }

        }

    }

}
