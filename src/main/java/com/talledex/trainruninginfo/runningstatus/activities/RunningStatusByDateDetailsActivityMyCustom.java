/*
 * Shows the live running status of one train for a chosen running date, with the route list, the
 * current position and a per-station detail panel. onCreate reads the train from the intent, fills
 * the date spinner and issues the first request through RunningStatusHandler, which answers
 * through onRunningStatusSuccess or onError. Each request hides the data layout until a success
 * shows it again; a success also saves the train to the "train_run" recent searches and fills the
 * station spinner and route list. Later date changes and the refresh menu item issue new requests.
 * Picking a station fills in its scheduled and estimated times and the delay text.
 */
package com.talledex.trainruninginfo.runningstatus.activities;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivityRunningStatusByDateDtailsBinding;
import com.talledex.trainruninginfo.runningstatus.adapters.RouteSpinnerAdapter;
import com.talledex.trainruninginfo.runningstatus.adapters.RunningStatusAdapter;
import com.talledex.trainruninginfo.sharedPreference.SharedPrefData;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.sm.raillib.db.DatabaseHelper;
import com.sm.raillib.runningstatus.RunningStatusHandler;
import com.sm.raillib.runningstatus.RunningStatusListener;
import com.sm.raillib.runningstatus.ui_models.Route;
import com.sm.raillib.runningstatus.ui_models.RunningStatusModel;

import java.util.ArrayList;
import java.util.List;

public class RunningStatusByDateDetailsActivityMyCustom extends MyCustomBaseActivity implements AdapterView.OnItemSelectedListener, RunningStatusListener {

    private ActivityRunningStatusByDateDtailsBinding binding;
    private String trainNum = "";
    private String trainName = "";
    /**
     * Spinner position passed from the search screen; it defaults to 0 when absent.
     */
    private int dateIndex;
    /**
     * Counts date-spinner callbacks so that the first one, caused by the selection set in
     * onCreate, does not repeat the request onCreate already makes.
     */
    private int dateSelections = 0;

    private void initializeView() {
        // This listener is registered before onCreate sets the adapter and selection, which is why
        // onItemSelected needs the dateSelections guard.
        binding.dateSpinner.setOnItemSelectedListener(this);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getAllInputs() {
        // The "trNum" extra is required here. Its text before the first hyphen becomes the train
        // number.
        String _trainNum = getIntent().getStringExtra("trNum");
        dateIndex = getIntent().getIntExtra("dateIndex", 0);
        trainNum = _trainNum.split("-")[0];
        trainName = DatabaseHelper.getInstance(this).getTrainName(this, trainNum);
        // Falls back to the name carried in the extra. For "12345-Some Express", substring(6)
        // skips the five digits and the separator to give "Some Express". An extra of five
        // characters or fewer gives "NA".
        if (trainName == null || trainName.isEmpty()) {
            if (_trainNum.length() > 5)
                trainName = _trainNum.substring(6);
            else
                trainName = "NA";
        }
        // The title and the recent-search entry both use the "number-name" form, for example
        // "12345-Some Express".
        trainName = trainNum + "-" + trainName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_running_status_by_date_dtails);
        initializeView();
        getAllInputs();
        AppUtils.getInstance().setUpToolbar(this, (Toolbar) binding.toolbar, trainName, true);

        ArrayList<String> trainRunningDates = AppUtils.getInstance().getTrainRunningDates(this, trainNum);
        ArrayAdapter<String> sp_adapter = new ArrayAdapter<String>(this, R.layout.sp_textview, trainRunningDates);
        binding.dateSpinner.setAdapter(sp_adapter);
        // The selection must be in place before the request below, since getSelectedDate reads the
        // spinner's selected item.
        binding.dateSpinner.setSelection(dateIndex);
        doRunnStatusRequest(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void bindRunStDataWithUI(RunningStatusModel rSt) {
        // Stored under the same "train_run" key that the search screen lists, so a successful
        // lookup appears among its recent searches.
        SharedPrefData.getInstance().savePNROrTrainInSharedPref(this, "train_run", trainName);
        if (rSt.route != null && rSt.route.size() > 0) {

            // Android N and later use the two-argument Html.fromHtml with compact mode. Older
            // versions only have the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                binding.cntLocation.setText(Html.fromHtml(rSt.position, Html.FROM_HTML_MODE_COMPACT));
            else
                binding.cntLocation.setText(Html.fromHtml(rSt.position));


            // The station spinner gets the same route list as the RecyclerView, so spinner
            // positions match route indices.
            setAllStation(rSt.route);
            binding.rv.scrollToPosition(rSt.curIndexInRoute);
            binding.rv.setAdapter(new RunningStatusAdapter(rSt.route));
        } else {
            AppUtils.getInstance().alertDialog(RunningStatusByDateDetailsActivityMyCustom.this, "Error", "Data not found");
        }
    }

    private void setAllStation(List<Route> route) {
        RouteSpinnerAdapter adapter = new RouteSpinnerAdapter(this, R.layout.sp_textview, route);
        binding.stSpinner.setAdapter(adapter);

        binding.stSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The captured route list is indexed by the spinner position, and the spinner's
                // initial selection fills the panel for the first station.
                selectedStationData(route.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void selectedStationData(Route route) {
        // A scheduled arrival containing "Sou" hides the ETA view instead of comparing times. The
        // departure side does the same for "Des".
        if (route.getScharr().contains("Sou"))
            binding.estArr.setVisibility(View.GONE);
        else {
            setDelayEffect(binding.estArr, route.getScharr(), route.getActarr(), "ETA");
            binding.estArr.setVisibility(View.VISIBLE);
        }
        setEffect(binding.schArr, route.getScharr(), route.getHasDeparted(), "Sch");
        if (route.getSchdep().contains("Des"))
            binding.estDep.setVisibility(View.GONE);
        else {
            setDelayEffect(binding.estDep, route.getSchdep(), route.getActdep(), "ETD");
            binding.estDep.setVisibility(View.VISIBLE);
        }


        setEffect(binding.schDep, route.getSchdep(), route.getHasDeparted(), "Sch");
        // Late minutes arrive as text. Empty text, or a formatted value of "0", shows "RT" in
        // white; anything else shows red text of "Delayed by", a line break, the formatted time
        // and " min".
        String min = route.getLatemin();
        if (!min.isEmpty()) {
            String hhmm = AppUtils.getInstance().formatHoursAndMinutes(Integer.parseInt(min));
            if (!hhmm.equalsIgnoreCase("0")) {
                String delayValue = "Delayed by\n" + hhmm + " min";
                binding.selStDelay.setTextColor(getResources().getColor(R.color.red500));
                binding.selStDelay.setText(delayValue);
            } else {
                binding.selStDelay.setTextColor(getResources().getColor(R.color.white));
                binding.selStDelay.setText("RT");
            }
        } else {
            binding.selStDelay.setTextColor(getResources().getColor(R.color.white));
            binding.selStDelay.setText("RT");
        }
    }

    private void setDelayEffect(TextView textView, String scheduled, String actual, String suffix) {
        // Colors the text red whenever actual differs from scheduled, so "10:00" against "10:15"
        // shows a red "10:15 ETA". An actual with no digit is shown as it is and set back to
        // white.
        if (scheduled.equals(actual)) {
            textView.setTextColor(ContextCompat
                    .getColor(this, R.color.white));
        } else {
            textView.setTextColor(ContextCompat
                    .getColor(this, R.color.red500));
        }
        if (actual.matches(".*\\d+.*")) {
            textView.setText(actual + " " + suffix);
        } else {
            textView.setTextColor(ContextCompat
                    .getColor(this, R.color.white));
            textView.setText(actual);
        }

    }

    private void setEffect(TextView view, String text, boolean hasDeparted, String suffix) {
        if (hasDeparted) {
            view.setTextColor(ContextCompat
                    .getColor(this, R.color.white));
        } else {
            view.setTextColor(ContextCompat
                    .getColor(this, R.color.white));
        }
        // The suffix is appended only when the text has a digit, so "10:00" becomes "10:00 Sch"
        // and text without a time stays unchanged.
        if (text.matches(".*\\d+.*")) {
            view.setText(text + " " + suffix);
        } else {
            view.setText(text);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().
                inflate(R.menu.run_status_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.refresh) {
            // Refresh repeats the request for the currently selected date, with showLoading false.
            doRunnStatusRequest(false);
        }
        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The pre-increment makes the first callback return without a request. Each later date
        // pick requests with showLoading true.
        if (++dateSelections > 1) {
            doRunnStatusRequest(true);
        }
    }

    @Override
    public void onRunningStatusSuccess(RunningStatusModel rSt) {
        // Shows the layout that doRunnStatusRequest hid, before filling it.
        binding.dataLay.setVisibility(View.VISIBLE);
        bindRunStDataWithUI(rSt);
    }

    @Override
    public void onError(String msg) {
        // The dialog can't be cancelled, so the user must either retry the same request or finish
        // the activity.
        new AlertDialog.Builder(this)
                .setTitle("Alert")
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Retry", (dialog, which) -> doRunnStatusRequest(false))
                .setNegativeButton("Exit", (dialog, which) -> finish())
                .show();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    private String getSelectedDate() {
        // Uses the text before the first space of the selected spinner item as the date sent to
        // the handler.
        return binding.dateSpinner.getSelectedItem().toString().split(" ")[0];

    }

    private void doRunnStatusRequest(boolean showLoading) {
        // Hides stale data until the next success callback makes the layout visible again. An
        // error leaves it hidden behind the dialog.
        binding.dataLay.setVisibility(View.GONE);
        RunningStatusHandler.doRunningStatusRequest(this, trainNum, getSelectedDate(), this, showLoading);
    }

}
