/*
 * Wraps one route row binding and sets each column's text color once, when the holder is created.
 * TrainRouteAdapter's onBindViewHolder then only has to write text. Serial number and station are
 * black, distance is green, arrival and departure are blue, and halt is red.
 */
package com.talledex.trainruninginfo.trainroute.viewholders;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.TrainRouteRowBinding;

public class TrainRouteViewHolder extends RecyclerView.ViewHolder {

    public TrainRouteRowBinding binding;
    public Context ctx;

    public TrainRouteViewHolder(TrainRouteRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        // The context comes from the row's root view and is kept public. Colors are read from it
        // with the theme-less getColor(int).
        ctx = binding.getRoot().getContext();

        binding.srNo.setTextColor(ctx.getResources().getColor(R.color.black));
        binding.stationTv.setTextColor(ctx.getResources().getColor(R.color.black));

        binding.destTv.setTextColor(ctx.getResources().getColor(R.color.green_900));
        binding.arrTv.setTextColor(ctx.getResources().getColor(R.color.blue));
        binding.depTv.setTextColor(ctx.getResources().getColor(R.color.blue));
        binding.stopTV.setTextColor(ctx.getResources().getColor(R.color.red500));

    }
}
