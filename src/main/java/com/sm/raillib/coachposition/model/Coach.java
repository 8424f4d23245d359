/*
 * One coach entry. code holds the class code derived by CoachPositionParser, such as "2S", "EC" or
 * "DD", not the raw JSON Code. The other fields are copied as sent.
 */
package com.sm.raillib.coachposition.model;

public class Coach {
    public String serialNo;
    public String code;
    public String name;
    public String number;

    public Coach(String serialNo, String code, String name, String number) {
        this.serialNo = serialNo;
        this.code = code;
        this.name = name;
        this.number = number;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
