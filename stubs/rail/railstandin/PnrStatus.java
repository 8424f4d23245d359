/*
 * Part of the rail-services stand-in (see RailServer): the "3rd" service's PNR enquiry, as
 * PNRHandler and PNRParser read it. The viewstate page hands out a session token in its script;
 * the status answer needs that token and computes the trip from a booking of rail-data.json and
 * the timetable, its journey date counted in days from the day asked.
 */
package railstandin;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HexFormat;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

final class PnrStatus {

    private static final DateTimeFormatter BOARDING_DATE = DateTimeFormatter.ofPattern("EEE dd MMM", Locale.ENGLISH);

    private final RailServer server;
    private final SecureRandom random = new SecureRandom();
    /** The tokens the viewstate page has handed out. */
    private final Set<String> viewStates = ConcurrentHashMap.newKeySet();

    private PnrStatus(RailServer server) {
        this.server = server;
    }

    static void register(RailServer server) {
        PnrStatus pnr = new PnrStatus(server);
        server.addService("/3rd/viewstate", params -> pnr.page());
        server.addService("/3rd/pnrstatus", pnr::status);
    }

    /** The enquiry page: the token is the fourth statement of its script. */
    private String page() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        viewStates.add(token);
        return "<html><head><title>PNR Enquiry</title><script>var PAGE = 'pnr';var LANG = 'en';var TIMEOUT = 300;"
                + "var VIEW_STATE = '" + token + "';</script></head><body><form id=\"pnrForm\"></form></body></html>";
    }

    private String status(Map<String, String> params) throws Exception {
        if (!viewStates.contains(params.get("viewstate"))) {
            throw new RailServer.Refusal(403, "Session expired, please try again");
        }
        JSONObject booking = booking(params.get("pnr"));
        Timetable.Train train = server.timetable.train(booking.getString("train"));
        Timetable.Stop boarding = train.stop(booking.getString("boarding"));
        // The train leaves its source on a day it runs, the booking's days away from today,
        // moved away from today to the nearest run day; the boarding date follows the stop's day.
        int days = booking.getInt("days");
        LocalDate start = LocalDate.now().plusDays(days);
        while (!train.runsOn(start)) {
            start = start.plusDays(days < 0 ? -1 : 1);
        }
        LocalDate boardingDate = start.plusDays(boarding.day - 1);

        JSONArray passengers = new JSONArray();
        JSONArray booked = booking.getJSONArray("passengers");
        for (int i = 0; i < booked.length(); i++) {
            JSONObject p = booked.getJSONObject(i);
            JSONObject passenger = new JSONObject()
                    .put("booking_status", p.getString("booking"))
                    .put("current_status", p.getString("current"));
            if (p.has("berth")) {
                passenger.put("seat_position", p.getString("berth"));
            }
            passengers.put(passenger);
        }
        JSONObject data = new JSONObject()
                .put("pnr", booking.getString("pnr"))
                .put("train_no", train.number)
                .put("train_name", train.name)
                .put("boarding_date", boardingDate.format(BOARDING_DATE))
                .put("from", booking.getString("from"))
                .put("from_name", server.timetable.stationName(booking.getString("from")))
                .put("to", booking.getString("to"))
                .put("to_name", server.timetable.stationName(booking.getString("to")))
                .put("boarding_from", boarding.code)
                .put("boarding_from_name", boarding.name)
                .put("class", booking.getString("class"))
                .put("quota", booking.getString("quota"))
                .put("chart_status", booking.getString("chart"))
                .put("passengers", passengers);
        return new JSONObject().put("error", 0).put("data", data).toString();
    }

    private JSONObject booking(String pnr) throws Exception {
        JSONArray bookings = server.data.getJSONArray("bookings");
        for (int i = 0; i < bookings.length(); i++) {
            if (bookings.getJSONObject(i).getString("pnr").equals(pnr)) {
                return bookings.getJSONObject(i);
            }
        }
        throw new RailServer.Refusal(404, "PNR " + pnr + " not found");
    }
}
