/*
 * Shows the trains running between two station codes taken from the intent, with a user-chosen
 * train-type filter and sort order. onCreate builds an empty list and an adapter that shares it,
 * reads the codes, then asks TrainBwStHandler for data with this activity as listener. onSuccess
 * keeps the full result in sourceList and calls filterList, which refills the shared list from
 * sourceList and then sorts it in place before the adapter is notified. sortBy and filter hold the
 * positions last chosen in the bottom sheets; they drive each rebuild and preselect the choice
 * when a sheet reopens. Row buttons open the route or running-status screens for the tapped train.
 */
package com.talledex.trainruninginfo.trainbwstation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivityTrainBwstationDetailsBinding;
import com.talledex.trainruninginfo.runningstatus.activities.RunningStatusByDateActivityMyCustom;
import com.talledex.trainruninginfo.runningstatus.interfaces.RecyclerViewItemClickListener;
import com.talledex.trainruninginfo.trainroute.activities.TrainRouteDetailsActivityMyCustom;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.rythm.adslib.AdUtils;
import com.sm.raillib.trainbwstation.TrainBwStHandler;
import com.sm.raillib.trainbwstation.TrainBwStationListener;
import com.sm.raillib.trainbwstation.model.Train;
import com.sm.raillib.trainbwstation.model.TrainBwStModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrainBWStationDetailsActivityMyCustom extends MyCustomBaseActivity implements TrainBwStationListener, RecyclerViewItemClickListener {
    private ActivityTrainBwstationDetailsBinding binding;
    private String src, dest;
    private TrainBwStAdapter adapter;
    /**
     * Position in sort_by_array: 1 sorts by arrival, 2 by travel time, any other value by
     * departure.
     */
    private int sortBy = 0;
    /**
     * Position in filter_array: 1 to 6 map to a train type in filterList; 0 or any other value
     * keeps every train.
     */
    private int filter = 0;
    /**
     * This exact instance is handed to the adapter, so it must be changed in place (clear, add,
     * sort) and never reassigned, or the adapter would keep showing the old list.
     */
    private List<Object> list;
    private static final int AD_START_POS = 2;
    private static final int ITEM_PER_AD = 4;
    /**
     * The full request result, kept so that a new filter can rebuild the list without another
     * network call.
     */
    private List<Train> sourceList;
    private void initView(){
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        adapter = new TrainBwStAdapter(list, this);
        binding.rv.setAdapter(adapter);
    }
    private void getInputs(){
        src = getIntent().getStringExtra("src");
        dest = getIntent().getStringExtra("dest");

        AppUtils.getInstance().setUpToolbar(this,(Toolbar) binding.toolbar, src +" --> "+dest, true);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_bwstation_details);

        // Order matters: the list and adapter must exist before a result arrives, and src and dest
        // must be read before the request uses them.
        initView();
        getInputs();
        doTrainBwStationRequest();
    }

    @Override
    public void onBackPressed() {
        // The activity finishes straight after asking for the full-screen ad, not when the ad is
        // dismissed.
        AdUtils.openOnAdDismiss(null);
        AdUtils.showFullAd(this, null, getResources().getString(R.string.fb_full_adsUnitID));
        finish();
    }

    @Override
    public void onSuccess(TrainBwStModel trainBwStModel) {
        // Shows the data layout again, which doTrainBwStationRequest hid while loading.
        binding.dataLay.setVisibility(View.VISIBLE);
        sourceList = trainBwStModel.getTrains();
        // A new result goes through the current filter and sort before display, so earlier user
        // choices still apply.
        filterList();
    }

    @Override
    public void onError(String error) {
        // The dialog cannot be cancelled, so the user must either Retry, which repeats the
        // request, or Exit, which finishes the activity.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("Alert")
                .setMessage(error)
                .setPositiveButton("Retry", (dialog, which) -> doTrainBwStationRequest())
                .setNegativeButton("Exit", (dialog, which) -> finish())
                .show();
    }

    private void  doTrainBwStationRequest(){
        binding.dataLay.setVisibility(View.GONE);
        TrainBwStHandler.getTrainBwStation(this, src, dest, this, false);
    }

    public void showSortByBottomSheetDialog() {

        View view = getLayoutInflater().inflate(R.layout.bootom_dialog, null);
        ((TextView) view.findViewById(R.id.titleTv)).setText(getString(R.string.sort_by));

        ListView listView = view.findViewById(R.id.lv);

        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, getResources().getStringArray(R.array.sort_by_array)));
        // Preselects the current sort order so the sheet opens on the active choice.
        listView.setItemChecked(sortBy, true);

        BottomSheetDialog  bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

        // A new sort only reorders the list already shown; the current filter is kept.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            TrainBWStationDetailsActivityMyCustom.this.sortBy = position;
            sortList();
            bottomSheetDialog.dismiss();
        });
    }
    public void showFilterBottomSheetDialog() {

        View view = getLayoutInflater().inflate(R.layout.bootom_dialog, null);
        ((TextView) view.findViewById(R.id.titleTv)).setText(getString(R.string.filter));

        ListView listView = view.findViewById(R.id.lv);

        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, getResources().getStringArray(R.array.filter_array)));
        listView.setItemChecked(filter, true);

        BottomSheetDialog  bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

        // A new filter rebuilds the list from sourceList and then re-applies the current sort
        // order through filterList.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            TrainBWStationDetailsActivityMyCustom.this.filter = position;
            filterList();
            bottomSheetDialog.dismiss();
        });
    }

    public void sortBy(View view){
        showSortByBottomSheetDialog();
    }

    public void filterBy(View view){
        showFilterBottomSheetDialog();
    }

    private void sortList(){
        // Times are compared as strings ignoring case, so the order follows clock order only when
        // values share a fixed width: "09:15" comes before "10:05", but "9:15" would come after
        // it. A pair where either item is not a Train returns 0, and because Collections.sort is
        // stable such items keep their relative order.
        Collections.sort(list, (o1, o2) -> {
            switch (sortBy){
                case 1:
                    if (o1 instanceof Train && o2 instanceof Train){
                        return ((Train)o1).arrivalTime.compareToIgnoreCase(((Train)o2).arrivalTime);
                    }
                    break;
                case 2:
                    if (o1 instanceof Train && o2 instanceof Train){
                        return ((Train)o1).travelTime.compareToIgnoreCase(((Train)o2).travelTime);
                    }
                    break;
                default:
                    if (o1 instanceof Train && o2 instanceof Train){
                        return ((Train)o1).departureTime.compareToIgnoreCase(((Train)o2).departureTime);
                    }
                    break;
            }

            return 0;
        });
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    private void filterList(){
      switch (filter){
          case 1:
              getFilteredList("EXP", sourceList);
              break;
          case 2:
              getFilteredList("SF", sourceList);
              break;
          case 3:
              getFilteredList("GRB", sourceList);
              break;
          case 4:
              getFilteredList("RAJ", sourceList);
              break;
          case 5:
              getFilteredList("SHT", sourceList);
              break;
          case 6:
              getFilteredList("PASS", sourceList);
              break;
          default:
              // Index 0 and any unlisted index pass an empty type, which keeps every train.
              getFilteredList("", sourceList);
              break;
      }
        // Sorting runs after filtering because the filter refills the list in sourceList's order.
        sortList();
    }

    // An empty type keeps every train
    private void getFilteredList(String trainType, List<Train> listCopy) {
        // Cleared in place so the adapter, which holds this same list, sees the new contents.
        list.clear();
        if (trainType.isEmpty()){
            list.addAll(listCopy);
        } else {
            for (int counter = 0; counter < listCopy.size(); counter++) {
                // Exact match ignoring case: with filter 2 only trains whose trainType equals "SF"
                // in any case are kept; a type such as "SF-EXP" would not match.
                if (listCopy.get(counter).trainType.equalsIgnoreCase(trainType)) {
                    list.add(listCopy.get(counter));
                }
            }
        }

        // The count is shown after every rebuild, including "0 trains found" when no train
        // matches.
        AppUtils.getInstance().showToast(this, list.size() + " trains found");
    }

    @Override
    public void onItemClickListener(View view, Object object, int position) {

    }

    @Override
    public void onItemClickListener(View view, int pos) {
        // pos comes from the row's current adapter position; the cast holds because the adapter
        // only attaches these click listeners to Train rows.
        Train train = (Train) list.get(pos);
        switch (view.getId()){
            case R.id.spotUrTrain:
                // Running status gets "number-name", for example "12345-Some Express", while the
                // route screen gets only the number.
                gotoSpoturTrain(train.trainNo +"-"+train.trainName);
                break;
            case R.id.route:
                gotoRouteDetail(train.trainNo);
                break;
        }
    }
    private void gotoRouteDetail(String trainNo) {
        Intent intent = new Intent(this, TrainRouteDetailsActivityMyCustom.class)
                .putExtra("trainNum", trainNo);
        AppUtils.getInstance().openActivity(this, intent);
    }
    private void gotoSpoturTrain(String trainNum) {
        Intent intent = new Intent(this, RunningStatusByDateActivityMyCustom.class)
                .putExtra("trainNum", trainNum);
        AppUtils.getInstance().openActivity(this, intent);
    }
}
