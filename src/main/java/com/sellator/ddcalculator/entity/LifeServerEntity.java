package com.sellator.ddcalculator.entity;

/**
 * One life-service cell of the more tab: its icon (a mipmap id), its name and the page it opens.
 */
public class LifeServerEntity {
    private int icon;
    private String name;
    private String url;

    public LifeServerEntity(int icon, String name, String url) {
        this.icon = icon;
        this.name = name;
        this.url = url;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
