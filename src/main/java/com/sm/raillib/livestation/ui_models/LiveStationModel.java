package com.sm.raillib.livestation.ui_models;

import java.util.List;

/**
 * Trains due at one station, in the server's order.
 */
public class LiveStationModel {
    private List<Train> trains;

    public List<Train> getTrains() {
        return trains;
    }

    public void setTrains(List<Train> trains) {
        this.trains = trains;
    }
}
