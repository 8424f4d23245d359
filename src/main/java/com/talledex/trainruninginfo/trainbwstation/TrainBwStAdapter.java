/*
 * A RecyclerView adapter over a mixed list. Each Train becomes a data row with the train bound and
 * two buttons reporting clicks to the listener, and any other object becomes an ad container row
 * that is never bound. The list is the owner's own instance, so the item count and view types
 * follow its current contents once the owner calls a notify method.
 */
package com.talledex.trainruninginfo.trainbwstation;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.TrainBwStRowBinding;
import com.talledex.trainruninginfo.runningstatus.interfaces.RecyclerViewItemClickListener;
import com.talledex.trainruninginfo.trainbwstation.viewholder.TrainBwStViewholder;
import com.talledex.trainruninginfo.utils.AdViewHolder;
import com.sm.raillib.trainbwstation.model.Train;

import java.util.List;

public class TrainBwStAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Object> list;
    private LayoutInflater inflater;
    private final int VIEWTYPE_AD = 1;
    private final int VIEWTYPE_DATA = 2;
    private RecyclerViewItemClickListener listener;
    private LinearLayout.LayoutParams myImageLayout;
    /**
     * The list reference is stored as given, so the owning activity's later in-place changes show
     * up here after a notify call.
     */
    TrainBwStAdapter(List<Object> list, RecyclerViewItemClickListener listener) {
        this.list = list;
        this.listener = listener;
        myImageLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        myImageLayout.setMargins(0, 0, 0, 5);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Created once, from the first parent's context, and reused for every later data row.
        if (inflater == null){
            inflater = LayoutInflater.from(parent.getContext());
        }

        if (viewType == VIEWTYPE_AD){
            // Ad rows inflate ad_container and take no data from the list item.
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_container, parent, false));
        } else {
            TrainBwStRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.train_bw_st_row, parent, false);
            return new TrainBwStViewholder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        if (viewType == VIEWTYPE_AD){
            // Ad rows have nothing to bind, so binding stops here before the Train cast below.
            return;
        }
        Train train = (Train) list.get(position);
        TrainBwStViewholder viewholder = (TrainBwStViewholder) holder;
        viewholder.binding.setTrain(train);
        // The position is read when the click happens, not captured at bind time, so a click still
        // reports the right index after the list is re-sorted or filtered.
        viewholder.binding.route.setOnClickListener(view -> listener.onItemClickListener(view, viewholder.getAdapterPosition()));
        viewholder.binding.spotUrTrain.setOnClickListener(view -> listener.onItemClickListener(view, viewholder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
            // The view type is chosen per item: a Train gives VIEWTYPE_DATA (2), and any other
            // object gives VIEWTYPE_AD (1).
            return list.get(position) instanceof Train ? VIEWTYPE_DATA : VIEWTYPE_AD;
    }
}
