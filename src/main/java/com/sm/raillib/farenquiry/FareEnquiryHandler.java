/*
 * Requests the fare for a train between two station codes under a quota, and reports the parsed
 * FareModel or an error string to the listener. Transport failures are forwarded unchanged. A
 * ServerException from parsing goes to onError, and its message may be the server's own Message
 * text.
 */
package com.sm.raillib.farenquiry;

import android.content.Context;

import com.sm.raillib.api.APIHandler;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.farenquiry.parser.FareParser;
import com.sm.raillib.farenquiry.ui_models.FareModel;
import com.sm.raillib.runningstatus.VolleyCallback;
import com.sm.raillib.utils.LibUtils;

public class FareEnquiryHandler {
    public static void getFare(final Context ctx, final String trainNumber, final String from, final String to, final String quota, final FareListener listener, boolean showDialog) {
        LibUtils.getInstance().doStringRequest(ctx, APIHandler.getInstance().getIndRailFareApi(ctx, trainNumber, from, to, quota), new VolleyCallback() {
            @Override
            public void onVolleyError(String error) {
                listener.onError(error);
            }

            @Override
            public void onSuccessResponse(String response) {
                try {
                    // A body without a ResponseCode key yields a null model, which is still passed
                    // to onSuccess.
                    FareModel fareModel = FareParser.getInstance().parseJson(ctx, response);
                    listener.onSuccess(fareModel);
                } catch (ServerException serverException) {
                    listener.onError(serverException.getMessage());
                }
            }
        }, showDialog);
    }
}
