/*
 * Lets the user pick a source and a destination station and opens the list of trains running
 * between them. On the search button, each field's query text is turned into a station code by
 * AppUtils. The search goes ahead only when both codes are valid and differ. It then starts the
 * details screen with the codes as "src" and "dest" extras, and otherwise shows an alert. The top
 * of the screen can show a native ad that MainActivity has already loaded and keeps in a static
 * field.
 */
package com.talledex.trainruninginfo.trainbwstation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivityTrainBwstationBinding;
import com.talledex.trainruninginfo.home.activities.MainActivity;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;

public class TrainBWStationActivityMyCustom extends MyCustomBaseActivity {
    private ActivityTrainBwstationBinding binding;
    FrameLayout nativeAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_bwstation);

        AppUtils.getInstance().setUpToolbar(this, (Toolbar) binding.toolbar, getIntent().getStringExtra("title"), true);
        showNativeTopAds();
    }

    private void showNativeTopAds() {
        nativeAdContainer = findViewById(R.id.ad_container_layout);
        // The ad is not loaded here; it is reused from MainActivity, and if it is missing or not
        // yet loaded the container is left untouched.
        if (MainActivity.nativeTopAds == null || !MainActivity.nativeTopAds.isAdLoaded()){
            return;
        }
        nativeAdContainer.setVisibility(View.VISIBLE);
        // Add native view attributes to the customise native container
        NativeAdViewAttributes viewAttributes = new NativeAdViewAttributes()
                .setBackgroundColor(Color.LTGRAY)
                .setTitleTextColor(Color.WHITE)
                .setButtonColor(Color.CYAN);

        // Renders the shared ad with the 300-height template and the colours above, then adds the
        // result as a child of the container.
        View adView = NativeAdView.render(getApplicationContext(), MainActivity.nativeTopAds, NativeAdView.Type.HEIGHT_300, viewAttributes);
        nativeAdContainer.addView(adView);

    }
    private void getInputFromUser() {
        // Both codes come from the fields' current query text, read at the moment of the click.
        String fromStnCode = AppUtils.getInstance().getStationCode(binding.srcAutoTextView.getQuery().toString());
        String toStnCode = AppUtils.getInstance().getStationCode(binding.destAutoTextView.getQuery().toString());
        // Three checks must all pass: both codes valid, and not the same station. The comparison
        // ignores case, so "abc" to "ABC" is rejected.
        if (AppUtils.getInstance().isValidStationCode(fromStnCode) &&
                AppUtils.getInstance().isValidStationCode(toStnCode)&&
                !fromStnCode.equalsIgnoreCase(toStnCode)) {
            openSearchTrainActivity(this, fromStnCode, toStnCode);
        } else {
            // Every failed check gives this same message, whichever field caused it.
            AppUtils.getInstance().alertDialog(this, "Alert", "Please enter a valid Station Code");
        }
    }

    /**
     * Dispatches on the clicked view's id; ids other than the two handled here do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                getInputFromUser();
                // The keyboard is hidden after validation, whether the search opened or the alert
                // was shown.
                AppUtils.getInstance().hideKeyboard(this);
                break;
            case R.id.icSwap:
                // Both texts are read before either is written, so the swap does not lose one
                // side; false makes setQuery change the text without submitting it.
                String src = binding.srcAutoTextView.getQuery().toString();
                String dest = binding.destAutoTextView.getQuery().toString();
                binding.srcAutoTextView.setQuery(dest, false);
                binding.destAutoTextView.setQuery(src, false);
                // Focus is cleared from both fields and the window after the swap.
                binding.srcAutoTextView.clearFocus();
                binding.destAutoTextView.clearFocus();
                getWindow().getDecorView().clearFocus();
                break;
        }
    }

    private void openSearchTrainActivity(AppCompatActivity act, String fromStn, String toStn) {
        // The keys "src" and "dest" must match those read in
        // TrainBWStationDetailsActivityMyCustom.getInputs.
        Intent intent = new Intent(act, TrainBWStationDetailsActivityMyCustom.class)
                .putExtra("src", fromStn)
                .putExtra("dest", toStn);
        AppUtils.getInstance().openActivity(act, intent);
    }
}
