/*
 * Turns running-status JSON into UI models. parseJson picks one of three response layouts by which
 * top-level key is present and builds a RunningStatusModel. In the "train"/"stations" layout it
 * hands the train object to getPosition for an HTML status line, to getRoute for the station list,
 * and to getTrainStartDate and getTrain for header data. Train and station names are looked up
 * through DatabaseHelper where the code does so. parseData reads a flat status object into a
 * NewRunningModel. The class keeps no state apart from its lazily created single instance.
 */
package com.sm.raillib.runningstatus.parser;

import android.content.Context;

import com.sm.raillib.R;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.db.DatabaseHelper;
import com.sm.raillib.runningstatus.ui_models.CurrentStation;
import com.sm.raillib.runningstatus.ui_models.Day;
import com.sm.raillib.runningstatus.ui_models.NewRunningModel;
import com.sm.raillib.runningstatus.ui_models.Route;
import com.sm.raillib.runningstatus.ui_models.RunningStatusModel;
import com.sm.raillib.runningstatus.ui_models.Station;
import com.sm.raillib.runningstatus.ui_models.Train;
import com.sm.raillib.utils.JsonUtils;
import com.sm.raillib.utils.LibUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RunningStatusParser {
    /**
     * Single shared instance, created by the first getInstance call and returned by every later
     * one.
     */
    private static RunningStatusParser mInstance;

    private RunningStatusParser() {
    }

    public static RunningStatusParser getInstance() {
        if (mInstance == null) {
            mInstance = new RunningStatusParser();
        }
        return mInstance;
    }

    // Handles three response formats: "ResponseCode" based, "code" based, and the "train"/"stations" format.
    public RunningStatusModel parseJson(Context ctx, String json) throws ServerException {
        // Result holder; each layout branch assigns it at most once, and it stays null when no
        // branch builds a model.
        RunningStatusModel runningStatusModel = null;

        try {
            JSONObject root = new JSONObject(json);
            // "ResponseCode" is tested before "code", so a body carrying both keys is parsed by
            // this first layout.
            if (root.has("ResponseCode")) {
                if (!JsonUtils.getInstance().getStrFrOb(root, "ResponseCode").equalsIgnoreCase("200")) {
                    // Any ResponseCode other than 200 ends parsing with the server's Message, or
                    // the generic server_error text when Message is absent; this ServerException
                    // is not caught by the catch below, so it reaches the caller unchanged.
                    String msg = (root.has("Message") ? JsonUtils.getInstance().getStrFrOb(root, "Message") : ctx.getString(R.string.server_error));
                    throw new ServerException(msg);
                } else {
                    // Parses the same text again, so jo holds the same content as root.
                    JSONObject jo = new JSONObject(json);
                    String startDate = JsonUtils.getInstance().getStrFrOb(jo, "StartDate");

                    CurrentStation currentStation = new CurrentStation();
                    // A missing or null CurrentStation aborts the whole parse, so by the time the
                    // status text is built the object is known to be present.
                    if (!jo.isNull("CurrentStation")) {
                        JSONObject currentStationJo = JsonUtils.getInstance().getJsObject(jo, "CurrentStation");
                        currentStation.setCode(JsonUtils.getInstance().getStrFrOb(currentStationJo, "StationCode"));
                        currentStation.setName(JsonUtils.getInstance().getStrFrOb(currentStationJo, "StationName"));
                    } else throw new ServerException("Data ot found");

                    // Each TrainRoute element becomes one Route in array order; the order matters
                    // because the first and last entries are later treated as source and
                    // destination.
                    JSONArray ja = JsonUtils.getInstance().getJsArray(jo, "TrainRoute");
                    List<Route> routeList = new ArrayList<>();


                    for (int i = 0; i < ja.length(); i++) {
                        Route dataItem = new Route();
                        JSONObject route = ja.getJSONObject(i);

                        dataItem.setActarr(JsonUtils.getInstance().getStrFrOb(route, "ActualArrival"));
                        dataItem.setActdep(JsonUtils.getInstance().getStrFrOb(route, "ActualDeparture"));
                        dataItem.setScharr(JsonUtils.getInstance().getStrFrOb(route, "ScheduleArrival"));
                        dataItem.setSchdep(JsonUtils.getInstance().getStrFrOb(route, "ScheduleDeparture"));
                        // Delays come as hours and minutes, so "01:05" becomes "65" minutes. An
                        // empty or all-text value gives "0".
                        String latemin = String.valueOf(getDelayMinutes(JsonUtils.getInstance()
                                .getStrFrOb(route, "DelayInArrival")));
                        dataItem.setLatemin(latemin);
                        // getInt throws JSONException when Day is missing or cannot be read as a
                        // number, which is reported as parsing_error.
                        dataItem.setDay(route.getInt("Day"));

                        // The departure delay is used only to set the departure-delay flag; unlike
                        // the arrival delay it is not stored as minutes.
                        String depDelay = String.valueOf(getDelayMinutes(JsonUtils.getInstance()
                                .getStrFrOb(route, "DelayInDeparture")));

                        dataItem.setHasDeparted(false);
                        // Only "0" counts as no delay. Arrival delay is judged the same way below.
                        dataItem.setDelayInDeparture(!depDelay.equals("0"));
                        dataItem.setDelayInArrival(!latemin.equals("0"));


                        // This layout carries no distance or platform, so fixed placeholders are
                        // stored, and the arrived and departed flags always start false.
                        dataItem.setDistance("NA");
                        dataItem.setHasArrived(false);

                        Station station = new Station();
                        station.setName(JsonUtils.getInstance().getStrFrOb(route, "StationName"));
                        station.setCode(JsonUtils.getInstance().getStrFrOb(route, "StationCode"));
                        dataItem.setStation(station);

                        dataItem.setPfHalt("PF --\n--");
                        routeList.add(dataItem);

                    }

                    String currentStatus = "Current station data not found";
                    if (jo.isNull("CurrentStation")) {
                    } else {
                        JSONObject currentStationJo = JsonUtils.getInstance().getJsObject(jo, "CurrentStation");
                        String name = JsonUtils.getInstance().getStrFrOb(currentStationJo, "StationName");
                        String code = JsonUtils.getInstance().getStrFrOb(currentStationJo, "StationCode");
                        // The headline delay comes from CurrentStation's own DelayInArrival, for
                        // example "00:20" gives 20 minutes before LibUtils formats it.
                        int lateMins = getDelayMinutes(JsonUtils.getInstance().getStrFrOb(currentStationJo, "DelayInArrival"));


                        String position = "Arrived at ";

                        // The current code is compared, ignoring case, with the first route entry
                        // (source) and then the last (destination); with a single entry the source
                        // wording wins, and any other station reads "Arrived at ".
                        if (!routeList.isEmpty()) {
                            if (code.equalsIgnoreCase(routeList.get(0).getStation().getCode()))
                                position = "Train at source ";
                            else if (code.equalsIgnoreCase(routeList.get(routeList.size() - 1).getStation().getCode()))
                                position = "Reached at ";
                        }

                        // HTML fragment with font tags and a line break, holding the position
                        // wording, station name and code, and the formatted delay in red.
                        currentStatus = ("<font color=\"" +
                                "#3f3f3f" +
                                "\"><b>Current status:</b></font> <font color=\"" +
                                "#545454" +
                                "\">" +
                                position +
                                "<b>" +
                                name +
                                "</b>  (" +
                                code +
                                ")</font><font color=\"" +
                                "#3f3f3f" +
                                "\"><b><br> Delayed by:</b></font> <font color=\"red\">" +
                                LibUtils.getInstance().formatHoursAndMinutes(lateMins) +
                                "</font>");


                    }

                    Train train = new Train();
                    String trainNumber = JsonUtils.getInstance().getStrFrOb(jo, "TrainNumber");
                    train.setNumber(trainNumber);
                    // The train name comes from the local database by train number, not from the
                    // response; the running dates come from LibUtils for the same number.
                    train.setName(DatabaseHelper.getInstance(ctx).getTrainName(ctx, trainNumber));
                    ArrayList<String> trainRunningDate = LibUtils.getInstance().getTrainRunningDates(ctx, trainNumber);

                    runningStatusModel = new RunningStatusModel(currentStation, startDate, currentStatus, train, trainRunningDate, routeList, 0);
                }

            } else if (root.has("code")) {
                // Only code 200 builds a model; any other code falls through, and null is returned
                // without an exception.
                if (JsonUtils.getInstance().getIntFrOb(root, "code") == 200) {
                    JSONObject body = JsonUtils.getInstance().getJsObject(root, "body");
                    // This layout yields only the current station code, with the name placeholder
                    // "Na", zero coordinates, an empty train and empty date and route lists.
                    String current_station = JsonUtils.getInstance().getStrFrOb(body, "current_station");

                    CurrentStation currentStation = new CurrentStation();
                    currentStation.setCode(current_station);
                    currentStation.setName("Na");
                    currentStation.setLat(0.0);
                    currentStation.setLng(0.0);

                    Train train = new Train();
                    ArrayList<String> listString = new ArrayList<>();

                    ArrayList<Route> routeList = new ArrayList<>();

                    runningStatusModel = new RunningStatusModel(currentStation, "", "", train, listString, routeList, 0);

                }
            } else {
                // Third layout, used when neither "ResponseCode" nor "code" is present.
                JSONObject root1 = new JSONObject(json);
                // The mere presence of an "error" key aborts, whatever its value.
                if (root1.has("error")) {
                    throw new ServerException(null);

                }
                JSONObject train = JsonUtils.getInstance().getJsObject(root1, "train");
                // getString throws JSONException when alertMsg is absent, reported as
                // parsing_error; a non-empty alertMsg becomes the exception message.
                if (!train.getString("alertMsg").isEmpty()) {
                    throw new ServerException(JsonUtils.getInstance().getStrFrOb(train, "alertMsg"));
                }
                if (!JsonUtils.getInstance().getStrFrOb(root1, "errorMsg").isEmpty()) {
                    throw new ServerException(JsonUtils.getInstance().getStrFrOb(root1, "errorMsg"));
                }
                CurrentStation currentStation = new CurrentStation();
                // The current station is the train object's source_code and source_name; that code
                // is also passed to getRoute to flag the matching station.
                String current_station = JsonUtils.getInstance().getStrFrOb(train, "source_code");
                currentStation.setCode(current_station);
                currentStation.setName(JsonUtils.getInstance().getStrFrOb(train, "source_name"));
                currentStation.setLat(0.0);
                currentStation.setLng(0.0);

                String currentStatus = getPosition(JsonUtils.getInstance().getJsObject(root1, "train"));

                List<Route> route = getRoute(ctx, root1, current_station, 0);
                // getJSONObject throws JSONException when "train" or "details" is absent, reported
                // as parsing_error.
                String trainStartDate = getTrainStartDate(root1.getJSONObject("train"));
                Train trainDetails = getTrain(root1.getJSONObject("details"));

                // Running dates are null in this layout, while the other two layouts pass a list.
                runningStatusModel = new RunningStatusModel(currentStation, trainStartDate, currentStatus, trainDetails, null, route, 0);
            }

        } catch (JSONException | NumberFormatException e) {
            // The caught exception is dropped; only the localized parsing_error text reaches the
            // caller.
            throw new ServerException(ctx.getString(R.string.parsing_error));
        }

        return runningStatusModel;
    }

    /**
     * Builds one Route per element of the "stations" array in order, flagging as current each
     * entry whose source_code equals current_station_code, ignoring case.
     */
    private List<Route> getRoute(Context context, JSONObject jo, String current_station_code, int index) throws JSONException {
        List<Route> routeList = new ArrayList<>();

        JSONArray ja = JsonUtils.getInstance().getJsArray(jo, "stations");
        for (int i = 0; i < ja.length(); i++) {
            // Labels used when a time does not apply: a source station keeps "Source" for arrival
            // and a destination keeps "Destination" for departure; a station flagged as both keeps
            // all four labels.
            String arrival_time = "Source";
            String actual_arrival_time = "Source";
            String departure_time = "Destination";
            String actual_departure_time = "Destination";
            JSONObject stationJo = ja.getJSONObject(i);

            Route route = new Route();

            // Only is_source equal to "1" skips parsing; any other value, including empty, sends
            // both arrival times through parseTimeToHHMM.
            if (!JsonUtils.getInstance().getStrFrOb(stationJo, "is_source").equalsIgnoreCase("1")) {
                // parseTimeToHHMM turns "14:05:00" into "2:05 PM" and gives null for text it
                // cannot parse, and that null is stored in the route.
                arrival_time = parseTimeToHHMM(JsonUtils.getInstance().getStrFrOb(stationJo, "arrival_time"));
                actual_arrival_time = parseTimeToHHMM(JsonUtils.getInstance().getStrFrOb(stationJo, "actual_arrival_time"));
            }
            if (!JsonUtils.getInstance().getStrFrOb(stationJo, "is_destination").equalsIgnoreCase("1")) {
                departure_time = parseTimeToHHMM(JsonUtils.getInstance().getStrFrOb(stationJo, "departure_time"));
                actual_departure_time = parseTimeToHHMM(JsonUtils.getInstance().getStrFrOb(stationJo, "actual_departure_time"));
            }

            route.setActarr(actual_arrival_time);
            route.setActdep(actual_departure_time);
            route.setScharr(arrival_time);
            route.setSchdep(departure_time);
            // A platform of "3" gives "PF 3\n--"; the second line is a halt placeholder.
            route.setPfHalt("PF " + JsonUtils.getInstance().getStrFrOb(stationJo, "platform") + "\n--");
            // Integer.valueOf throws NumberFormatException when "day" is empty or not a number,
            // which parseJson reports as parsing_error.
            route.setDay(Integer.valueOf(JsonUtils.getInstance().getStrFrOb(stationJo, "day")));
            route.setDistance(JsonUtils.getInstance().getStrFrOb(stationJo, "distance"));
            route.setHasArrived(JsonUtils.getInstance().getStrFrOb(stationJo, "is_arrived").equals("1"));
            route.setHasDeparted(JsonUtils.getInstance().getStrFrOb(stationJo, "is_departed").equals("1"));
            // delay_arrival is stored as the server sends it, unlike the first layout, which
            // converts the delay to minutes.
            route.setLatemin(JsonUtils.getInstance().getStrFrOb(stationJo, "delay_arrival"));

            Station stn = new Station();
            String source_code = JsonUtils.getInstance().getStrFrOb(stationJo, "source_code");
            // The local database name is preferred; the response's source_name is used only when
            // the lookup gives an empty string.
            String stationName = DatabaseHelper.getInstance(context)
                    .getStationName(context, source_code);
            if (stationName.isEmpty()) {
                stationName = JsonUtils.getInstance().getStrFrOb(stationJo, "source_name");
            }
            stn.setName(stationName);
            stn.setCode(source_code);
            // Double.valueOf throws NumberFormatException on an empty or non-numeric coordinate,
            // which parseJson reports as parsing_error.
            stn.setLat(Double.valueOf(JsonUtils.getInstance().getStrFrOb(stationJo, "latitude")));
            stn.setLng(Double.valueOf(JsonUtils.getInstance().getStrFrOb(stationJo, "longitude")));

            route.setCur(source_code.equalsIgnoreCase(current_station_code));
            route.setStation(stn);

            routeList.add(route);
        }

        return routeList;
    }


    /**
     * Wording order: source_distance "0" with departed "0" gives "Train at source "; else
     * terminated "1" gives "Reached at "; else departed "1" gives "Departed from "; otherwise
     * "Arrived at ". A terminated train at distance 0 that has not departed still reads as at
     * source.
     */
    private String getPosition(JSONObject details) throws JSONException {
        String position = "Arrived at ";
        if (JsonUtils.getInstance().getStrFrOb(details, "source_distance").equalsIgnoreCase("0")
                && JsonUtils.getInstance().getStrFrOb(details, "departed").equalsIgnoreCase("0")) {
            position = "Train at source ";
        } else if (JsonUtils.getInstance().getStrFrOb(details, "terminated").equalsIgnoreCase("1")) {
            position = "Reached at ";
        } else if (JsonUtils.getInstance().getStrFrOb(details, "departed").equalsIgnoreCase("1")) {
            position = "Departed from ";
        }


        // lateMins must be a whole number: "75" is passed as 75 minutes, while an empty or
        // non-numeric value throws NumberFormatException, which parseJson reports as
        // parsing_error.
        String lateMins = LibUtils.getInstance()
                .formatHoursAndMinutes(Integer.parseInt(JsonUtils.getInstance().getStrFrOb(details, "lateMins")));
        // Same markup as the first layout, with the name and code taken from the train object's
        // source fields.
        String currentStatus = ("<font color=\"" +
                "#3f3f3f" +
                "\"><b>Current status:</b></font> <font color=\"" +
                "#545454" +
                "\">" +
                position +
                "<b>" +
                JsonUtils.getInstance().getStrFrOb(details, "source_name") +
                "</b>  (" +
                JsonUtils.getInstance().getStrFrOb(details, "source_code") +
                ")</font><font color=\"" +
                "#3f3f3f" +
                "\"><b><br> Delayed by:</b></font> <font color=\"red\">" +
                lateMins +
                "</font>");


        return currentStatus;
    }

    /**
     * Minutes of a delay given as hours and minutes, such as "01:05" (65), or as minutes alone.
     * Characters other than digits and ':' are dropped; a value without digits gives 0.
     */
    private int getDelayMinutes(String delay) {
        // Each part multiplies the running total by 60 before adding, so "1:02:03" gives
        // (1*60+2)*60+3 = 3723 and "5" gives 5; a digit run too long for int throws
        // NumberFormatException, which parseJson reports as parsing_error.
        int minutes = 0;
        for (String part : delay.replaceAll("[^0-9:]", "").split(":")) {
            minutes = minutes * 60 + (part.isEmpty() ? 0 : Integer.parseInt(part));
        }
        return minutes;
    }

    private String getTrainStartDate(JSONObject details) throws JSONException {
        // Keeps the text before the first space, so "D T" gives "D"; a value with no space is
        // returned whole and an empty value gives an empty string.
        String trainStartDate = JsonUtils.getInstance().getStrFrOb(details, "trs_date_full");
        return trainStartDate.split(" ")[0];
    }

    private Train getTrain(JSONObject train) throws JSONException {
        Train newTrain = new Train();
        // Name and number are read from the "details" object passed in by parseJson.
        newTrain.setName(JsonUtils.getInstance().getStrFrOb(train, "name"));
        newTrain.setNumber(JsonUtils.getInstance().getStrFrOb(train, "number"));
        return newTrain;
    }


    /**
     * Builds schedule-only routes: actual times, dates and status are "NA", the delay is "0", both
     * flags are false and coordinates are zero, while scheduled times, distance and halt come from
     * each element in array order.
     */
    private List<Route> parseRunStRouteData(JSONArray routeArray) throws JSONException {
        List<Route> routeList = new ArrayList<>();
        for (int i = 0; i < routeArray.length(); i++) {
            Route dataItem = new Route();
            JSONObject route = routeArray.getJSONObject(i);

            dataItem.setActarr("NA");
            dataItem.setActarrDate("NA");
            dataItem.setScharrDate("NA");
            dataItem.setLatemin("0");
            dataItem.setStatus("NA");

            dataItem.setScharr(JsonUtils.getInstance().getStrFrOb(route, "scharr"));
            // runday becomes the route's day number.
            dataItem.setDay(JsonUtils.getInstance().getIntFrOb(route, "runday"));
            dataItem.setActdep("NA");
            dataItem.setHasDeparted(false);
            dataItem.setDistance(JsonUtils.getInstance().getStrFrOb(route, "dist"));
            dataItem.setSchdep(JsonUtils.getInstance().getStrFrOb(route, "schdep"));
            dataItem.setHasArrived(false);

            Station station = new Station();
            station.setName(JsonUtils.getInstance().getStrFrOb(route, "stnname"));
            station.setCode(JsonUtils.getInstance().getStrFrOb(route, "stncode"));
            station.setLat(0.0);
            station.setLng(0.0);
            dataItem.setStation(station);


            // Platform is unknown here, so it shows "--" and the halt fills the second line, for
            // example halt "2" gives "PF --\n2".
            dataItem.setPfHalt("PF --\n" + JsonUtils.getInstance().getStrFrOb(route, "halt"));

            routeList.add(dataItem);

        }

        return routeList;
    }

    /**
     * Builds a Train with its name and number plus one Day per "days" element and one class entry
     * per "classes" element, in array order; the runs and available values are kept as strings.
     */
    private Train parseRunStTrainData(JSONObject d) throws JSONException {
        Train train = new Train();
        train.setName(JsonUtils.getInstance().getStrFrOb(d, "name"));
        train.setNumber(JsonUtils.getInstance().getStrFrOb(d, "number"));

        JSONArray days = JsonUtils.getInstance().getJsArray(d, "days");
        List<Day> dayList = new ArrayList<>();
        for (int i = 0; i < days.length(); i++) {
            JSONObject day = days.getJSONObject(i);
            Day dayItem = new Day();
            dayItem.setCode(JsonUtils.getInstance().getStrFrOb(day, "code"));
            dayItem.setRuns(JsonUtils.getInstance().getStrFrOb(day, "runs"));
            dayList.add(dayItem);
        }
        train.setDays(dayList);

        JSONArray classes = JsonUtils.getInstance().getJsArray(d, "classes");
        // Written fully qualified because a bare Class would refer to java.lang.Class.
        List<com.sm.raillib.runningstatus.ui_models.Class> classList = new ArrayList<>();
        for (int i = 0; i < classes.length(); i++) {
            JSONObject trainClass = classes.getJSONObject(i);
            com.sm.raillib.runningstatus.ui_models.Class classmodel =
                    new com.sm.raillib.runningstatus.ui_models.Class();
            classmodel.setName(JsonUtils.getInstance().getStrFrOb(trainClass, "name"));
            classmodel.setCode(JsonUtils.getInstance().getStrFrOb(trainClass, "code"));
            classmodel.setAvailable(JsonUtils.getInstance().getStrFrOb(trainClass, "available"));
            classList.add(classmodel);
        }
        train.setClasses(classList);
        return train;
    }

    public String parseTimeToHHMM(String time) {
        // Formatters are created on each call because SimpleDateFormat instances are not
        // thread-safe and hold parse state.
        SimpleDateFormat inputFormatter = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat outputFormatter = new SimpleDateFormat("h:mm a", Locale.ENGLISH);

        Date date = null;
        String str = null;
        try {
            // Converts 24-hour "HH:mm:ss" text to 12-hour "h:mm a", for example "00:30:00" gives
            // "12:30 AM"; on ParseException the stack trace is printed and null is returned.
            date = inputFormatter.parse(time);
            str = outputFormatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return str;
    }

    /**
     * Reads start_date and position from the root and the arrival, departure and delay fields from
     * the nested "status" object into one NewRunningModel.
     */
    public NewRunningModel parseData(Context ctx, String json) throws ServerException {
        NewRunningModel newRunningModel = null;

        try {
            JSONObject root = new JSONObject(json);

            String startDate = JsonUtils.getInstance().getStrFrOb(root, "start_date");
            String position = JsonUtils.getInstance().getStrFrOb(root, "position");

            JSONObject status = JsonUtils.getInstance().getJsObject(root, "status");

            boolean hasDeparted = JsonUtils.getInstance().getBooleanFrOb(status, "has_departed");
            boolean hasArrived = JsonUtils.getInstance().getBooleanFrOb(status, "has_arrived");

            String scharr = JsonUtils.getInstance().getStrFrOb(status, "scharr");
            String actarr = JsonUtils.getInstance().getStrFrOb(status, "actarr");

            String scharrDate = JsonUtils.getInstance().getStrFrOb(status, "scharr_date");
            String actarrDate = JsonUtils.getInstance().getStrFrOb(status, "actarr_date");

            String schdep = JsonUtils.getInstance().getStrFrOb(status, "schdep");
            String actdep = JsonUtils.getInstance().getStrFrOb(status, "actdep");

            int latemin = 0;
            // isNull is true both for a missing key and for JSON null, so latemin stays 0 in
            // either case.
            if (!status.isNull("latemin")) {
                latemin = JsonUtils.getInstance().getIntFrOb(status, "latemin");
            }

            // The first two constructor arguments are always null here.
            newRunningModel = new NewRunningModel(null, null, position, startDate,
                    hasDeparted, hasArrived, scharr, actarr, schdep, actdep, scharrDate, actarrDate, latemin);
        } catch (JSONException e) {
            // Only JSONException is caught here; it is reported with the localized parsing_error
            // text.
            throw new ServerException(ctx.getString(R.string.parsing_error));
        }

        return newRunningModel;
    }
}
