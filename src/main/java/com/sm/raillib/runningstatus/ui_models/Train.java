package com.sm.raillib.runningstatus.ui_models;

import java.util.List;

/**
 * The train of a running-status answer. days and classes stay null unless the answer lists them.
 */
public class Train {
    private String number;
    private String name;
    private List<Day> days;
    private List<Class> classes;

    public void setNumber(String number) {
        this.number = number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDays(List<Day> days) {
        this.days = days;
    }

    public void setClasses(List<Class> classes) {
        this.classes = classes;
    }
}
