package com.sm.raillib.pnr.ui_models;

/**
 * Station the PNR's journey ends at. Plain fields, so it round-trips through Gson with PNRModel.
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
