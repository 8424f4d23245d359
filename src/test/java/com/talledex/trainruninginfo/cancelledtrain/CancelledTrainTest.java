/*
 * Follows the cancelled-trains flow from home tile 9. Picking tomorrow and tapping show trains
 * opens the details list with that date as the toolbar subtitle, and the answer gives two rows.
 * The first row's train number and source code are checked against names from DatabaseHelper, and
 * its start time must be the picked date plus HH:mm. The toolbar search then narrows the list to
 * one row by number and restores both rows on an empty query.
 */
package com.talledex.trainruninginfo.cancelledtrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.sm.raillib.db.DatabaseHelper;
import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.Screens;
import com.talledex.trainruninginfo.cancelledtrain.activities.CancelledTrainActivityMyCustom;
import com.talledex.trainruninginfo.cancelledtrain.activities.CancelledTrainDetailsActivityMyCustom;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CancelledTrainTest {

    @Test
    public void aDateShowsTheTrainsCancelledThatDayAndTheSearchFiltersThem() throws Exception {
        CancelledTrainActivityMyCustom entry = Screens.fromTile(CancelledTrainActivityMyCustom.class, 9);
        String date = Screens.pickTomorrow(entry);
        Screens.click(entry, R.string.show_trains);

        CancelledTrainDetailsActivityMyCustom list = Screens.follow(entry, CancelledTrainDetailsActivityMyCustom.class);
        assertEquals(date, ((Toolbar) list.findViewById(R.id.toolbar)).getSubtitle());
        RecyclerView rv = Screens.answered(list);
        assertEquals(2, rv.getAdapter().getItemCount());
        // number-name, From, code-name, To, code-name, Start time:, date time
        List<String> row = Screens.texts(rv, 0);
        // The first text starts with a five-character train number, used as the key for the
        // train-name lookup.
        String number = row.get(0).substring(0, 5);
        // The source text is code-name, so everything before the first hyphen is the station code.
        String source = row.get(2).substring(0, row.get(2).indexOf('-'));
        DatabaseHelper db = DatabaseHelper.getInstance(list);
        assertEquals(number + "-" + db.getTrainName(list, number), row.get(0));
        assertEquals(source + "-" + db.getStationName(list, source), row.get(2));
        // The row's own text is the failure message, so a mismatch shows what was actually
        // displayed.
        assertTrue(row.get(6), row.get(6).matches(date + " \\d\\d:\\d\\d"));

        Screens.search(list, number, 1);
        // Clearing the query must bring back both rows.
        Screens.search(list, "", 2);
    }
}
