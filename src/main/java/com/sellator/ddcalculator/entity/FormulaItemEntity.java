package com.sellator.ddcalculator.entity;

/**
 * One cell of the tools grid: its title, its icon (a mipmap id) and whether it is shown.
 */
public class FormulaItemEntity {
    private String title;
    private int icon;
    private int isShow;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }
}
