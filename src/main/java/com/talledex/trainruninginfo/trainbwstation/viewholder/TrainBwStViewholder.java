/*
 * Keeps the generated row binding public for an adapter to fill. It also loads the quota code
 * string array from resources, using the item view's context, once per holder rather than once per
 * bind.
 */
package com.talledex.trainruninginfo.trainbwstation.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.TrainBwStRowBinding;

/**
 * Recycler View holder for CheckTrainBetweenStations Module
 * */

public class TrainBwStViewholder extends RecyclerView.ViewHolder {

    public TrainBwStRowBinding binding;
    private String[] quotaCodeArray;

    public TrainBwStViewholder(TrainBwStRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        quotaCodeArray = itemView.getContext().getResources().getStringArray(R.array.train_quota_code);
    }
}
