/*
 * RecyclerView row holder that finds the nameTv text view once when the row view is created, and
 * exposes it so binding code can set its text.
 */
package com.talledex.trainruninginfo.seatmap.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;

public class SeatMapViewHolder extends RecyclerView.ViewHolder{
    public TextView nameTv;

    public SeatMapViewHolder(View itemView) {
        super(itemView);
        nameTv = itemView.findViewById(R.id.nameTv);

    }
}
