/*
 * Opens the coach-position search, enters train 12909 and taps the view beside the search box,
 * which must start the details screen with trainNum 12909. The details list holds 17 coaches and
 * begins on the Engine layout. Tapping the third coach's image must switch the class title and the
 * seat-layout image to that coach. Images are compared pixel for pixel with the asset bitmap named
 * by the coach code.
 */
package com.talledex.trainruninginfo.coachposition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.utils.AppTrainSearchView;
import com.talledex.trainruninginfo.utils.AppUtils;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoachPositionTest {

    @Test
    public void aTrainShowsItsCoachesAndATappedCoachShowsItsLayout() throws Exception {
        AppHost.prepare();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CoachPositionActivityMyCustom.class)
                .putExtra("title", "Coach Position");
        CoachPositionActivityMyCustom search = Robolectric.buildActivity(CoachPositionActivityMyCustom.class, start).setup().get();
        AppTrainSearchView searchView = search.findViewById(R.id.searchView);
        searchView.setQuery("12909", false);
        ((ViewGroup) searchView.getParent()).getChildAt(1).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals("12909", opened.getStringExtra("trainNum"));

        CoachPositionDetailsActivityMyCustom details = Robolectric.buildActivity(CoachPositionDetailsActivityMyCustom.class, opened).setup().get();
        // Waits for dataLay to turn visible, the sign that the answer has been shown.
        AppHost.idleUntil(() -> details.findViewById(R.id.dataLay).getVisibility() == View.VISIBLE);
        RecyclerView coaches = details.findViewById(R.id.rv);
        assertEquals(17, coaches.getAdapter().getItemCount());
        assertEquals("Engine", text(details.findViewById(R.id.clsTitle)));
        assertTrue(shows(details, "ENG"));
        // A RecyclerView binds no holders until it is measured and laid out; 2000 pixels of height
        // leave room for position 2.
        coaches.measure(0, 0);
        coaches.layout(0, 0, 480, 2000);
        View third = coaches.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("3", text(third.findViewById(R.id.sr)));
        // The code text is the asset name that shows() looks up under seatimg/.
        assertEquals("garibrath3e", text(third.findViewById(R.id.code)));
        third.findViewById(R.id.iv).performClick();
        assertEquals("Garib Rath AC 3 Tier", text(details.findViewById(R.id.clsTitle)));
        assertTrue(shows(details, "garibrath3e"));
        // The Engine image must be replaced, not left in place.
        assertFalse(shows(details, "ENG"));
    }

    private static boolean shows(CoachPositionDetailsActivityMyCustom details, String code) {
        // Assumes the seat-layout ImageView holds a BitmapDrawable.
        Bitmap shown = ((BitmapDrawable) ((ImageView) details.findViewById(R.id.seatLayout)).getDrawable()).getBitmap();
        // Bitmap.sameAs compares size, configuration and every pixel with seatimg/<code>.png.
        return shown.sameAs(AppUtils.getInstance().loadBitmapFromAssets(details, "seatimg/" + code + ".png"));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
