/*
 * Requests the coach order of one train. APIHandler builds the URL from the train number, LibUtils
 * runs the string request, and CoachPositionParser parses the body. Parse failures reach onError
 * with the ServerException message, and request errors reach it with the string from
 * onVolleyError.
 */
package com.sm.raillib.coachposition;

import android.content.Context;

import com.sm.raillib.api.APIHandler;
import com.sm.raillib.coachposition.model.CoachPositionModel;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.runningstatus.VolleyCallback;
import com.sm.raillib.utils.LibUtils;

public class CoachPositionHandler {
    public static void getCoachPosition(final Context context, String trainNo, final CoachPositionListener listener, boolean showProgressBar) {
        String url = APIHandler.getInstance().getIndRailCoachPosApi(context,trainNo);

        LibUtils.getInstance().doStringRequest(context, url, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    CoachPositionModel model = CoachPositionParser.getInstance().parseJson(context, result);
                    listener.onSuccess(model);
                } catch (ServerException e) {
                    listener.onError(e.getMessage());
                }
            }

            @Override
            public void onVolleyError(String error) {
                listener.onError(error);
            }
        },showProgressBar);
    }
}
