/*
 * Callback that delivers AvlData entries, or an error message.
 */
package com.sm.raillib.seatavlcal;

import java.util.List;

public interface SeatAvlListener {

    void onSuccess(List<AvlData> list);
    void onError(String err);
}
