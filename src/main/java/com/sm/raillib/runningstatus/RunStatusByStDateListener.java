/*
 * A callback pair that receives either a NewRunningModel result or an error message.
 */
package com.sm.raillib.runningstatus;

import com.sm.raillib.runningstatus.ui_models.NewRunningModel;

public interface RunStatusByStDateListener {
    void onSuccess(NewRunningModel model);

    void onError(String msg);
}
