/*
 * Shows HomeMenuItems as cards in a RecyclerView, each with an icon and a title. Rows are read by
 * position from the list given to the constructor, which is kept by reference rather than copied.
 * A tap on a card goes to the RecyclerViewItemClickListener together with that row's icon view and
 * position.
 */
package com.talledex.trainruninginfo.home.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.home.models.HomeMenuItems;
import com.talledex.trainruninginfo.runningstatus.interfaces.RecyclerViewItemClickListener;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private ArrayList<HomeMenuItems> list;
    private RecyclerViewItemClickListener mListener;
    public static final int VIEW_TYPE_1 = 1;
    public static final int VIEW_TYPE_2 = 2;

    public HomeAdapter(ArrayList<HomeMenuItems> list, RecyclerViewItemClickListener mListener) {
        this.list = list;
        this.mListener = mListener;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every view type gets the same home_top_row layout, and the ViewHolder finds its title,
        // icon and card views once here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_top_row, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // The item's icon is a resource id and is set directly as the image resource.
        HomeMenuItems homeMenuItems = list.get(position);

        holder.iconsImage.setImageResource(homeMenuItems.icon);
        holder.btTitle.setText(homeMenuItems.title);

        holder.featureCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the icon view, not the card, with the position captured when this row was
                // bound.
                mListener.onItemClickListener(holder.iconsImage, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 5 report VIEW_TYPE_1 and later ones VIEW_TYPE_2; e.g. position 5 gives 1
        // and position 6 gives 2.
        if (position < 6) {
            return VIEW_TYPE_1;
        } else {
            return VIEW_TYPE_2;
        }
    }


    /**
     * Keeps one row's three views, found by id once at creation so each bind skips the lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView btTitle;
        ImageView iconsImage;
        CardView featureCard;

        public ViewHolder(View itemView) {
            super(itemView);
            btTitle = itemView.findViewById(R.id.bt_title);
            iconsImage = itemView.findViewById(R.id.icons_image);
            featureCard = itemView.findViewById(R.id.feature_card);
        }
    }
}
