/*
 * Binds a list of trains to rows that show each train's classes, quota, run days and a panel of
 * seat availability, and sends row buttons to the fare, route, running status and booking screens.
 * Picking a class chip, changing the quota or pressing the check button calls availabilityRequest,
 * which queries SeatAvailHandler. On success, bindData writes the returned quota, class and
 * availability back onto the Train, so a later rebind of that row restores the panel. The list is
 * shared with the owning activity, which sorts it, so the availability and fare handlers look the
 * Train up by the holder's current adapter position.
 */
package com.talledex.trainruninginfo.searchtrain.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.SearchTrainRowBinding;
import com.talledex.trainruninginfo.fareenquiry.activities.FareActivityMyCustom;
import com.talledex.trainruninginfo.runningstatus.activities.RunningStatusByDateActivityMyCustom;
import com.talledex.trainruninginfo.searchtrain.viewholders.SearchTrainViewHolder;
import com.talledex.trainruninginfo.seatavailability.adapters.SeatAvailabilityAdapter;
import com.talledex.trainruninginfo.trainroute.activities.TrainRouteDetailsActivityMyCustom;
import com.talledex.trainruninginfo.utils.AdViewHolder;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.Util;
import com.sm.raillib.db.DatabaseHelper;
import com.sm.raillib.searchtrains.ui_models.Train;
import com.sm.raillib.seatavailability.SeatAvailHandler;
import com.sm.raillib.seatavailability.SeatAvailListener;
import com.sm.raillib.seatavailability.ui_models.SeatAvailabilityModel;

import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SearchTrainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEWTYPE_AD = 1;
    private final int VIEWTYPE_DATA = 2;
    /**
     * The same list instance the activity holds; items are cast to Train when bound.
     */
    private List<Object> trainList;
    private AppCompatActivity activity;
    private LinearLayout.LayoutParams myImageLayout;
    /**
     * Journey date for every row; when it is empty, the daily-train paths overwrite it with
     * today's date, so later clicks reuse that value.
     */
    private String date;
    private LayoutInflater inflater;

    public SearchTrainAdapter(List<Object> trainList, String date, AppCompatActivity activity) {
        this.trainList = trainList;
        this.date = date;
        this.activity = activity;
        myImageLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        myImageLayout.setMargins(0, 0, 0, 5);
    }

    /**
     * Every position is reported as a data row.
     */
    @Override
    public int getItemViewType(int position) {
        return VIEWTYPE_DATA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The inflater is created once from the first parent's context and then reused for data
        // rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        if (viewType == VIEWTYPE_AD) {
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_container, parent, false));
        } else {
            SearchTrainRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.search_train_row, parent, false);
            return new SearchTrainViewHolder(binding);

        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);

        if (viewType != VIEWTYPE_AD) {

            Train train = ((Train) trainList.get(position));
            SearchTrainViewHolder viewHolder = (SearchTrainViewHolder) holder;
            viewHolder.binding.setTrain(train);

            // A recycled holder may still show the previous row's panel or progress bar, so both
            // are hidden before this Train's own state is applied.
            viewHolder.binding.seatContainer.setVisibility(View.GONE);
            viewHolder.binding.pb.setVisibility(View.GONE);


            // Class chips are rebuilt on each bind; without removeAllViews a recycled row would
            // keep the previous train's chips.
            viewHolder.binding.classContainer.removeAllViews();

            for (int i = 0; i < train.classes.size(); i++) {
                int dimen = (int) activity.getResources().getDimension(R.dimen.cl_tv_size);
                // Each chip is a square of cl_tv_size on each side; margins are added only on API
                // 17 and above.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dimen, dimen);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    lp.setMargins(10, 10, 5, 10);
                }

                LayoutInflater li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent, so the layout params set below are the only ones the
                // chip gets.
                View child = li.inflate(R.layout.class_tv_layout, null);

                TextView classTv = (TextView) child;
                classTv.setText(train.classes.get(i));
                classTv.setVisibility(View.VISIBLE);
                classTv.setGravity(Gravity.CENTER);
                classTv.setTypeface(classTv.getTypeface(), Typeface.BOLD);
                classTv.setLayoutParams(lp);
                classTv.setTextColor(Color.BLACK);
                classTv.setTextSize(16);
                classTv.setPadding(10, 10, 10, 10);
                classTv.setBackgroundResource(R.drawable.class_bg);
                classTv.setOnClickListener(v -> {

                    // The chip's own text is the class code to query, and the quota comes from the
                    // row's quota selector.
                    String jCode = ((TextView) v).getText().toString();
                    String qCode = viewHolder.binding.quotaSp.getText().toString();

                    // Codes NA and GN end the click with a toast and send no request.
                    if (jCode.equalsIgnoreCase("NA") || jCode.equalsIgnoreCase("GN")) {
                        Toast.makeText(v.getContext(), "Reservation not allow in this class", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The Train is fetched at the holder's current position rather than the bound
                    // one, because the list may have been re-sorted since binding.
                    Train currentTrain = ((Train) trainList.get(viewHolder.getAdapterPosition()));

                    String dateToSearch;
                    // Daily trains use the journey date as it is (today if empty); other trains
                    // need the next date that falls on one of their run days, taken from
                    // Train.days when present, otherwise from the local database.
                    if (currentTrain.isDaily) {

                        if (date.isEmpty()) {
                            date = AppUtils.getInstance().getDateString(Calendar.getInstance());
                        }

                        dateToSearch = date;

                    } else {
                        if (currentTrain.days != null) {
                            dateToSearch = getNextDateByTrain(date, currentTrain.days);
                        } else {
                            dateToSearch = getNextDateByTrain(v.getContext(), date, currentTrain.number);
                        }
                    }

                    // If no run day matched within the week scanned, or the database path failed,
                    // the date comes from getNearestRunDate instead.
                    if (dateToSearch.isEmpty()) {
                        dateToSearch = AppUtils.getInstance().getNearestRunDate(v.getContext(), currentTrain.number);
                    }

                    availabilityRequest(v.getContext(), viewHolder, currentTrain.number, currentTrain.fromStation.getCode(),
                            currentTrain.toStation.getCode(), dateToSearch, jCode, qCode, viewHolder.getAdapterPosition());

                });

                viewHolder.binding.classContainer.addView(child);
            }

            // Dash-prefixed labels show the quota and class last stored on the Train, which
            // bindData updates after each successful query.
            viewHolder.binding.quotaTv.setText("-" + train.quota);
            viewHolder.binding.classTv.setText("-" + train.jurClass);

            // The quota selector starts from the Train's stored quota, so the chips query with
            // that quota until the user picks another.
            viewHolder.binding.quotaSp.setText(train.quota);

            // A non-null list means availability was already fetched for this Train, so the panel
            // is restored without a new request.
            if (train.list != null) {
                viewHolder.binding.rv.setAdapter(new SeatAvailabilityAdapter(train.list));
                viewHolder.binding.seatContainer.setVisibility(View.VISIBLE);
            }

            viewHolder.binding.chkAvlBtn.setOnClickListener(v -> {

                Train currentTrain = ((Train) trainList.get(viewHolder.getAdapterPosition()));
                // Unlike the chips, this button reuses the Train's own date, class and quota
                // instead of working out a run date.
                String dateToSearch = currentTrain.date;

                availabilityRequest(v.getContext(), viewHolder, currentTrain.number, currentTrain.fromStation.getCode(),
                        currentTrain.toStation.getCode(), dateToSearch, currentTrain.jurClass, currentTrain.quota, viewHolder.getAdapterPosition());

            });

            viewHolder.binding.runDaysTv.setText(train.trainRunDays);

            String classesList = "";
            for (int i = 0; i < train.classes.size(); i++) {
                classesList += train.classes.get(i) + ", ";
            }

            viewHolder.binding.bookBtn.setOnClickListener(v -> {
                Util.openUrlOnBrowser(v.getContext(), v.getContext().getString(R.string.irctc_url));
            });

            viewHolder.binding.checkFareBtn.setOnClickListener(v -> {
                Train currentTrain = ((Train) trainList.get(viewHolder.getAdapterPosition()));
                Intent intent = new Intent(v.getContext(), FareActivityMyCustom.class)
                        .putExtra("title", v.getContext().getString(R.string.fare))
                        .putExtra("trainNum", currentTrain.number + "-" + currentTrain.name);

                AppUtils.getInstance().openActivity(activity, intent);
            });


            // On a new quota, the code is kept on the holder and the query is repeated for the
            // Train's stored class; when that class is null, nothing is requested.
            viewHolder.binding.quotaSp.setListener(selectedQuotaCode -> {

                viewHolder.setQuotaCode(selectedQuotaCode);

                Train currentTrain = ((Train) trainList.get(viewHolder.getAdapterPosition()));

                String quota = viewHolder.binding.quotaSp.getText().toString();
                String clas = currentTrain.jurClass;

                if (clas != null) {

                    if (clas.equalsIgnoreCase("NA") || clas.equalsIgnoreCase("GN")) {
                        Toast.makeText(viewHolder.itemView.getContext(), "Reservation not allow in this class", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    String dateToSearch;
                    if (currentTrain.isDaily) {

                        if (date.isEmpty()) {
                            date = AppUtils.getInstance().getDateString(Calendar.getInstance());
                        }

                        dateToSearch = date;

                    } else {
                        if (currentTrain.days != null) {
                            dateToSearch = getNextDateByTrain(date, currentTrain.days);
                        } else {
                            dateToSearch = getNextDateByTrain(viewHolder.itemView.getContext(), date, currentTrain.number);
                        }
                    }

                    if (dateToSearch.isEmpty()) {
                        dateToSearch = AppUtils.getInstance().getNearestRunDate(viewHolder.itemView.getContext(), currentTrain.number);
                    }

                    availabilityRequest(viewHolder.itemView.getContext(), viewHolder, currentTrain.number, currentTrain.fromStation.getCode(),
                            currentTrain.toStation.getCode(), dateToSearch, clas, quota, viewHolder.getAdapterPosition());

                }


            });

            // Route and running status use the train captured at bind time; route sends only the
            // number, while fare and running status send number-name.
            viewHolder.binding.route.setOnClickListener(v -> gotoRouteDetail(activity, train.number));

            viewHolder.binding.spotUrTrain.setOnClickListener(v -> {

                Intent intent = new Intent(v.getContext(), RunningStatusByDateActivityMyCustom.class)
                        .putExtra("trainNum", train.number + "-" + train.name);
                AppUtils.getInstance().openActivity(activity, intent);

            });

        }

    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so whoever changes the list must notify the
        // adapter afterwards.
        return trainList.size();
    }

    /**
     * Hides the progress bar, stores the returned quota, class and availability on the Train at
     * position, and shows them in the given holder with a slide-down animation; when the reply's
     * class is NA, the class that was asked for is kept instead.
     */
    private void bindData(Context context, SeatAvailabilityModel seatAvailabilityModel, SearchTrainViewHolder viewHolder, int position, String jClass) {
        viewHolder.binding.pb.setVisibility(View.GONE);
        viewHolder.binding.quotaTv.setText("- " + seatAvailabilityModel.qCode);
        ((Train) trainList.get(position)).quota = seatAvailabilityModel.qCode;
        if (seatAvailabilityModel.jCode.equalsIgnoreCase("NA")) {
            viewHolder.binding.classTv.setText("- " + jClass);
            ((Train) trainList.get(position)).jurClass = jClass;
        } else {
            viewHolder.binding.classTv.setText("- " + seatAvailabilityModel.jCode);
            ((Train) trainList.get(position)).jurClass = seatAvailabilityModel.jCode;
        }

        ((Train) trainList.get(position)).list = seatAvailabilityModel.availability;
        viewHolder.binding.rv.setAdapter(new SeatAvailabilityAdapter(seatAvailabilityModel.availability));
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.slide_down);
        viewHolder.binding.seatContainer.setVisibility(View.VISIBLE);
        viewHolder.binding.seatContainer.startAnimation(anim);
    }

    // Returns the first date from the given one (or today) that falls on one of the train's run days, or "" if none
    private String getNextDateByTrain(String date, List<String> list) {

        if (date.isEmpty()) {
            date = AppUtils.getInstance().getDateString(Calendar.getInstance());
        }

        String nDate = "";
        boolean isDone = false;

        Calendar myCal = AppUtils.getInstance().getCalendarOfDate(date);

        // i runs from 0 to 7, but the date only advances from i = 2, so the start date is tested
        // twice and the days covered are start through start + 6. Example: a Monday start with run
        // days [Sat] tests Monday at i = 0 and 1, Tuesday at i = 2, and reaches Saturday at i = 6,
        // which is returned.
        for (int i = 0; i <= 7; i++) {

            if (i > 1) {
                myCal.add(Calendar.DATE, 1);
            }

            String day = AppUtils.getInstance().getWeekDayName(myCal);

            if (isDone) {
                break;
            }

            for (int j = 0; j < list.size(); j++) {

                // Day names must match what getWeekDayName returns, ignoring case; an empty list
                // yields "".
                if (list.get(j).equalsIgnoreCase(day)) {
                    nDate = AppUtils.getInstance().getDateString(myCal);
                    isDone = true;
                    break;
                }

            }

        }


        return nDate;
    }

    // Same as above, with the run days read as a JSON array from the local database
    private String getNextDateByTrain(Context context, String date, String trainNum) {
        JSONArray days = null;
        try {
            // Parsing the stored JSON and reading its entries can both throw JSONException; that
            // path logs the error and returns "", which callers replace with getNearestRunDate.
            days = new JSONArray(DatabaseHelper.getInstance(context).getTrainRunDaysJsonString(trainNum));

            if (date.isEmpty()) {
                date = AppUtils.getInstance().getDateString(Calendar.getInstance());
            }

            String nDate = "";
            boolean isDone = false;

            Calendar myCal = AppUtils.getInstance().getCalendarOfDate(date);

            // Same scan as the list version: the start date is tested at i = 0 and 1, then one day
            // per step up to start + 6.
            for (int i = 0; i <= 7; i++) {

                if (i > 1) {
                    myCal.add(Calendar.DATE, 1);
                }

                String day = AppUtils.getInstance().getWeekDayName(myCal);

                if (isDone) {
                    break;
                }

                for (int j = 0; j < days.length(); j++) {

                    if (days.getString(j).equalsIgnoreCase(day)) {
                        nDate = AppUtils.getInstance().getDateString(myCal);
                        isDone = true;
                        break;
                    }

                }

            }

            return nDate;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "";
    }


    private void availabilityRequest(Context context, SearchTrainViewHolder viewHolder, String trainNumber,
                                     String fromStationCode, String destStationCode, String journeyDate,
                                     String jClass, String quota, int position) {

        // The progress bar stays visible until onSuccess, through bindData, or onError hides it.
        viewHolder.binding.pb.setVisibility(View.VISIBLE);
        // The Train is captured now so that the reply can find it with indexOf after a re-sort
        // moves it.
        Train asked = (Train) trainList.get(position);
        SeatAvailHandler.getSeatAvailability(context, trainNumber, fromStationCode, destStationCode,
                journeyDate, jClass, quota, new SeatAvailListener() {
                    @Override
                    public void onSuccess(SeatAvailabilityModel seatAvailabilityModel) {
                        // The result goes to the Train asked about, wherever a sort has moved
                        // it. A holder recycled meanwhile for another Train is rebound from that
                        // Train.
                        int index = trainList.indexOf(asked);
                        // bindData writes into this holder even if it now shows another row; the
                        // check below then rebinds that row from its own Train.
                        bindData(viewHolder.itemView.getContext(), seatAvailabilityModel, viewHolder, index, jClass);
                        int shown = viewHolder.getAdapterPosition();
                        if (shown != index && shown != RecyclerView.NO_POSITION) {
                            notifyItemChanged(shown);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // On failure the Train keeps its previous quota, class and list; only the
                        // progress bar is hidden and the error text is shown as a toast.
                        viewHolder.binding.pb.setVisibility(View.GONE);
                        AppUtils.getInstance().showToast(context, error);
                    }
                }, false);
    }

    private void gotoRouteDetail(AppCompatActivity activity, String trainNum) {
        // Only the train number is sent, under the extra trainNum.
        Intent intent = new Intent(activity, TrainRouteDetailsActivityMyCustom.class).putExtra("trainNum", trainNum);
        AppUtils.getInstance().openActivity(activity, intent);
    }


}
