/*
 * Stand-in for the national rail information services behind the app's APIHandler (the
 * indianrailapi v2 endpoints and the "3rd" to "6th" services named by the app's config), which
 * cannot be had here. A small HTTP server on 127.0.0.1 that serves its own config and computes each
 * answer from its timetable (the app's data_v2.db) and its data file (rail-data.json) and the
 * request: no fixed answer bodies.
 */
package railstandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RailServer {

    static final String KEY2 = "standin-key2";
    static final String KEY3 = "standin-key3";
    static final String KEY4 = "standin-key4";

    /** One answer: computed from the request's parameters, or a Refusal. */
    interface Endpoint {
        String answer(Map<String, String> params) throws Exception;
    }

    /** An answer in the error form the app's parsers handle. */
    static final class Refusal extends Exception {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final HttpServer http;
    final Timetable timetable;
    final JSONObject data;
    /** indianrailapi endpoints by their name after /api/v2/, in lower case. */
    private final Map<String, Endpoint> indRail = new HashMap<>();
    /** The other services by their path, e.g. "/4th/runstatus". */
    private final Map<String, Endpoint> services = new HashMap<>();

    private RailServer(Timetable timetable, JSONObject data) throws IOException {
        this.timetable = timetable;
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        // The endpoints, by the jobs that reach them.
        // PNR status (issue 8)
        PnrStatus.register(this);

        // spot your train, train route, coach position, my trains (issue 9)
        TrainSchedule.register(this);
        RunStatus.register(this);
        CoachLayout.register(this);

        // seat availability, trains with availability, seat calendar, fare enquiry (issue 10)
        SeatAvailability.register(this);
        SearchTrain.register(this);
        SeatCalendar.register(this);
        TrainFare.register(this);

        // trains between stations, live station, cancelled, rescheduled, diverted, special trains (issue 11)
        TrainBetweenStation.register(this);
        LiveStation.register(this);
        CancelledTrains.register(this);
        RescheduledTrains.register(this);
        DivertedTrains.register(this);
        SpecialTrains.register(this);

    }

    /** Starts the stand-in on a free port of 127.0.0.1 with the app's own timetable. */
    public static RailServer start(String databaseFile) throws IOException {
        JSONObject data;
        try (InputStream in = RailServer.class.getResourceAsStream("rail-data.json")) {
            data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        RailServer server = new RailServer(new Timetable(databaseFile), data);
        server.http.start();
        return server;
    }

    /** http://127.0.0.1:port, the prefix that stands for https://indianrailapi.com. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The config JSON that the app keeps under "data": every base points here. */
    public String config() {
        try {
            String base = url();
            return new JSONObject()
                    .put("key2", KEY2).put("key3", KEY3).put("key4", KEY4)
                    .put("3rd", new JSONObject().put("base", base)
                            .put("viewstate", base + "/3rd/viewstate")
                            .put("trainid", parts("/3rd/trainid?key=", "&query="))
                            .put("runningstatus", parts("/3rd/runningstatus?key=", "&train=", "&date="))
                            .put("pnrstatus", parts("/3rd/pnrstatus?key=", "&viewstate=", "&pnr=", "")))
                    .put("4th", new JSONObject().put("base", base)
                            .put("runstatus", parts("/4th/runstatus?train=", "&key=", ""))
                            .put("trainbw", parts("/4th/trainbw?from=", "&to=", "&key=", "&date=", ""))
                            .put("seatcal", parts("/4th/seatcal?train=", "&from=", "&to=", "&quota=", "&date=",
                                    "&days=", "&key=")))
                    .put("5th", new JSONObject().put("base", base + "/5th/"))
                    .put("6th", new JSONObject().put("base", base)
                            .put("search_train", parts("/6th/search_train?from=", "&to=", "&date="))
                            .put("seat_availability", parts("/6th/seat_availability?class=", "&date=", "&to=",
                                    "&quota=", "&requestid=", "&from=", "&train=", "&type=")))
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONArray parts(String... parts) {
        return new JSONArray(java.util.Arrays.asList(parts));
    }

    void addIndRail(String name, Endpoint endpoint) {
        indRail.put(name.toLowerCase(), endpoint);
    }

    void addService(String path, Endpoint endpoint) {
        services.put(path, endpoint);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        String body;
        try {
            body = answer(path, uri.getRawQuery());
        } catch (Refusal r) {
            body = error(r.code, r.getMessage());
        } catch (Exception e) {
            body = error(500, "Stand-in failure: " + e);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                (body.startsWith("<") ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(String path, String rawQuery) throws Exception {
        if (path.equals("/config")) {
            return config();
        }
        Map<String, String> params = new HashMap<>();
        if (path.startsWith("/api/v2/")) {
            // /api/v2/<Endpoint>/apikey/<key>/<Name>/<value>/...: names in lower case
            String[] seg = path.substring("/api/v2/".length()).split("/");
            for (int i = 1; i + 1 < seg.length; i += 2) {
                params.put(seg[i].toLowerCase(), URLDecoder.decode(seg[i + 1], StandardCharsets.UTF_8));
            }
            Endpoint endpoint = indRail.get(seg[0].toLowerCase());
            if (endpoint == null) {
                throw new Refusal(404, "No such API: " + seg[0]);
            }
            if (!KEY2.equals(params.get("apikey"))) {
                throw new Refusal(401, "Invalid API key");
            }
            return endpoint.answer(params);
        }
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        Endpoint endpoint = services.get(path);
        if (endpoint == null) {
            throw new Refusal(404, "No such service: " + path);
        }
        String key = params.get("key");
        if (key != null && !key.equals(KEY3) && !key.equals(KEY4)) {
            throw new Refusal(401, "Invalid key");
        }
        return endpoint.answer(params);
    }

    private static String error(int code, String message) {
        try {
            return new JSONObject().put("ResponseCode", String.valueOf(code)).put("Status", "FAILED")
                    .put("Message", message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
