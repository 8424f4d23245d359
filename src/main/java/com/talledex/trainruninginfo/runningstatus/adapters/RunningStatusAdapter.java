/*
 * Shows a train's route one station per row in new_running_child, filling scheduled and actual
 * times, distance and platform from each Route. The row for the current station gets the ic icon
 * and a blinking red name, and every other row gets the circle icon with the blink stopped. Actual
 * arrival and departure are coloured red when the Route flags a delay and dark green otherwise.
 */
package com.talledex.trainruninginfo.runningstatus.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.runningstatus.viewholders.RunningStatusViewHolder;
import com.sm.raillib.runningstatus.ui_models.Route;

import java.util.List;

public class RunningStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, not copied; getItemCount reads it directly.
     */
    private List<Route> list;

    public RunningStatusAdapter(List<Route> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new RunningStatusViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.new_running_child,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final Route item = list.get(i);
        final RunningStatusViewHolder holder = (RunningStatusViewHolder)viewHolder;
        holder.station_name.setText(item.getStation().getName());
        holder.sch_arr.setText(item.getScharr());
        holder.sch_dep.setText(item.getSchdep());
        holder.eta.setText(item.getActarr());
        holder.etd.setText(item.getActdep());
        // Distance gets a " Km" suffix, e.g. 125 becomes "125 Km".
        holder.distance.setText(item.getDistance() + " Km");
        holder.pfhalt.setText(item.getPfHalt());
        // Both branches set the icon and the name style, since a recycled holder keeps whatever
        // the previous row left on it.
        if (item.isCur()){
            holder.curIc.setImageResource(R.drawable.ic);
            setBlinkEffect(holder.station_name);
        }
        else {
            holder.curIc.setImageResource(R.drawable.circle_shape);
            setBlinkEffectOff(holder.station_name);
        }
        // Arrival and departure are coloured separately, so one row can show a late arrival next
        // to an on-time departure.
        if (item.isDelayInArrival()){
            holder.eta.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.red500));
        }
        else {
            holder.eta.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.green_900));
        }
        if (item.isDelayInDeparture()){
            holder.etd.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.red500));
        }
        else {
            holder.etd.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.green_900));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Loads the blink animation fresh on each call, starts it on the name and turns the text red;
     * setBlinkEffectOff undoes both.
     */
    private void setBlinkEffect(TextView tv){
        Animation anim = AnimationUtils.loadAnimation(tv.getContext(),R.anim.blink);
        tv.startAnimation(anim);
        tv.setTextColor(tv.getContext().getResources().getColor(R.color.red500));
    }

    /**
     * Stops the blink a recycled current row left and resets the name colour to gray900.
     */
    private void setBlinkEffectOff(TextView tv){
        tv.clearAnimation();
        tv.setTextColor(tv.getContext().getResources().getColor(R.color.gray900));
    }
}
