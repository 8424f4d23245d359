/*
 * Plain holder for one running-status stop, filled through setters with no checks or conversions.
 * Text fields hold whatever the caller passes, numbers and flags keep Java defaults until set, and
 * the station is this package's Station. Five values (scharrDate, actarrDate, status, day and
 * hasArrived) have setters but no getter here, so this class's methods can store them but never
 * return them.
 */
package com.sm.raillib.runningstatus.ui_models;

/**
 * One stop of a running-status route. Times, delay minutes and distance stay text as the parsers
 * give them ("Source", "Destination" or "NA" where there is no value); day is the run day of the
 * stop, 1 on the day the train starts.
 */
public class Route {
    /**
     * Station is the runningstatus Station, whose name may already contain the code, so joining
     * name and code again can repeat the code.
     */
    private Station station;
    private String scharr;
    private String schdep;
    private String actarr;
    private String actdep;
    private String scharrDate;
    private String actarrDate;
    private String latemin;
    private String distance;
    private String pfHalt;
    private String status;
    /**
     * Stays 0 until setDay runs, which is below the first run day of 1, so an unset stop can be
     * told apart from a first-day one.
     */
    private int day;
    /**
     * All five flags default to false, so a stop never given flags reads as not arrived, not
     * departed, on time and not current.
     */
    private boolean hasArrived;
    private boolean hasDeparted;
    private boolean delayInArrival;
    private boolean delayInDeparture;
    private boolean cur;

    public Station getStation() {
        return station;
    }

    public void setStation(Station station) {
        this.station = station;
    }

    public String getScharr() {
        return scharr;
    }

    public void setScharr(String scharr) {
        this.scharr = scharr;
    }

    public String getSchdep() {
        return schdep;
    }

    public void setSchdep(String schdep) {
        this.schdep = schdep;
    }

    public String getActarr() {
        return actarr;
    }

    public void setActarr(String actarr) {
        this.actarr = actarr;
    }

    public String getActdep() {
        return actdep;
    }

    public void setActdep(String actdep) {
        this.actdep = actdep;
    }

    /**
     * Write-only here: with no getter, code elsewhere can set these dates but not read them back
     * through this class.
     */
    public void setScharrDate(String scharrDate) {
        this.scharrDate = scharrDate;
    }

    public void setActarrDate(String actarrDate) {
        this.actarrDate = actarrDate;
    }

    public String getLatemin() {
        return latemin;
    }

    public void setLatemin(String latemin) {
        this.latemin = latemin;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getPfHalt() {
        return pfHalt;
    }

    public void setPfHalt(String pfHalt) {
        this.pfHalt = pfHalt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHasArrived(boolean hasArrived) {
        this.hasArrived = hasArrived;
    }

    /**
     * Named getHasDeparted, while the other flags use is..., so callers and any accessor lookups
     * must use this exact name.
     */
    public boolean getHasDeparted() {
        return hasDeparted;
    }

    public void setHasDeparted(boolean hasDeparted) {
        this.hasDeparted = hasDeparted;
    }

    public boolean isDelayInArrival() {
        return delayInArrival;
    }

    public void setDelayInArrival(boolean delayInArrival) {
        this.delayInArrival = delayInArrival;
    }

    public boolean isDelayInDeparture() {
        return delayInDeparture;
    }

    public void setDelayInDeparture(boolean delayInDeparture) {
        this.delayInDeparture = delayInDeparture;
    }

    public boolean isCur() {
        return cur;
    }

    public void setCur(boolean cur) {
        this.cur = cur;
    }
}
