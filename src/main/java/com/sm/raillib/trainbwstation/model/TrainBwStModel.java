package com.sm.raillib.trainbwstation.model;

import java.util.List;

/**
 * Trains between two stations. totalTrains is text: the server's count, or the list length for
 * answers that carry none.
 */
public class TrainBwStModel {
    private String totalTrains;
    private List<Train> trains;

    public void setTotalTrains(String totalTrains) {
        this.totalTrains = totalTrains;
    }

    public List<Train> getTrains() {
        return trains;
    }

    public void setTrains(List<Train> trains) {
        this.trains = trains;
    }
}
