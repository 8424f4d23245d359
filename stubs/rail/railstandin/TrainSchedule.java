/*
 * Part of the rail-services stand-in (see RailServer): the indianrailapi TrainSchedule answer, a
 * train's stops from the timetable, as TrainRouteParser and
 * SeatAvailabilityParser.parseTrainDataForSeatAvailability read it.
 */
package railstandin;

import org.json.JSONArray;
import org.json.JSONObject;

final class TrainSchedule {

    private TrainSchedule() {
    }

    static void register(RailServer server) {
        server.addIndRail("TrainSchedule", params -> {
            Timetable.Train train = server.timetable.train(params.get("trainnumber"));
            JSONArray route = new JSONArray();
            for (int i = 0; i < train.route.size(); i++) {
                Timetable.Stop stop = train.route.get(i);
                route.put(new JSONObject()
                        .put("SerialNo", String.valueOf(i + 1))
                        .put("StationCode", stop.code)
                        .put("StationName", stop.name)
                        // The source has no arrival and the destination no departure: the
                        // timetable's words for them stand where a time would be.
                        .put("ArrivalTime", stop.arr == null ? "Source" : stop.arr + ":00")
                        .put("DepartureTime", stop.dep == null ? "Destination" : stop.dep + ":00")
                        .put("Distance", String.valueOf(stop.distance)));
            }
            return new JSONObject().put("ResponseCode", "200").put("Route", route).toString();
        });
    }
}
