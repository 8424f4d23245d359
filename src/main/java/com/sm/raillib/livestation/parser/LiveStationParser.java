/*
 * Turns a live-station JSON response into a LiveStationModel holding one Train for each entry of
 * the "Trains" array. parseJson first requires a "ResponseCode" equal to "200". Otherwise it
 * raises ServerException with the response's "Message", or server_error when there is none. It
 * then hands the already parsed object to parseIndianrailApiJson. Any JSONException from either
 * step becomes a ServerException with parsing_error, so callers only ever have to handle
 * ServerException. The parser is a lazily created singleton reached through getInstance.
 */
package com.sm.raillib.livestation.parser;

import android.content.Context;

import com.sm.raillib.R;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.db.DatabaseHelper;
import com.sm.raillib.livestation.ui_models.LiveStationModel;
import com.sm.raillib.livestation.ui_models.Train;
import com.sm.raillib.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveStationParser {
    private static LiveStationParser mInstance;
    private LiveStationParser(){}
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static LiveStationParser getInstance(){
        if (mInstance == null)
            mInstance = new LiveStationParser();
        return mInstance;
    }
    public LiveStationModel parseJson(Context context, String json) throws ServerException {
        try {
            JSONObject parentObj = new JSONObject(json);
            // A response with no "ResponseCode" at all is reported as a server error, not as a
            // parsing error.
            if(!parentObj.has("ResponseCode"))
                throw new ServerException(context.getString(R.string.server_error));
            String responseCode = JsonUtils.getInstance().getStrFrOb(parentObj, "ResponseCode");
            // The code is compared as text, so only "200" passes; an empty or missing string value
            // fails and takes the error branch.
            if(!responseCode.equalsIgnoreCase("200")) {//error
                String msg = context.getString(R.string.server_error);
                if(parentObj.has("Message"))
                    msg = JsonUtils.getInstance().getStrFrOb(parentObj, "Message");
                throw new ServerException(msg);
            }
            // Passes the parsed object on, so the response text is parsed only once.
            return parseIndianrailApiJson(context, parentObj);
        } catch (JSONException e) {
            // Catches both malformed top-level JSON and JSONExceptions thrown while reading
            // trains, such as a "Trains" element that is not an object.
            throw new ServerException(context.getString(R.string.parsing_error));
        }
    }

    private LiveStationModel parseIndianrailApiJson(Context context, JSONObject parentObj) throws JSONException {
        LiveStationModel model = new LiveStationModel();
        // Only the language part of the device locale is used, so every English locale takes the
        // "en" branch whatever its region.
        String systemLanguage = context.getResources().getConfiguration().locale.getLanguage();
        List<Train> trainList = new ArrayList<>();
        JSONArray trainsArr = JsonUtils.getInstance().getJsArray(parentObj, "Trains");
        // An empty array yields a model with an empty train list; trains keep the order of the
        // response.
        for (int i =0;i<trainsArr.length();i++){
            JSONObject tempTrainObj = trainsArr.getJSONObject(i);
            String trainNumber = JsonUtils.getInstance().getStrFrOb(tempTrainObj, "Number");
            String scheduleArrivalTime = JsonUtils.getInstance().getStrFrOb(tempTrainObj, "ScheduleArrival");
            String scheduleDepartureTime = JsonUtils.getInstance().getStrFrOb(tempTrainObj, "ScheduleDeparture");
            String expectedArrivalTime = JsonUtils.getInstance().getStrFrOb(tempTrainObj, "ExpectedArrival");
            String expectedDepartureTime = JsonUtils.getInstance().getStrFrOb(tempTrainObj, "ExpectedDeparture");
            String delay = JsonUtils.getInstance().getStrFrOb(tempTrainObj, "Delay");
            String platformNumber = JsonUtils.getInstance().getStrFrOb(tempTrainObj, "Platform");
            String trainName = "";

            // Outside English the local name is looked up in the database by train number, and the
            // JSON "Name" is used when that lookup gives null or an empty string. For English the
            // database is never queried.
            if(!systemLanguage.equalsIgnoreCase("en")) //load local name, en is english
            {
                trainName = DatabaseHelper.getInstance(context).getTrainName(context, trainNumber);
                if(trainName == null || trainName.isEmpty())
                    trainName = JsonUtils.getInstance().getStrFrOb(tempTrainObj, "Name");
            }
            else
                trainName = JsonUtils.getInstance().getStrFrOb(tempTrainObj, "Name");
            trainList.add(new Train(trainNumber, trainName, scheduleArrivalTime, scheduleDepartureTime,
                                    expectedArrivalTime, expectedDepartureTime, delay, platformNumber));
        }
        model.setTrains(trainList);
        return model;
    }
}
