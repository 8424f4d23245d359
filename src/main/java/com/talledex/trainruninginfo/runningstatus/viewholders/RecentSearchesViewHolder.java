/*
 * Holds a row's data binding so the adapter can reach the text and the delete button directly; the
 * binding's root view becomes the holder's itemView.
 */
package com.talledex.trainruninginfo.runningstatus.viewholders;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.databinding.RecentPnrRowBinding;

public class RecentSearchesViewHolder extends RecyclerView.ViewHolder {

    public RecentPnrRowBinding binding;

    public RecentSearchesViewHolder(@NonNull RecentPnrRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
