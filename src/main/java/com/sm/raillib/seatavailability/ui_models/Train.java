package com.sm.raillib.seatavailability.ui_models;

import java.util.List;

/**
 * The train of an availability answer, filled from the local database: class codes in the order
 * of R.array.classes_array and run days as stored.
 */
public class Train {
    private String number;
    private String name;
    private List<String> classes;
    private List<String> days;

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

    public List<String> getClasses() {
        return classes;
    }

    public void setClasses(List<String> classes) {
        this.classes = classes;
    }

    public List<String> getDays() {
        return days;
    }

    public void setDays(List<String> days) {
        this.days = days;
    }
}
