/*
 * Walks the live-station flow from home tile 6 through the shared Screens helpers: pick a station,
 * choose the hour span, ask for trains, then follow to the board of trains due there. A fixed time
 * is set through the "railstandin.now" system property and cleared by clock() afterwards, so the
 * expected times and delays hold only at that instant. A tap on a board row must open running
 * status for that train. A query that matches no station must end in an alert that names it.
 */
package com.talledex.trainruninginfo.livestation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.Screens;
import com.talledex.trainruninginfo.livestation.activities.LiveStationActivityMyCustom;
import com.talledex.trainruninginfo.livestation.activities.LiveStationDetailsActivityMyCustom;
import com.talledex.trainruninginfo.runningstatus.activities.RunningStatusByDateActivityMyCustom;
import com.talledex.trainruninginfo.utils.AppStationSearchView;

import host.AppHost;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveStationTest {

    @After
    public void clock() {
        // Runs after every test, whether it passed or failed, because a system property lasts for
        // the whole JVM and would otherwise carry the set time into later tests.
        System.clearProperty("railstandin.now");
    }

    @Test
    public void aStationAndFourHoursShowTheTrainsDueThereAndATapOpensSpotYourTrainAnUnknownStationAnAlert() throws Exception {
        LiveStationActivityMyCustom entry = Screens.fromTile(LiveStationActivityMyCustom.class, 6);
        // A Wednesday evening: the Mumbai Rajdhani leaves 75 minutes late that day.
        System.setProperty("railstandin.now", "2026-12-16T20:30");
        Screens.pickStation(entry.findViewById(R.id.srcAutoTextView), "vadod");
        ((Spinner) entry.findViewById(R.id.hrSpinner)).setSelection(1);
        // Hour spinner position 1 is the four-hour span, as the "hr" extra that the board receives
        // shows.
        Screens.click(entry, R.string.get_trains);

        LiveStationDetailsActivityMyCustom board = Screens.follow(entry, LiveStationDetailsActivityMyCustom.class);
        assertEquals("4", board.getIntent().getStringExtra("hr"));
        assertEquals("Vadodara-BRC", ((Toolbar) board.findViewById(R.id.toolbar)).getSubtitle());
        RecyclerView rv = Screens.answered(board);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Cells are train, scheduled arrival over departure, the same pair shifted by the delay,
        // the delay, and one more figure; for example 21:06 plus 1h 15m gives 22:21. The late
        // train is scheduled first but is listed behind the one expected at 22:02.
        assertEquals(Arrays.asList("12953-August Kranti Rajdhani Express", "21:47\n21:57", "22:02\n22:12", "15m", "2"),
                Screens.texts(rv, 0));
        assertEquals(Arrays.asList("12951-Mumbai Rajdhani Express", "21:06\n21:16", "22:21\n22:31", "1h 15m", "5"),
                Screens.texts(rv, 1));

        Screens.row(rv, 1).performClick();
        Intent opened = shadowOf(board).getNextStartedActivity();
        assertEquals(RunningStatusByDateActivityMyCustom.class.getName(), opened.getComponent().getClassName());
        // Running status receives the board's full number-name text as "trainNum".
        assertEquals("12951-Mumbai Rajdhani Express", opened.getStringExtra("trainNum"));

        ((AppStationSearchView) entry.findViewById(R.id.srcAutoTextView)).setQuery("XX", false);
        // "XX" is set straight into the field without picking a suggestion, so the board opens for
        // a code that matches no station.
        Screens.click(entry, R.string.get_trains);
        Screens.follow(entry, LiveStationDetailsActivityMyCustom.class);
        // The alert comes asynchronously, so the test idles until the latest dialog is an
        // AlertDialog before it reads the message.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("Station XX not found",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
