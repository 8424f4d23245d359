package com.talledex.trainruninginfo.bookingdate;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivityBookingDateBinding;
import com.talledex.trainruninginfo.home.activities.MainActivity;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.talledex.trainruninginfo.utils.TimeUtility;

/**
 * Tells when booking opens for the date in dateTv, using a 120-day window before travel.
 */
public class BookingDateActivityMyCustom extends MyCustomBaseActivity {

    FrameLayout nativeAdContainer;
    private ActivityBookingDateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_date);

        AppUtils.getInstance().setUpToolbar(this, (Toolbar) binding.toolbar, getIntent().getStringExtra("title"), true);
        showNativeTopAds();
    }

    /**
     * Uses the ad loaded by MainActivity and adds nothing while it is null or not loaded yet.
     */
    private void showNativeTopAds() {
        nativeAdContainer = findViewById(R.id.ad_container_layout);
        if (MainActivity.nativeTopAds != null && MainActivity.nativeTopAds.isAdLoaded()) {
            nativeAdContainer.setVisibility(View.VISIBLE);
            // Add the Audience Network ad to the native ad view
            NativeAdViewAttributes viewAttributes = new NativeAdViewAttributes()
                    .setBackgroundColor(Color.LTGRAY)
                    .setTitleTextColor(Color.WHITE)
                    .setButtonColor(Color.CYAN);

            View adView = NativeAdView.render(getApplicationContext(), MainActivity.nativeTopAds, NativeAdView.Type.HEIGHT_300, viewAttributes);
            nativeAdContainer.addView(adView);
        }
    }

    /**
     * journeyDate must be dd-MM-yyyy, as the format conversion below expects. Three outcomes: a past
     * date raises an alert; more than 120 days ahead shows the opening date; otherwise booking is
     * open until today plus 120. For example, a date 150 days ahead opens 30 days from today.
     */
    private void checkBookingDate(Context context, String journeyDate) {
        // A negative count means journeyDate lies before today.
        if (TimeUtility.getDaysBetweenTwoDate(TimeUtility.getCurrentDate(), journeyDate) < 0) {
            AppUtils.getInstance().alertDialog(context, "Alert", getString(R.string.date_must_be));
        } else if (TimeUtility.getDaysBetweenTwoDate(TimeUtility.getCurrentDate(), journeyDate) > 120) {
            binding.bookStrtTv.setText(getString(R.string.book_will_start));
            String startDate = TimeUtility.convertDateFormat(
                    TimeUtility.getFutureDate(journeyDate, -120),
                    "dd-MM-yyyy",
                    "EEE, dd MMM yyyy");
            binding.bookStartDateTv.setText(startDate);
            // Clears an end date left over from an earlier check of a date within 120 days.
            binding.bookEndDateTv.setText("");
        } else {
            binding.bookStrtTv.setText(getString(R.string.already_started));
            String endDate = TimeUtility.convertDateFormat(
                    TimeUtility.getFutureDate(TimeUtility.getCurrentDate(), 120),
                    "dd-MM-yyyy",
                    "EEE, dd MMM yyyy");
            binding.bookEndDateTv.setText(endDate);
            // Clears a start date left over from an earlier check of a date more than 120 days
            // ahead.
            binding.bookStartDateTv.setText("");
        }
    }

    public void onClick(View view) {
        String date = binding.dateTv.getText().toString();

        // Empty text means no date has been picked yet, so no check runs.
        if (date.isEmpty()) {
            Toast.makeText(this, "Select date first", Toast.LENGTH_SHORT).show();
        } else {
            checkBookingDate(view.getContext(), date);
        }
    }
}
