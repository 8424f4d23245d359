package com.sm.raillib.divertedtrains.ui_models;

import java.util.List;

/**
 * Diverted trains of one answer, in the server's order.
 */
public class DivertedTrainsModel {
    private List<Train> trains;

    public List<Train> getTrains() {
        return trains;
    }

    public void setTrains(List<Train> trains) {
        this.trains = trains;
    }
}
