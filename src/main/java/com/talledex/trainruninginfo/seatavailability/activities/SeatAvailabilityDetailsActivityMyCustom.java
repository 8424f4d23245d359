/*
 * Shows seat availability for one train, route, date, class and quota, and lets the user query
 * again by changing the quota or class, or by stepping to earlier or later running dates. Start
 * values arrive as intent extras and are copied into fields, and onCreate sends the first request;
 * its reply lands in onSuccess, which stores the model and binds it. Later requests reuse those
 * fields and overwrite only the one the user changed. Prev and Next read the stored model, so a
 * reply must have arrived before they are used.
 */
package com.talledex.trainruninginfo.seatavailability.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivitySeatAvailDetailsBinding;
import com.talledex.trainruninginfo.databinding.ClassesRowBinding;
import com.talledex.trainruninginfo.seatavailability.adapters.SeatAvailabilityAdapter;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.talledex.trainruninginfo.utils.Util;
import com.sm.raillib.seatavailability.SeatAvailHandler;
import com.sm.raillib.seatavailability.SeatAvailListener;
import com.sm.raillib.seatavailability.ui_models.Availability;
import com.sm.raillib.seatavailability.ui_models.SeatAvailabilityModel;
import com.sm.raillib.utils.LibUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SeatAvailabilityDetailsActivityMyCustom extends MyCustomBaseActivity implements
        AdapterView.OnItemSelectedListener, SeatAvailListener {
    private ActivitySeatAvailDetailsBinding binding;
    private SeatAvailabilityModel seatAvailabilityModel;
    /**
     * Counts quota spinner callbacks; the first one, which the spinner delivers for its initial
     * selection, is skipped so that it does not send a request.
     */
    private int quotaSelections = 0;
    /**
     * Query parameters of the current request; they are set from the intent, and each later query
     * overwrites the ones it changes before calling the handler.
     */
    private String trainNum, source, dest, date, aClass, quota;

    /**
     * Spinner entries are label-code strings, and requests use the code after the first hyphen.
     * The class list scrolls sideways and the availability list scrolls top to bottom.
     */
    private void initializeView() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.sp_textview,
            getResources().getStringArray(R.array.train_quota));
        binding.quotaSpinner.setAdapter(adapter);
        binding.quotaSpinner.setOnItemSelectedListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.classRv.setLayoutManager(layoutManager);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setNestedScrollingEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seat_avail_details);
        initializeView();
        getAllInputData();
        doSeatAvailabilityRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * context is used only to read the quota array. The spinner moves to the entry whose code
     * matches the reply's qCode, ignoring case; if none matches, it keeps its current selection.
     */
    final void bindDataWithUI(Context context, SeatAvailabilityModel availabilityModel) {
        binding.classRv.setAdapter(new ClassesAdapter(availabilityModel.train.getClasses()));
        binding.setData(availabilityModel);

        String quotaCode = availabilityModel.qCode;
        String[] qArray = context.getResources().getStringArray(R.array.train_quota);
        for (int i = 0; i < qArray.length; i++) {
            String q = qArray[i].split("-")[1];
            if (quotaCode.equalsIgnoreCase(q)) {
                binding.quotaSpinner.setSelection(i);
                break;
            }
        }

        binding.rv.setAdapter(new SeatAvailabilityAdapter(availabilityModel.availability));
    }

    /**
     * Handles the Book, Prev and Next buttons. Prev and Next rebuild the request from the stored
     * model and pass this activity as listener, so their replies go through onSuccess and their
     * failures open the retry dialog.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bookBtn:
                Util.openUrlOnBrowser(v.getContext(), getString(R.string.irctc_url));
                break;

            case R.id.prevBtn:
                // Train and stations come from the reply on screen, not from the intent, so the
                // new query follows what is shown.
                trainNum = seatAvailabilityModel.train.getNumber();
                source = seatAvailabilityModel.fromStation.getCode();
                dest = seatAvailabilityModel.toStation.getCode();

                List<Availability> availabilityList = seatAvailabilityModel.availability;
                // An empty reply steps back from the date it was asked for.
                String firstDate = availabilityList.isEmpty() ? date : availabilityList.get(0).getDate();

                // Holds the train's running dates from today toward firstDate, newest first; see
                // getPrevDateArray for how far it reaches.
                List<String> prevDateList = getPrevDateArray(firstDate, seatAvailabilityModel.train.getDays());
                // Steps back as many running dates as are shown. With 6 shown dates, stepsBack is 5,
                // which picks the sixth entry of the newest-first list.
                int stepsBack = availabilityList.size() - 1;

                // If there are too few earlier dates, a single entry that is the first shown date
                // (today) means there is nothing earlier, and otherwise the oldest is used. An
                // empty list leaves date unchanged, and the request still goes out.
                if (stepsBack < prevDateList.size() && stepsBack >= 0) {
                    date = prevDateList.get(stepsBack);
                } else if (prevDateList.size() == 1 && prevDateList.get(0).equals(getApiFormatDate(firstDate))) {
                    AppUtils.getInstance().showToast(this, "No prev date found");
                    return;
                } else if (!prevDateList.isEmpty()) {
                    date = prevDateList.get(prevDateList.size() - 1);
                }

                // The class code comes from the reply's jCode and the quota from the spinner's
                // current entry.
                aClass = seatAvailabilityModel.jCode;
                quota = binding.quotaSpinner.getSelectedItem().toString().split("-")[1];
                // date has already been overwritten here, so if this request fails, Retry in
                // onError asks for the new date.
                SeatAvailHandler.getSeatAvailability(this, trainNum, source, dest, date, aClass, quota, this, true);
                break;

            case R.id.nextBtn:
                trainNum = seatAvailabilityModel.train.getNumber();
                source = seatAvailabilityModel.fromStation.getCode();
                dest = seatAvailabilityModel.toStation.getCode();
                // With no running days, Next does nothing. Otherwise the last shown date, or
                // today's date string when nothing is shown, goes with the running days to
                // getNextDateByTrain, and its result is requested.
                if (seatAvailabilityModel.train.getDays() != null) {
                    date = getLastDate(seatAvailabilityModel.availability);
                    date = AppUtils.getInstance().getNextDateByTrain(date, seatAvailabilityModel.train.getDays());
                    aClass = seatAvailabilityModel.jCode;
                    quota = binding.quotaSpinner.getSelectedItem().toString().split("-")[1];
                    SeatAvailHandler.getSeatAvailability(this, trainNum, source, dest, date, aClass, quota, this, true);

                }
                break;
        }
    }

    /**
     * Returns the last entry's date in padded day-month form, or today's date string when the list
     * is empty.
     */
    private String getLastDate(List<Availability> availabilityList) {
        if (availabilityList.isEmpty()) {
            return AppUtils.getInstance().getDateString(Calendar.getInstance());
        } else {
            Availability availability = availabilityList.get(availabilityList.size() - 1);
            return getApiFormatDate(availability.getDate());
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        quotaSelections += 1;
        if (quotaSelections > 1) {
            // Only the quota changes; train, stations, date and class are reused. The reply becomes
            // the screen's model, so Prev/Next ask for what is shown.
            quota = binding.quotaSpinner.getSelectedItem().toString().split("-")[1];

            // This request uses its own listener, so the toolbar title is not rebuilt and a
            // failure shows only a toast, not the retry dialog.
            SeatAvailHandler.getSeatAvailability(this, trainNum, source, dest, date, aClass, quota,
                    new SeatAvailListener() {
                        @Override
                        public void onSuccess(SeatAvailabilityModel model) {
                            seatAvailabilityModel = model;
                            bindDataWithUI(SeatAvailabilityDetailsActivityMyCustom.this, model);
                        }

                        @Override
                        public void onError(String msg) {
                            AppUtils.getInstance().showToast(SeatAvailabilityDetailsActivityMyCustom.this, msg);
                        }
                    }, true);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Shows the data layout that doSeatAvailabilityRequest hid, keeps the model for later queries,
     * and sets the toolbar title to the number alone or to number-name.
     */
    @Override
    public void onSuccess(SeatAvailabilityModel model) {
        binding.dataLay.setVisibility(View.VISIBLE);
        seatAvailabilityModel = model;
        String title = model.train.getNumber();

        if (model.train.getName() != null) {
            title = title + "-" + model.train.getName();
        }
        AppUtils.getInstance().setUpToolbar(this, (Toolbar) binding.toolbar, title, true);

        bindDataWithUI(this, model);
    }

    /**
     * The dialog cannot be cancelled: Retry resends with the current fields and hides the data
     * layout again, and Exit finishes the activity.
     */
    @Override
    public void onError(String msg) {
        new AlertDialog.Builder(this)
                .setTitle("Alert")
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Retry", (dialog, which) -> doSeatAvailabilityRequest())
                .setNegativeButton("Exit", (dialog, which) -> finish()).show();
    }

    /**
     * Drops anything after the first space, then pads day and month to two digits, so a date with
     * day 5 and month 9 becomes 05-09 followed by the unchanged year. Input with fewer than two
     * hyphens throws.
     */
    private String getApiFormatDate(String inputDate) {
        inputDate = inputDate.split(" ")[0];
        String[] list = inputDate.split("-");
        return changetoTwoChar(list[0]) + "-" + changetoTwoChar(list[1]) + "-" + list[2];
    }

    /**
     * Pads a one-character value with a leading 0; longer values pass through unchanged.
     */
    private String changetoTwoChar(String day) {
        if (day.toCharArray().length < 2) {
            day = "0" + day;
        }
        return day;
    }

    /**
     * These keys must match the extras set by SeatAvailabilityFragment.gotoSeatAvailDetails; a
     * missing extra leaves its field null.
     */
    private void getAllInputData() {
        trainNum = getIntent().getStringExtra("trainNum");
        source = getIntent().getStringExtra("src");
        dest = getIntent().getStringExtra("dest");
        date = getIntent().getStringExtra("date");
        aClass = getIntent().getStringExtra("aClass");
        quota = getIntent().getStringExtra("quota");
    }

    /**
     * Hides the data until onSuccess shows it again; onCreate and Retry both use it.
     */
    private void doSeatAvailabilityRequest() {
        binding.dataLay.setVisibility(View.GONE);
        SeatAvailHandler.getSeatAvailability(this, trainNum, source, dest, date, aClass, quota, this, false);
    }


    /**
     * Walks day by day from today for numOfDays further days and keeps each day whose weekday name
     * matches a running day, ignoring case, then reverses the list so the newest date comes first.
     * A parse failure or null running days is caught and returns whatever was collected, and a
     * running day listed twice adds its dates twice.
     */
    private List<String> getPrevDateArray(String fromDate, List<String> runningDaysList) {
        List<String> prevDateList = new ArrayList<>();

        try {
            Calendar fromCal = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            Date date = df.parse(fromDate);
            fromCal.setTime(date);
            // Counts whole days from now to fromDate's midnight, truncated. At noon, with fromDate
            // three days ahead, 2.5 days gives 2, so today and the next two days are checked and
            // fromDate itself is not. A fromDate of today still checks today; an earlier one gives
            // a negative count and an empty list.
            long numOfDays = (fromCal.getTime().getTime() - Calendar.getInstance().getTime().getTime()) / DateUtils.DAY_IN_MILLIS;

            for (int i = 0; i <= numOfDays; i++) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_YEAR, i);

                String dayName = LibUtils.getInstance().getWeekDayName(calendar);

                for (String runDay : runningDaysList) {
                    if (runDay.equalsIgnoreCase(dayName)) {
                        prevDateList.add(LibUtils.getInstance().getDateString(calendar));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reversing puts the latest date at index 0, which the step-back index in Prev relies on.
        Collections.reverse(prevDateList);
        return prevDateList;
    }

    /**
     * A horizontal row of the train's class codes; tapping one sends a new query with that class
     * and the current quota, keeping train, stations and date.
     */
    class ClassesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<String> list;
        private LayoutInflater inflater;

        ClassesAdapter(List<String> classList) {
            this.list = classList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // One inflater is created lazily from the first parent and reused for every row.
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }

            ClassesRowBinding classesRowBinding = DataBindingUtil.inflate(inflater, R.layout.classes_row, parent, false);
            return new ClassesViewHolder(classesRowBinding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ClassesViewHolder holder = (ClassesViewHolder) viewHolder;
            holder.binding.setData(list.get(position));

            holder.binding.classCode.setOnClickListener(view -> {
                // The position is read at tap time, so a recycled row uses the item it currently
                // shows.
                aClass = list.get(holder.getAdapterPosition());
                quota = binding.quotaSpinner.getSelectedItem().toString().split("-")[1];
                Context context = view.getContext();
                // As with a quota change, the reply replaces the model and is rebound, but errors
                // only show a toast.
                SeatAvailHandler.getSeatAvailability(context, trainNum, source, dest, date, aClass, quota,
                        new SeatAvailListener() {
                            @Override
                            public void onSuccess(SeatAvailabilityModel model) {
                                seatAvailabilityModel = model;
                                bindDataWithUI(context, model);
                            }

                            @Override
                            public void onError(String msg) {
                                AppUtils.getInstance().showToast(context, msg);
                            }
                        }, true);


            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ClassesViewHolder extends RecyclerView.ViewHolder {
            ClassesRowBinding binding;

            ClassesViewHolder(ClassesRowBinding classesRowBinding) {
                super(classesRowBinding.getRoot());
                binding = classesRowBinding;
            }
        }
    }

}
