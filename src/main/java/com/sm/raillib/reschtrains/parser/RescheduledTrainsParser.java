/*
 * Turns the JSON for rescheduled trains into a RescheduledTrainsModel that holds a list of Train
 * entries. For each train, the delay in minutes becomes an "Xh Ym" string, and the source and
 * destination codes are resolved to names through DatabaseHelper. The train name comes from the
 * local database when the locale language is not English, and falls back to the JSON name. The
 * parser is a lazily created singleton, and that instance is its only state.
 */
package com.sm.raillib.reschtrains.parser;

import android.content.Context;

import com.sm.raillib.R;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.db.DatabaseHelper;
import com.sm.raillib.reschtrains.ui_models.FromStation;
import com.sm.raillib.reschtrains.ui_models.RescheduledTrainsModel;
import com.sm.raillib.reschtrains.ui_models.ToStation;
import com.sm.raillib.reschtrains.ui_models.Train;
import com.sm.raillib.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RescheduledTrainsParser {
    private static RescheduledTrainsParser mInstance;

    private RescheduledTrainsParser() {
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static RescheduledTrainsParser getInstance() {
        if (mInstance == null) {
            mInstance = new RescheduledTrainsParser();
            return mInstance;
        }
        return mInstance;
    }

    /**
     * Returns null when ResponseCode is absent. It throws ServerException(server_error) when the
     * code is present but not "200", and ServerException(parsing_error) on any JSONException or a
     * RescheduledBy that is not a whole number.
     */
    public RescheduledTrainsModel parseJson(Context context, String response) throws ServerException {
        try {
            RescheduledTrainsModel model = null;
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("ResponseCode")) {
                if (JsonUtils.getInstance().getStrFrOb(jsonObject, "ResponseCode").equalsIgnoreCase("200")) {
                    model = new RescheduledTrainsModel();
                    // The language of the device locale decides where train names come from
                    // further down. A value of "en" (compared ignoring case) skips the database
                    // lookup completely.
                    String lang = context.getResources().getConfiguration().locale.getLanguage();
                    JSONArray jsonArray = JsonUtils.getInstance().getJsArray(jsonObject, "Trains");
                    List<Train> trains = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsTrain = jsonArray.getJSONObject(i);
                        String number = JsonUtils.getInstance().getStrFrOb(jsTrain, "TrainNumber");
                        String rTime = JsonUtils.getInstance().getStrFrOb(jsTrain, "RescheduledTime");
                        // A value that is not a whole number ends as parsing_error.
                        int rBy = Integer.parseInt(JsonUtils.getInstance().getStrFrOb(jsTrain, "RescheduledBy"));
                        // For example, 135 minutes gives 135/60 = 2 and 135%60 = 15, which makes
                        // "2h 15m", and 45 gives "0h 45m". Integer division keeps the sign of a
                        // negative value in both parts, so -75 gives "-1h -15m".
                        String rByStr = rBy / 60 + "h " + rBy % 60 + "m";
                        String trainName;
                        if (!lang.equalsIgnoreCase("en")) {
                            // Looks up a local name by train number. A null or empty result is
                            // replaced by the TrainName from the JSON.
                            trainName = DatabaseHelper.getInstance(context).getTrainName(context, number);
                            if (trainName == null || trainName.isEmpty()) {
                                trainName = JsonUtils.getInstance().getStrFrOb(jsTrain, "TrainName");
                            }
                        } else {
                            trainName = JsonUtils.getInstance().getStrFrOb(jsTrain, "TrainName");
                        }

                        ToStation toStation = new ToStation();
                        String destCode = JsonUtils.getInstance().getStrFrOb(jsTrain, "Destination");
                        // Station names come from the database for every language. The code from
                        // the JSON is stored next to the name, and the name is stored exactly as
                        // the lookup returns it, with no fallback.
                        String destName = DatabaseHelper.getInstance(context).getStationName(context, destCode);
                        toStation.setCode(destCode);
                        toStation.setName(destName);

                        FromStation fromStation = new FromStation();
                        String sourceCode = JsonUtils.getInstance().getStrFrOb(jsTrain, "Source");
                        String sourceName = DatabaseHelper.getInstance(context).getStationName(context, sourceCode);
                        fromStation.setCode(sourceCode);
                        fromStation.setName(sourceName);

                        String rDate = JsonUtils.getInstance().getStrFrOb(jsTrain, "RescheduledDate");
                        // rByStr goes into the timeDiff parameter, so Train receives the formatted
                        // text and not the number of minutes.
                        Train train = new Train(number, rTime, rByStr, trainName, toStation, fromStation, rDate);
                        trains.add(train);
                    }
                    model.setTrains(trains);
                } else {
                    // Any ResponseCode other than "200" (compared ignoring case) becomes
                    // server_error. The catch below does not handle this ServerException, so it
                    // reaches the caller unchanged.
                    throw new ServerException(context.getString(R.string.server_error));
                }
            }
            return model;
        } catch (JSONException | NumberFormatException e) {
            // All of these map to the same parsing_error message: a malformed body, an element of
            // Trains that is not an object, and a RescheduledBy that Integer.parseInt rejects.
            throw new ServerException(context.getString(R.string.parsing_error));
        }
    }
}
