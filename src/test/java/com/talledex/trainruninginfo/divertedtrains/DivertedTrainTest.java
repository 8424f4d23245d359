/*
 * Follows the diverted-trains flow from home tile 11. Tomorrow's date and show trains open a list
 * of two rows whose third text is the picked date. Each station code in the first row must have a
 * name in DatabaseHelper, and searching the first row's train number leaves one row.
 */
package com.talledex.trainruninginfo.divertedtrains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.sm.raillib.db.DatabaseHelper;
import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.Screens;
import com.talledex.trainruninginfo.divertedtrains.activities.DivertedTrainActivityMyCustom;
import com.talledex.trainruninginfo.divertedtrains.activities.DivertedTrainsDetailsActivityMyCustom;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DivertedTrainTest {

    @Test
    public void aDateShowsTheTrainsDivertedThatDayAndTheSearchFiltersThem() throws Exception {
        DivertedTrainActivityMyCustom entry = Screens.fromTile(DivertedTrainActivityMyCustom.class, 11);
        String date = Screens.pickTomorrow(entry);
        Screens.click(entry, R.string.show_trains);

        DivertedTrainsDetailsActivityMyCustom list = Screens.follow(entry, DivertedTrainsDetailsActivityMyCustom.class);
        RecyclerView rv = Screens.answered(list);
        assertEquals(2, rv.getAdapter().getItemCount());
        // number-name, Start date:, date, From, code, To, code, Diverted from, code, Diverted to, code
        List<String> row = Screens.texts(rv, 0);
        assertEquals(date, row.get(2));
        // Steps of two skip each label to the code after it: 4, 6, 8 and 10 are the four station
        // codes.
        for (int i = 4; i <= 10; i += 2) {
            // The code is the failure message, so a code without a station name is named in the
            // report.
            assertNotNull(row.get(i), DatabaseHelper.getInstance(list).getStationName(list, row.get(i)));
        }

        // The first five characters of the number-name text are the train number.
        Screens.search(list, row.get(0).substring(0, 5), 1);
    }
}
