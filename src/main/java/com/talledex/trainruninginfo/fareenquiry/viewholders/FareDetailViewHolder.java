/*
 * Keeps a fare row's data binding so the adapter can set its data; the binding's root view becomes
 * the item view.
 */
package com.talledex.trainruninginfo.fareenquiry.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.databinding.FareDetailRowBinding;

public class FareDetailViewHolder extends RecyclerView.ViewHolder {
    public FareDetailRowBinding binding;
    public FareDetailViewHolder(FareDetailRowBinding binding) {
        super(binding.getRoot());
        this.binding=binding;
    }
}
