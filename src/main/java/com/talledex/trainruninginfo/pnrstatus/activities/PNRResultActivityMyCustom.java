/*
 * Looks up and shows the status of one PNR, taken from the "pnr" intent extra. onCreate sets the
 * toolbar, reads the number and starts a PNRHandler request, with this activity as the listener.
 * The answer comes back in onStatusSuccess or onError. A success binds the model, fills the
 * passenger list, saves the result to shared preferences and keeps the model for the click
 * actions. The data layout is hidden at the start of every request and is shown again only on
 * success.
 */
package com.talledex.trainruninginfo.pnrstatus.activities;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivityPnrDetailsBinding;
import com.talledex.trainruninginfo.pnrstatus.adapters.PnrPassengerListAdapter;
import com.talledex.trainruninginfo.runningstatus.activities.RunningStatusByDateActivityMyCustom;
import com.talledex.trainruninginfo.sharedPreference.SharedPrefData;
import com.talledex.trainruninginfo.trainroute.activities.TrainRouteDetailsActivityMyCustom;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.talledex.trainruninginfo.utils.ShareTask;
import com.rythm.adslib.AdUtils;
import com.sm.raillib.pnr.PNRHandler;
import com.sm.raillib.pnr.PNRStatusListener;
import com.sm.raillib.pnr.ui_models.PNRModel;

public class PNRResultActivityMyCustom extends MyCustomBaseActivity implements PNRStatusListener{

    private ActivityPnrDetailsBinding binding;
    /**
     * Read once in onCreate and reused for every retry and update, so all requests from this
     * screen ask about the same PNR.
     */
    private String pnrNum;
    /**
     * Set only by onStatusSuccess with a non-null model. The copy, SMS, running-status and route
     * actions read it, so they depend on a completed load.
     */
    private PNRModel pnrModel;

    private void initializeView() {
        AppUtils.getInstance().setUpToolbar(this,(Toolbar) binding.toolbar,getString(R.string.pnr_status),true);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_pnr_details);
        initializeView();
        // This must run before doPNRRequest, which sends pnrNum to the handler.
        getPNRNum();
        doPNRRequest();
    }

    @Override
    public void onBackPressed() {
        AdUtils.openOnAdDismiss(null);
        AdUtils.showFullAd(this,null,getResources().getString(R.string.fb_full_adsUnitID));
        finish();
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    /**
     * Chooses the action from the clicked view's id; unknown ids fall through to the empty
     * default.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(final View view) {
        switch (view.getId()){
            case R.id.sharePnr:
                new ShareTask(binding.cardView).execute();
                break;

            case R.id.copyPnr:
                copyToClipBoard(view.getContext(),getPNRInfo(pnrModel));
                break;
            case R.id.smsPnr:
                shareInfo("Share PNR",getPNRInfo(pnrModel));
                break;

            case R.id.runStatus:
                // The train number and name are joined with a hyphen, so number 12345 with name
                // ABC gives "12345-ABC".
                Intent intent = new Intent(this, RunningStatusByDateActivityMyCustom.class)
                        .putExtra("trainNum",pnrModel.trainNum+"-"+pnrModel.trainName);
                AppUtils.getInstance().openActivity(this,intent);
                break;

            case R.id.updPnr: //updatePNR
                doPNRRequest();
                break;
            case R.id.trainRoute: //gotoTrainRoute
                gotoRouteDetail(pnrModel.trainNum);
                break;
            default:
        }
    }

    /**
     * Builds plain text from seven header lines, one per line, then one line per passenger
     * numbered from 1. With two passengers the text ends in "1 - booking, current" and "2 -
     * booking, current". An empty passenger list gives only the header lines.
     */
    private String getPNRInfo(PNRModel pnrModel) {
        String[] data = {"PNR: "+pnrModel.pnr,
                "Train: "+pnrModel.trainNum,
                "DOJ: "+pnrModel.doj,
                "From: "+pnrModel.fromStation.getCode(),
                "To: "+pnrModel.toStation.getCode(),
                "Boarding: "+pnrModel.boardingPoint.getCode(),
                "Class: "+pnrModel.journeyClass.getCode()};

        StringBuilder stringBuilder = new StringBuilder();
        for (String s : data) {
            stringBuilder.append(s + "\n");
        }

        for (int i=0;i<pnrModel.passengers.size();i++){
            stringBuilder.append((i+1)+" - "+pnrModel.passengers.get(i).bookingStatus+", "+
                    pnrModel.passengers.get(i).currentStatus+"\n");
        }
        return stringBuilder.toString();
    }

    private void copyToClipBoard(Context context,String data){
        // The clipboard comes from this activity's system service; the context parameter is used
        // only for the toast.
        ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("copy", data);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
    }

    private void shareInfo(String heading, String value){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, value);
        sendIntent.setType("text/plain");
        // The heading becomes the chooser title, so the user picks the app that receives the plain
        // text.
        startActivity(Intent.createChooser(sendIntent, heading));


    }

    private void getPNRNum() {
        pnrNum = getIntent().getStringExtra("pnr");
    }

    @Override
    public void onStatusSuccess(@Nullable PNRModel pnrModel) {
        // The layout is shown even when the model is null; in that case nothing is bound or saved,
        // and the earlier model stays in place.
        binding.dataLay.setVisibility(View.VISIBLE);
        if (pnrModel!=null){
            this.pnrModel = pnrModel;
            binding.setData(pnrModel);

            RecyclerView pasRv = binding.pasRv;
            // Each success makes a new layout manager and adapter, so an update replaces the
            // passenger list rather than adding to it.
            pasRv.setLayoutManager(new LinearLayoutManager(this));
            pasRv.setAdapter(new PnrPassengerListAdapter(pnrModel.passengers));

            //Saving Data In Shared Pref
            SharedPrefData.getInstance().savePNRArrayList(this,pnrModel);
            // Stores the PNR under the "pnr" key, which PnrActivityMyCustom reads to offer
            // autocomplete suggestions.
            SharedPrefData.getInstance().savePNROrTrainInSharedPref(this,"pnr",pnrModel.pnr);
        }
    }

    @Override
    public void onError(String msg) {
        // The dialog cannot be cancelled, so the user must either retry with the same pnrNum or
        // leave the screen.
        new AlertDialog.Builder(this)
                .setTitle("Alert")
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Retry", (dialog, which) -> doPNRRequest())
                .setNegativeButton("Exit", (dialog, which) -> finish())
                .show();
    }

    private void gotoRouteDetail(String trainNum) {
        Intent intent = new Intent(this, TrainRouteDetailsActivityMyCustom.class)
                .putExtra("trainNum",trainNum);
        AppUtils.getInstance().openActivity(this,intent);
    }

    private void doPNRRequest(){
        // Hiding the data first means old results are not shown while a new request is running.
        binding.dataLay.setVisibility(View.GONE);
        PNRHandler.getPNRStatus(this,pnrNum,this,false);
    }
}
