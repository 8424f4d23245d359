/*
 * A plain RecyclerView holder that wraps an item view built elsewhere and adds no binding or
 * state.
 */
package com.talledex.trainruninginfo.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AdViewHolder extends RecyclerView.ViewHolder {

    public AdViewHolder(View itemView) {
        super(itemView);
    }
}
