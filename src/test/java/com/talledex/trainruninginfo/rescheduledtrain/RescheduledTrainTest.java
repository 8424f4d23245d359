/*
 * Follows the rescheduled-trains tile, index 10, through the Screens helpers: pick tomorrow, ask
 * for trains, then open the list that follows. The toolbar subtitle must repeat the picked date.
 * The list must hold two trains whose cells have the shapes checked below. The search must then
 * keep one row for a train's lowercased name and no row for unknown text.
 */
package com.talledex.trainruninginfo.rescheduledtrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.sm.raillib.db.DatabaseHelper;
import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.Screens;
import com.talledex.trainruninginfo.rescheduledtrain.activities.RescheduledTrainActivityMyCustom;
import com.talledex.trainruninginfo.rescheduledtrain.activities.RescheduledTrainsDetailsActivityMyCustom;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RescheduledTrainTest {

    @Test
    public void aDateShowsTheTrainsRescheduledThatDayAndTheSearchFiltersThem() throws Exception {
        RescheduledTrainActivityMyCustom entry = Screens.fromTile(RescheduledTrainActivityMyCustom.class, 10);
        String date = Screens.pickTomorrow(entry);
        Screens.click(entry, R.string.show_trains);

        RescheduledTrainsDetailsActivityMyCustom list = Screens.follow(entry, RescheduledTrainsDetailsActivityMyCustom.class);
        assertEquals(date, ((Toolbar) list.findViewById(R.id.toolbar)).getSubtitle());
        RecyclerView rv = Screens.answered(list);
        assertEquals(2, rv.getAdapter().getItemCount());
        // number-name, From, code-name, To, code-name, Rescheduled to, date time, Delay, delay
        List<String> row = Screens.texts(rv, 0);
        // The first five characters are the train number, which the database maps back to the name
        // shown after the dash.
        String number = row.get(0).substring(0, 5);
        String name = DatabaseHelper.getInstance(list).getTrainName(list, number);
        assertEquals(number + "-" + name, row.get(0));
        // The rescheduled cell is a dd-MM-yyyy date over an HH:mm time.
        assertTrue(row.get(6), row.get(6).matches("\\d\\d-\\d\\d-\\d{4}\n\\d\\d:\\d\\d"));
        // The delay is one digit of hours and 0 to 59 minutes: "2h 5m" and "0h 45m" match, while
        // "0h 75m" fails because 7 is outside 1 to 5.
        assertTrue(row.get(8), row.get(8).matches("\\dh [1-5]?\\dm"));

        // The query is the name in lower case, so finding the one row requires the filter to
        // ignore case.
        Screens.search(list, name.toLowerCase(), 1);
        Screens.search(list, "no such train", 0);
    }
}
