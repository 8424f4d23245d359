/*
 * Holds one search-train result row: its binding, a nested vertical list set up once, and a quota
 * label that starts as GN and can be replaced with an entry from the train_quota_code array.
 */
package com.talledex.trainruninginfo.searchtrain.viewholders;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.SearchTrainRowBinding;

public class SearchTrainViewHolder extends RecyclerView.ViewHolder {

    private String[] quotaCodeArray;
    public SearchTrainRowBinding binding;

    public SearchTrainViewHolder(SearchTrainRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.rv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        this.binding.quotaSp.setText("GN");
        quotaCodeArray = itemView.getContext().getResources().getStringArray(R.array.train_quota_code);
    }

    /**
     * pos indexes train_quota_code directly, so it must lie within that array's bounds.
     */
    public void setQuotaCode(int pos) {
        binding.quotaSp.setText(quotaCodeArray[pos]);
    }
}
