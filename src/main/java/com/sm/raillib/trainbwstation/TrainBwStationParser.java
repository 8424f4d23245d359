/*
 * Parses the trains-between-stations response from either of two JSON formats into a
 * TrainBwStModel. A top-level ResponseCode selects the capitalized-key format, read by getTrains;
 * without it, parse3rdApiJson reads the lowercase-key format. Both paths localize train names
 * through DatabaseHelper when the device language is not English, and both turn run days into a
 * Spanned. The first path reads run days from the local database, while the second decodes the
 * response's own day string. Parse failures are reported as ServerException.
 */
package com.sm.raillib.trainbwstation;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.sm.raillib.R;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.db.DatabaseHelper;
import com.sm.raillib.trainbwstation.model.Train;
import com.sm.raillib.trainbwstation.model.TrainBwStModel;
import com.sm.raillib.utils.JsonUtils;
import com.sm.raillib.utils.LibUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainBwStationParser {
    private static TrainBwStationParser mInstance;


    private TrainBwStationParser() {
    }

    public static TrainBwStationParser getInstance() {
        if (mInstance == null)
            mInstance = new TrainBwStationParser();
        return mInstance;
    }

    public TrainBwStModel parseJson(Context ctx, String jsonData) throws ServerException {
        try {
            JSONObject obj = new JSONObject(jsonData);
            TrainBwStModel trainBwStModel;
            if (obj.has("ResponseCode")) {
                String ResponseCode = JsonUtils.getInstance().getStrFrOb(obj, "ResponseCode");
                // Only "200", compared case-insensitively, counts as success; the model then
                // carries the server's TotalTrains string, which is not checked against the array
                // length.
                if (ResponseCode.equalsIgnoreCase("200")) {
                    trainBwStModel = new TrainBwStModel();
                    trainBwStModel.setTotalTrains(JsonUtils.getInstance().getStrFrOb(obj, "TotalTrains"));
                    trainBwStModel.setTrains(getTrains(ctx, obj));
                } else {
                    String message = ctx.getString(R.string.server_error);
                    // The isNull check keeps a JSON null Message from replacing the localized
                    // default.
                    if (obj.has("Message") && !obj.isNull("Message")) {
                        message = JsonUtils.getInstance().getStrFrOb(obj, "Message");
                    }
                    throw new ServerException(message);
                }
            } else {
                trainBwStModel = parse3rdApiJson(ctx, obj);
            }
            return trainBwStModel;
        } catch (ServerException e) {
            // Rethrowing ServerException first keeps the server's own Message, or the localized
            // text, from being replaced by the generic catch below.
            throw e;
        } catch (Exception e) {
            // Every other failure in this method ends as this one fixed message.
            throw new ServerException("Parsing error !");
        }
    }

    /**
     * Reads each entry of the Trains array into a Train. Run days are not taken from the response:
     * they come from a JSON string stored in the local database for the train number, converted by
     * LibUtils.getRunnDays.
     */
    private List<Train> getTrains(Context ctx, JSONObject mainObject) throws JSONException {
        List<Train> trains = new ArrayList<>();
        // Only the language code is compared, so every English locale variant keeps the server's
        // train name.
        String curLanguage = ctx.getResources().getConfiguration().locale.getLanguage();
        JSONArray jsArr = JsonUtils.getInstance().getJsArray(mainObject, "Trains");

        for (int i = 0; i < jsArr.length(); i++) {
            JSONObject obj = jsArr.getJSONObject(i);
            String trainNo = JsonUtils.getInstance().getStrFrOb(obj, "TrainNo");
            String trainName = JsonUtils.getInstance().getStrFrOb(obj, "TrainName");
            if (!curLanguage.equalsIgnoreCase("en")) {
                String localTrName = DatabaseHelper.getInstance(ctx).getTrainName(ctx, trainNo);
                // When the database has no non-empty name for the train number, the server's
                // TrainName is kept.
                if (localTrName == null || localTrName.isEmpty()) {
                    trainName = JsonUtils.getInstance().getStrFrOb(obj, "TrainName");
                } else {
                    trainName = localTrName;
                }
            }

            String source = JsonUtils.getInstance().getStrFrOb(obj, "Source");
            String arrivalTime = JsonUtils.getInstance().getStrFrOb(obj, "ArrivalTime");
            String destination = JsonUtils.getInstance().getStrFrOb(obj, "Destination");
            String departureTime = JsonUtils.getInstance().getStrFrOb(obj, "DepartureTime");
            String travelTime = JsonUtils.getInstance().getStrFrOb(obj, "TravelTime");

            travelTime = LibUtils.getInstance().getCustomTime(travelTime);
            String trainType = JsonUtils.getInstance().getStrFrOb(obj, "TrainType");

            String runDaysJStr = DatabaseHelper.getInstance(ctx).getTrainRunDaysJsonString
                    (JsonUtils.getInstance().getStrFrOb(obj, "TrainNo"));

            Spanned runDays = LibUtils.getInstance().getRunnDays(ctx, runDaysJStr);

            trains.add(new Train(trainNo, trainName, source, arrivalTime, destination, departureTime, travelTime, trainType, runDays));
        }
        return trains;
    }

    /**
     * Reads the lowercase-key trains array, and TotalTrains here is the array length, so three
     * entries give "3". Station codes become "name (code)" using the local station table, ttype is
     * abbreviated, and doo is decoded into day names.
     */
    private TrainBwStModel parse3rdApiJson(Context ctx, JSONObject mainObject) throws JSONException {
        TrainBwStModel trainBwStModel = new TrainBwStModel();
        String curLanguage = ctx.getResources().getConfiguration().locale.getLanguage();
        List<Train> trains = new ArrayList<>();
        JSONArray trainsArr = JsonUtils.getInstance().getJsArray(mainObject, "trains");
        trainBwStModel.setTotalTrains(String.valueOf(trainsArr.length()));
        for (int i = 0; i < trainsArr.length(); i++) {
            JSONObject obj = trainsArr.getJSONObject(i);

            String trainNo = JsonUtils.getInstance().getStrFrOb(obj, "tcode");
            String trainName = JsonUtils.getInstance().getStrFrOb(obj, "tname");
            if (!curLanguage.equalsIgnoreCase("en")) {
                String localTrName = DatabaseHelper.getInstance(ctx).getTrainName(ctx, trainNo);
                if (localTrName == null || localTrName.isEmpty()) {
                    trainName = JsonUtils.getInstance().getStrFrOb(obj, "tname");
                } else {
                    trainName = localTrName;
                }
            }

            String source = JsonUtils.getInstance().getStrFrOb(obj, "ocode");
            String stName = DatabaseHelper.getInstance(ctx).getStationName(ctx, source);
            // Source and destination show the looked-up name followed by the code in parentheses,
            // so a code ABC becomes the name plus " (ABC)".
            source = stName + " (" + source + ")";
            String destination = JsonUtils.getInstance().getStrFrOb(obj, "dcode");
            destination = DatabaseHelper.getInstance(ctx).getStationName(ctx, destination) + " (" + destination + ")";
            String departureTime = JsonUtils.getInstance().getStrFrOb(obj, "depart");
            String arrivalTime = JsonUtils.getInstance().getStrFrOb(obj, "arrive");
            String travelTime = JsonUtils.getInstance().getStrFrOb(obj, "duration");
            travelTime = LibUtils.getInstance().getCustomTime(travelTime);

            String trainType = JsonUtils.getInstance().getStrFrOb(obj, "ttype");
            trainType = getTrainType(trainType);
            //train running details
            String doo = JsonUtils.getInstance().getStrFrOb(obj, "doo");

            String runDaysText = getRunDaysString3rdApi(ctx, doo);
            Spanned runDays = getSpannedString(runDaysText);

            trains.add(new Train(trainNo, trainName, source, arrivalTime, destination, departureTime, travelTime, trainType, runDays));
        }
        trainBwStModel.setTrains(trains);
        return trainBwStModel;
    }

    /**
     * Reads doo as one character per weekday, starting with Monday; only an uppercase 'Y' marks a
     * running day. "YNYNYNN" gives " Mon Wed Fri" with a leading space. Seven 'Y's give the
     * localized daily text, and so does an empty string, because no day is ever marked as missing.
     * A string longer than seven characters with a 'Y' past index 6 throws
     * ArrayIndexOutOfBoundsException, which parseJson turns into a parsing error.
     */
    private String getRunDaysString3rdApi(Context ctx, String jsonString) {
        String[] daysName = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
        boolean fullWeekTrain = true;
        String runDays = "";
        for (int i = 0; i < jsonString.length(); i++) {
            if (jsonString.charAt(i) == 'Y') {
                runDays = runDays + " " + daysName[i];
            } else {
                fullWeekTrain = false;
            }
        }
        if (fullWeekTrain) {
            runDays = ctx.getResources().getString(R.string.daily);
        }

        return runDays;
    }

    /**
     * Maps known lowercase type names to short codes, such as "superfast" to "SF"; any other value
     * is returned unchanged. A null value would throw NullPointerException in the switch, ending
     * as a parsing error.
     */
    private String getTrainType(String trainType) {
        switch (trainType) {
            case "superfast":
                trainType = "SF";
                break;
            case "express":
                trainType = "EXP";
                break;
            case "garib-rath":
                trainType = "GRB";
                break;
            case "rajdhani":
                trainType = "RAJ";
                break;
            case "shatabdi":
                trainType = "SHT";
                break;
            case "passenger":
                trainType = "PASS";
                break;
        }
        return trainType;
    }

    /**
     * The run-day text passed here is plain, so the Spanned carries no styling; the API 24 check
     * chooses between the flag-taking and the single-argument fromHtml overloads.
     */
    private Spanned getSpannedString(String string) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(string);
        }
    }

}
