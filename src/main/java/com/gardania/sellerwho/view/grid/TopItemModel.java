/*
 * Holds two int colors for the top area, a divider color and a background color, given at
 * construction and changeable through plain getters and setters.
 */
package com.gardania.sellerwho.view.grid;

public class TopItemModel {

    private int topDividerColor;
    private int topBgColor;

    public TopItemModel(int topDividerColor, int topBgColor)
    {
        this.topDividerColor = topDividerColor;
        this.topBgColor = topBgColor;
    }

    public int getTopDividerColor() {
        return topDividerColor;
    }

    public void setTopDividerColor(int topDividerColor) {
        this.topDividerColor = topDividerColor;
    }

    public int getTopBgColor() {
        return topBgColor;
    }

    public void setTopBgColor(int topBgColor) {
        this.topBgColor = topBgColor;
    }
}
