/*
 * Provides null-tolerant readers for org.json objects. Each getter returns the field when the key
 * exists and is not JSON null, and otherwise returns a fixed default: "NA", 0, 0L, 0.0, false, or
 * an empty object or array. A value that is present but of the wrong type still throws
 * JSONException.
 */
package com.sm.raillib.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class containing helper methods to handle JSON data.
 */
public class JsonUtils {
    private static JsonUtils jsonUtils;

    private JsonUtils(){}

    /**
     * Lazily created single instance, shared by every caller.
     */
    public static JsonUtils getInstance(){
        if(jsonUtils == null) jsonUtils = new JsonUtils();
        return jsonUtils;
    }

    public JSONObject getJsObject(JSONObject jsonObject, String key) throws JSONException {
        if(jsonObject.has(key) && !jsonObject.isNull(key)) return jsonObject.getJSONObject(key);
        return new JSONObject();
    }

    public JSONArray getJsArray(JSONObject jsonObject, String key) throws JSONException {
        if(jsonObject.has(key) && !jsonObject.isNull(key)) return jsonObject.getJSONArray(key);
        return new JSONArray();
    }

    public String getStrFrOb(JSONObject jsonObject, String key) throws JSONException {
        // getString turns numbers and booleans into text. Callers that parse a number from this
        // result get NumberFormatException when the key is missing, because the default is "NA".
        if(jsonObject.has(key) && !jsonObject.isNull(key)) return jsonObject.getString(key);
        return "NA";
    }

    public int getIntFrOb(JSONObject jsonObject, String key) throws JSONException {
        if(jsonObject.has(key) && !jsonObject.isNull(key)) return jsonObject.getInt(key);
        return 0;
    }

    public Long getLongFrOb(JSONObject jsonObject, String key) throws JSONException {
        if(jsonObject.has(key) && !jsonObject.isNull(key)) return jsonObject.getLong(key);
        return Long.valueOf("0");
    }

    public Double getDoubleFrOb(JSONObject jsonObject, String key) throws JSONException {
        if(jsonObject.has(key) && !jsonObject.isNull(key)) return jsonObject.getDouble(key);
        return 0.0;
    }

    public boolean getBooleanFrOb(JSONObject jsonObject, String key) throws JSONException {
        if(jsonObject.has(key) && !jsonObject.isNull(key)) return jsonObject.getBoolean(key);
        return false;
    }
}
