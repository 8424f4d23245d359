/*
 * Mutable holder for one train row at a station: its number and name, scheduled and expected
 * arrival and departure, delay and platform. All values are kept as the strings given, with no
 * parsing or validation. Fields are public and also have getters and setters, so either route
 * reads or changes the same value.
 */
package com.sm.raillib.livestation.ui_models;

public class Train {
    public String trNum;
    public String trName;
    public String schArr;
    public String schDep;
    public String expArr;
    public String expdep;
    public String delay;
    public String pfNo;

    /**
     * Arguments must come in this order: number, name, scheduled arrival, scheduled departure,
     * expected arrival, expected departure, delay, platform. All are Strings, so a swapped pair
     * still compiles and silently lands in the wrong field.
     */
    public Train(String trNum, String trName, String schArr, String schDep, String expArr, String expdep, String delay, String pfNo) {
        this.trNum = trNum;
        this.trName = trName;
        this.schArr = schArr;
        this.schDep = schDep;
        this.expArr = expArr;
        this.expdep = expdep;
        this.delay = delay;
        this.pfNo = pfNo;
    }

    public String getTrNum() {
        return trNum;
    }

    public String getTrName() {
        return trName;
    }

    public String getSchArr() {
        return schArr;
    }

    public String getSchDep() {
        return schDep;
    }

    public String getExpArr() {
        return expArr;
    }

    public String getExpdep() {
        return expdep;
    }

    public String getDelay() {
        return delay;
    }

    public String getPfNo() {
        return pfNo;
    }

    public void setTrNum(String trNum) {
        this.trNum = trNum;
    }

    public void setTrName(String trName) {
        this.trName = trName;
    }

    public void setSchArr(String schArr) {
        this.schArr = schArr;
    }

    public void setSchDep(String schDep) {
        this.schDep = schDep;
    }

    public void setExpArr(String expArr) {
        this.expArr = expArr;
    }

    public void setExpdep(String expdep) {
        this.expdep = expdep;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public void setPfNo(String pfNo) {
        this.pfNo = pfNo;
    }
}
