/*
 * Passes either the body of a string request or its error text back to the code that made the
 * request.
 */
package com.sm.raillib.runningstatus;

public interface VolleyCallback {
    void onSuccessResponse(String result);

    void onVolleyError(String error);
}
