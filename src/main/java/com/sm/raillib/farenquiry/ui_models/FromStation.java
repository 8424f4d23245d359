package com.sm.raillib.farenquiry.ui_models;

/**
 * Source station of a fare answer: the code as received and the name from the local database.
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
