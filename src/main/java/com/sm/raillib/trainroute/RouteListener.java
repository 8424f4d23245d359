package com.sm.raillib.trainroute;

import com.sm.raillib.trainroute.ui_models.TrainRouteModel;

/**
 * Listener interface for route data
 */

public interface RouteListener {
    void onSuccess(TrainRouteModel trainRouteModel);
    void onError(String message);
}
