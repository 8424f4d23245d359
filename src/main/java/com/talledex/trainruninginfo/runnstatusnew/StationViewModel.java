/*
 * Immutable holder of the four styled texts for one station row, built by the activity's getList
 * and handed by RunSTAdapter to each row's binding.
 */
package com.talledex.trainruninginfo.runnstatusnew;

import android.text.Spanned;

public class StationViewModel {

    private Spanned station, delay, sch, act;

    public StationViewModel(Spanned station, Spanned delay, Spanned sch, Spanned act) {
        this.station = station;
        this.delay = delay;
        this.sch = sch;
        this.act = act;
    }

    public Spanned getStation() {
        return station;
    }

    public Spanned getDelay() {
        return delay;
    }

    public Spanned getSch() {
        return sch;
    }

    public Spanned getAct() {
        return act;
    }
}
