/*
 * Holds one class's availability for one date, as built by SeatAvlCalParser. That is the
 * availability text, a chance as a whole percent, the last-checked text and the date string.
 */
package com.sm.raillib.seatavlcal;

public class AvlData {
    /**
     * When the response has no data for a date, the parser sets availability and lastChecked to
     * "NA".
     */
    private String cls, availability, lastChecked, date;
    /**
     * Holds a truncated percent, for example 0.756 becomes 75; it is 0 when the date has no data.
     */
    private int chances;

    public String getCls() {
        return cls;
    }

    public void setCls(String cls) {
        this.cls = cls;
    }

    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public int getChances() {
        return chances;
    }

    public void setChances(int chances) {
        this.chances = chances;
    }

    public String getLastChecked() {
        return lastChecked;
    }

    public void setLastChecked(String lastChecked) {
        this.lastChecked = lastChecked;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
