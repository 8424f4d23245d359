/*
 * Checks the newer running status parser, which reads an answer holding several rakes, one per
 * start date, into a date header and one DataNew per rake. The station() helper builds a stop
 * whose actual times derive from its delays, so a test can set arrival and departure flags and
 * delays per stop. The tests cover which rake is selected, how each rake's current status,
 * station, time and delay are chosen, and rejecting a malformed field.
 */
package com.sm.raillib.runningstatusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sm.raillib.customexception.ServerException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParserNewTest {

    /**
     * Scheduled times are fixed at 10:00 and 10:05, and the actual ones append the delay digit to
     * 10:1, so a departure delay of 4 gives actDep 10:14.
     */
    private static String station(String code, boolean arr, boolean dep, int delayArr, int delayDep, String extra) {
        return "{\"stnCode\":\"" + code + "\",\"arrive\":\"10:00\",\"depart\":\"10:05\",\"actArr\":\"10:1" + delayArr
                + "\",\"actDep\":\"10:1" + delayDep + "\",\"delayArr\":" + delayArr + ",\"delayDep\":" + delayDep
                + ",\"distance\":12,\"day\":1,\"arr\":" + arr + ",\"dep\":" + dep + ",\"platform\":\"2\"" + extra + "}";
    }

    @Test
    public void runningStatusNamesTheLastDepartedRakeAndItsCurrentStation() throws ServerException {
        String response = "{\"train_name\":\"RAJDHANI EXP\",\"trainNo\":\"12951\",\"rakes\":["
                + "{\"startDate\":\"16-Dec-2026\",\"departed\":true,\"cs_status\":\"Departed from BRC\","
                + "\"stations\":[" + station("BCT", true, true, 0, 0, "") + "," + station("BRC", true, true, 0, 5, "")
                + "," + station("RTM", false, false, 0, 0, ",\"stops\":0,\"travelled\":1") + "]},"
                + "{\"startDate\":\"17-Dec-2026\",\"departed\":true,\"cs_status\":\"Arrived at BRC\",\"curStn\":\"BRC\","
                + "\"stations\":[" + station("BCT", true, true, 0, 0, "") + "," + station("BRC", true, false, 7, 0, "")
                + "]},"
                + "{\"startDate\":\"18-Dec-2026\",\"departed\":false,\"cs_status\":\"\",\"stations\":["
                + station("BCT", false, false, 0, 0, "") + "]}]}";

        RunningStatusModelNew model = ParserNew.getInstance().getStatusModel(response);

        assertEquals("RAJDHANI EXP", model.getDateData().getTrName());
        assertEquals(3, model.getDateData().getDateList().size());
        // Date position 1 is the second rake, the last one that has departed, since the third has
        // not.
        assertEquals(1, model.getDateData().getDatePos());

        DataNew departed = model.getData().get(0);
        // The status keeps the words before the station code in cs_status, and the code becomes
        // the current station: Departed from BRC gives Departed from and BRC.
        assertEquals("Departed from", departed.getCurStatus());
        assertEquals("BRC", departed.getCurStCode());
        // Total late minutes follow the current station's delay: BRC's departure delay 5 here, its
        // arrival delay 7 in the arrived rake.
        assertEquals(5, departed.getTotalLateMins());
        // A stop with stops 0 is a pass-through; its actual arrival shows - and travelled 1 marks
        // it as passed.
        StationModelNew passThrough = departed.getList().get(2);
        assertFalse(passThrough.isStop());
        assertEquals("-", passThrough.getActArr());
        assertTrue(passThrough.isTravelled());

        DataNew arrived = model.getData().get(1);
        assertEquals("Arrived at", arrived.getCurStatus());
        assertEquals(7, arrived.getTotalLateMins());

        // A rake not yet departed with an empty status reads Train at source.
        assertEquals("Train at source", model.getData().get(2).getCurStatus());
    }

    @Test
    public void aRakeGoneFromItsSourceOrPastAStationIsPlacedThereAndNotAtAnotherCodeInTheStatus() throws ServerException {
        String response = "{\"trainNo\":\"12951\",\"rakes\":["
                + "{\"startDate\":\"16-Dec-2026\",\"departed\":true,\"curStn\":\"BCT\",\"stations\":["
                + station("BCT", false, true, 0, 4, "") + "," + station("BRC", false, false, 0, 0, "") + "]},"
                + "{\"startDate\":\"17-Dec-2026\",\"departed\":true,\"cs_status\":\"Departed from BRC\",\"stations\":["
                + station("BCT", false, true, 0, 0, "") + "," + station("BRC", true, true, 0, 5, "") + ","
                + station("BR", false, false, 0, 0, "") + "]}]}";
        RunningStatusModelNew model = ParserNew.getInstance().getStatusModel(response);

        // No cs_status but a departure from the source: status Departed from at curStn BCT, with
        // time 10:14 and delay 4 taken from its departure.
        DataNew leftSource = model.getData().get(0);
        assertEquals("Departed from BCT 10:14 4", leftSource.getCurStatus() + " " + leftSource.getCurStCode() + " "
                + leftSource.getCurArrDepTime() + " " + leftSource.getTotalLateMins());
        // The status text also contains BR, the next stop's code, yet the rake must be placed at
        // BRC, index 1, not at BR.
        DataNew pastBrc = model.getData().get(1);
        assertEquals("BRC 1", pastBrc.getCurStCode() + " " + pastBrc.getCurPosition());
    }

    @Test(expected = ServerException.class)
    public void aMalformedAnswerIsAParsingError() throws ServerException {
        // A non-numeric travelled value must surface as ServerException.
        ParserNew.getInstance().getStatusModel("{\"rakes\":[{\"stations\":[{\"travelled\":\"yes\"}]}]}");
    }
}
