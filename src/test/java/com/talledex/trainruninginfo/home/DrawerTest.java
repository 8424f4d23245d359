/*
 * Exercises the home screen's navigation drawer. Share must start a chooser around an ACTION_SEND
 * text with the store link, rate must open the market link, and the policy item must view pp_url.
 * Choosing row 1 in the drawer's language dialog relabels the tiles and drawer in Hindi. Screens
 * opened afterwards must show Hindi train and station names in suggestions, in the query and in
 * the next screen's subtitle, and row 0 restores English. The helpers share one
 * ActivityController, so main is re-read from it after each switch.
 */
package com.talledex.trainruninginfo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.Screens;
import com.talledex.trainruninginfo.home.activities.MainActivity;
import com.talledex.trainruninginfo.livestation.activities.LiveStationActivityMyCustom;
import com.talledex.trainruninginfo.livestation.activities.LiveStationDetailsActivityMyCustom;
import com.talledex.trainruninginfo.sharedPreference.PrefKey;
import com.talledex.trainruninginfo.sharedPreference.SharedPrefData;
import com.talledex.trainruninginfo.trainroute.activities.TrainRouteActivityMyCustom;
import com.talledex.trainruninginfo.utils.AppStationSearchView;
import com.talledex.trainruninginfo.utils.AppTrainSearchView;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Test
    public void drawerSharesRatesOpensPolicyAndSwitchesLanguage() throws Exception {
        AppHost.prepare();
        Context app = RuntimeEnvironment.getApplication();
        // English is stored first so the labels before the switch are known.
        SharedPrefData.getInstance().saveStringInSharedPref(app, PrefKey.LANG, "en");
        // The controller is kept so switchLanguage can hand back home.get(), the current activity
        // after a switch.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();

        Intent chooser = pick(main, R.id.shareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The text to share is wrapped inside the chooser as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Train Running Info\nhttps://play.google.com/store/apps/details?id=com.talledex.trainruninginfo"));
        assertEquals("market://details?id=com.talledex.trainruninginfo", pick(main, R.id.rateUs).getDataString());
        Intent policy = pick(main, R.id.pp);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(main.getString(R.string.pp_url), policy.getDataString());

        // Row 1 of the language list is the Hindi entry, which the tile and drawer labels below
        // confirm.
        main = switchLanguage(home, 1);
        assertEquals("पीएनआर स्थिति", tileLabel(main, 0));
        assertEquals("भाषा", main.binding.navView.getMenu().findItem(R.id.lang).getTitle().toString());

        // Train names from the DB's Hindi columns in the train search.
        TrainRouteActivityMyCustom route = Robolectric.buildActivity(TrainRouteActivityMyCustom.class,
                opened(main, 14)).setup().get();
        // The title comes from the tile that started the screen, so it must already be in Hindi.
        assertEquals("ट्रेन मार्ग", ((Toolbar) route.findViewById(R.id.toolbar)).getTitle().toString());
        AppTrainSearchView trains = route.findViewById(R.id.searchView);
        trains.setQuery("12951", false);
        // Typing the number 12951 must give a suggestion whose name is in Hindi.
        assertEquals("मुंबई राजधानी एक्सप्रेस", suggestion(trains, R.id.tvName));

        // Station names: in the suggestions and in the next screen's subtitle.
        LiveStationActivityMyCustom live = Robolectric.buildActivity(LiveStationActivityMyCustom.class,
                opened(main, 6)).setup().get();
        AppStationSearchView stations = live.findViewById(R.id.srcAutoTextView);
        stations.setQuery("Mumbai", false);
        assertEquals("मुंबई सेंट्रल", suggestion(stations, R.id.name));
        // Picking the suggestion writes "name-code" into the query, using the Hindi name.
        stations.onSuggestionClick(0);
        assertEquals("मुंबई सेंट्रल-MMCT", stations.getQuery().toString());
        // The get trains button is found by its localized text, so the lookup follows the current
        // language.
        Screens.withText(live.getWindow().getDecorView(), live.getString(R.string.get_trains)).performClick();
        LiveStationDetailsActivityMyCustom board = Robolectric.buildActivity(LiveStationDetailsActivityMyCustom.class,
                shadowOf(live).getNextStartedActivity()).setup().get();
        // The station chosen before must reach the next screen's subtitle unchanged.
        assertEquals("मुंबई सेंट्रल-MMCT", ((Toolbar) board.findViewById(R.id.toolbar)).getSubtitle().toString());

        main = switchLanguage(home, 0);
        // Row 0 is English, and the first tile reads "PNR Status" again.
        assertEquals("PNR Status", tileLabel(main, 0));
    }

    /** Opens the drawer and taps the item; returns what it started. */
    private static Intent pick(MainActivity main, int item) {
        // The main looper is idled after opening the drawer and again after the menu action, so
        // any activity start is queued before the intent is read.
        main.binding.drawerLayout.openDrawer(GravityCompat.START);
        ShadowLooper.idleMainLooper();
        main.binding.navView.getMenu().performIdentifierAction(item, 0);
        ShadowLooper.idleMainLooper();
        // Robolectric returns null here when the item started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    private static MainActivity switchLanguage(ActivityController<MainActivity> home, int row) {
        pick(home.get(), R.id.lang);
        ListView langs = null;
        // The language list; a screen left open behind may have shown its own alert since.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Every showing alert with a list view is checked, and the last one found wins, so an
            // older dialog that is no longer showing is passed over.
            if (dialog.isShowing() && dialog instanceof AlertDialog && ((AlertDialog) dialog).getListView() != null) {
                langs = ((AlertDialog) dialog).getListView();
            }
        }
        // performItemClick needs a row view, so one is built from the adapter for position row and
        // passed with it.
        langs.performItemClick(langs.getAdapter().getView(row, null, langs), row, row);
        ShadowLooper.idleMainLooper();
        // Read from the controller again, because the switch may have replaced the activity.
        return home.get();
    }

    private static View tile(MainActivity main, int position) {
        RecyclerView grid = main.binding.rv;
        // Scrolling to a far tile such as 14 and then idling binds its holder; without this
        // findViewHolderForAdapterPosition returns null.
        grid.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String tileLabel(MainActivity main, int position) {
        return ((TextView) tile(main, position).findViewById(R.id.bt_title)).getText().toString();
    }

    private static Intent opened(MainActivity main, int position) {
        // The returned intent is used to build that tile's screen directly in the test.
        tile(main, position).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The first suggestion row the search box shows. */
    private static String suggestion(SearchView search, int field) throws InterruptedException {
        CursorAdapter rows = search.getSuggestionsAdapter();
        // Suggestions are filled after the query is typed, so this waits for at least one row.
        AppHost.idleUntil(() -> rows.getCount() > 0);
        // getView with a null convert view builds a fresh view for row 0, outside any popup.
        View row = rows.getView(0, null, search);
        return ((TextView) row.findViewById(field)).getText().toString();
    }
}
