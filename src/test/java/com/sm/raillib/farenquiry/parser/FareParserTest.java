/*
 * Checks the fare parser's error handling: an answer without ResponseCode yields null, a non-200
 * code with a Message raises that Message, one without a Message raises server_error, and a 200
 * answer whose Fares object is empty raises parsing_error.
 */
package com.sm.raillib.farenquiry.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;

import com.sm.raillib.R;
import com.sm.raillib.customexception.ServerException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FareParserTest {

    @Test
    public void errorsCarryTheServersMessageOrTheAppsOwnAndNoCodeGivesNoFare() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(FareParser.getInstance().parseJson(context, "{\"Message\":\"no code\"}"));
        for (String[] error : new String[][] {
                {"{\"ResponseCode\":\"400\",\"Message\":\"Invalid quota XX\"}", "Invalid quota XX"},
                {"{\"ResponseCode\":\"500\"}", context.getString(R.string.server_error)},
                {"{\"ResponseCode\":\"200\",\"Fares\":{}}", context.getString(R.string.parsing_error)}}) {
            // Each pair is an answer and the message it must raise; fail runs only if no exception
            // is thrown.
            try {
                FareParser.getInstance().parseJson(context, error[0]);
                fail(error[0]);
            } catch (ServerException e) {
                assertEquals(error[1], e.getMessage());
            }
        }
    }
}
