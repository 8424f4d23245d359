/*
 * Callback pair through which CancelledTrainHandler delivers either a parsed model or an error
 * message.
 */
package com.sm.raillib.cancelledtrains;

import com.sm.raillib.cancelledtrains.ui_models.CancelledTrainsModel;

public interface CancelledTrainsListener {
    void onSuccess(CancelledTrainsModel result);
    void onError(String msg);
}
