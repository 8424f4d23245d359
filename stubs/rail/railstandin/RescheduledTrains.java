/*
 * Part of the rail-services stand-in (see RailServer): indianrailapi RescheduledTrains, the runs
 * that start on the date asked and that the "rescheduled" rules of rail-data.json pick, each later
 * by the minutes its rule gives for the day, in the form that RescheduledTrainsParser reads.
 */
package railstandin;

import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class RescheduledTrains {

    private RescheduledTrains() {
    }

    static void register(RailServer server) {
        server.addIndRail("RescheduledTrains", params -> answer(server, DayRules.date(params.get("date"))));
    }

    /** How many minutes late the picked run leaves its source. */
    static int minutes(DayRules.Pick pick) throws JSONException {
        return ((Number) pick.pickOf("minutes")).intValue();
    }

    private static String answer(RailServer server, LocalDate date) throws Exception {
        JSONArray trains = new JSONArray();
        for (DayRules.Pick pick : DayRules.picks(server, "rescheduled", date)) {
            Timetable.Train train = pick.train;
            Timetable.Stop source = train.route.get(0);
            int departure = DayRules.minutes(1, source.dep) + minutes(pick);
            trains.put(new JSONObject()
                    .put("TrainNumber", train.number)
                    .put("TrainName", train.name)
                    .put("Source", source.code)
                    .put("Destination", train.route.get(train.route.size() - 1).code)
                    .put("RescheduledDate", date.plusDays(departure / 1440).format(DayRules.DATE))
                    .put("RescheduledTime", DayRules.clock(departure))
                    .put("RescheduledBy", String.valueOf(minutes(pick))));
        }
        return new JSONObject().put("ResponseCode", "200").put("Status", "SUCCESS")
                .put("TotalTrain", String.valueOf(trains.length())).put("Trains", trains).toString();
    }
}
