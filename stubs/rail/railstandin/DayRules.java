/*
 * Part of the rail-services stand-in (see RailServer): the rules of rail-data.json's "cancelled",
 * "rescheduled" and "diverted" sections (which trains of the timetable each picks for a date), the
 * clock, and the times in minutes that the answers of issue 11's endpoints compute with.
 */
package railstandin;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class DayRules {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    /** One train that a rule picks for a date; turn moves on by one a day and picks its details. */
    static final class Pick {
        final Timetable.Train train;
        final JSONObject rule;
        final int turn;

        Pick(Timetable.Train train, JSONObject rule, int turn) {
            this.train = train;
            this.rule = rule;
            this.turn = turn;
        }

        /** The entry of the rule's array name for this day, e.g. a delay or a section. */
        Object pickOf(String name) throws JSONException {
            JSONArray values = rule.getJSONArray(name);
            return values.get(turn % values.length());
        }
    }

    private DayRules() {
    }

    /**
     * Each rule of the section takes its "pick" trains of its pool "trains" that start on date,
     * going round the pool from a place that moves on by one each day.
     */
    static List<Pick> picks(RailServer server, String section, LocalDate date) throws Exception {
        List<Pick> picks = new ArrayList<>();
        JSONArray rules = server.data.getJSONArray(section);
        for (int r = 0; r < rules.length(); r++) {
            JSONObject rule = rules.getJSONObject(r);
            JSONArray pool = rule.getJSONArray("trains");
            int found = 0;
            for (int j = 0; j < pool.length() && found < rule.getInt("pick"); j++) {
                int turn = (int) date.toEpochDay() + j;
                Timetable.Train train = server.timetable.train(pool.getString(turn % pool.length()));
                if (train.runsOn(date)) {
                    picks.add(new Pick(train, rule, turn));
                    found++;
                }
            }
        }
        return picks;
    }

    /** The date of a request, yyyyMMdd. */
    static LocalDate date(String value) throws RailServer.Refusal {
        try {
            return LocalDate.parse(value == null ? "" : value, DateTimeFormatter.BASIC_ISO_DATE);
        } catch (DateTimeParseException e) {
            throw new RailServer.Refusal(400, "Invalid date " + value);
        }
    }

    /** Now, or the time that the system property railstandin.now (e.g. 2026-12-16T16:00) fixes. */
    static LocalDateTime now() {
        String fixed = System.getProperty("railstandin.now");
        return fixed == null ? LocalDateTime.now() : LocalDateTime.parse(fixed);
    }

    /** Minutes from the start of the train's first day to "HH:mm" of its day-th day. */
    static int minutes(int day, String time) {
        int colon = time.indexOf(':');
        return (day - 1) * 1440 + Integer.parseInt(time.substring(0, colon)) * 60 + Integer.parseInt(time.substring(colon + 1));
    }

    /** "HH:mm" of a time in minutes from the start of a day. */
    static String clock(int minutes) {
        return String.format("%02d:%02d", minutes % 1440 / 60, minutes % 60);
    }

    /** A travel time as the services send it, zero-padded, e.g. "09:25". */
    static String duration(int minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }
}
