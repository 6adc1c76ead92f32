/*
 * Describes one column cell of the grid: a fixed layout weight, text given either directly or as a
 * string resource id, and optional styling such as colors, text size, padding, size, view id and
 * image. styleType selects how a body cell is rendered. The layout draws 2 as an image, 1 as
 * underlined clickable text and any other value as plain text.
 */
package com.gardania.sellerwho.view.grid;

public class GridItemModel {
    private boolean showUnderLine;
    /**
     * Final, and set only by a constructor, so a column's share of the row width cannot change
     * after creation.
     */
    public final float weight;
    public int textResId;
    public String text;
    private int imageResId;
    public int textColorValue;
    public int headerColorValue;
    public int textPXSize;
    public int viewId;
    public int topBottomPadding;
    /**
     * Defaults to 0, which renders as plain text.
     */
    private int styleType;
    private int width;
    private int height;

    public int getHeaderColorValue() {
        return headerColorValue;
    }

    public void setHeaderColorValue(int headerColorValue) {
        this.headerColorValue = headerColorValue;
    }


    public boolean isShowUnderLine() {
        return showUnderLine;
    }

    public void setShowUnderLine(boolean showUnderLine) {
        this.showUnderLine = showUnderLine;
    }

    /**
     * Each constructor fills just one text source. Here text stays null; in the other constructor
     * textResId stays 0.
     */
    public GridItemModel(float weight, int textResId) {
        this.weight = weight;
        this.textResId = textResId;
    }

    public GridItemModel(float weight, String text) {
        this.weight = weight;
        this.text = text;
    }

    public int getTextResId() {
        return textResId;
    }

    public void setTextResId(int textResId) {
        this.textResId = textResId;
    }

    public float getWeight() {
        return weight;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColorValue() {
        return textColorValue;
    }

    public void setTextColorValue(int textColorValue) {
        this.textColorValue = textColorValue;
    }

    public int getTextPXSize() {
        return textPXSize;
    }

    public void setTextPXSize(int textPXSize) {
        this.textPXSize = textPXSize;
    }

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public int getTopBottomPadding() {
        return topBottomPadding;
    }

    public void setTopBottomPadding(int topBottomPadding) {
        this.topBottomPadding = topBottomPadding;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    /**
     * Width and height are only ever set together and stay 0 until this is called.
     */
    public void setWidthHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }
}
