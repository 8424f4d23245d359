package com.sm.raillib.runningstatus.ui_models;

/**
 * Where the train was last reported. Formats that give only a code leave the name "Na" and the
 * coordinates 0.
 */
public class CurrentStation {
    private String code;
    private String name;
    private double lat;
    private double lng;

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
