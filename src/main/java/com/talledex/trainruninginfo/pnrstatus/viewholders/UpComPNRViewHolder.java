/*
 * Looks up a PNR card's text fields, update icon, progress bar and nested list once, when the
 * holder is built, so binding code can set them without searching the view each time.
 */
package com.talledex.trainruninginfo.pnrstatus.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;

public class UpComPNRViewHolder extends RecyclerView.ViewHolder {

    public TextView pnrTv;
    public TextView lastUpdatedTv;
    public TextView srcCodeTv;
    public TextView dstCodeTv;
    public TextView trainNoNameTv;
    public TextView jurDateTv;
    public ImageView updIv;
    public RecyclerView rv;
    public ProgressBar loading;

    public UpComPNRViewHolder(View itemView) {
        super(itemView);
        pnrTv = itemView.findViewById(R.id.pnrTv);
        lastUpdatedTv = itemView.findViewById(R.id.lastUpdatedTv);
        srcCodeTv = itemView.findViewById(R.id.srcCodeTv);
        dstCodeTv = itemView.findViewById(R.id.dstCodeTv);
        trainNoNameTv = itemView.findViewById(R.id.trainNoNameTv);
        jurDateTv = itemView.findViewById(R.id.jurDateTv);
        updIv = itemView.findViewById(R.id.updIv);
        rv = itemView.findViewById(R.id.rv);
        // The nested list gets a vertical linear layout manager here because a RecyclerView lays
        // out nothing without one. Its adapter is left to the code that binds the card.
        rv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        loading = itemView.findViewById(R.id.loading);
    }
}
