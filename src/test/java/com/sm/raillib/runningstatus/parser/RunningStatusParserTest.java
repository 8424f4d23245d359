/*
 * Checks the running status parser on two answer formats. The railway format, built by railway()
 * with a chosen delay at the current station, is checked for how an hours:minutes delay is shown
 * and stored; the stations format is checked for rejecting empty numeric fields.
 */
package com.sm.raillib.runningstatus.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.sm.raillib.R;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.runningstatus.ui_models.RunningStatusModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RunningStatusParserTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Only the current station's DelayInArrival varies; the route's second stop always has 01:05.
     */
    private RunningStatusModel railway(String currentDelay) throws ServerException {
        return RunningStatusParser.getInstance().parseJson(context, "{\"ResponseCode\":\"200\",\"TrainNumber\":\"12951\","
                + "\"StartDate\":\"16-12-2026\",\"CurrentStation\":{\"StationCode\":\"BRC\",\"StationName\":\"Vadodara\","
                + "\"DelayInArrival\":\"" + currentDelay + "\"},\"TrainRoute\":[{\"StationCode\":\"MMCT\",\"Day\":1,"
                + "\"DelayInArrival\":\"00:00\",\"DelayInDeparture\":\"00:00\"},{\"StationCode\":\"BRC\",\"Day\":1,"
                + "\"DelayInArrival\":\"01:05\",\"DelayInDeparture\":\"01:05\"},{\"StationCode\":\"NDLS\",\"Day\":2}]}");
    }

    @Test
    public void delaysGivenAsHoursAndMinutesAreReadAsMinutesAndAMissingOneAsNone() throws ServerException {
        RunningStatusModel model = railway("01:05");
        // 01:05 is 1 hour and 5 minutes: the position HTML shows 1 hr 5 m and the route entry
        // stores 1*60+5 = 65 minutes.
        assertTrue(model.position, model.position.contains("Delayed by:</b></font> <font color=\"red\">1 hr 5 m<"));
        assertEquals("65", model.route.get(1).getLatemin());
        // An empty delay is shown as 0 m instead of failing.
        assertTrue(railway("").position.contains("<font color=\"red\">0 m<"));
    }

    @Test
    public void anEmptyDelayOrCoordinateInTheStationsFormatIsAParsingError() {
        // Each pair is lateMins and a station latitude, one empty at a time; either must raise
        // parsing_error, unlike the railway format's empty delay.
        String[][] cases = {{"", "19.0"}, {"5", ""}};
        for (String[] c : cases) {
            try {
                RunningStatusParser.getInstance().parseJson(context, "{\"errorMsg\":\"\",\"train\":{\"alertMsg\":\"\","
                        + "\"source_code\":\"BRC\",\"source_name\":\"Vadodara\",\"departed\":\"1\",\"lateMins\":\"" + c[0]
                        + "\",\"trs_date_full\":\"16-12-2026 Wed\"},\"details\":{\"number\":\"12951\"},\"stations\":[{\"source_code\":"
                        + "\"BRC\",\"is_source\":\"1\",\"is_destination\":\"1\",\"day\":\"1\",\"latitude\":\"" + c[1]
                        + "\",\"longitude\":\"73.1\"}]}");
                fail(c[0] + "," + c[1]);
            } catch (ServerException e) {
                assertEquals(context.getString(R.string.parsing_error), e.getMessage());
            }
        }
    }
}
