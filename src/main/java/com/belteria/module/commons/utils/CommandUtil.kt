package com.belteria.module.commons.utils

/**
 * Runs a shell command or reads a system property; null when it can't be run (EmulatorCheckUtil
 * treats empty output as missing).
 */
object CommandUtil {

    @JvmStatic
    fun exec(command: String): String? {
        return try {
            val process = Runtime.getRuntime().exec(command)
            try {
                process.outputStream.close()
                process.inputStream.bufferedReader().use { it.readText() }
            } finally {
                process.errorStream.close()
                process.destroy()
            }
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun getProperty(propName: String?): String? {
        return exec("getprop $propName")?.trim()
    }
}
