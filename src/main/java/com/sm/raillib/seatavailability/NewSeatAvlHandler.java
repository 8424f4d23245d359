/*
 * Fetches and parses train search and per-class seat availability data from two remote endpoints.
 * getTrainsForSeatAvl requests trains between two stations for a date, and parseJson turns the
 * response into a SeatAvlModel. That model holds a request id, the quota list and one
 * NewSeatAvlModel per train with coloured status text. getSeatAvl makes a follow-up request for
 * one class, parsed by parseAvlJson into dated Avl entries. Both paths convert the date from
 * dd-MM-yyyy to yyyyMMdd before the request. Both report through a listener, turning parse
 * failures into onError or onAvlError messages.
 */
package com.sm.raillib.seatavailability;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.sm.raillib.api.APIHandler;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.db.DatabaseHelper;
import com.sm.raillib.runningstatus.VolleyCallback;
import com.sm.raillib.seatavailability.ui_models.Avl;
import com.sm.raillib.seatavailability.ui_models.AvlCls;
import com.sm.raillib.seatavailability.ui_models.NewSeatAvlModel;
import com.sm.raillib.seatavailability.ui_models.SeatAvlModel;
import com.sm.raillib.utils.JsonUtils;
import com.sm.raillib.utils.LibUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewSeatAvlHandler {
    private static NewSeatAvlHandler handler;

    /**
     * Created on the first call and shared from then on; the handler's only state is this instance
     * itself.
     */
    public static NewSeatAvlHandler getInstance(){
        if (handler==null)
            handler=new NewSeatAvlHandler();
        return handler;
    }

    public interface NewSeatAvllistener{
        void onSuccess(SeatAvlModel seatAvlModel);
        void onError(String error);
    }

    public void getTrainsForSeatAvl(Context ctx, String src, String dest, String doj, NewSeatAvllistener
            listener,boolean showLoadingDialog){
        // The caller passes the date as dd-MM-yyyy, but the API and the returned SeatAvlModel use
        // yyyyMMdd.
        final String apiDate=LibUtils.getInstance().getCustomPatternDate(doj,"dd-MM-yyyy","yyyyMMdd");
        LibUtils.getInstance().doStringRequest(ctx, APIHandler.getInstance().get6thSearchTrainApi(ctx,src,dest,apiDate), new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    // A ServerException from parseJson is sent to onError with its message;
                    // network failures arrive separately through onVolleyError.
                    listener.onSuccess(parseJson(ctx,result,apiDate));
                } catch (ServerException e) {
                    e.printStackTrace();
                    listener.onError(e.getMessage());
                }
            }

            @Override
            public void onVolleyError(String error) {
                listener.onError(error);
            }
        },showLoadingDialog);
    }

    /**
     * The response is used only when code is 200 and error is null or absent. If that check fails,
     * no exception is thrown, and the result has an empty train list, an empty quota list and an
     * empty request id. Any JSONException while reading the body is turned into a ServerException,
     * and trains already parsed are discarded.
     */
    private SeatAvlModel parseJson(Context ctx,String result,String doj) throws ServerException {
        List<NewSeatAvlModel> list=new ArrayList<>();
        List<String> quotas=new ArrayList<>();
        String requestid="";
        // Only the device language decides where the train name comes from, as decided below.
        String lang=ctx.getResources().getConfiguration().locale.getLanguage();
        try {
            JSONObject jsonObject=new JSONObject(result);
            if (JsonUtils.getInstance().getIntFrOb(jsonObject,"code")==200 && jsonObject.isNull("error")){
                JSONObject meta= JsonUtils.getInstance().getJsObject(jsonObject,"meta");
                JSONObject quota=JsonUtils.getInstance().getJsObject(meta,"quota");
                // Each quota key is stored as "value-key": a key GN with value General becomes
                // "General-GN". A key whose value cannot be read is skipped silently.
                Iterator quotaKeys=quota.keys();
                while (quotaKeys.hasNext()){
                    String quota_name=(String)quotaKeys.next();
                    try {
                        quotas.add(JsonUtils.getInstance().getStrFrOb(quota,quota_name)+"-"+quota_name);
                    }catch (JSONException e){
                    }
                }
                requestid=JsonUtils.getInstance().getStrFrOb(meta,"requestid");
                JSONObject body= JsonUtils.getInstance().getJsObject(jsonObject,"body");
                JSONArray trains=JsonUtils.getInstance().getJsArray(body,"trains");
                for (int i=0;i<trains.length();i++){
                    JSONObject trainObj=trains.getJSONObject(i);
                    String trainNum=JsonUtils.getInstance().getStrFrOb(trainObj,"trainNumber");
                    String train_name="";
                    // For any language other than English, the name is looked up in the local
                    // database by train number. It falls back to the API's trainName when the
                    // lookup gives null or an empty string.
                    if (!lang.equalsIgnoreCase("en")) {
                        train_name = DatabaseHelper.getInstance(ctx).getTrainName(ctx, trainNum);
                        if (train_name==null || train_name.isEmpty())
                            train_name=JsonUtils.getInstance().getStrFrOb(trainObj,"trainName");
                    }else
                        train_name=JsonUtils.getInstance().getStrFrOb(trainObj,"trainName");
                    String train_type=JsonUtils.getInstance().getStrFrOb(trainObj,"train_type");
                    String src=JsonUtils.getInstance().getStrFrOb(trainObj,"source");
                    String dest=JsonUtils.getInstance().getStrFrOb(trainObj,"destination");
                    String src_name=JsonUtils.getInstance().getStrFrOb(trainObj,"source_name");
                    String dest_name=JsonUtils.getInstance().getStrFrOb(trainObj,"destination_name");
                    String duration=JsonUtils.getInstance().getStrFrOb(trainObj,"duration");
                    // Turns "HH:MM" into a display string, so "12:30" becomes "12h 30m". The value
                    // must contain a colon, because index 1 of the split is read directly.
                    duration=duration.split(":")[0]+"h " +duration.split(":")[1]+"m";
                    JSONObject runningOn= JsonUtils.getInstance().getJsObject(trainObj,"runningOn");
                    JSONObject availability=JsonUtils.getInstance().getJsObject(trainObj,"availability");
                    String dep=JsonUtils.getInstance().getStrFrOb(trainObj,"departure");
                    String arr=JsonUtils.getInstance().getStrFrOb(trainObj,"arrival");
                    dep=getDepDisplayTime(dep);
                    arr=getArrDisplayTime(arr);
                    Iterator<String> dayKeys=runningOn.keys();
                    List<String> runDayList=new ArrayList<>();
                    String runningOnHtml="";
                    int days=0;
                    // Walks the day keys in the JSONObject's iteration order. Each day marked "Y"
                    // is added to runDayList, counted in days, and shown as a bold black initial.
                    // Every other day is shown as a gray initial. A day whose value cannot be read
                    // is skipped.
                    while (dayKeys.hasNext()){
                        try {
                            String key = dayKeys.next();
                            if (runningOn.getString(key).equalsIgnoreCase("Y")) {
                                runDayList.add(key);
                                days++;
                                runningOnHtml+="<b><font color=\"black\">"+key.charAt(0)+"</font></b>"+" ";
                            }else
                                runningOnHtml+="<font color='gray'>"+key.charAt(0)+"</font>"+" ";
                        }catch (JSONException e){

                        }
                    }
                    // The whole markup is uppercased so each day initial displays as a capital
                    // letter.
                    Spanned runningOnSpanned=getSpannedString(runningOnHtml.toUpperCase());
                    Iterator<String> availKeys=availability.keys();
                    List<AvlCls> clsAvl=new ArrayList<>();
                    while (availKeys.hasNext()){
                        try {
                            String cls = availKeys.next();
                            JSONObject avlCls = JsonUtils.getInstance().getJsObject(availability, cls);
                            String avl = JsonUtils.getInstance().getStrFrOb(avlCls, "status");
                            // The check is case-sensitive: a status containing "AVAIL" is shown
                            // bold green, and anything else, such as "GNWL25", bold red.
                            if (avl.contains("AVAIL"))
                                avl = "<b><font color=\"#2F732D\">" + avl + "</font></b>";
                            else
                                avl = "<b><font color=\"#ff0000\">" + avl + "</font></b>";
                            Spanned spanned = getSpannedString(avl);
                            // The fare is read as a double and turned into text, so 1250 becomes
                            // "1250.0"; parseAvlJson instead keeps the fare string as sent.
                            String fare = String.valueOf(JsonUtils.getInstance().getDoubleFrOb(avlCls, "fare"));
                            clsAvl.add(new AvlCls(cls, spanned, fare, false));
                        }catch (JSONException e){

                        }
                    }
                    // Trains are appended in the order the response's trains array lists them.
                    list.add(new NewSeatAvlModel(
                            train_name,
                            trainNum,
                            train_type,
                            src,
                            dest,
                            src_name,
                            dest_name,
                            duration,
                            days,
                            runningOnSpanned,
                            dep,
                            arr,
                            "",
                            clsAvl,null,runDayList));
                }
            }
        } catch (JSONException e) {
            throw new ServerException("Parsing error");
        }
        return new SeatAvlModel(requestid,doj,list,quotas);
    }

    public void getSeatAvl(Context ctx, String cls, String src, String dest, String quota, String requestId,
                           String doj, String trainNo, String trainType, Avllistener listener, final boolean showLoadingDialog){
        // Converts the date the same way as the search request. requestId is meant to be one such
        // as parseJson stores in SeatAvlModel.
        final String apiDate=LibUtils.getInstance().getCustomPatternDate(doj,"dd-MM-yyyy","yyyyMMdd");
        LibUtils.getInstance().doStringRequest(ctx, APIHandler.getInstance().get6thSeatAvailApi(ctx,cls,
                apiDate,dest,quota,requestId,src,trainNo,trainType), new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    // Parse failures go to onAvlError with the ServerException message, the same
                    // channel as network errors.
                    listener.onSuccess(parseAvlJson(result));
                } catch (ServerException e) {
                    e.printStackTrace();
                    listener.onAvlError(e.getMessage());
                }
            }

            @Override
            public void onVolleyError(String error) {
                listener.onAvlError(error);
            }
        },showLoadingDialog);
    }


    /**
     * Uses the same 200-and-no-error check as parseJson; a failed check returns an empty list.
     * Each entry's yyyy-MM-dd date is kept in two forms: dd-MM-yyyy, and a display form of day,
     * abbreviated month and weekday. The status is coloured with the same AVAIL rule as the search
     * results.
     */
    private List<Avl> parseAvlJson(String result) throws ServerException {
        List<Avl> list=new ArrayList<>();
        try {
            JSONObject jsonObject=new JSONObject(result);
            if (JsonUtils.getInstance().getIntFrOb(jsonObject,"code")==200 && jsonObject.isNull("error")){
                JSONObject body=JsonUtils.getInstance().getJsObject(jsonObject,"body");
                JSONArray avl=JsonUtils.getInstance().getJsArray(body,"availability");
                for (int i=0;i<avl.length();i++){
                    JSONObject obj=avl.getJSONObject(i);
                    String dateString=JsonUtils.getInstance().getStrFrOb(obj,"date");
                    String dt=LibUtils.getInstance().getCustomPatternDate(dateString,"yyyy-MM-dd","dd-MM-yyyy");
                    dateString=LibUtils.getInstance().getCustomPatternDate(dateString,"yyyy-MM-dd","dd MMM EEE");
                    String avlString=JsonUtils.getInstance().getStrFrOb(obj,"status");
                    if (avlString.contains("AVAIL"))
                        avlString="<b><font color=\"#2F732D\">" + avlString + "</font></b>";
                    else
                        avlString="<b><font color=\"#ff0000\">" + avlString + "</font></b>";
                    Spanned spanned=getSpannedString(avlString);
                    String fare=JsonUtils.getInstance().getStrFrOb(obj,"fare");
                    list.add(new Avl(dt,dateString,spanned,fare));
                }
            }
        } catch (JSONException e) {
            throw new ServerException("Parsing error");
        }
        return list;
    }

    /**
     * Takes the text after the first "T" of the timestamp and reformats it from HH:mm:ss to HH:mm,
     * so "…T14:35:00" becomes "14:35". The input must contain a "T", because index 1 of the split
     * is read directly.
     */
    private String getDepDisplayTime(String depDate){
        String timePart=depDate.split("T")[1].split("'+'")[0].split("'+'")[0];
        return LibUtils.getInstance().getCustomPatternDate(timePart,"HH:mm:ss","HH:mm");
    }

    /**
     * Builds the arrival label as the time, a space, then the date part reformatted to day and
     * abbreviated month. The time comes from getDepDisplayTime, so the same "T" requirement
     * applies.
     */
    private String getArrDisplayTime(String arrDate){
        String date=arrDate.split("T")[0];
        date=LibUtils.getInstance().getCustomPatternDate(date,"yyyy-MM-dd","dd MMM");
        return getDepDisplayTime(arrDate)+" "+date;
    }

    private Spanned getSpannedString(String value){
        Spanned spannedString;
        // On API 24 and above, the mode argument is passed explicitly; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannedString = Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spannedString = Html.fromHtml(value);
        }
        return spannedString;
    }

    public interface Avllistener{
        void onSuccess(List<Avl> listAvl);
        void onAvlError(String error);
    }

}
