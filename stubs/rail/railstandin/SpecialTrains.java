/*
 * Part of the rail-services stand-in (see RailServer): indianrailapi SpecialTrains, the "special"
 * trains of rail-data.json, each running on the path of a timetable train ("runs") between two of
 * its stations, "later" minutes after it, on its "days", valid from the first of this month for
 * "months" months, in the form that SpecialTrainsParser reads.
 */
package railstandin;

import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;

final class SpecialTrains {

    private static final String[] WEEK = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    private SpecialTrains() {
    }

    static void register(RailServer server) {
        server.addIndRail("SpecialTrains", params -> answer(server));
    }

    private static String answer(RailServer server) throws Exception {
        LocalDate validFrom = DayRules.now().toLocalDate().withDayOfMonth(1);
        JSONArray specials = server.data.getJSONArray("special");
        JSONArray trains = new JSONArray();
        for (int i = 0; i < specials.length(); i++) {
            JSONObject special = specials.getJSONObject(i);
            Timetable.Train path = server.timetable.train(special.getString("runs"));
            Timetable.Stop from = path.stop(special.getString("from"));
            Timetable.Stop to = path.stop(special.getString("to"));
            int departure = DayRules.minutes(from.day, from.dep) + special.getInt("later");
            int arrival = DayRules.minutes(to.day, to.arr) + special.getInt("later");
            String days = special.getJSONArray("days").toString();
            JSONArray week = new JSONArray();
            for (String day : WEEK) {
                week.put(new JSONObject().put("Name", day).put("Available", days.contains(day) ? "Y" : "N"));
            }
            trains.put(new JSONObject()
                    .put("TrainNumber", special.getString("number"))
                    .put("TrainName", special.getString("name"))
                    .put("Source", from.code)
                    .put("Departure", DayRules.clock(departure))
                    .put("Destination", to.code)
                    .put("Arrival", DayRules.clock(arrival))
                    .put("TravelTime", DayRules.duration(arrival - departure))
                    .put("ValidFrom", validFrom.format(DayRules.DATE))
                    .put("ValidTo", validFrom.plusMonths(special.getInt("months")).minusDays(1).format(DayRules.DATE))
                    .put("Days", week));
        }
        return new JSONObject().put("ResponseCode", "200").put("Status", "SUCCESS")
                .put("TotalTrains", String.valueOf(trains.length())).put("Trains", trains).toString();
    }
}
