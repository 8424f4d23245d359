/*
 * Turns a list of Route stops into route rows. The list passed to the constructor is kept by
 * reference, not copied. One LayoutInflater is created lazily from the first parent and reused for
 * later rows.
 */
package com.talledex.trainruninginfo.trainroute.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.TrainRouteRowBinding;
import com.talledex.trainruninginfo.trainroute.viewholders.TrainRouteViewHolder;
import com.sm.raillib.trainroute.ui_models.Route;

import java.util.List;

public class TrainRouteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Route> routeList;

    private LayoutInflater inflater;

    public TrainRouteAdapter(List<Route> data) {
        this.routeList = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is built once, from the first parent's context, and every later call reuses
        // it.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        TrainRouteRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.train_route_row, parent, false);
        return new TrainRouteViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Route route = routeList.get(position);
        // The cast holds because onCreateViewHolder builds a TrainRouteViewHolder for every view
        // type.
        TrainRouteViewHolder routeHolder = (TrainRouteViewHolder) holder;

        routeHolder.binding.srNo.setText(String.valueOf(route.getNo()));
        // The station code goes on a second line in parentheses, so name "Central" with code "CTL"
        // shows as "Central", then "(CTL)".
        routeHolder.binding.stationTv.setText(route.getStationName() + "\n(" + route.getStationCode() + ")");
        routeHolder.binding.destTv.setText(route.getDistance() + " km");
        routeHolder.binding.arrTv.setText(route.getScharr());
        routeHolder.binding.depTv.setText(route.getSchdep());

        // A halt below 1, which covers zero and negative values, shows as "--". Any other value
        // gets the " m" suffix, so 5 becomes "5 m".
        if (route.getHalt() < 1)
            routeHolder.binding.stopTV.setText("--");
        else
            routeHolder.binding.stopTV.setText(route.getHalt() + " m");
    }

    @Override
    public int getItemCount() {
        return routeList.size();
    }

}
