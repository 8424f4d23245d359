/*
 * Binds a list of seat-map rows to a RecyclerView, choosing an ad row layout or a class row layout
 * by view type. Class rows show an icon left of the class name. Taps on the name are forwarded to
 * the listener with the row's current adapter position. The list is owned by the caller, which
 * adds items and calls notifyDataSetChanged.
 */
package com.talledex.trainruninginfo.seatmap.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.runningstatus.interfaces.RecyclerViewItemClickListener;
import com.talledex.trainruninginfo.seatmap.ui_models.SeatMapData;
import com.talledex.trainruninginfo.seatmap.viewholders.SeatMapViewHolder;
import com.talledex.trainruninginfo.utils.AdViewHolder;

import java.util.List;

public class SeatMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so the caller's changes show after it notifies the adapter.
     */
    private List<Object> list;
    private RecyclerViewItemClickListener listener;
    private final int VIEWTYPE_AD = 1;
    private final int VIEWTYPE_DATA = 2;
    /**
     * Full width, wrap-content height, with a 5-pixel bottom margin set in the constructor.
     */
    private LinearLayout.LayoutParams myImageLayout;

    public SeatMapAdapter(List<Object> list, RecyclerViewItemClickListener listener) {
        this.list = list;
        this.listener = listener;
        myImageLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        myImageLayout.setMargins(0, 0, 0, 5);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEWTYPE_AD) {
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_container, parent, false));
        }

        return new SeatMapViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.seat_map_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows carry no data to bind.
        if (getItemViewType(position) == VIEWTYPE_AD) {
            return;
        }

        // Any position reported as a data row must hold a SeatMapData or this cast fails.
        final SeatMapData data = (SeatMapData) list.get(position);

        final SeatMapViewHolder viewHolder = (SeatMapViewHolder) holder;
        // Only the start drawable is set; the zeros leave the other three sides empty.
        viewHolder.nameTv.setCompoundDrawablesWithIntrinsicBounds(data.getDrawableId(), 0, 0, 0);
        viewHolder.nameTv.setText(data.getName());
        viewHolder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than bind time. This keeps it correct
                // after items shift; it is RecyclerView.NO_POSITION (-1) for a row being removed.
                listener.onItemClickListener(view, viewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Every list entry is one row, ads included.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEWTYPE_DATA;
    }
}
