/*
 * Part of the rail-services stand-in (see RailServer): the "4th" service's seatcal answer, a
 * train's cached availability by class for the coming days, as SeatAvlCalParser reads it. The
 * states come from the seat model of SeatAvailability; a state is as old as the cache keeps it,
 * longer for dates further ahead.
 */
package railstandin;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.json.JSONArray;
import org.json.JSONObject;

final class SeatCalendar {

    private static final DateTimeFormatter DAY_MONTH_YEAR = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    private SeatCalendar() {
    }

    static void register(RailServer server) {
        server.addService("/4th/seatcal", params -> {
            Timetable.Train train = server.timetable.train(params.get("train"));
            SeatAvailability.journey(train, params.get("from"), params.get("to"));
            String quota = params.get("quota");
            LocalDate first = SeatAvailability.date(params.get("date"), DAY_MONTH_YEAR);
            int days = Integer.parseInt(params.get("days"));
            JSONObject classes = new JSONObject();
            for (String cls : train.classes) {
                JSONObject dates = new JSONObject();
                for (int i = 0; i < days; i++) {
                    LocalDate date = first.plusDays(i);
                    if (train.runsOn(date)) {
                        SeatAvailability.Seats seats = SeatAvailability.seats(server, train, cls, quota, date);
                        dates.put(date.format(DAY_MONTH_YEAR), new JSONArray()
                                .put(seats.status)
                                .put(quota)
                                .put(new JSONArray().put(new JSONArray().put("CNF").put(seats.chance / 100.0)))
                                .put("checked " + (2 + i / 10) + " hours ago"));
                    }
                }
                classes.put(cls, dates);
            }
            return new JSONObject().put("message", "OK")
                    .put("cached_avl", new JSONObject().put(quota, classes)).toString();
        });
    }
}
