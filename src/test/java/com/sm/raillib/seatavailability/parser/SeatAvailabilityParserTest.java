/*
 * Checks the seat availability parser's three entry points: schedule answers turned into station
 * and class pick lists, availability pages in HTML read into dated entries, and JSON answers whose
 * errors must raise ServerException with the right message. A Parse lambda wraps each failing call
 * so assertError can check the message of the exception it throws.
 */
package com.sm.raillib.seatavailability.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;

import com.sm.raillib.R;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.seatavailability.ui_models.TrainDataForSeatAvailability;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeatAvailabilityParserTest {

    /**
     * Shared by the JSON and schedule checks: a non-200 answer with a Message.
     */
    private static final String NOT_FOUND = "{\"ResponseCode\":\"404\",\"Message\":\"Train 99999 not found\"}";

    private final Context context = RuntimeEnvironment.getApplication();
    private final SeatAvailabilityParser parser = SeatAvailabilityParser.getInstance();

    interface Parse {
        Object run() throws ServerException;
    }

    @Test
    public void scheduleNamesStationsFromTheDatabaseElseTheAnswerAndNoDestinationAtTheOrigin() throws Exception {
        // Stations are named from the database when their code is found there and from the
        // answer's StationName otherwise: ADI becomes Ahmedabad-ADI while unknown XYZ keeps
        // Nowhere-XYZ.
        TrainDataForSeatAvailability data = parser.parseTrainDataForSeatAvailability(context, "{\"ResponseCode\":\"200\","
                + "\"Route\":[{\"StationCode\":\"ADI\",\"StationName\":\"A\"},{\"StationCode\":\"XYZ\",\"StationName\":\"Nowhere\"},"
                + "{\"StationCode\":\"MMCT\",\"StationName\":\"M\"}]}", "12010");
        assertEquals(Arrays.asList("Ahmedabad-ADI", "Nowhere-XYZ", "Mumbai Central-MMCT"), data.getFromStList());
        // The destination list drops the first route station, so a trip cannot end at its origin.
        assertEquals(Arrays.asList("Nowhere-XYZ", "Mumbai Central-MMCT"), data.getToStList());
        // The answer lists no classes, so these come from the train number 12010.
        assertEquals(Arrays.asList("Executive Chair Car-EC", "AC Chair Car-CC"), data.getClassList());
        // No ResponseCode gives null here, while parseJson raises server_error for the same
        // answer.
        assertNull(parser.parseTrainDataForSeatAvailability(context, "{\"Message\":\"no code\"}", "12010"));
    }

    @Test
    public void pageDatesTakeTheYearTheyFallIn() throws Exception {
        // a month ahead: next year's date on a page fetched in December
        LocalDate day = LocalDate.now().plusDays(30);
        // The page gives only day, month and weekday, so the parser must supply the year of that
        // date; 30 days ahead from December lands in the next year.
        String html = "<div class=\"col-xs-3 no-pad date-blk sarush-alert\">"
                + day.format(DateTimeFormatter.ofPattern("dd MMM EEE", Locale.ENGLISH)) + "</div>";
        assertEquals(day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                parser.parseHtml(context, html, "12951", "MMCT", "NDLS", "3A", "3A", "GN").getAvailability().get(0).getDate());
    }

    @Test
    public void errorAnswersCarryTheServersMessageOrTheAppsOwn() {
        String server = context.getString(R.string.server_error);
        assertError(server, () -> parser.parseJson(context, "{\"Message\":\"no code\"}"));
        assertError("Train 99999 not found", () -> parser.parseJson(context, NOT_FOUND));
        assertError(server, () -> parser.parseJson(context, "{\"ResponseCode\":\"500\"}"));
        assertError(context.getString(R.string.parsing_error), () -> parser.parseJson(context, "<html>"));
        // The schedule parser raises a non-200 Message as it stands, and an empty Route as
        // server_error.
        assertError("Train 99999 not found", () -> parser.parseTrainDataForSeatAvailability(context, NOT_FOUND, "99999"));
        assertError(server, () -> parser.parseTrainDataForSeatAvailability(context, "{\"ResponseCode\":\"200\",\"Route\":[]}",
                "12010"));
    }

    /**
     * fail runs only if run returns, so every call passed in must throw.
     */
    private static void assertError(String message, Parse parse) {
        try {
            parse.run();
            fail(message);
        } catch (ServerException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
