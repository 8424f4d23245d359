package com.sm.raillib.seatavailability;

import com.sm.raillib.seatavailability.ui_models.TrainDataForSeatAvailability;

/**
 * Callback that delivers either parsed route data for a train or an error message.
 */
public interface TrainDataListener {
    void onSuccess(TrainDataForSeatAvailability trainDataForSeatAvailability);
    void onError(String error);
}
