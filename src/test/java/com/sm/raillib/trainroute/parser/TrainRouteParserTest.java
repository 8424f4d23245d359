/*
 * Tests the train-route parser on lenient JSON with unquoted keys and single quotes. Stop times
 * are cut to HH:mm while the Source and Destination markers pass through, and a station name from
 * the database wins over the answer's own name. The train's name and classes are filled in for the
 * number passed. Error answers fail with their Message or with the server_error or parsing_error
 * string, and an answer with no ResponseCode yields a model whose route is null.
 */
package com.sm.raillib.trainroute.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;

import com.sm.raillib.R;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.trainroute.ui_models.Route;
import com.sm.raillib.trainroute.ui_models.TrainRouteModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrainRouteParserTest {

    /**
     * One application context serves both tests and the fails helper, including the expected error
     * strings.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void stopsKeepTwentyFourHourTimesAndTakeStationNamesFromTheDatabaseFirst() throws Exception {
        TrainRouteModel model = TrainRouteParser.getInstance().parseJson(context, "{ResponseCode:'200',Route:["
                + "{SerialNo:'1',StationCode:'MMCT',StationName:'Bombay',ArrivalTime:'Source',DepartureTime:'14:30:00',Distance:'0'},"
                + "{SerialNo:'2',StationCode:'XYZ',StationName:'Elsewhere',ArrivalTime:'23:05:00',DepartureTime:'Destination',Distance:'12'}]}",
                "12951");
        Route first = model.getRoute().get(0);
        Route last = model.getRoute().get(1);
        // MMCT's answer name "Bombay" is replaced by "Mumbai Central", and "14:30:00" drops its
        // seconds.
        assertEquals("Source 14:30 Mumbai Central", first.getScharr() + " " + first.getSchdep() + " " + first.getStationName());
        // XYZ keeps the answer's own name "Elsewhere", and "23:05:00" is cut to "23:05".
        assertEquals("2 23:05 Destination Elsewhere 12", last.getNo() + " " + last.getScharr() + " " + last.getSchdep() + " "
                + last.getStationName() + " " + last.getDistance());
        // Every class code is followed by a space, so the classes text ends in one.
        assertEquals("Mumbai Rajdhani Express 1A 2A 3A ", model.getTrain().getName() + " " + model.getTrain().getClasses());
    }

    @Test
    public void errorAnswersFailWithTheirMessageAndAnAnswerWithoutCodeIsEmpty() throws Exception {
        fails("{ResponseCode:'404',Message:'Train 11111 not found'}", "Train 11111 not found");
        // With no Message in the answer, the server_error string is used instead.
        fails("{ResponseCode:'500'}", context.getString(R.string.server_error));
        fails("<html>", context.getString(R.string.parsing_error));
        // A stop lacking StationName, ArrivalTime and Distance counts as a parsing error, not a
        // partial route.
        fails("{ResponseCode:'200',Route:[{SerialNo:'1',StationCode:'MMCT',DepartureTime:'14:30:00'}]}",
                context.getString(R.string.parsing_error));
        // "{}" has no ResponseCode, yet it does not throw; the model comes back with a null route.
        assertNull(TrainRouteParser.getInstance().parseJson(context, "{}", "12951").getRoute());
    }

    /**
     * Parses answer for train 11111 and requires a ServerException whose message equals message;
     * passing answer to fail names the input that parsed by mistake.
     */
    private void fails(String answer, String message) {
        try {
            TrainRouteParser.getInstance().parseJson(context, answer, "11111");
            fail(answer);
        } catch (ServerException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
