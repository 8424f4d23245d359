/*
 * Lists the trains at a station for the hour window chosen on the previous screen. onCreate reads
 * "stationCode" and "hr" from the intent, looks up the station name through DatabaseHelper for the
 * toolbar subtitle, and then calls doLiveStRequest. LiveStationHandler reports back to this
 * activity as LiveStationListener. onSuccess shows the data layout and binds the trains to a
 * LiveStationAdapter, while onError offers a retry or an exit. getInputData must run before the
 * name lookup and the request, because both use stationCode.
 */
package com.talledex.trainruninginfo.livestation.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivityLiveStationDetailsBinding;
import com.talledex.trainruninginfo.livestation.adapters.LiveStationAdapter;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.rythm.adslib.AdUtils;
import com.sm.raillib.db.DatabaseHelper;
import com.sm.raillib.livestation.LiveStationHandler;
import com.sm.raillib.livestation.LiveStationListener;
import com.sm.raillib.livestation.ui_models.LiveStationModel;

public class LiveStationDetailsActivityMyCustom extends MyCustomBaseActivity implements LiveStationListener {

    private ActivityLiveStationDetailsBinding binding;
    private String stationCode, hr;


    private void initializeView() {

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_station_details);

        initializeView();
        getInputData();

        // The station name is looked up locally by code, so the subtitle reads as name, dash,
        // code.
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(this);
        String name = databaseHelper.getStationName(this, stationCode);

        ((Toolbar) binding.toolbar).setSubtitle(name + "-" + stationCode);

        AppUtils.getInstance().setUpToolbar(this, (Toolbar) binding.toolbar,
                getString(R.string.live_station), true);
        doLiveStRequest();
    }

    @Override
    public void onSuccess(LiveStationModel liveStationModel) {
        // doLiveStRequest hid this layout, and it shows again only when results arrive; each
        // success, e.g. after a retry, replaces the adapter with a new one.
        binding.dataLay.setVisibility(View.VISIBLE);
        LiveStationAdapter liveStationAdapter = new LiveStationAdapter(
                liveStationModel.getTrains(), this);
        binding.rv.setAdapter(liveStationAdapter);

    }

    @Override
    public void onBackPressed() {

        // The full-screen ad is requested with the fb_full_adsUnitID unit, and the activity
        // finishes right after the call without waiting for the ad.
        AdUtils.openOnAdDismiss(null);
        AdUtils.showFullAd(this, null, getResources().
                getString(R.string.fb_full_adsUnitID));
        finish();
    }

    @Override
    public void onError(String message) {
        // The dialog can't be cancelled, so the user must choose: Retry sends the same request
        // again with the stored code and hr, and Exit closes the screen.
        new AlertDialog.Builder(this).setCancelable(false).setTitle("Alert")
                .setMessage(message)
                .setPositiveButton("Retry", (dialog, which) -> {
                    doLiveStRequest();
                })
                .setNegativeButton("Exit", (dialog, which) -> {
                    finish();
                }).show();

    }

    private void getInputData() {
        stationCode = getIntent().getStringExtra("stationCode");
        hr = getIntent().getStringExtra("hr");
    }

    private void doLiveStRequest() {
        // Each request, retries included, hides the data layout until onSuccess shows it again.
        binding.dataLay.setVisibility(View.GONE);
        LiveStationHandler.getLiveStation(this, stationCode, hr, this, false);
    }
}
