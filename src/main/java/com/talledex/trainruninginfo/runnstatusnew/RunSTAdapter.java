/*
 * Shows station rows bound to StationViewModel objects and styles each row by where it sits
 * relative to the current station index. Rows before curPos get a lighter blue filter and a plain
 * circle, the row at curPos shows an animated blink image loaded with Glide, and rows after it get
 * darker filters and a circle. setList is the only way data arrives: it replaces the rows and the
 * index together and redraws every row.
 */
package com.talledex.trainruninginfo.runnstatusnew;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.RunnStRowBinding;

import java.util.ArrayList;
import java.util.List;

public class RunSTAdapter extends RecyclerView.Adapter<RunSTAdapter.MyViewHolder> {

    /**
     * Owned by the adapter and starts empty, so nothing is shown until setList is called.
     */
    private List<StationViewModel> list = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Index of the current station; with curPos 3, rows 0 to 2 are passed, row 3 is current and
     * rows 4 onward are ahead. It starts at 0 but has no effect before setList, while the list is
     * empty.
     */
    private int curPos;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (inflater == null)
            inflater = LayoutInflater.from(viewGroup.getContext());
        RunnStRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.runn_st_row, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        StationViewModel viewModel = list.get(i);
        // The row layout takes its texts from this view model through data binding.
        myViewHolder.binding.setViewModel(viewModel);
        // Every branch sets both the colour filter and the image because rows are recycled. The
        // current row clears the filter so the Glide image keeps its own colours. That image loads
        // at 60x60, with ic shown until it is ready; the other rows cancel a load still pending.
        if (curPos > i){
            myViewHolder.binding.bg.setColorFilter(Color.parseColor("#3d7af5"));
            myViewHolder.binding.status.setColorFilter(Color.parseColor("#3d7af5"));
            Glide.with(myViewHolder.binding.status).clear(myViewHolder.binding.status);
            myViewHolder.binding.status.setImageResource(R.drawable.circle_shape);
        }else if (curPos == i){
            myViewHolder.binding.bg.setColorFilter(Color.parseColor("#2671eb"));
            myViewHolder.binding.status.setColorFilter(null);
            Glide.with(myViewHolder.binding.status).load(R.drawable.blink)
                    .override(60,60)
                    .placeholder(R.drawable.ic)
                    .into(myViewHolder.binding.status);
        }else {
            myViewHolder.binding.bg.setColorFilter(Color.parseColor("#194094"));
            myViewHolder.binding.status.setColorFilter(Color.parseColor("#033399"));
            Glide.with(myViewHolder.binding.status).clear(myViewHolder.binding.status);
            myViewHolder.binding.status.setImageResource(R.drawable.circle_shape);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<StationViewModel> list, int curPos) {
        // Copies the entries into the adapter's own list instead of keeping the caller's, so later
        // changes to the caller's list do not reach the adapter.
        this.list.clear();
        this.list.addAll(list);
        this.curPos = curPos;
        // A full refresh is needed because a new curPos can change the styling of every row, not
        // only of the entries that changed.
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        RunnStRowBinding binding;

        public MyViewHolder(@NonNull RunnStRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
