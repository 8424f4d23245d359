/*
 * Holds ParserNew's result for one rake: that rake's station list in route order, plus the station
 * picked as current with its status text, time and delay. Values are set only through the
 * constructor.
 */
package com.sm.raillib.runningstatusnew;

import java.util.List;

public class DataNew {

    /**
     * curStatus is "Departed from", "Arrived at" or "Train at source", or it stays empty when the
     * rake had no stations.
     */
    private String curStCode, curStName, curStatus, curArrDepTime, lastUpdate, cncldFrmStn, cncldToStn;
    /**
     * curPosition indexes list and is 0 when no station matched. totalLateMins is the matched
     * station's delayDep or delayArr, and 0 otherwise.
     */
    private int curPosition, totalLateMins;
    private boolean isDeparted, terminated;
    private List<StationModelNew> list;

    /**
     * The parameters are not in field order: curPosition sits between lastUpdate and cncldFrmStn,
     * and totalLateMins comes just before list.
     */
    public DataNew(String curStCode, String curStName, String curStatus, String curArrDepTime, String lastUpdate,
                   int curPosition, String cncldFrmStn, String cncldToStn, boolean isDeparted, boolean terminated,
                   int totalLateMins, List<StationModelNew> list) {
        this.curStCode = curStCode;
        this.curStName = curStName;
        this.curStatus = curStatus;
        this.curArrDepTime = curArrDepTime;
        this.lastUpdate = lastUpdate;
        this.curPosition = curPosition;
        this.cncldFrmStn = cncldFrmStn;
        this.cncldToStn = cncldToStn;
        this.isDeparted = isDeparted;
        this.terminated = terminated;
        this.totalLateMins = totalLateMins;
        this.list = list;
    }

    public String getCurStCode() {
        return curStCode;
    }

    public String getCurStName() {
        return curStName;
    }

    public String getCurStatus() {
        return curStatus;
    }

    public String getCurArrDepTime() {
        return curArrDepTime;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public int getCurPosition() {
        return curPosition;
    }

    public String getCncldFrmStn() {
        return cncldFrmStn;
    }

    public String getCncldToStn() {
        return cncldToStn;
    }

    public boolean isDeparted() {
        return isDeparted;
    }

    public boolean isTerminated() {
        return terminated;
    }

    public int getTotalLateMins() {
        return totalLateMins;
    }

    public List<StationModelNew> getList() {
        return list;
    }
}
