/*
 * Fetches the special-trains feed and hands the result to a SpecialTrainListener. APIHandler
 * supplies the URL, LibUtils performs the string request, and a successful body goes through
 * SpecialTrainsParser. Server or parsing failures and network errors both reach onError as a
 * message.
 */
package com.sm.raillib.specialtrains;

import android.content.Context;

import com.sm.raillib.api.APIHandler;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.runningstatus.VolleyCallback;
import com.sm.raillib.utils.LibUtils;

import java.util.List;

public class SpecialTrainsHandler {

    public static void getSpecialTrain(final Context ctx, final SpecialTrainListener
            listener, boolean isShowLoading) {

        String url = APIHandler.getInstance()
                .getIndRailSpecialTrainApi(ctx);
        LibUtils.getInstance().doStringRequest(ctx, url, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String jsonData) {
                try {
                    List<Trains> specialTrainsList = SpecialTrainsParser.getInstance()
                            .parseJson(ctx, jsonData);
                    listener.onSuccess(specialTrainsList);
                } catch (ServerException e) {
                    listener.onError(e.getMessage());
                }
            }

            @Override
            public void onVolleyError(String message) {
                listener.onError(message);
            }
        }, isShowLoading);
    }
}
