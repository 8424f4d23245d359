/*
 * Runs the seat availability handler's two asynchronous requests with inputs that have no data and
 * checks that each calls onSuccess with empty results rather than onError. AppHost.prepare runs
 * before any request, and idleUntil is called after each one, waiting for the answers list to
 * grow, so the list holds the answers in call order.
 */
package com.sm.raillib.seatavailability;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.sm.raillib.seatavailability.ui_models.Avl;
import com.sm.raillib.seatavailability.ui_models.SeatAvlModel;

import host.AppHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewSeatAvlHandlerTest {

    @Test
    public void anErrorAnswerGivesNoTrainsQuotasOrDates() throws Exception {
        AppHost.prepare();
        Context context = RuntimeEnvironment.getApplication();
        List<Object> answers = new ArrayList<>();
        // A station that is not there, and a class that the train does not have
        NewSeatAvlHandler.getInstance().getTrainsForSeatAvl(context, "BDTS", "XYZ", "01-01-2030",
                new NewSeatAvlHandler.NewSeatAvllistener() {
                    @Override
                    public void onSuccess(SeatAvlModel model) {
                        // Records list size, quota list size and request id as one string; an
                        // empty reqId leaves a trailing space, as in 0 0 followed by a space.
                        answers.add(model.list.size() + " " + model.quotaList.size() + " " + model.reqId);
                    }

                    @Override
                    public void onError(String error) {
                        answers.add(error);
                    }
                }, false);
        AppHost.idleUntil(() -> answers.size() == 1);
        // Runs only after the first answer is in, so the two answers never arrive out of order.
        NewSeatAvlHandler.getInstance().getSeatAvl(context, "XX", "BDTS", "NZM", "GN", "", "01-01-2030", "12909", "GRB",
                new NewSeatAvlHandler.Avllistener() {
                    @Override
                    public void onSuccess(List<Avl> list) {
                        answers.add(list.size());
                    }

                    @Override
                    public void onAvlError(String error) {
                        answers.add(error);
                    }
                }, false);
        AppHost.idleUntil(() -> answers.size() == 2);
        // Both callbacks must have been success ones: error text in either place would change this
        // string.
        assertEquals("[0 0 , 0]", answers.toString());
    }
}
