/*
 * Receives the result of doRunningStatusRequest, which is either a parsed RunningStatusModel or an
 * error message.
 */
package com.sm.raillib.runningstatus;

import com.sm.raillib.runningstatus.ui_models.RunningStatusModel;

public interface RunningStatusListener {
    void onRunningStatusSuccess(RunningStatusModel model);

    void onError(String msg);
}
