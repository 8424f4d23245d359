/*
 * Groups the app's helpers that have no state of their own: toolbar setup, intents to share, rate
 * or open links, Volley and server status codes turned into toasts or dialogs, screenshots saved
 * as PNG and shared through a FileProvider, and dd-MM-yyyy date handling. The train-day helpers
 * read a train's run_days from DatabaseHelper as a JSON array and compare each entry, ignoring
 * case, with getWeekDayName, which yields three-letter English names. A day therefore matches only
 * when the stored name equals that form. Callers reach the helpers through the one lazily built
 * instance from getInstance.
 */
package com.talledex.trainruninginfo.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talledex.trainruninginfo.R;
import com.sm.raillib.db.DatabaseHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {
    /**
     * The only instance, created on the first getInstance call; the class has no other fields, so
     * sharing it carries no data between callers.
     */
    private static AppUtils appUtils = null;

    private AppUtils() {

    }

    /**
     * Builds the instance lazily; every later call returns the same object.
     */
    public static AppUtils getInstance() {
        if (appUtils == null) {
            appUtils = new AppUtils();
        }
        return appUtils;
    }

    public void setUpToolbar(final AppCompatActivity activity, Toolbar toolbar, String title, boolean isHomeAsUpEnabled) {
        // A null or empty title leaves the activity's current title in place.
        if (title != null && !title.isEmpty())
            activity.setTitle(title);
        // This must come before getSupportActionBar, which returns the bar installed here; called
        // earlier it may give null.
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(isHomeAsUpEnabled); //show img on left side of toolbar
        // Pressing the navigation icon acts like the system back key.
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
    }

    /**
     * Shares the app name plus a store link for this package as plain text through a chooser; any
     * failure, such as no app to handle it, shows the exception message in a toast.
     */
    public void shareApp(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String body = "Download\n" + context.getResources().getString(R.string.app_name) + "\n";
            String link = "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n";
            intent.putExtra(Intent.EXTRA_TEXT, body + link);
            context.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes the URL to whatever app handles ACTION_VIEW for it; a missing handler ends in a toast
     * instead of a crash.
     */
    public void openUrl(Context context, String url) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            context.startActivity(i);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void rateUs(Context context) {
        try {
            // The market: URI opens this package's page in a store app; if none is installed, the
            // resulting exception lands in the catch.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps Volley error subclasses to text for the user and shows it as a toast; any other type
     * keeps the error's own message. Nothing is shown when context is null.
     */
    public void showVolleyError(Context context, VolleyError error) {
        if (context != null) {
            String message = error.getMessage();
            // The first instanceof that matches wins, so a subclass tested after its parent class
            // always gets the parent's text.
            if (error instanceof NetworkError) {
                message = "Cannot connect to Internet...Please check your connection!";
            } else if (error instanceof ServerError) {
                message = "The server could not be found. Please try again after some time!!";
            } else if (error instanceof AuthFailureError) {
                message = "Cannot connect to Internet...Please check your connection!";
            } else if (error instanceof ParseError) {
                message = "Parsing error! Please try again after some time!!";
            } else if (error instanceof NoConnectionError) {
                message = "Cannot connect to Internet...Please check your connection!";
            } else if (error instanceof TimeoutError) {
                message = "Connection TimeOut! Please check your internet connection.";
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the same mapping as showVolleyError but returns the text instead of showing it; a null
     * context yields the fixed text Error.
     */
    public String getVolleyError(Context context, VolleyError error) {
        String message = "";
        if (context != null) {
            message = error.getMessage();
            if (error instanceof NetworkError) {
                message = "Cannot connect to Internet...Please check your connection!";
            } else if (error instanceof ServerError) {
                message = "The server could not be found. Please try again after some time!!";
            } else if (error instanceof AuthFailureError) {
                message = "Cannot connect to Internet...Please check your connection!";
            } else if (error instanceof ParseError) {
                message = "Parsing error! Please try again after some time!!";
            } else if (error instanceof TimeoutError) {
                message = "Connection TimeOut! Please check your internet connection.";
            }
        } else {
            message = "Error";
        }
        return message;
    }

    /**
     * Modal message with one ok button; setCancelable(false) means back presses and outside taps
     * don't close it, so ok is the only way out.
     */
    public void alertDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("ok", (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * Turns an app status code into a blocking alert with a fixed message; any code not listed
     * only gets a short Server error toast. For example, 221 shows Invalid PNR, while 500 falls
     * through to that toast.
     */
    public void showServerError(final Context context, int error_code) {
        switch (error_code) {
            case 404:
                alertDialog(context, "Alert", "Data couldn’t be loaded on our servers. No data available.");
                break;
            case 210:
                alertDialog(context, "Alert", "Train doesn’t run on the date queried.");
                break;
            case 230:
                alertDialog(context, "Alert", "Date chosen for the query is not valid for the chosen parameters.");
                break;
            case 211:
                alertDialog(context, "Alert", "Train doesn’t have journey class queried.");
                break;
            case 405:
                alertDialog(context, "Alert", "Data couldn’t be loaded on our servers. Request couldn’t go through.");
                break;
            case 220:
                alertDialog(context, "Alert", "Flushed PNR.");
                break;
            case 221:
                alertDialog(context, "Alert", "Invalid PNR.");
                break;
            case 502:
                alertDialog(context, "Alert", "Invalid arguments passed.");
                break;
            default:
                Toast.makeText(context, "Server error", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    // text after the last '-', or the whole string when there is none
    public String getStationCode(String station) {
        // For example, Some Name-CODE gives CODE and A-B-C gives C; a null station throws.
        return station.contains("-") ? station.substring(station.lastIndexOf('-') + 1) : station;
    }

    public boolean isDigits(String value) {
        // Null or empty input gives false, so a blank field never counts as a number; signs and
        // decimal points also fail.
        return !TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value);
    }

    public void showToast(Context context, String toast_message) {
        Toast.makeText(context, toast_message, Toast.LENGTH_SHORT).show();
    }

    public void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus returns null when no view has focus; the exception that follows is
            // caught and printed, and the keyboard stays as it is.
            inputManager.hideSoftInputFromWindow(activity.getWindow().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public Bitmap captureScreen(View v) {
        // The drawing cache has to be on for getDrawingCache to render the view; it is switched
        // off again once the bitmap is made.
        v.setDrawingCacheEnabled(true);
        Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        return b;
    }

    public void openActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public Uri getLocalBitmapUri(Context mContext, Bitmap bmp) {
        Uri bmpUri = null;
        try {
            // The timestamp in the name gives each call its own file in the app's external
            // pictures directory, so earlier screenshots are not overwritten.
            File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 90 does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // The authority must match a FileProvider declared for this package; the content Uri
            // lets the receiving app read the app's own file. On IOException the method returns
            // null.
            bmpUri = FileProvider.getUriForFile(mContext, "com.talledex.trainruninginfo" + ".provider", file.getAbsoluteFile());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    /**
     * Sends the image Uri together with the app name and store link as a single image/png share
     * through a chooser.
     */
    public void shareImage(Context context, Uri bmpUri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String body = "Download " + context.getString(R.string.app_name) + "\n";
        String link = "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n";
        shareIntent.putExtra(Intent.EXTRA_TEXT, body + link);
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.setType("image/png");
        context.startActivity(Intent.createChooser(shareIntent, "Share image via"));
    }

    /**
     * Writes the bitmap as full-quality PNG into the external cache directory and then opens the
     * share chooser for it; the same fileName overwrites the earlier file, and any failure shows
     * the exception message in a toast.
     */
    public void saveBitmap(Context context, Bitmap bmp, String fileName) {
        try {
            File file = new File(context.getExternalCacheDir(), fileName + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            file.setReadable(true, false);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String body = "Download " + context.getString(R.string.app_name) + "\n";
            String link = "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, body + link);
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.talledex.trainruninginfo" + ".provider", file.getAbsoluteFile()));
            shareIntent.setType("image/png");
            context.startActivity(Intent.createChooser(shareIntent, "Share image via"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the three-argument overload, pressing ok here also calls onBackPressed, so
     * acknowledging the alert triggers the activity's back handling.
     */
    public void alertDialog(Activity activity, String message) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        try {
            alertDialog.setTitle("Alert")
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton("ok", (dialog, which) -> {
                        dialog.dismiss();
                        activity.onBackPressed();
                    })
                    .create()
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the dialog set up but not shown; the caller must call show() and later dismiss()
     * itself, and back presses can't cancel it.
     */
    public ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage("Loading...");
        pd.setCancelable(false);
        return pd;
    }

    public Bitmap loadBitmapFromAssets(Context context, String assets_image_name) {
        // try-with-resources closes the asset stream whether or not decoding succeeds; a missing
        // asset returns null, and so does a stream BitmapFactory can't decode.
        try (InputStream stream = context.getAssets().open(assets_image_name)) {
            return BitmapFactory.decodeStream(stream);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses dd-MM-yyyy into a Date at local midnight; returns null when the text doesn't parse.
     */
    public Date getDate(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        Date parsedDate = null;
        try {
            parsedDate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedDate;
    }

    public boolean isTodayOrLater(String selectedDate) {
        // Today is formatted and parsed back so its time of day drops to midnight; comparing it
        // with the parsed selection then works by calendar day only, so today itself gives true.
        // Unparseable input gives false.
        String currDate = getDateString(Calendar.getInstance());
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        try {
            Date cDate = formatter.parse(currDate);
            Date sDate = formatter.parse(selectedDate);
            return cDate.compareTo(sDate) <= 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Formats in the device's default time zone, using 24-hour time.
     */
    public String convertTimeInMillisToDateString(long milliSeconds) {
        Date dt = new Date(milliSeconds);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH);
        return sdf.format(dt);
    }

    /**
     * Checks the seven days after date, not date itself, and returns the first whose English short
     * weekday is in trainRunningDays, as dd-MM-yyyy. For a Monday with days Mon and Thu it gives
     * the following Thursday; with only Mon it gives the Monday a week later. It returns an empty
     * string when no name matches. date must parse, since getCalendarOfDate returns null
     * otherwise.
     */
    public String getNextDateByTrain(String date, List<String> trainRunningDays) {
        Calendar runningDate = getCalendarOfDate(date);
        int i = 1;
        String nextDate = "";
        boolean isDateFound = false;
        while (i <= 7) {
            // The day moves forward before the found check, so after a match one extra day is
            // added and then the loop stops; nextDate already holds the match, so the result is
            // unaffected.
            runningDate.add(Calendar.DATE, 1);
            String dayName = getWeekDayName(runningDate);
            if (isDateFound) {
                break;
            }
            for (int j = 0; j < trainRunningDays.size(); j++) {
                if (trainRunningDays.get(j).equalsIgnoreCase(dayName)) {
                    nextDate = getDateString(runningDate);
                    isDateFound = true;
                    break;
                }
            }
            i++;
        }
        return nextDate;
    }

    /**
     * EEE with the English locale gives three-letter names such as Mon, the form that run-day
     * lists are compared against.
     */
    public String getWeekDayName(Calendar runningDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("EEE", Locale.ENGLISH);
        return formatter.format(runningDate.getTime());
    }

    /**
     * The dd-MM-yyyy form that the other date helpers here parse.
     */
    public String getDateString(Calendar runningDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        return formatter.format(runningDate.getTime());
    }

    /**
     * Reformats a dd-MM-yyyy string into outPattern; yyyyMMdd, for example, puts the year first
     * and drops the dashes. It returns null if the input doesn't parse, and an invalid outPattern
     * throws IllegalArgumentException, which is not caught here.
     */
    public String getApiFormatDateString(String date, String outPattern) {
        SimpleDateFormat inDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        String formattedDate = null;
        try {
            Date oldDate = inDateFormat.parse(date);
            SimpleDateFormat outDateFormat = new SimpleDateFormat(outPattern, Locale.ENGLISH);
            formattedDate = outDateFormat.format(oldDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    private String getDateStringForRunningStatus(Calendar runningDate) {
        // Uses the default locale, so the bracketed weekday follows the device language, unlike
        // the English names used for matching.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy (EEE)", Locale.getDefault());
        return formatter.format(runningDate.getTime());
    }

    /**
     * Returns a Calendar at local midnight of date, or null when it doesn't parse, so callers must
     * check for null.
     */
    public Calendar getCalendarOfDate(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        Calendar runningDate = null;
        try {
            runningDate = Calendar.getInstance();
            runningDate.setTime(formatter.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            runningDate = null;
        }

        return runningDate;
    }

    /**
     * Returns the text before the first '-' of the first classes_array entry that contains
     * class_code anywhere, or null if no entry does. Because the test is a substring match, array
     * order decides the winner when a code occurs in several entries.
     */
    public String getClassNameFromClassCode(Context context, String class_code) {
        String[] classesArr = context.getResources().getStringArray(R.array.classes_array);
        for (String aClassesArr : classesArr) {
            if (aClassesArr.contains(class_code))
                return aClassesArr.split("-")[0];
        }
        return null;
    }

    /**
     * The output follows classes_array order, not JSON order, and keeps entries for which some
     * JSON object has available equal to Y in any case and a code the entry contains. An entry is
     * added once per matching object, so repeated codes give repeats. An object missing either key
     * is skipped after its JSONException is printed.
     */
    public ArrayList<String> getSortedClassesList(Context context, JSONArray classes_arr) {
        ArrayList<String> classesList = new ArrayList<>();
        String[] classesArr = context.getResources().getStringArray(R.array.classes_array);
        for (String aClassesArr : classesArr) {
            for (int j = 0; j < classes_arr.length(); j++) {
                try {
                    JSONObject classesObj = classes_arr.getJSONObject(j);
                    if (classesObj.getString("available").equalsIgnoreCase("Y") && aClassesArr.contains(classesObj.getString("code")))
                        classesList.add(aClassesArr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return classesList;
    }

    /**
     * Uses the same substring lookup as getClassNameFromClassCode, applied to quota_array.
     */
    public String getQuotaNameFromCode(Context context, String quotaCode) {
        String[] quotaArr = context.getResources().getStringArray(R.array.quota_array);
        for (String aQuotaArr : quotaArr) {
            if (aQuotaArr.contains(quotaCode))
                return aQuotaArr.split("-")[0];
        }
        return null;
    }

    /**
     * Walks back from today over seven days and lists each date whose weekday is in the train's
     * run_days, marking today and yesterday and adding the weekday to older dates. A positive days
     * value caps the list: nothing more is added once it holds more than days items, so a days
     * value of 1 allows up to two entries. With no database record, the empty JSON text fails to
     * parse and an empty list comes back.
     */
    public ArrayList<String> getTrainRunningDates(Context context, String trainNum) {
        HashMap<String, String> runningDaysMap = DatabaseHelper.getInstance(context).getTrainRunningDaysJsonString(trainNum);
        int maxDays = 0;
        String runningDaysJson = "";
        if (runningDaysMap != null) {
            // days must be an integer string; a missing value makes parseInt throw, and that is
            // not caught here.
            maxDays = Integer.parseInt(runningDaysMap.get("days"));
            runningDaysJson = runningDaysMap.get("run_days");
        }
        ArrayList<String> runningDatesList = null;
        try {
            // The list is created before parsing, so a JSONException still returns an empty list
            // rather than null.
            runningDatesList = new ArrayList<>();
            JSONArray daysArray = new JSONArray(runningDaysJson);
            Calendar runningDate = Calendar.getInstance();
            for (int i = 0; i < 7; i++) {
                String day = getWeekDayName(runningDate);
                if (maxDays > 0 && runningDatesList.size() > maxDays)
                    break;
                for (int j = 0; j < daysArray.length(); j++) {
                    if (maxDays > 0 && runningDatesList.size() > maxDays)
                        break;
                    if (day.equalsIgnoreCase(daysArray.getString(j))) {
                        String item;
                        if (i == 0) {
                            item = getDateString(runningDate) + " (" + context.getResources().getString(R.string.today) + ")";
                        } else if (i == 1) {
                            item = getDateString(runningDate) + " (" + context.getResources().getString(R.string.yesterday) + ")";
                        } else {
                            item = getDateStringForRunningStatus(runningDate);
                        }
                        runningDatesList.add(item);
                    }
                }
                // Steps one day into the past, so i counts the days before today.
                runningDate.add(Calendar.DATE, -1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return runningDatesList;
    }

    /**
     * Returns two entries, yesterday then today, each as dd-MM-yyyy followed by its bracketed
     * label.
     */
    public ArrayList<String> getThreeRunningDates(Context context) {
        ArrayList<String> runningDatesList = new ArrayList<>();
        Calendar runningDate = Calendar.getInstance();
        runningDate.add(Calendar.DATE, -1);
        for (int i = 1; i <= 2; i++) {
            String item;
            if (i == 1) {
                item = getDateString(runningDate) + " (" + context.getResources().getString(R.string.yesterday) + ")";
            } else {
                item = getDateString(runningDate) + " (" + context.getResources().getString(R.string.today) + ")";
            }
            runningDatesList.add(item);
            runningDate.add(Calendar.DATE, 1);
        }
        return runningDatesList;
    }

    /**
     * Returns the daily string when run_days holds seven entries; otherwise it joins the names
     * with a space before each, so Mon and Fri give a leading space, Mon, a space and Fri. No
     * record or unparseable JSON gives an empty string.
     */
    public String getRunningDays(Context context, String trainNum) {
        StringBuilder runningDaysString = new StringBuilder();
        HashMap<String, String> runningDaysMap = DatabaseHelper.getInstance(context).getTrainRunningDaysJsonString(trainNum);
        if (runningDaysMap != null) {
            String runningDaysJson = runningDaysMap.get("run_days");
            try {
                JSONArray daysArray = new JSONArray(runningDaysJson);
                if (daysArray.length() == 7)
                    return context.getString(R.string.daily);
                for (int i = 0; i < daysArray.length(); i++) {
                    runningDaysString.append(" ").append(daysArray.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return runningDaysString.toString();
    }

    /**
     * Searches today and the next six days for the first weekday in run_days and returns it as
     * dd-MM-yyyy; returns null when there is no record, no day matches or the JSON fails to parse.
     */
    public String getNearestRunDate(Context context, String trainNum) {
        HashMap<String, String> runningDaysMap = DatabaseHelper.getInstance(context).getTrainRunningDaysJsonString(trainNum);
        if (runningDaysMap != null) {
            String runningDaysJson = runningDaysMap.get("run_days");
            try {
                JSONArray daysArray = new JSONArray(runningDaysJson);
                Calendar runningDate = Calendar.getInstance();
                for (int i = 0; i < 7; i++) {
                    String day = getWeekDayName(runningDate);
                    for (int j = 0; j < daysArray.length(); j++) {
                        if (day.equalsIgnoreCase(daysArray.getString(j)))
                            return getDateString(runningDate);
                    }
                    runningDate.add(Calendar.DATE, 1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String getTrainNumFromString(String value) {
        // Keeps the first Validator.TRAIN_NUMBER_VALID_LENGTH characters; a shorter value throws
        // StringIndexOutOfBoundsException.
        return value.substring(0, Validator.TRAIN_NUMBER_VALID_LENGTH);
    }

    /**
     * Splits minutes into hours and a remainder: 135 gives 2 hr 15 and 45 gives 45, with no unit
     * on the minutes. A negative value under an hour comes back as a negative number.
     */
    public String formatHoursAndMinutes(int minutes) {
        int hours = minutes / 60; //since both are ints, you get an int
        int remainingMinutes = minutes % 60;
        if (hours < 1) {
            return String.valueOf(remainingMinutes);
        } else {
            return hours + " hr " + remainingMinutes;
        }
    }

    /**
     * Works like getApiFormatDateString but takes the input pattern too; returns null when
     * selectedDate doesn't match inPattern.
     */
    public String getCustomPatternDate(String selectedDate, String inPattern, String outPattern) {
        SimpleDateFormat inDateFormat = new SimpleDateFormat(inPattern, Locale.ENGLISH);
        String formattedDate = null;
        try {
            Date oldDate = inDateFormat.parse(selectedDate);
            SimpleDateFormat outDateFormat = new SimpleDateFormat(outPattern, Locale.ENGLISH);
            formattedDate = outDateFormat.format(oldDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Normalises numeric text by parsing it as an int, so 007 becomes 7; text that isn't an int,
     * including values outside int range, comes back unchanged.
     */
    String getIntStringFromString(String strValue) {
        String val_str = strValue;
        try {
            int val_int = Integer.parseInt(strValue);
            val_str = "" + val_int;
        } catch (Exception ignored) {

        }
        return val_str;
    }

    public boolean isValidStationCode(String stationCode) {
        // Accepts letters only, at least two of them; a null code throws before any check.
        return !stationCode.isEmpty() && stationCode.length() >= 2 && stationCode.matches("[a-zA-Z]+");
    }

}
