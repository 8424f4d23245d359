/*
 * Opens the my-trains screen and adds trains through the toolbar's search view, checking that the
 * list keeps each train only once. pick() types a query, waits until the suggestion cursor holds a
 * matching row at the given index, then clicks that index. Picking the same train a second time
 * must be refused with an "Already added" toast and must leave the query empty. The list is
 * measured and laid out by hand so that view holders exist before name() reads rows. Tapping a row
 * shows its name in a toast.
 */
package com.talledex.trainruninginfo.mytrains;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.utils.AppTrainSearchView;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyTrainsTest {

    @Test
    public void trainsPickedInTheSearchAreListedOnceAndATapAnswers() throws Exception {
        AppHost.prepare();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MyTrainsActivityMyCustom.class);
        MyTrainsActivityMyCustom myTrains = Robolectric.buildActivity(MyTrainsActivityMyCustom.class, start).setup().get();
        ShadowLooper.idleMainLooper();
        Toolbar toolbar = myTrains.findViewById(R.id.toolbar);
        AppTrainSearchView searchView = (AppTrainSearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        pick(searchView, "Shatabdi", 1);
        pick(searchView, "Garib", 0);
        pick(searchView, "Shatabdi", 1);
        assertEquals("Already added", ShadowToast.getTextOfLatestToast());
        assertEquals("", searchView.getQuery().toString());

        RecyclerView list = myTrains.findViewById(R.id.rv);
        // Nothing lays the list out in this test, so an explicit pass at 480 by 800 makes it bind
        // the rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("12010-Mumbai Shatabdi Express", name(list, 0).getText().toString());
        TextView second = name(list, 1);
        assertEquals("12909-Nizamuddin Garib Rath Express", second.getText().toString());
        second.performClick();
        assertEquals("12909-Nizamuddin Garib Rath Express", ShadowToast.getTextOfLatestToast());
    }

    private static void pick(AppTrainSearchView searchView, String typed, int suggestion) throws Exception {
        searchView.setQuery(typed, false);
        // the rows of this query, not those of the one before
        AppHost.idleUntil(() -> searchView.getSuggestionsAdapter().getCount() > suggestion
                && ((Cursor) searchView.getSuggestionsAdapter().getItem(suggestion)).getString(2).contains(typed));
        // The index selects among the matching rows: 1 for "Shatabdi" and 0 for "Garib" lead to
        // the two trains expected in the list.
        searchView.onSuggestionClick(suggestion);
    }

    private static TextView name(RecyclerView list, int position) {
        // This is null for a row that has not been laid out, so callers must lay the list out
        // first.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return row.findViewById(R.id.trName);
    }
}
