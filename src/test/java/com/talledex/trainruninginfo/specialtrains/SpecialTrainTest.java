/*
 * Opens the special-trains list through tile 13, checks all texts of the first of four trains with
 * a validity range computed from today, then searches "delhi" and reads the second row left.
 */
package com.talledex.trainruninginfo.specialtrains;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.Screens;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpecialTrainTest {

    @Test
    public void theListShowsDaysAndValidityAndTheSearchFiltersIt() throws Exception {
        SpecialTrainActivityMyCustom list = Screens.fromTile(SpecialTrainActivityMyCustom.class, 13);
        RecyclerView rv = Screens.answered(list);
        assertEquals(4, rv.getAdapter().getItemCount());
        // From the 1st of this month, adding two months and taking off a day gives the last day of
        // next month; from the 1st of May, July 1st minus one day is June 30th.
        Calendar till = Calendar.getInstance();
        till.set(Calendar.DAY_OF_MONTH, 1);
        String from = String.format(Locale.ENGLISH, "%1$td-%1$tm-%1$tY", till);
        till.add(Calendar.MONTH, 2);
        till.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(Arrays.asList("09009", "Mumbai Central New Delhi Special", "MMCT-17:45", "15h 32m", "NDLS-09:17",
                "S M T W T F S ", "Valid from " + from, String.format(Locale.ENGLISH, "Valid till %1$td-%1$tm-%1$tY", till)),
                Screens.texts(rv, 0));

        Screens.search(list, "delhi", 2);
        assertEquals("09010", Screens.texts(rv, 1).get(0));
    }
}
