/*
 * Holds a rescheduled-train row binding for a RecyclerView, using the binding's root as the item
 * view and exposing the binding for adapters to fill.
 */
package com.talledex.trainruninginfo.rescheduledtrain.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.databinding.RescheduledTrainRowBinding;

public class RescheduledTrainViewHolder extends RecyclerView.ViewHolder {
    public RescheduledTrainRowBinding binding;
    public RescheduledTrainViewHolder(RescheduledTrainRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
