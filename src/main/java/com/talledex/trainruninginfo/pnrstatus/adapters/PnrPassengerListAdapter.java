/*
 * Lists a PNR's passengers, one data-bound row per Passenger. The whole Passenger object is handed
 * to the row's binding, and the layout decides which fields to show.
 */
package com.talledex.trainruninginfo.pnrstatus.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.PassangerListLayoutBinding;
import com.talledex.trainruninginfo.pnrstatus.viewholders.PnrPassengerListViewHolder;
import com.sm.raillib.pnr.ui_models.Passenger;

import java.util.List;

public class PnrPassengerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held as given, without a copy, and its size is the item count.
     */
    private List<Passenger> list;
    /**
     * The inflater is created lazily from the first parent's context and then reused for every
     * later row.
     */
    private LayoutInflater inflater;

    public PnrPassengerListAdapter(List<Passenger> items) {
        list = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        PassangerListLayoutBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.passanger_list_layout, parent, false
        );
        return new PnrPassengerListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PnrPassengerListViewHolder viewHolder = (PnrPassengerListViewHolder) holder;
        // This sets the layout's passenger variable, and data binding then fills the row's views
        // from it.
        viewHolder.binding.setPassenger(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
