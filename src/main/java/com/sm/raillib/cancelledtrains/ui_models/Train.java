/*
 * Holder for one cancelled train. Codes, type, start date and number are copied from the JSON,
 * while station and train names are resolved by CancelledTrainsParser.
 */
package com.sm.raillib.cancelledtrains.ui_models;

public class Train {
    /**
     * Station names can be null when the station code has no row in the local allstations table.
     */
    public String srcName;
    public String srcCode;
    public String destName;
    public String destCode;
    public String type;
    /**
     * Holds the JSON StartDate text unchanged.
     */
    public String startTime;
    public String number;
    public String name;

    public Train(String srcName, String srcCode, String destName, String destCode, String type, String startTime, String number, String name) {
        this.srcName = srcName;
        this.srcCode = srcCode;
        this.destName = destName;
        this.destCode = destCode;
        this.type = type;
        this.startTime = startTime;
        this.number = number;
        this.name = name;
    }

    public String getSrcName() {
        return srcName;
    }

    public String getSrcCode() {
        return srcCode;
    }

    public String getDestName() {
        return destName;
    }

    public String getDestCode() {
        return destCode;
    }

    public String getType() {
        return type;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }
}
