/*
 * Holds a drawable resource id, a display name and an image name, all set once in the constructor
 * and read through getters with no setters.
 */
package com.talledex.trainruninginfo.seatmap.ui_models;

public class SeatMapData {
    private int drawableId;
    private String name;
    private String imgName;

    public SeatMapData(int drawableId, String name, String imgName) {
        this.drawableId = drawableId;
        this.name = name;
        this.imgName = imgName;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getName() {
        return name;
    }

    public String getImgName() {
        return imgName;
    }
}
