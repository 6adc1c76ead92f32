/*
 * Turns Android string resources into plain-text translation lists, one per language. main first
 * runs initDefault on the default strings.xml, which records every key in file order into the
 * shared keys list and writes key.txt plus the default values. Then generate runs once per locale
 * file, parsing it into its own map and writing that locale's values in the same key order.
 * Because of this, line N of every output file belongs to the key on line N of key.txt, so the
 * calls must keep this order.
 */
package com.sdk.resource

import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException

object StepGStringToExcel {
    /**
     * Every input and output path is built from this base, so it depends on the working directory
     * the program is launched from.
     */
    private val PATH_RES_EXCEL by lazy { System.getProperty("user.dir") + "/sdk-resource/src/main/res" }

    private val PATH_STRING_DEFAULT = "$PATH_RES_EXCEL${File.separator}values/strings.xml"
    private val PATH_STRING_BG = "$PATH_RES_EXCEL${File.separator}values-bg/strings.xml"
    private val PATH_STRING_EN = "$PATH_RES_EXCEL${File.separator}values-en/strings.xml"
    private val PATH_STRING_ES = "$PATH_RES_EXCEL${File.separator}values-es/strings.xml"
    
    /**
     * key.txt holds one key per line, in the order the keys appear in the default strings.xml.
     */
    private val PATH_WRITER_KEYS = "$PATH_RES_EXCEL${File.separator}translate-ex/key.txt"
    private val PATH_WRITER_DEFAULT = "$PATH_RES_EXCEL${File.separator}translate-ex/strings.txt"
    private val PATH_WRITER_BG = "$PATH_RES_EXCEL${File.separator}translate-ex/strings-bg.txt"
    private val PATH_WRITER_EN = "$PATH_RES_EXCEL${File.separator}translate-ex/strings-en.txt"
    private val PATH_WRITER_ES = "$PATH_RES_EXCEL${File.separator}translate-ex/strings-es.txt"

    /**
     * initDefault must run before generate, because generate writes values in the order of the
     * keys it collects.
     */
    @JvmStatic
    fun main(args: Array<String>) {
        initDefault(PATH_STRING_DEFAULT, PATH_WRITER_DEFAULT, defaultMap)
        generate(PATH_STRING_BG, PATH_WRITER_BG, defaultBG)
        generate(PATH_STRING_EN, PATH_WRITER_EN, defaultEN)
        generate(PATH_STRING_ES, PATH_WRITER_ES, defaultES)
    }

    /**
     * Reads one locale's strings.xml into map, then writes that locale's values, one per line, in
     * the key order held in keys.
     */
    fun generate(readerPath: String?, writerPath: String?, map: MutableMap<String, String>){
        map.clear()
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader(readerPath))
            var data: String
            do {
                data = reader.readLine()
                // Only a string element that starts and ends on the same line is parsed, and
                // reading stops at the first line containing the closing resources tag.
                if(data.contains("<string")){
                    data = data.replace("<string name=\"", "")
                    data = data.replace("</string>", "")
                    val splitContent = "\">"
                    val index = data.indexOf(splitContent)
                    // Removing the separator lets key and value split at the same index, e.g.
                    // app_name">Demo becomes app_nameDemo; with index 8 that gives key app_name
                    // and value Demo.
                    data = data.replaceFirst("\">", "")
                    var key = data.substring(0, index)
                    var value = data.substring(index)
                    key = key.trim()
                    value = value.trim()
                    map[key] = value.trim()
                }

            } while (!data.contains("</resources>"))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Values are written in the key order collected from the default strings file
        stringBuilder.setLength(0)
        if(keys.isNotEmpty()){
            keys.forEach {
                val data = map[it]
                stringBuilder.append(data)
                stringBuilder.append("\n")
            }
        }

        // If the output file cannot be created, nothing is written for this locale.
        val isCreated = ResourceProvider.createFile(writerPath!!)
        if(!isCreated) return
        ResourceProvider.saveResource(writerPath, stringBuilder.toString())

    }
    /**
     * These builders are shared by both methods and are emptied with setLength(0) before each use.
     */
    private val stringBuilder = StringBuilder()
    private val keyBuilder = StringBuilder()
    /**
     * Only initDefault fills this list; generate only reads it.
     */
    private val keys : MutableList<String> = ArrayList<String>(5000)
    private val defaultMap : MutableMap<String, String> = HashMap<String, String>(5000, 0.75F)
    private val defaultBG : MutableMap<String, String> = HashMap<String, String>(5000, 0.75F)
    private val defaultEN : MutableMap<String, String> = HashMap<String, String>(5000, 0.75F)
    private val defaultES : MutableMap<String, String> = HashMap<String, String>(5000, 0.75F)

    /**
     * Parses the default strings.xml, recording each key in file order and its value in map, then
     * writes key.txt and the default values file.
     */
    private fun initDefault(readerPath:String, writerPath: String, map: MutableMap<String, String>){
        keys.clear()
        map.clear()
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader(readerPath))
            var data: String
            do {
                data = reader.readLine()
                if(data.contains("<string")){
                    data = data.replace("<string name=\"", "")
                    data = data.replace("</string>", "")
                    val splitContent = "\">"
                    val index = data.indexOf(splitContent)
                    var key = data.substring(0, index)
                    // For app_name">Demo, index is 8, so the key is app_name and the value starts
                    // after the two-character separator: Demo.
                    var value = data.substring(index + splitContent.length)
                    key = key.trim()
                    value = value.trim()
                    println("key: $key,value: $value")
                    keys.add(key)
                    map[key] = value
                }

            } while (!data.contains("</resources>"))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        stringBuilder.setLength(0)
        keyBuilder.setLength(0)
        if(keys.isNotEmpty()){
            keys.forEach {
                val data = map[it.trim()]
                keyBuilder.append(it)
                keyBuilder.append("\n")
                stringBuilder.append(data)
                stringBuilder.append("\n")
            }
        }
        val key = PATH_WRITER_KEYS
        val isCreatedKey = ResourceProvider.createFile(key)
        // If key.txt cannot be created, the method returns before the default values file is
        // written too.
        if(!isCreatedKey) return
        ResourceProvider.saveResource(key, keyBuilder.toString())

        val isCreatedDefault = ResourceProvider.createFile(writerPath)
        if(!isCreatedDefault) return
        ResourceProvider.saveResource(writerPath, stringBuilder.toString())

    }
    

}
