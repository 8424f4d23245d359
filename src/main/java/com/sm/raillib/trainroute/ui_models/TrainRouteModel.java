package com.sm.raillib.trainroute.ui_models;

import java.util.List;

/**
 * A train's stops and the train itself. Both stay null when the answer has no ResponseCode.
 */
public class TrainRouteModel {
    private List<Route> route;
    private Train train;

    public List<Route> getRoute() {
        return route;
    }

    public void setRoute(List<Route> route) {
        this.route = route;
    }

    public Train getTrain() {
        return train;
    }

    public void setTrain(Train train) {
        this.train = train;
    }
}
