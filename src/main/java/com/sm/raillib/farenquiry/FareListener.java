/*
 * Receives the outcome of a fare request: a FareModel or an error.
 */
package com.sm.raillib.farenquiry;

import com.sm.raillib.farenquiry.ui_models.FareModel;

public interface FareListener {
    void onError(String error);

    void onSuccess(FareModel fareModel);
}
