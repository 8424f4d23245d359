/*
 * Lets the user type a PNR, with earlier saved PNRs offered as autocomplete suggestions. onClick
 * strips spaces, checks the format and opens PNRResultActivityMyCustom. Shared preferences tie the
 * two screens together: the result screen saves PNRs under the same key that this screen reads for
 * suggestions. A native ad held in a static field of MainActivity is shown at the top when it has
 * loaded.
 */
package com.talledex.trainruninginfo.pnrstatus.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivityPnrBinding;
import com.talledex.trainruninginfo.home.activities.MainActivity;
import com.talledex.trainruninginfo.sharedPreference.SharedPrefData;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;

import java.util.ArrayList;

public class PnrActivityMyCustom extends MyCustomBaseActivity {

    private ActivityPnrBinding binding;
    FrameLayout nativeAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_pnr);
        // The toolbar title comes from the "title" extra and is passed on unchanged.
        String title = getIntent().getStringExtra("title");
        AppUtils.getInstance().setUpToolbar(this,(Toolbar) binding.toolbar,title,true);

        // Suggestions are read once in onCreate, so a PNR saved later appears only when this
        // screen is created again.
        ArrayList<String> arrayList = SharedPrefData.getInstance()
                .getSavedPNROrTrainFromSharedPref(this,"pnr");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.sp_textview, arrayList);
        binding.autoCompleteTextView.setAdapter(adapter);
        showNativeTopAds();
    }

    private void showNativeTopAds() {
        nativeAdContainer = findViewById(R.id.ad_container_layout);
        // The ad is rendered only when the shared ad object exists and has loaded; otherwise the
        // container keeps the visibility set in the layout.
        if(MainActivity.nativeTopAds != null && MainActivity.nativeTopAds.isAdLoaded()) {
            nativeAdContainer.setVisibility(View.VISIBLE);

            NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                    .setBackgroundColor(Color.LTGRAY)
                    .setTitleTextColor(Color.WHITE)
                    .setButtonColor(Color.CYAN);
            View adView = NativeAdView.render(getApplicationContext(), MainActivity.nativeTopAds, NativeAdView.Type.HEIGHT_300, attributes);
            // Add the Native Ad View to your ad container.

            nativeAdContainer.addView(adView);
        }

    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    public void onClick(View view) {
        // Only space characters are removed, so "123 456 7890" becomes "1234567890"; tabs and
        // other whitespace stay and make the check fail.
        String pnr = binding.autoCompleteTextView.getText().toString().replace(" ","");

        // A PNR is exactly ten digits.
        if (pnr.matches("\\d{10}")) {
            gotoPNRDetailActivity(pnr);
        } else {
            // matches() tests the whole string, so nine or eleven digits, or any letter, ends up
            // here.
            AppUtils.getInstance().alertDialog(view.getContext(),"Alert","Please enter a valid PNR");
        }
    }

    private void gotoPNRDetailActivity(String pnr) {
        // The "pnr" key must match the extra that PNRResultActivityMyCustom reads in getPNRNum.
        Intent intent = new Intent(this, PNRResultActivityMyCustom.class)
                .putExtra("pnr",pnr);
        AppUtils.getInstance().openActivity(this,intent);
    }
}
