package com.sm.raillib.runningstatus.ui_models;

/**
 * One weekday of a train's schedule: the day code and the runs flag, both as received.
 */
public class Day {
    private String code;
    private String runs;

    public void setCode(String code) {
        this.code = code;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }
}
