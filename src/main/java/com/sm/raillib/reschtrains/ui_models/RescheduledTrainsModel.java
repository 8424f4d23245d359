package com.sm.raillib.reschtrains.ui_models;

import java.util.List;

/**
 * Rescheduled trains of one answer, in the server's order.
 */
public class RescheduledTrainsModel {
    private List<Train> trains;

    public List<Train> getTrains() {
        return trains;
    }

    public void setTrains(List<Train> trains) {
        this.trains = trains;
    }
}
