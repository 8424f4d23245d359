/*
 * Bundles one seat availability answer: the from and to stations, a list of Availability entries,
 * the train, and two code and name pairs, jCode and jName plus qCode and qName. Every field is
 * public and set once through the constructor.
 */
package com.sm.raillib.seatavailability.ui_models;

import java.util.List;

public class SeatAvailabilityModel {
    public FromStation fromStation;
    public ToStation toStation;
    public List<Availability> availability;
    public String jCode, jName;
    public Train train;
    public String qCode, qName;

    public SeatAvailabilityModel(FromStation fromStation, ToStation toStation, List<Availability> availability, String jCode, String jName, Train train, String qCode, String qName) {
        this.fromStation = fromStation;
        this.toStation = toStation;
        this.availability = availability;
        this.jCode = jCode;
        this.jName = jName;
        this.train = train;
        this.qCode = qCode;
        this.qName = qName;
    }

    public FromStation getFromStation() {
        return fromStation;
    }

    public ToStation getToStation() {
        return toStation;
    }

    public List<Availability> getAvailability() {
        return availability;
    }

    /**
     * The getter names keep the field's lowercase first letter (getjCode, getqName), so callers
     * must use that exact spelling.
     */
    public String getjCode() {
        return jCode;
    }

    public String getjName() {
        return jName;
    }

    public Train getTrain() {
        return train;
    }

    public String getqCode() {
        return qCode;
    }

    public String getqName() {
        return qName;
    }
}
