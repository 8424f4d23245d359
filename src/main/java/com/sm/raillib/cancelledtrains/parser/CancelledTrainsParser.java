/*
 * Turns the cancelled-trains JSON answer into a CancelledTrainsModel with one Train per entry.
 * Each entry combines JSON fields with local database lookups: station codes are resolved to names
 * through DatabaseHelper. In non-English locales the train name also comes from the database, with
 * the JSON name as fallback. The parser is a lazily created singleton that keeps no state between
 * calls.
 */
package com.sm.raillib.cancelledtrains.parser;

import android.content.Context;

import com.sm.raillib.R;
import com.sm.raillib.cancelledtrains.ui_models.CancelledTrainsModel;
import com.sm.raillib.cancelledtrains.ui_models.Train;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.db.DatabaseHelper;
import com.sm.raillib.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CancelledTrainsParser {

    private static CancelledTrainsParser mInstance = null;

    private CancelledTrainsParser() {
    }

    public static CancelledTrainsParser getInstance() {
        if (mInstance == null)
            mInstance = new CancelledTrainsParser();
        return mInstance;
    }

    /**
     * Returns null, without throwing, when the answer lacks ResponseCode. A code other than "200"
     * throws server_error, and any JSONException throws parsing_error.
     */
    public CancelledTrainsModel parseJson(final Context context, String json) throws ServerException {
        CancelledTrainsModel model = null;
        // Read once per call. Only the language "en" (in any case) keeps the JSON train names, so
        // a locale such as "hi" triggers the database lookup for every train.
        String language = context.getResources().getConfiguration().locale.getLanguage();
        try {
            JSONObject jObj = new JSONObject(json);

            if (jObj.has("ResponseCode")) {
                if (JsonUtils.getInstance().getStrFrOb(jObj, "ResponseCode")
                        .equalsIgnoreCase("200")) {
                    model = new CancelledTrainsModel();
                    // TotalTrain must hold an integer string for parseInt. It is taken as sent and
                    // not compared with the size of the Trains array.
                    model.setTotal(Integer.parseInt(JsonUtils.getInstance().getStrFrOb(jObj, "TotalTrain")));
                    JSONArray jsArray = JsonUtils.getInstance().getJsArray(jObj, "Trains");
                    List<Train> trains = new ArrayList<Train>();
                    for (int i = 0; i < jsArray.length(); i++) {
                        JSONObject ob = jsArray.getJSONObject(i);
                        String srcCode = JsonUtils.getInstance().getStrFrOb(ob, "Source");
                        // The station name comes from the local database in the current language
                        // and is null when the code has no row there.
                        String srcName = DatabaseHelper.getInstance(context).getStationName(context, srcCode);
                        String type = JsonUtils.getInstance().getStrFrOb(ob, "TrainType");
                        String time = JsonUtils.getInstance().getStrFrOb(ob, "StartDate");
                        String number = JsonUtils.getInstance().getStrFrOb(ob, "TrainNumber");
                        String name;
                        if (!language.equalsIgnoreCase("en")) {
                            name = DatabaseHelper.getInstance(context).getTrainName(context, number);
                            // An empty or missing localised name falls back to the TrainName sent
                            // by the server.
                            if (name == null || name.isEmpty()) {
                                name = JsonUtils.getInstance().getStrFrOb(ob, "TrainName");
                            }
                        } else {
                            name = JsonUtils.getInstance().getStrFrOb(ob, "TrainName");
                        }
                        String destCode = JsonUtils.getInstance().getStrFrOb(ob, "Destination");
                        String destName = DatabaseHelper.getInstance(context).getStationName(context, destCode);
                        trains.add(new Train(srcName, srcCode, destName, destCode, type, time, number, name));
                    }
                    model.setTrains(trains);
                } else {
                    throw new ServerException(context.getString(R.string.server_error));
                }
            }

        } catch (JSONException e) {
            throw new ServerException(context.getString(R.string.parsing_error));
        }
        return model;
    }
}
