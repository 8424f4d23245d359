/*
 * Shows a list of cancelled trains in a RecyclerView and narrows it by a search string. The
 * adapter keeps two references: fullList, the list given to the constructor, and cancelTrainList,
 * which holds the rows on screen. getFilter hands out one lazily built ValueFilter. Its
 * performFiltering builds a new list from fullList on a worker thread, and publishResults swaps
 * that list into cancelTrainList on the UI thread and redraws. A non-empty query drops any
 * non-Train entries, while an empty query shows fullList as it is.
 */
package com.talledex.trainruninginfo.cancelledtrain.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.cancelledtrain.viewholders.CancelTrainViewHolder;
import com.talledex.trainruninginfo.databinding.CancelTrainRowBinding;
import com.talledex.trainruninginfo.utils.AdViewHolder;
import com.sm.raillib.cancelledtrains.ui_models.Train;

import java.util.ArrayList;
import java.util.List;

public class CancelTrainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private LayoutInflater inflater;
    private final int VIEWTYPE_AD = 1;
    private final int VIEWTYPE_DATA = 2;
    /**
     * Read by getItemCount and onBindViewHolder, so the size and order of this list set the rows
     * shown.
     */
    private List<Object> cancelTrainList;
    private List<Object> fullList;
    private ValueFilter valueFilter;
    private LinearLayout.LayoutParams myImageLayout;

    /**
     * Both fields start as the same list. cancelTrainList is what is displayed, and
     * fullList is the source that every filter pass searches.
     */
    public CancelTrainAdapter(List<Object> cancelTrainList) {
        this.cancelTrainList = cancelTrainList;
        this.fullList = cancelTrainList;
        myImageLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        myImageLayout.setMargins(0, 0, 0, 5);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is made once from the first parent's context and reused for every later
        // view holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        if (viewType == VIEWTYPE_AD) {
            return new AdViewHolder(inflater.inflate(R.layout.ad_container, parent, false));
        }
        CancelTrainRowBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.cancel_train_row, parent, false);
        return new CancelTrainViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEWTYPE_AD) {
            return;
        }
        ((CancelTrainViewHolder) holder).binding.setData((Train) cancelTrainList.get(position));

    }

    @Override
    public int getItemCount() {
        return cancelTrainList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEWTYPE_DATA;
    }


    @Override
    public Filter getFilter() {
        // Built on first use and then returned on every call, so all callers share one filter
        // instance.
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
            // A null or empty constraint resets the display to fullList itself rather than to a
            // copy.
            if (constraint != null && constraint.length() != 0) {
                ArrayList filterList = new ArrayList();
                for (int i = 0; i < fullList.size(); i++) {
                    Object object = fullList.get(i);
                    if (object instanceof Train) {
                        Train train = (Train) object;
                        // The match is a case-insensitive substring test on name or number. For
                        // example, the query "12" keeps a train whose number is "12951", and "exp"
                        // keeps one named "Express" because "EXPRESS" contains "EXP".
                        if ((train.name.toUpperCase().contains(constraint.toString().toUpperCase()))
                                || (train.number.toUpperCase().contains(constraint.toString().toUpperCase()))) {
                            filterList.add(train);
                        }
                    }

                }
                // count mirrors the new list's size. The displayed size still comes from
                // getItemCount reading cancelTrainList.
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
            // Only the displayed list is replaced. fullList keeps the full data for the
            // next query.
            cancelTrainList = (ArrayList) results.values;
            notifyDataSetChanged();
        }
    }
}
