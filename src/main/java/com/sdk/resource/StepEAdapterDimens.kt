/*
 * Reads each dp or sp dimen from the default dimens file, calling StepDefaultDimens.main first
 * when that file is absent, and writes one scaled copy for each width in SMALLEST_WIDTHS, using
 * ResourceProvider's start, end and save helpers.
 */
package com.sdk.resource

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Screen adaptation: every dimen of the default dimens.xml is scaled from the base width to each
 * smallest width and written to values-sw<width>dp/dimens.xml.
 */
object StepEAdapterDimens {

    private const val BASE_WIDTH = 360
    private val SMALLEST_WIDTHS = intArrayOf(320, 400, 480, 600, 720)
    /**
     * Dimens in other units, or written with other spacing or attributes, do not match and are
     * left out of every scaled file.
     */
    private val DIMEN_LINE = Regex("<dimen name=\"([^\"]+)\">(-?[0-9.]+)(dp|sp)</dimen>")

    @JvmStatic
    fun main(args: Array<String>?) {
        val defaultDimens = File(ResourceProvider.PATH_DIMENS)
        if (!defaultDimens.exists()) {
            StepDefaultDimens.main(null)
        }
        val dimens = DIMEN_LINE.findAll(defaultDimens.readText()).map {
            Triple(it.groupValues[1], BigDecimal(it.groupValues[2]), it.groupValues[3])
        }.toList()
        for (width in SMALLEST_WIDTHS) {
            createAdapterDimens(width, dimens)
        }
    }

    private fun createAdapterDimens(width: Int, dimens: List<Triple<String, BigDecimal, String>>) {
        val sBuilder = ResourceProvider.getStartStringBuilder()
        sBuilder.append("\n")
        for ((name, value, unit) in dimens) {
            // Example: 16dp at width 480 is 16*480/360 = 21.333, rounded half-up to 21.33; 10dp at
            // 720 gives 20.00, stripped to 2E+1, which toPlainString writes as 20.
            val scaled = value.multiply(BigDecimal(width))
                .divide(BigDecimal(BASE_WIDTH), 2, RoundingMode.HALF_UP).stripTrailingZeros()
            sBuilder.append("    ")
                .append("<dimen name=\"").append(name).append("\">")
                .append(scaled.toPlainString()).append(unit)
                .append("</dimen>")
                .append("\n")
        }
        val content = ResourceProvider.getEndStringBuilder(sBuilder).toString()
        ResourceProvider.saveResource(getAdapterDimensPath(width), content)
    }

    @JvmStatic
    fun getAdapterDimensPath(width: Int): String =
        ResourceProvider.PATH_RES + File.separator + "values-sw" + width + "dp/dimens.xml"
}
