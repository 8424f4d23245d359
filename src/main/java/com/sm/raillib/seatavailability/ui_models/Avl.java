/*
 * Holds one date's seat availability entry: the raw date, the date shown to the user, a styled
 * status and a fare string.
 */
package com.sm.raillib.seatavailability.ui_models;

import android.text.Spanned;

public class Avl {
    public String date, displayDate;
    public Spanned status;
    public String fare;

    /**
     * Stores each argument as given, with no defaults or checks.
     */
    public Avl(String date, String displayDate, Spanned status, String fare) {
        this.date=date;this.displayDate=displayDate;this.status=status;this.fare = fare;

    }

    public String getDate() {
        return date;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public Spanned getStatus() {
        return status;
    }

    public String getFare() {
        return fare;
    }
}
