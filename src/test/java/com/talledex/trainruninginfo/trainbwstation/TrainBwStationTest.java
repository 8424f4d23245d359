/*
 * Covers trains between two stations: the entry screen picks Ahmedabad and Mumbai, swaps them and
 * submits, and the list shows three trains from MMCT to ADI. Sorting and filtering go through a
 * bottom sheet whose entries choose() taps by position. A row's buttons must start the route and
 * running-status screens with the train in the intent.
 */
package com.talledex.trainruninginfo.trainbwstation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.Screens;
import com.talledex.trainruninginfo.runningstatus.activities.RunningStatusByDateActivityMyCustom;
import com.talledex.trainruninginfo.trainroute.activities.TrainRouteDetailsActivityMyCustom;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrainBwStationTest {

    @Test
    public void twoStationsListTheTrainsBetweenThemThatSortFilterAndOpenRouteAndSpotYourTrain() throws Exception {
        TrainBWStationActivityMyCustom entry = Screens.fromTile(TrainBWStationActivityMyCustom.class, 3);
        Screens.pickStation(entry.findViewById(R.id.srcAutoTextView), "Ahmed");
        Screens.pickStation(entry.findViewById(R.id.destAutoTextView), "mumbai");
        // After the swap Mumbai is the source, as the "MMCT --> ADI" title checks.
        entry.findViewById(R.id.icSwap).performClick();
        entry.findViewById(R.id.btn).performClick();

        TrainBWStationDetailsActivityMyCustom list = Screens.follow(entry, TrainBWStationDetailsActivityMyCustom.class);
        assertEquals("MMCT --> ADI", list.getTitle());
        RecyclerView rv = Screens.answered(list);
        assertEquals(3, rv.getAdapter().getItemCount());
        // The texts are read in order: number, name, type, departure, duration, arrival and run
        // days.
        assertEquals(Arrays.asList("19011", "Gujarat Express", "EXP", "MMCT-05:45", "09h 25m", "ADI-15:10", "S M T W T F S "),
                Screens.texts(rv, 0));
        assertEquals("59439", Screens.texts(rv, 2).get(0));

        Screens.click(list, R.string.sort_by);
        // The orders asserted are the only record here of what sort options 1 and 2 do.
        choose(1);
        assertEquals(Arrays.asList("12009", "59439", "19011"),
                Arrays.asList(Screens.texts(rv, 0).get(0), Screens.texts(rv, 1).get(0), Screens.texts(rv, 2).get(0)));
        Screens.click(list, R.string.sort_by);
        choose(2);
        assertEquals(Arrays.asList("12009", "19011", "59439"),
                Arrays.asList(Screens.texts(rv, 0).get(0), Screens.texts(rv, 1).get(0), Screens.texts(rv, 2).get(0)));
        Screens.click(list, R.string.filter);
        // Filter entry 5 leaves one train, whose type text is then checked.
        choose(5);
        assertEquals("1 trains found", ShadowToast.getTextOfLatestToast());
        // Index 2 of a row's texts is the type, "EXP" for 19011 above.
        assertEquals("SHT", Screens.texts(rv, 0).get(2));

        Screens.row(rv, 0).findViewById(R.id.route).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(TrainRouteDetailsActivityMyCustom.class.getName(), opened.getComponent().getClassName());
        // The route screen gets the number alone.
        assertEquals("12009", opened.getStringExtra("trainNum"));
        Screens.row(rv, 0).findViewById(R.id.spotUrTrain).performClick();
        opened = shadowOf(list).getNextStartedActivity();
        assertEquals(RunningStatusByDateActivityMyCustom.class.getName(), opened.getComponent().getClassName());
        // The running-status screen gets number and name joined by a hyphen.
        assertEquals("12009-Ahmedabad Shatabdi Express", opened.getStringExtra("trainNum"));
    }

    /** Taps an entry of the open bottom sheet. */
    private static void choose(int position) {
        // The main looper is idled after the tap, so the list and toast update before the asserts.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv)).performItemClick(position);
        ShadowLooper.idleMainLooper();
    }
}
