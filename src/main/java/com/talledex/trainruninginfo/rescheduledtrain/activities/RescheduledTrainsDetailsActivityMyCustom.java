/*
 * Loads the trains rescheduled on the date from the "date" extra and lists them with a search
 * filter. initializeView runs in onCreate before the request, because onSuccess fills the list
 * that the adapter was built over, notifies the adapter, and then reapplies the last query. Each
 * request hides the data layout until a success shows it. An error or an empty result opens a
 * modal alert, whose Retry sends the request again with progress shown.
 */
package com.talledex.trainruninginfo.rescheduledtrain.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivityRescheduledTrainsDetailsBinding;
import com.talledex.trainruninginfo.rescheduledtrain.adapters.RescheduledTrainAdapter;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.sm.raillib.reschtrains.ReschTrainsHadler;
import com.sm.raillib.reschtrains.ReschTrainsListener;
import com.sm.raillib.reschtrains.ui_models.RescheduledTrainsModel;

import java.util.ArrayList;
import java.util.List;

public class RescheduledTrainsDetailsActivityMyCustom extends MyCustomBaseActivity implements SearchView.OnQueryTextListener, ReschTrainsListener {

    private static final int AD_START_POS = 8;
    private static final int ITEM_PER_AD = 10;

    private ActivityRescheduledTrainsDetailsBinding binding;
    private RescheduledTrainAdapter adapter;
    /** The search text last typed; an answer is filtered by it again. */
    private CharSequence query;

    private List<Object> list ;
    private String date;
    /**
     * Creates the list once and hands that same instance to the adapter. Clearing and refilling it
     * in onSuccess therefore changes the adapter's full data without building a new adapter.
     */
    private void initializeView(){
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        adapter = new RescheduledTrainAdapter(list);
        binding.rv.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rescheduled_trains_details);
        initializeView();
        getInputDate();
        ((Toolbar) binding.toolbar).setSubtitle(date);
        AppUtils.getInstance().setUpToolbar(this, (Toolbar) binding.toolbar, getString(R.string.resch_trains), true);
        // The first load shows no progress dialog; only Retry in the alert does.
        doReschTrainRequest(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);

        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // The menu's search view gets its own anonymous listener instead of this activity. Both
        // paths pass typed text to handleSearch, so they filter the same way. Returning false
        // leaves the default handling to the search view.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                handleSearch(s);
                return false;
            }
        });

        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        handleSearch(newText);
        return false;
    }

    /**
     * The text is stored before filtering so that onSuccess can filter fresh data by it. A null or
     * empty text makes the adapter show the full list again.
     */
    public void handleSearch(CharSequence text){
        query = text;
        if(adapter!=null){
            adapter.getFilter().filter(text);
        }
    }

    @Override
    public void onSuccess(RescheduledTrainsModel resModel) {
        binding.dataLay.setVisibility(View.VISIBLE);
        // The list is cleared and refilled in place, not replaced, because the adapter keeps this
        // instance as its full list.
        list.clear();

        list.addAll(resModel.getTrains());
        if(list.isEmpty()){
            // The alert appears but the adapter is still notified, so the empty list is shown
            // behind it.
            showAlert("No rescheduled train found !");
        }
        adapter.notifyDataSetChanged();
        // An earlier filter may have left the adapter showing an old result list. Reapplying the
        // query rebuilds what is shown from the new data. With no query yet, query is null and the
        // filter falls back to the full list.
        handleSearch(query);
    }



    @Override
    public void onError(String message) {
        showAlert(message);
    }


    private void getInputDate(){
        date = getIntent().getStringExtra("date");
    }
    /**
     * showProgress is passed to the handler unchanged. The data layout stays hidden until
     * onSuccess makes it visible.
     */
    private void doReschTrainRequest(boolean showProgress){
        binding.dataLay.setVisibility(View.GONE);
        ReschTrainsHadler.getReschTrains(this, this.date, this, showProgress);
    }

    private void showAlert(String message){
        // The dialog cannot be dismissed, so the user must choose Retry, which requests again
        // with a progress dialog, or Exit, which closes the screen.
        new AlertDialog.Builder(this).setCancelable(false).setTitle("Alert").setMessage(message)
                .setPositiveButton("Retry", (dialog, whichButton) -> {
                    doReschTrainRequest(true);
                })
                .setNegativeButton("Exit", ((dialog, which) -> finish())).show();
    }
}
