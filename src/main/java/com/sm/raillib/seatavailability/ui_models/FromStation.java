package com.sm.raillib.seatavailability.ui_models;

/**
 * Boarding station of an availability answer; the name comes from the local database.
 */
public class FromStation {
    private String name;
    private String code;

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
}
