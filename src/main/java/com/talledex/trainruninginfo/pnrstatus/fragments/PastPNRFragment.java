/*
 * Builds the past-PNR screen from PNRs saved in shared preferences. It sets an empty list and a
 * PastPNRAdapter on the RecyclerView first. Then it loads the saved PNRs, appends those whose
 * journey date is not today or later, and notifies the adapter once.
 */
package com.talledex.trainruninginfo.pnrstatus.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.FragmentUpcommingPnrBinding;
import com.talledex.trainruninginfo.pnrstatus.adapters.PastPNRAdapter;
import com.talledex.trainruninginfo.sharedPreference.SharedPrefData;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.sm.raillib.pnr.ui_models.PNRModel;

import java.util.ArrayList;

/**
 * Shows saved PNRs for which isTodayOrLater(doj) returns false. UpcomPNRFragment keeps the opposite
 * set, so each saved PNR appears in exactly one of the two lists.
 */
public class PastPNRFragment extends Fragment {

    private static final int ITEM_PER_AD = 4;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This screen inflates the same layout as UpcomPNRFragment, so both fragments use the
        // binding's rv the same way.
        FragmentUpcommingPnrBinding mBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_upcomming_pnr, container, false
        );
        // get & set UI
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));

        ArrayList<Object> list = new ArrayList<>();
        // The adapter gets the empty list by reference, so the loop below fills what it displays.
        PastPNRAdapter adapter = new PastPNRAdapter(list);
        mBinding.rv.setAdapter(adapter);

        // If nothing is saved, null is returned and the list stays empty, giving an empty screen.
        ArrayList<PNRModel> savedPnrs = SharedPrefData.getInstance().getPNRArrayList(getContext());
        if (savedPnrs != null) {
            // Saved order is kept, and each PNR is tested by its journey date string alone.
            for (int i = 0; i < savedPnrs.size(); i++) {
                if (!AppUtils.getInstance().isTodayOrLater(savedPnrs.get(i).doj)) {
                    list.add(savedPnrs.get(i));
                }
            }
        }
        // A single full notify is sent after all adds, since the list was filled without per-item
        // notifications.
        adapter.notifyDataSetChanged();

        return mBinding.getRoot();
    }
}
