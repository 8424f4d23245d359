package com.sm.raillib.runningstatus.ui_models;

/**
 * A stop's station. The name may carry the code too ("Name-CODE" in DatabaseHelper's route list);
 * lat and lng stay 0 when the source has no coordinates.
 */
public class Station {
    private String name;
    private String code;
    private double lat;
    private double lng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
