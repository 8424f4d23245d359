/*
 * Part of the rail-services stand-in (see RailServer): the indianrailapi CoachLayout answer, as
 * CoachPositionParser reads it. The coaches come from the train's composition in rail-data.json
 * ("coaches": train number -> coach kinds from the engine on, "2A*5" for five in a row), spelt
 * with the service's codes and names for each kind and numbered within their class (A1, A2...).
 */
package railstandin;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class CoachLayout {

    /** Kind -> the service's Code, Name and the letter that numbers its coaches ("" = unnumbered). */
    private static final Map<String, String[]> KINDS = new HashMap<>();

    static {
        KINDS.put("ENG", new String[] {"ENG", "Engine", ""});
        KINDS.put("SLR", new String[] {"SLR", "Seating cum Luggage Rake", ""});
        KINDS.put("PC", new String[] {"PC", "Pantry Car", ""});
        KINDS.put("GEN", new String[] {"GEN", "General", ""});
        KINDS.put("1A", new String[] {"AC", "AC First Class", "H"});
        KINDS.put("2A", new String[] {"AC", "AC 2 Tier", "A"});
        KINDS.put("3A", new String[] {"AC", "AC 3 Tier", "B"});
        KINDS.put("3E", new String[] {"garibrath3e", "Garib Rath AC 3 Tier", "G"});
        KINDS.put("EC", new String[] {"AC", "AC Executive Chair Car", "E"});
        KINDS.put("CC", new String[] {"CC", "AC Chair Car", "C"});
        KINDS.put("SL", new String[] {"SL", "Sleeper", "S"});
        KINDS.put("2S", new String[] {"2S", "Second Seating", "D"});
    }

    private CoachLayout() {
    }

    static void register(RailServer server) {
        server.addIndRail("CoachLayout", params -> {
            Timetable.Train train = server.timetable.train(params.get("trainnumber"));
            JSONArray composition = server.data.getJSONObject("coaches").optJSONArray(train.number);
            JSONArray coaches = new JSONArray();
            Map<String, Integer> numbered = new HashMap<>();
            for (int i = 0; composition != null && i < composition.length(); i++) {
                String[] group = composition.getString(i).split("\\*");
                String[] kind = KINDS.get(group[0]);
                int count = group.length > 1 ? Integer.parseInt(group[1]) : 1;
                for (int k = 0; k < count; k++) {
                    int n = numbered.merge(kind[2], 1, Integer::sum);
                    coaches.put(new JSONObject()
                            .put("SerialNo", String.valueOf(coaches.length() + 1))
                            .put("Code", kind[0])
                            .put("Name", kind[1])
                            .put("Number", kind[2].isEmpty() ? kind[0] : kind[2] + n));
                }
            }
            return new JSONObject().put("ResponseCode", "200").put("TrainNumber", train.number)
                    .put("LastUpdate", LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")))
                    .put("Coaches", coaches).toString();
        });
    }
}
