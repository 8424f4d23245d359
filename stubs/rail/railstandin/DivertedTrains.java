/*
 * Part of the rail-services stand-in (see RailServer): indianrailapi DivertedTrains, the runs that
 * start on the date asked and that the "diverted" rules of rail-data.json pick, each diverted over
 * the first of its rule's sections (from the day's place on) that lies on its route, in the form
 * that DivertedTrainsParser reads.
 */
package railstandin;

import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;

final class DivertedTrains {

    private DivertedTrains() {
    }

    static void register(RailServer server) {
        server.addIndRail("DivertedTrains", params -> answer(server, DayRules.date(params.get("date"))));
    }

    private static String answer(RailServer server, LocalDate date) throws Exception {
        JSONArray trains = new JSONArray();
        for (DayRules.Pick pick : DayRules.picks(server, "diverted", date)) {
            Timetable.Train train = pick.train;
            JSONArray sections = pick.rule.getJSONArray("sections");
            for (int i = 0; i < sections.length(); i++) {
                JSONArray section = sections.getJSONArray((pick.turn + i) % sections.length());
                int a = train.route.indexOf(train.stop(section.getString(0)));
                int b = train.route.indexOf(train.stop(section.getString(1)));
                if (a >= 0 && b >= 0) {
                    trains.put(new JSONObject()
                            .put("TrainNumber", train.number)
                            .put("TrainName", train.name)
                            .put("StartDate", date.format(DayRules.DATE))
                            .put("TrainType", train.type)
                            .put("Source", train.route.get(0).code)
                            .put("Destination", train.route.get(train.route.size() - 1).code)
                            .put("DivertedFrom", train.route.get(Math.min(a, b)).code)
                            .put("DivertedTo", train.route.get(Math.max(a, b)).code));
                    break;
                }
            }
        }
        return new JSONObject().put("ResponseCode", "200").put("Status", "SUCCESS")
                .put("TotalTrain", String.valueOf(trains.length())).put("Trains", trains).toString();
    }
}
