// Stands in for com.rythm.adslib.InsUtills of the app's ad library, a service that is not rebuilt:
// it schedules no reminder notification and only logs the device's Android id.
package com.rythm.adslib;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

public class InsUtills {
    public static void scheduleRepeatingLocalNotification(Context context) {
    }

    public static void printAndroidID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Log.d("InsUtills", "Android ID: " + androidId);
    }
}
