/*
 * Converts the fare-enquiry JSON body into a FareModel. parseJson checks ResponseCode and handles
 * errors, then hands a 200 response to parseIndianrailApiJson. That method copies the train
 * fields, resolves station codes to names through the local database and builds one FareDetail for
 * each Fares element. A JSONException from either method becomes a ServerException carrying the
 * parsing_error text.
 */
package com.sm.raillib.farenquiry.parser;

import android.content.Context;

import com.sm.raillib.R;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.db.DatabaseHelper;
import com.sm.raillib.farenquiry.ui_models.FareDetail;
import com.sm.raillib.farenquiry.ui_models.FareModel;
import com.sm.raillib.farenquiry.ui_models.FromStation;
import com.sm.raillib.farenquiry.ui_models.ToStation;
import com.sm.raillib.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FareParser {
    private static FareParser mInstance;

    /**
     * Lazily creates the one shared instance on first use.
     */
    public static FareParser getInstance() {
        if (mInstance == null) {
            mInstance = new FareParser();
        }
        return mInstance;
    }

    private FareParser() {

    }

    /**
     * Returns null without throwing when the body has no ResponseCode key.
     */
    public FareModel parseJson(final Context context, final String jsonData) throws ServerException {
        FareModel fareModel = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonData);

            if (jsonObject.has("ResponseCode")) {
                String responseCode = JsonUtils.getInstance().getStrFrOb(jsonObject, "ResponseCode");
                if (responseCode.equalsIgnoreCase("200")) {
                    fareModel = parseIndianrailApiJson(context, jsonObject);
                } else {
                    // For a non-200 code the server's Message is preferred. For example, code 500
                    // with Message set throws that text; without Message, the server_error
                    // resource text is used.
                    String message;
                    if (jsonObject.has("Message")) {
                        message = JsonUtils.getInstance().getStrFrOb(jsonObject, "Message");
                    } else {
                        message = context.getString(R.string.server_error);
                    }
                    throw new ServerException(message);
                }
            }
        } catch (JSONException e) {
            throw new ServerException(context.getString(R.string.parsing_error));
        }
        return fareModel;
    }

    /**
     * Declares JSONException instead of catching it, so that parseJson's handler maps failures
     * here to parsing_error.
     */
    private FareModel parseIndianrailApiJson(final Context context, final JSONObject jsonObject) throws JSONException {
        FareModel fareModel = new FareModel();

        String number = JsonUtils.getInstance().getStrFrOb(jsonObject, "TrainNumber");
        String name = JsonUtils.getInstance().getStrFrOb(jsonObject, "TrainName");
        String from = JsonUtils.getInstance().getStrFrOb(jsonObject, "From");
        String to = JsonUtils.getInstance().getStrFrOb(jsonObject, "To");
        String distance = JsonUtils.getInstance().getStrFrOb(jsonObject, "Distance");
        String trainType = JsonUtils.getInstance().getStrFrOb(jsonObject, "TrainType");

        fareModel.setTrainNum(number);
        fareModel.setTrainName(name);

        FromStation sourceStation = new FromStation();
        // The name comes from the database lookup for the code, while the code itself is kept from
        // the response; the destination station is filled the same way.
        sourceStation.setName(DatabaseHelper.getInstance(context).getStationName(context, from));
        sourceStation.setCode(from);
        fareModel.setFromStation(sourceStation);

        ToStation destStation = new ToStation();
        destStation.setName(DatabaseHelper.getInstance(context).getStationName(context, to));
        destStation.setCode(to);
        fareModel.setToStation(destStation);

        fareModel.setDistance(distance);
        fareModel.setTrainType(trainType);

        List<FareDetail> fareDetailList = new ArrayList<FareDetail>();
        JSONArray jsFares = JsonUtils.getInstance().getJsArray(jsonObject, "Fares");
        for (int i = 0; i < jsFares.length(); i++) {
            JSONObject jsFare = jsFares.getJSONObject(i);
            // Example: Name Sleeper and Code SL give the label "Sleeper (SL)", and Fare 450
            // becomes the rupee sign (U+20B9) followed by 450, kept as a string.
            String fareType = JsonUtils.getInstance().getStrFrOb(jsFare, "Name") + " (" + JsonUtils.getInstance().getStrFrOb(jsFare, "Code") + ")";
            String fare = "\u20b9" + JsonUtils.getInstance().getStrFrOb(jsFare, "Fare");

            FareDetail fareDetail = new FareDetail(fareType, fare);

            fareDetailList.add(fareDetail);
        }

        fareModel.setFareDetail(fareDetailList);

        return fareModel;
    }
}
