package com.sm.raillib.seatavailability;

import com.sm.raillib.seatavailability.ui_models.SeatAvailabilityModel;

/**
 * Callback that receives either a parsed SeatAvailabilityModel or an error message string.
 */
public interface SeatAvailListener {
    void onSuccess(SeatAvailabilityModel seatAvailabilityModel);
    void onError(String error);
}
