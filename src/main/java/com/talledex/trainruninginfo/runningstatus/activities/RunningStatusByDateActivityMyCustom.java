/*
 * Lets the user enter or pick a train, choose one of its running dates, and open the
 * running-status details screen for it. Typed searches go through onClick and suggestion picks
 * through onItemClick, and both extract a train number, validate it and rebuild the date spinner
 * from that train's running dates. A valid search is saved under the "train_run" recent-searches
 * key and sent on together with the spinner position. The recent list is reloaded from shared
 * preferences on every resume, and tapping a row either refills the search or deletes the entry.
 */
package com.talledex.trainruninginfo.runningstatus.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivityRunningStatusByDateBinding;
import com.talledex.trainruninginfo.runningstatus.adapters.RecentSearchesAdapter;
import com.talledex.trainruninginfo.runningstatus.interfaces.RecyclerViewItemClickListener;
import com.talledex.trainruninginfo.runnstatusnew.RunnStatusDetailsActivityNew;
import com.talledex.trainruninginfo.seatavailability.activities.CursorItemClickListener;
import com.talledex.trainruninginfo.sharedPreference.SharedPrefData;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.talledex.trainruninginfo.utils.Util;
import com.talledex.trainruninginfo.utils.Validator;

import java.util.ArrayList;

public class RunningStatusByDateActivityMyCustom extends MyCustomBaseActivity implements CursorItemClickListener, RecyclerViewItemClickListener {

    private ActivityRunningStatusByDateBinding binding;
    private RecentSearchesAdapter recentAdapter;
    /**
     * Recent searches read from shared preferences. The same instance is handed to the adapter,
     * and row-click positions index into it.
     */
    private ArrayList<String> list;
    /**
     * Holds the raw extra after onCreate, and the extracted number after a search or pick.
     */
    private String trainNum;

    private void initializeView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(layoutManager);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this,
                layoutManager.getOrientation());
        binding.rv.addItemDecoration(mDividerItemDecoration);
        // Registers this activity as the search view's CursorItemClickListener, so picked
        // suggestions arrive in onItemClick.
        binding.searchView.setListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_running_status_by_date);
        initializeView();
        trainNum = getIntent().getStringExtra("trainNum");

        AppUtils.getInstance().setUpToolbar(this, (Toolbar) binding.toolbar, getString(R.string.spot_ur_train), true);
        if (trainNum != null) {
            binding.searchView.setQuery(trainNum, false);
            // The dates are built for the text before the first hyphen, so "12345-Name" gives
            // "12345".
            setDateSpinnerItem(this, trainNum.split("-")[0]);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on each resume rather than in onCreate, so an entry saved by onClick before the
        // details screen opens is listed on return.
        list = new ArrayList();
        list.addAll(SharedPrefData.getInstance().getSavedPNROrTrainFromSharedPref(this, "train_run"));
        recentAdapter = new RecentSearchesAdapter(list, "train_run", this);
        binding.rv.setAdapter(recentAdapter);
    }

    private void setDateSpinnerItem(Context context, String _trainNum) {
        ArrayList<String> trainRunningDates = AppUtils.getInstance().getTrainRunningDates(context, _trainNum);
        ArrayAdapter<String> sp_adapter = new ArrayAdapter<String>(context, R.layout.sp_textview, trainRunningDates);
        sp_adapter.setDropDownViewResource(R.layout.sp_textview);
        binding.dateSpinner.setAdapter(sp_adapter);
    }

    public void onClick(View view) {
        trainNum = Util.getIntFromAnyString(binding.searchView.getQuery().toString());
        // Validation runs before anything is saved, so an invalid query only shows an alert and
        // leaves the recent list unchanged.
        if (!Validator.validateTrainNumber(trainNum)) {
            AppUtils.getInstance().alertDialog(view.getContext(), "Alert", "Please enter a valid Train number");
            return;
        }
        // Saves the full query text, not the extracted number, so the recent row shows what the
        // user typed or picked.
        SharedPrefData.getInstance().savePNROrTrainInSharedPref(this, "train_run", binding.searchView.getQuery().toString());
        // Passes the spinner position, not the date text. With no spinner items this is
        // AdapterView.INVALID_POSITION.
        openResultActivity(binding.searchView.getQuery().toString(), binding.dateSpinner.getSelectedItemPosition());
        AppUtils.getInstance().hideKeyboard(this);

    }

    @Override
    public void onItemClickListener(View view, int pos) {
        // Any view other than the delete button counts as a row tap. It copies the entry into the
        // search view and refreshes the dates without opening the details screen.
        if (view.getId() != R.id.delBtn) {
            String trainNum = list.get(pos);
            binding.searchView.setQuery(trainNum, false);
            bindData(trainNum);
        } else {

            String trainNum = list.get(pos);
            // Deletes by value from both preferences and the list. list.remove(Object) drops only
            // the first equal entry, and then the adapter, built on this list, is told to redraw.
            SharedPrefData.getInstance().deletePNROrTrainFromSharedPref(view.getContext(), "train_run", trainNum);
            list.remove(trainNum);
            if (recentAdapter != null)
                recentAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public void onItemClickListener(View view, Object item, int pos) {

    }

    private void openResultActivity(String _trainNum, int dateIndex) {

        Intent intent = new Intent(this, RunnStatusDetailsActivityNew.class)
                .putExtra("trNum", _trainNum)
                .putExtra("dateIndex", dateIndex);
        AppUtils.getInstance().openActivity(this, intent);
    }

    @Override
    public void onItemClick(String query) {
        // A suggestion pick only refreshes the dates. The details screen still opens only from
        // onClick.
        bindData(query);
    }

    private void bindData(String query) {
        trainNum = Util.getIntFromAnyString(query);
        if (Validator.validateTrainNumber(trainNum)) {
            setDateSpinnerItem(this, trainNum);
        } else {
            // Clearing the adapter keeps an earlier train's dates from being offered for an
            // invalid query.
            binding.dateSpinner.setAdapter(null);
        }
    }
}
