/*
 * Takes a typed train number and opens the route screen for it, while listing recent route
 * searches below the search field. onResume reloads the entries saved under "train_route" into
 * list and builds a new adapter each time, so entries saved by the details screen show up on
 * return. Row taps either open the route for that entry or, for the delete button, remove the
 * entry from both preferences and list. Both paths end in gotoRouteDetail, which passes the number
 * as the "trainNum" extra.
 */
package com.talledex.trainruninginfo.trainroute.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivityTrainRouteBinding;
import com.talledex.trainruninginfo.runningstatus.adapters.RecentSearchesAdapter;
import com.talledex.trainruninginfo.runningstatus.interfaces.RecyclerViewItemClickListener;
import com.talledex.trainruninginfo.seatavailability.activities.CursorItemClickListener;
import com.talledex.trainruninginfo.sharedPreference.SharedPrefData;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.talledex.trainruninginfo.utils.Util;
import com.talledex.trainruninginfo.utils.Validator;

import java.util.ArrayList;

public class TrainRouteActivityMyCustom extends MyCustomBaseActivity implements CursorItemClickListener,
        RecyclerViewItemClickListener {

    private ActivityTrainRouteBinding binding;

    private ArrayList<String> list;
    private RecentSearchesAdapter recentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initializeView runs, because that method reads binding.rv
        // and binding.searchView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_route);
        initializeView();

        Toolbar toolbar = (Toolbar) binding.toolbar;
        String toolbarTitle = getIntent().getStringExtra("title");
        AppUtils.getInstance().setUpToolbar(this, toolbar, toolbarTitle, true);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The list is rebuilt on every resume rather than once in onCreate, so deletions and
        // searches saved while another screen was in front are picked up. onItemClickListener then
        // indexes into this same list, which the current adapter shows.
        list = new ArrayList<>();
        list.addAll(SharedPrefData.getInstance().getSavedPNROrTrainFromSharedPref(this, "train_route"));

        recentAdapter = new RecentSearchesAdapter(list, "train_route", this);
        binding.rv.setAdapter(recentAdapter);
    }

    private void initializeView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setNestedScrollingEnabled(false);
        // Registers this activity as the CursorItemClickListener that the search view calls with
        // the picked suggestion text.
        binding.searchView.setListener(this);
    }

    @Override
    public void onItemClick(String trainNumber) {
    }

    @Override
    public void onItemClickListener(View view, Object item, int pos) {
    }

    public void getRoute(View view) {
        AppUtils.getInstance().hideKeyboard(this);

        // Only the string returned by Util.getIntFromAnyString is validated and forwarded, not the
        // raw query.
        String query = binding.searchView.getQuery().toString();
        String finalTrainNum = Util.getIntFromAnyString(query);
        // A failed check shows an alert and stays on this screen without navigating.
        if (!Validator.validateTrainNumber(finalTrainNum)) {
            AppUtils.getInstance().alertDialog(view.getContext(), "Alert", "Please enter a valid Train number");
            return;
        }

        gotoRouteDetail(finalTrainNum);
    }

    @Override
    public void onItemClickListener(View view, int pos) {

        // Any view other than the delete button counts as opening the row. Entries are stored as
        // number-dash-name, so "12345-Express" splits to "12345", which is the train number.
        if (view.getId() != R.id.delBtn) {
            String data = list.get(pos);
            String[] arr = data.split("-");
            String trainNum = arr[0];
            gotoRouteDetail(trainNum);
            return;
        }

        // The whole entry string is passed here, matching the form the details screen saves.
        // list.remove(Object) drops the first equal entry.
        String trainNum = list.get(pos);
        SharedPrefData.getInstance().deletePNROrTrainFromSharedPref(view.getContext(), "train_route", trainNum);
        list.remove(trainNum);

        // A full refresh is used because every row after pos shifts up by one.
        if (recentAdapter != null)
            recentAdapter.notifyDataSetChanged();
    }

    private void gotoRouteDetail(String trainNum) {
        // The "trainNum" key must match the one TrainRouteDetailsActivityMyCustom reads in
        // getTrainNum.
        Intent intent = new Intent(this, TrainRouteDetailsActivityMyCustom.class).putExtra("trainNum", trainNum);
        AppUtils.getInstance().openActivity(this, intent);
    }
}
