/*
 * Groups everything shown for one train in a seat availability result. That covers train identity,
 * source and destination codes and names, duration, departure and arrival times, and the quota. It
 * also holds three lists: per-class entries as AvlCls, per-date entries as Avl, and the run days.
 * SeatAvlModel collects these objects into a list for a single request.
 */
package com.sm.raillib.seatavailability.ui_models;

import android.text.Spanned;

import java.util.List;

public class NewSeatAvlModel {
    public String trainName, trainNumber, trainType, source, destination, source_name, destination_name, duration, quota;
    /**
     * Styled text of the days the train runs, kept apart from the plain runDayList strings.
     */
    public Spanned runningOn;
    /**
     * Count of days in a week that the train runs.
     */
    public int totRunInWeek;
    public String dep, arr;
    public List<AvlCls> availability;
    public List<Avl> avlList;
    public List<String> runDayList;

    /**
     * The argument order differs from the field order: totRunInWeek comes before runningOn here,
     * and dep, arr and quota follow it. Positional callers must match this signature, not the
     * field list.
     */
    public NewSeatAvlModel(String trainName, String trainNumber, String trainType, String source, String destination, String source_name
            , String destination_name, String duration, int totRunInWeek, Spanned runningOn, String dep, String arr, String quota,
                    List<AvlCls> availability, List<Avl> avlList, List<String> runDayList) {
        this.trainName = trainName;
        this.trainNumber = trainNumber;
        this.trainType = trainType;
        this.source = source;
        this.destination = destination;
        this.source_name = source_name;
        this.destination_name = destination_name;
        this.duration = duration;
        this.runningOn = runningOn;
        this.totRunInWeek = totRunInWeek;
        this.dep = dep;
        this.arr = arr;
        this.quota = quota;
        // The lists are stored by reference, so later changes to the caller's lists show through
        // the getters.
        this.availability = availability;
        this.avlList = avlList;
        this.runDayList = runDayList;
    }

    public String getTrainName() {
        return trainName;
    }

    public String getTrainNumber() {
        return trainNumber;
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

    public String getSource_name() {
        return source_name;
    }

    public String getDestination_name() {
        return destination_name;
    }

    public String getDuration() {
        return duration;
    }

    public Spanned getRunningOn() {
        return runningOn;
    }

    public int getTotRunInWeek() {
        return totRunInWeek;
    }

    public String getDep() {
        return dep;
    }

    public String getArr() {
        return arr;
    }

    public String getQuota() {
        return quota;
    }

    public List<AvlCls> getAvailability() {
        return availability;
    }

    public List<Avl> getAvlList() {
        return avlList;
    }

    public List<String> getRunDayList() {
        return runDayList;
    }
}
