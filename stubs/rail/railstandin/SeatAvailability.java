/*
 * Part of the rail-services stand-in (see RailServer): the indianrailapi SeatAvailability answer,
 * as SeatAvailabilityParser.parseJson reads it, and the seat model that the seat calendar and the
 * trains-with-availability services share: the seats of a class and quota in a train (the "seats"
 * section of rail-data.json), and how bookings fill them as the date of the journey comes nearer.
 */
package railstandin;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SeatAvailability {

    /** Run dates in one answer, from the asked date on. */
    static final int DATES = 6;

    private static final DateTimeFormatter DAY_MONTH_YEAR = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    /** A class and quota on one date: what the services show, and the chance to confirm in percent. */
    static final class Seats {
        String status;
        int chance;
    }

    private SeatAvailability() {
    }

    static void register(RailServer server) {
        server.addIndRail("SeatAvailability", params -> {
            Timetable.Train train = server.timetable.train(params.get("trainnumber"));
            Timetable.Stop[] journey = journey(train, params.get("from"), params.get("to"));
            String cls = params.get("class");
            String quota = params.get("quota");
            JSONArray dates = new JSONArray();
            LocalDate date = date(params.get("date"), DateTimeFormatter.BASIC_ISO_DATE);
            while (dates.length() < DATES) {
                if (train.runsOn(date)) {
                    Seats seats = seats(server, train, cls, quota, date);
                    dates.put(new JSONObject()
                            .put("JourneyDate", date.format(DAY_MONTH_YEAR))
                            .put("Availability", seats.status)
                            .put("Confirm", seats.chance + " %"));
                }
                date = date.plusDays(1);
            }
            return new JSONObject().put("ResponseCode", "200")
                    .put("TrainNo", train.number)
                    .put("From", journey[0].code)
                    .put("To", journey[1].code)
                    .put("ClassCode", cls)
                    .put("Quota", quota)
                    .put("Availability", dates).toString();
        });
    }

    /** The stops where the journey begins and ends, in route order. */
    static Timetable.Stop[] journey(Timetable.Train train, String from, String to) throws RailServer.Refusal {
        Timetable.Stop a = train.stop(from);
        Timetable.Stop b = train.stop(to);
        if (a == null || b == null || train.route.indexOf(a) >= train.route.indexOf(b)) {
            throw new RailServer.Refusal(404, "Train " + train.number + " does not run from " + from + " to " + to);
        }
        return new Timetable.Stop[] {a, b};
    }

    static LocalDate date(String value, DateTimeFormatter format) throws RailServer.Refusal {
        try {
            return LocalDate.parse(String.valueOf(value), format);
        } catch (DateTimeParseException e) {
            throw new RailServer.Refusal(400, "Invalid date " + value);
        }
    }

    /**
     * The seats of cls and quota in train on date: the train's coaches of that class times the
     * seats each coach holds for the quota; the bookings are those seats times the demand of the
     * days left before the journey. Bookings beyond the seats take the RAC places (general quota
     * only), then wait.
     */
    static Seats seats(RailServer server, Timetable.Train train, String cls, String quota, LocalDate date)
            throws RailServer.Refusal, JSONException {
        JSONObject data = server.data.getJSONObject("seats");
        if (!train.classes.contains(cls)) {
            throw new RailServer.Refusal(404, "Class " + cls + " is not in train " + train.number);
        }
        if (!data.getJSONObject("quotas").has(quota)) {
            throw new RailServer.Refusal(400, "Invalid quota " + quota);
        }
        long days = ChronoUnit.DAYS.between(LocalDate.now(), date);
        if (days < 0) {
            throw new RailServer.Refusal(400, "The journey date " + date.format(DAY_MONTH_YEAR) + " has passed");
        }
        int coaches = data.getJSONObject("coaches").getJSONObject(train.number).getInt(cls);
        int seats = data.getJSONObject("perCoach").getJSONObject(cls).getInt(quota) * coaches;
        int rac = quota.equals("GN") ? data.getJSONObject("racPerCoach").optInt(cls) * coaches : 0;
        int booked = (int) Math.round(seats * demand(data.getJSONArray("demand"), days));

        Seats result = new Seats();
        if (booked < seats) {
            result.status = String.format("AVAILABLE-%04d", seats - booked);
            result.chance = 100;
            return result;
        }
        // Place in the queue behind the seats; the expected cancellations clear it from the front.
        int place = booked - seats + 1;
        result.status = place <= rac ? "RAC " + place : quota + "WL " + (place - rac);
        result.chance = (int) Math.min(99, Math.round(100 * seats * data.getDouble("cancelled") / place));
        return result;
    }

    /** Bookings per seat, by days before the journey: straight between the points of the curve. */
    private static double demand(JSONArray curve, long days) throws JSONException {
        for (int i = 0; i < curve.length(); i++) {
            JSONArray point = curve.getJSONArray(i);
            if (days <= point.getInt(0)) {
                if (i == 0) {
                    return point.getDouble(1);
                }
                JSONArray before = curve.getJSONArray(i - 1);
                double part = (double) (days - before.getInt(0)) / (point.getInt(0) - before.getInt(0));
                return before.getDouble(1) + part * (point.getDouble(1) - before.getDouble(1));
            }
        }
        return curve.getJSONArray(curve.length() - 1).getDouble(1);
    }
}
