/*
 * Checks that the PNR parser reads two answer shapes into the same PNRModel: a third-party one
 * keyed by an error flag and a data object, and a railway one keyed by ResponseCode. The tests
 * cover dates, stations, class names, chart state, passenger statuses and the messages each
 * shape's errors produce.
 */
package com.sm.raillib.pnr.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.sm.raillib.R;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.pnr.ui_models.PNRModel;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PNRParserTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private PNRModel parse(String json) throws ServerException {
        return PNRParser.getInstance().parsePNRJson(context, json);
    }

    /**
     * Builds a third-party answer with one confirmed passenger holding a berth position and one
     * without; chart and cls vary the chart status and class.
     */
    private static String thirdParty(String chart, String cls) {
        return "{\"error\":0,\"data\":{\"pnr\":\"8603927145\",\"train_no\":\"12903\",\"train_name\":\"Golden Temple Mail\","
                + "\"boarding_date\":\"Sat 12 Dec\",\"from\":\"MMCT\",\"from_name\":\"Mumbai Central\",\"to\":\"ASR\","
                + "\"to_name\":\"Amritsar\",\"boarding_from\":\"ST\",\"boarding_from_name\":\"Surat\",\"class\":\"" + cls
                + "\",\"chart_status\":\"" + chart + "\",\"passengers\":[{\"booking_status\":\"CNF/S4/41/LB\","
                + "\"current_status\":\"CNF/S4/41\",\"seat_position\":\"LB\"},{\"booking_status\":\"WL/3\","
                + "\"current_status\":\"RAC/1\"}]}}";
    }

    @Test
    public void thirdPartyAnswerGivesTheTripWithItsBoardingPointAndChartState() throws ServerException {
        PNRModel model = parse(thirdParty("YES", "SL"));
        assertEquals("8603927145", model.pnr);
        // The third-party date carries no year, so the parser adds the current one: Sat 12 Dec
        // becomes 12-12 plus this year.
        assertEquals("12-12-" + Calendar.getInstance().get(Calendar.YEAR), model.doj);
        assertEquals("Mumbai Central", model.fromStation.getName());
        assertEquals("ASR", model.toStation.getCode());
        // Only this shape has a boarding point, here Surat, separate from the origin.
        assertEquals("ST", model.boardingPoint.getCode());
        assertEquals("Sleeper", model.journeyClass.getName());
        assertTrue(model.isChartDone);
        assertEquals(context.getString(R.string.charting_done), model.chartPrepared);
        // Passengers are numbered from P1 in answer order, so the second one is P2.
        assertEquals("P2", model.passengers.get(1).no);
        // Current status is the status, a space and the seat position; with no position the
        // trailing space stays, as in RAC/1 followed by a space.
        assertEquals("CNF/S4/41 LB", model.passengers.get(0).currentStatus);
        assertEquals("RAC/1 ", model.passengers.get(1).currentStatus);
        assertEquals("WL/3", model.passengers.get(1).bookingStatus);

        // An empty class yields NA for both code and name, and chart NO leaves the chart undone.
        model = parse(thirdParty("NO", ""));
        assertFalse(model.isChartDone);
        assertEquals(context.getString(R.string.chart_not_prepared), model.chartPrepared);
        assertEquals("NA", model.journeyClass.getCode());
        assertEquals("NA", model.journeyClass.getName());

        // NA counts as chart done but shows its own text instead of charting_done.
        model = parse(thirdParty("NA", "CC"));
        assertTrue(model.isChartDone);
        assertEquals("Chart data not available", model.chartPrepared);
    }

    @Test
    public void railwayAnswerSplitsStationsAndHasNoBoardingPoint() throws ServerException {
        PNRModel model = parse("{\"ResponseCode\":\"200\",\"PnrNumber\":\"2415309876\",\"JourneyDate\":\"2026-12-17\","
                + "\"ChatPrepared\":\"Yes\",\"From\":\"Borivali [BVI]\",\"To\":\"New Delhi [NDLS]\",\"TrainNumber\":\"12951\","
                + "\"TrainName\":\"Mumbai Rajdhani Express\",\"JourneyClass\":\"3A\",\"Passangers\":["
                + "{\"BookingStatus\":\"WL/12\",\"CurrentStatus\":\"RAC/4\"}]}");
        // The railway yyyy-MM-dd date is rewritten as dd-MM-yyyy: 2026-12-17 becomes 17-12-2026.
        assertEquals("17-12-2026", model.doj);
        // Borivali [BVI] splits at the bracket, the name keeping its trailing space and the code
        // coming from inside the brackets.
        assertEquals("Borivali ", model.fromStation.getName());
        assertEquals("NDLS", model.toStation.getCode());
        // This shape has no boarding point, so it holds a placeholder station with code -.
        assertEquals("-", model.boardingPoint.getCode());
        assertEquals("AC 3 Tier", model.journeyClass.getName());
        // The answer's ChatPrepared value Yes sets the chart as done.
        assertTrue(model.isChartDone);
        assertEquals("RAC/4", model.passengers.get(0).currentStatus);
        assertEquals("WL/12", model.passengers.get(0).bookingStatus);
    }

    @Test
    public void errorAnswersGiveTheirMessages() {
        String serverError = context.getString(R.string.server_error);
        String parsingError = context.getString(R.string.parsing_error);
        // A railway error uses server_error even when it carries a Message, while a third-party
        // error uses its errorcode unless that is empty; a non-numeric error flag, a station
        // without brackets and non-JSON give parsing_error.
        String[][] cases = {
                {"{\"ResponseCode\":\"404\",\"Status\":\"FAILED\",\"Message\":\"PNR not found\"}", serverError},
                {"{\"error\":1,\"errorcode\":\"Invalid PNR\"}", "Invalid PNR"},
                {"{\"error\":1,\"errorcode\":\"\"}", serverError},
                {"{\"error\":\"busy\"}", parsingError},
                {"{\"ResponseCode\":\"200\",\"From\":\"Borivali\",\"To\":\"New Delhi [NDLS]\"}", parsingError},
                {"<html></html>", parsingError}};
        for (String[] c : cases) {
            try {
                parse(c[0]);
                fail(c[0]);
            } catch (ServerException e) {
                assertEquals(c[0], c[1], e.getMessage());
            }
        }
    }
}
