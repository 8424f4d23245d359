/*
 * Holds a seat_avail_row binding for one RecyclerView row; the binding is public so
 * SeatAvailabilityAdapter can set its date and seat views directly.
 */
package com.talledex.trainruninginfo.seatavailability.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.databinding.SeatAvailRowBinding;

public class SeatAvailabilityViewHolder extends RecyclerView.ViewHolder {

    public SeatAvailRowBinding binding;

    public SeatAvailabilityViewHolder(SeatAvailRowBinding binding) {

        super(binding.getRoot());
        this.binding = binding;
    }
}
