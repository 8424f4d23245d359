/*
 * Turns the cached availability JSON into a flat calendar list for 120 days starting today. Each
 * day adds a formatted date header followed by one AvlData per class. A single lazily created
 * instance is shared through getInstance. Every failure is raised as a ServerException holding a
 * localized message.
 */
package com.sm.raillib.seatavlcal;

import android.content.Context;

import com.sm.raillib.R;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.utils.JsonUtils;
import com.sm.raillib.utils.LibUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeatAvlCalParser {
    private static SeatAvlCalParser mInstance=null;
    private SeatAvlCalParser(){

    }

    public static SeatAvlCalParser getInstance(){
        if (mInstance==null)
            mInstance = new SeatAvlCalParser();
        return mInstance;
    }

    /**
     * Example: with 3 classes the result holds 120 × (1 + 3) = 480 entries, in the order header,
     * class, class, class, then the next day.
     */
    List<Object> parseData(Context ctx, String jStr) throws ServerException {
        List<Object> finalList = new ArrayList<>();

        try{
            List<String> clsNames = new ArrayList<>();

            JSONObject jOb = new JSONObject(jStr);

            String msg = JsonUtils.getInstance().getStrFrOb(jOb, "message");
            // The compare ignores case, so any message other than "OK" becomes a server error.
            if (!msg.equalsIgnoreCase("OK"))
                throw new ServerException(ctx.getString(R.string.server_error));

            JSONObject cachedAvl = JsonUtils.getInstance().getJsObject(jOb, "cached_avl");
            Iterator<String> clsKeys = cachedAvl.keys();
            String clsName;
            // Only the first key of cached_avl is read. The keys of its object become the class
            // names, and an empty cached_avl is treated as a server error.
            if (clsKeys.hasNext()){
                clsName = clsKeys.next();
                JSONObject avlObj = cachedAvl.getJSONObject(clsName);
                Iterator<String> avlKeys = avlObj.keys();
                while (avlKeys.hasNext())
                    clsNames.add(avlKeys.next());

                //dd-MMM-yyyy (EEE) format of date is added as header
                Calendar calendar = Calendar.getInstance();
                // The headers come from the device clock, not from dates in the response.
                for (int i=0;i<120;i++){
                    finalList.add(LibUtils.getInstance().getCustomDateString(calendar, "dd-MMM-yyyy (EEE)"));
                    //getting availability against the dates here,
                    for (int j=0;j<clsNames.size();j++){
                        JSONObject cls = avlObj.getJSONObject(clsNames.get(j));
                        clsName = clsNames.get(j);
                        // Dates missing from a class's object keep these "NA" values and 0
                        // chances.
                        String avl = "NA", lastChk = "NA";
                        int chances=0;
                        if (cls.has(LibUtils.getInstance().getDateString(calendar))){
                            JSONArray jArr = cls.getJSONArray(LibUtils.getInstance().getDateString(calendar));
                            // Index 0 holds the availability text, index 2 holds a nested array
                            // whose [0][1] value is a fraction, and index 3 holds the last-checked
                            // text.
                            avl = jArr.getString(0);
                            // The value is scaled to a percent and cast, so 0.756 becomes 75.
                            chances = (int)(jArr.getJSONArray(2).getJSONArray(0).getDouble(1)*100);
                            lastChk = jArr.getString(3);
                            lastChk = lastChk.replace("checked","");
                        }

                        AvlData avlData = new AvlData();
                        avlData.setCls(clsName);
                        avlData.setAvailability(avl);
                        avlData.setChances(chances);
                        avlData.setLastChecked(lastChk);
                        avlData.setDate(LibUtils.getInstance().getDateString(calendar));
                        finalList.add(avlData);
                    }
                    // The calendar moves forward only after every class has been read, so the
                    // header and the lookups for a day share one date.
                    calendar.add(Calendar.DAY_OF_YEAR, 1); //Adding 1 day
                }
            }else{
                throw new ServerException(ctx.getString(R.string.server_error));
            }
        }catch (JSONException e){
            // Any JSON fault, including a missing array index, drops the partial list and raises a
            // parsing error.
            throw new ServerException(ctx.getString(R.string.parsing_error));
        }

        return finalList;
    }
}
