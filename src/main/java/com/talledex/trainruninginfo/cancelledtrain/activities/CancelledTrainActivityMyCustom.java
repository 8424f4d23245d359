/*
 * Screen that asks for a date and opens the cancelled-train details screen for it. onCreate fills
 * the toolbar title from the "title" intent extra and tries once to show a native ad. That ad is
 * held in a static field on MainActivity. The click handler reads the chosen date from the
 * layout's date field. It passes the date on as the "date" extra, which the details screen reads
 * back.
 */
package com.talledex.trainruninginfo.cancelledtrain.activities;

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
import com.talledex.trainruninginfo.databinding.ActivityCancelledTrainsBinding;
import com.talledex.trainruninginfo.home.activities.MainActivity;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;

public class CancelledTrainActivityMyCustom extends MyCustomBaseActivity implements View.OnClickListener {

    /**
     * Looked up in showNativeTopAds; it keeps the layout's own visibility unless a loaded ad is
     * found.
     */
    FrameLayout nativeAdContainer;
    private ActivityCancelledTrainsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancelled_trains);

        AppUtils.getInstance().setUpToolbar(this, (Toolbar) binding.toolbar, getIntent().getStringExtra("title"), true);
        showNativeTopAds();
    }

    @Override
    public void onClick(View view) {
        // An empty field means no date was chosen yet, so a toast is shown and nothing opens.
        String date = binding.dateTv.getText().toString();

        if (date.isEmpty()) {
            Toast.makeText(this, "Select date first", Toast.LENGTH_SHORT).show();
        } else {
            // The key "date" must match the one CancelledTrainDetailsActivityMyCustom reads with
            // getStringExtra.
            Intent intent = new Intent(this, CancelledTrainDetailsActivityMyCustom.class).putExtra("date", date);
            AppUtils.getInstance().openActivity(this, intent);
        }
    }

    private void showNativeTopAds() {
        nativeAdContainer = findViewById(R.id.ad_container_layout);
        // If the shared ad is null or not yet loaded, the container is left untouched and no ad
        // appears.
        if (MainActivity.nativeTopAds != null && MainActivity.nativeTopAds.isAdLoaded()) {
            nativeAdContainer.setVisibility(View.VISIBLE);
            // Add the Audience Network ad to the native ad view
            NativeAdViewAttributes viewAttributes = new NativeAdViewAttributes()
                    .setBackgroundColor(Color.LTGRAY)
                    .setTitleTextColor(Color.WHITE)
                    .setButtonColor(Color.CYAN);

            // Each call adds another rendered view to the container; onCreate calls this only
            // once.
            View adView = NativeAdView.render(getApplicationContext(), MainActivity.nativeTopAds, NativeAdView.Type.HEIGHT_300, viewAttributes);
            nativeAdContainer.addView(adView);
        }
    }
}
