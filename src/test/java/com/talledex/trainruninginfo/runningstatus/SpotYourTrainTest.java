/*
 * Searches a train on the running-status screen and checks its run-date spinner, then opens the
 * details screen and reads the rakes, station rows and current-location line. date() formats a day
 * counted back from today as dd-MM-yyyy, the form both spinners show. cells() lays the station
 * list out tall enough for position 6, then reads four children of a row. Last, the search screen
 * is rebuilt from the same start intent. The searched train must then be offered as a recent entry
 * that refills the query and the run dates.
 */
package com.talledex.trainruninginfo.runningstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.runningstatus.activities.RunningStatusByDateActivityMyCustom;
import com.talledex.trainruninginfo.runnstatusnew.RunnStatusDetailsActivityNew;
import com.talledex.trainruninginfo.utils.AppTrainSearchView;

import host.AppHost;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpotYourTrainTest {

    /**
     * This is the number-name text that the suggestion fills in and that the details screen
     * receives as "trNum".
     */
    private static final String TRAIN = "12951-Mumbai Rajdhani Express";

    @Test
    public void aPickedTrainAndDateShowTheRunsPositionStationsAndDelays() throws Exception {
        AppHost.prepare();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RunningStatusByDateActivityMyCustom.class)
                .putExtra("title", "Spot Your Train");
        RunningStatusByDateActivityMyCustom search = Robolectric.buildActivity(RunningStatusByDateActivityMyCustom.class, start).setup().get();
        AppTrainSearchView searchView = search.findViewById(R.id.searchView);
        searchView.setQuery("12951", false);
        AppHost.idleUntil(() -> searchView.getSuggestionsAdapter().getCount() > 0);
        searchView.onSuggestionClick(0);
        assertEquals(TRAIN, searchView.getQuery().toString());
        Spinner runDates = search.findViewById(R.id.dateSpinner);
        // Three run dates, of which position 0 is today's date labelled with the today string.
        assertEquals(3, runDates.getCount());
        assertEquals(date(0) + " (" + search.getString(R.string.today) + ")", runDates.getItemAtPosition(0));
        search.findViewById(R.id.btn).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(TRAIN, opened.getStringExtra("trNum"));

        RunnStatusDetailsActivityNew status = Robolectric.buildActivity(RunnStatusDetailsActivityNew.class, opened).setup().get();
        Spinner rakes = status.findViewById(R.id.sp);
        TextView location = status.findViewById(R.id.curLoc);
        // Details load asynchronously, and a non-empty location line marks the first answer.
        AppHost.idleUntil(() -> location.getText().length() > 0);
        assertEquals(TRAIN, ((Toolbar) status.findViewById(R.id.toolbar)).getTitle());
        // one rake for each run date still on the line: the day before yesterday's to today's,
        // the latest departed one shown (yesterday's at least)
        assertEquals(3, rakes.getCount());
        // Rakes run oldest first, so position 0 is the run of two days ago.
        assertEquals(date(2), rakes.getItemAtPosition(0));
        assertTrue(rakes.getSelectedItemPosition() >= 1);

        // Switching to the oldest rake reloads the rows, and the wait below detects that reload.
        rakes.setSelection(0);
        RecyclerView rows = status.findViewById(R.id.rv);
        // the day before yesterday's run has reached New Delhi: the line tells its arrival there
        // with the delay shown in the last row
        AppHost.idleUntil(() -> location.getText().toString().split("\n")[0].equals(arrival(rows)));
        assertEquals(7, rows.getAdapter().getItemCount());
        String[] first = cells(rows, 0);
        // The source row shows station name and code over the distance and a one-digit platform.
        assertTrue(first[0], first[0].matches("Mumbai Central \\(MMCT\\)\n0 kms, PF #\\d"));
        assertEquals("Source\n17:00", first[2]);
        String[] last = cells(rows, 6);
        assertEquals("08:32\nDestination", last[2]);
        // The delay cell is RT, whole minutes, or one hour plus minutes; arrival() reads RT as no
        // delay.
        assertTrue(last[1], last[1].matches("RT|\\d+ m|1 hr \\d+ m"));

        SpinnerAdapter before = rakes.getAdapter();
        status.findViewById(R.id.refresh).performClick();
        // Refresh puts a new adapter on the rake spinner, so a different instance marks that the
        // reload has finished.
        AppHost.idleUntil(() -> rakes.getAdapter() != before);

        RunningStatusByDateActivityMyCustom again = Robolectric.buildActivity(RunningStatusByDateActivityMyCustom.class, start).setup().get();
        RecyclerView recent = again.findViewById(R.id.rv);
        recent.measure(0, 0);
        // Laying out binds the recent list so position 0 has a holder; the train searched above is
        // expected there.
        recent.layout(0, 0, 480, 800);
        View entry = recent.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(TRAIN, ((TextView) entry.findViewById(R.id.pnrTv)).getText().toString());
        entry.performClick();
        assertEquals(TRAIN, ((AppTrainSearchView) again.findViewById(R.id.searchView)).getQuery().toString());
        // Tapping the recent entry refills both the query and the three run dates.
        assertEquals(3, ((Spinner) again.findViewById(R.id.dateSpinner)).getCount());
    }

    private static String date(int daysAgo) {
        // For example, date(2) is the day before yesterday, written as dd-MM-yyyy.
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    /** The current-location line that the last row (arrived at New Delhi) calls for. */
    private static String arrival(RecyclerView rows) {
        String[] last = cells(rows, 6);
        // Built from the last row's actual-time and delay cells in the screen's own wording: RT
        // gives the no-delay form, and any other delay text, such as "12 m", is put after the
        // delay wording.
        return "Arrived at New Delhi at " + last[3] + " and " + (last[1].equals("RT") ? "no delay" : "dalayed by " + last[1]);
    }

    /** Station, delay, scheduled and actual cells of a station row, as shown. */
    private static String[] cells(RecyclerView rows, int position) {
        rows.measure(0, 0);
        // The tall height lets rows down to position 6 get holders, so any row can be read without
        // scrolling.
        rows.layout(0, 0, 480, 3000);
        android.view.ViewGroup row = (android.view.ViewGroup) rows.findViewHolderForAdapterPosition(position).itemView;
        // Children 0, 2, 3 and 4 are taken as station, delay, scheduled and actual, and child 1 is
        // not read.
        return new String[] {text(row.getChildAt(0)), text(row.getChildAt(2)), text(row.getChildAt(3)), text(row.getChildAt(4))};
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
