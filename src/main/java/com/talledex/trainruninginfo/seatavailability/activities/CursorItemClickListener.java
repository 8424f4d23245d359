/*
 * Callback that carries a clicked item's train string to its listener.
 */
package com.talledex.trainruninginfo.seatavailability.activities;

public interface CursorItemClickListener {
    void onItemClick(String trainNumber);
}
