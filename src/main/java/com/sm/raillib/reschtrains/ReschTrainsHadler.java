/*
 * Fetches the rescheduled trains for a date. It builds the URL with APIHandler, sends it through
 * LibUtils.doStringRequest, parses the body with RescheduledTrainsParser and reports to the
 * listener. Both parse failures (as ServerException messages) and request errors end in onError,
 * so the caller deals with a single kind of error.
 */
package com.sm.raillib.reschtrains;

import android.content.Context;

import com.sm.raillib.api.APIHandler;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.reschtrains.parser.RescheduledTrainsParser;
import com.sm.raillib.reschtrains.ui_models.RescheduledTrainsModel;
import com.sm.raillib.runningstatus.VolleyCallback;
import com.sm.raillib.utils.LibUtils;

public class ReschTrainsHadler {
    public static void getReschTrains(final Context ctx, final String date, final ReschTrainsListener listener, final boolean isShowLoading) {
        LibUtils.getInstance().doStringRequest(ctx, APIHandler.getInstance().getIndRailReschTrainApi(ctx, date), new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    RescheduledTrainsModel model = RescheduledTrainsParser.getInstance().parseJson(ctx, result);
                    // parseJson returns null when the response has no ResponseCode, so onSuccess
                    // can receive null.
                    listener.onSuccess(model);
                } catch (ServerException exp) {
                    listener.onError(exp.getMessage());
                }
            }

            @Override
            public void onVolleyError(String error) {
                listener.onError(error);
            }
        }, isShowLoading);
    }
}
