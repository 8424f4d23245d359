/*
 * Result of a coach-position query: the train number and LastUpdate text from the answer, plus the
 * coaches in the order of the JSON Coaches array.
 */
package com.sm.raillib.coachposition.model;

import java.util.List;

public class CoachPositionModel {
    private String trainNumber;
    /**
     * Stays null until setCoaches is called. The parser always sets it on success, possibly to an
     * empty list.
     */
    private List<Coach> coaches = null;
    private String lastUpdate;

    public String getTrainNumber() {
        return trainNumber;
    }

    public void setTrainNumber(String trainNumber) {
        this.trainNumber = trainNumber;
    }

    public List<Coach> getCoaches() {
        return coaches;
    }

    public void setCoaches(List<Coach> coaches) {
        this.coaches = coaches;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}
