/*
 * Fetches the trains diverted on the date passed in the "date" extra and lists them with a search
 * filter on train name or number. onCreate builds the list and adapter first, then starts the
 * request. DivertedTrainsHandler answers through onSuccess or onError. onSuccess refills the list
 * shared with the adapter and reapplies the last query. An empty result or an error opens a dialog
 * whose Retry repeats the request.
 */
package com.talledex.trainruninginfo.divertedtrains.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivityDivertDetailsBinding;
import com.talledex.trainruninginfo.divertedtrains.adapters.DivertedTrainAdapter;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.rythm.adslib.AdUtils;
import com.sm.raillib.divertedtrains.DivertedTrainsHandler;
import com.sm.raillib.divertedtrains.DivertedTrainsListener;
import com.sm.raillib.divertedtrains.ui_models.DivertedTrainsModel;

import java.util.ArrayList;

public class DivertedTrainsDetailsActivityMyCustom extends MyCustomBaseActivity implements SearchView.OnQueryTextListener, DivertedTrainsListener {

	private static final int AD_START_POS = 5;
	private static final int ITEM_PER_AD = 15;

	private ActivityDivertDetailsBinding binding;
	private String date;
	/** The search text last typed; an answer is filtered by it again. */
	private CharSequence query;

	private DivertedTrainAdapter adapter;
	/**
	 * The same list object is handed to the adapter as its full list, so onSuccess changes it in
	 * place rather than replacing it.
	 */
	private ArrayList<Object> trainList;
	private void initializeView() {
		binding.rv.setLayoutManager(new LinearLayoutManager(this));
		trainList = new ArrayList<>();
		adapter = new DivertedTrainAdapter(trainList);
		binding.rv.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_divert_details);
		// This must run before the request so that trainList and adapter already exist when
		// onSuccess arrives.
		initializeView();
		getInputDate();
		((Toolbar) binding.toolbar).setSubtitle(date);
		AppUtils.getInstance().setUpToolbar(this, (Toolbar) binding.toolbar, getString(R.string.divert_trains), true);

		// The first load passes false for showProgress; retries from the alert pass true.
		doDivertTrainRequest(false);
	}

	@Override
	public void onBackPressed() {
		AdUtils.openOnAdDismiss(null);
		AdUtils.showFullAd(this, null, getResources().getString(R.string.fb_full_adsUnitID));
		// finish runs right after the full-screen ad call.
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Search Option
		getMenuInflater().inflate(R.menu.search_menu,menu);
		// The menu's search view gets its own listener that forwards text changes to handleSearch,
		// just as the activity's onQueryTextChange does; returning false on submit leaves
		// SearchView's default handling in place.
		SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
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
	public boolean onQueryTextSubmit(String s) {
		return false;
	}

	@Override
	public boolean onQueryTextChange(String s) {
		handleSearch(s);
		return false;
	}

	/**
	 * The query is stored before filtering so onSuccess can apply it again; the null check covers
	 * calls made before initializeView has built the adapter.
	 */
	public void handleSearch(CharSequence qry) {
		query = qry;
		if (adapter != null) {
			adapter.getFilter().filter(qry);
		}
	}

	@Override
	public void onSuccess(DivertedTrainsModel response) {
		binding.dataLay.setVisibility(View.VISIBLE);
		// clear and addAll keep the list object the adapter holds, so the adapter's full list sees
		// the new trains; assigning a new list would not reach it.
		trainList.clear();
		trainList.addAll(response.getTrains());
		// An empty result still shows the data layout, now with an empty list, behind the alert.
		if(trainList.isEmpty()){
			showAlert("No diverted train found !");
		}
		adapter.notifyDataSetChanged();
		// If the user typed "EXP" before a retry, the new trains are filtered by "EXP" again; with
		// a null query the filter publishes the full list.
		handleSearch(query);
	}

	@Override
	public void onError(String error) {
		showAlert(error);
	}

	private void getInputDate() {
		date = getIntent().getStringExtra("date");
	}

	private void doDivertTrainRequest(boolean showProgress) {
		// The data layout stays hidden until onSuccess shows it, so after an error only the dialog
		// is visible.
		binding.dataLay.setVisibility(View.GONE);
		DivertedTrainsHandler.getDivertedTrains(this, date, this, showProgress);
	}

	private void showAlert(String str) {
		// The dialog cannot be cancelled, so the user must either retry, which makes a new request
		// with progress shown, or exit.
		new AlertDialog.Builder(this).setCancelable(false).setTitle("Alert").setMessage(str)
				.setPositiveButton("Retry", (dialogInterface, i) -> doDivertTrainRequest(true))
				.setNegativeButton("Exit", (dialogInterface, i) -> finish()).show();
	}
}
