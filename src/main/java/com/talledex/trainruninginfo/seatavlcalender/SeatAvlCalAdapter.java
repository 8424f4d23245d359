/*
 * Feeds the seat availability calendar grid from a list shared with its activity, in which String
 * items are date titles and every other item is an AvlData cell. getItemViewType picks the holder
 * type from the item's class, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Data cells colour their availability and chance and pass refresh taps
 * back to the RecyclerViewItemClickListener with the cell's current position.
 */
package com.talledex.trainruninginfo.seatavlcalender;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.AvlCellLayoutBinding;
import com.talledex.trainruninginfo.runningstatus.interfaces.RecyclerViewItemClickListener;
import com.talledex.trainruninginfo.utils.AdViewHolder;
import com.talledex.trainruninginfo.utils.AppTextView;
import com.sm.raillib.seatavlcal.AvlData;

import java.util.List;

public class SeatAvlCalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The same list object the activity clears and refills; this adapter never changes it.
     */
    private List<Object> list;
    private LayoutInflater inflater;
    private RecyclerViewItemClickListener itemClickListener;
     private LinearLayout.LayoutParams myImageLayout;

    /**
     * The title and ad constants are package-visible so the activity's span lookup can compare
     * view types against them.
     */
    final int VIEWTYPE_TITLE = 0;
    final int VIEWTYPE_AD = 1;
    private final int VIEWTYPE_DATA = 2;

    SeatAvlCalAdapter(List<Object> list, RecyclerViewItemClickListener itemClickListener) {

        this.list = list;
        this.itemClickListener = itemClickListener;

        myImageLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        myImageLayout.setMargins(0,0,0,5);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Data cells reuse this inflater, taken from the first parent's context; titles and ads
        // get a fresh one each time.
        if (inflater == null) {

            inflater = LayoutInflater.from(parent.getContext());
        }

        switch (viewType) {

            case VIEWTYPE_TITLE:
                return new TitleViewHolder(LayoutInflater. from(parent.getContext()).inflate(R.layout.title_row, parent, false));

            case VIEWTYPE_AD:
                return new AdViewHolder(LayoutInflater. from(parent.getContext()).inflate(R.layout.ad_container, parent, false));

            default:
                AvlCellLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.avl_cell_layout, parent, false);
                return new DataViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {

            case VIEWTYPE_TITLE:


                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;

                String title = (String) list.get(position);

                titleViewHolder.dateTv.setText(title);

                break;

            case VIEWTYPE_AD:

                break;

            default:

                DataViewHolder dataViewHolder = (DataViewHolder) holder;

                 AvlData avlData = (AvlData) list.get(position);

                dataViewHolder.binding.clsTv.setText(avlData.getCls());

                // Green is used for any availability containing "AVA" or "RAC" unless it also
                // contains "NOT". Everything else is red.
                if ((avlData.getAvailability().contains("AVA") || avlData.getAvailability().contains("RAC")) && !avlData.getAvailability().contains("NOT")) {

                    dataViewHolder.binding.avlTv.setTextColor(Color.parseColor("#337141"));

                }
                else {

                    dataViewHolder.binding.avlTv.setTextColor(Color.RED);
                }

                dataViewHolder.binding.avlTv.setText(avlData.getAvailability());
                // More than 60 is green, so 61 shows green and 60 red.
                if (avlData.getChances()>60) {

                    dataViewHolder.binding.chanceTv.setTextColor(Color.parseColor("#337141"));
                }
                else {

                    dataViewHolder.binding.chanceTv.setTextColor(Color.RED);
                }

                // Shown as the number followed by " %", so 85 becomes "85 %".
                dataViewHolder.binding.chanceTv.setText(avlData.getChances()+" %");

                dataViewHolder.binding.lastChTv.setText(avlData.getLastChecked());

                // The listener reads getAdapterPosition() when tapped rather than the bound
                // position, so it gets the cell's index in the list at that moment; the activity
                // uses it to find and replace the cell.
                dataViewHolder.binding.refresh.setOnClickListener(view -> itemClickListener.onItemClickListener(view, dataViewHolder.getAdapterPosition()));

                break;
        }
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    @Override
    public int getItemViewType(int position) {


        Object ob = list.get(position);

        // Any non-String item, AvlData or otherwise, is treated as a data cell.
        if (ob instanceof String) {

            return VIEWTYPE_TITLE;
        }
        else {

            return VIEWTYPE_DATA;
        }
    }

    /**
     * Wraps avl_cell_layout's binding so onBindViewHolder can set the class, availability, chance,
     * last-checked and refresh views.
     */
    class DataViewHolder extends RecyclerView.ViewHolder {

        AvlCellLayoutBinding binding;

        DataViewHolder(AvlCellLayoutBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Finds dateTv once per holder so binding a title only sets its text.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {

        public AppTextView dateTv;

        TitleViewHolder(@NonNull View itemView) {
            super(itemView);

            dateTv = itemView.findViewById(R.id.dateTv);
        }
    }
}
