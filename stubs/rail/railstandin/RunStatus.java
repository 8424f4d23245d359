/*
 * Part of the rail-services stand-in (see RailServer): the 4th service's "runstatus" answer, as
 * ParserNew reads it. One rake for each run date whose journey can still be on the line today
 * (the oldest first); each rake's position and delays are computed from the timetable, the run
 * date and the clock: a delay at the source that grows along the route by an amount drawn from the
 * train number and the date.
 */
package railstandin;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

final class RunStatus {

    private static final DateTimeFormatter HOURS = DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH);
    private static final DateTimeFormatter START = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter UPDATED = DateTimeFormatter.ofPattern("dd MMM yyyy kk:mm", Locale.ENGLISH);

    private RunStatus() {
    }

    static void register(RailServer server) {
        server.addService("/4th/runstatus", params -> {
            Timetable.Train train = server.timetable.train(params.get("train"));
            LocalDateTime now = LocalDateTime.now();
            int days = train.route.get(train.route.size() - 1).day;
            JSONArray rakes = new JSONArray();
            for (LocalDate date = now.toLocalDate().minusDays(days); !date.isAfter(now.toLocalDate()); date = date.plusDays(1)) {
                if (train.runsOn(date)) {
                    rakes.put(rake(train, date, now));
                }
            }
            return new JSONObject().put("trainNo", train.number).put("train_name", train.name)
                    .put("rakes", rakes).toString();
        });
    }

    private static JSONObject rake(Timetable.Train train, LocalDate date, LocalDateTime now) throws Exception {
        int number = Integer.parseInt(train.number);
        int last = train.route.size() - 1;
        int sourceDelay = Math.floorMod(number + date.getDayOfYear() * 7, 4) == 0 ? 0 : Math.floorMod(number + date.getDayOfYear(), 15);
        int gained = Math.floorMod(number * 3 + (int) date.toEpochDay() * 11, 61);
        JSONArray stations = new JSONArray();
        String current = train.route.get(0).code;
        boolean departed = false;
        boolean terminated = false;
        LocalDateTime previous = null;
        for (int i = 0; i <= last; i++) {
            Timetable.Stop stop = train.route.get(i);
            int delay = sourceDelay + gained * i / Math.max(last, 1);
            LocalDateTime schArr = stop.arr == null ? null : at(date, stop.day, stop.arr, previous);
            LocalDateTime schDep = stop.dep == null ? null : at(date, stop.day, stop.dep, schArr == null ? previous : schArr);
            previous = schDep == null ? schArr : schDep;
            LocalDateTime actArr = schArr == null ? null : schArr.plusMinutes(delay);
            LocalDateTime actDep = schDep == null ? null : schDep.plusMinutes(delay);
            boolean arrived = actArr != null && !now.isBefore(actArr);
            boolean left = actDep != null && !now.isBefore(actDep);
            if (arrived || left) {
                current = stop.code;
            }
            departed |= i == 0 && left;
            terminated |= i == last && arrived;
            stations.put(new JSONObject()
                    .put("scode", stop.code).put("sname", stop.name)
                    .put("arrive", stop.arr).put("depart", stop.dep)
                    .put("actArr", actArr == null ? null : actArr.format(HOURS))
                    .put("actDep", actDep == null ? null : actDep.format(HOURS))
                    .put("delayArr", actArr == null ? 0 : delay).put("delayDep", actDep == null ? 0 : delay)
                    .put("distance", stop.distance).put("day", stop.day)
                    .put("arr", arrived).put("dep", left)
                    .put("platform", String.valueOf(1 + Math.floorMod(number + i * 5, 6)))
                    .put("travelled", left || arrived && i == last));
        }
        return new JSONObject().put("startDate", date.format(START))
                .put("curStn", current).put("departed", departed).put("terminated", terminated)
                .put("lastUpdated", now.format(UPDATED)).put("cncldFrmStn", "").put("cncldToStn", "")
                .put("stations", stations);
    }

    /** The time of a stop on the train's day, a day later when it would fall before the previous one. */
    private static LocalDateTime at(LocalDate start, int day, String time, LocalDateTime previous) {
        LocalDateTime t = start.plusDays(day - 1).atTime(LocalTime.parse(time.length() == 4 ? "0" + time : time));
        return previous != null && t.isBefore(previous) ? t.plusDays(1) : t;
    }
}
