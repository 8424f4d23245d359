/*
 * Part of the rail-services stand-in (see RailServer): the timetable, read from the app's own
 * data_v2.db so that the stand-in's trains, stations, stops, times, distances, run days and classes
 * agree with what the app shows from that file.
 */
package railstandin;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Timetable {

    static final class Stop {
        String code;
        String name;
        /** Scheduled arrival and departure, "HH:mm", or null at the source and the destination. */
        String arr;
        String dep;
        /** 1 on the day the train starts. */
        int day;
        int distance;
        String halt;
    }

    static final class Train {
        String number;
        String name;
        String type;
        List<String> runDays = new ArrayList<>();
        List<String> classes = new ArrayList<>();
        List<Stop> route = new ArrayList<>();

        Stop stop(String code) {
            for (Stop stop : route) {
                if (stop.code.equalsIgnoreCase(code)) {
                    return stop;
                }
            }
            return null;
        }

        boolean runsOn(java.time.LocalDate date) {
            String day = date.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH);
            for (String runDay : runDays) {
                if (runDay.equalsIgnoreCase(day)) {
                    return true;
                }
            }
            return false;
        }
    }

    final Map<String, Train> trains = new LinkedHashMap<>();
    /** Station names by code. */
    final Map<String, String> stations = new LinkedHashMap<>();

    Timetable(String databaseFile) throws IOException {
        try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + databaseFile);
             Statement st = db.createStatement()) {
            try (ResultSet rs = st.executeQuery("SELECT code, name FROM allstations")) {
                while (rs.next()) {
                    stations.put(rs.getString(1), rs.getString(2));
                }
            }
            try (ResultSet rs = st.executeQuery("SELECT number, name, ttype, run_days, classes, route FROM alltrains")) {
                while (rs.next()) {
                    Train train = new Train();
                    train.number = rs.getString(1);
                    train.name = rs.getString(2);
                    train.type = rs.getString(3);
                    JSONArray days = new JSONArray(rs.getString(4));
                    for (int i = 0; i < days.length(); i++) {
                        train.runDays.add(days.getString(i));
                    }
                    JSONArray classes = new JSONArray(rs.getString(5));
                    for (int i = 0; i < classes.length(); i++) {
                        train.classes.add(classes.getString(i));
                    }
                    JSONArray route = new JSONArray(rs.getString(6));
                    for (int i = 0; i < route.length(); i++) {
                        JSONObject o = route.getJSONObject(i);
                        Stop stop = new Stop();
                        stop.code = o.getString("stncode");
                        stop.name = o.getString("stnname");
                        stop.arr = time(o.optString("scharr"));
                        stop.dep = time(o.optString("schdep"));
                        stop.day = o.getInt("runday");
                        stop.distance = (int) Double.parseDouble(o.getString("dist"));
                        stop.halt = o.optString("halt");
                        train.route.add(stop);
                    }
                    trains.put(train.number, train);
                }
            }
        } catch (SQLException | JSONException e) {
            throw new IOException("Cannot read the timetable from " + databaseFile, e);
        }
    }

    private static String time(String value) {
        return value.matches("\\d{1,2}:\\d{2}") ? value : null;
    }

    Train train(String number) throws RailServer.Refusal {
        Train train = trains.get(number);
        if (train == null) {
            throw new RailServer.Refusal(404, "Train " + number + " not found");
        }
        return train;
    }

    String stationName(String code) throws RailServer.Refusal {
        String name = stations.get(code == null ? null : code.toUpperCase());
        if (name == null) {
            throw new RailServer.Refusal(404, "Station " + code + " not found");
        }
        return name;
    }

    /** The trains whose route passes from, then to. */
    List<Train> between(String from, String to) {
        List<Train> list = new ArrayList<>();
        for (Train train : trains.values()) {
            Stop a = train.stop(from);
            Stop b = train.stop(to);
            if (a != null && b != null && train.route.indexOf(a) < train.route.indexOf(b)) {
                list.add(train);
            }
        }
        return list;
    }
}
