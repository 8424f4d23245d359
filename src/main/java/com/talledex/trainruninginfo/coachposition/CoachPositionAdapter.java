/*
 * Lists a train's coaches in a RecyclerView and tracks one selected row. setData replaces the
 * contents. Each row binds its Coach and gets the arrow background only when its position equals
 * selPos. Tapping a row's image moves selPos and rebinds every row so the old highlight clears.
 * The tap is then reported to the listener through both callback overloads, and the second one
 * carries the Coach.
 */
package com.talledex.trainruninginfo.coachposition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.CoachPosRowBinding;
import com.talledex.trainruninginfo.runningstatus.interfaces.RecyclerViewItemClickListener;
import com.sm.raillib.coachposition.model.Coach;

import java.util.ArrayList;
import java.util.List;

public class CoachPositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private List<Coach> list = new ArrayList<>();
    private RecyclerViewItemClickListener listener;
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private int selPos = 0;

    CoachPositionAdapter(RecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        CoachPosRowBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.coach_pos_row, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.binding.setCoach(list.get(position));
        if (selPos == position)
            viewHolder.itemView.setBackgroundResource(R.drawable.ic_arrow);
        else
            viewHolder.itemView.setBackground(null);
        viewHolder.binding.iv.setOnClickListener(view -> {
            // selPos is set before notifyDataSetChanged so that the rebind draws the highlight on
            // the tapped row.
            selPos = position;
            notifyDataSetChanged();
            listener.onItemClickListener(view, position);
            listener.onItemClickListener(view, list.get(position), position);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<Coach> response) {
        // Copies into the adapter's own list, so later changes to response do not change the rows.
        // Clearing first means that repeated calls replace the rows rather than append to them.
        list.clear();
        list.addAll(response);
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CoachPosRowBinding binding;

        MyViewHolder(CoachPosRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
