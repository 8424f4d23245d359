/*
 * Callback pair for CoachPositionHandler: either the parsed model or an error message.
 */
package com.sm.raillib.coachposition;

import com.sm.raillib.coachposition.model.CoachPositionModel;

public interface CoachPositionListener {
    void onSuccess(CoachPositionModel result);
    void onError(String msg);
}
