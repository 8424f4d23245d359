package com.sm.raillib.cancelledtrains.ui_models;

import java.util.List;

/**
 * Cancelled trains of one answer. total is the server's TotalTrain count and need not match the
 * size of trains.
 */
public class CancelledTrainsModel {
    private int total;
    private List<Train> trains;

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Train> getTrains() {
        return trains;
    }

    public void setTrains(List<Train> trains) {
        this.trains = trains;
    }
}
