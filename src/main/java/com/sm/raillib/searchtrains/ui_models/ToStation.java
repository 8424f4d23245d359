package com.sm.raillib.searchtrains.ui_models;

/**
 * Destination station of a searched train; the name comes from the local database and may be null.
 */
public class ToStation {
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
