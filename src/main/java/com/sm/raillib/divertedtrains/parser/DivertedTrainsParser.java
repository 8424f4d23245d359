/*
 * Turns the diverted-trains JSON body into a DivertedTrainsModel that holds one Train for each
 * element of the Trains array. A ResponseCode of 200, compared ignoring case, triggers parsing.
 * Any other code becomes a ServerException with the server_error text, and malformed JSON becomes
 * one with the parsing_error text. Train names are localised: outside English, the name from the
 * local database is preferred.
 */
package com.sm.raillib.divertedtrains.parser;

import android.content.Context;

import com.sm.raillib.R;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.db.DatabaseHelper;
import com.sm.raillib.divertedtrains.ui_models.DivertedTrainsModel;
import com.sm.raillib.divertedtrains.ui_models.Train;
import com.sm.raillib.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DivertedTrainsParser {

    private static DivertedTrainsParser mInstance;

    /**
     * Creates the single shared parser lazily on the first call and returns that same instance
     * afterwards.
     */
    public static DivertedTrainsParser getInstance() {
        if (mInstance == null) {
            mInstance = new DivertedTrainsParser();
        }
        return mInstance;
    }

    private DivertedTrainsParser() {

    }

    /**
     * Returns null without throwing when the body has no ResponseCode key, so callers can receive
     * a null model.
     */
    public DivertedTrainsModel parseJson(final Context context, final String jsonData) throws ServerException {
        DivertedTrainsModel divertedTrainsModel = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonData);

            if (jsonObject.has("ResponseCode")) {
                String responseCode = JsonUtils.getInstance().getStrFrOb(jsonObject, "ResponseCode");
                if (responseCode.equalsIgnoreCase("200")) {
                    divertedTrainsModel = new DivertedTrainsModel();
                    // Read once before the loop; the language code, such as en or hi, decides
                    // where each train name comes from.
                    String lang = context.getResources().getConfiguration().locale.getLanguage();
                    JSONArray jsTrains = JsonUtils.getInstance().getJsArray(jsonObject, "Trains");
                    List<Train> trainList = new ArrayList<Train>();
                    // Any JSONException inside the loop, such as an element that is not an object,
                    // aborts the whole parse and is reported as parsing_error, so a partial list
                    // is never returned.
                    for (int i = 0; i < jsTrains.length(); i++) {
                        JSONObject jsTheTrain = jsTrains.getJSONObject(i);
                        String number = JsonUtils.getInstance().getStrFrOb(jsTheTrain, "TrainNumber");
                        String startDate = JsonUtils.getInstance().getStrFrOb(jsTheTrain, "StartDate");
                        String trainType = JsonUtils.getInstance().getStrFrOb(jsTheTrain, "TrainType");
                        String name = "";
                        // Example: with language hi, if the database lookup for the train number
                        // gives null or nothing, the JSON TrainName is used; with en, the database
                        // is never consulted.
                        if (!lang.equalsIgnoreCase("en")) {
                            String trainNameFromDb = DatabaseHelper.getInstance(context).getTrainName(context, number);
                            if (trainNameFromDb != null && !trainNameFromDb.isEmpty()) {
                                name = trainNameFromDb;
                            } else {
                                name = JsonUtils.getInstance().getStrFrOb(jsTheTrain, "TrainName");
                            }
                        } else {
                            name = JsonUtils.getInstance().getStrFrOb(jsTheTrain, "TrainName");
                        }
                        String source = JsonUtils.getInstance().getStrFrOb(jsTheTrain, "Source");
                        String destination = JsonUtils.getInstance().getStrFrOb(jsTheTrain, "Destination");
                        String divertedFrom = JsonUtils.getInstance().getStrFrOb(jsTheTrain, "DivertedFrom");
                        String divertedTo = JsonUtils.getInstance().getStrFrOb(jsTheTrain, "DivertedTo");
                        // Arguments follow the constructor's order, which differs from the order
                        // they were read in (name second, start date third).
                        Train train = new Train(number, name, startDate, trainType, source, destination, divertedFrom, divertedTo);
                        trainList.add(train);
                    }
                    divertedTrainsModel.setTrains(trainList);
                } else {
                    throw new ServerException(context.getString(R.string.server_error));
                }
            }
        } catch (JSONException e) {
            throw new ServerException(context.getString(R.string.parsing_error));
        }
        return divertedTrainsModel;
    }
}
