/*
 * Wraps one seat availability response. It holds the request id, the date, one NewSeatAvlModel per
 * train, and the quota strings offered for selection.
 */
package com.sm.raillib.seatavailability.ui_models;

import java.util.List;

public class SeatAvlModel {
    public String reqId;
    public String date;
    public List<NewSeatAvlModel> list;
    public List<String> quotaList;

    /**
     * The lists are kept by reference and are not copied.
     */
    public SeatAvlModel(String reqId, String date, List<NewSeatAvlModel> list, List<String> quotaList) {
        this.reqId = reqId;
        this.date=date;
        this.list=list;
        this.quotaList = quotaList;
    }

    public String getReqId() {
        return reqId;
    }

    public String getDate() {
        return date;
    }

    public List<NewSeatAvlModel> getList() {
        return list;
    }

    public List<String> getQuotaList() {
        return quotaList;
    }
}
