package com.sm.raillib.volleyrequest;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley request queue. The queue is made on the first request, from the
 * application context, so no activity is held by it.
 */
public class LibRequest {
    private static LibRequest mInstance;
    private RequestQueue mRequestQueue;

    private LibRequest() {
    }

    public static synchronized LibRequest getInstance() {
        if (mInstance == null)
            mInstance = new LibRequest();
        return mInstance;
    }

    private RequestQueue getRequestQueue(Context context) {
        if (mRequestQueue == null)
            mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        return mRequestQueue;
    }

    /**
     * Tags the request so that cancelPendingRequests can find it again.
     */
    public <T> void addToRequestQueue(Context context, Request<T> req, String tag) {
        req.setTag(tag);
        getRequestQueue(context).add(req);
    }

    /**
     * Does nothing before the first request, when there is no queue yet.
     */
    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null)
            mRequestQueue.cancelAll(tag);
    }
}
