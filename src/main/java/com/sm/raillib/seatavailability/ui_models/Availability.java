package com.sm.raillib.seatavailability.ui_models;

/**
 * One journey date of an availability answer. date is dd-MM-yyyy, displayDate is for showing
 * (e.g. "05 Jan (Mon)"); status and confirm stay the server's text.
 */
public class Availability {
    private String date;
    private String displayDate;
    private String status;
    private String confirm;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }
}
