/*
 * Builds a plain-text crash report from a Throwable and a timestamp in milliseconds.
 * getCollectExceptionInfo fills one StringBuffer in a fixed order: the message, the device
 * details, the top stack frame, then the full stack traces. The append helpers can also be called
 * on their own with a caller's buffer.
 */
package com.belteria.module.commons.utils

import android.os.Build
import com.belteria.module.commons.core.DataService
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Date
import kotlin.jvm.JvmStatic

object ExceptionCollectionUtil {
    @JvmStatic
    fun getCollectExceptionInfo(
        e: Throwable,
        timestamp: String
    ): StringBuffer {
        val stringBuffer = StringBuffer()
        appendExtrasInfo(stringBuffer, e, timestamp)
        appendThrowableInfo(e, stringBuffer)
        return stringBuffer
    }

    @JvmStatic
    fun appendExtrasInfo(
        builder: StringBuffer,
        e: Throwable,
        timestamp: String
    ) {
        // A null message is appended as the text null.
        builder.append(e.message + "\n")
        appendDeviceInfo(builder, timestamp)


        //详细信息
        val stackTraces: Array<StackTraceElement> = e.stackTrace
        // The top frame is where the throwable was created, which gives a line such as
        // "Location(发生位置): <class>: line-42".
        if (stackTraces != null && stackTraces.isNotEmpty()) {
            //可获取异常的位置 线数
            val lineNumber: StackTraceElement = stackTraces.get(0)
            builder.append("Location(发生位置): " + lineNumber.className + ": line-" + lineNumber.lineNumber + "\n")
        }
    }

    @JvmStatic
    fun appendDeviceInfo(builder: StringBuffer, timestamp: String) {
        //设备信息
        try {
            // A timestamp that is not a number throws here, so the catch skips every device line,
            // not just the time.
            val time = Date(timestamp.toLong())
            //发生时间
            builder.append("Crash Time(异常发生时间): $time\n")
            // 获取手机操作系统版本
            val releaseVer = Build.VERSION.RELEASE
            builder.append("OS Version(设备系统): $releaseVer\n")
            // 获取手机制造商
            val phoneModel = Build.MANUFACTURER
            builder.append("Device Vendor(设备制造商): $phoneModel\n")
            val ubuntuId = DataService.deviceService.uniqueId
            builder.append("设备唯一识别：$ubuntuId\n")
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    @JvmStatic
    fun appendThrowableInfo(e: Throwable, stringBuilder: StringBuffer) {
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        e.printStackTrace(printWriter)
        // printStackTrace already prints the Caused by chain, so each cause also appears a second
        // time as its own full trace.
        var cause: Throwable? = e.cause
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        printWriter.close()
        val errorStackInfo = stringWriter.toString()
        stringBuilder.append("All Details(全部详情):\n")
        stringBuilder.append(errorStackInfo)
    }
}
