/*
 * Fetches the cached seat availability calendar for a train, route, quota and date. It sends a
 * string request through LibUtils to the URL built by APIHandler and passes the "120" count, the
 * same number of days the parser walks. The response goes to SeatAvlCalParser, and the result or
 * error reaches the listener.
 */
package com.sm.raillib.seatavlcal;

import android.content.Context;

import com.sm.raillib.api.APIHandler;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.runningstatus.VolleyCallback;
import com.sm.raillib.utils.LibUtils;

import java.util.List;

public class SeatAvlCalHandler {


    public static void getSeatAvlCalData(Context ctx, String trNo, String src, String dest, String quota, String date, SeatAvlCalListener listener, boolean showDialog){

        // The showDialog flag is passed on to the request helper.
        LibUtils.getInstance().doStringRequest(ctx, APIHandler.getInstance().getCachedSeatAvailAPI(ctx, trNo, src, dest, quota, date, "120"), new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try{
                    List<Object> list = SeatAvlCalParser.getInstance().parseData(ctx, result);
                    listener.onSuccess(list);
                }catch (ServerException e){
                    e.printStackTrace();
                    listener.onError(e.getMessage());
                }
            }

            @Override
            public void onVolleyError(String error) {
                // Network failures skip parsing and send Volley's error string straight to the
                // listener.
                listener.onError(error);
            }
        }, showDialog);

    }

}
