/*
 * Binds upcoming PNRs to rows that show station names, and lets each row be refreshed or opened.
 * Tapping the update icon shows a spinner and asks PNRHandler for the current status. On success,
 * the result is saved through SharedPrefData and its passengers and update time are written back
 * into the list item. The holder's views change only if the holder still shows that PNR. Tapping
 * the row starts PNRResultActivityMyCustom for that PNR. The list and its PNRModel items are
 * shared with UpcomPNRFragment, which fills the list.
 */
package com.talledex.trainruninginfo.pnrstatus.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.pnrstatus.activities.PNRResultActivityMyCustom;
import com.talledex.trainruninginfo.pnrstatus.viewholders.UpComPNRViewHolder;
import com.talledex.trainruninginfo.sharedPreference.SharedPrefData;
import com.talledex.trainruninginfo.utils.AdViewHolder;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.sm.raillib.pnr.PNRHandler;
import com.sm.raillib.pnr.PNRStatusListener;
import com.sm.raillib.pnr.ui_models.PNRModel;

import java.util.List;

public class UpCommingPNRAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The refresh callback mutates the PNRModel objects held here, so later rebinds show the
     * refreshed passengers and time.
     */
    private List<Object> list;
    /**
     * This activity is the host used to start the detail screen when a row is tapped.
     */
    private Activity activity;
    private LinearLayout.LayoutParams myImageLayout;

    private final int VIEWTYPE_AD = 1;
    private final int VIEWTYPE_DATA = 2;

    public UpCommingPNRAdapter(List<Object> pnrList, Activity activity) {
        this.list = pnrList;
        this.activity = activity;
        myImageLayout = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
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
            PNRModel item = (PNRModel) list.get(position);

            viewHolder.pnrTv.setText(item.pnr);
            viewHolder.trainNoNameTv.setText(item.trainNum + "-" + item.trainName);
            viewHolder.lastUpdatedTv.setText(AppUtils.getInstance().convertTimeInMillisToDateString(item.lastUpdate));
            // Station names are shown here, while PastPNRAdapter shows station codes in the same
            // views.
            viewHolder.dstCodeTv.setText(item.toStation.getName());
            viewHolder.srcCodeTv.setText(item.fromStation.getName());
            viewHolder.jurDateTv.setText(item.doj);

            PnrPassengerListAdapter adapter = new PnrPassengerListAdapter(item.passengers);
            viewHolder.rv.setAdapter(adapter);
            // A recycled holder may still show the spinner of another PNR's refresh.
            viewHolder.loading.setVisibility(View.GONE);

            // The listeners are set again on every bind and capture the holder, not the position.
            // The item is therefore looked up at tap time through getAdapterPosition.
            viewHolder.updIv.setOnClickListener(v -> {
                viewHolder.loading.setVisibility(View.VISIBLE);
                PNRModel dataObj = (PNRModel) list.get(viewHolder.getAdapterPosition());
                // The request runs with the tapped view's context and the item's PNR string, and
                // its result arrives through the listener below.
                PNRHandler.getPNRStatus(
                        v.getContext(), dataObj.pnr, new PNRStatusListener() {
                            @Override
                            public void onStatusSuccess(PNRModel data) {
                                viewHolder.loading.setVisibility(View.GONE);
                                // The holder is written only while it still shows this PNR; a
                                // holder recycled for another one is left alone.
                                boolean shown = list.indexOf(dataObj) == viewHolder.getAdapterPosition();
                                // For example, say the refreshed PNR is at index 3 but the holder
                                // was rebound to position 7 while the request ran. Then indexOf
                                // gives 3, not 7, so the row keeps its text. The time shown is the
                                // device's current time, not data.lastUpdate.
                                if (shown) {
                                    viewHolder.lastUpdatedTv.setText(AppUtils.getInstance().convertTimeInMillisToDateString(System.currentTimeMillis()));
                                }
                                // The fresh result is saved to shared preferences, but only
                                // passengers and the update time are copied into the in-memory
                                // item. Other fields shown in the row keep their old values until
                                // the list is reloaded.
                                SharedPrefData.getInstance().savePNRArrayList(viewHolder.itemView.getContext(), data);
                                // Copying them into the list item keeps the refreshed passengers
                                // and time when the row is rebound after scrolling.
                                dataObj.passengers = data.passengers;
                                dataObj.lastUpdate = data.lastUpdate;
                                // The adapter is built in every case but is attached only when the
                                // holder still shows this PNR.
                                PnrPassengerListAdapter adapter = new PnrPassengerListAdapter(data.passengers);
                                if (shown) {
                                    viewHolder.rv.setAdapter(adapter);
                                }
                                Toast.makeText(viewHolder.itemView.getContext(), "Update successfully", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(String errorMsg) {
                                // On error, only the spinner and a toast change. The list item and
                                // stored data are left untouched.
                                viewHolder.loading.setVisibility(View.GONE);
                                AppUtils.getInstance().showToast(viewHolder.itemView.getContext(), errorMsg);
                            }
                        }, false
                );
            });

            viewHolder.itemView.setOnClickListener(v -> {
                // Only the PNR string is passed on, so the detail screen does not get the
                // in-memory item.
                PNRModel dataObj = (PNRModel) list.get(viewHolder.getAdapterPosition());
                gotoPNRDetailActivity(
                        activity, dataObj.pnr
                );
            });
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

    /**
     * The PNR is passed under the extra key "pnr", and the actual start is delegated to
     * AppUtils.openActivity with the given host.
     */
    private void gotoPNRDetailActivity(Activity host, String pnr) {
        Intent intent = new Intent(host, PNRResultActivityMyCustom.class)
                .putExtra("pnr", pnr);
        AppUtils.getInstance().openActivity(host, intent);
    }
}
