/*
 * Looks up trains running between two station codes, using a primary API with a single fallback.
 * getTrainBwStation requests the first endpoint. If the response fails to parse or the request
 * errors, it calls getTrainBwStation2, which queries a second endpoint for today's date. Both
 * responses go through the same TrainBwStationParser, and only the fallback's failure reaches the
 * listener's onError.
 */
package com.sm.raillib.trainbwstation;

import android.content.Context;

import com.sm.raillib.api.APIHandler;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.runningstatus.VolleyCallback;
import com.sm.raillib.trainbwstation.model.TrainBwStModel;
import com.sm.raillib.utils.LibUtils;

import java.util.Calendar;

public class TrainBwStHandler {

    public static void getTrainBwStation(final Context ctx, final String fromStCode, final String toStCode, final TrainBwStationListener listener, boolean showLoading) {
        String url = APIHandler.getInstance()
                .getIndRailTrainBWApi(ctx, fromStCode, toStCode);
        LibUtils.getInstance().doStringRequest(ctx, url, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String jsonData) {
                try {
                    TrainBwStModel trainBwStModel = TrainBwStationParser.getInstance()
                            .parseJson(ctx, jsonData);
                    listener.onSuccess(trainBwStModel);
                } catch (ServerException e) {
                    // The primary error message is discarded; the fallback repeats the lookup with
                    // the same station codes and loading flag.
                    getTrainBwStation2(ctx, fromStCode, toStCode, listener, showLoading);
                }
            }

            @Override
            public void onVolleyError(String message) {
                getTrainBwStation2(ctx, fromStCode, toStCode, listener, showLoading);
            }
        }, showLoading);
    }

    public static void getTrainBwStation2(final Context ctx, final String fromStCode, final String toStCode, final TrainBwStationListener listener, boolean showLoading) {
        // The date comes from Calendar.getInstance(), meaning the device's current date in its
        // default time zone, and is formatted by LibUtils.getDateString.
        String url = APIHandler.getInstance()
                .getTrainBWSt4thApi(ctx, fromStCode, toStCode, LibUtils.getInstance().getDateString(Calendar.getInstance()));
        LibUtils.getInstance().doStringRequest(ctx, url, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String jsonData) {
                try {
                    TrainBwStModel trainBwStModel = TrainBwStationParser.getInstance()
                            .parseJson(ctx, jsonData);
                    listener.onSuccess(trainBwStModel);
                } catch (ServerException e) {
                    listener.onError(e.getMessage());
                }
            }

            @Override
            public void onVolleyError(String message) {
                listener.onError(message);
            }
        }, showLoading);
    }
}
