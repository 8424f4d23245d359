/*
 * Fetches the cancelled-train list for one date. APIHandler builds the request URL from the date,
 * and LibUtils runs a string request, with a progress bar when asked. The response text is handed
 * to CancelledTrainsParser, and the resulting model or error message is passed to the listener.
 */
package com.sm.raillib.cancelledtrains;

import android.content.Context;

import com.sm.raillib.api.APIHandler;
import com.sm.raillib.cancelledtrains.parser.CancelledTrainsParser;
import com.sm.raillib.cancelledtrains.ui_models.CancelledTrainsModel;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.runningstatus.VolleyCallback;
import com.sm.raillib.utils.LibUtils;

public class CancelledTrainHandler {

    /**
     * Fetches cancelled trains for date and reports them through listener. Parse failures and
     * request errors both reach onError as a message string.
     */
    public static void getCancelledTrains(final Context ctx,
                                          String date,
                                          final CancelledTrainsListener listener,
                                          boolean showProgressBar) {
        final String url = APIHandler.getInstance().getIndRailCanTrainApi(ctx,date);
        LibUtils.getInstance().doStringRequest(ctx, url, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    // The parser returns null without throwing when the answer has no ResponseCode
                    // field, so onSuccess can receive a null model.
                    CancelledTrainsModel model = CancelledTrainsParser.getInstance().parseJson(ctx, result);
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
