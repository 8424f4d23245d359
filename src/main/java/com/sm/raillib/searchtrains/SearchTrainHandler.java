/*
 * Looks up the trains running between two station codes through a first endpoint, and falls back
 * to a second, date-aware endpoint when the first one fails and a date was given. Both paths pass
 * the raw response string to SearchTrainParser, which picks the JSON layout itself. Both report
 * through the same SearchTrainListener, and isShowLoading is handed unchanged to each request.
 */
package com.sm.raillib.searchtrains;

import android.content.Context;

import com.sm.raillib.api.APIHandler;
import com.sm.raillib.customexception.ServerException;
import com.sm.raillib.runningstatus.VolleyCallback;
import com.sm.raillib.searchtrains.parser.SearchTrainParser;
import com.sm.raillib.searchtrains.ui_models.SearchTrainModel;
import com.sm.raillib.utils.LibUtils;

/**
 * Call this class to get train from station to station
 */
public class SearchTrainHandler {

    /**
     * date must not be null, because both callbacks call isEmpty on it; an empty date turns off
     * the fallback, so a failed request goes straight to onError.
     */
    public static void searchTrain(final Context ctx, final String source, final String dest, final String date, final SearchTrainListener listener, boolean isShowLoading) {
        LibUtils.getInstance().doStringRequest(ctx,
                APIHandler.getInstance().getIndRailTrainBWApi(ctx, source, dest),
                new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        try {
                            SearchTrainModel stModel = SearchTrainParser.getInstance().parseJson(ctx, result);
                            listener.onSuccess(stModel);
                        }catch (ServerException ex) {
                            // A ServerException covers both a non-200 response code and unreadable
                            // JSON, so either case retries with the dated endpoint when a date is
                            // present.
                            if (date.isEmpty()) {
                                listener.onError(ex.getMessage());
                            }else {
                                searchTrain2(ctx, source, dest, date, listener, isShowLoading);
                            }
                        }
                    }

                    @Override
                    public void onVolleyError(String error) {
                        if (date.isEmpty()) {
                            listener.onError(error);
                        }else {
                            searchTrain2(ctx, source, dest, date, listener, isShowLoading);
                        }
                    }
                }, isShowLoading);
    }

    /**
     * Second attempt with no further fallback, so a single search makes at most two requests and
     * any failure here ends in onError with the parser's or Volley's message.
     */
    private static void searchTrain2(final Context ctx, final String source, final String dest, final String date, final SearchTrainListener listener, boolean isShowLoading) {
        LibUtils.getInstance().doStringRequest(ctx,
                APIHandler.getInstance().getTrainBWSt4thApi(ctx, source, dest, date),
                new VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        try {
                            SearchTrainModel stModel = SearchTrainParser.getInstance().parseJson(ctx, result);
                            listener.onSuccess(stModel);
                        }catch (ServerException ex) {
                            listener.onError(ex.getMessage());
                        }
                    }

                    @Override
                    public void onVolleyError(String error) {
                        listener.onError(error);
                    }
                }, isShowLoading);
    }
}
