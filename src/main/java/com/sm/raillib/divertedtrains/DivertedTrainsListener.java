/*
 * Callback contract for a diverted-trains request: one parsed model or an error string.
 */
package com.sm.raillib.divertedtrains;

import com.sm.raillib.divertedtrains.ui_models.DivertedTrainsModel;

public interface DivertedTrainsListener {
    void onSuccess(DivertedTrainsModel divertedTrainsModel);

    void onError(String error);
}
