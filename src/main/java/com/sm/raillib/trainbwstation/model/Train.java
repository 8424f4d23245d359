package com.sm.raillib.trainbwstation.model;

import android.text.Spanned;

/**
 * One train between two stations. Times and travel time are display text; trainType is the short
 * code (EXP, SF, GRB, RAJ, SHT, PASS) that the type filter compares.
 */
public class Train {
    public String trainNo;
    public String trainName;
    public String source;
    public String arrivalTime;
    public String destination;
    public String departureTime;
    public String travelTime;
    public String trainType;
    public Spanned runnDays;

    /**
     * All leading parameters are Strings, so swapping two still compiles. Both calls in
     * TrainBwStationParser pass them in exactly this order.
     */
    public Train(String trainNo, String trainName, String source, String arrivalTime, String destination, String departureTime, String travelTime, String trainType, Spanned runnDays) {
        this.trainNo = trainNo;
        this.trainName = trainName;
        this.source = source;
        this.arrivalTime = arrivalTime;
        this.destination = destination;
        this.departureTime = departureTime;
        this.travelTime = travelTime;
        this.trainType = trainType;
        this.runnDays = runnDays;
    }

    public String getTrainNo() {
        return trainNo;
    }

    public String getTrainName() {
        return trainName;
    }

    public String getSource() {
        return source;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getDestination() {
        return destination;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getTravelTime() {
        return travelTime;
    }

    public String getTrainType() {
        return trainType;
    }

    public Spanned getRunnDays() {
        return runnDays;
    }
}
