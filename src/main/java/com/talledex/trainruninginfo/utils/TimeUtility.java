/*
 * Static date and time helpers built on SimpleDateFormat, mostly dd-MM-yyyy dates and HH:mm times
 * in the device's default time zone and locale. Each call creates its own formatter, so no state
 * is shared. Parse failures are swallowed and mapped to a per-method fallback: false, 0, "n/a",
 * "", arrays of empty strings, null, or the current date. convertMinuteToHour has no fallback, and
 * non-numeric input throws NumberFormatException.
 */
package com.talledex.trainruninginfo.utils;

import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtility {

    //pass "dd/MM/yyyy" or "dd/MM/yyyy HH:mm"
    // dd denotes day(number in month)
    // mm denotes minute
    // MM denotes month in a year
    public static boolean getExpairDate(String date,String format) {
        // True only when date parses and lies strictly before the current instant; a moment at or
        // after now, or a string that fails to parse, gives false.
        boolean s = false;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Strict parsing rejects out-of-range fields such as a 13th month instead of rolling them
        // into the next year.
        sdf.setLenient(false);
        Date date1 = null;
        try {
            date1 = sdf.parse(date);
            Date date2 = new Date();// Current date, now
            s = date1.before(date2);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return s;
    }

    public static String changeDateFormat(String from,String fromFormat,String toFormat){
        // "n/a" is returned when from does not parse with fromFormat.
        String mFormattedDate="n/a";
        SimpleDateFormat fdf = new SimpleDateFormat(fromFormat);
        try {
            Date mDate = fdf.parse(from);
            SimpleDateFormat sdf = new SimpleDateFormat(toFormat);
            mFormattedDate = sdf.format(mDate);
         }catch (ParseException e){
            e.printStackTrace();
        }
        return mFormattedDate;
    }

    /**
     * @return current date, date before 1 day and date after 1 day from current date in following format;
     *  "yyyyMMdd" Ex: 20180214, 20180213, 20180215
     */
    public static String[] getThreeDate() {
        // Array order is today, yesterday, tomorrow, which is not chronological.
        String[] threeDate = new String[3];
        //Get current date
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        String today = df.format(calendar.getTime());
        //Get date for tomorrow
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        String tomorrow = df.format(calendar.getTime());
        //Get date for yesterday
        calendar.add(Calendar.DAY_OF_YEAR, -2);
        String yesterday = df.format(calendar.getTime());
        threeDate[0] = today;
        threeDate[1] = yesterday;
        threeDate[2] = tomorrow;
        return threeDate;
    }

    /**
     * Current date in dd-MM-yyyy, the pattern the other helpers here parse.
     */
    public static String getCurrentDate(){
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        return df.format(calendar.getTime());
    }

    public static String getCurrentTime(){
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        return df.format(calendar.getTime());
    }

    /**
     * @param date1  Start
     * @param date2 End
     * @return days
     **/
    public static int getDaysBetweenTwoDate(String date1, String date2) {
        // A parse failure yields 0. The absolute millisecond gap is divided by DAY_IN_MILLIS and
        // truncated, so argument order does not matter: dates ten days apart give 10 either way.
        int days=0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Date startDate = simpleDateFormat.parse(date1);
            Date endDate = simpleDateFormat.parse(date2);

            long diff = Math.abs(startDate.getTime() - endDate.getTime());
            days = (int) (diff / DateUtils.DAY_IN_MILLIS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return days;
    }

    public static String getFutureDate(String start , int days){

        // If start fails to parse, the exception is ignored and the calendar keeps the current
        // time, so days are counted from today. Negative days move backwards, and month and year
        // boundaries roll over.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        try
        {
            calendar.setTime(df.parse(start));
        } catch (Exception e){

        }
        //Get date for future day
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return df.format(calendar.getTime());
    }

    public static String  getMonthAndDay(String date){
        String MonthAndDay;
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        // MMM gives the month's short name in the default locale; a parse failure returns "n/a".
        SimpleDateFormat df2 = new SimpleDateFormat("dd MMM");
        try {
            MonthAndDay = df2.format(df.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return "n/a";
        }
        return MonthAndDay;
    }

    public static String getDayName(String date){
        String dayName;
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        // EEEE gives the full weekday name in the default locale.
        SimpleDateFormat df1 = new SimpleDateFormat("EEEE");
        try {
            dayName = df1.format(df.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return "n/a";
        }
        return dayName;
    }

    public static String convertDateFormat(String olddate, String oldformat, String newformat){
        // Stays empty when olddate does not match oldformat.
        String newdata = "";
        SimpleDateFormat format = new SimpleDateFormat(oldformat);
        try {

            Date date = format.parse(olddate);
            // The Calendar round trip keeps the same instant, so the output is the parsed date
            // rendered with newformat.
            Calendar cal = Calendar.getInstance(TimeZone.getDefault());

            cal.setTime(date);

            format = new SimpleDateFormat(newformat);

            newdata = format.format(cal.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newdata;
    }

    /**
     * @param dateTime pass date in "dd-MM-yyyy" format eq: "02-10-1990"
     * @return day, month and year in a list eq: [02,10,1990]
     */
    public static String[] getDayMonthYearByDate(String dateTime){
        // On a parse failure all three entries become empty strings rather than null.
        String[] dayMonthYear = new String[3];
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date date = format.parse(dateTime);
            dayMonthYear[0] = (String) DateFormat.format("dd", date);
            dayMonthYear[1] = (String) DateFormat.format("MM", date);
            dayMonthYear[2] = (String) DateFormat.format("yyyy", date);
        } catch (ParseException e) {
            e.printStackTrace();
            dayMonthYear[0] ="";
            dayMonthYear[1] ="";
            dayMonthYear[2] ="";
        }

        return dayMonthYear;
    }

    public static String[] getHourAndMinByTimeString(String time){
        // Pre-filled with empty strings, which remain when parsing fails. The formatter is
        // lenient, so an hour such as 25 rolls over and comes back as 01.
        String[] h_m = new String[]{"",""};
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        try {
            Date date = format.parse(time);
            h_m[0] = (String) DateFormat.format("HH",date);
            h_m[1] = (String) DateFormat.format("mm",date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return h_m;
    }

    public static String convertMinuteToHour(String min){
        // 135 gives 2 hours and 15 minutes; a one-digit minute count is zero-padded, so 65 becomes
        // "1:05". Hours are neither padded nor capped at 24.
        int totalMinutes = Integer.valueOf(min);
        int minutes = totalMinutes % 60;
        int hours = totalMinutes / 60;
        String mins = Integer.toString(minutes);
        if (mins.length() == 1)
            mins = 0 + mins;
        return hours + ":" + mins;
    }

    public static String convertMinToHourAndMin(String min, boolean ShortName, boolean breakALine){
        String simplifyDelay = null;
        try {
            // No padding here: 135 with ShortName and no line break gives "2 H 15 M". Non-numeric
            // input leaves the result null, because the assignment of "" comes after the parse.
            int hour = Integer.valueOf(min) / 60;
            int minutes = Integer.valueOf(min) % 60;
            simplifyDelay = "";
            if (ShortName) {
                if (breakALine) {
                    simplifyDelay = hour + " H\n" + minutes + " M";
                }else {
                    simplifyDelay = hour + " H " + minutes + " M";
                }
            }else {
                if (breakALine) {
                    simplifyDelay = hour + " hour\n" + minutes + " minutes";
                }else {
                    simplifyDelay = hour + " hour " + minutes + " minutes";
                }
            }

        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        return simplifyDelay;
    }

}
