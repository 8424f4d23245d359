/*
 * Fetches and shows the coach layout for the train number passed in the "trainNum" extra. onCreate
 * sets up the list and adapter before reading the number and sending the request, so the adapter
 * exists when CoachPositionHandler calls back. onSuccess reveals the data layout, fills the
 * adapter and shows either an engine image or a not-found image. onError offers a retry or an
 * exit. A tap on a coach in the adapter calls back here to show that coach's name and its image
 * from assets.
 */
package com.talledex.trainruninginfo.coachposition;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivityCoachPositionDetailsBinding;
import com.talledex.trainruninginfo.runningstatus.interfaces.RecyclerViewItemClickListener;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.rythm.adslib.AdUtils;
import com.sm.raillib.coachposition.CoachPositionHandler;
import com.sm.raillib.coachposition.CoachPositionListener;
import com.sm.raillib.coachposition.model.Coach;
import com.sm.raillib.coachposition.model.CoachPositionModel;

public class CoachPositionDetailsActivityMyCustom extends MyCustomBaseActivity implements CoachPositionListener, RecyclerViewItemClickListener {
    private ActivityCoachPositionDetailsBinding binding;
    private CoachPositionAdapter adapter;
    private String trainNum;

    private void initializeView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setNestedScrollingEnabled(false);

        adapter = new CoachPositionAdapter(this);
        binding.rv.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coach_position_details);
        initializeView();
        getTrainNum();
        doCoachPositionRequest();
    }

    @Override
    public void onBackPressed() {
        // Requests the full-screen ad from the unit ID in resources, then finishes without calling
        // super.onBackPressed.
        AdUtils.openOnAdDismiss(null);
        AdUtils.showFullAd(this, null, getResources().getString(R.string.fb_full_adsUnitID));
        finish();
    }

    private void getTrainNum() {
        trainNum = getIntent().getStringExtra("trainNum");
    }

    private void doCoachPositionRequest() {
        // The data layout is hidden for every request, retries included, and only onSuccess shows
        // it again.
        binding.dataLay.setVisibility(View.GONE);
        CoachPositionHandler.getCoachPosition(this, trainNum, this, false);
    }


    @Override
    public void onSuccess(CoachPositionModel model) {
        binding.dataLay.setVisibility(View.VISIBLE);
        adapter.setData(model.getCoaches());
        // An empty coach list shows "Not Found" with the GEN image. Otherwise the header starts on
        // the engine until a coach is tapped.
        if (model.getCoaches().isEmpty()) {
            setData("Not Found", "GEN");
        } else
            setData("Engine", "ENG");
    }

    @Override
    public void onError(String message) {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("Alert")
                .setMessage(message)
                .setPositiveButton("Retry", (dialog, which) -> doCoachPositionRequest())
                .setNegativeButton("Exit", (dialog, which) -> finish())
                .show();

    }

    @Override
    public void onItemClickListener(View v, int pos) {
    }

    /**
     * Only this overload acts, even though the adapter calls both overloads on each tap.
     */
    @Override
    public void onItemClickListener(View v, Object object, int pos) {
        Coach coach = (Coach) object;
        setData(coach.name, coach.code);
    }

    private void setData(String name, String code) {
        binding.clsTitle.setText(name);
        // The asset path is built from the code. For example, code "ENG" loads seatimg/ENG.png.
        Bitmap bMap = AppUtils.getInstance().loadBitmapFromAssets(this, "seatimg/" + code + ".png");
        binding.seatLayout.setImageBitmap(bMap);
    }
}
