/*
 * Checks how the coach position parser maps each coach's Code and Name to the code the app shows,
 * and how it reports failed answers. The first test builds one answer listing every coach kind,
 * then checks each mapped code and that a matching seat image exists in the assets. The second
 * feeds error answers through a helper that expects a ServerException with a given message.
 */
package com.sm.raillib.coachposition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import com.sm.raillib.R;
import com.sm.raillib.coachposition.model.Coach;
import com.sm.raillib.customexception.ServerException;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoachPositionParserTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void coachKindsBecomeCodesThatNameASeatImage() throws Exception {
        // Each row is the answer's Code, the answer's Name and the code expected back; for example
        // Code AC with Name AC 2 Tier must become 2AC, so the Name decides between kinds that
        // share a Code.
        String[][] kinds = {{"AC", "AC First Class", "1AC"}, {"AC", "AC Executive Chair Car", "EC"},
                {"AC", "AC 2 Tier", "2AC"}, {"AC", "AC 3 Tier", "3AC"}, {"2S", "Second Seating", "2S"},
                {"CC", "AC Double Decker Chair Car", "DD"}, {"CC", "AC Chair Car", "CC"},
                {"garibrath3e", "Garib Rath AC 3 Tier", "garibrath3e"}, {"SL", "Sleeper", "SL"}};
        StringBuilder answer = new StringBuilder("{ResponseCode:'200',TrainNumber:'12909',Coaches:[");
        for (String[] kind : kinds) {
            answer.append("{SerialNo:'1',Code:'").append(kind[0]).append("',Name:'").append(kind[1]).append("',Number:'X1'},");
        }
        // Drops the comma after the last coach so the array closes cleanly.
        answer.setLength(answer.length() - 1);
        List<Coach> coaches = CoachPositionParser.getInstance().parseJson(context, answer + "]}").getCoaches();
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(kinds[i][2], coaches.get(i).getCode());
            // the details screen shows seatimg/<code>.png: open throws when there is none
            context.getAssets().open("seatimg/" + coaches.get(i).getCode() + ".png").close();
        }
    }

    @Test
    public void errorAnswersFailWithTheirMessage() {
        // A non-200 code with a Message surfaces that Message; without one the app's server_error
        // text is used, and text that is not JSON gives parsing_error.
        fails("{ResponseCode:'404',Message:'Train 11111 not found'}", "Train 11111 not found");
        fails("{ResponseCode:'503'}", context.getString(R.string.server_error));
        // Unlike the date list parsers, a missing ResponseCode here is an error, not a null
        // result.
        fails("{Coaches:[]}", context.getString(R.string.server_error));
        fails("<html>", context.getString(R.string.parsing_error));
    }

    /**
     * fail runs only when parseJson returns, so any answer that parses counts as a failure.
     */
    private void fails(String answer, String message) {
        try {
            CoachPositionParser.getInstance().parseJson(context, answer);
            fail(answer);
        } catch (ServerException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
