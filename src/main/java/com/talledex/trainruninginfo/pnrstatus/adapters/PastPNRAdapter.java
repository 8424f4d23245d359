/*
 * Binds a list of saved PNRs to rows that show the PNR, train number and name, last update time,
 * source and destination station codes, and journey date. The caller owns the list and passes it
 * by reference. PastPNRFragment fills it after building the adapter and then calls
 * notifyDataSetChanged. Each bind also sets a new PnrPassengerListAdapter on the row's nested
 * RecyclerView, so the row lists that PNR's passengers.
 */
package com.talledex.trainruninginfo.pnrstatus.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.pnrstatus.viewholders.UpComPNRViewHolder;
import com.talledex.trainruninginfo.utils.AdViewHolder;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.sm.raillib.pnr.ui_models.PNRModel;

import java.util.List;

public class PastPNRAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference, not copied, so items the fragment adds later appear after a
     * notify call. It is typed Object, but onBindViewHolder casts each element to PNRModel.
     */
    private List<Object> list;
    private LinearLayout.LayoutParams myImageLayout;

    private final int VIEWTYPE_AD = 1;
    private final int VIEWTYPE_DATA = 2;

    public PastPNRAdapter(List<Object> pnrList) {
        list = pnrList;
        myImageLayout = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The params are full width and wrapped height, with a bottom margin of 5 in pixel units,
        // as setMargins takes.
        myImageLayout.setMargins(0, 0, 0, 5);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEWTYPE_AD)
            return new AdViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.ad_container, parent, false)
            );

        return new UpComPNRViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.up_com_pnr_row, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) != VIEWTYPE_AD) {
            UpComPNRViewHolder viewHolder = (UpComPNRViewHolder) holder;
            // Every element bound here must be a PNRModel; any other type fails this cast.
            PNRModel item = (PNRModel) list.get(position);

            viewHolder.pnrTv.setText(item.pnr);
            // For example, trainNum 101 and trainName "Express" show as "101-Express".
            viewHolder.trainNoNameTv.setText(item.trainNum + "-" + item.trainName);
            // lastUpdate is a time in milliseconds that AppUtils formats as a date string.
            viewHolder.lastUpdatedTv.setText(AppUtils.getInstance().convertTimeInMillisToDateString(item.lastUpdate));
            // Station codes are shown here, while UpCommingPNRAdapter shows station names in the
            // same views.
            viewHolder.dstCodeTv.setText(item.toStation.getCode());
            viewHolder.srcCodeTv.setText(item.fromStation.getCode());
            viewHolder.jurDateTv.setText(item.doj);

            // A new passenger adapter is built on every bind, so a recycled row never keeps the
            // previous PNR's passengers.
            PnrPassengerListAdapter adapter = new PnrPassengerListAdapter(item.passengers);
            viewHolder.rv.setAdapter(adapter);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return VIEWTYPE_DATA;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
