/*
 * Runs the cancelled, rescheduled and diverted trains parsers over the same inputs through one
 * shared interface, so each error form is checked for all three at once. A JSON object without a
 * ResponseCode must yield null, and a non-200 code must raise ServerException with the app's
 * server_error text, not the answer's own Message. A rescheduled train whose RescheduledBy is
 * empty must raise parsing_error.
 */
package com.sm.raillib.cancelledtrains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.sm.raillib.R;
import com.sm.raillib.cancelledtrains.parser.CancelledTrainsParser;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.divertedtrains.parser.DivertedTrainsParser;
import com.sm.raillib.reschtrains.parser.RescheduledTrainsParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cancelled, rescheduled and diverted lists' parsers, which share their error forms. */
@RunWith(RobolectricTestRunner.class)
public class DateListParsersTest {

    /**
     * Lets the three parsers' parseJson method references sit in one array, whatever each returns.
     */
    private interface Parser {
        Object parse(Context context, String answer) throws ServerException;
    }

    @Test
    public void noResponseCodeGivesNoListAndAnErrorAnswerAFixedMessage() throws ServerException {
        Context context = RuntimeEnvironment.getApplication();
        Parser[] parsers = {CancelledTrainsParser.getInstance()::parseJson, RescheduledTrainsParser.getInstance()::parseJson,
                DivertedTrainsParser.getInstance()::parseJson};
        for (Parser parser : parsers) {
            assertNull(parser.parse(context, "{}"));
            try {
                parser.parse(context, "{\"ResponseCode\":\"400\",\"Message\":\"Invalid date\"}");
                // Reached only when parse returns normally, so a missing exception fails the test.
                throw new AssertionError();
            } catch (ServerException e) {
                assertEquals(context.getString(R.string.server_error), e.getMessage());
            }
        }
        try {
            // Only the rescheduled parser gets this 200 answer, whose empty RescheduledBy must be
            // rejected.
            RescheduledTrainsParser.getInstance().parseJson(context, "{\"ResponseCode\":\"200\",\"Trains\":[{\"TrainNumber\":"
                    + "\"12951\",\"RescheduledBy\":\"\",\"Source\":\"MMCT\",\"Destination\":\"NDLS\"}]}");
            throw new AssertionError();
        } catch (ServerException e) {
            assertEquals(context.getString(R.string.parsing_error), e.getMessage());
        }
    }
}
