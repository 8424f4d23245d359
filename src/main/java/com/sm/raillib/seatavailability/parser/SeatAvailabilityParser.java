/*
 * Builds seat-availability view models from three kinds of server reply: a JSON availability
 * reply, train route and class data in two JSON shapes, and a scraped HTML availability page. Each
 * path reads codes from the reply and fills in display names through DatabaseHelper and LibUtils
 * lookups, such as station, train, class and quota names. JSON errors become a ServerException
 * carrying the parsing_error text, and non-200 replies become one carrying the server's Message or
 * server_error. The class keeps no state besides its single instance. The two private class
 * helpers order a train's classes by the order of R.array.classes_array.
 */
package com.sm.raillib.seatavailability.parser;

import android.content.Context;

import com.sm.raillib.R;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.db.DatabaseHelper;
import com.sm.raillib.seatavailability.ui_models.Availability;
import com.sm.raillib.seatavailability.ui_models.FromStation;
import com.sm.raillib.seatavailability.ui_models.SeatAvailabilityModel;
import com.sm.raillib.seatavailability.ui_models.ToStation;
import com.sm.raillib.seatavailability.ui_models.Train;
import com.sm.raillib.seatavailability.ui_models.TrainDataForSeatAvailability;
import com.sm.raillib.utils.JsonUtils;
import com.sm.raillib.utils.LibUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class SeatAvailabilityParser {
    /**
     * Holds the single instance; it stays null until the first getInstance call.
     */
    private static SeatAvailabilityParser mInstance = null;

    private SeatAvailabilityParser() {

    }

    /**
     * Returns the one shared parser, creating it on the first call and returning that same object
     * afterwards.
     */
    public static SeatAvailabilityParser getInstance() {
        if (mInstance == null) {
            mInstance = new SeatAvailabilityParser();
        }
        return mInstance;
    }

    /**
     * Needs a top-level ResponseCode. A ServerException thrown inside the try is not a
     * JSONException, so it reaches the caller with its own message rather than parsing_error.
     */
    public SeatAvailabilityModel parseJson(Context ctx, String jsonString) throws ServerException {
        try {
            JSONObject jsSeatAvailability = new JSONObject(jsonString);

            if (!jsSeatAvailability.has("ResponseCode")) {
                throw new ServerException(ctx.getString(R.string.server_error));
            }

            String responseCode = JsonUtils.getInstance().getStrFrOb(jsSeatAvailability, "ResponseCode");

            // ResponseCode is read as a string and compared ignoring case, so only the text "200"
            // takes the success path; every other value falls to the Message branch below.
            if (responseCode.equalsIgnoreCase("200")) {
                String from_stn_code = JsonUtils.getInstance().getStrFrOb(jsSeatAvailability, "From");
                // The reply carries only station codes; the name comes from the local database,
                // keyed by the code.
                String from_stn_name = DatabaseHelper.getInstance(ctx).getStationName(ctx, from_stn_code);
                FromStation fromStation = new FromStation();
                fromStation.setCode(from_stn_code);
                fromStation.setName(from_stn_name);

                String to_stn_code = JsonUtils.getInstance().getStrFrOb(jsSeatAvailability, "To");
                String to_stn_name = DatabaseHelper.getInstance(ctx).getStationName(ctx, to_stn_code);
                ToStation toStation = new ToStation();
                toStation.setCode(to_stn_code);
                toStation.setName(to_stn_name);

                JSONArray jsArrAvailability = JsonUtils.getInstance().getJsArray(jsSeatAvailability, "Availability");

                List<Availability> availabilityList = new ArrayList<>();

                // Builds one Availability per entry of the Availability array, in reply order; an
                // empty array gives an empty list, not an error.
                for (int i = 0; i < jsArrAvailability.length(); i++) {
                    JSONObject object = jsArrAvailability.getJSONObject(i);

                    String date = JsonUtils.getInstance().getStrFrOb(object, "JourneyDate");

                    String dayName = "";

                    // JourneyDate is parsed in English with dd-MM-yyyy, but the weekday is
                    // formatted in the device locale. If parsing fails the weekday stays empty,
                    // and the display text becomes "dd MMM ()".
                    try {
                        Date day = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(date);
                        dayName = new SimpleDateFormat("EEE", Locale.getDefault()).format(day);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    String status = JsonUtils.getInstance().getStrFrOb(object, "Availability");
                    String confirm = JsonUtils.getInstance().getStrFrOb(object, "Confirm");
                    Availability availability = new Availability();
                    availability.setStatus(status);

                    // The date is reformatted from dd-MM-yyyy to "dd MMM". The stored date keeps
                    // the raw reply text, while the display text adds the weekday in brackets.
                    String dm = LibUtils.getInstance().getCustomPatternDate(date, "dd-MM-yyyy", "dd MMM");

                    availability.setDate(date);
                    availability.setDisplayDate(dm + " (" + dayName + ")");
                    availability.setConfirm(confirm);

                    availabilityList.add(availability);
                }

                String quota = JsonUtils.getInstance().getStrFrOb(jsSeatAvailability, "Quota");
                String quotaName = LibUtils.getInstance().getQuotaNameFromCode(ctx, quota);

                String classCode = JsonUtils.getInstance().getStrFrOb(jsSeatAvailability, "ClassCode");
                String className = LibUtils.getInstance().getClassNameFromClassCode(ctx, classCode);

                String train_no = JsonUtils.getInstance().getStrFrOb(jsSeatAvailability, "TrainNo");
                String train_name = DatabaseHelper.getInstance(ctx).getTrainName(ctx, train_no);

                Train train = new Train();
                train.setNumber(train_no);
                train.setName(train_name);

                // Class and run-day lists come from the local database by train number, not from
                // the reply. Text that is not a JSON array raises JSONException and ends as
                // parsing_error.
                String classesStr = DatabaseHelper.getInstance(ctx).getTrainClassesJsonString(train_no);

                JSONArray classArry = new JSONArray(classesStr);

                // getSortedList keeps the raw class codes, reordered to follow the classes_array
                // resource.
                List<String> classes = getSortedList(ctx, classArry);

                train.setClasses(classes);

                String daysStr = DatabaseHelper.getInstance(ctx).getTrainRunDaysJsonString(train_no);

                JSONArray daysArray = new JSONArray(daysStr);

                List<String> days = new ArrayList<>();

                // Run days are copied as plain strings in their stored order.
                for (int i = 0; i < daysArray.length(); i++) {
                    days.add(daysArray.getString(i));
                }

                train.setDays(days);

                return new SeatAvailabilityModel(fromStation, toStation, availabilityList, classCode, className, train, quota, quotaName);
            } else {
                // server_error is the fallback text, replaced by the reply's Message when that key
                // exists.
                String msg = ctx.getString(R.string.server_error);

                if (jsSeatAvailability.has("Message")) {
                    msg = JsonUtils.getInstance().getStrFrOb(jsSeatAvailability, "Message");
                }

                throw new ServerException(msg);
            }

        } catch (JSONException e) {
            throw new ServerException(ctx.getString(R.string.parsing_error));
        }
    }

    /**
     * Accepts two reply shapes: lowercase response_code read as an int, or ResponseCode read as a
     * string. A reply with neither key skips both branches and returns null.
     */
    public TrainDataForSeatAvailability parseTrainDataForSeatAvailability(Context ctx, String jsStr, String train_number) throws ServerException {
        try {
            TrainDataForSeatAvailability data = null;

            JSONObject obj = new JSONObject(jsStr);

            if (obj.has("response_code")) {
                int response_code = JsonUtils.getInstance().getIntFrOb(obj, "response_code");

                if (response_code == 200) {
                    data = new TrainDataForSeatAvailability();

                    // With the lowercase shape, route and train are both optional. A missing one
                    // leaves its lists unset on the returned object instead of raising an error.
                    if (obj.has("route")) {
                        JSONArray route = JsonUtils.getInstance().getJsArray(obj, "route");

                        // Every station on the route can be a boarding point, while
                        // getToStationList skips the first entry. Each item reads as "name-code".
                        ArrayList<String> from_st_list = getFromStationList(ctx, route);

                        data.setFromStList(from_st_list);

                        ArrayList<String> to_st_list = getToStationList(ctx, route);

                        data.setToStList(to_st_list);
                    }

                    if (obj.has("train")) {
                        JSONObject train = JsonUtils.getInstance().getJsObject(obj, "train");

                        JSONArray classes = JsonUtils.getInstance().getJsArray(train, "classes");

                        // Here the class ordering is delegated to LibUtils, unlike the
                        // ResponseCode branch, which uses the local helper.
                        data.setClassList(LibUtils.getInstance().getSortedClassesList(ctx, classes));
                    }

                } else {
                    throw new ServerException(ctx.getString(R.string.server_error));
                }

            } else if (obj.has("ResponseCode")) {
                String responseCode = JsonUtils.getInstance().getStrFrOb(obj, "ResponseCode");

                if (responseCode.equalsIgnoreCase("200")) {
                    data = new TrainDataForSeatAvailability();

                    // Classes are taken from the database by the caller's train_number, because
                    // this reply shape is not read for classes.
                    String classesStr = DatabaseHelper.getInstance(ctx).getTrainClassesJsonString(train_number);

                    // A null or empty database string becomes an empty array, so the class list is
                    // simply empty instead of failing to parse.
                    JSONArray classArry = classesStr != null ? !classesStr.isEmpty() ? new JSONArray(classesStr) : new JSONArray() : new JSONArray();

                    // getSortedClassesList returns whole classes_array entries, not the bare codes
                    // that getSortedList returns.
                    ArrayList<String> classes = getSortedClassesList(ctx, classArry);

                    data.setClassList(classes);

                    JSONArray route = JsonUtils.getInstance().getJsArray(obj, "Route");

                    // A missing or empty Route array is treated as a server error, since no
                    // station lists can be built.
                    if (route.length() > 0) {
                        ArrayList<String> from_st_list = new ArrayList<>();

                        for (int i = 0; i < route.length(); i++) {
                            JSONObject station = route.getJSONObject(i);

                            String code = JsonUtils.getInstance().getStrFrOb(station, "StationCode");
                            String stn_name = DatabaseHelper.getInstance(ctx).getStationName(ctx, code);

                            // Falls back to the StationName from the reply when the database has
                            // no name for the code.
                            if (stn_name == null || stn_name.isEmpty()) {
                                stn_name = JsonUtils.getInstance().getStrFrOb(station, "StationName");
                            }

                            from_st_list.add(stn_name + "-" + code);

                            // Both lists are reset on every pass, so only the state after the last
                            // station is kept. For route A, B, C the result is from [A, B, C] and
                            // to [B, C].
                            data.setFromStList(from_st_list);

                            ArrayList<String> to_st_list = new ArrayList<>(from_st_list);

                            if (!to_st_list.isEmpty()) {
                                to_st_list.remove(0);
                            }

                            data.setToStList(to_st_list);
                        }

                    } else {
                        throw new ServerException(ctx.getString(R.string.server_error));
                    }

                } else {
                    String msg = ctx.getString(R.string.server_error);

                    if (obj.has("Message")) {
                        msg = JsonUtils.getInstance().getStrFrOb(obj, "Message");
                    }

                    throw new ServerException(msg);
                }

            }

            // May be null when neither response key was present.
            return data;
        } catch (JSONException e) {
            throw new ServerException(ctx.getString(R.string.parsing_error));
        }
    }

    /**
     * Reads each route entry's nested station object and keeps every station, the origin included.
     */
    private ArrayList<String> getFromStationList(Context ctx, JSONArray route) throws JSONException {
        ArrayList<String> from_st_list = new ArrayList<>();

        for (int i = 0; i < route.length(); i++) {
            JSONObject station = route.getJSONObject(i);

            JSONObject station_obj = JsonUtils.getInstance().getJsObject(station, "station");

            // The code is looked up in the database first; the reply's name is used only when that
            // lookup gives null or empty.
            String name = DatabaseHelper.getInstance(ctx).getStationName(ctx, JsonUtils.getInstance().getStrFrOb(station_obj, "code"));

            if (name == null || name.isEmpty()) {
                name = JsonUtils.getInstance().getStrFrOb(station_obj, "name");
            }

            from_st_list.add(name + "-" + JsonUtils.getInstance().getStrFrOb(station_obj, "code"));

        }

        return from_st_list;
    }

    private ArrayList<String> getToStationList(Context ctx, JSONArray route) throws JSONException {
        ArrayList<String> to_st_list = new ArrayList<>();

        // Starts at index 1 because the origin cannot be a destination. A route of one station or
        // fewer gives an empty list.
        for (int i = 1; i < route.length(); i++) {
            JSONObject station = route.getJSONObject(i);
            JSONObject station_obj = JsonUtils.getInstance().getJsObject(station, "station");

            String name = DatabaseHelper.getInstance(ctx).getStationName(ctx, JsonUtils.getInstance().getStrFrOb(station_obj, "code"));

            if (name == null || name.isEmpty()) {
                name = JsonUtils.getInstance().getStrFrOb(station_obj, "name");
            }

            to_st_list.add(name + "-" + JsonUtils.getInstance().getStrFrOb(station_obj, "code"));
        }

        return to_st_list;
    }

    /**
     * The outer loop runs over the resource array, so the result follows resource order, not the
     * order of the input codes. The match is a substring test, so an entry is added once for each
     * input code it contains.
     */
    private ArrayList<String> getSortedClassesList(Context ctx, JSONArray array) throws JSONException {
        ArrayList<String> classes = new ArrayList<>();

        String[] allClasses = ctx.getResources().getStringArray(R.array.classes_array);

        for (String cls : allClasses) {
            for (int i = 0; i < array.length(); i++) {
                // contains lets a short code match any resource entry that includes it as text.
                if (cls.contains(array.getString(i))) {
                    classes.add(cls);
                }
            }
        }

        return classes;
    }

    /**
     * Same ordering and matching as getSortedClassesList, but it adds the matched code from the
     * input instead of the resource entry.
     */
    private List<String> getSortedList(Context ctx, JSONArray array) throws JSONException {
        List<String> classes = new ArrayList<>();

        String[] allClasses = ctx.getResources().getStringArray(R.array.classes_array);

        for (String cls : allClasses) {
            for (int i = 0; i < array.length(); i++) {
                if (cls.contains(array.getString(i))) {
                    classes.add(array.getString(i));
                }
            }
        }

        return classes;
    }

    /**
     * Scrapes three element groups by exact class attribute. Because the catch takes any
     * Exception, every failure, including the empty-result ServerException below, reaches the
     * caller as parsing_error.
     */
    public SeatAvailabilityModel parseHtml(Context ctx, String html, String train_number, String from_stn_code, String to_stn_code, String doj, String selected_class, String quota) throws ServerException {
        try {
            Document htmlDoc = Jsoup.parse(html);

            Elements journeyDate = htmlDoc.select("[class=col-xs-3 no-pad date-blk sarush-alert]");
            Elements journeyStatus = htmlDoc.select("[class=col-xs-6 tickt-info pad-lft-0]");
            Elements confirm = htmlDoc.select("[class=col-xs-2 low-cnf]");

            List<Availability> availabilities = new ArrayList<>();

            // The number of date elements sets the row count. A missing status or confirm element
            // for a row keeps its default, "-" or "50%".
            for (int i = 0; i < journeyDate.size(); i++) {
                Availability availability = new Availability();
                String date = journeyDate.get(i).text();
                String status = "-";
                String cnf = "50%";

                if (journeyStatus.size() > i) {
                    status = journeyStatus.get(i).text();
                }

                if (confirm.size() > i) {
                    cnf = confirm.get(i).text();
                }

                availability.setDisplayDate(date);

                // Dots are removed from the status text before storing it and before the AVBL and
                // RAC checks.
                status = status.replace(".", "");
                availability.setStatus(status);

                // A status containing AVBL or RAC is shown as a sure confirmation whatever the
                // page said.
                if (status.contains("AVBL") || status.contains("RAC")) {
                    cnf = "100%";
                }

                // Removes the CNF CHANCES label so only the figure is left.
                cnf = cnf.replace("CNF CHANCES", "").trim();

                availability.setConfirm(cnf);

                // The page text has no year, so the current year is appended to let the "dd MMM
                // EEE yyyy" pattern parse it; a month before this one is next year's, as January
                // on a page fetched in December.
                Calendar now = Calendar.getInstance();
                int year = now.get(Calendar.YEAR);
                // Both months are compared as two-digit "MM" strings, which sort the same as
                // numbers because they are zero-padded.
                if (LibUtils.getInstance().getCustomPatternDate(date, "dd MMM", "MM")
                        .compareTo(LibUtils.getInstance().getCustomDateString(now, "MM")) < 0)
                    year++;
                // The page text is expected to read day, short month, weekday. The output uses
                // dd-MM-yyyy, the same format parseJson stores, so either path yields comparable
                // dates.
                String dateStr = LibUtils.getInstance().getCustomPatternDate(date + " " + year, "dd MMM EEE yyyy", "dd-MM-yyyy");

                availability.setDate(dateStr);

                availabilities.add(availability);
            }

            // Train, station, class and quota details are built only when at least one
            // availability row was scraped.
            if (!availabilities.isEmpty()) {
                Train train = new Train();

                String classesStr = DatabaseHelper.getInstance(ctx).getTrainClassesJsonString(train_number);

                // Unlike the ResponseCode branch of parseTrainDataForSeatAvailability, a null or
                // empty class string is not defaulted here. Any failure lands in the catch-all as
                // parsing_error.
                JSONArray classArry = new JSONArray(classesStr);

                List<String> classes = getSortedList(ctx, classArry);

                train.setClasses(classes);

                String daysStr = DatabaseHelper.getInstance(ctx).getTrainRunDaysJsonString(train_number);

                JSONArray daysArray = new JSONArray(daysStr);

                List<String> days = new ArrayList<>();

                for (int i = 0; i < daysArray.length(); i++) {
                    days.add(daysArray.getString(i));
                }

                train.setDays(days);

                train.setNumber(train_number);

                train.setName(DatabaseHelper.getInstance(ctx).getTrainName(ctx, train_number));

                FromStation fromStation = new FromStation();
                fromStation.setName(DatabaseHelper.getInstance(ctx).getStationName(ctx, from_stn_code));
                fromStation.setCode(from_stn_code);

                // Class and quota come from the caller's request parameters, because the page does
                // not supply them.
                String class_name = LibUtils.getInstance().getClassNameFromClassCode(ctx, selected_class);
                String quota_name = LibUtils.getInstance().getQuotaNameFromCode(ctx, quota);

                ToStation toStation = new ToStation();
                toStation.setCode(to_stn_code);
                toStation.setName(DatabaseHelper.getInstance(ctx).getStationName(ctx, to_stn_code));

                return new SeatAvailabilityModel(fromStation, toStation, availabilities, selected_class, class_name, train, quota, quota_name);
            } else {
                throw new ServerException(ctx.getString(R.string.server_error));
            }

        } catch (Exception e) {
            throw new ServerException(ctx.getString(R.string.parsing_error));
        }
    }


}
