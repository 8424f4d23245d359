/*
 * Plain holder for one diverted train, with eight strings stored exactly as received, public
 * fields and matching getters.
 */
package com.sm.raillib.divertedtrains.ui_models;

public class Train {

    /**
     * The fields are public and mutable, so code can bypass the getters; every value stays a raw
     * string, including startDate, with no parsing or validation.
     */
    public String number;
    public String name;
    public String startDate;
    public String trainType;
    public String source;
    public String destination;
    public String divertedFrom;
    public String divertedTo;

    /**
     * Argument order matters because all eight parameters are Strings, so a swapped pair still
     * compiles.
     */
    public Train(String number, String name, String startDate, String trainType, String source, String destination, String divertedFrom, String divertedTo) {
        this.number = number;
        this.name = name;
        this.startDate = startDate;
        this.trainType = trainType;
        this.source = source;
        this.destination = destination;
        this.divertedFrom = divertedFrom;
        this.divertedTo = divertedTo;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTrainType() {
        return trainType;
    }

    public String getSource() {
        return source;
    }

    public String getDestination() {
        return destination;
    }

    public String getDivertedFrom() {
        return divertedFrom;
    }

    public String getDivertedTo() {
        return divertedTo;
    }
}
