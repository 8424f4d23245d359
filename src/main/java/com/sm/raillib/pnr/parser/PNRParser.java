/*
 * Converts a PNR status JSON string into a PNRModel and accepts two response layouts. parsePNRJson
 * picks the layout, and each layout has its own private method. Server-reported failures become
 * ServerException with server_error or, in the second layout, the response's "errorcode". Both
 * layouts number passengers P1, P2, … by array position, map class codes to names through
 * LibUtils, and pass the journey date to LibUtils with "dd-MM-yyyy" as the target pattern. The
 * parser is a lazily created singleton.
 */
package com.sm.raillib.pnr.parser;

import android.content.Context;

import com.sm.raillib.R;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.pnr.ui_models.BoardingPoint;
import com.sm.raillib.pnr.ui_models.FromStation;
import com.sm.raillib.pnr.ui_models.JourneyClass;
import com.sm.raillib.pnr.ui_models.PNRModel;
import com.sm.raillib.pnr.ui_models.Passenger;
import com.sm.raillib.pnr.ui_models.ToStation;
import com.sm.raillib.utils.JsonUtils;
import com.sm.raillib.utils.LibUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PNRParser {
    private static PNRParser mInstance;

    private PNRParser(){}

    public static PNRParser getInstance(){
        if (mInstance == null)
            mInstance = new PNRParser();
        return mInstance;
    }

    /**
     * The shape is chosen by the "ResponseCode" key. If present, the railway format is used; if
     * absent, the format with "error" and "data". Any JSONException, or a station without its
     * bracketed code, becomes parsing_error.
     */
    public PNRModel parsePNRJson(Context context, String json) throws ServerException {
        try {
            JSONObject parentObj = new JSONObject(json);
            // Here the code is compared as a string, case-insensitively, and must equal "200".
            if(parentObj.has("ResponseCode")){//from indianrailways API
                String responseCode = JsonUtils.getInstance().getStrFrOb(parentObj, "ResponseCode");
                // On success the raw string, not parentObj, is handed on, so the JSON is parsed a
                // second time and the code is checked again as an int.
                if(!responseCode.equalsIgnoreCase("200"))
                    throw new ServerException(context.getString(R.string.server_error));
                else
                    return parseIndianrailwayApiJson(context, json);
            }
            else{
                //parsing from third party API
                return parse(context, parentObj);
            }
        } catch (JSONException | ArrayIndexOutOfBoundsException e) {
            // ArrayIndexOutOfBoundsException is caught because the station split reads index 1
            // without checking the array length.
            throw new ServerException(context.getString(R.string.parsing_error));
        }
    }

    /**
     * Reads the railway layout. This layout has no boarding-point fields, so the boarding point is
     * filled with "-" placeholders. The passenger list comes from the "Passangers" array, with the
     * key spelled exactly as in the response.
     */
    private PNRModel parseIndianrailwayApiJson(Context context, String jsonResponse) throws ServerException, JSONException {
        JSONObject obj = new JSONObject(jsonResponse);
        int responseCode = JsonUtils.getInstance().getIntFrOb(obj, "ResponseCode");
        if(responseCode != 200)
            throw new ServerException(context.getString(R.string.server_error));
        else{
            String pnrNumber = JsonUtils.getInstance().getStrFrOb(obj, "PnrNumber");
            String date = JsonUtils.getInstance().getStrFrOb(obj, "JourneyDate");
            // The response date is read with the "yyyy-MM-dd" pattern.
            String date_dd_MM_yyyy = LibUtils.getInstance().getCustomPatternDate(date, "yyyy-MM-dd", "dd-MM-yyyy");
            // The key is read as spelled. Only "yes", in any case, counts as prepared; empty or
            // any other value means not prepared.
            String isChartPreparedStr = JsonUtils.getInstance().getStrFrOb(obj, "ChatPrepared");
            boolean isChartPrepared = isChartPreparedStr.equalsIgnoreCase("yes") ? true : false;
            String chart_stat_msg = isChartPrepared ? context.getString(R.string.charting_done) : context.getString(R.string.chart_not_prepared);

            FromStation from = new FromStation();
            // Expects "Name [CODE]": "Foo [ABC]" gives name "Foo " with its trailing space and
            // code "ABC". A value without "[" has no index 1 and ends as parsing_error.
            String[] fromArr = JsonUtils.getInstance().getStrFrOb(obj, "From").split("\\[");
            from.setName(fromArr[0]);
            from.setCode(fromArr[1].replace("]",""));

            ToStation to = new ToStation();
            String[] toArr = JsonUtils.getInstance().getStrFrOb(obj, "To").split("\\[");
            to.setName(toArr[0]);
            to.setCode(toArr[1].replace("]",""));

            BoardingPoint br = new BoardingPoint();
            br.setName("-");
            br.setCode("-");

            String trainNumber = JsonUtils.getInstance().getStrFrOb(obj, "TrainNumber");
            String trainName = JsonUtils.getInstance().getStrFrOb(obj, "TrainName");
            JourneyClass journeyClass = new JourneyClass();
            String class_code = JsonUtils.getInstance().getStrFrOb(obj, "JourneyClass");
            String class_name = LibUtils.getInstance().getClassNameFromClassCode(context, class_code);
            journeyClass.setCode(class_code);
            journeyClass.setName(class_name);
            List<Passenger> lst = parseIndianRailPNRPassengerListData(JsonUtils.getInstance().getJsArray(obj, "Passangers"));
            return new PNRModel(from, journeyClass, pnrNumber, isChartPrepared, chart_stat_msg, br, trainNumber, trainName, to, lst, date_dd_MM_yyyy, 0);
        }
    }

    /**
     * Passenger numbers come from array position, not from the data, so the first element is "P1".
     * The current status is passed before the booking status, matching the constructor order used
     * in both layouts.
     */
    private List<Passenger> parseIndianRailPNRPassengerListData(JSONArray passengersArr) throws JSONException {
        List<Passenger> lst = new ArrayList<>();
        for (int i =0;i < passengersArr.length();i++){
            JSONObject obj = passengersArr.getJSONObject(i);
            String PNo = "P"+(i+1);
            String BookingStatus = JsonUtils.getInstance().getStrFrOb(obj, "BookingStatus");
            String CurrentStatus = JsonUtils.getInstance().getStrFrOb(obj, "CurrentStatus");
            lst.add(new Passenger(PNo, CurrentStatus, BookingStatus));
        }
        return lst;
    }

    private PNRModel parse(Context context, JSONObject parentObj) throws JSONException, ServerException {
        // Success requires "error" to be present and equal to 0. A non-numeric "error" makes
        // getInt throw JSONException, which ends as parsing_error.
        if(parentObj.has("error") && parentObj.getInt("error") == 0){
            JSONObject dataObj = parentObj.getJSONObject("data");
            BoardingPoint boardingPoint = new BoardingPoint();
            boardingPoint.setName(JsonUtils.getInstance().getStrFrOb(dataObj, "boarding_from_name"));
            boardingPoint.setCode(JsonUtils.getInstance().getStrFrOb(dataObj, "boarding_from"));
            String chart_stat = JsonUtils.getInstance().getStrFrOb(dataObj, "chart_status");
            String chart_stat_msg = "";
            // Only "NO" marks the chart as not prepared. "NA" counts as prepared but gets the
            // message "Chart data not available", and any other value, including empty, gets
            // charting_done.
            boolean isChartPrepared = chart_stat.equalsIgnoreCase("NO") ? false : true;
            if(!isChartPrepared)
                chart_stat_msg = context.getString(R.string.chart_not_prepared);
            else if(chart_stat.equalsIgnoreCase("NA"))
                chart_stat_msg = "Chart data not available";
            else
                chart_stat_msg = context.getString(R.string.charting_done);
            // boarding_date carries no year, so the current calendar year is appended to let the
            // "EEE dd MMM yyyy" pattern parse it.
            int year = Calendar.getInstance().get(Calendar.YEAR);
            String date = JsonUtils.getInstance().getStrFrOb(dataObj, "boarding_date");
            String date_dd_MM_yyyy = LibUtils.getInstance().getCustomPatternDate(date+" "+year, "EEE dd MMM yyyy", "dd-MM-yyyy");

            FromStation from = new FromStation();
            from.setCode(JsonUtils.getInstance().getStrFrOb(dataObj, "from"));
            from.setName(JsonUtils.getInstance().getStrFrOb(dataObj, "from_name"));
            ToStation to = new ToStation();
            to.setName(JsonUtils.getInstance().getStrFrOb(dataObj, "to_name"));
            to.setCode(JsonUtils.getInstance().getStrFrOb(dataObj, "to"));
            String train_num = JsonUtils.getInstance().getStrFrOb(dataObj, "train_no");
            String train_name = JsonUtils.getInstance().getStrFrOb(dataObj, "train_name");
            JSONArray passengerArr = JsonUtils.getInstance().getJsArray(dataObj, "passengers");
            List<Passenger> passengerList = new ArrayList<>();
            for (int i = 0;i < passengerArr.length();i++){
                String PNo = "";
                JSONObject obj = passengerArr.getJSONObject(i);
                PNo = "P"+(i+1);
                String booking_stat = JsonUtils.getInstance().getStrFrOb(obj, "booking_status");
                String current_stat = JsonUtils.getInstance().getStrFrOb(obj, "current_status");
                // seat_position is optional and is joined after a space, so a passenger without it
                // gets a trailing space: "CNF" becomes "CNF ".
                String seatPosition = obj.has("seat_position") ? obj.getString("seat_position"): "";
                Passenger p = new Passenger(PNo, current_stat+" "+seatPosition, booking_stat);
                passengerList.add(p);
            }
            String pnr = JsonUtils.getInstance().getStrFrOb(dataObj, "pnr");
            JourneyClass jc = new JourneyClass();
            String class_code = JsonUtils.getInstance().getStrFrOb(dataObj, "class");
            String class_name = "";
            // An empty class code sets both code and name to "NA" and skips the class-name lookup.
            if(class_code.isEmpty()) {
                class_name = "NA";
                class_code = "NA";
            }
            else
                class_name = LibUtils.getInstance().getClassNameFromClassCode(context, class_code);

            jc.setName(class_name);
            jc.setCode(class_code);

            return new PNRModel(from, jc, pnr, isChartPrepared, chart_stat_msg, boardingPoint, train_num, train_name,
                                           to, passengerList, date_dd_MM_yyyy, 0);
        }else if(parentObj.has("errorcode") && !parentObj.getString("errorcode").isEmpty()){
            throw new ServerException(parentObj.getString("errorcode"));
        }else
            throw new ServerException(context.getString(R.string.server_error));
    }
}
