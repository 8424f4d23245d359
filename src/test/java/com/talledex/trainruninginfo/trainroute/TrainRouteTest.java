/*
 * Checks the route search: a train found by part of its name opens a screen of its stops, and a
 * second start of the search screen lists that train among recent routes. The recent list comes
 * from a new activity built from the same intent, so it relies on the first run having stored the
 * searched train. Both lists are measured and laid out by hand, since their holders are looked up
 * directly.
 */
package com.talledex.trainruninginfo.trainroute;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.trainroute.activities.TrainRouteActivityMyCustom;
import com.talledex.trainruninginfo.trainroute.activities.TrainRouteDetailsActivityMyCustom;
import com.talledex.trainruninginfo.utils.AppTrainSearchView;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrainRouteTest {

    @Test
    public void aPickedTrainShowsItsStopsInTwentyFourHourTimesAndIsListedAmongRecentRoutes() throws Exception {
        AppHost.prepare();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TrainRouteActivityMyCustom.class)
                .putExtra("title", "Train Route");
        TrainRouteActivityMyCustom search = Robolectric.buildActivity(TrainRouteActivityMyCustom.class, start).setup().get();
        AppTrainSearchView searchView = search.findViewById(R.id.searchView);
        searchView.setQuery("Garib", false);
        AppHost.idleUntil(() -> searchView.getSuggestionsAdapter().getCount() > 0);
        searchView.onSuggestionClick(0);
        // The picked suggestion fills the query with number and name, but the intent carries only
        // the number.
        assertEquals("12909-Nizamuddin Garib Rath Express", searchView.getQuery().toString());
        ((ViewGroup) searchView.getParent()).getChildAt(1).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals("12909", opened.getStringExtra("trainNum"));

        TrainRouteDetailsActivityMyCustom details = Robolectric.buildActivity(TrainRouteDetailsActivityMyCustom.class, opened).setup().get();
        RecyclerView stops = details.findViewById(R.id.rv);
        AppHost.idleUntil(() -> stops.getAdapter() != null);
        assertEquals("12909-Nizamuddin Garib Rath Express", ((Toolbar) details.findViewById(R.id.toolbar)).getTitle());
        assertEquals("S M T W T F S ", text(details.findViewById(R.id.runDays)));
        assertEquals("3A CC ", text(details.findViewById(R.id.availClasses)));
        assertEquals(8, stops.getAdapter().getItemCount());
        // The first stop shows "Source" where an arrival would be, and the last shows
        // "Destination" where a departure would be.
        assertEquals("1 Bandra Terminus\n(BDTS) 0 km Source 17:25", row(stops, 0));
        // Vadodara 21:42/21:52: read and written with the 24-hour pattern
        assertEquals("4 Vadodara\n(BRC) 381 km 21:42 21:52", row(stops, 3));
        assertEquals("8 Hazrat Nizamuddin\n(NZM) 1366 km 10:45 Destination", row(stops, 7));

        // A new activity built from the same intent, so what it lists must have been stored by the
        // first.
        TrainRouteActivityMyCustom again = Robolectric.buildActivity(TrainRouteActivityMyCustom.class, start).setup().get();
        RecyclerView recent = again.findViewById(R.id.rv);
        // measure(0, 0) passes UNSPECIFIED specs; the layout at 480 by 800 creates the holders
        // that findViewHolderForAdapterPosition needs.
        recent.measure(0, 0);
        recent.layout(0, 0, 480, 800);
        assertEquals(1, recent.getAdapter().getItemCount());
        View entry = recent.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("12909-Nizamuddin Garib Rath Express", text(entry.findViewById(R.id.pnrTv)));
        entry.performClick();
        assertEquals("12909", shadowOf(again).getNextStartedActivity().getStringExtra("trainNum"));
    }

    private static String row(RecyclerView rv, int position) {
        // Scroll, then measure and lay out again, so positions past the first screen, such as 7 of
        // 8, get a holder.
        rv.scrollToPosition(position);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        // Joins stop number, station with its code, distance, arrival and departure with single
        // spaces.
        return text(item.findViewById(R.id.srNo)) + " " + text(item.findViewById(R.id.stationTv)) + " "
                + text(item.findViewById(R.id.destTv)) + " " + text(item.findViewById(R.id.arrTv)) + " "
                + text(item.findViewById(R.id.depTv));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
