package com.sm.raillib.reschtrains.ui_models;

/**
 * Source station of a rescheduled train: code from the response, name from the local database.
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
