/*
 * Fetches and shows the route of one train. onCreate reads the "trainNum" extra and asks
 * RouteHandler for the route, with this activity as the RouteListener. The answer arrives in
 * either onSuccess or onError. On success the screen switches binding.vf to child 1, saves the
 * train into the recent "train_route" list, titles the toolbar, fills the run days and classes,
 * and hands the stops to TrainRouteAdapter. On error a dialog offers a retry that repeats the same
 * request.
 */
package com.talledex.trainruninginfo.trainroute.activities;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivityTrainRouteDetailsBinding;
import com.talledex.trainruninginfo.sharedPreference.SharedPrefData;
import com.talledex.trainruninginfo.trainroute.adapters.TrainRouteAdapter;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.rythm.adslib.AdUtils;
import com.sm.raillib.trainroute.RouteHandler;
import com.sm.raillib.trainroute.RouteListener;
import com.sm.raillib.trainroute.ui_models.Train;
import com.sm.raillib.trainroute.ui_models.TrainRouteModel;

public class TrainRouteDetailsActivityMyCustom extends MyCustomBaseActivity implements RouteListener {

    private String trainNum;
    private ActivityTrainRouteDetailsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_route_details);
        initializeView();
        // This must run before doRouteRequest, because the request reads the trainNum field.
        getTrainNum();
        doRouteRequest();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the ad library is invoked first, and then finish()
        // closes the screen.
        AdUtils.openOnAdDismiss(null);
        AdUtils.showFullAd(this, null, getResources().getString(R.string.fb_full_adsUnitID));
        finish();
    }

    private void initializeView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setNestedScrollingEnabled(false);
    }

    @Override
    public void onSuccess(TrainRouteModel trainRouteModel) {

        binding.vf.setDisplayedChild(1);

        Train train = trainRouteModel.getTrain();

        // Saved as number-dash-name, the form TrainRouteActivityMyCustom splits on "-" to get the
        // number back; the toolbar title below uses the same string.
        SharedPrefData.getInstance().savePNROrTrainInSharedPref(this, "train_route", train.getNumber() + "-" + train.getName());

        String toolbarTitle = train.getNumber() + "-" + train.getName();
        AppUtils.getInstance().setUpToolbar(this, (Toolbar) binding.toolbar, toolbarTitle, true);

        binding.runDays.setText(train.getDays());
        binding.availClasses.setText(train.getClasses());

        TrainRouteAdapter trainRouteAdapter = new TrainRouteAdapter(trainRouteModel.getRoute());
        binding.rv.setAdapter(trainRouteAdapter);

        // The adapter is set even for an empty route. The dialog can't be cancelled, so Exit is
        // then the only way out.
        if (trainRouteModel.getRoute().isEmpty()) {
            new AlertDialog.Builder(this).setCancelable(false).setTitle("Alert")
                    .setMessage("No route found")
                    .setNegativeButton("Exit", (dialogInterface, i) -> finish()).show();
        }
    }

    @Override
    public void onError(String message) {
        // The dialog can't be cancelled, so the user must pick Retry, which resends the stored
        // trainNum through doRouteRequest, or Exit, which closes the screen.
        new AlertDialog.Builder(this).setCancelable(false).setTitle("Alert")
                .setMessage(message)
                .setPositiveButton("Retry", (dialogInterface, i) -> doRouteRequest())
                .setNegativeButton("Exit", (dialogInterface, i) -> finish()).show();
    }

    private void getTrainNum() {
        trainNum = getIntent().getStringExtra("trainNum");
    }

    private void doRouteRequest() {
        RouteHandler.getRoute(this, trainNum, this, false);
    }
}
