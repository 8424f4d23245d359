/*
 * Lists recent search strings, one row each, in the recent_pnr_row layout, and forwards taps to a
 * listener supplied by the caller. prefKey picks how a row's text is shown: "pnr" prefixes it with
 * "PNR: ", while "train_run" and "train_route" show it as is, matched without regard to case. The
 * delete button and the whole row both report to the same two-argument listener method, passing
 * the tapped view so the listener can tell them apart.
 */
package com.talledex.trainruninginfo.runningstatus.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.RecentPnrRowBinding;
import com.talledex.trainruninginfo.runningstatus.interfaces.RecyclerViewItemClickListener;
import com.talledex.trainruninginfo.runningstatus.viewholders.RecentSearchesViewHolder;

import java.util.ArrayList;

public class RecentSearchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's own list, not a copy, so getItemCount follows any change the caller makes to
     * it.
     */
    private ArrayList<String> list;
    /**
     * Created once from the first parent's context and reused for every later row.
     */
    private LayoutInflater inflater;
    private RecyclerViewItemClickListener recyclerViewItemClickListener;
    private String prefKey;

    public RecentSearchesAdapter(ArrayList<String> list, String prefKey, RecyclerViewItemClickListener recyclerViewItemClickListener) {
        this.list = list;
        this.prefKey = prefKey;
        this.recyclerViewItemClickListener = recyclerViewItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (inflater == null)
            inflater = LayoutInflater.from(viewGroup.getContext());
        RecentPnrRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.recent_pnr_row, viewGroup, false);
        return new RecentSearchesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final String item = list.get(i);
        final RecentSearchesViewHolder holder = (RecentSearchesViewHolder) viewHolder;
        // prefKey must be non-null; e.g. item "1234567890" under "pnr" is shown as "PNR:
        // 1234567890".
        if (prefKey.equalsIgnoreCase("pnr"))
            holder.binding.pnrTv.setText("PNR: "+item);
        else if (prefKey.equalsIgnoreCase("train_run"))
            holder.binding.pnrTv.setText(item);
        else if (prefKey.equalsIgnoreCase("train_route"))
            holder.binding.pnrTv.setText(item);
        // The position is read when the tap happens rather than taken from i, so it stays right
        // after rows above are inserted or removed; RecyclerView can return NO_POSITION (-1) while
        // an update is pending.
        holder.binding.delBtn.setOnClickListener(view -> recyclerViewItemClickListener.onItemClickListener(view, holder.getAdapterPosition()));
        holder.itemView.setOnClickListener(view -> recyclerViewItemClickListener.onItemClickListener(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
