/*
 * A date field: tapping the text opens a DatePickerDialog that starts on today and blocks earlier
 * dates. The chosen date is written back as text in dd-MM-yyyy form. Each constructor stores the
 * context, registers the view as its own click listener and applies setAttr, so the field works
 * the same whether built in code or from XML.
 */
package com.talledex.trainruninginfo.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatTextView;

import com.talledex.trainruninginfo.R;

import java.util.Calendar;

public class AppCalTextView extends AppCompatTextView implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    Context context;

    public AppCalTextView(Context context) {
        super(context);

        this.context = context;
        setOnClickListener(this);

        setAttr();
    }


    public AppCalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        setOnClickListener(this);

        setAttr();
    }

    public AppCalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        setOnClickListener(this);

        setAttr();
    }

    @Override
    public void onClick(View view) {
        showDatePickerDialog(view.getContext());
    }

    private void showDatePickerDialog(Context context) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, this, year, month, day);
        // The minimum is the current moment, so past days can't be picked, while today stays
        // selectable.
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
        datePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, so 1 is added before padding. Day 5 with month index 0
        // becomes "05" and "01", and the text is day-month-year joined by "-".
        String dateStr = dayOfMonth < 10 ? ("0" + dayOfMonth) : ("" + dayOfMonth);
        month = month + 1;
        String monthStr = month < 10 ? ("0" + month) : ("" + month);
        setText(dateStr + "-" + monthStr + "-" + year);
    }

    /**
     * This runs after super in every constructor, so the hint, typeface, background, icon, color
     * and text size here override any XML values.
     */
    void setAttr() {
        setHint(R.string.select_date);
        setTypeface(null, Typeface.BOLD);
        setBackgroundResource(R.drawable.et_bg);
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_date, 0); //Right drawable
        setTextColor(getResources().getColor(R.color.gray700));
        setTextSize(14);
    }
}
