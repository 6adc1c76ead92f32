/*
 * Turns a fixed list of named hex colors into a colors resource at PATH_DEFAULT_COLOR.
 * generateDefaultColor makes sure the file exists and writes one color element per list entry
 * between the shared start and end markers. It then hands the text to saveResource, which
 * overwrites the file.
 */
package com.sdk.resource

object StepADefaultColor {

    /**
     * This is a getter, so each read builds a fresh list; addItem keeps only the first of any
     * entries that contains() treats as equal.
     */
    private val defaultColors: MutableList<NameValueModel>
        get() {
            val colors = mutableListOf<NameValueModel>()
            colors.addItem(NameValueModel("white", "#FFFFFF"))
            colors.addItem(NameValueModel("black", "#333333"))
            colors.addItem(NameValueModel("yellow", "#FF7F50"))
            //分割线颜色
            colors.addItem(NameValueModel("divider_color", "#DADCE6"))
            colors.addItem(NameValueModel("alpha_hint_msg", "#75F24949"))
            colors.addItem(NameValueModel("color_365599", "#365599"))
            colors.addItem(NameValueModel("color_F24949", "#F24949"))
            colors.addItem(NameValueModel("color_F6F7F8", "#F6F7F8"))
            colors.addItem(NameValueModel("color_5890FF", "#5890FF"))
            return colors
        }

    @JvmStatic
    fun main(args: Array<String>?) {
    }

    private fun generateDefaultColor() {
        val isFileExist = ResourceProvider.createFile(ResourceProvider.PATH_DEFAULT_COLOR)
        if (!isFileExist) {
            return
        }
        val mColors = defaultColors
        val sBuilder = ResourceProvider.getStartStringBuilder()
        sBuilder.append("\n")
        mColors.forEach { sBuilder.insertColorLine(it.name, it.value) }
        val content = ResourceProvider.getEndStringBuilder(sBuilder).toString()
        ResourceProvider.saveResource(ResourceProvider.PATH_DEFAULT_COLOR, content)
    }

    private fun StringBuilder.insertColorLine(
        colorName: String,
        colorValue: String
    ) {
        // For ("white", "#FFFFFF") this adds a four-space-indented <color
        // name="white">#FFFFFF</color> line.
        this.append("    ")
            .append("<color name=\"")
            .append(colorName)
            .append("\">")
            .append(colorValue)
            .append("</color>")
            .append("\n")
    }

    private fun MutableList<NameValueModel>.addItem(item: NameValueModel) {
        if (!contains(item)) {
            add(item)
        }
    }
}
