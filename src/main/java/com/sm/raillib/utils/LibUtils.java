/*
 * Acts as a singleton toolbox shared across the library. It holds lazily created AES cipher state
 * for encrypting and decrypting strings, with a key derived from the app's signing certificate. It
 * also holds the Volley GET wrapper, which has an optional blocking progress dialog and maps
 * errors to messages, along with date, duration and resource-lookup formatters. The cipher and key
 * are set up on the first getSignKey or encryptIt call and then reused, and each encrypt or
 * decrypt call re-initialises the cipher for its own direction. The date helpers differ on
 * failure: getApiFormatDateString and getCalendarOfDate return null, while getCustomPatternDate
 * returns its input.
 */
package com.sm.raillib.utils;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.sm.raillib.R;
import com.sm.raillib.db.DatabaseHelper;
import com.sm.raillib.runningstatus.VolleyCallback;
import com.sm.raillib.volleyrequest.LibRequest;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class containing helpful methods.
 */
public class LibUtils {
    /**
     * Holds the single instance, so cipher and key are shared by every caller in the process.
     */
    private static LibUtils libUtils;

    /**
     * Both stay null until absHelper runs. If Cipher.getInstance fails, cipher stays null and the
     * next encrypt or decrypt call tries again.
     */
    private Cipher cipher;
    private SecretKeySpec key;

    private LibUtils(){}

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static LibUtils getInstance(){
        if(libUtils == null) libUtils = new LibUtils();
        return libUtils;
    }

    /***
     * This method retrieves class full name for given class_code.
     * @param ctx Context
     * @param classCode String
     * @return className String
     */
    public String getClassNameFromClassCode(Context ctx, String classCode){
        // Entries are scanned in resource order. The first one that contains classCode as a
        // substring wins, and the text before its first "-" is returned. If nothing matches, the
        // result is "NA".
        for (String classesArray : ctx.getResources().getStringArray(R.array.classes_array)) {
            if (classesArray.contains(classCode)) return classesArray.split("-")[0];
        }
        return "NA";
    }

    /***
     * Custom volleyresponse Loading Dialog
     */
    private ProgressDialog showLoadingDialog(Context ctx){
        // The dialog is non-cancelable, so the user cannot dismiss it while a request is pending.
        // doStringRequest always builds it but shows it only when showDialog is true.
        ProgressDialog progressDialog = new ProgressDialog(ctx);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    /***
     * This method converts a dd-MM-yyyy date to the given pattern
     * @param parsingDate String
     * @return finalDate String
     */
    public String getApiFormatDateString(String parsingDate, String parsingPattern) {
        String parsingDateString;

        try {
            // The input must match dd-MM-yyyy and is re-printed in parsingPattern; for example,
            // "yyyyMMdd" reorders the same day as year, month, day. Input that cannot be parsed
            // yields null.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "dd-MM-yyyy", Locale.ENGLISH);
            Date inputDate= simpleDateFormat.parse(parsingDate);

            simpleDateFormat = new SimpleDateFormat(parsingPattern, Locale.ENGLISH);
            parsingDateString = simpleDateFormat.format(inputDate);
        }catch (ParseException e){
            e.printStackTrace();
            parsingDateString = null;
        }
        return parsingDateString;
    }

    /***
     * This method decrypts response from Server
     * @param data String
     * @return String
     */
    public String getSignKey(String data, Context ctx){
        // absHelper runs only while cipher is null, so the key is derived once and then reused.
        if(cipher == null) absHelper(ctx);

        try {
            // "" and "0" are returned unchanged without decoding. Any other value is
            // Base64-decoded and decrypted, and becomes "" if decryption fails.
            if (!data.equals("") && !data.equals("0")) {
                byte[] base = Base64.decode(data, Base64.DEFAULT);
                data = decryptData(base);
            }
        }catch(IllegalArgumentException e){
            // Invalid Base64 lands here, and data is returned exactly as received.
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Sets up the AES cipher and key
     */
    private void absHelper(Context ctx){
        // When the package info can be read, getPass returns 16 characters, which form a 128-bit
        // AES key.
        byte[] key_txt = getPass(ctx).getBytes();
        key = new SecretKeySpec(key_txt, "AES");
        try {
            // If either exception below is thrown, cipher stays null and the next getSignKey or
            // encryptIt call runs absHelper again.
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    private String decryptData(byte[] input_bytes) {
        String result_str;
        try {
            // The cipher is re-initialised on every call because encryptData uses the same Cipher
            // object in encrypt mode.
            cipher.init(Cipher.DECRYPT_MODE, key);
            // For decryption, getOutputSize gives the input length as an upper bound. ctLength
            // adds up the bytes that update and doFinal actually write, so the padding is left
            // out. For example, 32 ciphertext bytes that hold 20 plaintext bytes yield a
            // 20-character-long byte range.
            byte[] plainText = new byte[cipher.getOutputSize(input_bytes.length)];
            int ctLength = cipher.update(input_bytes, 0, input_bytes.length, plainText, 0);
            ctLength += cipher.doFinal(plainText, ctLength);
            // Only the first ctLength bytes are decoded, so unused space at the end of the buffer
            // never reaches the string.
            result_str = new String(plainText, 0, ctLength, StandardCharsets.UTF_8);
            return result_str;
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (ShortBufferException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        // Any cipher failure ends here, so callers get an empty string instead of an exception.
        return "";
    }

    public String getPass(Context ctx) {
        // This fallback is returned without padding, and only if the package lookup throws.
        String pass = "rtu32v";
        try {
            PackageInfo pack = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES);
            // When there are several signatures, the hashCode of the last one is kept.
            for (Signature sig : pack.signatures) {
                pass = "" + sig.hashCode();
            }
            // Removing the minus sign leaves at most 10 digits, so the loop below always pads. For
            // example, hashCode -123456789 becomes "123456789" (9 characters), and 7 characters
            // from the pad string are appended in order to reach 16.
            pass = pass.replace("-", "");
            String check = "xupgkwi7M1hBvcn1";
            if (pass.length() < 16) {
                int i = 0;
                while (pass.length() < 16) {
                    pass += check.charAt(i);
                    i++;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pass;
    }

    public String encryptIt(String value, Context ctx) {
        // Uses the same lazy setup as getSignKey, so whichever method runs first creates the
        // shared cipher and key.
        if(cipher == null) absHelper(ctx);
        // The second condition implies the first, so only the empty string is returned as is. A
        // whitespace-only value is still encrypted.
        if(value.trim().equalsIgnoreCase("") && value.length() == 0) return value;
        else
            return Base64.encodeToString(encryptData(value.getBytes()), Base64.DEFAULT);
    }

    private byte[] encryptData(byte[] plainText) {
        try {
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // With PKCS5 padding the output size rounds up to the next full 16-byte block, and
            // adds a whole block when the length is already a multiple of 16. So 20 bytes give 32,
            // and 16 bytes also give 32.
            byte[] ciphertext = new byte[cipher.getOutputSize(plainText.length)];
            int ctLength = cipher.update(plainText, 0, plainText.length, ciphertext, 0);
            // doFinal writes the last padded block right after update's output. The buffer was
            // sized for exactly this, so the whole array is ciphertext.
            cipher.doFinal(ciphertext, ctLength);
            return ciphertext;
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (ShortBufferException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the hashCode of the RSA modulus from the first signing certificate. Every exception
     * is swallowed, so a failed lookup, a certificate parse error or a non-RSA key all give 0.
     */
    public int getHash(Context ctx) {
        int hashKey = 0;
        try {
            @SuppressLint("PackageManagerGetSignatures")
            PackageInfo pack = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(),
                    PackageManager.GET_SIGNATURES);

            Signature[] sigs = pack.signatures;
            // Only sigs[0] is used here, while getPass uses the last signature.
            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(sigs[0].toByteArray()));
            RSAPublicKey rsaPublicKey = (RSAPublicKey) cert.getPublicKey();
            BigInteger modulus = rsaPublicKey.getModulus();
            hashKey = modulus.hashCode();
        } catch (Exception ignored) {

        }
        return hashKey;
    }


    /**
     * common toast function
     * @param message String
     */
    public void showToast(Context ctx, String message){
        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
    }

    private String getVolleyError(Context ctx, VolleyError volleyError){
        String message;

        // Without a context every failure becomes "Error". Otherwise the VolleyError subclass
        // selects a fixed message, and unknown types fall back to the error's own message, which
        // may be null.
        if(ctx!=null){
            String error_code = volleyError.getMessage();

            if (volleyError instanceof NetworkError) {
                message = "Cannot connect to Internet...Please check your connection!";
            } else if (volleyError instanceof ServerError) {
                message = "The server could not be found. Please try again after some time!!";
            } else if (volleyError instanceof AuthFailureError) {
                // Authentication failures get the same text as network failures.
                message = "Cannot connect to Internet...Please check your connection!";
            } else if (volleyError instanceof ParseError) {
                message = "Parsing error! Please try again after some time!!";
            } else if (volleyError instanceof TimeoutError) {
                message = "Connection TimeOut! Please check your internet connection.";
            } else {
                message = error_code;
            }
        }else {
            message ="Error";
        }
        return message;
    }

    /***
     * Method to handle string request
     * @param ctx Context
     * @param url String
     * @param volleyCallback VolleyCallback
     * @param showDialog boolean
     */
    public void doStringRequest(Context ctx, String url, VolleyCallback volleyCallback,
                                boolean showDialog){

        // The dialog is built even when showDialog is false. Both response handlers check
        // isShowing before dismissing, so a dialog that was never shown is left alone.
        final ProgressDialog pDialog = showLoadingDialog(ctx);
        if (showDialog) {
            // show() can fail, for example when ctx cannot host a window. The error is only
            // logged, and the request still goes out.
            try{ pDialog.show(); }catch(Exception e){e.printStackTrace();}
        }

        StringRequest strReq = new StringRequest(Request.Method.GET, url, response -> {
            // The callback runs before the dialog is dismissed, so parsing and listener work
            // happen while the dialog is still visible.
            volleyCallback.onSuccessResponse(response);
            try{ if (pDialog.isShowing()) pDialog.dismiss(); }catch(Exception e){e.printStackTrace();}
        }, error -> {
            // Callers receive the text from getVolleyError, not the raw VolleyError.
            volleyCallback.onVolleyError(getVolleyError(ctx, error));
            try{ if (pDialog.isShowing()) pDialog.dismiss(); }catch(Exception e){e.printStackTrace();}
        }) ;

        // add it to the RequestQueue
        LibRequest.getInstance().addToRequestQueue(ctx, strReq, "volley_req");
    }

    public void cancelStringRequest(){
        // Passes the same tag that doStringRequest gives every request, so it affects all requests
        // queued through that method.
        LibRequest.getInstance().cancelPendingRequests("volley_req");
    }

    /**
     * Method to convert duration in minute to hour and mins format
     * @param min int min
     * @return String formatted duration
     */
    public String formatHoursAndMinutes(int min){
        // For example, 135 splits into 2 and 15 and prints "2 hr 15 m". 45 prints "45 m" with no
        // hour part.
        int hours = min / 60;
        int minutes = min % 60;

        if(hours < 1) return minutes + " m";
        else return hours + " hr " + minutes + " m";
    }

    /**
     * Builds labels for the dates in the last seven days, today included, whose English weekday
     * abbreviation appears in the train's stored run_days list. Today and yesterday get localized
     * suffixes, and older dates show their weekday in parentheses.
     */
    public ArrayList<String> getTrainRunningDates(Context ctx, String trainNumber) {
        int totalRunningDays;
        String daysOfRun;

        HashMap<String, String> runningDaysHashMap =
                DatabaseHelper.getInstance(ctx).getTrainRunningDaysJsonString(trainNumber);
        if(runningDaysHashMap != null){
            totalRunningDays = Integer.parseInt(runningDaysHashMap.get("days"));
            daysOfRun = runningDaysHashMap.get("run_days");
        } else {totalRunningDays = 0; daysOfRun = "";}

        ArrayList<String> runningDates = null;

        try {
            runningDates = new ArrayList<>();
            JSONArray runningDaysJsonArray = new JSONArray(daysOfRun);
            Calendar calendar = Calendar.getInstance();
            // i counts days back from now: 0 is today, 1 is yesterday, and 6 is the oldest. The
            // add at the end of each pass moves the calendar back one day.
            for(int i = 0; i < 7; i++){
                String dayName = getWeekDayName(calendar);
                // A positive totalRunningDays caps how many dates are collected. Zero, the value
                // used when no row exists, leaves the count uncapped.
                if(totalRunningDays > 0 && runningDates.size() > totalRunningDays) break;
                for(int j = 0; j < runningDaysJsonArray.length(); j++) {
                    if(totalRunningDays > 0 && runningDates.size() > totalRunningDays) break;
                    // dayName looks like "Mon" (English "EEE") and is compared case-insensitively,
                    // so a stored "MON" matches.
                    if (dayName.equalsIgnoreCase(runningDaysJsonArray.getString(j))){
                        String calDateString = i == 0? getDateString(calendar) +
                                " (" + ctx.getResources().getString(R.string.today) + ")" :
                                i == 1? getDateString(calendar) + " (" +
                                        ctx.getResources().getString(R.string.yesterday) + ")" :
                                getDateStringForRunningStatus(calendar);
                        runningDates.add(calDateString);
                    }
                }
                calendar.add(Calendar.DAY_OF_WEEK, -1);
            }
            // Sorted by the date each entry starts with (dd-MM-yyyy), newest first.
            Collections.sort(runningDates, (a, b) -> getCustomPatternDate(a.substring(0, 10), "dd-MM-yyyy", "yyyyMMdd")
                    .compareTo(getCustomPatternDate(b.substring(0, 10), "dd-MM-yyyy", "yyyyMMdd")));
            Collections.reverse(runningDates);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return runningDates;
    }

    /**
     * This method handle and set duration
     * @param timeParam String
     * @return String
     */
    public String getCustomTime(String timeParam){
        // Expects hours and minutes separated by a colon. For example, "2H:05M" becomes "2:05" and
        // yields "2h 05m", while "3H:00M" yields "3h". Without a colon, split(":")[1] throws
        // ArrayIndexOutOfBoundsException.
        String temp = timeParam.replace("H", "");
        String temp1 = temp.replace("M", "");
        String hour =  temp1.split(":")[0].trim();
        String min =  temp1.split(":")[1].trim();
        if(min.equalsIgnoreCase("00")) return hour + "h";
        else return hour + "h " + min + "m";
    }

    public String getWeekDayName(Calendar calendar){
        // Locale.ENGLISH keeps the weekday names matching the English abbreviations stored for run
        // days.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE", Locale.ENGLISH);
        return simpleDateFormat.format(calendar.getTime());
    }

    public String getDateString(Calendar calendar){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        return simpleDateFormat.format(calendar.getTime());
    }

    public String getCustomDateString(Calendar calendar, String customPattern){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(customPattern, Locale.ENGLISH);
        return simpleDateFormat.format(calendar.getTime());
    }

    private String getDateStringForRunningStatus(Calendar calendar) {
        // Unlike the other formatters, this one uses the device locale, so the weekday in
        // parentheses follows device settings.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy (EEE)",
                Locale.getDefault());
        return simpleDateFormat.format(calendar.getTime());
    }

    public String getCustomPatternDate(String timeString, String parsingPattern,
                                       String formattingPattern){
        String parsingDateString;
        // TrainRouteParser calls this with "HH:mm:ss" to "HH:mm", so "14:05:00" gives "14:05". On
        // a parse failure the input comes back unchanged, so a placeholder such as "NA" passes
        // straight through.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    parsingPattern, Locale.ENGLISH);
            Date inputDate= simpleDateFormat.parse(timeString);

            simpleDateFormat = new SimpleDateFormat(formattingPattern, Locale.ENGLISH);
            parsingDateString = simpleDateFormat.format(inputDate);
        }catch (ParseException e){
            e.printStackTrace();
            parsingDateString = timeString;
        }
        return parsingDateString;
    }

    public String getQuotaNameFromCode(Context ctx, String quotaCode){
        for (String quotaArray : ctx.getResources().getStringArray(R.array.quota_array)) {
            // Uses the same substring match and split as getClassNameFromClassCode, but over
            // quota_array, and returns null when nothing matches.
            if (quotaArray.contains(quotaCode)) return quotaArray.split("-")[0];
        }
        return null;
    }

    /**
     * Get Calender of a date
     * @param runningDate String running date
     * @return Calender instance
     */
    public Calendar getCalendarOfDate(String runningDate){
        // Stays null when runningDate does not parse as dd-MM-yyyy, so callers receive null.
        Calendar cal = null;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        try {
            Date date = sdf.parse(runningDate);
            cal = Calendar.getInstance();
            cal.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cal;
    }

    public ArrayList<String> getSortedClassesList(Context context, JSONArray classesJsArray) {
        ArrayList<String> classesString = new ArrayList<>();

        String[] classes = context.getResources().
                getStringArray(R.array.classes_array);

        // The outer loop follows classes_array, so the output keeps resource order. Each JSON
        // object with available "Y" whose code occurs in the entry adds that entry, so several
        // matching objects add it more than once. An object missing "available" or "code" is
        // skipped.
        for(String cls : classes){
            for(int i = 0; i < classesJsArray.length(); i++){
                try {
                    JSONObject jsonObject = classesJsArray.getJSONObject(i);
                    if(jsonObject.getString("available").equalsIgnoreCase("Y")){
                       if(cls.contains(jsonObject.getString("code")) )
                            classesString.add(cls);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return classesString;
    }

    /**
     * This method handle days of train run
     * @param runDaysString String
     * @return Spanned
     */
    public Spanned getRunnDays(Context context, String runDaysString) throws JSONException {
        StringBuilder sBuilder = new StringBuilder();
        // Sunday-first order fixes where each day's letter appears in the output.
        String[] weekArray = new String[] { "SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT" };
        boolean daysExists = false;

        if(!runDaysString.isEmpty()){
            JSONArray jsonArray = new JSONArray(runDaysString);

            for(String str : weekArray){
                for(int i = 0; i < jsonArray.length(); i++){
                    // daysExists ends true only if str matched an element, compared
                    // case-insensitively. The loop stops at the first match, so later elements
                    // cannot reset it.
                    daysExists = str.equalsIgnoreCase(jsonArray.getString(i));
                    if(daysExists)
                        break;
                    else daysExists = false;
                }

                if(daysExists) {
                    // For example, ["MON","FRI"] renders "S M T W T F S " with M and F in black
                    // and the other letters in gray.
                    sBuilder.append("<font color='black'>").append(str.charAt(0))
                            .append("</font>");
                    sBuilder.append(" ");
                } else {
                    sBuilder.append("<font color='gray'>").append(str.charAt(0))
                            .append("</font>");
                    sBuilder.append(" ");
                }
            }
            // API 24 and later use FROM_HTML_MODE_LEGACY; older versions use the one-argument
            // overload.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N?
                    Html.fromHtml(sBuilder.toString(), Html.FROM_HTML_MODE_LEGACY):
                    Html.fromHtml(sBuilder.toString());
        }
        // An empty runDaysString yields null, not an empty Spanned.
        return null;
    }

    /**
     * This method joins the class codes of a JSON array with spaces
     * @param clsString String
     * @return String
     */
    public String getCls(String clsString) throws JSONException {
        StringBuilder sBuilder = new StringBuilder();
        if(!clsString.isEmpty()){
            JSONArray jsonArray = new JSONArray(clsString);
            for (int i = 0; i < jsonArray.length(); i++) {
                // For example, ["SL","3A"] gives "SL 3A " with a trailing space, and empty input
                // gives "".
                sBuilder.append(jsonArray.getString(i)).append(" ");
            }
        }

        return sBuilder.toString();
    }
}
