package com.talledex.trainruninginfo.seatavailability.activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivitySeatAvlNewBinding;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.sm.raillib.seatavailability.NewSeatAvlHandler;
import com.sm.raillib.seatavailability.ui_models.SeatAvlModel;
import com.sm.raillib.utils.LibUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SeatAvlNewActivityMyCustom extends MyCustomBaseActivity implements
        NewSeatAvlHandler.NewSeatAvllistener, DatePickerDialog.OnDateSetListener {
    private String srcStCode, destStCode, date;
    // Layout binding instance for the activity
    public ActivitySeatAvlNewBinding binding;
    private final int AD_START_POS = 1;
    private final int ITEM_PER_AD = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the Activity with its layout
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seat_avl_new);

        // RecyclerView to view the list of trains in the main activity
        binding.rv.setLayoutManager(new LinearLayoutManager(this));

        // Read the search inputs from the intent
        getAllInputs();

        // The intent date is expected as dd-MM-yyyy. It is only reformatted for display and stays
        // in that pattern for requests and parsing.
        String customDate = LibUtils.getInstance().getCustomPatternDate(date, "dd-MM-yyyy", "dd MMM EEE");
        binding.date.setText(customDate);

        // Request to server to get the list of trains
        doSeatAvlRequest();
    }

    // Back button of the Activity
    public void onBack(View view) {
        onBackPressed();
    }

    // Activity receives [src] [dest] and [date] from the calling activity
    private void getAllInputs() {
        srcStCode = getIntent().getStringExtra("src");
        destStCode = getIntent().getStringExtra("dest");
        date = getIntent().getStringExtra("date");
    }


    @Override
    public void onSuccess(SeatAvlModel table) {
        binding.rv.setVisibility(View.VISIBLE);
        // The adapter's first class request reads the date from the model, so it must carry the
        // date chosen here.
        table.date = date;
        // The spinner is filled before the adapter exists, since tab taps read the quota from it.
        setQuota(table.quotaList);
        // Copied into a List<Object> so train rows and ad entries can share one list.
        List<Object> rows = new ArrayList<>(table.list);
        binding.rv.setAdapter(new SeatAvlAdapter(this, rows, table));
    }

    @Override
    public void onError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    // Request to server to get the list of trains which source and dest as this
    private void doSeatAvlRequest() {
        // The list stays hidden until onSuccess shows it with the new data.
        binding.rv.setVisibility(View.GONE);
        NewSeatAvlHandler.getInstance().getTrainsForSeatAvl(this, srcStCode,
                destStCode, date, this, false);
    }

    // To change date and send a req to server for new data
    public void onDateClick(View view) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        try {
            // If parsing fails, the picker opens on today.
            calendar.setTime(sdf.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        DatePickerDialog dialog = new DatePickerDialog(this, this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Days before today cannot be picked.
        dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based. Padding keeps the dd-MM-yyyy pattern, e.g. day 5 and
        // month index 2 give "05-03-" followed by the year.
        String d = day < 10 ? "0" + day : day + "";
        month = month + 1;
        String m = month < 10 ? "0" + month : month + "";
        date = d + "-" + m + "-" + year;
        String customDate = LibUtils.getInstance().getCustomPatternDate(date, "dd-MM-yyyy", "dd MMM EEE");
        binding.date.setText(customDate);
        doSeatAvlRequest();
    }

    // Set the quota to the spinner
    private void setQuota(List<String> quotaList) {
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(this, R.layout.sp_textview, quotaList);
        adapter.setDropDownViewResource(R.layout.sp_textview);
        binding.quotaSpinner.setAdapter(adapter);
    }

}
