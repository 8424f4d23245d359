/*
 * Callback for SeatAvlCalHandler results or error messages.
 */
package com.sm.raillib.seatavlcal;

import java.util.List;

public interface SeatAvlCalListener {

    /**
     * The list mixes date header strings with AvlData entries.
     */
    void onSuccess(List<Object> list);
    void onError(String err);
}
