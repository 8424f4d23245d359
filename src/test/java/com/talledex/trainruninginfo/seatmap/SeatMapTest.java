/*
 * Opens every class row of the seat-map list and checks that each starts a screen titled with the
 * row's name and showing the matching PNG from the app's assets. The CLASSES table gives both the
 * expected row count and each row's checks, so its order must follow the list's order. The
 * language is saved as "en" before the list is built, and the names compared are English.
 */
package com.talledex.trainruninginfo.seatmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.seatmap.activities.SeatMapActivityMyCustom;
import com.talledex.trainruninginfo.seatmap.activities.SeatMapShowActivityMyCustom;
import com.talledex.trainruninginfo.sharedPreference.PrefKey;
import com.talledex.trainruninginfo.sharedPreference.SharedPrefData;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SeatMapTest {

    /** Each class row and the layout image (assets/seatimg) it must show. */
    private static final String[][] CLASSES = {
            {"Sleeper (SL)", "SL"}, {"Garib Rath (3E)", "garibrath3e"}, {"AC 3 Tier (3A)", "3AC"},
            {"AC 2 Tier (2A)", "2AC"}, {"AC First Class (1A)", "1AC"}, {"AC Chair Car (CC)", "CC"},
            {"Executive Chair Car (EC)", "EC"}, {"Jan Shatabdi (JS)", "js"}, {"Second Sitting (2S)", "2S"},
            {"First Class (FC)", "fc"}, {"Double Decker (DD)", "DD"}};

    @Test
    public void eachClassRowOpensThatClassesSeatLayout() throws Exception {
        AppHost.prepare();
        Context app = RuntimeEnvironment.getApplication();
        SharedPrefData.getInstance().saveStringInSharedPref(app, PrefKey.LANG, "en");
        Intent intent = new Intent(app, SeatMapActivityMyCustom.class).putExtra("title", "Seat Map");
        SeatMapActivityMyCustom list = Robolectric.buildActivity(SeatMapActivityMyCustom.class, intent).setup().get();
        assertEquals("Seat Map", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView rows = list.findViewById(R.id.rv);
        assertEquals(CLASSES.length, rows.getAdapter().getItemCount());

        for (int i = 0; i < CLASSES.length; i++) {
            // Scroll, then idle, so the holder for position i is laid out; otherwise
            // findViewHolderForAdapterPosition gives null and the next line throws.
            rows.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            TextView row = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.nameTv);
            assertEquals(CLASSES[i][0], row.getText().toString());
            row.performClick();
            SeatMapShowActivityMyCustom map = Robolectric.buildActivity(SeatMapShowActivityMyCustom.class,
                    shadowOf(list).getNextStartedActivity()).setup().get();
            assertEquals(CLASSES[i][0], ((Toolbar) map.findViewById(R.id.toolbar)).getTitle().toString());
            Bitmap shown = ((BitmapDrawable) ((ImageView) map.findViewById(R.id.mapIv)).getDrawable()).getBitmap();
            // The path is relative to the working directory, so the test must run from the module
            // folder; a file that is missing gives null and the assertion fails, named by that
            // file.
            Bitmap expected = BitmapFactory.decodeFile("src/main/assets/seatimg/" + CLASSES[i][1] + ".png");
            assertTrue(CLASSES[i][1], shown.sameAs(expected));

            // Back must finish the map screen before the next row is tried.
            map.onBackPressed();
            assertTrue(map.isFinishing());
        }
    }
}
