/*
 * Shows the rescheduled-trains entry screen. onCreate binds the layout, sets the toolbar title
 * from the "title" intent extra, and places a native ad if one has already loaded. The click
 * handler reads the date text and, when it is set, opens the details screen with that text as the
 * "date" extra. Going back requests a full-screen ad and then finishes the activity.
 */
package com.talledex.trainruninginfo.rescheduledtrain.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivityRescheduledTrainsBinding;
import com.talledex.trainruninginfo.home.activities.MainActivity;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.rythm.adslib.AdUtils;

public class RescheduledTrainActivityMyCustom extends MyCustomBaseActivity {

    private ActivityRescheduledTrainsBinding binding;
    FrameLayout nativeAdContainer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rescheduled_trains);

        AppUtils.getInstance().setUpToolbar(this, (Toolbar) binding.toolbar, getIntent().getStringExtra("title"), true);

        showNativeTopAds();
    }

    @Override
    public void onBackPressed() {
        AdUtils.openOnAdDismiss(null);
        AdUtils.showFullAd(this, null, getResources().getString(R.string.fb_full_adsUnitID));
        // The activity finishes directly after the ad request, instead of through the default back
        // handling.
        finish();
    }

    private void showNativeTopAds() {
        nativeAdContainer = findViewById(R.id.ad_container_layout);

        // The ad is added only when the ad held in MainActivity exists and has finished loading.
        // Otherwise nothing is added, and the container keeps the visibility set in the layout.
        if (MainActivity.nativeTopAds != null && MainActivity.nativeTopAds.isAdLoaded()){
            nativeAdContainer.setVisibility(View.VISIBLE);

            NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes().setBackgroundColor(Color.LTGRAY).setTitleTextColor(Color.WHITE).setButtonColor(Color.CYAN);
            final View adView = NativeAdView.render(this.getApplicationContext(), MainActivity.nativeTopAds, NativeAdView.Type.HEIGHT_300, nativeAdViewAttributes);
            nativeAdContainer.addView(adView);
        }

    }

    /**
     * The view argument is not read. The date comes from the date text field, and an empty text
     * stops here with a toast.
     */
    public void onClick(View view) {
        String date = binding.dateTv.getText().toString();

        // check if date is not selected, show toast and return
        if (date.isEmpty()) {
            Toast.makeText(this, "Select date first", Toast.LENGTH_SHORT).show();
            return;
        }

        // go to next page and pass date data to next
        Intent detailsActivityIntent = new Intent(this, RescheduledTrainsDetailsActivityMyCustom.class).putExtra("date", date);
        AppUtils.getInstance().openActivity(this, detailsActivityIntent);
    }
}
