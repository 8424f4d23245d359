/*
 * Pairs getDates' train-level data with getData's per-rake list; index i in the date list and in
 * the data list refer to the same rake.
 */
package com.sm.raillib.runningstatusnew;

import java.util.List;

public class RunningStatusModelNew {

    private DateDataNew dateData;
    private List<DataNew> data;

    public RunningStatusModelNew(DateDataNew dateData, List<DataNew> data) {
        this.dateData = dateData;
        this.data = data;
    }

    public DateDataNew getDateData() {
        return dateData;
    }

    public List<DataNew> getData() {
        return data;
    }
}
