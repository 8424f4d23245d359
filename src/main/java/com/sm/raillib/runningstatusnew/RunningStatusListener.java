/*
 * dorequest reports through this pair, calling one method per outcome: the parsed model or an
 * error message.
 */
package com.sm.raillib.runningstatusnew;

public interface RunningStatusListener {

    void onRunningStatusSuccess(RunningStatusModelNew rsmn);
    void onError(String errorMsg);
}
