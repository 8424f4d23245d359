/*
 * Groups the current station, start date, position, train, run dates and route for one status
 * view. The fields are public and mutable, so code that uses the getters and code that touches the
 * fields directly see the same values.
 */
package com.sm.raillib.runningstatus.ui_models;

import java.util.ArrayList;
import java.util.List;

public class RunningStatusModel {

    public CurrentStation currentStation;
    public String startDate;
    public String position;
    public Train train;
    public ArrayList<String> runDateList;
    /**
     * The null and 0 initializers never survive construction, because the only constructor assigns
     * both fields from its arguments.
     */
    public List<Route> route = null;
    public int curIndexInRoute = 0;

    public RunningStatusModel(CurrentStation currentStation, String startDate, String position, Train train,
                              ArrayList<String> dateList, List<Route> route, int curIndexInRoute) {
        this.currentStation = currentStation;
        this.startDate = startDate;
        this.position = position;
        this.train = train;
        // The caller's list is stored by reference, so later changes the caller makes to it show
        // through runDateList.
        this.runDateList = dateList;
        this.route = route;
        this.curIndexInRoute = curIndexInRoute;
    }

    public CurrentStation getCurrentStation() {
        return currentStation;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getPosition() {
        return position;
    }

    public Train getTrain() {
        return train;
    }

    public ArrayList<String> getRunDateList() {
        return runDateList;
    }

    public List<Route> getRoute() {
        return route;
    }

    public int getCurIndexInRoute() {
        return curIndexInRoute;
    }
}
