/*
 * Part of the rail-services stand-in (see RailServer): indianrailapi LiveStation, the trains at or
 * due at a station from now (the clock, see DayRules.now) to the hours asked, from the timetable:
 * runs that start on their run days, less the cancelled ones, late by their rescheduling or by a
 * few minutes that depend on the train, the day and the stop. In the form that LiveStationParser
 * reads.
 */
package railstandin;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class LiveStation {

    private LiveStation() {
    }

    static void register(RailServer server) {
        server.addIndRail("LiveStation", params -> answer(server, params.get("stationcode"), params.get("hours")));
    }

    private static String answer(RailServer server, String code, String hours) throws Exception {
        server.timetable.stationName(code);
        if (hours == null || !hours.matches("\\d{1,2}")) {
            throw new RailServer.Refusal(400, "Invalid hours " + hours);
        }
        LocalDateTime now = DayRules.now();
        LocalDateTime end = now.plusHours(Integer.parseInt(hours));
        List<Object[]> due = new ArrayList<>();
        // A run that started up to three days ago may still be on its way.
        for (LocalDate start = now.toLocalDate().minusDays(3); !start.isAfter(end.toLocalDate()); start = start.plusDays(1)) {
            List<Timetable.Train> cancelled = new ArrayList<>();
            for (DayRules.Pick pick : DayRules.picks(server, "cancelled", start)) {
                cancelled.add(pick.train);
            }
            Map<Timetable.Train, Integer> rescheduled = new HashMap<>();
            for (DayRules.Pick pick : DayRules.picks(server, "rescheduled", start)) {
                rescheduled.put(pick.train, RescheduledTrains.minutes(pick));
            }
            for (Timetable.Train train : server.timetable.trains.values()) {
                Timetable.Stop stop = train.stop(code);
                if (stop == null || !train.runsOn(start) || cancelled.contains(train)) {
                    continue;
                }
                int index = train.route.indexOf(stop);
                int delay = rescheduled.containsKey(train) ? rescheduled.get(train)
                        : (int) ((Long.parseLong(train.number) + start.toEpochDay() * 7 + index * 3) % 6) * 5;
                LocalDateTime day = start.atStartOfDay();
                LocalDateTime arrival = stop.arr == null ? null : day.plusMinutes(DayRules.minutes(stop.day, stop.arr) + delay);
                LocalDateTime departure = stop.dep == null ? null : day.plusMinutes(DayRules.minutes(stop.day, stop.dep) + delay);
                LocalDateTime first = arrival == null ? departure : arrival;
                LocalDateTime last = departure == null ? arrival : departure;
                if (last.isBefore(now) || first.isAfter(end)) {
                    continue;
                }
                JSONObject row = new JSONObject()
                        .put("Number", train.number)
                        .put("Name", train.name)
                        .put("ScheduleArrival", stop.arr == null ? "Source" : stop.arr)
                        .put("ScheduleDeparture", stop.dep == null ? "Destination" : stop.dep)
                        .put("ExpectedArrival", arrival == null ? "Source" : arrival.format(DayRules.TIME))
                        .put("ExpectedDeparture", departure == null ? "Destination" : departure.format(DayRules.TIME))
                        .put("Delay", delay == 0 ? "On time" : delay < 60 ? delay + "m" : delay / 60 + "h " + delay % 60 + "m")
                        .put("Platform", String.valueOf(1 + (Long.parseLong(train.number) + index) % 5));
                due.add(new Object[] {first, row});
            }
        }
        due.sort(Comparator.comparing(o -> (LocalDateTime) o[0]));
        JSONArray trains = new JSONArray();
        for (Object[] o : due) {
            trains.put(o[1]);
        }
        return new JSONObject().put("ResponseCode", "200").put("Status", "SUCCESS")
                .put("TotalTrains", String.valueOf(trains.length())).put("Trains", trains).toString();
    }
}
