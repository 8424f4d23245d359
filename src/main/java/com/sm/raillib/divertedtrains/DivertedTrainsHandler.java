/*
 * Fetches the diverted-train list for a date through the shared string request helper and reports
 * the result to the listener as either the parsed model or an error string. Network failures
 * arrive through onVolleyError and are forwarded unchanged, while server and parse failures
 * surface as ServerException and become onError with its message.
 */
package com.sm.raillib.divertedtrains;

import android.content.Context;

import com.sm.raillib.api.APIHandler;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.divertedtrains.parser.DivertedTrainsParser;
import com.sm.raillib.divertedtrains.ui_models.DivertedTrainsModel;
import com.sm.raillib.runningstatus.VolleyCallback;
import com.sm.raillib.utils.LibUtils;

/**
 * Requests the diverted-train list for one date and hands the parsed model or an error
 * message to the listener.
 */
public class DivertedTrainsHandler {

    public static void getDivertedTrains(final Context ctx, String date, final DivertedTrainsListener listener, boolean showProgress) {
        LibUtils.getInstance().doStringRequest(ctx, APIHandler.getInstance().getIndRailDiverTrainApi(ctx, date), new VolleyCallback() {


            @Override
            public void onSuccessResponse(String response) {
                try {
                    // parseJson returns null when the body has no ResponseCode key, and that null
                    // is still passed to onSuccess.
                    DivertedTrainsModel divertedTrainsModel = DivertedTrainsParser.getInstance().parseJson(ctx, response);
                    listener.onSuccess(divertedTrainsModel);
                } catch (ServerException serverException) {
                    listener.onError(serverException.getMessage());
                }
            }

            @Override
            public void onVolleyError(String error) {
                listener.onError(error);
            }
        }, showProgress);
    }
}
