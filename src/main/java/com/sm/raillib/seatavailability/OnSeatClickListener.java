/*
 * Single-method callback that receives a SeatClickModel whenever a caller reports a seat click.
 */
package com.sm.raillib.seatavailability;

import com.sm.raillib.seatavailability.ui_models.SeatClickModel;

public interface OnSeatClickListener {
    void onSeatClick(SeatClickModel seatClickModel);
}
