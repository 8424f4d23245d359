/*
 * Lists the Train results of a live station lookup, one data-bound live_station_row per train.
 * Tapping a row opens RunningStatusByDateActivityMyCustom through AppUtils.openActivity with the
 * held activity, passing a "trainNum" extra built from the train number, a dash and the name. The
 * train list is kept by reference and read on every bind and click.
 */
package com.talledex.trainruninginfo.livestation.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.LiveStationRowBinding;
import com.talledex.trainruninginfo.livestation.viewholders.LiveStationViewHolder;
import com.talledex.trainruninginfo.runningstatus.activities.RunningStatusByDateActivityMyCustom;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.sm.raillib.livestation.ui_models.Train;

import java.util.List;

public class LiveStationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Train> trainList;
    private AppCompatActivity activity;
    private LayoutInflater inflater;

    public LiveStationAdapter(List<Train> trainList, AppCompatActivity activity) {
        this.trainList = trainList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The inflater is created lazily from the first parent's context and reused for later
        // rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        LiveStationRowBinding liveStationRowBinding = DataBindingUtil.inflate(inflater,
                R.layout.live_station_row, parent, false);
        return new LiveStationViewHolder(liveStationRowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Train train = trainList.get(position);
        // The cast holds because onCreateViewHolder only ever returns a LiveStationViewHolder.
        LiveStationViewHolder liveStationViewHolder =
                (LiveStationViewHolder) holder;
        liveStationViewHolder.binding.setTrain(train);

        liveStationViewHolder.itemView.setOnClickListener(view -> {
            // Reads the position at click time through getAdapterPosition, so the train matches
            // the row's current place; e.g. trNum 12345 and trName X give "12345-X".
            Train clickedTrain = trainList.get(liveStationViewHolder.getAdapterPosition());
            Intent intent = new Intent(view.getContext(), RunningStatusByDateActivityMyCustom.class)
                    .putExtra("trainNum", clickedTrain.trNum + "-" + clickedTrain.trName);
            AppUtils.getInstance().openActivity(activity,intent);

        });
    }

    @Override
    public int getItemCount() {
        return trainList.size();
    }
}
