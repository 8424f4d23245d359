/*
 * Shows a list of FareDetail records in a RecyclerView. Each row is inflated from fare_detail_row
 * through data binding and wrapped in a FareDetailViewHolder. On bind, the record at that position
 * is handed to the row binding's data variable.
 */
package com.talledex.trainruninginfo.fareenquiry.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.FareDetailRowBinding;
import com.talledex.trainruninginfo.fareenquiry.viewholders.FareDetailViewHolder;
import com.sm.raillib.farenquiry.ui_models.FareDetail;

import java.util.List;

public class FareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FareDetail> list;
    /**
     * Created on the first onCreateViewHolder call from that parent's context, then reused for
     * every later row.
     */
    private LayoutInflater inflater;

    public FareAdapter(List<FareDetail> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater==null)
            inflater = LayoutInflater.from(parent.getContext());
        FareDetailRowBinding detailRowBinding= DataBindingUtil.inflate(inflater, R.layout.fare_detail_row,parent,false);
        return new FareDetailViewHolder(detailRowBinding);
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns FareDetailViewHolder, whatever
     * the view type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((FareDetailViewHolder)holder).binding.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor is stored as given, so it must not be null.
        return list.size();
    }


}
