/*
 * Drives the two seat-availability searches under Robolectric: by train number on the second tab,
 * and by two stations and a date on the first tab. Each test fills the search form and clicks its
 * button. It then builds the next activity from the intent Robolectric recorded as started, and
 * waits on a RecyclerView adapter before reading texts. The helper answer spots a new reply only
 * by the list's adapter object changing, so it must be called right after the click that sends a
 * request. The helper rows reads each list position through Screens.holder.
 */
package com.talledex.trainruninginfo.seatavailability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import com.talledex.trainruninginfo.Screens;
import com.talledex.trainruninginfo.databinding.ActivitySeatAvailDetailsBinding;
import com.talledex.trainruninginfo.seatavailability.activities.SeatAvailabilityActivityMyCustom;
import com.talledex.trainruninginfo.seatavailability.activities.SeatAvailabilityDetailsActivityMyCustom;
import com.talledex.trainruninginfo.seatavailability.activities.SeatAvlNewActivityMyCustom;

import host.AppHost;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SeatAvailabilityTest {

    /**
     * Walks the train-number path from picking 12951 to the details list, then pages it, changes
     * quota and class, and checks that an unpicked number starts nothing.
     */
    @Test
    public void aTrainsStationsAndClassGiveItsDatesByStatusWithPrevNextQuotaAndClass() throws Exception {
        AppHost.prepare();
        SeatAvailabilityActivityMyCustom screen = start();
        // Index 1 is the second tab; tab() assumes the fragment list is in tab order.
        View form = tab(screen, 1);
        SearchView searchView = form.findViewById(R.id.searchView);
        // The station and class spinners get adapters only after a suggestion is picked, which is
        // why the wait below checks both.
        pick(searchView, "12951");
        Spinner to = form.findViewById(R.id.toStSpinner);
        Spinner classes = form.findViewById(R.id.classSpinner);
        // A spinner with no adapter returns null from getSelectedItem, so without this wait the
        // texts below would read "null".
        AppHost.idleUntil(() -> classes.getAdapter() != null && to.getAdapter() != null);
        // Only the to and class spinners were waited on, so this also expects the from spinner to
        // be filled by then.
        assertEquals("Mumbai Central-MMCT New Delhi-NDLS", ((Spinner) form.findViewById(R.id.fromStSpinner))
                .getSelectedItem() + " " + to.getSelectedItem());
        // Position 2 is the class the details screen then shows as "3A-AC 3 Tier".
        classes.setSelection(2);
        form.findViewById(R.id.btn).performClick();

        // getNextStartedActivity takes the intent off Robolectric's queue, so the assertNull at
        // the end sees only what the later click starts.
        SeatAvailabilityDetailsActivityMyCustom details = Robolectric.buildActivity(SeatAvailabilityDetailsActivityMyCustom.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // The cast expects the layout's first content child to carry its binding as its tag; any
        // other tag throws ClassCastException.
        ActivitySeatAvailDetailsBinding view = (ActivitySeatAvailDetailsBinding)
                ((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0).getTag();
        AppHost.idleUntil(() -> view.rv.getAdapter() != null);
        assertEquals("3A-AC 3 Tier GN-General", text(view.classTv) + " " + text(view.quotaTv));
        // Bookings fall as the journey is further off: waiting list, then RAC, then seats
        Supplier<List<String>> shown = () -> rows(view.rv, R.id.dateTv, R.id.seatTv);
        List<String> rows = shown.get();
        // A page holds six dates, which is why next moves the first date by six days below.
        assertEquals(6, rows.size());
        DateTimeFormatter dayMonth = DateTimeFormatter.ofPattern("dd MMM (EEE)");
        // The message is the row itself, so a failure shows what was shown; the pattern gives a
        // day, a short month and a weekday in brackets.
        assertTrue(rows.get(0), rows.get(0).startsWith(LocalDate.now().format(dayMonth) + " GNWL "));
        assertTrue(rows.toString(), rows.get(3).contains(" RAC ") && rows.get(5).contains(" AVAILABLE-"));
        // Only the sixth row, the AVAILABLE one, is checked for the green colour.
        assertEquals(details.getResources().getColor(R.color.green_900),
                ((TextView) Screens.holder(view.rv, 5).findViewById(R.id.seatTv)).getCurrentTextColor());

        view.nextBtn.performClick();
        answer(view.rv);
        // From today, next starts the page at today plus 6, one day past the six shown.
        assertTrue(shown.get().get(0).startsWith(LocalDate.now().plusDays(6).format(dayMonth)));
        view.prevBtn.performClick();
        answer(view.rv);
        // prev must give back exactly the first page, compared with the list read before paging.
        assertEquals(rows, shown.get());

        // Quota position 1 is the one the screen names "TQ-Tatkal"; each change sends a request,
        // so answer waits for the new adapter.
        view.quotaSpinner.setSelection(1);
        answer(view.rv);
        assertEquals("TQ-Tatkal", text(view.quotaTv));
        assertTrue(shown.get().get(0).contains(" TQWL "));
        // The first chip in the class strip is 1A, a class other than the 3A picked on the form.
        View chip = Screens.holder(view.classRv, 0).findViewById(R.id.classCode);
        assertEquals("1A", text(chip));
        chip.performClick();
        answer(view.rv);
        assertEquals("1A-AC First Class", text(view.classTv));
        view.nextBtn.performClick();
        answer(view.rv);
        // After next the tapped class stays, and the page again starts at today plus 6, since prev
        // had brought it back to today.
        assertEquals("1A-AC First Class", text(view.classTv));
        assertTrue(shown.get().get(0).startsWith(LocalDate.now().plusDays(6).format(dayMonth)));

        // Another number typed but not picked is not sent with this train's stations and classes
        searchView.setQuery("12952", false);
        form.findViewById(R.id.btn).performClick();
        // Null here means the second click started no activity at all.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Follows the stations path: a date two days ahead lists three trains, each row with its own
     * class tabs and its own date list that pages on its own.
     */
    @Test
    public void twoStationsAndADateListTheTrainsWhoseClassesGiveDatesWithStatusAndFare() throws Exception {
        AppHost.prepare();
        SeatAvailabilityActivityMyCustom screen = start();
        View form = tab(screen, 0);
        pick(form.findViewById(R.id.srcAutoTextView), "Mumbai");
        pick(form.findViewById(R.id.destAutoTextView), "New Delhi");
        form.findViewById(R.id.dateTv).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate day = LocalDate.now().plusDays(2);
        // DatePicker months count from 0, so LocalDate's month value has 1 taken off; March, 3, is
        // passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the dialog posted, so the form has the date before it is submitted.
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.btn).performClick();

        SeatAvlNewActivityMyCustom trains = Robolectric.buildActivity(SeatAvlNewActivityMyCustom.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        AppHost.idleUntil(() -> trains.binding.rv.getAdapter() != null);
        assertEquals(3, trains.binding.rv.getAdapter().getItemCount());
        View row = Screens.holder(trains.binding.rv, 0);
        // 17:00 plus 15h 32m is 08:32 the next morning, so the arrival line carries the picked day
        // plus one.
        assertEquals("12951 Mumbai Rajdhani Express MMCT\n17:00 15h 32m NDLS\n08:32 "
                        + day.plusDays(1).format(DateTimeFormatter.ofPattern("dd MMM")),
                rows(row, R.id.trNum, R.id.trName, R.id.src, R.id.duration, R.id.dest).get(0));
        // The third class tab is 3A; its fare ends in ".0" here, while the date rows below show
        // whole fares.
        View tab = Screens.holder(row.findViewById(R.id.tabRv), 2);
        assertTrue(rows(tab, R.id.cls, R.id.status, R.id.fare).get(0).matches("3A GNWL \\d+ ₹\\d+\\.0"));

        // Taken before the tap, so answer watches this row's own list for a new adapter.
        RecyclerView dates = row.findViewById(R.id.rv);
        tab.performClick();
        answer(dates);
        List<String> shown = rows(dates, R.id.date, R.id.status, R.id.fare);
        DateTimeFormatter dayMonth = DateTimeFormatter.ofPattern("dd MMM EEE");
        // The date text holds only digits, letters and spaces, so it can stand in the regex as it
        // is.
        assertTrue(shown.get(0), shown.get(0).matches(day.format(dayMonth) + " GNWL \\d+ ₹\\d+"));
        assertTrue(shown.get(5), shown.get(5).matches(".* AVAILABLE-\\d{4} ₹\\d+"));
        row.findViewById(R.id.next).performClick();
        answer(dates);
        // In this list the page after the picked date starts five days after it.
        assertEquals(day.plusDays(5).format(dayMonth), rows(dates, R.id.date).get(0));
        // Back from the sixth run date before the first shown one
        row.findViewById(R.id.prev).performClick();
        answer(dates);
        // The page started at today plus 7 (the picked day, today plus 2, plus 5); prev moves it
        // six days back, to today plus 1.
        assertEquals(LocalDate.now().plusDays(1).format(dayMonth), rows(dates, R.id.date).get(0));

        // Next in this row keeps its class after a class is tapped in another train's row
        List<String> fares = rows(dates, R.id.fare);
        View other = Screens.holder(trains.binding.rv, 1);
        RecyclerView otherDates = other.findViewById(R.id.rv);
        Screens.holder(other.findViewById(R.id.tabRv), 0).performClick();
        answer(otherDates);
        // Both views are looked up again, since the other row's update can rebind holders and the
        // old views may no longer be at position 0.
        row = Screens.holder(trains.binding.rv, 0);
        dates = row.findViewById(R.id.rv);
        row.findViewById(R.id.next).performClick();
        answer(dates);
        assertEquals(fares, rows(dates, R.id.fare));
    }

    /**
     * Both tests open the search screen from this intent, which carries its title as an extra.
     */
    private static SeatAvailabilityActivityMyCustom start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeatAvailabilityActivityMyCustom.class)
                .putExtra("title", "Seat Availability");
        return Robolectric.buildActivity(SeatAvailabilityActivityMyCustom.class, intent).setup().get();
    }

    /**
     * Selects the tab, then takes the fragment at the same index; this throws if the pages are not
     * in tab order or the page has no view yet.
     */
    private static View tab(SeatAvailabilityActivityMyCustom screen, int position) {
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(position).select();
        List<Fragment> pages = screen.getSupportFragmentManager().getFragments();
        return pages.get(position).getView();
    }

    /**
     * Waits for at least one suggestion, then picks the first through the listener interface; the
     * cast expects the SearchView itself to implement OnSuggestionListener.
     */
    private static void pick(SearchView search, String typed) throws InterruptedException {
        search.setQuery(typed, false);
        AppHost.idleUntil(() -> search.getSuggestionsAdapter().getCount() > 0);
        ((SearchView.OnSuggestionListener) search).onSuggestionClick(0);
    }

    /** Waits for the answer to a request: each answer gets a new list adapter. */
    private static void answer(RecyclerView rv) throws InterruptedException {
        // Read at call time, so if the reply has already replaced the adapter, the wait looks for
        // a further change.
        RecyclerView.Adapter<?> before = rv.getAdapter();
        AppHost.idleUntil(() -> rv.getAdapter() != before);
    }

    /** The texts of the given views in each row of a list, or in one view. */
    private static List<String> rows(View list, int... ids) {
        List<String> rows = new ArrayList<>();
        // A view that is not a RecyclerView counts as one row, so rows(view, ids).get(0) joins
        // texts of a single row view.
        int count = list instanceof RecyclerView ? ((RecyclerView) list).getAdapter().getItemCount() : 1;
        for (int i = 0; i < count; i++) {
            View row = list instanceof RecyclerView ? Screens.holder((RecyclerView) list, i) : list;
            StringBuilder texts = new StringBuilder();
            for (int id : ids) {
                // The space is added only when something is already appended, so an empty first
                // text leaves no leading space before the second.
                texts.append(texts.length() == 0 ? "" : " ").append(text(row.findViewById(id)));
            }
            rows.add(texts.toString());
        }
        return rows;
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * was not found.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
