/*
 * Holds one rescheduled train as RescheduledTrainsParser builds it. The time and date are kept as
 * received, the delay as text, and the source and destination as station objects.
 */
package com.sm.raillib.reschtrains.ui_models;

public class Train {
    // TrainNumber, RescheduledTime, RescheduledBy, TrainName, Destination, Source, RescheduledDate

    public String number;
    public String rescheduledTime;
    /**
     * Holds the formatted delay, such as "2h 15m", and not a count of minutes, so it cannot be
     * compared as a number.
     */
    public String timeDiff;
    public String name;
    public ToStation toStation;
    public FromStation fromStation;
    public String rescheduledDate;

    public Train(String number, String rescheduledTime, String timeDiff, String name, ToStation toStation, FromStation fromStation, String rescheduledDate) {
        this.number = number;
        this.rescheduledTime = rescheduledTime;
        this.timeDiff = timeDiff;
        this.name = name;
        this.toStation = toStation;
        this.fromStation = fromStation;
        this.rescheduledDate = rescheduledDate;
    }

    public String getNumber() {
        return number;
    }

    public String getRescheduledTime() {
        return rescheduledTime;
    }

    public String getTimeDiff() {
        return timeDiff;
    }

    public String getName() {
        return name;
    }

    public ToStation getToStation() {
        return toStation;
    }

    public FromStation getFromStation() {
        return fromStation;
    }

    public String getRescheduledDate() {
        return rescheduledDate;
    }
}
