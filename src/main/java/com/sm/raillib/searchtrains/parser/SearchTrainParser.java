/*
 * Turns a train-search response string into a SearchTrainModel, reading one of two JSON layouts. A
 * response with "ResponseCode" is either rejected with its "Message" or read from "Trains", taking
 * run days and classes from the local DatabaseHelper. A response without that key is read from
 * "trains", decoding run days and classes from fields in each entry. In both layouts station names
 * come from the local database, and so do train names when the device language is not English. Any
 * JSONException becomes a ServerException carrying the parsing-error string, so callers only ever
 * handle ServerException.
 */
package com.sm.raillib.searchtrains.parser;

import android.content.Context;

import com.sm.raillib.R;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.db.DatabaseHelper;
import com.sm.raillib.searchtrains.ui_models.FromStation;
import com.sm.raillib.searchtrains.ui_models.SearchTrainModel;
import com.sm.raillib.searchtrains.ui_models.ToStation;
import com.sm.raillib.searchtrains.ui_models.Train;
import com.sm.raillib.utils.JsonUtils;
import com.sm.raillib.utils.LibUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchTrainParser {
    private static SearchTrainParser mInstance;
    private SearchTrainParser(){}

    /**
     * Created lazily on first use; the parser keeps no per-request fields, so the one instance
     * serves every call.
     */
    public static SearchTrainParser getInstance() {
        if (mInstance == null) {
            mInstance = new SearchTrainParser();
        }
        return mInstance;
    }

    public SearchTrainModel parseJson(Context ctx, String result) throws ServerException {
        try {
            SearchTrainModel stModel;
            JSONObject jsResult = new JSONObject(result);
            // The presence of "ResponseCode" alone picks the layout; its value is compared as
            // text, so "200" in any case is success and anything else throws.
            if (jsResult.has("ResponseCode")) {
                String responseCode = JsonUtils.getInstance().getStrFrOb(jsResult, "ResponseCode");
                if (responseCode.equalsIgnoreCase("200")) {
                    stModel = parseIndianRailApiJson(ctx, jsResult);
                } else {
                    // Falls back to the generic server-error string when the response carries no
                    // "Message" field.
                    String errorMessage = ctx.getString(R.string.server_error);
                    if (jsResult.has("Message")) {
                        errorMessage = JsonUtils.getInstance().getStrFrOb(jsResult, "Message");
                    }
                    throw new ServerException(errorMessage);
                }
            } else {
                stModel = parse3rdApiJson(ctx, jsResult);
            }
            return stModel;
        }catch (JSONException e) {
            throw new ServerException(ctx.getString(R.string.parsing_error));
        }
    }

    /**
     * Returns an empty list when nothing is stored for the train; a stored string must be a JSON
     * array of class strings, otherwise the JSONException propagates up as a parsing error.
     */
    private List<String> getClassesOfTrain(Context ctx, String trainNo) throws JSONException {
        List<String> itemList = new ArrayList<>();
        String trClsJson = DatabaseHelper.getInstance(null).getTrainClassesJsonString(trainNo);
        if (!trClsJson.isEmpty()) {
            JSONArray jsClasses = new JSONArray(trClsJson);
            for (int i = 0; i < jsClasses.length(); i++) {
                itemList.add(jsClasses.getString(i));
            }
        }
        return itemList;
    }

    private List<String> parseIndRuDaysData(JSONArray jsDays) throws JSONException {
        List<String> itemList = new ArrayList<>();
        for (int i = 0; i < jsDays.length(); i++) {
            itemList.add(jsDays.getString(i));
        }
        return itemList;
    }

    private SearchTrainModel parseIndianRailApiJson(Context ctx, JSONObject jsResult) throws JSONException {
        SearchTrainModel stModel = new SearchTrainModel();
        // Only the language code of the configured locale is checked, so "en" with any region
        // counts as English and keeps the JSON train name.
        String currentLanguage = ctx.getResources().getConfiguration().locale.getLanguage();

        // The total is copied as text from "TotalTrains", not counted from the array, so it can
        // differ from the number of trains in the list.
        stModel.setTotal(JsonUtils.getInstance().getStrFrOb(jsResult, "TotalTrains"));
        List<Train> itemList = new ArrayList<>();

        JSONArray jsTrains = JsonUtils.getInstance().getJsArray(jsResult, "Trains");
        for (int t = 0; t < jsTrains.length(); t++) {
            JSONObject jsTrain = jsTrains.getJSONObject(t);

            String trainNo = JsonUtils.getInstance().getStrFrOb(jsTrain, "TrainNo");

            String sourceStnCode = JsonUtils.getInstance().getStrFrOb(jsTrain, "Source");

            String departureTime = JsonUtils.getInstance().getStrFrOb(jsTrain, "DepartureTime");
            String destinationStnCode = JsonUtils.getInstance().getStrFrOb(jsTrain, "Destination");
            String arrivalTime = JsonUtils.getInstance().getStrFrOb(jsTrain, "ArrivalTime");
            String duration = JsonUtils.getInstance().getStrFrOb(jsTrain, "TravelTime");
            String trainType = JsonUtils.getInstance().getStrFrOb(jsTrain, "TrainType");

            String trainName;
            // For non-English locales the stored name is preferred, and the JSON name is used when
            // the lookup returns null or an empty string.
            if (!currentLanguage.equalsIgnoreCase("en")) {
                trainName = DatabaseHelper.getInstance(ctx).getTrainName(ctx, trainNo);
                if (trainName == null || trainName.isEmpty()) {
                    trainName = JsonUtils.getInstance().getStrFrOb(jsTrain, "TrainName");
                }
            }else {
                trainName = JsonUtils.getInstance().getStrFrOb(jsTrain, "TrainName");
            }

            String runDaysText = getRunDaysString(ctx, trainNo);

            FromStation fStation = new FromStation();
            // \p{P} strips every punctuation character from the code before both the lookup and
            // the stored code, e.g. "NDLS," becomes "NDLS".
            fStation.setName(DatabaseHelper.getInstance(ctx).getStationName(ctx, sourceStnCode.replaceAll("\\p{P}","")));
            fStation.setCode(sourceStnCode.replaceAll("\\p{P}",""));
            ToStation tStation = new ToStation();
            tStation.setName(DatabaseHelper.getInstance(ctx).getStationName(ctx, destinationStnCode.replaceAll("\\p{P}","")));
            tStation.setCode(destinationStnCode.replaceAll("\\p{P}",""));

            String arrivesIn = LibUtils.getInstance().getCustomTime(duration);

            List<String> tClasses = getClassesOfTrain(ctx, trainNo);

            String strRunDays = DatabaseHelper.getInstance(ctx).getTrainRunDaysJsonString(trainNo);
            // Stays null, not an empty list, when the database holds no run days, whereas the
            // other layout always supplies a list.
            List<String> runDaysList = null;
            if (!strRunDays.isEmpty()) {
                JSONArray jsRunDays = new JSONArray(strRunDays);
                runDaysList = parseIndRuDaysData(jsRunDays);
            }

            // Counts entries rather than checking their values: daily means exactly seven stored
            // entries, the same test getRunDaysString uses for its text.
            boolean isDaily = false;
            String jsDays = DatabaseHelper.getInstance(ctx).getTrainRunDaysJsonString(trainNo);
            if (!jsDays.isEmpty()) {
                JSONArray array = new JSONArray(jsDays);
                if (array.length() == 7) {
                    isDaily = true;
                }
            }

            Train train = new Train(trainNo, trainName, trainType, runDaysText, departureTime, arrivalTime, fStation, tStation, arrivesIn, tClasses, runDaysList, null, "GN", null, null, isDaily);
            itemList.add(train);
        }
        stModel.setTrains(itemList);
        return stModel;
    }

    /**
     * Seven stored entries give the localized "daily" string; otherwise each entry is appended
     * after a space, e.g. ["Mon","Fri"] gives " Mon Fri" with a leading space, and nothing stored
     * gives "".
     */
    private String getRunDaysString(Context ctx, String trainNo) throws JSONException {
        String runDaysText = "";
        String strRunDays = DatabaseHelper.getInstance(ctx).getTrainRunDaysJsonString(trainNo);
        if (!strRunDays.isEmpty()) {
            JSONArray jsRunDays = new JSONArray(strRunDays);
            if (jsRunDays.length() == 7) {
                return ctx.getResources().getString(R.string.daily);
            }

            for (int i = 0; i < jsRunDays.length(); i++) {
                runDaysText += " " + jsRunDays.getString(i);
            }
        }
        return  runDaysText;
    }

    private SearchTrainModel parse3rdApiJson(Context ctx, JSONObject jsResult) throws JSONException {
        SearchTrainModel stModel = new SearchTrainModel();
        List<Train> itemList = new ArrayList<>();

        // getJSONArray throws when "trains" is absent, which ends as a parsing-error
        // ServerException; the total here is the real entry count.
        JSONArray jsTrains = jsResult.getJSONArray("trains");
        stModel.setTotal(String.valueOf(jsTrains.length()));

        String currentLanguage = ctx.getResources().getConfiguration().locale.getLanguage();

        for (int t = 0; t < jsTrains.length(); t++) {
            JSONObject jsTrain = jsTrains.getJSONObject(t);

            String trainNo = JsonUtils.getInstance().getStrFrOb(jsTrain, "tcode");

            String trainName;
            if (!currentLanguage.equalsIgnoreCase("en")) {
                trainName = DatabaseHelper.getInstance(ctx).getTrainName(ctx, trainNo);
                if (trainName == null || trainName.isEmpty()) {
                    trainName = JsonUtils.getInstance().getStrFrOb(jsTrain, "tname");
                }
            }else {
                trainName = JsonUtils.getInstance().getStrFrOb(jsTrain, "tname");
            }

            String sourceStnCode = JsonUtils.getInstance().getStrFrOb(jsTrain, "ocode");
            FromStation fStation = new FromStation();
            fStation.setName(DatabaseHelper.getInstance(ctx).getStationName(ctx, sourceStnCode));
            fStation.setCode(sourceStnCode);

            String destinationStnCode = JsonUtils.getInstance().getStrFrOb(jsTrain, "dcode");
            ToStation tStation = new ToStation();
            tStation.setName(DatabaseHelper.getInstance(ctx).getStationName(ctx, destinationStnCode));
            tStation.setCode(destinationStnCode);

            String departureTimeStr = JsonUtils.getInstance().getStrFrOb(jsTrain, "depart");
            String arrivalTimeStr = JsonUtils.getInstance().getStrFrOb(jsTrain, "arrive");
            String duration = JsonUtils.getInstance().getStrFrOb(jsTrain, "duration");

            String arrivesIn = LibUtils.getInstance().getCustomTime(duration);
            String trainType = JsonUtils.getInstance().getStrFrOb(jsTrain, "ttype");
            // "doo" is read three times as a day string whose position 0 is Monday through
            // position 6 Sunday, with 'Y' meaning the train runs that day.
            String runDaysText = getRunDaysString3rdApi(ctx, JsonUtils.getInstance().getStrFrOb(jsTrain, "doo"));
            boolean isDaily = getRunDaily3rdApi(JsonUtils.getInstance().getStrFrOb(jsTrain, "doo"));

            List<String> tClasses = getClassesOfTrain3rdApi(JsonUtils.getInstance().getStrFrOb(jsTrain, "tclass"));
            List<String> runDaysList = parseIndRuDaysData3rdApi(JsonUtils.getInstance().getStrFrOb(jsTrain, "doo"));

            Train train = new Train(trainNo, trainName, trainType, runDaysText, departureTimeStr, arrivalTimeStr, fStation, tStation, arrivesIn, tClasses, runDaysList, null, "GN", null, null, isDaily);
            itemList.add(train);
        }
        stModel.setTrains(itemList);
        return stModel;
    }

    /**
     * Lists the days marked 'Y', e.g. "YNYNYNN" gives " Mon Wed Fri"; if no character differs from
     * 'Y' the localized "daily" string is returned instead. This includes an empty string.
     */
    private String getRunDaysString3rdApi(Context ctx, String runDaysStr) {
        String[] rDays = new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
        String runDaysText = "";
        boolean isDaily = true;

        for (int i = 0; i < runDaysStr.length(); i++) {
            if (runDaysStr.charAt(i) == 'Y') {
                runDaysText += " " + rDays[i];
            }else {
                isDaily = false;
            }
        }
        if (isDaily) {
            return  ctx.getResources().getString(R.string.daily);
        } else {
            return runDaysText;
        }
    }

    /**
     * True only when no character differs from 'Y', so "YYYYYYY" and an empty string both count as
     * daily, matching the text rule above.
     */
    private boolean getRunDaily3rdApi(String runDaysStr) {
        boolean isDaily = true;
        for (int i = 0; i < runDaysStr.length(); i++) {
            if (runDaysStr.charAt(i) != 'Y') {
                isDaily = false;
            }
        }
        return isDaily;
    }
    
    /**
     * Splits on colons, e.g. "SL:3A:2A" gives [SL, 3A, 2A]; an empty string gives a one-element
     * list holding "".
     */
    private List<String> getClassesOfTrain3rdApi(String classesStr) {
        String[] classes = classesStr.split(":");
        return new ArrayList<>(Arrays.asList(classes));
    }

    /**
     * Same day mapping as the text builder but returns names only, e.g. "NNNNNYY" gives [Sat, Sun]
     * and all 'N' gives an empty list.
     */
    private List<String> parseIndRuDaysData3rdApi(String days) {
        String[] tDays = new String[] {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
        List<String> itemList = new ArrayList<>();
        for (int i = 0; i < days.length(); i++) {
            if (days.charAt(i) == 'Y') {
                itemList.add(tDays[i]);
            }
        }
        return itemList;
    }
}
