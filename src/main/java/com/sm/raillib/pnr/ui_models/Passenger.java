/*
 * Holds one passenger's number, current status and booking status as strings. All three are set in
 * the constructor, and the public fields can be reassigned later.
 */
package com.sm.raillib.pnr.ui_models;

public class Passenger {
    public String no;
    public String currentStatus;
    public String bookingStatus;

    public Passenger(String no, String currentStatus, String bookingStatus) {
        this.no = no;
        this.currentStatus = currentStatus;
        this.bookingStatus = bookingStatus;
    }

    public String getNo() {
        return no;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }
}
