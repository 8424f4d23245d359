package com.talledex.trainruninginfo.utils;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import com.talledex.trainruninginfo.sharedPreference.PrefKey;
import com.talledex.trainruninginfo.sharedPreference.SharedPrefData;

import java.util.Locale;

/**
 * Base of the app's screens. Each screen's resources use the language saved under "lang" ("en" or
 * "hi"), read when the screen is created, so recreate() after a change shows the new language.
 */
public class MyCustomBaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        String lang = SharedPrefData.getInstance().getStringFromSharedPref(newBase, PrefKey.LANG, "en");
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.setLocale(new Locale(lang));
        super.attachBaseContext(newBase.createConfigurationContext(config));
    }
}
