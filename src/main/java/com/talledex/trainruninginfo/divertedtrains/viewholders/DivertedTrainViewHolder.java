/*
 * Row holder that keeps the data binding of a diverted-train row so the adapter can set its Train.
 */
package com.talledex.trainruninginfo.divertedtrains.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.databinding.DivertedTrainRowBinding;

public class DivertedTrainViewHolder extends RecyclerView.ViewHolder  {

    public DivertedTrainRowBinding binding;

    public DivertedTrainViewHolder(DivertedTrainRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
