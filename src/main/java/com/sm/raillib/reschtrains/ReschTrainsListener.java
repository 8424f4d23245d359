/*
 * Receives the result of getReschTrains, which is either a parsed model or an error message.
 */
package com.sm.raillib.reschtrains;

import com.sm.raillib.reschtrains.ui_models.RescheduledTrainsModel;

public interface ReschTrainsListener {
    void onSuccess(RescheduledTrainsModel reschModel);

    void onError(String msg);
}
