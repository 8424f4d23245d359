/*
 * Lets the user choose a travel date for the diverted-trains lookup and opens the results screen
 * with it, while showing a native ad at the top when one is ready. onCreate binds the layout,
 * titles the toolbar from the "title" extra and then renders the ad. onClick does the hand-off:
 * the date travels as the "date" extra, which the details screen reads.
 */
package com.talledex.trainruninginfo.divertedtrains.activities;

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
import com.talledex.trainruninginfo.databinding.ActivityDivertedTrainsBinding;
import com.talledex.trainruninginfo.home.activities.MainActivity;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;

public class DivertedTrainActivityMyCustom extends MyCustomBaseActivity {

	private ActivityDivertedTrainsBinding binding;
	FrameLayout nativeAdContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_diverted_trains);
		AppUtils.getInstance().setUpToolbar(this, (Toolbar) binding.toolbar, getIntent().getStringExtra("title"), true);
		showNativeTopAds();

	}

	/**
	 * The date is taken from the text of the date view, not from a picker value, so empty text
	 * stops navigation with a toast and any non-empty text is passed on as is.
	 */
	public void onClick(View view) {
		String date = binding.dateTv.getText().toString();
		if (date.isEmpty()) {
			Toast.makeText(this, "Select date first", Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent(this, DivertedTrainsDetailsActivityMyCustom.class).putExtra("date", date);
			AppUtils.getInstance().openActivity(this, intent);
		}
	}

	private void showNativeTopAds() {

		nativeAdContainer = findViewById(R.id.ad_container_layout);

		// The ad comes from a static field on MainActivity and is rendered only if that object
		// exists and has finished loading; otherwise the container's visibility is left as the
		// layout set it.
		if(MainActivity.nativeTopAds != null && MainActivity.nativeTopAds.isAdLoaded()){
			nativeAdContainer.setVisibility(View.VISIBLE);

			// Create native UI using the ad metadata.
			NativeAdViewAttributes viewAttributes = new NativeAdViewAttributes()
					.setBackgroundColor(Color.LTGRAY)
					.setTitleTextColor(Color.WHITE)
					.setButtonColor(Color.CYAN);
			View nativeAdView = NativeAdView.render(getApplicationContext(), MainActivity.nativeTopAds, NativeAdView.Type.HEIGHT_300, viewAttributes);
			// Each call adds one more view to the container, and it is called once, from onCreate.
			nativeAdContainer.addView(nativeAdView);
		}
	}
}
