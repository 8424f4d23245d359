/*
 * Shows a list of train rows mixed with ad slots. Each train row has a horizontal strip of class
 * tabs above a vertical list of dated availability entries. Tapping a tab, or the previous or next
 * button, asks NewSeatAvlHandler for the selected class's availability. That request uses the
 * quota chosen in the activity's spinner plus the request id and date held in the shared
 * SeatAvlModel. Each result is written back onto the row's NewSeatAvlModel so that later paging
 * and rebinding start from it, and the paging buttons show only while that list has entries.
 */
package com.talledex.trainruninginfo.seatavailability.activities;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.SeatAvlLayoutBinding;
import com.talledex.trainruninginfo.databinding.SeatAvlNewRowBinding;
import com.talledex.trainruninginfo.seatavailability.adapters.AvlAdapter;
import com.talledex.trainruninginfo.utils.AdViewHolder;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.sm.raillib.seatavailability.NewSeatAvlHandler;
import com.sm.raillib.seatavailability.ui_models.Avl;
import com.sm.raillib.seatavailability.ui_models.AvlCls;
import com.sm.raillib.seatavailability.ui_models.NewSeatAvlModel;
import com.sm.raillib.seatavailability.ui_models.SeatAvlModel;
import com.sm.raillib.utils.LibUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for showing Seat Availability data for list of trains
 */

public class SeatAvlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Server result shared by all rows; its reqId goes with every per-row request, and its date
     * with the first request a tab tap makes.
     */
    private SeatAvlModel seatAvlModel;
    /**
     * Read only by getQuotaCode, which takes the currently selected spinner entry.
     */
    private SeatAvlNewActivityMyCustom activity;
    /**
     * Mixed rows: NewSeatAvlModel elements are trains and any other element is an ad slot;
     * getItemViewType decides by type alone.
     */
    List<Object> modelList;
    /**
     * Created from the first parent's context and reused for every later view holder.
     */
    private LayoutInflater inflater;
    /**
     * Built once in the constructor as full width, content height and a 5-pixel bottom margin.
     */
    private LinearLayout.LayoutParams myImageLayout;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int AD_VIEW_TYPE = 0;
    private final int ITEM_VIEW_TYPE = 1;

    /**
     * Constructor receives the types Activity, List<Object> and SeatAvlModel.
     * Type Activity is used for reading the selected Quota.
     * Type List holds the rows to show, one per train.
     * Type SeatAvlModel is the data got from the server
     */
    SeatAvlAdapter(SeatAvlNewActivityMyCustom activity, List<Object> list, SeatAvlModel seatAvlModel) {
        this.activity = activity;
        this.seatAvlModel=seatAvlModel;
        modelList = list;
        myImageLayout = new LinearLayout.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        myImageLayout.setMargins(0, 0, 0, 5);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // Train rows get a data-bound row layout; every other type gets a plain ad container that
        // onBindViewHolder leaves untouched.
        if (viewType == ITEM_VIEW_TYPE) {
            SeatAvlNewRowBinding binding=DataBindingUtil.inflate(inflater,R.layout.seat_avl_new_row,parent,false);
            return new MyViewHolder(binding);
        } else {
            return new AdViewHolder(inflater.inflate(R.layout.ad_container, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_VIEW_TYPE) {
            // The cast holds because getItemViewType returned the item type only for
            // NewSeatAvlModel elements.
            NewSeatAvlModel item=(NewSeatAvlModel)modelList.get(position);
            MyViewHolder vh = (MyViewHolder) holder;
            vh.binding.setData(item);
            vh.binding.runDays.setText(item.runningOn);
            // Layout managers are set on each bind, so a recycled row always gets a horizontal tab
            // strip and a vertical date list.
            vh.binding.tabRv.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext(), RecyclerView.HORIZONTAL, false));
            vh.binding.rv.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext()));
            // A null date list clears the adapter, so a recycled view does not keep showing
            // another train's dates.
            if (item.avlList!=null){
                vh.binding.rv.setAdapter(new AvlAdapter(item.avlList));
            }else {
                vh.binding.rv.setAdapter(null);
            }
            // Paging shows only with this train's dates, as after a request.
            setBtn(vh.binding.prev, item.avlList != null && !item.avlList.isEmpty());
            setBtn(vh.binding.next, item.avlList != null && !item.avlList.isEmpty());
            // TabAdapter marks the tapped class as selected before calling this listener, so
            // selectedClass finds it when prev or next is pressed later.
            vh.binding.tabRv.setAdapter(new TabAdapter(item.availability, new TabItemClickListener() {
                @Override
                public void onTabItemClick(AvlCls avlCls) {
                    if (avlCls != null) {
                        NewSeatAvlModel innerItem=(NewSeatAvlModel) modelList.get(position);
                        // The quota is stored on the item so that later prev and next requests
                        // reuse the quota chosen at tap time, even if the spinner changes
                        // afterwards.
                        innerItem.quota=getQuotaCode();
                        // The first page for a class starts at the date the activity searched,
                        // which the activity copied into seatAvlModel.date.
                        NewSeatAvlHandler.getInstance().getSeatAvl(vh.itemView.getContext(),
                                avlCls.name,
                                innerItem.source,
                                innerItem.destination,
                                innerItem.quota,
                                seatAvlModel.reqId,
                                seatAvlModel.date,
                                innerItem.trainNumber,
                                innerItem.trainType,
                                new NewSeatAvlHandler.Avllistener() {
                                    @Override
                                    public void onSuccess(List<Avl> list) {
                                        // A view recycled meanwhile for another train only
                                        // stores the result on this train's item.
                                        if (vh.getAdapterPosition() != position) {
                                            ((NewSeatAvlModel) modelList.get(position)).avlList = list;
                                            return;
                                        }
                                        // The date list is replaced, and paging shows only when
                                        // entries came back; an empty or null result hides both
                                        // buttons.
                                        vh.binding.rv.setAdapter(new AvlAdapter(list));
                                        if (list != null && !list.isEmpty()) {
                                            setBtn(vh.binding.prev, true);
                                            setBtn(vh.binding.next, true);
                                        } else {
                                            setBtn(vh.binding.prev, false);
                                            setBtn(vh.binding.next, false);
                                        }
                                        ((NewSeatAvlModel) modelList.get(position)).avlList = list;
                                        // Redrawing the tabs makes the highlight follow the isSel
                                        // flags that setSel changed at tap time.
                                        TabAdapter tabAdapter = (TabAdapter) vh.binding.tabRv
                                                .getAdapter();
                                        if (tabAdapter != null) {
                                            tabAdapter.notifyDataSetChanged();
                                        }
                                    }

                                    @Override
                                    public void onAvlError(String error) {
                                        // On error only a toast shows; the item's stored dates and
                                        // the button state stay as they were.
                                        AppUtils.getInstance().showToast(vh.itemView.getContext(), error);
                                    }
                                }, true);
                    }
                }
            }));

            // Previous-page button: it does nothing until a class tab in this row has been
            // selected.
            vh.binding.prev.setOnClickListener(v -> {
                try {
                    NewSeatAvlModel innerItem = (NewSeatAvlModel) modelList.get(position);
                    // The class of the tab tapped in this train's row; nothing before one is.
                    String selCls = selectedClass(innerItem);
                    if (selCls != null) {
                        // Run dates before the first shown date come back newest first. For a
                        // daily train whose first shown date is 10 days ahead, the list runs from
                        // 9 days ahead down to today (10 entries). Index 5 is then 4 days ahead.
                        // If the first shown date is 3 days ahead, the list holds only 3 entries,
                        // so its last one, today, is used.
                        List<String> dateList = getPrevDateArray(innerItem.avlList.get(0).date, innerItem.runDayList);
                        String prevDate = dateList.size() < 6 ? dateList.get(dateList.size() - 1) : dateList.get(5);
                        NewSeatAvlHandler.getInstance().getSeatAvl(vh.itemView.getContext(),
                                selCls,
                                innerItem.source,
                                innerItem.destination,
                                innerItem.quota,
                                seatAvlModel.reqId,
                                prevDate,
                                innerItem.trainNumber,
                                innerItem.trainType,
                                new NewSeatAvlHandler.Avllistener() {
                                    @Override
                                    public void onSuccess(List<Avl> list) {
                                        // A view recycled meanwhile for another train only
                                        // stores the result on this train's item.
                                        if (vh.getAdapterPosition() != position) {
                                            ((NewSeatAvlModel) modelList.get(position)).avlList = list;
                                            return;
                                        }
                                        vh.binding.rv.setAdapter(new AvlAdapter(list));
                                        if (list != null && !list.isEmpty()) {
                                            setBtn(vh.binding.prev, true);
                                            setBtn(vh.binding.next, true);
                                        } else {
                                            setBtn(vh.binding.prev, false);
                                            setBtn(vh.binding.next, false);
                                        }
                                        ((NewSeatAvlModel) modelList.get(position)).avlList = list;
                                        TabAdapter tabAdapter = (TabAdapter) vh.binding.tabRv
                                                .getAdapter();
                                        if (tabAdapter != null) {
                                            tabAdapter.notifyDataSetChanged();
                                        }
                                    }

                                    @Override
                                    public void onAvlError(String error) {
                                        AppUtils.getInstance().showToast(vh.itemView.getContext(), error);
                                    }
                                }, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Next-page button: like prev, it needs a selected class and stored dates to send
            // anything.
            vh.binding.next.setOnClickListener(v -> {
                try {
                    NewSeatAvlModel innerItem = (NewSeatAvlModel) modelList.get(position);
                    // The class of the tab tapped in this train's row; nothing before one is.
                    String selCls = selectedClass(innerItem);
                    if (selCls != null) {
                        // The last shown date is sent as the start date for the next page.
                        String nextDate = innerItem.avlList.get(innerItem.avlList.size() - 1).date;
                        NewSeatAvlHandler.getInstance().getSeatAvl(vh.itemView.getContext(),
                                selCls,
                                innerItem.source,
                                innerItem.destination,
                                innerItem.quota,
                                seatAvlModel.reqId,
                                nextDate,
                                innerItem.trainNumber,
                                innerItem.trainType,
                                new NewSeatAvlHandler.Avllistener() {
                                    @Override
                                    public void onSuccess(List<Avl> list) {
                                        // A view recycled meanwhile for another train only
                                        // stores the result on this train's item.
                                        if (vh.getAdapterPosition() != position) {
                                            ((NewSeatAvlModel) modelList.get(position)).avlList = list;
                                            return;
                                        }
                                        vh.binding.rv.setAdapter(new AvlAdapter(list));
                                        if (list != null && !list.isEmpty()) {
                                            setBtn(vh.binding.prev, true);
                                            setBtn(vh.binding.next, true);
                                        } else {
                                            setBtn(vh.binding.prev, false);
                                            setBtn(vh.binding.next, false);
                                        }
                                        ((NewSeatAvlModel) modelList.get(position)).avlList = list;
                                        TabAdapter tabAdapter = (TabAdapter) vh.binding.tabRv
                                                .getAdapter();
                                        if (tabAdapter != null) {
                                            tabAdapter.notifyDataSetChanged();
                                        }
                                    }

                                    @Override
                                    public void onAvlError(String error) {
                                        AppUtils.getInstance().showToast(vh.itemView.getContext(), error);
                                    }
                                }, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts ad slots and trains alike, since both occupy positions in modelList.
        return modelList.size();
    }

    /**
     * GONE, not INVISIBLE, so a hidden button leaves no empty space in the row.
     */
    final void setBtn(Button btn, boolean visible) {
        if (visible) {
            btn.setVisibility(View.VISIBLE);
        } else {
            btn.setVisibility(View.GONE);
        }
    }

    /**
     * Lists the running days between today and the day before the given dd-MM-yyyy date, newest
     * first. A parse failure or a null run-day list is caught and yields whatever was collected so
     * far.
     */
    private List<String> getPrevDateArray(String prevDate, List<String> runningDayList) {
        List<String> prevDateList = new ArrayList<>();
        try {
            Calendar prevCal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            prevCal.setTime(sdf.parse(prevDate));
            // Measured from the current moment, not from midnight.
            long diff = prevCal.getTime().getTime() -
                    Calendar.getInstance().getTime().getTime();
            // Integer division drops the part of today already passed. A date 10 days ahead at
            // 15:00 gives a gap of 9.4 days, so days is 9 and the loop covers today through 9 days
            // ahead. A date in the past gives a negative count and an empty list.
            long days = diff / DateUtils.DAY_IN_MILLIS;

            for (int i = 0; i <= days; i++) {
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DAY_OF_YEAR, i);
                String day = LibUtils.getInstance().getWeekDayName(cal);
                // The weekday name is compared case-insensitively against every run-day entry; a
                // day listed twice adds its date twice.
                for (String d : runningDayList) {
                    if (d.equalsIgnoreCase(day)) {
                        prevDateList.add(LibUtils.getInstance().getDateString(cal));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reversed so index 0 is the latest run date before the given date, as the prev handler's
        // index 5 expects.
        Collections.reverse(prevDateList);
        return prevDateList;
    }

    /**
     * The class of the row's selected tab, or null when none has been tapped.
     */
    private String selectedClass(NewSeatAvlModel item) {
        // Returns the first flagged tab; setSel leaves at most one flagged per row. A null
        // availability list throws here.
        for (AvlCls avlCls : item.availability) {
            if (avlCls.isSel) {
                return avlCls.name;
            }
        }
        return null;
    }

    private String getQuotaCode() {
        String quota = (String) activity.binding.quotaSpinner.getSelectedItem();
        // Spinner entries are expected in the form "name-code", and the text between the first and
        // second hyphen is returned. An entry with no hyphen throws
        // ArrayIndexOutOfBoundsException, and a null selection throws NullPointerException.
        return quota.split("-")[1];
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is not a NewSeatAvlModel, including null, is treated as an ad slot.
        if (modelList.get(position) instanceof NewSeatAvlModel) {
            return ITEM_VIEW_TYPE;
        } else {
            return AD_VIEW_TYPE;
        }
    }

    /**
     * Callback from TabAdapter, invoked after the tapped class has been marked selected.
     */
    interface TabItemClickListener {
        void onTabItemClick(AvlCls avlCls);
    }

    /**
     * Draws one tab per availability class and highlights the one whose isSel flag is set; the
     * flags live on the row item's shared AvlCls objects.
     */
    class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {
        private TabItemClickListener listener;
        private List<AvlCls> list;
        private LayoutInflater inflater;

        TabAdapter(List<AvlCls> avlClsList, TabItemClickListener l) {
            list = avlClsList;
            listener = l;
        }

        @NonNull
        @Override
        public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (inflater==null){
                inflater=LayoutInflater.from(parent.getContext());
            }
            SeatAvlLayoutBinding binding=DataBindingUtil.inflate(inflater,R.layout.seat_avl_layout,parent,false);
            return new TabViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
            AvlCls item = list.get(position);
            // The background drawable is the only visual difference between the selected tab and
            // the others.
            if (item.isSel) {
                holder.binding.mainLay.setBackgroundResource(R.drawable.ic_indigator);
            } else {
                holder.binding.mainLay.setBackgroundResource(R.drawable.ic_indi_unsel);
            }
            holder.binding.setData(item);
            // setSel changes the flags without a redraw here; the highlight moves only when a
            // successful request calls notifyDataSetChanged.
            holder.binding.getRoot().setOnClickListener(v -> {
                setSel(position);
                listener.onTabItemClick(list.get(position));
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Sets isSel on the tapped position and clears it on every other position, so selection is
         * exclusive within this row's list.
         */
        private void setSel(int pos) {
            for (int i = 0; i < list.size(); i++) {
                if (i == pos) {
                    list.get(i).isSel = true;
                } else {
                    list.get(i).isSel = false;
                }
            }
        }

        /**
         * Keeps the tab binding so onBindViewHolder can set its data and background.
         */
        class TabViewHolder extends RecyclerView.ViewHolder {
            SeatAvlLayoutBinding binding;
            TabViewHolder(SeatAvlLayoutBinding binding) {
                super(binding.getRoot());
                this.binding=binding;
            }
        }
    }

    /**
     * Keeps the row binding so that both the binding code and the asynchronous callbacks can reach
     * the row's lists and buttons.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        SeatAvlNewRowBinding binding;
        MyViewHolder(SeatAvlNewRowBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
