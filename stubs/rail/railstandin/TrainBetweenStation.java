/*
 * Part of the rail-services stand-in (see RailServer): indianrailapi TrainBetweenStation, the
 * trains whose route passes the first station and then the second, in the form that
 * TrainBwStationParser reads.
 */
package railstandin;

import org.json.JSONArray;
import org.json.JSONObject;

final class TrainBetweenStation {

    private TrainBetweenStation() {
    }

    static void register(RailServer server) {
        server.addIndRail("TrainBetweenStation", params -> answer(server.timetable, params.get("from"), params.get("to")));
    }

    private static String answer(Timetable timetable, String from, String to) throws Exception {
        timetable.stationName(from);
        timetable.stationName(to);
        JSONArray trains = new JSONArray();
        for (Timetable.Train train : timetable.between(from, to)) {
            Timetable.Stop a = train.stop(from);
            Timetable.Stop b = train.stop(to);
            trains.put(new JSONObject()
                    .put("TrainNo", train.number)
                    .put("TrainName", train.name)
                    .put("Source", a.code)
                    .put("DepartureTime", a.dep)
                    .put("Destination", b.code)
                    .put("ArrivalTime", b.arr)
                    .put("TravelTime", DayRules.duration(DayRules.minutes(b.day, b.arr) - DayRules.minutes(a.day, a.dep)))
                    .put("TrainType", train.type));
        }
        return new JSONObject().put("ResponseCode", "200").put("Status", "SUCCESS")
                .put("TotalTrains", String.valueOf(trains.length())).put("Trains", trains).toString();
    }
}
