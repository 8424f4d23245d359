package com.talledex.trainruninginfo.livestation.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.databinding.LiveStationRowBinding;

/**
 * Holds the live_station_row binding so the adapter can set each row's Train on it.
 */
public class LiveStationViewHolder extends RecyclerView.ViewHolder {
    public LiveStationRowBinding binding;

    public LiveStationViewHolder(LiveStationRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
