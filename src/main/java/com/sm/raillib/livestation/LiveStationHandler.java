/*
 * Requests live station data for a station code over a number of hours, and delivers the parsed
 * LiveStationModel or an error string to the listener. Network errors are passed through as given.
 * A ServerException raised while parsing is reported through onError with its message.
 */
package com.sm.raillib.livestation;

import android.content.Context;

import com.sm.raillib.api.APIHandler;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.livestation.parser.LiveStationParser;
import com.sm.raillib.livestation.ui_models.LiveStationModel;
import com.sm.raillib.runningstatus.VolleyCallback;
import com.sm.raillib.utils.LibUtils;

public class LiveStationHandler {
    /**
     * noOfHours stays a String and goes to the API URL builder as is; showProgress is only
     * forwarded to the request helper.
     */
    public static void getLiveStation(final Context ctx, final String stationCode, final String noOfHours, final LiveStationListener listener, boolean showProgress) {
        LibUtils.getInstance().doStringRequest(ctx, APIHandler.getInstance().getIndRailLiveStApi(ctx, stationCode, noOfHours), new VolleyCallback() {
            @Override
            public void onVolleyError(String error) {
                listener.onError(error);
            }

            @Override
            public void onSuccessResponse(String response) {
                try {
                    LiveStationModel liveStationModel = LiveStationParser.getInstance().parseJson(ctx, response);
                    listener.onSuccess(liveStationModel);
                } catch (ServerException serverException) {
                    listener.onError(serverException.getMessage());
                }
            }
        }, showProgress);
    }
}
