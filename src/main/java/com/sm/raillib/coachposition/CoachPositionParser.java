/*
 * Converts the coach-position JSON answer into a CoachPositionModel, normalising each coach's
 * class code from its Code and Name fields. Unlike the cancelled-trains parser, a missing
 * ResponseCode is an error here, so any model returned is non-null. It is a lazily created
 * singleton that keeps no state.
 */
package com.sm.raillib.coachposition;

import android.content.Context;

import com.sm.raillib.R;
import com.sm.raillib.coachposition.model.Coach;
import com.sm.raillib.coachposition.model.CoachPositionModel;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoachPositionParser {
    private static CoachPositionParser parser = null;

    private CoachPositionParser() {
    }

    public static CoachPositionParser getInstance() {
        if (parser==null)
            parser = new CoachPositionParser();
        return parser;
    }

    /**
     * A missing ResponseCode throws server_error, and a code other than "200" throws the answer's
     * Message (server_error without one). Malformed JSON throws parsing_error.
     */
    public CoachPositionModel parseJson(Context context, String json) throws ServerException {
        CoachPositionModel model = null;
        try {
            JSONObject jObj = new JSONObject(json);

            if (!jObj.has("ResponseCode")) {
                throw new ServerException(context.getString(R.string.server_error));
            }
            if (JsonUtils.getInstance().getStrFrOb(jObj, "ResponseCode")
                    .equalsIgnoreCase("200")) {
                model = new CoachPositionModel();
                model.setTrainNumber(JsonUtils.getInstance().getStrFrOb(jObj, "TrainNumber"));
                model.setLastUpdate(JsonUtils.getInstance().getStrFrOb(jObj, "LastUpdate"));
                JSONArray jsArray = JsonUtils.getInstance().getJsArray(jObj, "Coaches");
                List<Coach> coaches = new ArrayList<>();
                for (int i = 0; i < jsArray.length(); i++) {
                    JSONObject ob = jsArray.getJSONObject(i);
                    String sno = JsonUtils.getInstance().getStrFrOb(ob, "SerialNo");
                    String name = JsonUtils.getInstance().getStrFrOb(ob, "Name");
                    String type = JsonUtils.getInstance().getStrFrOb(ob, "Code");
                    // AC coaches get a class prefix. A Name containing "AC First" gives "1AC" and
                    // "AC Executive" gives "EC". Otherwise the fourth character of Name is
                    // prepended: a Name whose index 3 is '3', with Code "AC", gives "3AC".
                    if (type.equalsIgnoreCase("AC")) {
                        if (name.contains("AC First")) {
                            type = "1" + type;
                        } else if (name.contains("AC Executive")) {
                            type = "EC";
                        } else {
                            // Name must have at least four characters here, or charAt throws
                            // StringIndexOutOfBoundsException.
                            type = name.charAt(3) + type;
                        }
                    } else if (name.equalsIgnoreCase("Second Seating")) {
                        // The exact name "Second Seating" (in any case) maps to "2S", whatever its
                        // Code.
                        type = "2S";
                    } else if(name.contains("Double Decker") && type.equalsIgnoreCase("CC")) {
                        // Double Decker coaches with Code "CC" become "DD". Any other code passes
                        // through unchanged.
                        type="DD";
                    }
                    String number = JsonUtils.getInstance().getStrFrOb(ob, "Number");
                    coaches.add(new Coach(sno, type, name, number));
                }
                model.setCoaches(coaches);
            } else {
                // The server's Message, when present, becomes the error text passed on to the
                // listener.
                throw new ServerException(jObj.has("Message") ?
                        JsonUtils.getInstance().getStrFrOb(jObj, "Message") :
                        context.getString(R.string.server_error));
            }

        } catch (JSONException e) {
            throw new ServerException(context.getString(R.string.parsing_error));
        }
        return model;
    }
}
