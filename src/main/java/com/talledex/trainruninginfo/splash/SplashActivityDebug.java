/*
 * A splash screen that asks the ad library to load a full-screen ad, then opens MainActivity after
 * a fixed delay and closes itself. The delayed jump is posted on a Handler created in onCreate.
 * onDestroy clears that Handler so a splash left early does not start the main screen.
 */
package com.talledex.trainruninginfo.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.home.activities.MainActivity;
import com.rythm.adslib.AdUtils;

public class SplashActivityDebug extends AppCompatActivity {
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdUtils.RequestFbAds(getApplicationContext(), getResources().getString(R.string.fb_full_adsUnitID));

        handler = new Handler();
        scheduleSplashScreen();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (handler != null){
            // A null token removes every pending post on this handler, including the delayed jump
            // to MainActivity.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void scheduleSplashScreen() {
        // Delay in milliseconds, so the main screen opens 7 seconds after onCreate.
        int splashInterval = 7000;
        handler.postDelayed(() -> goToMainActivity(), splashInterval);
    }

    private void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing here keeps the splash out of the back stack, so back from MainActivity does
        // not return to it.
        finish();
    }
}
