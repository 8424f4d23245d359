/*
 * Requests and shows the fare for the train, stations and quota received as extras from the fare
 * search screen. onCreate reads the extras, turns quota CK back into TQ and starts the request
 * through FareEnquiryHandler. The result arrives in onSuccess or onError. onSuccess reveals the
 * data layout, sets up the toolbar and fills the fields and the fare list. Pressing back shows a
 * full-screen ad and closes the screen.
 */
package com.talledex.trainruninginfo.fareenquiry.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivityFareDetailsBinding;
import com.talledex.trainruninginfo.fareenquiry.adapters.FareAdapter;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.talledex.trainruninginfo.utils.Util;
import com.rythm.adslib.AdUtils;
import com.sm.raillib.db.DatabaseHelper;
import com.sm.raillib.farenquiry.FareEnquiryHandler;
import com.sm.raillib.farenquiry.FareListener;
import com.sm.raillib.farenquiry.ui_models.FareModel;

public class FareDetailsActivityMyCustom extends MyCustomBaseActivity implements FareListener {

    private ActivityFareDetailsBinding binding;

    private String trainNum, src, dest, quota;

    private void initializeView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fare_details);
        initializeView();
        getAllInputData();
        // This reverses the TQ-to-CK mapping of the search screen, so the request and the quota
        // label both use TQ; a null or empty quota is passed through unchanged.
        if(quota != null && !quota.isEmpty()){
            if(quota.equalsIgnoreCase("CK")){
                quota = "TQ";
            }
        }
        doFareRequest();
    }

    @Override
    public void onBackPressed() {
        AdUtils.openOnAdDismiss(null);
        AdUtils.showFullAd(this, null, getResources().getString(R.string.fb_full_adsUnitID));
        finish();
    }

    private void bindDataWithUI(Context context, String quota, FareModel response) {
        // The label reads as the quota's name, then "-", then its code.
        binding.quotaTv.setText(AppUtils.getInstance().getQuotaNameFromCode(context, quota)+"-"+quota);
        // The type stored in the local database wins, and the response's type is used only when
        // the database returns null or empty.
        String trainType = DatabaseHelper.getInstance(context).getTrainType(response.getTrainNum());
        if(trainType == null || trainType.isEmpty()){
            trainType = response.getTrainType();
        }
        binding.trainTypeTv.setText(trainType);
        binding.srcStNameTv.setText(response.getFromStation().getName()+"\n("+response.getFromStation().getCode()+")");
        binding.distanceTv.setText(response.getDistance()+ " KM");
        binding.destStNameTv.setText(response.getToStation().getName()+"\n("+response.getToStation().getCode()+")");
        // Without fare details no adapter is set, so the list stays blank.
        if(response.getFareDetail() != null){
            binding.rv.setAdapter(new FareAdapter(response.getFareDetail()));
        }
        // The button opens a URL from string resources in a browser.
        binding.btn.setOnClickListener(view -> Util.openUrlOnBrowser(view.getContext(), getString(R.string.irctc_url)));
    }

    @Override
    public void onSuccess(FareModel response) {
        binding.dataLay.setVisibility(View.VISIBLE);
        // The subtitle is set only when the train name is non-empty, and the toolbar is set up
        // here instead of in onCreate, so it gets its title only after a successful response.
        if(!response.getTrainName().isEmpty()){
            ((Toolbar) binding.toolbar).setSubtitle(response.getTrainNum()+"-"+response.getTrainName());
        }
        AppUtils.getInstance().setUpToolbar(this, (Toolbar) binding.toolbar, getString(R.string.fare_enquiry), true);
        bindDataWithUI(this, quota, response);
    }

    @Override
    public void onError(String error) {
        new AlertDialog.Builder(this).setCancelable(false).setTitle("Alert").setMessage(error)
                .setPositiveButton("Retry", (dialogInterface, i) -> doFareRequest())
                .setNegativeButton("Exit", (dialogInterface, i) -> finish()).show();
    }

    private void getAllInputData() {
        Intent intent = getIntent();
        trainNum = intent.getStringExtra("trainNum");
        src = intent.getStringExtra("src");
        dest = intent.getStringExtra("dest");
        quota = intent.getStringExtra("quota");
    }

    private void doFareRequest() {
        // The data layout is hidden on every request, including retries, and reappears only in
        // onSuccess.
        binding.dataLay.setVisibility(View.GONE);
        FareEnquiryHandler.getFare(this, trainNum, src, dest, quota, this, false);
    }
}
