/*
 * Turns the special-trains JSON response into a list of Trains. A ResponseCode of "200", compared
 * case-insensitively, leads into the Trains array; any other code throws ServerException with the
 * response's Message or a localized server-error string. Each entry's validity dates get localized
 * prefixes, and its Days array becomes styled HTML rendered to a Spanned. JSON structure errors
 * are reported as a localized parsing-error ServerException.
 */
package com.sm.raillib.specialtrains;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.sm.raillib.R;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.utils.JsonUtils;
import com.sm.raillib.utils.LibUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpecialTrainsParser {
    private static SpecialTrainsParser parser;


    private SpecialTrainsParser() {
    }

    public static SpecialTrainsParser getInstance() {
        if (parser == null)
            parser = new SpecialTrainsParser();
        return parser;
    }

    /**
     * Returns an empty list when the Trains array is empty; a list is returned only for a 200
     * response.
     */
    public List<Trains> parseJson(Context ctx, String jsonData) throws ServerException {
        List<Trains> specialTrainsList = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(jsonData);
            String ResponseCode = JsonUtils.getInstance().getStrFrOb(obj, "ResponseCode");
            if (ResponseCode.equalsIgnoreCase("200")) {
                JSONArray jsArr = obj.getJSONArray("Trains");

                for (int i = 0; i < jsArr.length(); i++) {
                    JSONObject tObj = jsArr.getJSONObject(i);
                    String trNum = JsonUtils.getInstance().getStrFrOb(tObj, "TrainNumber");
                    String trName = JsonUtils.getInstance().getStrFrOb(tObj, "TrainName");
                    String src = JsonUtils.getInstance().getStrFrOb(tObj, "Source");

                    String dep = JsonUtils.getInstance().getStrFrOb(tObj, "Departure");
                    String dest = JsonUtils.getInstance().getStrFrOb(tObj, "Destination");
                    String arr = JsonUtils.getInstance().getStrFrOb(tObj, "Arrival");

                    String valFrom = JsonUtils.getInstance().getStrFrOb(tObj, "ValidFrom");
                    // The stored value is the localized label, one space, then the raw ValidFrom
                    // text.
                    valFrom = ctx.getString(R.string.val_frm) + " " + valFrom;

                    String valTo = JsonUtils.getInstance().getStrFrOb(tObj, "ValidTo");
                    valTo=ctx.getString(R.string.val_to) + " " + valTo;

                    String travelTime = JsonUtils.getInstance().getStrFrOb(tObj, "TravelTime");

                    travelTime = LibUtils.getInstance().getCustomTime(travelTime);

                    JSONArray runArr = JsonUtils.getInstance().getJsArray(tObj, "Days");

                    // Builds one HTML fragment per day: the first letter of Name, bold black when
                    // Available is "Y" in any case and gray otherwise, each followed by a space.
                    // For example, Days [{Name "Monday", Available "Y"}, {Name "Tuesday",
                    // Available "N"}] gives a bold black M, then a gray T.
                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j < runArr.length(); j++) {
                        JSONObject runObj = runArr.getJSONObject(j);
                        String available = JsonUtils.getInstance().getStrFrOb(runObj, "Available");

                        if (available.equalsIgnoreCase("Y")) {
                            sb.append("<b><font color=\"black\">");
                            // charAt(0) on an empty Name throws StringIndexOutOfBoundsException,
                            // which the JSONException handler below does not catch.
                            sb.append(JsonUtils.getInstance().getStrFrOb(runObj, "Name").charAt(0));
                            sb.append("</font></b>");
                            sb.append(" ");
                        } else {
                            sb.append("<font color='gray'>");
                            sb.append(JsonUtils.getInstance().getStrFrOb(runObj, "Name").charAt(0));
                            sb.append("</font>");
                            sb.append(" ");
                        }
                    }
                    Spanned runDays = getSpannedString(sb.toString());
                    // The constructor takes source, destination, departure, arrival, which is not
                    // the order the fields were read in.
                    specialTrainsList.add(new Trains(trNum, trName, src, dest, dep, arr, travelTime, runDays, valFrom, valTo));
                }
            } else {
                String message = ctx.getString(com.sm.raillib.R.string.server_error);
                if (obj.has("Message")) {
                    message = JsonUtils.getInstance().getStrFrOb(obj, "Message");
                }
                throw new ServerException(message);
            }
        } catch (JSONException e) {
            throw new ServerException(ctx.getString(com.sm.raillib.R.string.parsing_error));
        }
        return specialTrainsList;
    }

    /**
     * Html.fromHtml(String, int) exists only from API 24 (N); older devices use the
     * single-argument form.
     */
    private Spanned getSpannedString(String string) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(string);
        }
    }

}
