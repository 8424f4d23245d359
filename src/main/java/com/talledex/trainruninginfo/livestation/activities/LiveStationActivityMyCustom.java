/*
 * Lets the user choose a station and an hour window, then opens live station details. onCreate
 * sets the toolbar title from the "title" extra, fills the hours spinner, pre-fills the search
 * view from an optional "stCode" extra and shows a shared native ad if one is ready. onClick runs
 * getInputFromUser, which turns the query into a station code and the spinner choice into "2" or
 * "4". It then starts LiveStationDetailsActivityMyCustom with these as the "stationCode" and "hr"
 * extras.
 */
package com.talledex.trainruninginfo.livestation.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivityLiveStationBinding;
import com.talledex.trainruninginfo.home.activities.MainActivity;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.talledex.trainruninginfo.utils.Validator;

public class LiveStationActivityMyCustom extends MyCustomBaseActivity implements AdapterView.OnItemClickListener {

   private ActivityLiveStationBinding binding;

    /**
     * Entries come from the hours_array resource; getInputFromUser reads only the selected
     * position, never the entry text.
     */
    private void setSpinnerData() {
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.sp_textview,
                getResources().getStringArray(R.array.hours_array));

        binding.hrSpinner.setAdapter(arrayAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_station);
        AppUtils.getInstance().setUpToolbar(this, (Toolbar) binding.toolbar,
                getIntent().getStringExtra("title"), true);
        setSpinnerData();

        String stCode = getIntent().getStringExtra("stCode");

        if (stCode != null && !stCode.isEmpty()) {
            // The false argument leaves the query unsubmitted, so the user still has to trigger
            // onClick.
            binding.srcAutoTextView.setQuery(stCode, false);
        }
        showNativeTopAds();
    }

    FrameLayout nativeAdContainer;

    private void showNativeTopAds() {
        nativeAdContainer = findViewById(R.id.ad_container_layout);

        // The ad object is kept in MainActivity's static field; if it is missing or not yet
        // loaded, nothing is added and the container keeps its current visibility.
        if (MainActivity.nativeTopAds != null && MainActivity.nativeTopAds.isAdLoaded()) {
            nativeAdContainer.setVisibility(View.VISIBLE);
            NativeAdViewAttributes attribs = new NativeAdViewAttributes()
                    .setBackgroundColor(Color.LTGRAY)
                    .setTitleTextColor(Color.WHITE)
                    .setButtonColor(Color.CYAN);

            // Renders the shared ad into a HEIGHT_300 native view, using the application context
            // and the colours set above.
            View adView = NativeAdView.render(getApplicationContext(), MainActivity.nativeTopAds, NativeAdView.Type.HEIGHT_300, attribs);
            nativeAdContainer.addView(adView);
        }
    }


    private void getInputFromUser(Context context) {

        // getStationCode gets the raw query text; if its result still contains " [",
        // Validator.getCodeFromStation pulls the code out of it.
        String stCode = AppUtils.getInstance()
                .getStationCode(binding.srcAutoTextView.getQuery().toString());

        if (stCode.contains(" [")) {
            stCode = Validator.getCodeFromStation(stCode);
        }

        String hr;

        // Spinner position 0 sends hr "2"; any other position, e.g. 1, sends "4".
        if (binding.hrSpinner.getSelectedItemPosition() == 0) {
            hr = "2";
        } else {
            hr = "4";
        }

        // Codes shorter than two characters, empty ones included, show an alert and stop before
        // any navigation; e.g. "A" is rejected and "AB" passes.
        if (stCode.isEmpty() || stCode.length() < 2) {
            AppUtils.getInstance().alertDialog(context, "Alert",
                    "Please enter a valid Station Code");
            return;
        }

        gotoLiveStationDetails(stCode, hr);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppUtils.getInstance().hideKeyboard(this);
    }

    /**
     * Uses the clicked view's context for any alert, and hides the keyboard whether or not
     * navigation took place.
     */
    public void onClick(View view) {
        getInputFromUser(view.getContext());
        AppUtils.getInstance().hideKeyboard(this);
    }

    /**
     * The keys "stationCode" and "hr" must match the ones LiveStationDetailsActivityMyCustom reads
     * in getInputData.
     */
    private void gotoLiveStationDetails(String stCode, String hr) {
        Intent intent = new Intent(this, LiveStationDetailsActivityMyCustom.class)
                .putExtra("stationCode", stCode)
                .putExtra("hr", hr);

        AppUtils.getInstance().openActivity(this, intent);
    }

}
