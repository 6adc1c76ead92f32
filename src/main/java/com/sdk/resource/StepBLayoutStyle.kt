/*
 * Writes a layout style resource to PATH_STYLE_LAYOUT: a base "layout" style, then one
 * width/height style per two-letter code, and six weight variants for each code that contains 0dp.
 * The dotted names use Android's implicit parent rule, so "layout.0M.2" inherits width 0dp and
 * height match_parent from "layout.0M" and adds weight 2. generate drives the loop over codes,
 * appendLayoutLine writes one code's style and its weight children, and appendWeight writes each
 * child.
 */
package com.sdk.resource

object StepBLayoutStyle {

    @JvmStatic
    fun main(args: Array<String>?) {
        generate()
    }

    private fun generate() {
        val isFileExist = ResourceProvider.createFile(ResourceProvider.PATH_STYLE_LAYOUT)
        if (!isFileExist) {
            return
        }
        val WRAP = "wrap_content"
        val MATCH = "match_parent"
        val ZERO = "0dp"
        // first char: width, second char: height (W = wrap, M = match, 0 = 0dp)
        val whs = arrayOf(
            "WW", "WM", "W0",
            "MM", "MW", "M0",
            "00", "0W", "0M"
        )
        // Five of the nine codes contain 0, so 30 weight styles are written; with the base style
        // and nine size styles, the file holds 40.
        val weights = arrayOf("1", "2", "3", "4", "5", "6")
        val sBuilder = ResourceProvider.getStartStringBuilder()
        with(sBuilder) {
            append("\n\n")
            append("    ").append("<style name=\"layout\" />")
                .append("\n")
        }
        whs.forEach { layout ->
            sBuilder.apply {
                append("\n")
                appendLayoutLine(layout, this, WRAP, MATCH, ZERO, weights)
            }
        }
        val content = ResourceProvider.getEndStringBuilder(sBuilder).toString()
        ResourceProvider.saveResource(ResourceProvider.PATH_STYLE_LAYOUT, content)
    }

    private fun appendLayoutLine(
        layout: String,
        strBuilder: StringBuilder,
        wrap: String,
        match: String,
        zero: String,
        weights: Array<String>
    ) {
        val charW = layout[0]
        val charH = layout[1]
        val width = getLayoutParam(charW, wrap, match, zero)
        val height = getLayoutParam(charH, wrap, match, zero)
        // For example, code "M0" gives "layout.M0" with width match_parent and height 0dp.
        val parentName = ("layout.$charW$charH")
        with(strBuilder) {
            append("    ").append("<style name=\"")
                .append(parentName)
                .append("\">")
                .append("\n")
            append("        ").append("<item name=\"android:layout_width\">")
                .append(width)
                .append("</item>")
                .append("\n")
            append("        ")
                .append("<item name=\"android:layout_height\">")
                .append(height)
                .append("</item>")
                .append("\n")
            append("    ").append("</style>")
                .append("\n")
        }
        // parentName is "layout." plus the two code chars, and "layout." holds no 0, so this tests
        // only the code: "W0" passes, "WM" does not.
        if (parentName.contains("0")) {
            weights.forEach { weight ->
                strBuilder.apply {
                    append("\n")
                }
                appendWeight(parentName, strBuilder, weight)
            }
        }
    }

    /**
     * Any char other than W or M, including 0, maps to the zero value.
     */
    private fun getLayoutParam(c: Char, wrap: String, match: String, zero: String) =
        if (c == 'W') wrap else if (c == 'M') match else zero

    private fun appendWeight(parentName: String, strBuilder: StringBuilder, weight: String) {
        with(strBuilder) {
            append("    ")
                .append("<style name=\"")
                .append(parentName)
                .append(".")
                .append(weight)
                .append("\">")
                .append("\n")
            append("        ")
                .append("<item name=\"android:layout_weight\">")
                .append(weight)
                .append("</item>")
                .append("\n")
            append("    ")
                .append("</style>")
                .append("\n")
        }
    }

}
