/*
 * Screen where the user enters a train number to look up coach positions. onCreate binds the
 * layout and sets the toolbar title from the "title" extra. If MainActivity's shared native ad
 * exists and has loaded, onCreate also renders it into the ad container. onClick hides the
 * keyboard, passes the search query through Util.getIntFromAnyString and checks the result with
 * Validator.validateTrainNumber. It then either shows an alert or opens
 * CoachPositionDetailsActivityMyCustom with that number under "trainNum".
 */
package com.talledex.trainruninginfo.coachposition;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivityCoachPositionBinding;
import com.talledex.trainruninginfo.home.activities.MainActivity;
import com.talledex.trainruninginfo.seatavailability.activities.CursorItemClickListener;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.talledex.trainruninginfo.utils.Util;
import com.talledex.trainruninginfo.utils.Validator;

public class CoachPositionActivityMyCustom extends MyCustomBaseActivity implements CursorItemClickListener {


    private ActivityCoachPositionBinding binding;
    FrameLayout nativeAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coach_position);
        AppUtils.getInstance().setUpToolbar(this, (Toolbar) binding.toolbar, getIntent().getStringExtra("title"), true);
        showNativeTopAds();

    }

    private void showNativeTopAds() {
        nativeAdContainer = findViewById(R.id.ad_container_layout);
        // The container is only made visible and filled when the shared ad is non-null and reports
        // it has loaded. Otherwise it keeps the visibility the layout gives it.
        if (MainActivity.nativeTopAds != null && MainActivity.nativeTopAds.isAdLoaded()) {
            nativeAdContainer.setVisibility(View.VISIBLE);
            NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                    .setBackgroundColor(Color.LTGRAY)
                    .setTitleTextColor(Color.WHITE)
                    .setButtonColor(Color.CYAN);

            // The ad is rendered with the application context at the fixed HEIGHT_300 size, using
            // the colours set just above.
            View adCard = NativeAdView.render(getApplicationContext(), MainActivity.nativeTopAds, NativeAdView.Type.HEIGHT_300, attributes);
            nativeAdContainer.addView(adCard);
        }
    }

    @Override
    public void onItemClick(String value) {
    }

    public void onClick(View v) {
        AppUtils.getInstance().hideKeyboard(this);
        String number = Util.getIntFromAnyString(binding.searchView.getQuery().toString());
        // An invalid number returns after the alert, so the details screen only opens with a
        // number that passed validation.
        if (!Validator.validateTrainNumber(number)) {
            AppUtils.getInstance().alertDialog(v.getContext(), "Alert", "Please enter a valid Train number");
            return;
        }
        gotoCoachPositionDetails(number);
    }

    private void gotoCoachPositionDetails(String number) {
        // The "trainNum" key must match the key that CoachPositionDetailsActivityMyCustom reads in
        // getTrainNum.
        Intent intent = new Intent(this, CoachPositionDetailsActivityMyCustom.class).putExtra("trainNum", number);
        AppUtils.getInstance().openActivity(this, intent);
    }
}
