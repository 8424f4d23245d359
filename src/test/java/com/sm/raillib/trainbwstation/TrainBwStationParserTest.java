/*
 * Checks that the between-stations parser reads the lower-case keyed form of the answer. Station
 * codes become a name with the code in brackets, and a whole-hour duration is shortened. A known
 * train type maps to a short code while an unknown one is kept as given, and the seven-letter day
 * mask becomes day names or "Daily". An answer with a ResponseCode and Message must end in a
 * ServerException with that message.
 */
package com.sm.raillib.trainbwstation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.trainbwstation.model.Train;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrainBwStationParserTest {

    @Test
    public void theLowerCaseFormNamesStationsMapsTypesAndDaysAndAnErrorAnswerIsAParsingError() throws ServerException {
        Context context = RuntimeEnvironment.getApplication();
        List<Train> trains = TrainBwStationParser.getInstance().parseJson(context, "{\"trains\":[{\"tcode\":\"12009\","
                + "\"ocode\":\"MMCT\",\"dcode\":\"ADI\",\"depart\":\"06:20\",\"arrive\":\"12:25\",\"duration\":\"6:00\","
                + "\"ttype\":\"shatabdi\",\"doo\":\"YNYNYNN\"},{\"duration\":\"1:05\",\"ttype\":\"duronto\",\"doo\":\"YYYYYYY\"}]}")
                .getTrains();
        Train shatabdi = trains.get(0);
        assertEquals("Mumbai Central (MMCT)", shatabdi.source);
        assertEquals("06:20", shatabdi.departureTime);
        assertEquals("12:25", shatabdi.arrivalTime);
        // "6:00" loses its zero minutes and becomes "6h"; the second train's "1:05" is not
        // asserted.
        assertEquals("6h", shatabdi.travelTime);
        assertEquals("SHT", shatabdi.trainType);
        // The mask is read from Monday: YNYNYNN has Y at positions 0, 2 and 4, giving Mon Wed Fri.
        assertEquals("Mon Wed Fri", shatabdi.runnDays.toString());
        // "duronto" gets no short code, so the type passes through unchanged.
        assertEquals("duronto", trains.get(1).trainType);
        // All seven Y collapse to "Daily" rather than a list of every day.
        assertEquals("Daily", trains.get(1).runnDays.toString());
        try {
            TrainBwStationParser.getInstance().parseJson(context, "{\"ResponseCode\":\"404\",\"Message\":\"Station XX not found\"}");
            fail();
        } catch (ServerException e) {
            assertEquals("Station XX not found", e.getMessage());
        }
    }
}
