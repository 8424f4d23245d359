/*
 * Screen that fetches the special-train list through SpecialTrainsHandler and shows it in a
 * RecyclerView with a search box. onCreate binds the layout, sets up the toolbar and adapter, then
 * starts the request. The result comes back through onSuccess or onError of the
 * SpecialTrainListener interface this class implements. onSuccess shows the data layout and passes
 * the list to the adapter, while onError opens a dialog whose Retry repeats the request. Each
 * change to the search text runs the adapter's filter over the loaded list.
 */
package com.talledex.trainruninginfo.specialtrains;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivitySpecialTrainBinding;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.rythm.adslib.AdUtils;
import com.sm.raillib.specialtrains.SpecialTrainListener;
import com.sm.raillib.specialtrains.SpecialTrainsHandler;
import com.sm.raillib.specialtrains.Trains;

import java.util.List;

public class SpecialTrainActivityMyCustom extends MyCustomBaseActivity implements SpecialTrainListener {
    private ActivitySpecialTrainBinding binding;
    private Context ctx;
    private SpecialTrainAdapter adapter;


    private void initializeView() {
        // The toolbar title comes from the intent's "title" extra.
        AppUtils.getInstance().setUpToolbar(this, binding.toolbar, getIntent().getStringExtra("title"), true);
        binding.rv.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new SpecialTrainAdapter();
        binding.rv.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_special_train);
        // ctx must be set before initializeView and the request, since both use it.
        ctx = this;
        initializeView();
        doSpecialTrainRequest();
    }

    @Override
    public void onBackPressed() {
        // Back is handled entirely here: it hands off to AdUtils and then finishes the activity,
        // without calling super.
        AdUtils.openOnAdDismiss(null);
        AdUtils.showFullAd(this, null, getResources().getString(R.string.fb_full_adsUnitID));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String charSequence) {
                // The filter runs on every keystroke; clearing the query gives back the full list.
                handleSearch(charSequence);
                return false;
            }
        });
        return true;
    }

    public void handleSearch(CharSequence charSequence) {
        // The null check skips filtering if the adapter has not been created yet.
        if (adapter != null) {
            adapter.getFilter().filter(charSequence);
        }
    }

    @Override
    public void onSuccess(List<Trains> mList) {
        binding.dataLay.setVisibility(View.VISIBLE);
        adapter.setData(mList);
    }

    @Override
    public void onError(String error) {
        showAlert(error);
    }


    private void showAlert(String message) {
        // The dialog can't be cancelled, so the user must choose Retry, which sends the request
        // again, or Exit, which closes the screen.
        new AlertDialog.Builder(this).setCancelable(false).
                setTitle("Alert")
                .setMessage(message)
                .setPositiveButton("Retry", (dialogInterface, i) -> {
                    doSpecialTrainRequest();
                }).setNegativeButton("Exit", (dialogInterface, i) -> {
            finish();
        }).show();
    }

    private void doSpecialTrainRequest() {
        // Hides the list area while the request runs; onSuccess makes it visible again.
        binding.dataLay.setVisibility(View.GONE);
        SpecialTrainsHandler.getSpecialTrain(ctx, this, false);
    }

}
