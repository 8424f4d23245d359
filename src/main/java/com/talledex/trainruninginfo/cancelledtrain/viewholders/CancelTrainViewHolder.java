/*
 * Wraps a cancelled-train row's data binding so that the adapter can set the row's Train. The
 * binding's root view becomes the item view.
 */
package com.talledex.trainruninginfo.cancelledtrain.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.databinding.CancelTrainRowBinding;

public class CancelTrainViewHolder extends RecyclerView.ViewHolder{
    public CancelTrainRowBinding binding;

    public CancelTrainViewHolder(CancelTrainRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
