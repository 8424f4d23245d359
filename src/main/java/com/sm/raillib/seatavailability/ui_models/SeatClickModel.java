/*
 * Carries the parameters of one tapped seat entry: train number and type, source, destination,
 * date, class, quota and request id.
 */
package com.sm.raillib.seatavailability.ui_models;

public class SeatClickModel {
    public String trNum, trType, src, dest, date, cls, quota, reqId;

    public SeatClickModel(String trNum, String trType, String src, String dest, String date, String cls, String quota, String reqId) {
        this.trNum = trNum;
        this.trType=trType;
        this.src=src;
        this.dest=dest;
        this.date=date;
        this.cls = cls;
        this.quota = quota;
        this.reqId = reqId;

    }

    /**
     * Only date and reqId have setters, so the same object can be reused for another date or
     * request.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }
}
