/*
 * Callback contract receiving either the parsed special-train list or an error message.
 */
package com.sm.raillib.specialtrains;

import java.util.List;

public interface SpecialTrainListener {
    void onSuccess(List<Trains> specialTrainsList);

    void onError(String msg);
}
