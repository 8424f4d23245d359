/*
 * Keeps three string lists as a plain bean: from stations, to stations and classes.
 */
package com.sm.raillib.seatavailability.ui_models;

import java.util.ArrayList;

/*
 * Holds the from/to station lists and class list used by the seat availability screen.
 * */
public class TrainDataForSeatAvailability {
    /**
     * There is no constructor, so every list stays null until its setter is called.
     */
    private ArrayList<String> fromStList;
    private ArrayList<String> toStList;
    private ArrayList<String> classList;

    /**
     * Returns the stored list itself, so edits by the caller change this object's state.
     */
    public ArrayList<String> getFromStList() {
        return fromStList;
    }

    public void setFromStList(ArrayList<String> fromStList) {
        this.fromStList = fromStList;
    }

    public ArrayList<String> getToStList() {
        return toStList;
    }

    public void setToStList(ArrayList<String> toStList) {
        this.toStList = toStList;
    }

    public ArrayList<String> getClassList() {
        return classList;
    }

    public void setClassList(ArrayList<String> classList) {
        this.classList = classList;
    }
}
