/*
 * Callback for a live-station request: a parsed model or an error message.
 */
package com.sm.raillib.livestation;

import com.sm.raillib.livestation.ui_models.LiveStationModel;

public interface LiveStationListener {
    void onError(String error);

    void onSuccess(LiveStationModel liveStationModel);
}
