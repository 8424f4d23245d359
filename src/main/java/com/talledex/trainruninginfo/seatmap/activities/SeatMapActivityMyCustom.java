/*
 * Lists the coach classes named in a string-array resource, each with an icon, and on a tap opens
 * the seat-map image screen for that class. The list is shared by reference with SeatMapAdapter,
 * so rows added in onCreate appear after a single notifyDataSetChanged. The adapter reports taps
 * through the two-argument onItemClickListener. That method passes the class name and image key as
 * extras.
 */
package com.talledex.trainruninginfo.seatmap.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.runningstatus.interfaces.RecyclerViewItemClickListener;
import com.talledex.trainruninginfo.seatmap.adapters.SeatMapAdapter;
import com.talledex.trainruninginfo.seatmap.ui_models.SeatMapData;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SeatMapActivityMyCustom extends MyCustomBaseActivity implements RecyclerViewItemClickListener {

    private List<Object> list;
    private SeatMapAdapter adapter;
    private Toolbar toolbar;

    /**
     * Parallel to imageName and read by index against the resource array. The resource array must
     * therefore have no more entries than these 11.
     */
    private int[] icon = {R.drawable.ic_sl, R.drawable.ic_gb,
            R.drawable.ic_3a, R.drawable.ic_2a,
            R.drawable.ic_1a, R.drawable.ic_cc,
            R.drawable.ic_ec, R.drawable.ic_js,
            R.drawable.ic_sc, R.drawable.ic_fc,
            R.drawable.ic_dd};

    /**
     * Each key becomes the asset file name the show screen loads, e.g. "SL" gives
     * "seatimg/SL.png".
     */
    private String[] imageName = {"SL", "garibrath3e", "3AC", "2AC", "1AC", "CC", "EC", "js", "2S", "fc", "DD"};
    private static final int ITEM_PER_AD = 8;
    private static final int AD_START_POS = 4;

    private void initializeView() {
        toolbar = findViewById(R.id.toolbar);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The same list object is handed to the adapter, so later additions here are what it
        // displays.
        list = new ArrayList<>();
        adapter = new SeatMapAdapter(list, this);
        rv.setAdapter(adapter);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_seat_map);
        initializeView();
        // Runs after initializeView because the toolbar field is assigned there; the title comes
        // from the caller's "title" extra.
        AppUtils.getInstance().setUpToolbar(SeatMapActivityMyCustom.this, toolbar, getIntent().getStringExtra("title"), true);
        String[] array = getResources().getStringArray(R.array.seat_map_classes_array);


        for (int i = 0; i < array.length; i++) {
            list.add(new SeatMapData(icon[i], array[i], imageName[i]));
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickListener(View view, Object object, int position) {

    }

    @Override
    public void onItemClickListener(View view, int position) {
        // The list holds only SeatMapData rows, so the cast matches the tapped position.
        SeatMapData data = (SeatMapData) list.get(position);
        Intent intent = new Intent(view.getContext(), SeatMapShowActivityMyCustom.class);
        intent.putExtra("title", data.getName());
        intent.putExtra("imgname", data.getImgName());
        AppUtils.getInstance().openActivity(SeatMapActivityMyCustom.this, intent);
    }

}
