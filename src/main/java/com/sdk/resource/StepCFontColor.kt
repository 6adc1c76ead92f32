/*
 * Writes a text color resource to PATH_FONT_COLOR. generateDefaultColor checks that the file can
 * be created and emits one color element per entry of defaultColors between the shared start and
 * end markers. It then saves the text with saveResource, which overwrites the file.
 */
package com.sdk.resource

object StepCFontColor {

    private const val TAG_SPACE = "space"

    @JvmStatic
    fun main(args: Array<String>?) {
        generateDefaultColor()
    }

    /**
     * A new list on each read, with no duplicate check, so a repeated name would be written twice.
     */
    private val defaultColors: MutableList<NameValueModel>
        get() {
            val mColors = mutableListOf<NameValueModel>()
            mColors.add(NameValueModel("textWhite", "#FFFFFF"))
            mColors.add(NameValueModel("textBlack", "#333333"))
            mColors.add(NameValueModel("textRed", "#FF3300"))
            mColors.add(NameValueModel("textGray", "#666666"))
            mColors.add(NameValueModel("textBlue", "#5890FF"))
            mColors.add(NameValueModel("textYellow", "#FF7F50"))
            mColors.add(NameValueModel("textGreen", "#24FF00"))
            return mColors
        }

    private fun generateDefaultColor() {
        val isCreated = ResourceProvider.createFile(ResourceProvider.PATH_FONT_COLOR)
        if (!isCreated) {
            return
        }
        val mColors = defaultColors
        val sBuilder = ResourceProvider.getStartStringBuilder()
        sBuilder.append("\n")
        // No current entry is named "space", so the output is seven consecutive color lines; a
        // space entry's value is never used.
        mColors.forEach {
            // a "space" entry becomes an empty line
            if (TAG_SPACE == it.name) {
                sBuilder.append("\n")
                return@forEach
            }
            sBuilder.insertColorLine(it.name, it.value)
        }
        val content = ResourceProvider.getEndStringBuilder(sBuilder).toString()
        ResourceProvider.saveResource(ResourceProvider.PATH_FONT_COLOR, content)
    }

    private fun StringBuilder.insertColorLine(
        colorName: String,
        colorValue: String
    ) {
        this.append("    ")
            .append("<color name=\"").append(colorName).append("\">").append(colorValue)
            .append("</color>")
            .append("\n")
    }

}
