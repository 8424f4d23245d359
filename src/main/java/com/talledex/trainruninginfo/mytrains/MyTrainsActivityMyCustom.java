/*
 * Builds a list of trains picked from a search view in the toolbar menu and keeps it in memory.
 * onCreate creates the empty list, and initRecyclerView hands that same list to MyTrainsAdapter.
 * The search listener set in onCreateOptionsMenu adds to this list and notifies the adapter. A row
 * tap comes back through onTrainClicked, which shows the row's text as a toast. The list is kept
 * only in a field of this activity.
 */
package com.talledex.trainruninginfo.mytrains;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivityMyTrainsBinding;
import com.talledex.trainruninginfo.utils.AppTrainSearchView;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyTrainsActivityMyCustom extends MyCustomBaseActivity implements MyTrainsAdapter.MyTrainsAdapterListener{

    private ActivityMyTrainsBinding binding;
    private MyTrainsAdapter adapter;
    private List<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_trains);

        // The list must exist before initRecyclerView, because the adapter keeps this same object
        // and later additions go into it.
        list = new ArrayList<>();
        setSupportActionBar((Toolbar) binding.toolbar);
        initRecyclerView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my_trains_menu, menu);


        MenuItem item = menu.findItem(R.id.action_search);

        AppTrainSearchView searchView = (AppTrainSearchView) item.getActionView();
        // A search result is added only once; a duplicate, found with equals, shows an "Already
        // added" toast instead, and in either case the query is cleared afterwards.
        searchView.setListener(trCodeNameFromSearch -> {

            if (!list.contains(trCodeNameFromSearch)) {
                list.add(trCodeNameFromSearch);
                // Redraws the whole list after the new entry is added at the end.
                adapter.notifyDataSetChanged();
            } else {
                AppUtils.getInstance().showToast(MyTrainsActivityMyCustom.this,
                        "Already added");
            }

            searchView.setQuery("", false);
        });


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = binding.rv;
        // A grid with one column lays the rows out as a single vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new MyTrainsAdapter(list, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onTrainClicked(String trNumAndName) {
        Toast.makeText(this, trNumAndName, Toast.LENGTH_SHORT).show();
    }


}
