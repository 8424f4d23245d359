/*
 * Saves two trips through PnrStatusTest.askStatus, edits the stored status of one, then opens the
 * my-trips screen with its upcoming and past tabs. tab() finds a tab's list among the fragments
 * the activity holds. row() scrolls a list until a row shows the wanted PNR, and returns null if
 * no row does. The test checks which tab lists each trip, that the refresh icon replaces the
 * edited status and stores the new one, and that a tap opens the result screen. The helpers call
 * the package-private PnrStatusTest.text, so both classes must stay in one package.
 */
package com.talledex.trainruninginfo.pnrstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sm.raillib.pnr.ui_models.PNRModel;
import com.sm.raillib.pnr.ui_models.Passenger;
import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.pnrstatus.activities.MyTripsActivityMyCustom;
import com.talledex.trainruninginfo.pnrstatus.activities.PNRResultActivityMyCustom;
import com.talledex.trainruninginfo.pnrstatus.fragments.PastPNRFragment;
import com.talledex.trainruninginfo.pnrstatus.fragments.UpcomPNRFragment;
import com.talledex.trainruninginfo.sharedPreference.SharedPrefData;

import host.AppHost;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyTripsTest {

    /** The list of the tab's fragment. */
    private static RecyclerView tab(MyTripsActivityMyCustom trips, Class<? extends Fragment> page) {
        // Only fragments the manager already holds are searched; if the wanted tab has none, the
        // AssertionError below fails the test.
        for (Fragment fragment : trips.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.rv);
            }
        }
        throw new AssertionError(page + " not shown");
    }

    private static View row(RecyclerView list, String pnr) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to and the looper idled so that its holder is bound before
            // the PNR text is compared.
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (PnrStatusTest.text(row, R.id.pnrTv).equals(pnr)) {
                return row;
            }
        }
        // Null means this list lacks the PNR; the test relies on it to prove a trip appears in one
        // tab only.
        return null;
    }

    private static String firstCurrentStatus(View row) {
        // Each trip row holds its own passenger list, and idling lays that list out so that
        // position 0 has a holder.
        RecyclerView passengers = row.findViewById(R.id.rv);
        ShadowLooper.idleMainLooper();
        return PnrStatusTest.text(passengers.findViewHolderForAdapterPosition(0).itemView, R.id.curStatus);
    }

    @Test
    public void savedTripsAreListedByJourneyDateRefreshedAndOpened() throws Exception {
        AppHost.prepare();
        // Today's trip, and one boarded five days ago.
        PnrStatusTest.askStatus("2415309876");
        PNRResultActivityMyCustom result = PnrStatusTest.askStatus("8603927145");
        String pastDoj = PnrStatusTest.text(result.findViewById(R.id.dataLay), R.id.dojTv);
        // The saved status of today's trip is an older one.
        PNRModel today = SharedPrefData.getInstance().getPNRArrayList(result).get(0);
        // The current status is set back to WL/20, so the refresh below has a visible change to
        // make, to RAC/4.
        today.passengers = Collections.singletonList(new Passenger("P1", "WL/20", "WL/12"));
        SharedPrefData.getInstance().savePNRArrayList(result, today);

        MyTripsActivityMyCustom trips = Robolectric.buildActivity(MyTripsActivityMyCustom.class,
                new Intent().putExtra("title", result.getString(R.string.my_trip))).setup().get();
        RecyclerView upcoming = tab(trips, UpcomPNRFragment.class);
        View row = row(upcoming, "2415309876");
        assertEquals("12951-Mumbai Rajdhani Express", PnrStatusTest.text(row, R.id.trainNoNameTv));
        assertEquals("Mumbai Central", PnrStatusTest.text(row, R.id.srcCodeTv));
        // WL/20 comes from the edited saved model rather than from a new answer, so the list is
        // shown from stored trips.
        assertEquals("WL/20", firstCurrentStatus(row));

        // The answer's boarding date carries no year and the app gives it the current one: in the
        // first days of January a trip of late December is listed as ahead.
        boolean past = LocalDate.parse(pastDoj, DateTimeFormatter.ofPattern("dd-MM-yyyy")).isBefore(LocalDate.now());
        ((TabLayout) trips.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Idling after selecting tab 1 lets its fragment be created before tab() looks for it.
        ShadowLooper.idleMainLooper();
        View pastRow = row(tab(trips, past ? PastPNRFragment.class : UpcomPNRFragment.class), "8603927145");
        assertNotNull(pastRow);
        assertEquals("ASR", PnrStatusTest.text(pastRow, R.id.dstCodeTv));
        assertEquals(pastDoj, PnrStatusTest.text(pastRow, R.id.jurDateTv));
        // The other tab must not list the trip, so it appears in exactly one of them.
        assertNull(row(tab(trips, past ? UpcomPNRFragment.class : PastPNRFragment.class), "8603927145"));

        row.findViewById(R.id.updIv).performClick();
        // The refresh ends asynchronously, and this toast marks its end.
        AppHost.idleUntil(() -> "Update successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("RAC/4 ", firstCurrentStatus(row));
        // The new status is written back to storage as well as shown; the trailing space is part
        // of the status as the app gives it.
        assertEquals("RAC/4 ", SharedPrefData.getInstance().getPNRArrayList(trips).get(0).passengers.get(0).currentStatus);

        row.performClick();
        Intent open = shadowOf(trips).getNextStartedActivity();
        // The result screen is built from the intent the row tap started, and it must look up that
        // row's PNR again.
        PNRResultActivityMyCustom opened = Robolectric.buildActivity(PNRResultActivityMyCustom.class, open).setup().get();
        AppHost.idleUntil(() -> opened.findViewById(R.id.dataLay).getVisibility() == View.VISIBLE);
        assertEquals("2415309876", PnrStatusTest.text(opened.findViewById(R.id.dataLay), R.id.pnrNumTv));
    }
}
