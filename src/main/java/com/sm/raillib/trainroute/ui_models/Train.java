package com.sm.raillib.trainroute.ui_models;

import android.text.Spanned;

/**
 * The train of a route answer, from the local database: classes as space-separated codes and the
 * week's run days as styled text.
 */
public class Train {
    private String number;
    private String name;
    private String classes;
    private Spanned days;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public Spanned getDays() {
        return days;
    }

    public void setDays(Spanned days) {
        this.days = days;
    }
}
