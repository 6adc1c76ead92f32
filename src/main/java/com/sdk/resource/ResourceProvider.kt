/*
 * Generates Android XML resource files for the sdk-resources module, with main running each Step
 * object's main in a fixed order. Each step uses the same helpers: getStartStringBuilder opens a
 * resources document, the step appends its entries, getEndStringBuilder closes it on the same
 * builder, and saveResource makes sure the file exists and then overwrites it. Every path is built
 * from PATH_RES, so where files land depends on the directory the JVM was started in.
 */
package com.sdk.resource

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

object ResourceProvider {

    /**
     * Built from the user.dir system property; the other paths read it while the object
     * initializes, so all of them point into the same tree.
     */
    val PATH_RES: String by lazy { System.getProperty("user.dir") +
        "/sdk-resources/src/main/res" }
    val PATH_DIMENS = "$PATH_RES/values/dimens.xml"
    @JvmField val PATH_DEFAULT_COLOR = PATH_RES + File.separator + "values/colors.xml"
    val PATH_FONT_COLOR = PATH_RES + File.separator + "values/font_color.xml"
    val PATH_STYLE_FONT = PATH_RES + File.separator + "values/style_font.xml"
    val PATH_STYLE_LAYOUT = PATH_RES + File.separator + "values/style_layout.xml"

    @JvmStatic
    fun main(args: Array<String>) {
        generateAll()
    }

    private fun generateAll() {
        StepADefaultColor.main(null)

        StepBLayoutStyle.main(null)

        StepCFontColor.main(null)

        StepDefaultDimens.main(null)

        StepEAdapterDimens.main(null)

        StepFontStyle.main(null)
    }

    @JvmStatic
    fun getStartStringBuilder(): StringBuilder {
        return with(StringBuilder()) {
            // No newline follows <resources>; each caller appends its own line break before its
            // first entry.
            append("<?xml version=\"1.0\" encoding=\"utf-8\"?>").append("\n")
            append("<resources>")
        }
    }

    @JvmStatic
    fun getEndStringBuilder(stringBuilder: StringBuilder): StringBuilder {
        return stringBuilder.apply {
            append("</resources>").append("\n")
        }
    }

    @JvmStatic
    fun saveResource(filePath: String, content: String) {
        // one retry when the first creation attempt fails
        var isCreated = createFile(filePath)
        if (!isCreated) {
            isCreated = createFile(filePath)
        }
        // If both attempts fail, nothing is written and the caller gets no signal.
        if (isCreated) {
            writeToFile(filePath, content)
        }
    }

    @JvmStatic
    fun createFile(filePath: String): Boolean {
        val file = File(filePath)
        // An existing file counts as success; writeToFile then replaces its contents.
        if (file.exists()) {
            return true
        }
        val parentFile = file.parentFile
        // A bare name such as "a.xml" has no parent, so this returns false without touching the
        // disk.
        if (null == parentFile) {
            return false
        }

        if (parentFile.exists()) {
            try {
                if (file.createNewFile()) {
                    return true
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        } else {
            try {
                // If mkdirs returns false, createNewFile is skipped and the method ends with
                // false.
                if (parentFile.mkdirs() && file.createNewFile()) {
                    return true
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return false
    }

    fun writeToFile(filePath: String, content: String?) {
        var writer: BufferedWriter? = null
        try {
            // FileWriter without an append flag truncates the file and uses the platform default
            // charset.
            writer = BufferedWriter(FileWriter(File(filePath)))
            writer.write(content)
            writer.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (null != writer) {
                try {
                    writer.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }

    fun isFileExist(filePath: String): Boolean {
        val file = File(filePath)
        return file.exists()
    }
}
