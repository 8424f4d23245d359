/*
 * Screen that lists the trains cancelled on the date passed in as the "date" extra. onCreate first
 * builds the list and adapter and reads the date. Only then does it ask CancelledTrainHandler for
 * trains, with this activity as the listener. onSuccess refills the shared list in place and
 * notifies the adapter. It then re-applies the last search text. An empty answer or onError shows
 * a dialog whose Retry repeats the request and whose Exit closes the screen.
 */
package com.talledex.trainruninginfo.cancelledtrain.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.cancelledtrain.adapters.CancelTrainAdapter;
import com.talledex.trainruninginfo.databinding.ActivityCancelledTrainDetailsBinding;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.rythm.adslib.AdUtils;
import com.sm.raillib.cancelledtrains.CancelledTrainHandler;
import com.sm.raillib.cancelledtrains.CancelledTrainsListener;
import com.sm.raillib.cancelledtrains.ui_models.CancelledTrainsModel;

import java.util.ArrayList;

public class CancelledTrainDetailsActivityMyCustom extends MyCustomBaseActivity implements CancelledTrainsListener {

    private ActivityCancelledTrainDetailsBinding binding;
    private String date;
    /**
     * Also held by the adapter; onSuccess clears and refills this same list instead of replacing
     * it.
     */
    private ArrayList<Object> cancelTrainList;
    private CancelTrainAdapter cancelTrainAdapter;
    /** The search text last typed; an answer is filtered by it again. */
    private CharSequence query;

    /**
     * Must run before doCanTrainRequest so onSuccess finds a non-null list and adapter.
     */
    private void initializeView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        cancelTrainList = new ArrayList<>();
        cancelTrainAdapter = new CancelTrainAdapter(cancelTrainList);
        binding.rv.setAdapter(cancelTrainAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancelled_train_details);

        initializeView();
        // Needs to run before the subtitle and the request use date; it stays null if the extra is
        // absent.
        getInputDate();
        ((Toolbar) binding.toolbar).setSubtitle(date);
        AppUtils.getInstance().setUpToolbar(this, (Toolbar) binding.toolbar,
                getString(R.string.can_trains), true);

        // false marks the first request; the Retry button passes true.
        doCanTrainRequest(false);
    }

    @Override
    public void onBackPressed() {
        AdUtils.openOnAdDismiss(null);
        AdUtils.showFullAd(this, null,
                getResources().getString(R.string.fb_full_adsUnitID));
        // finish is called as soon as showFullAd returns, not when the ad is closed.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);

        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                handleSearch(s);
                // Returning false leaves SearchView's default handling in place.
                return false;
            }
        });
        return true;
    }

    public void handleSearch(CharSequence charSequence) {
        // Stored even when the adapter is null, so onSuccess can apply the filter later.
        query = charSequence;
        if (cancelTrainAdapter != null) {
            cancelTrainAdapter.getFilter().filter(charSequence);
        }
    }

    @Override
    public void onSuccess(CancelledTrainsModel cancelledTrainsModel) {
        // doCanTrainRequest hid this layout; it is shown again on every answer, even an empty one.
        binding.dataLay.setVisibility(View.VISIBLE);
        cancelTrainList.clear();
        cancelTrainList.addAll(cancelledTrainsModel.getTrains());
        // An empty answer still reaches notifyDataSetChanged, but the dialog offers Retry or Exit.
        if (cancelTrainList.isEmpty()) {
            showAlert("No cancelled train found !");
        }
        cancelTrainAdapter.notifyDataSetChanged();
        // Re-filters fresh results by the last typed text; query is still null if nothing was
        // typed.
        handleSearch(query);
    }

    @Override
    public void onError(String s) {
        showAlert(s);
    }

    private void getInputDate() {
        date = getIntent().getStringExtra("date");
    }

    /**
     * Hides the data layout until onSuccess shows it again.
     */
    private void doCanTrainRequest(boolean isFromRetry) {
        binding.dataLay.setVisibility(View.GONE);
        CancelledTrainHandler.getCancelledTrains(this, date, this, isFromRetry);
    }

    private void showAlert(String msg) {
        // Not cancelable, so the user must choose Retry or Exit to close it.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("Alert")
                .setMessage(msg)
                .setPositiveButton("Retry", (dialogInterface, i) ->
                        doCanTrainRequest(true))
                .setNegativeButton("Exit", (dialogInterface, i) ->
                        finish())
                .show();
    }
}
