/*
 * Fetches a train's route. It builds the request URL for the train number through APIHandler,
 * sends a GET through LibUtils.doStringRequest with an optional loading dialog, and parses the
 * body with TrainRouteParser. The outcome is reported through the listener: onSuccess with the
 * model, or onError with a message from the parser or from Volley.
 */
package com.sm.raillib.trainroute;

import android.content.Context;

import com.sm.raillib.api.APIHandler;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.runningstatus.VolleyCallback;
import com.sm.raillib.trainroute.parser.TrainRouteParser;
import com.sm.raillib.trainroute.ui_models.TrainRouteModel;
import com.sm.raillib.utils.LibUtils;

/**
 * Class to handle request to fetch train route data
 */

public class RouteHandler {
    public static void getRoute(Context ctx, String trainNum, RouteListener listener,
                         boolean showDialog){
        LibUtils.getInstance().doStringRequest(ctx, APIHandler.getInstance().getIndRailRouteApi(
                ctx, trainNum), new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    TrainRouteModel trainRouteModel =
                            TrainRouteParser.getInstance().parseJson(ctx, response, trainNum);
                    listener.onSuccess(trainRouteModel);
                } catch (ServerException e) {
                    // ServerException carries either the server's own Message text or a localized
                    // error string, so it is passed on as a ready-made message.
                    listener.onError(e.getMessage());
                }
            }

            @Override
            public void onVolleyError(String error) {
                // error is already turned into a readable message by LibUtils before it gets here.
                listener.onError(error);
            }
        }, showDialog);
    }
}
