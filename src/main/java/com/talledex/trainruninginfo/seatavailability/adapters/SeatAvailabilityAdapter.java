/*
 * Lists seat availability per date: each row shows an Availability's display date and its status
 * text, with the confirm text appended in parentheses when present. The status text is coloured by
 * what it contains, and the row holders come from SeatAvailabilityViewHolder, which exposes the
 * binding this adapter writes to.
 */
package com.talledex.trainruninginfo.seatavailability.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.SeatAvailRowBinding;
import com.talledex.trainruninginfo.seatavailability.viewholders.SeatAvailabilityViewHolder;
import com.sm.raillib.seatavailability.ui_models.Availability;

import java.util.List;

public class SeatAvailabilityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Availability> availabilityList;
    private LayoutInflater inflater;

    public SeatAvailabilityAdapter(List<Availability> availabilityList) {

        this.availabilityList = availabilityList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (inflater==null) {

            inflater = LayoutInflater.from(parent.getContext());
        }

        SeatAvailRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.seat_avail_row, parent, false);
        return new SeatAvailabilityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Availability availability = availabilityList.get(position);

        SeatAvailabilityViewHolder seatAvailabilityViewHolder = (SeatAvailabilityViewHolder) holder;

        // White is set on every bind so a recycled row does not keep any other background.
        seatAvailabilityViewHolder.itemView.setBackgroundColor(Color.WHITE);

         seatAvailabilityViewHolder.binding.dateTv.setText(availability.getDisplayDate());



        String seatStr = availability.getStatus();
        String conf = availability.getConfirm();

        // A null confirm leaves the status alone; otherwise status "RAC 12" with confirm "85%"
        // becomes "RAC 12 (85%)".
        if (conf != null) {
            seatStr = seatStr+" ("+conf+")";
        }

        // Red is the default; the two checks below are tried in order and the first match wins, so
        // a status containing "AV" is green and one containing "RAC" is yellow. getStatus() must
        // not be null here, as contains() is called on it.
        int color = seatAvailabilityViewHolder.binding.seatTv .getContext().getResources().getColor(R.color.red500);

        if (availability.getStatus().contains("AV")) {

            color = seatAvailabilityViewHolder.binding.seatTv .getContext().getResources().getColor(R.color.green_900);
        }
        else if (availability.getStatus().contains("RAC")) {

            color = seatAvailabilityViewHolder.binding.seatTv .getContext().getResources().getColor(R.color.yello_light);
        }

        seatAvailabilityViewHolder.binding.seatTv.setTextColor(color);

        seatAvailabilityViewHolder.binding.seatTv.setText(seatStr);
    }

    @Override
    public int getItemCount() {
        return availabilityList.size();
    }
}
