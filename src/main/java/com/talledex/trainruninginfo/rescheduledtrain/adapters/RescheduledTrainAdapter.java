/*
 * Displays train rows from a list of objects and filters them by name or number. The displayed
 * list starts as the caller's list. Each filter pass scans fullList in performFiltering, which
 * Filter runs off the main thread, and publishResults then swaps in the result and redraws.
 * getItemViewType returns the data type for every position, so each position is bound as a Train.
 */
package com.talledex.trainruninginfo.rescheduledtrain.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.RescheduledTrainRowBinding;
import com.talledex.trainruninginfo.rescheduledtrain.viewholders.RescheduledTrainViewHolder;
import com.talledex.trainruninginfo.utils.AdViewHolder;
import com.sm.raillib.reschtrains.ui_models.Train;

import java.util.ArrayList;
import java.util.List;

public class RescheduledTrainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * trainList is what is displayed; fullList keeps the full data for filtering. Both
     * start as the caller's list, so its in-place changes are seen here until a filter result
     * replaces trainList.
     */
    private List<Object> trainList;
    private List<Object> fullList;
    private RescheduledTrainAdapter.ValueFilter valueFilter;
    private LayoutInflater inflater;
    /**
     * View type codes compared in onCreateViewHolder and onBindViewHolder. The ad type gets an
     * AdViewHolder, and any other value gets a train row.
     */
    private final int VIEWTYPE_AD = 1, VIEWTYPE_DATA = 2;
    private LinearLayout.LayoutParams myImageLayout;

    public RescheduledTrainAdapter(List<Object> trainList) {
        this.trainList = trainList;
        this.fullList = trainList;
        myImageLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        myImageLayout.setMargins(0, 0, 0, 5);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is taken from the first parent's context and reused for later train rows.
        // The ad branch inflates with a fresh inflater each time.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        if (viewType == VIEWTYPE_AD){
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_container, parent, false));
        }else{
            RescheduledTrainRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.rescheduled_train_row, parent, false);
            return new RescheduledTrainViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every non-ad position is cast to Train, so the displayed list must hold a Train at each
        // such position or the cast throws ClassCastException.
        if (getItemViewType(position) != VIEWTYPE_AD){
            RescheduledTrainViewHolder trainHolder = (RescheduledTrainViewHolder)holder;
            trainHolder.binding.setTrain((Train) trainList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return trainList.size();
    }

    @Override
    public Filter getFilter() {
        // Created lazily on first use, and the same filter instance is returned for every later
        // search.
        if(valueFilter == null) {
            valueFilter = new RescheduledTrainAdapter.ValueFilter();
        }
        return valueFilter;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEWTYPE_DATA;
    }

    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Matching is case-insensitive because both sides are upper-cased. For example, "exp"
            // becomes "EXP" and matches a train named "Rajdhani Express", since "RAJDHANI EXPRESS"
            // contains it. Objects that are not a Train never enter a filtered result.
            if(constraint != null && constraint.length() != 0) {
                ArrayList<Object> filterList = new ArrayList<>();
                for(Object object : fullList) {
                    if (object instanceof Train) {
                        Train train = (Train) object;
                        if ((train.name.toUpperCase()).contains(constraint.toString().toUpperCase()) || train.number.toUpperCase().contains(constraint.toString().toUpperCase())) {
                            filterList.add(object);
                        }
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                // A null or empty constraint returns fullList itself, not a copy. The displayed
                // and full lists then become the same instance again.
                results.count = fullList.size();
                results.values = fullList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // After a non-empty filter, trainList is a separate list, so in-place changes to the
            // caller's list show only after a later filter pass.
            trainList = (ArrayList<Object>) results.values;
            notifyDataSetChanged();
        }
    }

}
