/*
 * Drives the booking-date screen in English. Tapping Check with no date shows a toast. A date 120
 * days ahead counts as already open for booking up to that day, and a date 121 days ahead shows
 * booking starting tomorrow. Dates are chosen through the real DatePickerDialog, and the expected
 * texts are built from today's calendar, so the test follows the current date. The second check
 * also proves that each outcome clears the text view the previous one filled.
 */
package com.talledex.trainruninginfo.bookingdate;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.Screens;
import com.talledex.trainruninginfo.sharedPreference.PrefKey;
import com.talledex.trainruninginfo.sharedPreference.SharedPrefData;

import host.AppHost;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookingDateTest {

    @Test
    public void aPickedDateShowsWhenBookingOpensOrUntilWhenItIsOpen() throws Exception {
        AppHost.prepare();
        Context app = RuntimeEnvironment.getApplication();
        // Storing "en" before the screen is built makes the asserted English texts independent of
        // any stored language.
        SharedPrefData.getInstance().saveStringInSharedPref(app, PrefKey.LANG, "en");
        Intent intent = new Intent(app, BookingDateActivityMyCustom.class).putExtra("title", "Booking Date");
        BookingDateActivityMyCustom screen = Robolectric.buildActivity(BookingDateActivityMyCustom.class, intent).setup().get();
        assertEquals("Booking Date", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        // The Check button is found by its visible English label, so this depends on the language
        // set above.
        View check = Screens.withText(screen.getWindow().getDecorView(), "Check");

        check.performClick();
        assertEquals("Select date first", ShadowToast.getTextOfLatestToast());

        // The last day of the 120-day window: open, until that same day.
        pick(screen, 120);
        check.performClick();
        // The end date shown is the picked day itself, in the EEE, dd MMM yyyy form produced by
        // day().
        assertEquals("Booking has already started. You can book journeys up to", text(screen, R.id.bookStrtTv));
        assertEquals(day(120), text(screen, R.id.bookEndDateTv));
        assertEquals("", text(screen, R.id.bookStartDateTv));

        // One day beyond: it opens tomorrow; the end date of the check before is gone.
        pick(screen, 121);
        check.performClick();
        assertEquals("Booking will start on", text(screen, R.id.bookStrtTv));
        // A journey 121 days ahead opens one day after today, so the start date is day(1).
        assertEquals(day(1), text(screen, R.id.bookStartDateTv));
        assertEquals("", text(screen, R.id.bookEndDateTv));
    }

    /** Taps the date field and picks the day that many days from today. */
    private static void pick(BookingDateActivityMyCustom screen, int days) {
        screen.findViewById(R.id.dateTv).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar date = Calendar.getInstance();
        // Calendar.DATE adds whole calendar days, rolling over month and year ends as needed.
        date.add(Calendar.DATE, days);
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The date field must show the picked day as dd-MM-yyyy before the next Check uses it.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(date.getTime()), text(screen, R.id.dateTv));
    }

    /**
     * Formats the day fromToday days ahead in the default locale, in the form the screen uses for
     * start and end dates.
     */
    private static String day(int fromToday) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("EEE, dd MMM yyyy").format(date.getTime());
    }

    private static String text(BookingDateActivityMyCustom screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
