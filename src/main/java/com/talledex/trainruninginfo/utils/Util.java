/*
 * Static helpers that open a URL in an external viewer, colour part of a string, and keep only the
 * digits of a text.
 */
package com.talledex.trainruninginfo.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

public class Util {

    public static void openUrlOnBrowser(Context context, String url){
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-Activity context start the viewer; setFlags replaces any other
        // flags.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    public static Spannable changeTextColor(int color, String wholeText, int start, int end){
        Spannable wordToSpan = null;
        try {
            wordToSpan = new SpannableString(wholeText);
            // Colours characters start through end-1; if the indexes are out of range, setSpan
            // throws and null is returned.
            wordToSpan.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }catch (Exception e){
           e.printStackTrace();
        }
        return wordToSpan;
    }

    public static String getIntFromAnyString(String seatString){
        String finalResult = "";
        try {
            // All non-digits are removed before parsing, so "12 seats" gives "12" and "007" gives
            // "7"; no digits, or a number beyond int range, gives "".
            int s = Integer.parseInt(seatString.replaceAll("[\\D]", ""));
            finalResult = "" + s;
        }catch (NumberFormatException e){

        }

        return finalResult;
    }

}
