/*
 * Shows a list of Avl rows in a RecyclerView, each inflated from avl_layout through data binding
 * and filled by handing the whole Avl object to the binding's setData. Rows alternate between a
 * light blue and a transparent background by position.
 */
package com.talledex.trainruninginfo.seatavailability.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.AvlLayoutBinding;
import com.sm.raillib.seatavailability.ui_models.Avl;

import java.util.List;

public class AvlAdapter extends RecyclerView.Adapter<AvlAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private List<Avl> list;

    public AvlAdapter(List<Avl> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The inflater is taken from the first parent's context and reused for every later row.
        if (inflater == null) {

            inflater = LayoutInflater.from(parent.getContext());
        }

        AvlLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.avl_layout, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Even positions (0, 2, 4) get the blue tint and odd ones are set transparent explicitly,
        // because a recycled holder would otherwise keep the tint from its previous row.
        if (position%2 == 0) {

            holder.binding.row.setBackgroundColor(Color.parseColor("#b0d3ff"));
        } else {
            holder.binding.row.setBackgroundColor(Color.TRANSPARENT);
        }

        holder.binding.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        AvlLayoutBinding binding;

        MyViewHolder(AvlLayoutBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
