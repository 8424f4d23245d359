/*
 * Holds the details of one PNR (booking record) as public fields that the constructor fills in.
 * Each getter returns its field directly, so a value written straight to a field is what the
 * getter returns. The route is described by from, to and boarding stations, along with the train,
 * the class, the journey date and the list of passengers.
 */
package com.sm.raillib.pnr.ui_models;

import java.util.List;

public class PNRModel {
    public FromStation fromStation;
    public JourneyClass journeyClass;
    public String pnr;
    /**
     * This is kept separate from chartPrepared, and nothing in this class makes the two agree with
     * each other.
     */
    public boolean isChartDone;
    public String chartPrepared;
    public BoardingPoint boardingPoint;
    public String trainNum;
    public String trainName;
    public ToStation toStation;
    public List<Passenger> passengers;
    public String doj;
    public long lastUpdate;

    /**
     * Stores each argument exactly as given, and the passengers list is kept by reference. Changes
     * the caller later makes to that list therefore show up through getPassengers.
     */
    public PNRModel(FromStation fromStation, JourneyClass journeyClass, String pnr, boolean isChartDone, String chartPrepared, BoardingPoint boardingPoint, String trainNum, String trainName, ToStation toStation, List<Passenger> passengers, String doj, long lastUpdate) {
        this.fromStation = fromStation;
        this.journeyClass = journeyClass;
        this.pnr = pnr;
        this.isChartDone = isChartDone;
        this.chartPrepared = chartPrepared;
        this.boardingPoint = boardingPoint;
        this.trainNum = trainNum;
        this.trainName = trainName;
        this.toStation = toStation;
        this.passengers = passengers;
        this.doj = doj;
        this.lastUpdate = lastUpdate;
    }

    public FromStation getFromStation() {
        return fromStation;
    }

    public JourneyClass getJourneyClass() {
        return journeyClass;
    }

    public String getPnr() {
        return pnr;
    }

    public String getChartPrepared() {
        return chartPrepared;
    }

    public BoardingPoint getBoardingPoint() {
        return boardingPoint;
    }

    public String getTrainNum() {
        return trainNum;
    }

    public String getTrainName() {
        return trainName;
    }

    public ToStation getToStation() {
        return toStation;
    }

    public List<Passenger> getPassengers() {
        return passengers;
    }

    public String getDoj() {
        return doj;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    /**
     * Because the boolean field is named isChartDone, this accessor uses the is prefix instead of
     * get.
     */
    public boolean isChartDone() {
        return isChartDone;
    }
}
