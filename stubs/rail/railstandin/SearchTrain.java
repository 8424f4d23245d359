/*
 * Part of the rail-services stand-in (see RailServer): the "6th" service, trains with their
 * availability, as NewSeatAvlHandler's parsers read it. search_train lists the trains that leave
 * one station for another on a date, with each class's state and fare in the general quota;
 * seat_availability gives one class's state and fare in a quota on the train's next dates from
 * there. Dates are the days the train leaves the boarding station. States come from the seat
 * model of SeatAvailability, fares from TrainFare.
 */
package railstandin;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SearchTrain {

    private static final String[] WEEK = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private SearchTrain() {
    }

    static void register(RailServer server) {
        server.addService("/6th/search_train", params -> {
            String from = params.get("from");
            String to = params.get("to");
            server.timetable.stationName(from);
            server.timetable.stationName(to);
            LocalDate date = SeatAvailability.date(params.get("date"), DateTimeFormatter.BASIC_ISO_DATE);
            JSONObject quotas = server.data.getJSONObject("seats").getJSONObject("quotas");
            JSONArray trains = new JSONArray();
            for (Timetable.Train train : server.timetable.between(from, to)) {
                Timetable.Stop[] journey = SeatAvailability.journey(train, from, to);
                if (leaves(train, journey[0], date)) {
                    trains.put(train(server, train, journey, date));
                }
            }
            return ok().put("meta", new JSONObject().put("quota", quotas)
                            .put("requestid", from + "-" + to + "-" + params.get("date")))
                    .put("body", new JSONObject().put("trains", trains)).toString();
        });
        server.addService("/6th/seat_availability", params -> {
            Timetable.Train train = server.timetable.train(params.get("train"));
            Timetable.Stop[] journey = SeatAvailability.journey(train, params.get("from"), params.get("to"));
            String cls = params.get("class");
            String quota = params.get("quota");
            LocalDate date = SeatAvailability.date(params.get("date"), DateTimeFormatter.BASIC_ISO_DATE);
            JSONArray dates = new JSONArray();
            while (dates.length() < SeatAvailability.DATES) {
                if (leaves(train, journey[0], date)) {
                    dates.put(new JSONObject()
                            .put("date", date.toString())
                            .put("status", SeatAvailability.seats(server, train, cls, quota, date).status)
                            .put("fare", String.valueOf(TrainFare.fare(server, train, journey, cls, quota))));
                }
                date = date.plusDays(1);
            }
            return ok().put("body", new JSONObject().put("availability", dates)).toString();
        });
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("code", 200).put("error", JSONObject.NULL);
    }

    /** Whether the train leaves the boarding stop on date: it started there stop.day - 1 days before. */
    private static boolean leaves(Timetable.Train train, Timetable.Stop stop, LocalDate date) {
        return train.runsOn(date.minusDays(stop.day - 1));
    }

    private static JSONObject train(RailServer server, Timetable.Train train, Timetable.Stop[] journey, LocalDate date)
            throws RailServer.Refusal, JSONException {
        LocalDateTime departure = date.atTime(LocalTime.parse(journey[0].dep));
        LocalDateTime arrival = date.plusDays(journey[1].day - journey[0].day).atTime(LocalTime.parse(journey[1].arr));
        long minutes = Duration.between(departure, arrival).toMinutes();
        JSONObject runningOn = new JSONObject();
        for (int i = 0; i < WEEK.length; i++) {
            boolean runs = leaves(train, journey[0], date.plusDays((i - date.getDayOfWeek().getValue() % 7 + 7) % 7));
            runningOn.put(WEEK[i], runs ? "Y" : "N");
        }
        JSONObject availability = new JSONObject();
        for (String cls : train.classes) {
            availability.put(cls, new JSONObject()
                    .put("status", SeatAvailability.seats(server, train, cls, "GN", date).status)
                    .put("fare", TrainFare.fare(server, train, journey, cls, "GN")));
        }
        return new JSONObject()
                .put("trainNumber", train.number)
                .put("trainName", train.name)
                .put("train_type", train.type)
                .put("source", journey[0].code)
                .put("destination", journey[1].code)
                .put("source_name", server.timetable.stationName(journey[0].code))
                .put("destination_name", server.timetable.stationName(journey[1].code))
                .put("duration", String.format("%d:%02d", minutes / 60, minutes % 60))
                .put("runningOn", runningOn)
                .put("availability", availability)
                .put("departure", departure.format(DATE_TIME))
                .put("arrival", arrival.format(DATE_TIME));
    }
}
