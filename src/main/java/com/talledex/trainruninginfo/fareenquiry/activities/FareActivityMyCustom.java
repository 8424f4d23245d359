/*
 * Collects a train number, from and to stations and a quota, then opens the fare details screen
 * with them. The number comes from the "trainNum" extra or from a suggestion picked in the search
 * view. Either path validates it, stores it in trainNumber and asks TrainDataForSeatAndFareHandler
 * for the train's stations. onSuccess fills the from-station spinner, and choosing a from-station
 * fills the to-station spinner with the stops after it. The button checks that the query still
 * names the loaded train, extracts codes from the selected entries and passes them on.
 */
package com.talledex.trainruninginfo.fareenquiry.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivityFareBinding;
import com.talledex.trainruninginfo.seatavailability.activities.CursorItemClickListener;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.talledex.trainruninginfo.utils.Util;
import com.talledex.trainruninginfo.utils.Validator;
import com.rythm.adslib.AdUtils;
import com.sm.raillib.seatavailability.TrainDataForSeatAndFareHandler;
import com.sm.raillib.seatavailability.TrainDataListener;
import com.sm.raillib.seatavailability.ui_models.TrainDataForSeatAvailability;

import java.util.List;

public class FareActivityMyCustom extends MyCustomBaseActivity implements CursorItemClickListener, TrainDataListener {


    private ActivityFareBinding binding;
    private String trainNumber;
    LinearLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fare);
        adContainer = findViewById(R.id.linear_ad_container);
        AppUtils.getInstance().setUpToolbar(this, (Toolbar) binding.toolbar, getIntent().getStringExtra("title"), true);

        // onClick keeps the text after the first "-" of the selected quota entry as its code, so
        // every entry in this array needs a hyphen.
        ArrayAdapter<String> quotaAdapter = new ArrayAdapter<>(this, R.layout.sp_textview,
                getResources().getStringArray(R.array.fare_quota));
        binding.quotaSpinner.setAdapter(quotaAdapter);

        // For Suggestion Search
        binding.searchView.setListener(this);
        String trainNum = getIntent().getStringExtra("trainNum");
        // With no extra, or an empty one, nothing is loaded until the user picks a suggestion.
        if(!(trainNum == null || trainNum.isEmpty())){
            // The text is set without submitting, and the number is then parsed back out of the
            // search view's query text.
            binding.searchView.setQuery(trainNum, false);
            trainNumber = AppUtils.getInstance().getTrainNumFromString(binding.searchView.getQuery().toString());
            if(!Validator.validateTrainNumber(trainNumber)){
                AppUtils.getInstance().alertDialog(this, "Alert", "Please enter a valid Train number");
                // The early return also skips the banner setup below.
                return;
            }else{
                doTrainDataRequest();
            }
        }
        AdUtils.ShowBannerAds(this, adContainer,  getString(R.string.fb_full_bannerAdsUnitID));
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn) {
            // The number is read again from the current query text; the spinners hold only the
            // stations loaded for the last train fetched, so it must be that train's.
            String trainNum = Util.getIntFromAnyString(binding.searchView.getQuery().toString());
            if(!Validator.validateTrainNumber(trainNum)){
                AppUtils.getInstance().alertDialog(view.getContext(), "Alert", "Please enter a valid Train number");
            }else {
                Object src = binding.fromStSpinner.getSelectedItem();
                Object dest = binding.toStSpinner.getSelectedItem();
                Object quota = binding.quotaSpinner.getSelectedItem();
                // src and dest are null before any station list has loaded. If trainNumber is
                // "12301" but the query now reads "12951" without a new suggestion pick, the
                // numbers differ and "Invalid input" is shown.
                if(src == null || dest == null || quota == null || !trainNum.equals(trainNumber)){
                    AppUtils.getInstance().alertDialog(view.getContext(), "Alert", "Invalid input");
                }else {
                    // Index 1 is the text between the first and second hyphen, so an entry shaped
                    // "Name-CODE" yields "CODE".
                    String fromSt = src.toString().split("-")[1];
                    String toSt = dest.toString().split("-")[1];
                    String quotaC = quota.toString().split("-")[1];
                    // TQ is sent as CK, and the details screen turns CK back into TQ before its
                    // request and display.
                    if(quotaC.equalsIgnoreCase("TQ")){
                        quotaC = "CK";
                    }
                    gotoFareDetails(trainNum, fromSt, toSt, quotaC);
                }
            }
        }
    }

    private void bindDataWithUi(Context context, TrainDataForSeatAvailability response) {
        // With no station list the spinners keep whatever they held before.
        if(response.getFromStList() != null){
            final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.sp_textview, response.getFromStList());
            binding.fromStSpinner.setAdapter(adapter);
            adapter.setDropDownViewResource(R.layout.sp_textview);
            binding.fromStSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    // The to-list is the stops after the chosen one: with 5 stations and index 1
                    // picked, it holds indices 2 to 4. Picking the last station gives an empty
                    // list, which leaves dest null in onClick.
                    final List<String> toStations = response.getFromStList().subList(pos+1, response.getFromStList().size());
                    ArrayAdapter<String> adapterTo = new ArrayAdapter<>(context, R.layout.sp_textview, toStations);
					binding.toStSpinner.setAdapter(adapterTo);
					adapterTo.setDropDownViewResource(R.layout.sp_textview);
                    if(!toStations.isEmpty()){
                        // For 3 later stops this selects index 2, the final station.
                        binding.toStSpinner.setSelection(toStations.size()-1); // Select the last station
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    @Override
    public void onItemClick(String trainNum) {
        // The number is parsed from the search view's current query text.
        trainNumber = AppUtils.getInstance().getTrainNumFromString(binding.searchView.getQuery().toString());
        if(!Validator.validateTrainNumber(trainNumber)){
            AppUtils.getInstance().alertDialog(this, "Alert", "Please enter a valid Train number");
        }else{
            doTrainDataRequest();
        }
    }

    private void gotoFareDetails(String trainNum, String fromSt, String toSt, String quota){
        // These extra keys are the ones FareDetailsActivityMyCustom reads in getAllInputData.
        Intent intent = new Intent(this, FareDetailsActivityMyCustom.class).putExtra("trainNum", trainNum).putExtra("src", fromSt)
                .putExtra("dest", toSt).putExtra("quota", quota);
        AppUtils.getInstance().openActivity(this, intent);
    }

    @Override
    public void onSuccess(TrainDataForSeatAvailability response) {
        bindDataWithUi(this, response);
    }

    @Override
    public void onError(String error) {
        // Retry repeats the station request for the number currently held in trainNumber.
        new AlertDialog.Builder(this).setCancelable(false).setTitle("Alert").setMessage(error)
                .setPositiveButton("Retry", (dialogInterface, i) -> doTrainDataRequest())
                .setNegativeButton("Exit", (dialogInterface, i) -> finish()).show();
    }

    private void doTrainDataRequest() {
        TrainDataForSeatAndFareHandler.getTrainData(this, trainNumber, this);
    }

}
