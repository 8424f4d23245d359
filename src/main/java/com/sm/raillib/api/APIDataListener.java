/*
 * Callback pair reporting a successful fetch or its error message.
 */
package com.sm.raillib.api;

public interface APIDataListener {
    public void onSuccess();

    public void onError(String errormsg);
}
