/*
 * Holds one station row from a rake's stations array as ParserNew filled it. The constructor sets
 * every value and the getters only read them afterwards.
 */
package com.sm.raillib.runningstatusnew;

public class StationModelNew {


    /**
     * isStop is true when the JSON had no stops field, and travelled is false when the travelled
     * field was absent.
     */
    private boolean isArr, isDep, isStop, travelled;
    private int delayArr, delayDep, distance, day;
    /**
     * stName repeats stCode when no name was given, actArr and actDep are "-" for non-stops, and
     * pfNo holds the platform field.
     */
    private String stName, stCode, actArr, actDep, schArrive, schDepart, pfNo;

    /**
     * The parameters are not in field order: names come first, then the delays, schArrive before
     * schDepart, the actual times, distance, day, the three flags and pfNo, with travelled last.
     */
    public StationModelNew(String stName, String stCode, int delayArr, int delayDep, String schArrive
            , String schDepart, String actArr, String actDep, int distance, int day, boolean isArr, boolean isDep,
                           boolean isStop, String pfNo, boolean travelled) {
        this.stName = stName;
        this.stCode = stCode;
        this.delayArr = delayArr;
        this.delayDep = delayDep;
        this.schArrive = schArrive;
        this.schDepart = schDepart;
        this.actArr = actArr;
        this.actDep = actDep;
        this.distance = distance;
        this.day = day;
        this.isArr = isArr;
        this.isDep = isDep;
        this.isStop = isStop;
        this.pfNo = pfNo;
        this.travelled = travelled;
    }


    public String getStName() {
        return stName;
    }

    public String getStCode() {
        return stCode;
    }

    public int getDelayArr() {
        return delayArr;
    }

    public int getDelayDep() {
        return delayDep;
    }

    public String getSchArrive() {
        return schArrive;
    }

    public String getSchDepart() {
        return schDepart;
    }

    public String getActArr() {
        return actArr;
    }

    public String getActDep() {
        return actDep;
    }

    public int getDistance() {
        return distance;
    }

    public int getDay() {
        return day;
    }

    public boolean isArr() {
        return isArr;
    }

    public boolean isDep() {
        return isDep;
    }

    public boolean isStop() {
        return isStop;
    }

    public String getPfNo() {
        return pfNo;
    }

    public boolean isTravelled() {
        return travelled;
    }
}
