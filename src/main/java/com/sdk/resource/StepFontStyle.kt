/*
 * Builds an Android XML style resource of font styles and saves it to
 * ResourceProvider.PATH_STYLE_FONT. For each font family it writes a base style setting
 * fontFamily, then one child per text size, one per colour, and one per colour-and-size pair.
 * ResourceProvider supplies the opening and closing text around the generated styles. If the style
 * file does not exist yet, StepCFontColor.main runs before anything is built.
 */
package com.sdk.resource

object StepFontStyle {

    @JvmStatic
    fun main(args: Array<String>?) {
        generateFontStyles()
    }

    private fun getFontColorArray(): List<NameValueModel> {
        val fontColorStyles = mutableListOf<NameValueModel>()
        fontColorStyles.add(NameValueModel("White","textWhite"))
        fontColorStyles.add(NameValueModel("Black","textBlack"))
        fontColorStyles.add(NameValueModel("Red","textRed"))
        fontColorStyles.add(NameValueModel("Gray","textGray"))
        fontColorStyles.add(NameValueModel("Blue","textBlue"))
        fontColorStyles.add(NameValueModel("Yellow","textYellow"))
        fontColorStyles.add(NameValueModel("Green","textGreen"))
        return fontColorStyles
    }

    private fun getDefaultFontStyles(): List<NameValueModel> {
        val fontStyles = mutableListOf<NameValueModel>()
        fontStyles.add(NameValueModel("WhoBold","who_bold"))
        fontStyles.add(NameValueModel("WhoItalic","who_italic"))
        fontStyles.add(NameValueModel("WhoRegular","who_regular"))
        return fontStyles
    }

    private fun getFontSizeArray(): Array<String> {
        return arrayOf("18","20","22","24","26","28","30","32","34","36","38","40","42")
    }

    private fun generateFontStyles(){
        // The existence check happens before anything is written, so StepCFontColor.main runs only
        // when this style file is absent at the start.
        val isFileExist = ResourceProvider.isFileExist(ResourceProvider.PATH_STYLE_FONT)
        if(!isFileExist)
            StepCFontColor.main(null)
        val sBuilder = ResourceProvider.getStartStringBuilder()
        val fontList = getDefaultFontStyles()
        val fontColorList = getFontColorArray()
        val fontsSizeArray = getFontSizeArray()
        sBuilder.append("\r\n")
        for(model in fontList){
            sBuilder.append("\n")
            insertFontItem(sBuilder,model,fontColorList,fontsSizeArray)
            sBuilder.append("\n")
        }
        // The closing text is appended before the whole document is saved to the same path that
        // was checked above.
        val content = ResourceProvider.getEndStringBuilder(sBuilder).toString()
        ResourceProvider.saveResource(ResourceProvider.PATH_STYLE_FONT,content)
    }

    /**
     * Per font this writes 1 + 13 + 7 × (1 + 13) = 112 styles, so the three fonts give 336.
     */
    private fun insertFontItem(sBuilder: StringBuilder,fontNameModel: NameValueModel,
                               fontColorList: List<NameValueModel>,fontsSizeArray: Array<String>){
        sBuilder.append("    <style name=\"").append(fontNameModel.name).append("\">").append("\n")
        sBuilder.append("        <item name=\"android:fontFamily\">@font/").append(fontNameModel.value).append("</item>").append("\n")
        sBuilder.append("    </style>")

        for(fontSize in fontsSizeArray){
            sBuilder.append("\n\r")
            insertFontSizeItem(sBuilder,fontNameModel,fontSize)
        }

        for(fontColorModel in fontColorList){
            sBuilder.append("\n\r")
            insertFontColorItem(sBuilder,fontNameModel,fontColorModel,fontsSizeArray)
        }
    }

    /**
     * This style sets only textColor; its dotted name, such as WhoBold.Red, makes Android inherit
     * fontFamily from the WhoBold style.
     */
    private fun insertFontColorItem(sBuilder: StringBuilder,fontNameModel: NameValueModel,
                                    fontColorModel: NameValueModel,fontsSizeArray: Array<String>){
        sBuilder.append("    <style name=\"").append(fontNameModel.name).append(".")
            .append(fontColorModel.name).append("\">").append("\n")
        sBuilder.append("        <item name=\"android:textColor\">@color/").append(fontColorModel.value)
            .append("</item>").append("\n")
        sBuilder.append("    </style>")

        for(fontSize in fontsSizeArray){
            sBuilder.append("\n\r")
            insertFontColorSizeItem(sBuilder,fontNameModel,fontColorModel,fontSize)
        }
    }

    private fun insertFontSizeItem(sBuilder: StringBuilder,fontNameModel: NameValueModel,fontSize: String){
        sBuilder.append("    <style name=\"").append(fontNameModel.name).append(".")
            .append(fontSize).append("\">").append("\n")
        sBuilder.append("        <item name=\"android:textSize\">@dimen/common_measure_")
            .append(fontSize).append("sp").append("</item>").append("\n")
        sBuilder.append("    </style>")
    }

    /**
     * Only textSize is set here; WhoBold.Red.18 takes textColor from WhoBold.Red and fontFamily
     * from WhoBold through the dotted-name inheritance, so those parent names must keep matching.
     */
    private fun insertFontColorSizeItem(sBuilder: StringBuilder,fontNameModel: NameValueModel,
                                        fontColorModel: NameValueModel,fontSize: String){
        sBuilder.append("    <style name=\"").append(fontNameModel.name).append(".")
            .append(fontColorModel.name).append(".").append(fontSize).append("\">")
            .append("\n")
        sBuilder.append("        <item name=\"android:textSize\">@dimen/common_measure_")
            .append(fontSize).append("sp").append("</item>").append("\n")
        sBuilder.append("    </style>")
    }

}
