/*
 * Lets the user look up a train, load its stations, pick a source and a later destination, and
 * open the seat-availability calendar details for that trip. A search-view item click validates
 * the query and stores the train number, then doTrainDataRequest fetches the train's data with
 * this activity as listener. onSuccess fills the source spinner, and each source choice refills
 * the destination spinner with the stations after it. btnOnClick checks that the typed number
 * still matches the stored one, takes the station codes from the selected labels and launches the
 * details screen. onError offers a retry that reuses the stored number.
 */
package com.talledex.trainruninginfo.seatavlcalender;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.seatavailability.activities.CursorItemClickListener;
import com.talledex.trainruninginfo.utils.AppTrainSearchView;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.talledex.trainruninginfo.utils.Util;
import com.talledex.trainruninginfo.utils.Validator;
import com.rythm.adslib.AdUtils;
import com.sm.raillib.seatavailability.TrainDataForSeatAndFareHandler;
import com.sm.raillib.seatavailability.TrainDataListener;
import com.sm.raillib.seatavailability.ui_models.TrainDataForSeatAvailability;

import java.util.List;

public class SeatAvlCalenderActivityMyCustom extends MyCustomBaseActivity implements CursorItemClickListener, TrainDataListener {
    private Spinner fromStSpinner, toStSpinner;
    private AppTrainSearchView searchView;
    /**
     * Set only in onItemClick and null until then; doTrainDataRequest (including Retry) sends it,
     * and btnOnClick compares the typed digits against it.
     */
    private String trainNumber;

    LinearLayout adContainer;

    /**
     * Must run after setContentView so the view lookups find the layout; registering this activity
     * on the search view routes chosen queries to onItemClick.
     */
    private void initializeView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        adContainer = findViewById(R.id.linear_ad_container);

        AppUtils.getInstance().setUpToolbar(this, toolbar, getString(R.string.seat_avl_cal), true);

        fromStSpinner = findViewById(R.id.fromStSpinner);
        toStSpinner = findViewById(R.id.toStSpinner);
        searchView = findViewById(R.id.searchView);
        searchView.setListener(this);

        AdUtils.ShowBannerAds(SeatAvlCalenderActivityMyCustom.this, adContainer, getString(R.string.fb_full_bannerAdsUnitID));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seat_avl_calender);

        initializeView();
    }

    @Override
    public void onItemClick(String query) {
        AppUtils.getInstance().hideKeyboard(SeatAvlCalenderActivityMyCustom.this);
        // Queries shorter than the valid length are ignored with no message.
        if (query.length() >= Validator.TRAIN_NUMBER_VALID_LENGTH) {
            // The extracted number is stored before it is validated, so a rejected value still
            // replaces the earlier one.
            trainNumber = AppUtils.getInstance().getTrainNumFromString(query);
            if (!Validator.validateTrainNumber(trainNumber)) {
                AppUtils.getInstance().alertDialog(SeatAvlCalenderActivityMyCustom.this, "Alert", "Please enter a valid Train number");
                return;
            }
            // The result comes back through onSuccess or onError, since this activity is passed as
            // the TrainDataListener.
            doTrainDataRequest();
        }
    }

    public void btnOnClick(View v) {
        // Re-reads the digits from the search text. The spinners hold only the stations loaded
        // for the last train fetched, so the typed number must be that train's.
        String typedNumber = Util.getIntFromAnyString(searchView.getQuery().toString());
        boolean isValid = Validator.validateTrainNumber(typedNumber);

        if (!isValid) {
            AppUtils.getInstance().alertDialog(v.getContext(), "Alert", "Please enter a valid Train number");
            return;
        }

        Object fromStationObj = fromStSpinner.getSelectedItem();
        Object toStationObj = toStSpinner.getSelectedItem();

        // A spinner has no selected item before any data is bound, or when the destination list is
        // empty because the last station was chosen as source.
        if (fromStationObj == null || toStationObj == null || !typedNumber.equals(trainNumber)) {
            AppUtils.getInstance().alertDialog(v.getContext(), "Alert", "Invalid input");
            return;
        }

        // Takes the segment after the first hyphen of the label, so a label "NAME-CODE" yields
        // "CODE".
        String srcCode = fromStationObj.toString().split("-")[1];
        String destCode = toStationObj.toString().split("-")[1];

        gotoSeatAvailCalDetails(trainNumber, srcCode, destCode);
    }

    private void gotoSeatAvailCalDetails(String trainNumber, String srcCode, String destCode) {
        // The details screen receives the trip through the extras "trainNum", "src" and "dest".
        Intent intent = new Intent(SeatAvlCalenderActivityMyCustom.this, SeatAvailCalDetailsActivityMyCustom.class)
                .putExtra("trainNum", trainNumber)
                .putExtra("src", srcCode)
                .putExtra("dest", destCode);

        AppUtils.getInstance().openActivity(SeatAvlCalenderActivityMyCustom.this, intent);
    }

    @Override
    public void onSuccess(TrainDataForSeatAvailability trainDataForSeatAvailability) {
        // Each successful fetch replaces the spinner adapters, so stations from an earlier train
        // are discarded.
        bindDataWithUi(SeatAvlCalenderActivityMyCustom.this, trainDataForSeatAvailability);
    }

    @Override
    public void onError(String message) {
        // Not cancelable, so the user must choose Retry (refetch with the stored number) or Exit
        // (close this screen).
        new AlertDialog.Builder(SeatAvlCalenderActivityMyCustom.this)
                .setCancelable(false)
                .setTitle("Alert")
                .setMessage(message)
                .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        doTrainDataRequest();
                    }
                })
                .setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                })
                .show();
    }

    private void doTrainDataRequest() {
        // Depends on trainNumber having been set by onItemClick first.
        TrainDataForSeatAndFareHandler.getTrainData(SeatAvlCalenderActivityMyCustom.this, trainNumber, SeatAvlCalenderActivityMyCustom.this);
    }

    private void bindDataWithUi(Context context, TrainDataForSeatAvailability trainDataForSeatAvailability) {
        // With a null station list, both spinners keep whatever they showed before.
        if (trainDataForSeatAvailability.getFromStList() != null) {
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.sp_textview, trainDataForSeatAvailability.getFromStList());

            fromStSpinner.setAdapter(arrayAdapter);
            arrayAdapter.setDropDownViewResource(R.layout.sp_textview);
            // Setting the adapter makes the spinner report its initial position 0, so the
            // destination spinner is filled as soon as data arrives.
            fromStSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    // Destination choices are the stations after the selected source
                    List<String> list = trainDataForSeatAvailability.getFromStList().subList(position + 1, trainDataForSeatAvailability.getFromStList().size());

                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.sp_textview, list);
                    toStSpinner.setAdapter(arrayAdapter);
                    arrayAdapter.setDropDownViewResource(R.layout.sp_textview);
                    if (!list.isEmpty()) {
                        // The final station of the run is the default destination; an empty list
                        // leaves no selection.
                        toStSpinner.setSelection(list.size() - 1);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

    }

}
