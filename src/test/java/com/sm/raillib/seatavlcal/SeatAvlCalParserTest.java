/*
 * Checks the calendar availability parser, which turns a cached availability answer into a flat
 * list of AvlData cells. The test checks the list's size, the cells for a day with no entry and a
 * day with one, and which error answers raise which messages.
 */
package com.sm.raillib.seatavlcal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import com.sm.raillib.R;
import com.sm.raillib.customexception.ServerException;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeatAvlCalParserTest {

    @Test
    public void onlyTheFirstQuotaIsReadDaysWithoutAStateAreNaAndErrorAnswersFail() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        List<Object> grid = SeatAvlCalParser.getInstance().parseData(context, "{\"message\":\"ok\",\"cached_avl\":{"
                + "\"GN\":{\"SL\":{\"" + tomorrow + "\":[\"RAC 5\",\"GN\",[[\"CNF\",0.876]],\"2 h checked\"]},\"2S\":{}},"
                + "\"TQ\":{\"SL\":{}}}}");
        // 360 cells for this answer; cell 1 holds today and cell 4 tomorrow, so days sit three
        // cells apart here.
        assertEquals(360, grid.size());
        AvlData today = (AvlData) grid.get(1);
        AvlData next = (AvlData) grid.get(4);
        // Today has no entry, so it shows NA with chance 0; tomorrow's entry gives RAC 5, chance
        // 0.876 shown as 87, truncated rather than rounded, and last checked with the trailing
        // word dropped, leaving 2 h and a space.
        assertEquals("SL NA 0 NA, SL RAC 5 87 2 h ", today.getCls() + " " + today.getAvailability() + " " + today.getChances()
                + " " + today.getLastChecked() + ", " + next.getCls() + " " + next.getAvailability() + " " + next.getChances()
                + " " + next.getLastChecked());

        for (String[] error : new String[][] {
                {"{\"ResponseCode\":\"404\",\"Message\":\"Train 99999 not found\"}", context.getString(R.string.server_error)},
                {"{\"message\":\"OK\",\"cached_avl\":{\"GN\":{\"SL\":{\"" + tomorrow + "\":[\"RAC 5\"]}}}}",
                        context.getString(R.string.parsing_error)}}) {
            try {
                SeatAvlCalParser.getInstance().parseData(context, error[0]);
                fail(error[0]);
            } catch (ServerException e) {
                assertEquals(error[1], e.getMessage());
            }
        }
    }
}
