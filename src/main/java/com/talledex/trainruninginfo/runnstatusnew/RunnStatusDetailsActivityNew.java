/*
 * Shows live running status for one train: it reads the train number from the launching intent,
 * asks RunningStatusHandlerNew for data and gets the answer back through the RunningStatusListener
 * callbacks. On success the run dates fill a spinner, and choosing a date builds an HTML summary
 * of the train's current location plus a styled row per station, which go to the binding and to
 * RunSTAdapter. On failure a dialog offers Retry, which repeats the request, or Exit. The refresh
 * button also repeats the request, and the stored model is replaced when the answer arrives.
 */
package com.talledex.trainruninginfo.runnstatusnew;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivityRunnStatusNewBinding;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.rythm.adslib.AdUtils;
import com.sm.raillib.runningstatusnew.DataNew;
import com.sm.raillib.runningstatusnew.DateDataNew;
import com.sm.raillib.runningstatusnew.RunningStatusHandlerNew;
import com.sm.raillib.runningstatusnew.RunningStatusListener;
import com.sm.raillib.runningstatusnew.RunningStatusModelNew;
import com.sm.raillib.runningstatusnew.StationModelNew;
import com.sm.raillib.utils.LibUtils;

import java.util.ArrayList;
import java.util.List;

public class RunnStatusDetailsActivityNew extends AppCompatActivity
implements RunningStatusListener, AdapterView.OnItemSelectedListener {

    private String trNum;
    private ActivityRunnStatusNewBinding binding;
    /**
     * Last successful response; onItemSelected reads from it, so it has to be set before the
     * spinner listener is attached.
     */
    private RunningStatusModelNew model;
    private RunSTAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_runn_status_new);
        AppUtils.getInstance().setUpToolbar(this, (Toolbar) binding.toolbar, getString(R.string.spot_ur_train),true);
        if (adapter == null)
            adapter = new RunSTAdapter();
        binding.rv.setHasFixedSize(true);
        binding.setAdapter(adapter);
        // The intent must carry a "trNum" extra, and only the part before the first '-' is kept,
        // so "12345-Some Express" becomes "12345".
        trNum = getIntent().getStringExtra("trNum").split("-")[0];
        doRunnStatusRequest();
        binding.refresh.setOnClickListener(view -> doRunnStatusRequest());
    }

    @Override
    public void onBackPressed() {
        AdUtils.openOnAdDismiss(null);
        AdUtils.showFullAd(this,null,getResources().getString(R.string.fb_full_adsUnitID));
        finish();
    }

    @Override
    public void onRunningStatusSuccess(RunningStatusModelNew model) {
        this.model = model;
        DateDataNew dateData = this.model.getDateData();
        setTitle(dateData.getTrNum()+"-"+dateData.getTrName());
        // This local ArrayAdapter hides the RunSTAdapter field; it shows the response's date list
        // with sp_textview for both the closed and the drop-down views.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.sp_textview, dateData.getDateList());
        adapter.setDropDownViewResource(R.layout.sp_textview);
        binding.sp.setAdapter(adapter);
        // Selects the response's own date index; the listener is attached only after model is
        // stored, so the callback for that date finds data to show.
        binding.sp.setSelection(dateData.getDatePos());
        binding.sp.setOnItemSelectedListener(this);
    }

    @Override
    public void onError(String message) {
        // Not cancellable, so the user has to choose Retry or Exit.
        new AlertDialog.Builder(this)
                .setTitle("Alert")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Retry", (dialog, which) -> {
                    doRunnStatusRequest();
                })
                .setNegativeButton("Exit", (dialog, which) -> {
                    finish();
                })
                .show();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        try {
            // The spinner position doubles as the index into model.getData(), so the date list and
            // the data list must line up.
            DataNew dataNew = model.getData().get(i);
            // An empty current arrival/departure time drops the " at ..." part, and totalLateMins
            // of 0 adds " and no delay"; a positive delay is formatted into hours and minutes and
            // shown in red.
            Spanned status = getSpanned("" +
                    dataNew.getCurStatus() + " <font color='blue'><b>"+dataNew.getCurStName()+"</b></font>"+
                    (dataNew.getCurArrDepTime().isEmpty() ? "" : (" at "+dataNew.getCurArrDepTime()))+
                    (dataNew.getTotalLateMins() > 0 ? (" and<font color='red'> dalayed by "+LibUtils.getInstance().formatHoursAndMinutes(dataNew.getTotalLateMins())+"</font>") : " and no delay")+
                    "<br>Last updated: "+LibUtils.getInstance().getCustomPatternDate(dataNew.getLastUpdate(),"dd MMM yyyy kk:mm","hh:mm aa dd MMM yyyy")+"" +
                    "");
            Spanned cancelledStatus = status;
            // Both the cancelled-from and the cancelled-to station must be non-empty for the
            // cancellation message to replace the status line; only one of them leaves the normal
            // status.
            if (!isEmptyString(dataNew.getCncldFrmStn()) && !isEmptyString(dataNew.getCncldToStn())){
                cancelledStatus = getSpanned("" +
                        "Train cancelled from <font color='blue'><b>"+dataNew.getCncldFrmStn()+"</b></font>" +
                        " to <font color='blue'><b>"+dataNew.getCncldToStn()+"</b></font>" +
                        "");
            }
            binding.setCurLoc(cancelledStatus);
            // Rows and the current index go in together so the adapter colours rows around the new
            // current station, and the list then scrolls to that station.
            adapter.setList(getList(dataNew.getList()), dataNew.getCurPosition());
            binding.rv.smoothScrollToPosition(dataNew.getCurPosition());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    private void doRunnStatusRequest(){
        RunningStatusHandlerNew.getInstance().dorequest(this,trNum,this);
    }

    public Spanned getSpanned(String string){
        // Android N and later take a flags argument, and legacy mode keeps the older one-argument
        // parsing behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //html text formatting
            return Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(string);
        }
    }

    /**
     * One row per station, in order; the index and the total size are passed on so the first and
     * last stations get their Source and Destination labels.
     */
    private List<StationViewModel> getList(List<StationModelNew> list){
        List<StationViewModel> rows = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            StationModelNew station = list.get(i);
            rows.add(new StationViewModel(getStation(station),getDelay(station),getSch(station,i,list.size()),getAct(station,i,list.size())));
        }
        return rows;
    }

    private Spanned getStation(StationModelNew stationModelNew){
        // A stopping station shows its name and code in bold plus distance and platform; a
        // pass-through station shows name, code and distance in grey with no platform.
        String stationString = stationModelNew.isStop() ?
                ("<font color='#3675ff'><b>"+stationModelNew.getStName() + " (" + stationModelNew.getStCode() + ")</b></font>"+
                 "<br><font color='#195fb5'>" + stationModelNew.getDistance() + " kms, PF #" + stationModelNew.getPfNo() + "</font>") :
                 ("<font color='grey'>"+stationModelNew.getStName() + " (" + stationModelNew.getStCode() + ")<br>" + stationModelNew.getDistance() + " kms</font>");
        return getSpanned(stationString);
    }

    private Spanned getDelay(StationModelNew stationModelNew){
        String delayStr;
        // Pass-through stations show "-" for delay.
        if (!stationModelNew.isStop()){
            delayStr = "-";
        }else {
            // A stop with a departure uses the departure delay, otherwise the arrival delay; a
            // positive value is formatted in red, and zero or less shows "RT" in green.
            if (stationModelNew.isDep()) {
                if (stationModelNew.getDelayDep() > 0){
                    delayStr = "<font color='red'>"+LibUtils.getInstance().formatHoursAndMinutes(stationModelNew.getDelayDep())+"</font>";
                }else {
                    delayStr = "<font color='#008000'>RT</font>";
                }

            } else {
                if (stationModelNew.isArr()){
                    if (stationModelNew.getDelayArr() > 0){
                        delayStr = "<font color='red'>"+LibUtils.getInstance().formatHoursAndMinutes(stationModelNew.getDelayArr())+"</font>";
                    }else {
                        delayStr = "<font color='#008000'>RT</font>";
                    }
                }else {
                    if (stationModelNew.getDelayArr() > 0){
                        delayStr = "<font color='red'>"+LibUtils.getInstance().formatHoursAndMinutes(stationModelNew.getDelayArr())+"</font>";
                    }else {
                        delayStr = "<font color='#008000'>RT</font>";
                    }
                }
            }
        }
        return getSpanned(delayStr);
    }

    private Spanned getSch(StationModelNew stationModelNew, int pos, int size){
        // With 5 stations: index 0 shows "Source" over departure, index 4 shows arrival over
        // "Destination", and the others show arrival over departure; a pass-through station shows
        // its scheduled arrival only. Index 0 is tested first, so a one-station list gets Source.
        String schStr = !stationModelNew.isStop() ? stationModelNew.getSchArrive() : (pos == 0) ? "Source<br>" + stationModelNew.getSchDepart()
                : pos == size - 1 ? stationModelNew.getSchArrive() + "<br>Destination" : stationModelNew.getSchArrive() + "<br>" + stationModelNew.getSchDepart();
        return getSpanned(schStr);
    }

    private Spanned getAct(StationModelNew stationModelNew, int pos, int size){
        // Follows getSch's layout: the first stop starts with a line break so its departure sits
        // under "Source", the last stop shows arrival only and middle stops show both, each time
        // red when its own delay is positive and green otherwise; pass-through stations show "-".
        String actStr = !stationModelNew.isStop() ? "-" : (pos == 0) ?
                "<br>"+(stationModelNew.getDelayDep() > 0 ? "<font color='red'>" : "<font color='#008000'>") + stationModelNew.getActDep() + "</font>"
                : pos == size - 1 ? (stationModelNew.getDelayArr() > 0 ? "<font color='red'>" : "<font color='#008000'>") + stationModelNew.getActArr() + "</font>" :
                (stationModelNew.getDelayArr() > 0 ? "<font color='red'>" : "<font color='#008000'>") + stationModelNew.getActArr() + "</font>"
                        + "<br>" + (stationModelNew.getDelayDep() > 0 ? "<font color='red'>" : "<font color='#008000'>") + stationModelNew.getActDep() + "</font>" ;
        return getSpanned(actStr);
    }

    private boolean isEmptyString(String s){
        // Null, blank, or the literal text "null" after trimming all count as empty, so " null "
        // is empty.
        return s == null || s.trim().equals("null") || s.trim().length() <= 0;
    }
}
