/*
 * Holds one train's running-status values for display: ten strings, the departed and arrived
 * flags, and latemin. The constructor sets every value once and the getters read them back. There
 * are no setters, so a changed value needs a new instance.
 */
package com.sm.raillib.runningstatus.ui_models;

public class NewRunningModel {

    private String trainNum, trainName, position, start_date, scharr, actarr, schdep, actdep, scharr_date, actarr_date;
    private int latemin;
    private boolean departed, arrived;

    /**
     * The arguments are not in field order: departed and arrived come after start_date and before
     * scharr, and latemin comes last. Swapping two neighbouring String arguments still compiles,
     * so check the order at every call.
     */
    public NewRunningModel(String trainNum, String trainName, String position, String start_date,
                           boolean departed, boolean arrived, String scharr, String actarr, String schdep, String actdep,
                           String scharr_date, String actarr_date, int latemin) {
        this.trainNum = trainNum;
        this.trainName = trainName;
        this.position = position;
        this.start_date = start_date;
        this.departed = departed;
        this.arrived = arrived;
        this.scharr = scharr;
        this.actarr = actarr;
        this.schdep = schdep;
        this.actdep = actdep;
        this.scharr_date = scharr_date;
        this.actarr_date = actarr_date;
        this.latemin = latemin;
    }

    public String getTrainNum() {
        return trainNum;
    }

    public String getTrainName() {
        return trainName;
    }

    public String getPosition() {
        return position;
    }

    public String getStart_date() {
        return start_date;
    }

    public boolean isDeparted() {
        return departed;
    }

    public boolean isArrived() {
        return arrived;
    }

    public String getScharr() {
        return scharr;
    }

    public String getActarr() {
        return actarr;
    }

    public String getSchdep() {
        return schdep;
    }

    public String getActdep() {
        return actdep;
    }

    public String getScharr_date() {
        return scharr_date;
    }

    public String getActarr_date() {
        return actarr_date;
    }

    public int getLatemin() {
        return latemin;
    }
}
