package com.sm.raillib.pnr.ui_models;

/**
 * Travel class of a PNR: the class code and its name from R.array.classes_array.
 */
public class JourneyClass {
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
