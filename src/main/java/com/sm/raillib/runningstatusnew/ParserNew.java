/*
 * Turns a running-status JSON response into a RunningStatusModelNew by making two separate passes
 * over the same text. getDates collects the train name and number, each rake's start date, and the
 * index of the last departed rake. getData builds each rake's station list and picks its current
 * station by matching station codes against cs_status and curStn. Missing optional keys fall back
 * to alternate keys or defaults, and any JSONException is reported as ServerException.
 */
package com.sm.raillib.runningstatusnew;

import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParserNew {

    /**
     * Created on the first getInstance call and reused after that. The parser has no instance
     * fields, so sharing it carries no data from one response to the next.
     */
    private static ParserNew parser;

    private ParserNew() {
    }

    public static ParserNew getInstance() {
        if (parser == null) {
            parser = new ParserNew();
        }
        return parser;
    }

    /**
     * The response is parsed twice, dates first. A JSON error in getDates therefore stops the call
     * before getData runs, and either failure reaches the caller as ServerException.
     */
    public RunningStatusModelNew getStatusModel(String response) throws ServerException {
        return new RunningStatusModelNew(getDates(response), getData(response));
    }

    /**
     * Any JSONException is printed to standard output and rethrown as ServerException with the
     * message "Parsing error".
     */
    private DateDataNew getDates(String response) throws ServerException {
        try {
            List<String> dates = new ArrayList<>();
            int datePos = 0;

            JSONObject jsonObject = new JSONObject(response);
            JsonUtils jsonUtils = JsonUtils.getInstance();

            // train_name is used when present; otherwise trainName is read.
            String trName = !jsonObject.has("train_name") ? jsonUtils.getStrFrOb(jsonObject, "trainName") :
                    jsonUtils.getStrFrOb(jsonObject, "train_name");
            String trNum = jsonUtils.getStrFrOb(jsonObject, "trainNo");

            JSONArray jsDateArray = jsonUtils.getJsArray(jsonObject, "rakes");
            for (int i = 0; i < jsDateArray.length(); i++) {
                JSONObject jo = jsDateArray.getJSONObject(i);
                boolean isDeparted = jsonUtils.getBooleanFrOb(jo, "departed");
                // datePos ends at the last departed rake. For example, departed flags [true,
                // false, true] give 2. With no departed rake it stays 0, the same result as when
                // only rake 0 departed.
                if (isDeparted) {
                    datePos = i;
                }
                dates.add(jsonUtils.getStrFrOb(jo, "startDate"));
            }
            return new DateDataNew(trName, trNum, dates, datePos);
        } catch (JSONException e) {
            System.out.println("Alex " + e.getMessage());
            throw new ServerException("Parsing error");
        }
    }

    /**
     * Walks each rake's stations in order, builds a StationModelNew for each one and tracks which
     * station counts as current. It returns one DataNew per rake.
     */
    private List<DataNew> getData(String response) throws ServerException {
        List<DataNew> list = new ArrayList<>();
        try {
            JsonUtils jsonUtils = JsonUtils.getInstance();
            JSONArray jsDateArray = jsonUtils.getJsArray(new JSONObject(response), "rakes");

            for (int i = 0; i < jsDateArray.length(); i++) {
                JSONObject jsonObject;
                jsonObject = jsDateArray.getJSONObject(i);

                // curStn seeds the equality test below; without it, only cs_status can pick the
                // current station.
                String curStCode = jsonObject.has("curStn") ? jsonUtils.getStrFrOb(jsonObject, "curStn") :
                        "";
                String csStatus = jsonUtils.getStrFrOb(jsonObject, "cs_status");
                String lastUpdate = jsonUtils.getStrFrOb(jsonObject, "lastUpdated");
                String cncldFrmStn = jsonUtils.getStrFrOb(jsonObject, "cncldFrmStn");
                String cncldToStn = jsonUtils.getStrFrOb(jsonObject, "cncldToStn");
                boolean isDeparted = jsonUtils.getBooleanFrOb(jsonObject, "departed");
                boolean terminated = jsonUtils.getBooleanFrOb(jsonObject, "terminated");

                JSONArray stnsJA = jsonUtils.getJsArray(jsonObject, "stations");

                List<StationModelNew> stationList = new ArrayList<>();
                String curStName = "";
                String curStatus = "";
                String curArrDepTime = "";
                // These defaults survive when no station matches: position 0, no delay, and an
                // empty name and time. With an empty station list, curStatus also stays empty.
                int curPosition = 0;
                int totalLateMins = 0;
                for (int j = 0; j < stnsJA.length(); j++) {
                    JSONObject jo = stnsJA.getJSONObject(j);

                    int delayArr = jsonUtils.getIntFrOb(jo, "delayArr");
                    int delayDep = jsonUtils.getIntFrOb(jo, "delayDep");
                    String schDepart = jsonUtils.getStrFrOb(jo, "depart");
                    String schArrive = jsonUtils.getStrFrOb(jo, "arrive");

                    // Stations without a "stops" field count as stops
                    boolean isStop = true;
                    if (jo.has("stops")) {
                        isStop = jsonUtils.getIntFrOb(jo, "stops") == 1;
                    }
                    // Non-stop stations store "-" in place of their actual times.
                    String actArr = isStop ? jsonUtils.getStrFrOb(jo, "actArr") : "-";
                    String actDep = isStop ? jsonUtils.getStrFrOb(jo, "actDep") : "-";

                    int distance = jsonUtils.getIntFrOb(jo, "distance");
                    int day = jsonUtils.getIntFrOb(jo, "day");

                    String stCode = jo.has("scode") ? jsonUtils.getStrFrOb(jo, "scode") :
                            jsonUtils.getStrFrOb(jo, "stnCode");
                    // When sname is missing, the code doubles as the display name.
                    String stName = jo.has("sname") ? jsonUtils.getStrFrOb(jo, "sname") : stCode;
                    boolean isArr = jsonUtils.getBooleanFrOb(jo, "arr");
                    boolean isDep = jsonUtils.getBooleanFrOb(jo, "dep");

                    // The code must stand as a whole word in cs_status. Every matching station
                    // overwrites the earlier result, so the last match in route order becomes
                    // current.
                    if (csStatus.matches("(?s).*\\b" + Pattern.quote(stCode) + "\\b.*") || curStCode.equalsIgnoreCase(stCode)) {
                        if (isDep) {
                            curStatus = "Departed from";
                            curArrDepTime = jsonUtils.getStrFrOb(jo, "actDep");
                            curStCode = stCode;
                            curPosition = j;

                            curStName = stName;
                            totalLateMins = delayDep;
                        } else if (isArr) {
                            curStatus = "Arrived at";
                            curArrDepTime = jsonUtils.getStrFrOb(jo, "actArr");
                            curStCode = stCode;
                            curPosition = j;

                            curStName = stName;
                            totalLateMins = delayArr;
                        } else {
                            curStCode = stCode;
                            curPosition = j;

                            curStName = stName;
                        }
                    }
                    // This runs on every station. Until a match moves curPosition past 0, the
                    // status reads "Train at source", unless the match at index 0 had departed.
                    if (curPosition == 0 && !curStatus.equals("Departed from")) {
                        curStatus = "Train at source";
                    }
                    String platform = jsonUtils.getStrFrOb(jo, "platform");
                    boolean travelled = false;
                    // travelled may arrive as a boolean or a number, and a number counts as true
                    // when it is nonzero. A value that getInt cannot read as a number throws
                    // JSONException, which the catch turns into ServerException.
                    if (jo.has("travelled")) {
                        if (jo.get("travelled") instanceof Boolean) {
                            travelled = jsonUtils.getBooleanFrOb(jo, "travelled");
                        } else {
                            travelled = jo.getInt("travelled") != 0;
                        }
                    }

                    StationModelNew stationModel = new StationModelNew(stName, stCode, delayArr, delayDep,
                            schArrive, schDepart, actArr, actDep, distance, day, isArr, isDep, isStop, platform,
                            travelled);
                    stationList.add(stationModel);
                }

                // One DataNew is added per rake in rake order, so this list lines up index for
                // index with the date list from getDates.
                DataNew dataNew = new DataNew(curStCode, curStName, curStatus, curArrDepTime, lastUpdate, curPosition,
                        cncldFrmStn, cncldToStn, isDeparted, terminated, totalLateMins, stationList);
                list.add(dataNew);
            }
            return list;
        } catch (JSONException e) {
            System.out.println("Alex " + e.getMessage());
            throw new ServerException("Parsing error");
        }
    }
}
