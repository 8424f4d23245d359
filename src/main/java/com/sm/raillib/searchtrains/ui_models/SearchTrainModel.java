package com.sm.raillib.searchtrains.ui_models;

import java.util.List;

/**
 * Trains found between two stations. total is kept as the text the parser gives it.
 */
public class SearchTrainModel {
    private String total;
    private List<Train> trains;

    public void setTotal(String total) {
        this.total = total;
    }

    public List<Train> getTrains() {
        return trains;
    }

    public void setTrains(List<Train> trains) {
        this.trains = trains;
    }
}
