/*
 * Receives a PNR lookup's outcome: a parsed PNRModel or an error message.
 */
package com.sm.raillib.pnr;

import com.sm.raillib.pnr.ui_models.PNRModel;

public interface PNRStatusListener {
    void onError(String msg);
    void onStatusSuccess(PNRModel pnrModel);
}
