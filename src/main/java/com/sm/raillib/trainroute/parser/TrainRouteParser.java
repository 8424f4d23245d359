/*
 * Turns the route API response into a TrainRouteModel. The stop list comes from the response's
 * Route array, while the train's name, classes and running days are read from the local database
 * by train number. parseJson checks ResponseCode first, then builds the routes and then the Train.
 * Failures reach the caller as ServerException, carrying either the server's Message or a
 * localized string.
 */
package com.sm.raillib.trainroute.parser;

import android.content.Context;

import com.sm.raillib.R;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.db.DatabaseHelper;
import com.sm.raillib.trainroute.ui_models.Route;
import com.sm.raillib.trainroute.ui_models.Train;
import com.sm.raillib.trainroute.ui_models.TrainRouteModel;
import com.sm.raillib.utils.JsonUtils;
import com.sm.raillib.utils.LibUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parser class for route data
 */

public class TrainRouteParser {
    private static TrainRouteParser mInstance;

    private TrainRouteParser(){}

    public static TrainRouteParser getInstance() {
        // Lazily created on first call and shared by every caller afterwards.
        if(mInstance == null ) mInstance = new TrainRouteParser();
        return mInstance;
    }

    /**
     * Method to parse JSON string of Train detail API.
     * @param context Context
     * @param response String
     * @param trainNumber String
     * @return TrainRouteModel
     * @throws ServerException ServerException
     */
    public TrainRouteModel parseJson(Context context, String response, String trainNumber)
            throws ServerException {
        try {
            TrainRouteModel trainRouteModel = new TrainRouteModel();
            JSONObject jsonObject = new JSONObject(response);
            // With no ResponseCode key the model is returned empty, with neither route nor train
            // set.
            if(jsonObject.has("ResponseCode")) {
                // A numeric 200 also matches, since getStrFrOb reads the value through getString,
                // which converts it to text.
                if(JsonUtils.getInstance().getStrFrOb(jsonObject, "ResponseCode")
                        .equalsIgnoreCase("200")){
                    List<Route> routeList = parseIndRailTrainRouteData(context, jsonObject);
                    trainRouteModel.setRoute(routeList);
                    Train train = getTrain(context, trainNumber);
                    trainRouteModel.setTrain(train);
                } else {
                    String msg = jsonObject.has("Message")?
                            JsonUtils.getInstance().getStrFrOb(jsonObject, "Message"):
                            context.getString(R.string.server_error);
                    // Thrown inside the try but not caught by the multi-catch below, so the
                    // server's message reaches the caller unchanged.
                    throw new ServerException(msg);
                }
            }
            return trainRouteModel;
        } catch (JSONException | NumberFormatException e) {
            // JSON errors and Integer.parseInt failures both end here. For example, a missing
            // Distance is read as "NA" and fails to parse, giving the parsing_error message.
            throw new ServerException(context.getString(R.string.parsing_error));
        }
    }

    /**
     * Method to parse route of Indian Rail Api
     * @param context Context
     * @param jsonObject Jsonobject
     * @return List of Route
     * @throws JSONException JSONException
     */
    private List<Route> parseIndRailTrainRouteData(Context context, JSONObject jsonObject) throws JSONException {
        // A missing or null Route key gives an empty array, and so an empty route list.
        JSONArray trainRoutes = JsonUtils.getInstance().getJsArray(jsonObject, "Route");
        List<Route> routes = new ArrayList<>();

        for(int i = 0; i < trainRoutes.length(); i++){
            JSONObject trainRoute = trainRoutes.getJSONObject(i);
            Route route = new Route();
            // For example "14:05:00" becomes "14:05". A missing time stays "NA" because
            // getCustomPatternDate returns input it cannot parse unchanged.
            route.setSchdep(LibUtils.getInstance().getCustomPatternDate(
                    JsonUtils.getInstance().getStrFrOb(trainRoute, "DepartureTime"),
                    "HH:mm:ss", "HH:mm"));
            route.setScharr(LibUtils.getInstance().getCustomPatternDate(JsonUtils.getInstance().
                    getStrFrOb(trainRoute, "ArrivalTime"), "HH:mm:ss", "HH:mm"));
            // Halt and day are not read from this response and are always set to 0.
            route.setHalt(0); route.setDay(0);
            route.setDistance(Integer.parseInt(JsonUtils.getInstance().getStrFrOb(
                    trainRoute, "Distance")));
            route.setNo(Integer.parseInt(JsonUtils.getInstance().getStrFrOb(
                    trainRoute, "SerialNo")));
            route.setStationCode(JsonUtils.getInstance().getStrFrOb(
                    trainRoute, "StationCode"));
            // The database name takes precedence. The response's StationName, which may be "NA",
            // is used only when the lookup gives null or an empty string.
            String stationName = DatabaseHelper.getInstance(context).getStationName(context,
                    JsonUtils.getInstance().getStrFrOb(trainRoute, "StationCode"));
            if(stationName == null || stationName.isEmpty()){
                route.setStationName(JsonUtils.getInstance().getStrFrOb(trainRoute, "StationName"));
            } else route.setStationName(stationName);
            routes.add(route);
        }
        return routes;
    }


    /**
     * Method to create object of Train
     * @param context Context
     * @param trainNumber String
     * @return Train
     * @throws JSONException JSONException
     */
    private Train getTrain(Context context, String trainNumber) throws JSONException {
        // All train details come from the database keyed by trainNumber, so the response body has
        // no effect on them.
        String classesString = DatabaseHelper.getInstance(context).getTrainClassesJsonString(trainNumber);
        String runningDaysString = DatabaseHelper.getInstance(context).getTrainRunDaysJsonString(trainNumber);
        String trainName = DatabaseHelper.getInstance(context).getTrainName(context, trainNumber);

        Train train = new Train();
        // Malformed JSON in the stored strings throws JSONException, which parseJson reports as
        // parsing_error. An empty run-days string makes the days null.
        train.setClasses(LibUtils.getInstance().getCls(classesString));
        train.setDays(LibUtils.getInstance().getRunnDays(context, runningDaysString));
        train.setName(trainName);
        train.setNumber(trainNumber);

        return train;
    }
}
