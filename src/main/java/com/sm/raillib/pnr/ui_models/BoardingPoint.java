package com.sm.raillib.pnr.ui_models;

/**
 * Station where the passengers board; "-" for both values when the answer names none.
 */
public class BoardingPoint {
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
