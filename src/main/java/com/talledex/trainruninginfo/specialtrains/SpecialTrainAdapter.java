package com.talledex.trainruninginfo.specialtrains;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.SpecialTrRowBinding;
import com.sm.raillib.specialtrains.Trains;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows trains filtered by name or number. fullList holds the full set, and list holds
 * what is currently displayed.
 */
public class SpecialTrainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private LayoutInflater inflater;
    private List<Trains> list = new ArrayList<>();
    private List<Trains> fullList = new ArrayList<>();
    private ValueFilter valueFilter;

    class MyViewHolder extends RecyclerView.ViewHolder {
        SpecialTrRowBinding binding;

        MyViewHolder(SpecialTrRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The inflater is created once from the first parent's context and reused for every row.
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }
        SpecialTrRowBinding specialTrRowBinding = DataBindingUtil.inflate(inflater, R.layout.special_tr_row, viewGroup, false);
        return new MyViewHolder(specialTrRowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        Trains train = list.get(i);
        // This cast holds because onCreateViewHolder only ever creates MyViewHolder.
        MyViewHolder holder = (MyViewHolder) viewHolder;
        holder.binding.setTrain(train);
        holder.binding.day.setText(train.runDays);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Copies the new data into both lists, so a later filter always works from the full set.
     */
    void setData(List<Trains> mList) {
        list.clear();
        list.addAll(mList);

        fullList.clear();
        fullList.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query restores the full list. Any other query is a case-insensitive
            // substring match on trName or trNum. For example, "exp" matches "Rajdhani Express",
            // and "123" matches train number "12301".
            if (constraint != null && constraint.length() != 0) {
                ArrayList<Trains> filterList = new ArrayList<>();
                for (int i = 0; i < fullList.size(); i++) {
                    Trains trains = fullList.get(i);
                    if (trains.trName.toUpperCase().contains(constraint.toString().toUpperCase())
                            || trains.trNum.toUpperCase().contains(constraint.toString().toUpperCase())) {
                        filterList.add(trains);
                    }
                }
                results.values = filterList;
                results.count = filterList.size();
            } else {
                results.values = fullList;
                results.count = fullList.size();
            }
            return results;
        }

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            list.clear();
            // This cast holds because both branches of performFiltering store a List of Trains in
            // results.values. list and fullList are distinct objects, so clearing list
            // does not empty the source.
            list.addAll((ArrayList<Trains>) results.values);
            notifyDataSetChanged();
        }

    }
}
