/*
 * A form for choosing a train, its boarding and alighting stations, class, quota and date, which
 * then opens the seat-availability details screen with them. Picking a train from the search view
 * fetches its data, and the reply fills the station and class spinners, the running days and the
 * date. The button reads every spinner and goes on only when all have a selection and the typed
 * number is the train whose data was loaded.
 */
package com.talledex.trainruninginfo.seatavailability.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.FragmentSeatAvailabilityBinding;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.Util;
import com.talledex.trainruninginfo.utils.Validator;
import com.sm.raillib.seatavailability.TrainDataForSeatAndFareHandler;
import com.sm.raillib.seatavailability.TrainDataListener;
import com.sm.raillib.seatavailability.ui_models.TrainDataForSeatAvailability;

import java.util.List;

public class SeatAvailabilityFragment extends Fragment implements View.OnClickListener, CursorItemClickListener,
        TrainDataListener {
    private FragmentSeatAvailabilityBinding binding;
    /**
     * Cached for the current train; onItemClick clears them so that bindDataWithUi looks them up
     * again for a new train.
     */
    private String runnDate, runnDays, trainNumber;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seat_availability, container, false);

        // Registers the fragment as the search view's listener.
        binding.searchView.setListener(this);
        binding.btn.setOnClickListener(this);

        Context context = getContext();
        assert context != null;

        // The quota spinner is filled at creation, unlike the station and class spinners, which
        // wait for train data.
        String[] list = getResources().getStringArray(R.array.train_quota);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.sp_textview, list);
        binding.quotaSpinner.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                String trainNumber = Util.getIntFromAnyString(binding.searchView.getQuery().toString());

                // An invalid number stops here with an alert before any spinner is read.
                if (!Validator.validateTrainNumber(trainNumber)) {
                    AppUtils.getInstance().alertDialog(v.getContext(), "Alert", "Please enter a valid Train number");
                    break;
                }

                Object from = binding.fromStSpinner.getSelectedItem();
                Object to = binding.toStSpinner.getSelectedItem();
                Object aclass = binding.classSpinner.getSelectedItem();
                Object quota = binding.quotaSpinner.getSelectedItem();

                // The station and class spinners have no adapter, and so no selection, until train
                // data has loaded, and then hold the picked train's, which the typed number must be.
                if (from != null && to != null && aclass != null && quota != null && trainNumber.equals(this.trainNumber)) {
                    // Each spinner entry is label-code, and only the code after the first hyphen
                    // is sent; the date is taken from the text view as shown.
                    String src = from.toString().split("-")[1];
                    String dest = to.toString().split("-")[1];
                    String dateStr = binding.dateTv.getText().toString();
                    String aclassStr = aclass.toString().split("-")[1];
                    String quotaStr = quota.toString().split("-")[1];

                    gotoSeatAvailDetails(trainNumber, src, dest, dateStr, aclassStr, quotaStr);
                } else {
                    AppUtils.getInstance().alertDialog(v.getContext(), "Alert", "Invalid input");
                }
                break;
        }
    }

    /**
     * Fills the spinners from the loaded train data; a null station or class list leaves that
     * spinner as it was.
     */
    private void bindDataWithUi(Context context, TrainDataForSeatAvailability data) {

        if (data.getFromStList() != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.sp_textview, data.getFromStList());
            binding.fromStSpinner.setAdapter(adapter);
            adapter.setDropDownViewResource(R.layout.sp_textview);
            binding.fromStSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The destination list holds the stations after the chosen origin: with
                    // stations A, B, C, D and B picked, it holds C and D, and D is preselected.
                    // Picking the last station gives an empty list, so no destination is selected
                    // and the button reports invalid input.
                    List<String> toStationList = data.getFromStList().subList(position + 1, data.getFromStList().size());
                    ArrayAdapter<String> adapter2 = new ArrayAdapter<>(context, R.layout.sp_textview, toStationList);
                    binding.toStSpinner.setAdapter(adapter2);
                    adapter2.setDropDownViewResource(R.layout.sp_textview);

                    if (!toStationList.isEmpty()) {
                        binding.toStSpinner.setSelection(toStationList.size() - 1);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }


        if (data.getClassList() != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.sp_textview, data.getClassList());
            binding.classSpinner.setAdapter(adapter);
            adapter.setDropDownViewResource(R.layout.sp_textview);
        }

        // Running days and the nearest run date are looked up only when they are not cached for
        // this train; a null run date leaves the date text unchanged.
        if (runnDays == null) {
            runnDays = AppUtils.getInstance().getRunningDays(context, trainNumber);
        }
        binding.runDays.setText(runnDays);

        if (runnDate == null) {
            runnDate = AppUtils.getInstance().getNearestRunDate(context, trainNumber);
        }

        if (runnDate != null) {
            binding.dateTv.setText(runnDate);
        }

        // A missing or empty class list still binds everything else, then warns the user.
        if (data.getClassList() == null || data.getClassList().isEmpty()) {
            AppUtils.getInstance().alertDialog(getActivity(),
                    "All the relevant data not available for this train please try any other train");
        }

    }

    @Override
    public void onItemClick(String trainNumber) {
        AppUtils.getInstance().hideKeyboard(getActivity());
        if (trainNumber.length() >= Validator.TRAIN_NUMBER_VALID_LENGTH) {
            this.trainNumber = AppUtils.getInstance().getTrainNumFromString(trainNumber);
            runnDays = null;
            runnDate = null;
            if (!Validator.validateTrainNumber(this.trainNumber)) {
                AppUtils.getInstance().alertDialog(getActivity(), "Alert", "Please enter a valid Train number");
                return;
            }
            doTrainDataRequest();
        }
    }

    @Override
    public void onSuccess(TrainDataForSeatAvailability trainData) {
        bindDataWithUi(getContext(), trainData);
    }

    /**
     * Retry resends for the stored train number; Exit only closes the dialog and leaves the form
     * as it is.
     */
    @Override
    public void onError(String msg) {
        new AlertDialog.Builder(getContext())
                .setCancelable(false)
                .setTitle("Alert")
                .setMessage(msg)
                .setPositiveButton("Retry", (dialog, which) -> doTrainDataRequest())
                .setNegativeButton("Exit", (dialog, which) -> {
                }).show();
    }

    /**
     * These extra keys must match those read by
     * SeatAvailabilityDetailsActivityMyCustom.getAllInputData.
     */
    private void gotoSeatAvailDetails(String trainNum, String src_, String dest_, String date_,
                                      String aClass_, String quota_) {
        Intent intent = new Intent(getContext(), SeatAvailabilityDetailsActivityMyCustom.class)
                .putExtra("trainNum", trainNum)
                .putExtra("src", src_)
                .putExtra("dest", dest_)
                .putExtra("date", date_)
                .putExtra("aClass", aClass_)
                .putExtra("quota", quota_);
        AppUtils.getInstance().openActivity(getActivity(), intent);
    }

    /**
     * Uses the stored trainNumber, so onItemClick must have set it; the reply arrives at onSuccess
     * or onError.
     */
    private void doTrainDataRequest() {
        TrainDataForSeatAndFareHandler.getTrainData(getContext(), trainNumber, this);
    }

}
