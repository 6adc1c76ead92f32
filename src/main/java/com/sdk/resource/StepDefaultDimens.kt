/*
 * Writes a dimension resource to PATH_DIMENS with one dp entry per integer from 0 to dpCount and
 * one sp entry per integer from spStartValue to spCount. A blank line separates the two groups.
 */
package com.sdk.resource

object StepDefaultDimens {

    private const val DIMENS_UNIT_NAME = "common_measure_"
    private const val DIMENS_UNIT_DP = "dp"
    private const val DIMENS_UNIT_SP = "sp"

    @JvmStatic
    fun main(args: Array<String>?) {
        // Both ranges are inclusive, so this writes 741 dp entries (0..740) and 641 sp entries
        // (0..640).
        createDefaultDimens(740, 640, 0)
    }

    private fun createDefaultDimens(dpCount: Int, spCount: Int, spStartValue: Int) {
        val isCreated = ResourceProvider.createFile(ResourceProvider.PATH_DIMENS)
        if (!isCreated) {
            return
        }
        val sBuilder = ResourceProvider.getStartStringBuilder()
        sBuilder.append("\n")
        if (dpCount > 0) {
            for (value in 0..dpCount) {
                sBuilder.insertDpValueLine(value, DIMENS_UNIT_DP)
            }
        }
        if (spCount > 0) {
            sBuilder.append("\n")
            // If spStartValue exceeds spCount, the range is empty and only the blank line is
            // written.
            for (value in spStartValue..spCount) {
                sBuilder.insertDpValueLine(value, DIMENS_UNIT_SP)
            }
        }
        val content = ResourceProvider.getEndStringBuilder(sBuilder).toString()
        ResourceProvider.saveResource(ResourceProvider.PATH_DIMENS, content)
    }

    private fun StringBuilder.insertDpValueLine(
        value: Int,
        valueUnit: String
    ) {
        // For value 12 and "dp" this emits <dimen name="common_measure_12dp">12dp</dimen>.
        this.append("    ")
            .append("<dimen name=\"")
            .append(DIMENS_UNIT_NAME)
            .append(value)
            .append(valueUnit)
            .append("\">")
            .append(value)
            .append(valueUnit)
            .append("</dimen>")
            .append("\n")
    }
}
