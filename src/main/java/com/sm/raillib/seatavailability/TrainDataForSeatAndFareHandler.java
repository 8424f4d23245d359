/*
 * Fetches a train's route data by train number from getIndRailRouteApi. SeatAvailabilityParser
 * then turns it into a TrainDataForSeatAvailability, which goes to the TrainDataListener. Parse
 * failures, reported as ServerException, and network errors both reach onError as message strings.
 * The request always passes true for the loading-dialog flag, so callers cannot turn it off.
 */
package com.sm.raillib.seatavailability;

import android.content.Context;

import com.sm.raillib.api.APIHandler;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.runningstatus.VolleyCallback;
import com.sm.raillib.seatavailability.parser.SeatAvailabilityParser;
import com.sm.raillib.seatavailability.ui_models.TrainDataForSeatAvailability;
import com.sm.raillib.utils.LibUtils;

public class TrainDataForSeatAndFareHandler {

    public static void getTrainData(Context context, String trainNo, TrainDataListener listener){
        LibUtils.getInstance().doStringRequest(context, APIHandler.getInstance().
                getIndRailRouteApi(context,trainNo), new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    TrainDataForSeatAvailability trainData =
                            SeatAvailabilityParser.getInstance().parseTrainDataForSeatAvailability(context,result,trainNo);
                    listener.onSuccess(trainData);
                } catch (ServerException e) {
                    e.printStackTrace();
                    listener.onError(e.getMessage());
                }

            }

            @Override
            public void onVolleyError(String error) {
                listener.onError(error);
            }
        },true);

    }
}
