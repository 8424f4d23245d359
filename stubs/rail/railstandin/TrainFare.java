/*
 * Part of the rail-services stand-in (see RailServer): the indianrailapi TrainFare answer, as
 * FareParser reads it. A fare is the distance between the stations at the class's rate per km
 * (with a least chargeable distance), plus the reservation charge, the superfast charge for the
 * train types that pay it and the quota's surcharge: the "fares" section of rail-data.json.
 */
package railstandin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class TrainFare {

    private TrainFare() {
    }

    static void register(RailServer server) {
        server.addIndRail("TrainFare", params -> {
            Timetable.Train train = server.timetable.train(params.get("trainnumber"));
            Timetable.Stop[] journey = SeatAvailability.journey(train, params.get("from"), params.get("to"));
            JSONObject rates = server.data.getJSONObject("fares").getJSONObject("classes");
            JSONArray fares = new JSONArray();
            for (String cls : train.classes) {
                fares.put(new JSONObject()
                        .put("Name", rates.getJSONObject(cls).getString("name"))
                        .put("Code", cls)
                        .put("Fare", String.valueOf(fare(server, train, journey, cls, params.get("quota")))));
            }
            return new JSONObject().put("ResponseCode", "200")
                    .put("TrainNumber", train.number)
                    .put("TrainName", train.name)
                    .put("From", journey[0].code)
                    .put("To", journey[1].code)
                    .put("Distance", String.valueOf(journey[1].distance - journey[0].distance))
                    .put("TrainType", train.type)
                    .put("Fares", fares).toString();
        });
    }

    /** The fare in whole rupees, rounded up to the fare table's step. */
    static int fare(RailServer server, Timetable.Train train, Timetable.Stop[] journey, String cls, String quota)
            throws RailServer.Refusal, JSONException {
        JSONObject table = server.data.getJSONObject("fares");
        JSONObject rate = table.getJSONObject("classes").getJSONObject(cls);
        // The seat services call the Tatkal quota TQ, the fare service CK.
        JSONObject surcharge = table.getJSONObject("quotas").optJSONObject("TQ".equals(quota) ? "CK" : quota);
        if (surcharge == null) {
            throw new RailServer.Refusal(400, "Invalid quota " + quota);
        }
        int km = Math.max(journey[1].distance - journey[0].distance, rate.getInt("minKm"));
        double basic = km * rate.getDouble("perKm");
        double fare = basic + rate.getInt("reservation");
        JSONArray superfast = table.getJSONArray("superfastTypes");
        for (int i = 0; i < superfast.length(); i++) {
            if (superfast.getString(i).equals(train.type)) {
                fare += rate.getInt("superfast");
            }
        }
        double share = surcharge.getDouble("share");
        if (share > 0) {
            // A share of the basic fare, kept within the class's least and most, scaled per quota
            JSONArray limits = rate.getJSONArray("tatkal");
            double scale = surcharge.getDouble("limits");
            fare += Math.min(Math.max(basic * share, limits.getInt(0) * scale), limits.getInt(1) * scale);
        }
        int step = table.getInt("roundTo");
        return (int) Math.ceil(fare / step) * step;
    }
}
