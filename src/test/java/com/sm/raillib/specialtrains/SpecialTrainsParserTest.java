/*
 * Checks that the special-trains parser turns a train's day list into spanned run-days text, with
 * a style span on each available day. It also checks that a non-200 ResponseCode raises a
 * ServerException carrying the answer's Message.
 */
package com.sm.raillib.specialtrains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.sm.raillib.customexception.ServerException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpecialTrainsParserTest {

    @Test
    public void runDaysAreBoldAndAnErrorAnswerGivesItsMessage() throws ServerException {
        Context context = RuntimeEnvironment.getApplication();
        Spanned days = SpecialTrainsParser.getInstance().parseJson(context, "{\"ResponseCode\":\"200\",\"Trains\":[{"
                + "\"TravelTime\":\"30:35\",\"Days\":[{\"Name\":\"Sun\",\"Available\":\"N\"},{\"Name\":\"Mon\",\"Available\":\"Y\"}]}]}")
                .get(0).runDays;
        // Each day gives its first letter and a space, so Sun and Mon give "S M ", four
        // characters.
        assertEquals("S M ", days.toString());
        StyleSpan[] bold = days.getSpans(0, days.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        // Only Mon is Y, and its letter follows "S " at offset 2, so the single span starts there;
        // Sun, marked N, gets none.
        assertEquals(2, days.getSpanStart(bold[0]));
        try {
            SpecialTrainsParser.getInstance().parseJson(context, "{\"ResponseCode\":\"500\",\"Message\":\"Try later\"}");
            // Reaching this line means the 500 answer parsed without throwing, which fails the
            // test.
            fail();
        } catch (ServerException e) {
            assertEquals("Try later", e.getMessage());
        }
    }
}
