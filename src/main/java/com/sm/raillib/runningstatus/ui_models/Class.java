package com.sm.raillib.runningstatus.ui_models;

/**
 * One travel class of a train. The name shadows java.lang.Class inside this package, so callers
 * elsewhere write it fully qualified. available is the server's flag text.
 */
public class Class {
    private String name;
    private String code;
    private String available;

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAvailable(String available) {
        this.available = available;
    }
}
