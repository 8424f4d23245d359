/*
 * Holds the train name and number with one start date per rake, in rake order. datePos indexes
 * that list at the last departed rake, or is 0 when no rake departed.
 */
package com.sm.raillib.runningstatusnew;

import java.util.List;

public class DateDataNew {

    private String trName, trNum;
    private List<String> dateList;
    private int datePos;

    public DateDataNew(String trName, String trNum, List<String> dateList, int datePos) {
        this.trName = trName;
        this.trNum = trNum;
        this.dateList = dateList;
        this.datePos = datePos;
    }

    public String getTrName() {
        return trName;
    }

    public String getTrNum() {
        return trNum;
    }

    public List<String> getDateList() {
        return dateList;
    }

    public int getDatePos() {
        return datePos;
    }
}
