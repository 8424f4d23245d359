/*
 * Drives the fare enquiry. A train picked from the suggestions for "Golden" fills the from and to
 * station spinners. The fourth station, the third from last and the second quota then start the
 * details screen. Typing another number without picking a suggestion must start nothing. The
 * details screen must show Surat to Ludhiana, SF, 1433 KM and Tatkal-TQ, then one fare row per
 * class in the order 1A, 2A, 3A, SL, each with a rupee amount.
 */
package com.talledex.trainruninginfo.fareenquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.fareenquiry.activities.FareActivityMyCustom;
import com.talledex.trainruninginfo.fareenquiry.activities.FareDetailsActivityMyCustom;
import com.talledex.trainruninginfo.utils.AppTrainSearchView;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FareTest {

    @Test
    public void aTrainTwoOfItsStationsAndAQuotaGiveTheFarePerClassWithDistanceAndType() throws Exception {
        AppHost.prepare();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FareActivityMyCustom.class)
                .putExtra("title", "Fare Enquiry");
        FareActivityMyCustom search = Robolectric.buildActivity(FareActivityMyCustom.class, start).setup().get();
        AppTrainSearchView searchView = search.findViewById(R.id.searchView);
        searchView.setQuery("Golden", false);
        AppHost.idleUntil(() -> searchView.getSuggestionsAdapter().getCount() > 0);
        searchView.onSuggestionClick(0);
        Spinner from = search.findViewById(R.id.fromStSpinner);
        Spinner to = search.findViewById(R.id.toStSpinner);
        // Waits for the to spinner's adapter, which is set once the picked train's stations
        // arrive, before making any selection.
        AppHost.idleUntil(() -> to.getAdapter() != null);
        // Position 3 is the fourth station; for this train that is Surat, as asserted below.
        from.setSelection(3);
        // count - 3 is the third station from the end; the expected text shows it is Ludhiana.
        to.setSelection(to.getAdapter().getCount() - 3);
        ((Spinner) search.findViewById(R.id.quotaSpinner)).setSelection(1);
        search.findViewById(R.id.btn).performClick();
        // Taken before the second click, so the null check below reflects only that click.
        Intent opened = shadowOf(search).getNextStartedActivity();
        // Another number typed but not picked is not sent with this train's stations
        searchView.setQuery("12952", false);
        search.findViewById(R.id.btn).performClick();
        // getNextStartedActivity removes the intent it returns, so null here means the second
        // click started nothing.
        assertNull(shadowOf(search).getNextStartedActivity());

        FareDetailsActivityMyCustom fares = Robolectric.buildActivity(FareDetailsActivityMyCustom.class, opened).setup().get();
        RecyclerView rv = fares.findViewById(R.id.rv);
        // The fare list's adapter is set only once the answer is parsed, so waiting for it means
        // the header texts are filled.
        AppHost.idleUntil(() -> rv.getAdapter() != null);
        assertEquals("Surat\n(ST) Ludhiana\n(LDH) SF 1433 KM Tatkal-TQ", text(fares.findViewById(R.id.srcStNameTv)) + " "
                + text(fares.findViewById(R.id.destStNameTv)) + " " + text(fares.findViewById(R.id.trainTypeTv)) + " "
                + text(fares.findViewById(R.id.distanceTv)) + " " + text(fares.findViewById(R.id.quotaTv)));
        // Gathers every row's class and fare into one string, so a failed match shows them all.
        String shown = "";
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Measures and lays out the list again before each lookup so the holder at i is bound.
            rv.measure(0, 0);
            rv.layout(0, 0, 480, 800);
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            shown += text(row.findViewById(R.id.fareType)) + " " + text(row.findViewById(R.id.fare)) + ", ";
        }
        // Amounts are matched as digits only, while the class names and their order are fixed.
        assertTrue(shown, shown.matches("AC First Class \\(1A\\) ₹\\d+, AC 2 Tier \\(2A\\) ₹\\d+, "
                + "AC 3 Tier \\(3A\\) ₹\\d+, Sleeper \\(SL\\) ₹\\d+, "));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
