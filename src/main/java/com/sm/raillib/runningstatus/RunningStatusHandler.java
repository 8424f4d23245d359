/*
 * Gets a train's running status through a chain with a fallback. doRunningStatusRequest first
 * looks up a train id from the train number, then asks for the status by that id and the date. If
 * the id response is not the expected JSON array, or if parsing the status fails with a
 * ServerException that has no message, it retries through doRunningStatusRequest2. That method
 * queries a different endpoint by train number and date. Request errors at any stage go straight
 * to onError with no retry.
 */
package com.sm.raillib.runningstatus;

import android.content.Context;

import com.sm.raillib.api.APIHandler;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.runningstatus.parser.RunningStatusParser;
import com.sm.raillib.runningstatus.ui_models.RunningStatusModel;
import com.sm.raillib.utils.LibUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RunningStatusHandler {
    /**
     * This is the fallback path: a single request, then a parse, then a report to the listener.
     * Its failures are not retried again.
     */
    private static void doRunningStatusRequest2(final Context ctx, final String trainNum, final String doj, final RunningStatusListener listener, final boolean isShowLoading) {
        LibUtils.getInstance().doStringRequest(ctx, APIHandler.getInstance().getIndianRailRunnApi(ctx, trainNum, doj), new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    RunningStatusModel runningStatusModel = RunningStatusParser.getInstance().parseJson(ctx, result);
                    listener.onRunningStatusSuccess(runningStatusModel);
                } catch (ServerException exp) {
                    listener.onError(exp.getMessage());
                }
            }

            @Override
            public void onVolleyError(String error) {
                listener.onError(error);
            }
        }, isShowLoading);
    }

    public static void doRunningStatusRequest(final Context ctx, final String trainNum, final String doj, final RunningStatusListener listener, final boolean isShowLoading) {
        LibUtils.getInstance().doStringRequest(ctx, APIHandler.getInstance().getTrainId3rdAPI(ctx, trainNum), new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    // Expects a JSON array whose first element is an object with an id. An empty
                    // array, a first element that is not an object, or a missing id all throw
                    // JSONException and switch to the fallback.
                    JSONArray jsonArray = new JSONArray(result);
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    String trainId = jsonObject.getString("id");
                    // The nested callback reuses trainNum and doj from the outer call, because the
                    // fallback needs both again.
                    LibUtils.getInstance().doStringRequest(ctx, APIHandler.getInstance().getRunnStatus3rdAPI(ctx, trainId, doj), new VolleyCallback() {
                        @Override
                        public void onSuccessResponse(String result) {
                            try {
                                RunningStatusModel runningStatusModel = RunningStatusParser.getInstance().parseJson(ctx, result);
                                listener.onRunningStatusSuccess(runningStatusModel);
                            } catch (ServerException exp) {
                                // A null message acts as the signal to try the other endpoint. A
                                // ServerException that has a message is passed to the listener
                                // unchanged.
                                if (exp.getMessage() == null) {
                                    doRunningStatusRequest2(ctx, trainNum, doj, listener, isShowLoading);
                                } else {
                                    listener.onError(exp.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onVolleyError(String error) {
                            // A failed status request ends here and does not try the fallback
                            // endpoint.
                            listener.onError(error);
                        }
                    }, isShowLoading);
                } catch (JSONException exp) {
                    doRunningStatusRequest2(ctx, trainNum, doj, listener, isShowLoading);
                }
            }

            @Override
            public void onVolleyError(String error) {
                listener.onError(error);
            }
        }, isShowLoading);
    }
}
