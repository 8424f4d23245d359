/*
 * Builds the upcoming-PNR screen. It reads the saved PNRs from shared preferences and keeps those
 * whose journey date is today or later. The result is shown through an UpCommingPNRAdapter, with
 * the hosting activity passed in to open PNR details. The list is attached to the adapter while
 * still empty, filled in saved order, and then announced with one notifyDataSetChanged.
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
import com.talledex.trainruninginfo.pnrstatus.adapters.UpCommingPNRAdapter;
import com.talledex.trainruninginfo.sharedPreference.SharedPrefData;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.sm.raillib.pnr.ui_models.PNRModel;

import java.util.ArrayList;

public class UpcomPNRFragment extends Fragment {

    private static final int ITEM_PER_AD = 4;

    /**
     * getInstance creates the fragment with a Bundle whose "title" key holds the given title, set
     * as its arguments.
     */
    public static UpcomPNRFragment getInstance(String title) {
        Bundle b = new Bundle();
        b.putString("title", title);
        UpcomPNRFragment frag = new UpcomPNRFragment();
        frag.setArguments(b);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentUpcommingPnrBinding mBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_upcomming_pnr, container, false
        );
        // get & set UI
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));

        ArrayList<Object> list = new ArrayList<>();
        // getActivity() becomes the adapter's host for starting the detail screen when a row is
        // tapped.
        UpCommingPNRAdapter adapter = new UpCommingPNRAdapter(list, getActivity());
        mBinding.rv.setAdapter(adapter);

        // A null result means nothing is saved, and the list then stays empty.
        ArrayList<PNRModel> savedPnrs = SharedPrefData.getInstance().getPNRArrayList(getContext());
        if (savedPnrs != null) {
            for (int i = 0; i < savedPnrs.size(); i++) {
                // Keeps PNRs for which isTodayOrLater(doj) returns true. This is the reverse of
                // PastPNRFragment's filter, so the two lists never share an entry.
                if (AppUtils.getInstance().isTodayOrLater(savedPnrs.get(i).doj)) {
                    // The same PNRModel objects go into the list, so refreshes in the adapter
                    // change these instances in place.
                    list.add(savedPnrs.get(i));
                }
            }
        }
        // All items were added without notifications, so one full refresh makes the RecyclerView
        // show them.
        adapter.notifyDataSetChanged();

        return mBinding.getRoot();
    }
}
