/*
 * Fetches running status for one train and hands the parsed result to a listener. dorequest passes
 * the URL built by APIHandler to LibUtils.doStringRequest. On success the body goes through
 * ParserNew and the model reaches onRunningStatusSuccess; a parsing ServerException or a request
 * error reaches onError instead.
 */
package com.sm.raillib.runningstatusnew;

import android.content.Context;

import com.sm.raillib.api.APIHandler;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.runningstatus.VolleyCallback;
import com.sm.raillib.utils.LibUtils;

public class RunningStatusHandlerNew {

    /**
     * Created on the first getInstance call. The handler has no instance fields, so every caller
     * shares one object that carries no state.
     */
    private static RunningStatusHandlerNew runningStatusHandlerNew;

    private RunningStatusHandlerNew() {
    }

    public static RunningStatusHandlerNew getInstance() {
        if (runningStatusHandlerNew == null) {
            runningStatusHandlerNew = new RunningStatusHandlerNew();
        }
        return runningStatusHandlerNew;
    }

    public void dorequest(Context context, String trCode, RunningStatusListener runningStatusListener) {
        LibUtils libUtils = LibUtils.getInstance();
        libUtils.doStringRequest(context, APIHandler.getInstance().getRunStatus4thApi(context, trCode), new VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                try {
                    ParserNew parserNew = ParserNew.getInstance();
                    // A ServerException here carries "Parsing error", which becomes the message
                    // passed to onError.
                    runningStatusListener.onRunningStatusSuccess(parserNew.getStatusModel(result));
                } catch (ServerException e) {
                    runningStatusListener.onError(e.getMessage());
                }
            }

            @Override
            public void onVolleyError(String message) {
                runningStatusListener.onError(message);
            }
        }, true);
    }
}
