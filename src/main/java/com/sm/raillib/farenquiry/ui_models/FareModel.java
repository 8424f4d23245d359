/*
 * Plain holder for a fare answer, filled only through its setters and read through its getters.
 * Nothing is checked or derived, so each field stays null until its setter runs. The two station
 * fields use this package's own FromStation and ToStation, each a name and code pair.
 */
package com.sm.raillib.farenquiry.ui_models;

import java.util.List;

/**
 * Fare answer for one train between two stations. distance and trainType stay the response's
 * text; fareDetail holds one line per class.
 */
public class FareModel {
    private String trainNum;
    private String trainName;
    /**
     * Resolves to the farenquiry FromStation. An import of the pnr, reschtrains, searchtrains or
     * seatavailability class of the same name would change this field's type.
     */
    private FromStation fromStation;
    private ToStation toStation;
    private String distance;
    private String trainType;
    private List<FareDetail> fareDetail;

    public String getTrainNum() {
        return trainNum;
    }

    public void setTrainNum(String trainNum) {
        this.trainNum = trainNum;
    }

    public String getTrainName() {
        return trainName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public FromStation getFromStation() {
        return fromStation;
    }

    public void setFromStation(FromStation fromStation) {
        this.fromStation = fromStation;
    }

    public ToStation getToStation() {
        return toStation;
    }

    public void setToStation(ToStation toStation) {
        this.toStation = toStation;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTrainType() {
        return trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public List<FareDetail> getFareDetail() {
        return fareDetail;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getFareDetail.
     */
    public void setFareDetail(List<FareDetail> fareDetail) {
        this.fareDetail = fareDetail;
    }
}
