/*
 * Fetches seat availability for one train, class, quota and date using two sources in order. The
 * first request comes from getIndRailSeatAvailApi and is parsed as JSON. Only if that parse throws
 * ServerException is a second request made, from getSeatAvl5thApi, and parsed as HTML with the
 * same arguments. A network error on the first request goes straight to onError, without trying
 * the second source. The class keeps no state, and both methods are static.
 */
package com.sm.raillib.seatavailability;

import android.content.Context;

import com.sm.raillib.api.APIHandler;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.runningstatus.VolleyCallback;
import com.sm.raillib.seatavailability.parser.SeatAvailabilityParser;
import com.sm.raillib.seatavailability.ui_models.SeatAvailabilityModel;
import com.sm.raillib.utils.LibUtils;

public class SeatAvailHandler {
    public static void getSeatAvailability(Context context, String trainNo, String src, String dest, String doj,
                                           String cls, String quota,
                                           SeatAvailListener callback, final boolean showLoadingDialog){
        LibUtils.getInstance().doStringRequest(context, APIHandler.getInstance().
                getIndRailSeatAvailApi(context,trainNo,src,dest,doj,cls,quota), new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    // A successful JSON parse ends the flow here, and the fallback request is
                    // never made.
                    SeatAvailabilityModel seatAvailabilityModel = SeatAvailabilityParser.getInstance().parseJson(context,result);
                    callback.onSuccess(seatAvailabilityModel);
                } catch (ServerException e) {
                    // The first parse error's message is dropped. The caller hears only the
                    // outcome of the fallback, which uses the same loading-dialog flag.
                    getSeatAvailability2(context, trainNo, src, dest, doj,
                            cls, quota,
                            callback,showLoadingDialog);
                }
            }

            @Override
            public void onVolleyError(String error) {
                callback.onError(error);
            }
        },showLoadingDialog);
    }

    private static void getSeatAvailability2(Context context, String trainNo, String src, String dest, String doj,
                                             String cls, String quota,
                                             SeatAvailListener callback, final boolean showLoadingDialog){
        LibUtils.getInstance().doStringRequest(context, APIHandler.getInstance().
                        getSeatAvl5thApi(context,trainNo,src,dest,doj,cls,quota), new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        try {
                            // The HTML parser receives the original request arguments as well as
                            // the response text.
                            SeatAvailabilityModel seatAvailabilityModel = SeatAvailabilityParser.getInstance().parseHtml(context,result
                                    ,trainNo,src,dest,doj,cls,quota);
                            callback.onSuccess(seatAvailabilityModel);
                        } catch (ServerException e) {
                            // This is the last stage, so a parse failure here is finally reported
                            // to the caller.
                            callback.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onVolleyError(String error) {
                        callback.onError(error);
                    }
                },showLoadingDialog);
    }
}
