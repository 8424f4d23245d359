/*
 * Shows the trains running between two stations on a date passed in the intent, and lets the user
 * reorder them. onCreate reads the extras, sets up the toolbar and starts the search with this
 * activity as the listener. onSuccess fills the list the adapter already holds and sorts it by
 * departure, while onError offers a retry. The spinner re-sorts that same list in place and
 * refreshes the adapter.
 */
package com.talledex.trainruninginfo.searchtrain.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivitySearchTrainDetailsBinding;
import com.talledex.trainruninginfo.searchtrain.adapters.SearchTrainAdapter;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.sm.raillib.searchtrains.SearchTrainHandler;
import com.sm.raillib.searchtrains.SearchTrainListener;
import com.sm.raillib.searchtrains.ui_models.SearchTrainModel;
import com.sm.raillib.searchtrains.ui_models.Train;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchTrainDetailsActivityMyCustom extends MyCustomBaseActivity implements AdapterView.OnItemSelectedListener, SearchTrainListener {

    private ActivitySearchTrainDetailsBinding binding;
    private String srcStCode, destStCode, date;
    /**
     * Shared by reference with searchTrainAdapter, so refilling or sorting it here changes what
     * the adapter shows once it is notified.
     */
    private List<Object> trainList;
    private SearchTrainAdapter searchTrainAdapter;
    /**
     * Counts spinner callbacks so that the one fired by the initial selection can be skipped.
     */
    private int selectionCount = 0;
    private static final int ITEM_PER_AD = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_train_details);

        // Extras named src, dest and date; the same date string is handed on to the adapter, which
        // treats an empty one as today.
        srcStCode = getIntent().getStringExtra("src");
        destStCode = getIntent().getStringExtra("dest");
        date = getIntent().getStringExtra("date");

        // Must run before the search starts, so that trainList and the adapter exist when
        // onSuccess fills them.
        initializeView();

        // The title reads as source, the localized word for "to", then destination, and the date
        // becomes the subtitle.
        String toolbarText = srcStCode + " " + getString(R.string.to) + " " + destStCode;
        ((Toolbar) binding.toolbar).setSubtitle(date);
        AppUtils.getInstance().setUpToolbar(SearchTrainDetailsActivityMyCustom.this, (Toolbar) binding.toolbar, toolbarText, true);

        doSearchTrainRequest();

    }

    private void initializeView() {

        binding.sortBySp.setOnItemSelectedListener(this);

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        trainList = new ArrayList<>();

        searchTrainAdapter = new SearchTrainAdapter(trainList, date, this);

        binding.rv.setAdapter(searchTrainAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The first call comes from the spinner's initial selection and is ignored
        selectionCount++;
        if (selectionCount > 1) {

            // Stays departure when the spinner text matches none of the three labels.
            int sortState = R.string.departure;

            // The displayed text is matched against string resources, ignoring case, so spinner
            // entries must use exactly those labels.
            if (binding.sortBySp.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.arrival))) {
                sortState = R.string.arrival;
            } else if (binding.sortBySp.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.departure))) {
                sortState = R.string.departure;
            } else if (binding.sortBySp.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.journey_dura))) {
                sortState = R.string.journey_dura;
            }

            sortList(sortState);

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onSuccess(SearchTrainModel searchTrainModel) {
        // Child 1 of the view flipper is shown once results arrive; clear then addAll replace
        // earlier results inside the same list instance the adapter holds, which a new list would
        // not reach.
        binding.vf.setDisplayedChild(1);

        trainList.clear();

        trainList.addAll(searchTrainModel.getTrains());

        // Results always start in departure order, whatever the spinner currently shows.
        sortList(R.string.departure);

    }

    @Override
    public void onError(String error) {
        // The dialog can't be dismissed by back or an outside touch, so the user must pick Retry,
        // which repeats the same request, or Exit, which closes the activity.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("Alert")
                .setMessage(error)
                .setPositiveButton("Retry", (dialog, which) -> doSearchTrainRequest())
                .setNegativeButton("Exit", (dialog, which) -> finish())
                .show();
    }

    /**
     * The comparator is picked by a string resource id and compares the time or duration text
     * ignoring case; any pair that is not two Train objects compares as equal (0), and
     * Collections.sort is stable, so such items keep their relative order.
     */
    private void sortList(int sortState) {

        Collections.sort(trainList, (o1, o2) -> {

            int state = 0;

            switch (sortState) {

                case R.string.arrival:
                    if (o1 instanceof Train && o2 instanceof Train) {
                        state = ((Train) o1).destArrivalTime.compareToIgnoreCase(((Train) o2).destArrivalTime);
                    }
                    break;

                case R.string.departure:
                    if (o1 instanceof Train && o2 instanceof Train) {
                        state = ((Train) o1).srcDepartureTime.compareToIgnoreCase(((Train) o2).srcDepartureTime);
                    }
                    break;

                case R.string.journey_dura:
                    if (o1 instanceof Train && o2 instanceof Train) {
                        state = ((Train) o1).travelTime.compareToIgnoreCase(((Train) o2).travelTime);
                    }
                    break;

            }

            return state;
        });

        // The whole dataset is refreshed because any row may have moved.
        searchTrainAdapter.notifyDataSetChanged();

    }

    private void doSearchTrainRequest() {
        // This activity is passed both as the context and as the listener whose onSuccess or
        // onError gets the result.
        SearchTrainHandler.searchTrain(this, srcStCode, destStCode, date, this, false);
    }

}
