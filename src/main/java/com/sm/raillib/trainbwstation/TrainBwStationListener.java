/*
 * Callback contract receiving the parsed trains-between-stations model or an error message.
 */
package com.sm.raillib.trainbwstation;

import com.sm.raillib.trainbwstation.model.TrainBwStModel;

public interface TrainBwStationListener {
    void onSuccess(TrainBwStModel trainBwStModel);

    void onError(String msg);
}
