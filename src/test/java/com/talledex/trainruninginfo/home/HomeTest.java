/*
 * Starts at the splash screen and waits out its delay on the paused main looper. It then builds
 * the home activity from the intent the splash started and clicks every tile of the grid. SCREENS
 * is indexed like the grid: position i must show the i-th label of home_menu_array. Clicking it
 * must open the class named at SCREENS[i] under the app package, with that label as the "title"
 * extra. Adding, removing or reordering a tile therefore means changing both the array resource
 * and SCREENS.
 */
package com.talledex.trainruninginfo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.home.activities.MainActivity;
import com.talledex.trainruninginfo.splash.SplashActivityRelease;

import host.AppHost;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The screen each tile opens, in the order of the home grid. */
    private static final String[] SCREENS = {
            "pnrstatus.activities.PnrActivityMyCustom",
            "runningstatus.activities.RunningStatusByDateActivityMyCustom",
            "seatavailability.activities.SeatAvailabilityActivityMyCustom",
            "trainbwstation.TrainBWStationActivityMyCustom",
            "seatavlcalender.SeatAvlCalenderActivityMyCustom",
            "pnrstatus.activities.MyTripsActivityMyCustom",
            "livestation.activities.LiveStationActivityMyCustom",
            "seatmap.activities.SeatMapActivityMyCustom",
            "fareenquiry.activities.FareActivityMyCustom",
            "cancelledtrain.activities.CancelledTrainActivityMyCustom",
            "rescheduledtrain.activities.RescheduledTrainActivityMyCustom",
            "divertedtrains.activities.DivertedTrainActivityMyCustom",
            "coachposition.CoachPositionActivityMyCustom",
            "specialtrains.SpecialTrainActivityMyCustom",
            "trainroute.activities.TrainRouteActivityMyCustom",
            "bookingdate.BookingDateActivityMyCustom"};

    @Test
    public void splashOpensTheHomeGridWhoseTilesOpenTheirScreens() throws Exception {
        AppHost.prepare();
        SplashActivityRelease splash = Robolectric.buildActivity(SplashActivityRelease.class).setup().get();
        // After 6 s of looper time nothing may have started, but one more second must start the
        // next screen, so the splash delay is over 6 s and at most 7 s; a delay of 6.5 s, for
        // example, passes both checks.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView grid = main.binding.rv;
        String[] labels = main.getResources().getStringArray(R.array.home_menu_array);
        // Fixed at 16, which equals SCREENS.length, so the loop below reaches every tile.
        assertEquals(16, grid.getAdapter().getItemCount());
        for (int i = 0; i < SCREENS.length; i++) {
            // Scrolling and then idling lays the row out; findViewHolderForAdapterPosition returns
            // null for a position that has not been laid out.
            grid.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder tile = grid.findViewHolderForAdapterPosition(i);
            assertEquals(labels[i], ((TextView) tile.itemView.findViewById(R.id.bt_title)).getText().toString());
            tile.itemView.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent from its own click.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals("com.talledex.trainruninginfo." + SCREENS[i], opened.getComponent().getClassName());
            assertEquals(labels[i], opened.getStringExtra("title"));
        }
    }
}
