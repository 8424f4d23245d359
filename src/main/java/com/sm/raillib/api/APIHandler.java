/*
 * Builds request URLs for several rail data services and fetches raw responses. getData downloads
 * a URL and stores the body in LibPref under "data". Every builder then parses that stored JSON
 * for keys, base URLs and path fragments, so a configuration response must be fetched with getData
 * before any builder is used, and any later getData call replaces it. The indianrailapi builders
 * take only key2 from it. The numbered sources ("3rd" to "6th") interleave stored fragments with
 * the arguments in a fixed order.
 */
package com.sm.raillib.api;

import android.app.ProgressDialog;
import android.content.Context;

import com.sm.raillib.runningstatus.VolleyCallback;
import com.sm.raillib.sharedPrefe.LibPref;
import com.sm.raillib.utils.LibUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class APIHandler {


    /**
     * Single shared instance, created lazily by getInstance; the class has no other fields, so all
     * state lives in LibPref.
     */
    private static APIHandler apiHandler;

    private APIHandler() {
    }

    public static APIHandler getInstance() {
        if (apiHandler == null) {
            apiHandler = new APIHandler();
        }
        return apiHandler;
    }

    /**
     * The indianrailapi prefix of the twelve builders below; the system property
     * "indianrailapi.url" points them at another host.
     */
    private static String indRailApi() {
        return System.getProperty("indianrailapi.url", "https://indianrailapi.com");
    }

    /**
     * Each indianrailapi builder reads key2 from the stored JSON; when key2 is absent getkey
     * returns null and the URL carries the text null in the key segment.
     */
    public String getIndianRailRunnApi(Context context, String trainno, String date) {
        String key2 = getkey(context, "key2");
        // The date goes through LibUtils with the yyyyMMdd pattern before it enters the path; the
        // seat, cancelled, rescheduled and diverted builders do the same.
        String newdate = LibUtils.getInstance().getApiFormatDateString(date, "yyyyMMdd");
        return indRailApi() + "/api/v2/livetrainstatus/apikey/" + key2 + "/trainnumber/" + trainno + "/date/" + newdate + "/";
    }

    public String getIndRailRouteApi(Context context, String trainno) {
        String key2 = getkey(context, "key2");
        return indRailApi() + "/api/v2/TrainSchedule/apikey/" + key2 + "/TrainNumber/" + trainno + "/";
    }

    public String getIndRailSeatAvailApi(Context context, String trainno, String fr, String to, String date, String classCode, String quotaCode) {
        String key2 = getkey(context, "key2");
        String newdate = LibUtils.getInstance().getApiFormatDateString(date, "yyyyMMdd");
        return indRailApi() + "/api/v2/SeatAvailability/apikey/" + key2 + "/TrainNumber/" + trainno + "/From/" + fr + "/To/" + to + "/Date/" + newdate + "/Quota/" + quotaCode + "/Class/" + classCode;
    }

    public String getIndRailTrainBWApi(Context context, String fr, String to) {
        String key2 = getkey(context, "key2");
        return indRailApi() + "/api/v2/TrainBetweenStation/apikey/" + key2 + "/From/" + fr + "/To/" + to;
    }

    public String getIndRailLiveStApi(Context context, String fr, String hrs) {
        String key2 = getkey(context, "key2");
        return indRailApi() + "/api/v2/LiveStation/apikey/" + key2 + "/StationCode/" + fr + "/hours/" + hrs + "/";
    }

    public String getIndRailFareApi(Context context, String trainno, String fr, String to, String quota) {
        String key2 = getkey(context, "key2");
        // A TQ quota, compared ignoring case, is sent as CK; every other quota passes through
        // unchanged.
        if (quota.equalsIgnoreCase("TQ"))
            quota = "CK";
        return indRailApi() + "/api/v2/TrainFare/apikey/" + key2 + "/TrainNumber/" + trainno + "/From/" + fr + "/To/" + to + "/Quota/" + quota;
    }

    public String getIndRailCanTrainApi(Context context, String date) {
        String key2 = getkey(context, "key2");
        String newdate = LibUtils.getInstance().getApiFormatDateString(date, "yyyyMMdd");
        return indRailApi() + "/api/v2/CancelledTrains/apikey/" + key2 + "/Date/" + newdate;
    }

    public String getIndRailReschTrainApi(Context context, String date) {
        String key2 = getkey(context, "key2");
        String newdate = LibUtils.getInstance().getApiFormatDateString(date, "yyyyMMdd");
        return indRailApi() + "/api/v2/RescheduledTrains/apikey/" + key2 + "/Date/" + newdate;
    }

    public String getIndRailDiverTrainApi(Context context, String date) {
        String key2 = getkey(context, "key2");
        String newdate = LibUtils.getInstance().getApiFormatDateString(date, "yyyyMMdd");
        return indRailApi() + "/api/v2/DivertedTrains/apikey/" + key2 + "/Date/" + newdate;
    }

    public String getIndRailPNRApi(Context context, String pnr) {
        String key2 = getkey(context, "key2");
        return indRailApi() + "/api/v2/PNRCheck/apikey/" + key2 + "/PNRNumber/" + pnr + "/Route/1/";
    }

    public String getIndRailCoachPosApi(Context context, String trainNumber) {
        String key2 = getkey(context, "key2");
        return indRailApi() + "/api/v2/CoachLayout/apikey/" + key2 + "/TrainNumber/" + trainNumber;
    }

    public String getIndRailSpecialTrainApi(Context context) {
        String key2 = getkey(context, "key2");
        return indRailApi() + "/api/v2/SpecialTrains/apikey/" + key2;
    }

    /**
     * Layout: base of "3rd", trainid part 0, key3, part 1, then the raw query, so the stored list
     * needs at least two entries or get throws IndexOutOfBoundsException. Each part lookup parses
     * the stored JSON again.
     */
    public String getTrainId3rdAPI(Context context, String query) {
        return getBaseUrl(context, "3rd") + get3rdParts(context, "trainid").get(0) + getkey(context, "key3")
                + get3rdParts(context, "trainid").get(1) + query;
    }

    /**
     * Three "runningstatus" parts wrap key3, the train number and the date, which is appended as
     * given.
     */
    public String getRunnStatus3rdAPI(Context context, String trainno, String date) {
        return getBaseUrl(context, "3rd") + get3rdParts(context, "runningstatus").get(0) + getkey(context, "key3")
                + get3rdParts(context, "runningstatus").get(1) + trainno + get3rdParts(context, "runningstatus").get(2) + date;
    }

    /**
     * Returns the "viewstate" string stored under "3rd", for callers to pass into
     * getPNRStatus3rdAPI.
     */
    public String getViewState3rdAPI(Context context) {
        return get3rdViewstate(context);
    }

    public String getPNRStatus3rdAPI(Context context, String viewstate, String pnr) {
        // viewstate and pnr sit between stored parts, so "pnrstatus" needs at least four entries.
        return getBaseUrl(context, "3rd") + get3rdParts(context, "pnrstatus").get(0) + getkey(context, "key3")
                + get3rdParts(context, "pnrstatus").get(1) + viewstate + get3rdParts(context, "pnrstatus").get(2) + pnr
                + get3rdParts(context, "pnrstatus").get(3);
    }

    public String getCachedSeatAvailAPI(Context context, String trainno, String fr, String to, String quota, String date, String days) {
        // "seatcal" needs seven parts, and the key4 value is appended last, after the days.
        return getBaseUrl(context, "4th") + get4thParts(context, "seatcal").get(0) + trainno + get4thParts(context, "seatcal").get(1) +
                fr + get4thParts(context, "seatcal").get(2) + to + get4thParts(context, "seatcal").get(3) + quota +
                get4thParts(context, "seatcal").get(4) + date + get4thParts(context, "seatcal").get(5) + days +
                get4thParts(context, "seatcal").get(6) + getkey(context, "key4");
    }

    /**
     * Five "trainbw" parts; here key4 sits between the destination code and the date, unlike the
     * other 4th builders.
     */
    public String getTrainBWSt4thApi(Context context, String fr, String to, String date) {
        return getBaseUrl(context, "4th") + get4thParts(context, "trainbw").get(0) + fr + get4thParts(context, "trainbw").get(1) + to
                + get4thParts(context, "trainbw").get(2) + getkey(context, "key4") + get4thParts(context, "trainbw").get(3) + date +
                get4thParts(context, "trainbw").get(4);
    }

    /**
     * Three "runstatus" parts around the train number and key4.
     */
    public String getRunStatus4thApi(Context context, String tno) {
        return getBaseUrl(context, "4th") + get4thParts(context, "runstatus").get(0) + tno + get4thParts(context, "runstatus").get(1)
                + getkey(context, "key4") + get4thParts(context, "runstatus").get(2);
    }

    /**
     * Uses only the "5th" base, with no key or stored parts: base, then trainno-fr-to, then
     * journey_class, journey_date and quota as query parameters. The date first passes through
     * getCustomPatternDate with the dd-MM-yyyy and yyyy-MM-dd patterns.
     */
    public String getSeatAvl5thApi(Context context, String trainno, String fr, String to, String date, String jclass, String quota) {
        date = LibUtils.getInstance().getCustomPatternDate(date, "dd-MM-yyyy", "yyyy-MM-dd");
        return getBaseUrl(context, "5th") + trainno + "-" + fr + "-" + to + "?journey_class=" + jclass + "&journey_date=" + date + "&quota=" + quota;
    }

    /**
     * Fetches url through LibUtils.doStringRequest. On success the body is stored as the "data"
     * preference before listener.onSuccess runs, so the listener can use the builders at once. On
     * error nothing is stored and listener.onError gets the message. The dialog is built on every
     * call but shown only when showProgress is true; the isShowing checks dismiss it only if it
     * was shown.
     */
    public void getData(Context context, String url, APIDataListener listener,boolean showProgress) {

        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait… while data is being fetched from server!");
        progressDialog.setCancelable(false);

        if (showProgress) {
            progressDialog.show();
        }

        LibUtils.getInstance().doStringRequest(context, url, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String data) {
                // Overwrites whatever was stored before, including the configuration the builders
                // read.
                LibPref.getInstance().putStringData(context, "data", data);
                listener.onSuccess();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onVolleyError(String error) {
                listener.onError(error);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, false);
    }

    /**
     * Three "search_train" parts around the source code, station code and a date passed through
     * getCustomPatternDate with the yyyyMMdd pattern.
     */
    public String get6thSearchTrainApi(Context context, String sourceCode, String stationCode, String date) {
        date = LibUtils.getInstance().getCustomPatternDate(date, "dd-MM-yyyy", "yyyyMMdd");
        return getBaseUrl(context, "6th") + get6thParts(context, "search_train").get(0) + sourceCode + get6thParts(context, "search_train").get(1) + stationCode +
                get6thParts(context, "search_train").get(2) + date;
    }

    /**
     * Eight "seat_availability" parts, interleaved with the arguments in parameter order: class,
     * date, to, quota, requestId, fr, trainno, trainType.
     */
    public String get6thSeatAvailApi(Context context, String cls, String date, String to, String quota, String requestId, String fr, String trainno, String trainType) {
        date = LibUtils.getInstance().getCustomPatternDate(date, "dd-MM-yyyy", "yyyyMMdd");
        return getBaseUrl(context, "6th") + get6thParts(context, "seat_availability").get(0) + cls + get6thParts(context, "seat_availability").get(1) + date +
                get6thParts(context, "seat_availability").get(2) + to + get6thParts(context, "seat_availability").get(3) + quota +
                get6thParts(context, "seat_availability").get(4) + requestId + get6thParts(context, "seat_availability").get(5) + fr +
                get6thParts(context, "seat_availability").get(6) + trainno + get6thParts(context, "seat_availability").get(7) + trainType;
    }

    /**
     * Reads "base" from the object named apiNo; a missing or malformed value is logged and yields
     * null, which then appears as the text null at the start of the built URL.
     */
    private String getBaseUrl(Context context, String apiNo) {
        String url = null;
        try {
            JSONObject data = new JSONObject(LibPref.getInstance().getStringData(context, "data"));
            JSONObject info = data.getJSONObject(apiNo);
            url = info.getString("base");
        } catch (JSONException e) {
            e.printStackTrace();
            System.out.println("Kiran " + e.getMessage());
        }
        return url;
    }

    /**
     * Copies the named array under "3rd" into a list. On a JSON error the list stays empty or
     * partly filled, and callers indexing it then throw IndexOutOfBoundsException.
     */
    private List<String> get3rdParts(Context context, String name) {
        List<String> urlPart = new ArrayList<>();
        try {
            JSONObject data = new JSONObject(LibPref.getInstance().getStringData(context, "data"));
            JSONObject info = data.getJSONObject("3rd");
            JSONArray jsonArray = info.getJSONArray(name);
            for (int i = 0; i < jsonArray.length(); i++) {
                urlPart.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            System.out.println("Kiran " + e.getMessage());
        }
        return urlPart;
    }

    /**
     * Same as get3rdParts for the "4th" object, without the console line.
     */
    private List<String> get4thParts(Context context, String name) {
        List<String> urlPart = new ArrayList<>();
        try {
            JSONObject data = new JSONObject(LibPref.getInstance().getStringData(context, "data"));
            JSONObject info = data.getJSONObject("4th");
            JSONArray jsonArray = info.getJSONArray(name);
            for (int i = 0; i < jsonArray.length(); i++) {
                urlPart.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return urlPart;
    }

    /**
     * Same as get4thParts for the "6th" object.
     */
    private List<String> get6thParts(Context context, String name) {
        List<String> urlPart = new ArrayList<>();
        try {
            JSONObject data = new JSONObject(LibPref.getInstance().getStringData(context, "data"));
            JSONObject info = data.getJSONObject("6th");
            JSONArray jsonArray = info.getJSONArray(name);
            for (int i = 0; i < jsonArray.length(); i++) {
                urlPart.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return urlPart;
    }

    /**
     * Reads a top-level string such as key2, key3 or key4 from the stored JSON; returns null when
     * it is absent or the JSON does not parse.
     */
    private String getkey(Context context, String key) {
        String k = null;
        try {
            JSONObject data = new JSONObject(LibPref.getInstance().getStringData(context, "data"));
            k = data.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return k;
    }

    /**
     * Unlike the other readers it catches every Exception, so any failure while reading gives
     * null.
     */
    private String get3rdViewstate(Context context) {
        String vs = null;
        try {
            JSONObject data = new JSONObject(LibPref.getInstance().getStringData(context, "data"));
            JSONObject info = data.getJSONObject("3rd");
            vs = info.getString("viewstate");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return vs;
    }
}
