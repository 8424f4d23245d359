/*
 * Train is a plain data holder for one train in a search result. Every field is public and has a
 * matching getter, so callers may read or overwrite fields directly. The only constructor assigns
 * every field from its arguments. As a result, the initial values on classes, days, quota and
 * isDaily are always replaced by whatever the caller passes. The list field holds per-class
 * Availability entries. The remaining fields are display strings, passed as given.
 */
package com.sm.raillib.searchtrains.ui_models;

import com.sm.raillib.seatavailability.ui_models.Availability;

import java.util.List;

public class Train {
    public String number;
    public String name;
    public String trainType;
    public String trainRunDays;
    public String srcDepartureTime;
    public String destArrivalTime;
    public FromStation fromStation;
    public ToStation toStation;
    public String travelTime;
    /**
     * Starts as null but the constructor overwrites it, so a null here comes only from a caller
     * passing null.
     */
    public List<String> classes=null;
    public List<String> days=null;
    public List<Availability> list;
    /**
     * "GN" is replaced by the constructor's quota argument, so to change the quota a caller must
     * pass a different value, not edit this default.
     */
    public String quota="GN";
    public String jurClass;
    public String date;
    /**
     * Defaults to true, but the constructor always sets it from its isDaily argument.
     */
    public boolean isDaily=true;

    /**
     * Stores each argument as given; the lists are kept as the same references, so changes the
     * caller makes to them later show through this object.
     */
    public Train(String number, String name, String trainType, String trainRunDays, String srcDepartureTime, String destArrivalTime, FromStation fromStation, ToStation toStation, String travelTime, List<String> classes, List<String> days, List<Availability> list, String quota,String jurClass,String date,boolean isDaily) {
        this.number = number;
        this.name = name;
        this.trainType = trainType;
        this.trainRunDays = trainRunDays;
        this.srcDepartureTime = srcDepartureTime;
        this.destArrivalTime = destArrivalTime;
        this.fromStation = fromStation;
        this.toStation = toStation;
        this.travelTime = travelTime;
        this.classes = classes;
        this.days = days;
        this.list = list;
        this.quota = quota;
        this.jurClass = jurClass;
        this.date=date;
        this.isDaily=isDaily;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getTrainType() {
        return trainType;
    }

    public String getTrainRunDays() {
        return trainRunDays;
    }

    public String getSrcDepartureTime() {
        return srcDepartureTime;
    }

    public String getDestArrivalTime() {
        return destArrivalTime;
    }

    public FromStation getFromStation() {
        return fromStation;
    }

    public ToStation getToStation() {
        return toStation;
    }

    public String getTravelTime() {
        return travelTime;
    }

    public List<String> getClasses() {
        return classes;
    }

    public List<String> getDays() {
        return days;
    }

    public List<Availability> getList() {
        return list;
    }

    public String getQuota() {
        return quota;
    }

    public String getJurClass() {
        return jurClass;
    }

    public String getDate() {
        return date;
    }

    public boolean isDaily() {
        return isDaily;
    }
}
