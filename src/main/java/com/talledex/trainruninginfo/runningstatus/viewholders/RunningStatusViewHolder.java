/*
 * Looks up each view of a running-status row once, when the holder is created, so binding a
 * recycled row needs no further view lookups.
 */
package com.talledex.trainruninginfo.runningstatus.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;

public class RunningStatusViewHolder extends RecyclerView.ViewHolder {

    /**
     * Filled by id in the constructor; each stays null if the inflated layout lacks that id.
     */
    public TextView sch_arr,sch_dep,station_name,distance,eta,etd,pfhalt;
    public ImageView curIc;

    public RunningStatusViewHolder(@NonNull View itemView) {
        super(itemView);
        curIc = itemView.findViewById(R.id.curIc);
        station_name = itemView.findViewById(R.id.station_name);
        distance = itemView.findViewById(R.id.distance);
        eta = itemView.findViewById(R.id.eta);
        sch_arr = itemView.findViewById(R.id.sch_arr);
        etd = itemView.findViewById(R.id.etd);
        sch_dep = itemView.findViewById(R.id.sch_dep);
        pfhalt = itemView.findViewById(R.id.pfhalt);
    }

}
