/*
 * Holds one display row of a fare as text: the formatted class label and the amount with its
 * currency prefix.
 */
package com.sm.raillib.farenquiry.ui_models;

public class FareDetail {
    public String fareType;
    public String fare;

    public FareDetail(String fareType, String fare) {
        this.fareType = fareType;
        this.fare = fare;
    }

    public String getFareType() {
        return fareType;
    }

    public String getFare() {
        return fare;
    }
}
