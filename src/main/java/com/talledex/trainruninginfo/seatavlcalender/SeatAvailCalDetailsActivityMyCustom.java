/*
 * Shows a seat availability calendar for a train between two stations as a three-column grid of
 * per-class cells grouped under date titles. onCreate reads the intent, builds the grid and
 * requests data; onSuccess stores the rows in sourceList, filterList rebuilds filteredList from
 * it, and reverseList copies that, in the chosen order, into list. list is the same object
 * SeatAvlCalAdapter holds, so it is only cleared and refilled in place, with notifyDataSetChanged
 * after each change. A cell's refresh button reloads that one cell through a separate seat
 * availability request.
 */
package com.talledex.trainruninginfo.seatavlcalender;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivitySeatAvlCalLayBinding;
import com.talledex.trainruninginfo.runningstatus.interfaces.RecyclerViewItemClickListener;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.rythm.adslib.AdUtils;
import com.sm.raillib.db.DatabaseHelper;
import com.sm.raillib.seatavailability.SeatAvailHandler;
import com.sm.raillib.seatavailability.SeatAvailListener;
import com.sm.raillib.seatavailability.ui_models.Availability;
import com.sm.raillib.seatavailability.ui_models.SeatAvailabilityModel;
import com.sm.raillib.seatavlcal.AvlData;
import com.sm.raillib.seatavlcal.SeatAvlCalHandler;
import com.sm.raillib.seatavlcal.SeatAvlCalListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SeatAvailCalDetailsActivityMyCustom extends MyCustomBaseActivity implements SeatAvlCalListener, RecyclerViewItemClickListener {

    private ActivitySeatAvlCalLayBinding binding;

    private String trainNum,dest,src,date;
    /**
     * sourceList is the unfiltered result of the last request, filteredList the rows kept by the
     * current filter, and list what the grid shows.
     */
    private List<Object> list, sourceList;
    private SeatAvlCalAdapter adapter;
    private boolean isReversed=false;
    /**
     * Index of the entry chosen in the filter sheet; 0 keeps every row.
     */
    private int filter=0;
    private List<Object> filteredList;
    private static final int ITEM_PER_AD = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         binding = DataBindingUtil.setContentView(this,R.layout.activity_seat_avl_cal_lay);

        // getAllInputs must run before the request because it sets trainNum, src, dest and date;
        // initView must run before any result arrives because it creates list and filteredList.
        getAllInputs();
        initView();
        doSeatAvlCalRequest();
    }


    @Override
    public void onBackPressed() {

        AdUtils.openOnAdDismiss(null);

        AdUtils.showFullAd(this, null,getResources().getString(R.string.fb_full_adsUnitID));
        finish();
    }

    @Override
    public void onSuccess(List<Object> newList) {

        binding.dataLay.setVisibility(View.VISIBLE);
        this.sourceList = newList;
        filterList();

        // A repeated success, such as after Retry, builds a new adapter over the same list object.
        adapter = new SeatAvlCalAdapter(list,this);

        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onError(String message) {

        // The dialog can't be dismissed without a choice: Retry repeats the request with the same
        // inputs and Exit closes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setCancelable(false);
        builder.setTitle("Alert");
        builder.setMessage(message);

        builder.setPositiveButton("Retry", (dialogInterface, i) -> doSeatAvlCalRequest());

        builder.setNegativeButton("Exit", (dialogInterface, i) -> finish());

        builder.show();
    }

    private void doSeatAvlCalRequest() {

        // The data area stays hidden during each request until onSuccess shows it again.
        binding.dataLay.setVisibility(View.GONE);


        SeatAvlCalHandler.getSeatAvlCalData(
                this,
                this.trainNum,
                this.src,
                this.dest,
                "GN",
                this.date,
                this,
                false
        );
    }

    private void getAllInputs() {

        Intent intent=  getIntent();

         trainNum = intent.getStringExtra("trainNum");

        src= intent.getStringExtra("src");
         dest = intent.getStringExtra("dest");

        date = AppUtils.getInstance().getDateString(Calendar.getInstance());

        String trainName = DatabaseHelper.getInstance(this).getTrainName(this, trainNum);

         final Toolbar toolbar = findViewById(R.id.toolbar);

        // The subtitle shows the route as src --> dest, and the title joins the train number to
        // its name from the database with a hyphen.
        toolbar.setSubtitle(src+" --> "+dest);

        AppUtils.getInstance().setUpToolbar(this, toolbar, trainNum+"-"+trainName, true);

    }

    private void initView() {

        list = new ArrayList<>();
        filteredList =  new ArrayList<>();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setHasFixedSize(true);

        // Titles and ad rows fill all three columns so each date header starts its own line, while
        // data cells take one column each. The lookup reads adapter, which onSuccess sets together
        // with the first items.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                if (adapter.getItemViewType(position)==adapter.VIEWTYPE_TITLE || adapter.getItemViewType(position)==adapter.VIEWTYPE_AD) {

                    return 3;
                }

                return 1;
            }
        });

    }

    @Override
    public void onItemClickListener(View v, Object myObject, int position) {

    }

    @Override
    public void onItemClickListener(final View v, final int index) {


        // index is the adapter position passed by the cell's refresh button and indexes list
        // directly, since the adapter shows list as is; only data cells carry that button, so the
        // item is an AvlData.
        final AvlData avlData = (AvlData) list.get(index);

        final String avlDate = avlData.getDate();

        SeatAvailHandler.getSeatAvailability(
                this,
                trainNum,
                src,
                dest,
                avlDate,
                avlData.getCls(),
                "GN",
                new SeatAvailListener() {
                    @Override
                    public void onSuccess(SeatAvailabilityModel seatAvailabilityModel) {

                        List<Availability> availabilityList = seatAvailabilityModel.availability;

                        // Only the first entry whose date, up to its first space, equals the
                        // cell's date ignoring case is used; if none matches, the cell stays as it
                        // was.
                        for (int i =0; i<availabilityList.size(); i++) {

                            if (availabilityList.get(i).getDate().split(" ")[0].equalsIgnoreCase(avlDate)) {

                                AvlData avl = new AvlData();
                                avl.setDate(avlDate);
                                // The first space-separated token of the confirm text is the
                                // chance. For example, "85 more" gives 85. Anything else, such as
                                // "NA" for no confirm text, gives 0 as the grid's parser does.
                                String confirm = availabilityList.get(i).getConfirm().split(" ")[0];
                                avl.setChances(confirm.matches("\\d+") ? Integer.parseInt(confirm) : 0);
                                avl.setAvailability(availabilityList.get(i).getStatus());
                                avl.setCls(avlData.getCls());
                                avl.setLastChecked("Just now");

                                // The refreshed cell replaces the old object in list only;
                                // sourceList and filteredList keep the earlier one, and the next
                                // filter or sort rebuilds list from them.
                                list.set(index, avl);

                                AppUtils.getInstance().showToast(v.getContext(), "Updated");

                                adapter.notifyDataSetChanged();



                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {

                        AppUtils.getInstance().showToast(v.getContext(), message);
                    }
                }, true
        );


    }

    public void openSort(View view) {

        // Each tap flips the order: the down arrow marks the reversed order and the up arrow the
        // original one, and reverseList then rebuilds list from filteredList.
        isReversed = !isReversed;

        int arrowIcon = R.drawable.ic_arrow_upward_24dp;

        if (isReversed) {

            arrowIcon = R.drawable.ic_arrow_downward_24dp;
        }

        TextView sortIcon = findViewById(R.id.sortBy);

        sortIcon.setCompoundDrawablesWithIntrinsicBounds(arrowIcon, 0, 0, 0);

        reverseList();
    }

    public void openFilter(View view) {

        showFilterBottomSheetDialog();
    }

    public void showFilterBottomSheetDialog() {


       View sheetView = getLayoutInflater().inflate(R.layout.bootom_dialog, null);

        ((TextView)sheetView.findViewById(R.id.titleTv)).setText(getString(R.string.filter));

        ListView listView = sheetView.findViewById(R.id.lv);

        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, getResources().getStringArray(R.array.filter)));

        listView.setItemChecked(filter, true);

         BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);

        bottomSheetDialog.setContentView(sheetView);


        bottomSheetDialog.show();

        listView.setOnItemClickListener((adapterView, view, i, l) -> {


            // The tapped index becomes the filter, so R.array.filter must list its entries in the
            // order filterList's switch reads them: 1 for available, 2 for RAC, anything else for
            // all.
            this.filter =i;
            filterList();

            bottomSheetDialog.dismiss();

        });
    }

    private void filterList() {

        // Needs sourceList, which is set only in onSuccess; the result then passes through
        // reverseList so the current sort direction is kept.
        switch (filter) {

            case 1:

                getFilteredList("AVAILABLE", sourceList);

                break;

            case 2:

                getFilteredList("RAC", sourceList);

                break;

            default:

               getFilteredList("", sourceList);
        }

        reverseList();

        if (adapter!=null) {

            adapter.notifyDataSetChanged();
        }
    }

    private void getFilteredList(String key, List<Object> listToCheck) {

        filteredList.clear();

        // An empty key keeps every row, date titles included, exactly as the source has them.
        if (key.isEmpty()) {

            filteredList.addAll(listToCheck);

        }
        else {

            for (int c=0; c<listToCheck.size();c++) {

                // Titles in the source are skipped here; only dates with a kept cell get a title,
                // built below.
                if (listToCheck.get(c) instanceof AvlData) {

                    // A cell is kept when its availability contains the key but not "NOT", so key
                    // "AVAILABLE" keeps "AVAILABLE 12" and drops "NOT AVAILABLE".
                    if (((AvlData)listToCheck.get(c)).getAvailability().contains(key) && !((AvlData)listToCheck.get(c)).getAvailability().contains("NOT")) {

                        // one date header per date
                        String title = AppUtils.getInstance().getCustomPatternDate(((AvlData)listToCheck.get(c)).getDate(), "dd-MM-yyyy", "dd-MM-yyyy (EEE)");

                        // A title is added the first time its date yields a kept cell, so it lands
                        // just before that cell; contains() compares by string equality, so later
                        // cells of the same date add none.
                        if (!filteredList.contains(title)) {

                            filteredList.add(title);
                        }

                        filteredList.add(listToCheck.get(c));
                    }
                }
            }
        }
    }

    private void reverseList() {

        List<Object> tempList =  new ArrayList<>();

        if (!isReversed) {

            tempList.addAll(filteredList);
        }
        else {

            List<Object> rev = new ArrayList<>();

            // Walking backwards, cells gather in rev until their date title is met, then the title
            // and the gathered cells are emitted. For [T1, a, b, T2, c, d] this gives [T2, d, c,
            // T1, b, a]: dates and the cells within each date are reversed and each title still
            // leads its cells. Cells before the first title would stay in rev and not be copied.
            for (int t=filteredList.size()-1; t>=0; t--) {

                if (filteredList.get(t) instanceof AvlData) {

                    rev.add(filteredList.get(t));

                }
                else {

                    tempList.add(filteredList.get(t));
                    tempList.addAll(rev);
                    rev.clear();

                }
            }
        }

        // list is refilled in place rather than replaced, because the adapter keeps a reference to
        // this same object.
        this.list.clear();
        this.list.addAll(tempList);

        if (adapter!=null) {

            adapter.notifyDataSetChanged();
        }
    }
}
