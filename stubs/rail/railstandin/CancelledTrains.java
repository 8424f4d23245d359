/*
 * Part of the rail-services stand-in (see RailServer): indianrailapi CancelledTrains, the runs that
 * start on the date asked and that the "cancelled" rules of rail-data.json pick, in the form that
 * CancelledTrainsParser reads.
 */
package railstandin;

import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;

final class CancelledTrains {

    private CancelledTrains() {
    }

    static void register(RailServer server) {
        server.addIndRail("CancelledTrains", params -> answer(server, DayRules.date(params.get("date"))));
    }

    private static String answer(RailServer server, LocalDate date) throws Exception {
        JSONArray trains = new JSONArray();
        for (DayRules.Pick pick : DayRules.picks(server, "cancelled", date)) {
            Timetable.Train train = pick.train;
            Timetable.Stop source = train.route.get(0);
            trains.put(new JSONObject()
                    .put("TrainNumber", train.number)
                    .put("TrainName", train.name)
                    .put("TrainType", train.type)
                    .put("StartDate", date.format(DayRules.DATE) + " " + source.dep)
                    .put("Source", source.code)
                    .put("Destination", train.route.get(train.route.size() - 1).code));
        }
        return new JSONObject().put("ResponseCode", "200").put("Status", "SUCCESS")
                .put("TotalTrain", String.valueOf(trains.length())).put("Trains", trains).toString();
    }
}
