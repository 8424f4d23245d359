/*
 * Checks the seat-availability calendar: a train picked by number, with the stations its spinners
 * then hold, opens a grid that mixes date-title rows and class cells. The test counts the grid,
 * filters it through a dialog list, reverses it with the sort button and refreshes one cell. The
 * helpers titles and item read holders by position through Screens.holder. They tell a title from
 * a cell by view type 0 or by the holder view being a plain TextView.
 */
package com.talledex.trainruninginfo.seatavlcalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.Screens;
import com.talledex.trainruninginfo.utils.AppTrainSearchView;

import host.AppHost;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SeatAvlCalenderTest {

    @Test
    public void aTrainAndTwoStationsGiveAGridByDateAndClassToFilterReverseAndRefresh() throws Exception {
        AppHost.prepare();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SeatAvlCalenderActivityMyCustom.class)
                .putExtra("title", "Seat Availability Calendar");
        SeatAvlCalenderActivityMyCustom search = Robolectric.buildActivity(SeatAvlCalenderActivityMyCustom.class, start)
                .setup().get();
        AppTrainSearchView searchView = search.findViewById(R.id.searchView);
        searchView.setQuery("12951", false);
        AppHost.idleUntil(() -> searchView.getSuggestionsAdapter().getCount() > 0);
        searchView.onSuggestionClick(0);
        Spinner to = search.findViewById(R.id.toStSpinner);
        AppHost.idleUntil(() -> to.getAdapter() != null);
        ViewGroup form = (ViewGroup) searchView.getParent();
        // The submit button is taken as the last child of the search view's parent, so any view
        // added after it in that layout changes what is clicked.
        form.getChildAt(form.getChildCount() - 1).performClick();
        // Taken off the queue before the second click, so the assertNull sees only what that click
        // starts.
        Intent opened = shadowOf(search).getNextStartedActivity();
        // Another number typed but not picked is not sent with this train's stations
        searchView.setQuery("12952", false);
        form.getChildAt(form.getChildCount() - 1).performClick();
        assertNull(shadowOf(search).getNextStartedActivity());

        SeatAvailCalDetailsActivityMyCustom grid = Robolectric.buildActivity(SeatAvailCalDetailsActivityMyCustom.class, opened)
                .setup().get();
        RecyclerView rv = grid.findViewById(R.id.rv);
        AppHost.idleUntil(() -> rv.getAdapter() != null);
        // The subtitle shows that the stations held by the spinners after the pick were sent.
        assertEquals("MMCT --> NDLS", ((Toolbar) grid.findViewById(R.id.toolbar)).getSubtitle());
        // 120 days from today, each a date title and the train's three classes
        assertEquals(480, rv.getAdapter().getItemCount());
        // Position 0 is today's title, with the year; item returns a title's text whole.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MMM-yyyy (EEE)")), item(rv, 0));
        assertTrue(item(rv, 1), item(rv, 1).matches("1A GNWL \\d+ \\d+ %  2 hours ago"));
        // The last cell is the third class of day 120. The double space in the hours-ago text
        // shows that one of the two joined texts carries an extra space there, unlike "Just now"
        // after refresh.
        assertTrue(item(rv, 479), item(rv, 479).matches("3A AVAILABLE-\\d{4} 100 %  13 hours ago"));

        grid.findViewById(R.id.filter).performClick();
        ListView filters = ShadowDialog.getLatestDialog().findViewById(R.id.lv);
        // The row view is null; position and id are both 2, the third entry, and titles() then
        // asserts that every cell left shows RAC.
        filters.performItemClick(null, 2, 2);
        List<String> titles = titles(rv);
        // More than one title is needed, so reversing it is a real check.
        assertTrue(titles.size() > 1);
        grid.findViewById(R.id.sortBy).performClick();
        List<String> reversed = titles(rv);
        Collections.reverse(reversed);
        assertEquals(titles, reversed);

        // Position 1 is the first cell under the first title of the filtered grid.
        Screens.holder(rv, 1).findViewById(R.id.refresh).performClick();
        AppHost.idleUntil(() -> "Updated".equals(ShadowToast.getTextOfLatestToast()));
        // \w\w stands for any two-letter class code, since the filter can leave any class first.
        assertTrue(item(rv, 1), item(rv, 1).matches("\\w\\w RAC \\d+ \\d+ % Just now"));
    }

    /** The date titles of the grid, whose cells all show RAC. */
    private static List<String> titles(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            String item = item(rv, i);
            // View type 0 is a date title; any other type must be a RAC cell, so the helper also
            // checks the filter.
            if (rv.getAdapter().getItemViewType(i) == 0) {
                titles.add(item);
            } else {
                assertTrue(item, item.matches("\\w\\w RAC \\d+ .*"));
            }
        }
        return titles;
    }

    private static String item(RecyclerView rv, int position) {
        View view = Screens.holder(rv, position);
        // A title row is itself a TextView; a cell is a group whose four texts are joined with
        // spaces.
        if (view instanceof TextView) {
            return text(view);
        }
        return text(view.findViewById(R.id.clsTv)) + " " + text(view.findViewById(R.id.avlTv)) + " "
                + text(view.findViewById(R.id.chanceTv)) + " " + text(view.findViewById(R.id.lastChTv));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
