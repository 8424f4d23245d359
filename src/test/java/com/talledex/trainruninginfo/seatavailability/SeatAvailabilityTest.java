package com.talledex.trainruninginfo.seatavailability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivitySeatAvailDetailsBinding;
import com.talledex.trainruninginfo.seatavailability.activities.SeatAvailabilityActivityMyCustom;
import com.talledex.trainruninginfo.seatavailability.activities.SeatAvailabilityDetailsActivityMyCustom;
import com.talledex.trainruninginfo.seatavailability.activities.SeatAvailabilityFragment;
import com.talledex.trainruninginfo.seatavailability.activities.SeatAvlNewActivityMyCustom;
import com.talledex.trainruninginfo.searchtrain.activities.SearchTrainFragment;
import com.talledex.trainruninginfo.utils.AppTrainSearchView;

import host.AppHost;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SeatAvailabilityTest {

    private static final DateTimeFormatter DAY_MONTH = DateTimeFormatter.ofPattern("dd MMM (EEE)");

    private static SeatAvailabilityActivityMyCustom start(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeatAvailabilityActivityMyCustom.class)
                .putExtra("title", "Seat Availability");
        SeatAvailabilityActivityMyCustom screen = Robolectric.buildActivity(SeatAvailabilityActivityMyCustom.class, intent)
                .setup().get();
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        return screen;
    }

    /**
     * A device reports a spinner's selection after layout and only when it changes; Robolectric's
     * default reports every setSelection at once, and then the details screen's quota listener
     * asks again on each answer, which rebinds the quota with setSelection.
     */
    @Before
    public void selectSpinnersAsADevice() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void restoreSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void aTrainsStationsAndClassGiveItsDatesByStatusWithPrevNextQuotaAndClass() throws Exception {
        AppHost.prepare();
        SeatAvailabilityActivityMyCustom screen = start(1);
        View form = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SeatAvailabilityFragment) {
                form = fragment.getView();
            }
        }
        AppTrainSearchView searchView = form.findViewById(R.id.searchView);
        searchView.setQuery("12951", false);
        AppHost.idleUntil(() -> searchView.getSuggestionsAdapter().getCount() > 0);
        searchView.onSuggestionClick(0);
        Spinner from = form.findViewById(R.id.fromStSpinner);
        Spinner to = form.findViewById(R.id.toStSpinner);
        Spinner classes = form.findViewById(R.id.classSpinner);
        AppHost.idleUntil(() -> classes.getAdapter() != null && to.getAdapter() != null);
        assertEquals("Mumbai Central-MMCT", from.getSelectedItem());
        assertEquals("New Delhi-NDLS", to.getSelectedItem());
        assertEquals("AC 3 Tier-3A", classes.getAdapter().getItem(2));
        classes.setSelection(2);
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertEquals(today, ((TextView) form.findViewById(R.id.dateTv)).getText().toString());
        form.findViewById(R.id.btn).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();

        SeatAvailabilityDetailsActivityMyCustom details =
                Robolectric.buildActivity(SeatAvailabilityDetailsActivityMyCustom.class, opened).setup().get();
        ActivitySeatAvailDetailsBinding view = (ActivitySeatAvailDetailsBinding)
                ((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0).getTag();
        RecyclerView dates = view.rv;
        AppHost.idleUntil(() -> dates.getAdapter() != null);
        assertEquals("3A-AC 3 Tier", text(view.classTv));
        assertEquals("GN-General", text(view.quotaTv));
        // Bookings fall as the journey is further off: waiting list, then RAC, then seats
        List<String> rows = rows(dates);
        assertEquals(6, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith(LocalDate.now().format(DAY_MONTH) + " GNWL "));
        assertTrue(rows.toString(), rows.stream().anyMatch(row -> row.contains(" RAC ")));
        assertTrue(rows.get(5), rows.get(5).contains(" AVAILABLE-"));
        assertEquals(details.getResources().getColor(R.color.green_900), status(dates, 5).getCurrentTextColor());
        assertEquals(details.getResources().getColor(R.color.red500), status(dates, 0).getCurrentTextColor());

        view.nextBtn.performClick();
        answer(dates);
        assertTrue(rows(dates).get(0).startsWith(LocalDate.now().plusDays(6).format(DAY_MONTH)));
        view.prevBtn.performClick();
        answer(dates);
        assertEquals(rows, rows(dates));

        view.quotaSpinner.setSelection(1);
        answer(dates);
        assertEquals("TQ-Tatkal", text(view.quotaTv));
        assertTrue(rows(dates).get(0), rows(dates).get(0).contains(" TQWL "));

        view.classRv.measure(0, 0);
        view.classRv.layout(0, 0, 480, 100);
        TextView chip = view.classRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.classCode);
        assertEquals("1A", text(chip));
        chip.performClick();
        answer(dates);
        assertEquals("1A-AC First Class", text(view.classTv));
    }

    @Test
    public void twoStationsAndADateListTheTrainsWhoseClassesGiveDatesWithStatusAndFare() throws Exception {
        AppHost.prepare();
        SeatAvailabilityActivityMyCustom screen = start(0);
        View form = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchTrainFragment) {
                form = fragment.getView();
            }
        }
        pick(form.findViewById(R.id.srcAutoTextView), "Mumbai");
        pick(form.findViewById(R.id.destAutoTextView), "New Delhi");
        form.findViewById(R.id.dateTv).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate day = LocalDate.now().plusDays(2);
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.btn).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("MMCT NDLS " + day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                opened.getStringExtra("src") + " " + opened.getStringExtra("dest") + " " + opened.getStringExtra("date"));

        SeatAvlNewActivityMyCustom trains = Robolectric.buildActivity(SeatAvlNewActivityMyCustom.class, opened).setup().get();
        AppHost.idleUntil(() -> trains.binding.rv.getAdapter() != null);
        assertEquals(3, trains.binding.rv.getAdapter().getItemCount());
        View row = holder(trains.binding.rv, 0);
        assertEquals("12951 Mumbai Rajdhani Express MMCT\n17:00 15h 32m NDLS\n08:32 "
                        + day.plusDays(1).format(DateTimeFormatter.ofPattern("dd MMM")),
                text(row.findViewById(R.id.trNum)) + " " + text(row.findViewById(R.id.trName)) + " "
                        + text(row.findViewById(R.id.src)) + " " + text(row.findViewById(R.id.duration)) + " "
                        + text(row.findViewById(R.id.dest)));
        View tab = holder(row.findViewById(R.id.tabRv), 2);
        assertEquals("3A", text(tab.findViewById(R.id.cls)));
        assertTrue(text(tab.findViewById(R.id.status)).startsWith("GNWL "));
        assertTrue(text(tab.findViewById(R.id.fare)).matches("₹\\d+\\.0"));

        RecyclerView dates = row.findViewById(R.id.rv);
        tab.performClick();
        answer(dates);
        List<String> shown = avl(dates);
        assertEquals(6, shown.size());
        assertTrue(shown.get(0), shown.get(0).matches(day.format(DateTimeFormatter.ofPattern("dd MMM EEE")) + " GNWL \\d+ ₹\\d+"));
        assertTrue(shown.get(5), shown.get(5).matches(".* AVAILABLE-\\d{4} ₹\\d+"));
        row.findViewById(R.id.next).performClick();
        answer(dates);
        assertTrue(avl(dates).get(0).startsWith(day.plusDays(5).format(DateTimeFormatter.ofPattern("dd MMM EEE"))));
        row.findViewById(R.id.prev).performClick();
        answer(dates);
        assertTrue(avl(dates).get(0).startsWith(LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd MMM EEE"))));
    }

    private static void pick(SearchView station, String typed) throws InterruptedException {
        station.setQuery(typed, false);
        AppHost.idleUntil(() -> station.getSuggestionsAdapter().getCount() > 0);
        ((SearchView.OnSuggestionListener) station).onSuggestionClick(0);
    }

    private static List<String> avl(RecyclerView rv) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = holder(rv, i);
            rows.add(text(row.findViewById(R.id.date)) + " " + text(row.findViewById(R.id.status)) + " "
                    + text(row.findViewById(R.id.fare)));
        }
        return rows;
    }

    /** Waits for the answer to a request: each answer gets a new list adapter. */
    private static void answer(RecyclerView rv) throws InterruptedException {
        RecyclerView.Adapter<?> before = rv.getAdapter();
        AppHost.idleUntil(() -> rv.getAdapter() != before);
    }

    private static List<String> rows(RecyclerView rv) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = holder(rv, i);
            rows.add(text(row.findViewById(R.id.dateTv)) + " " + text(row.findViewById(R.id.seatTv)));
        }
        return rows;
    }

    private static TextView status(RecyclerView rv, int position) {
        return holder(rv, position).findViewById(R.id.seatTv);
    }

    private static View holder(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
