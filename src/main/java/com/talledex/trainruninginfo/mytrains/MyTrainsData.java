/*
 * Observable holder for a train's number, name, type and run days, exposed to data binding through
 * @Bindable getters. The setters only store the value and don't call notifyPropertyChanged, so
 * bound views see a change only when the binding is evaluated again.
 */
package com.talledex.trainruninginfo.mytrains;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class MyTrainsData extends BaseObservable {
    private String trainNum, trainName, trainType, runDays;

    @Bindable
    public String getTrainNum() {
        return trainNum;
    }

    public void setTrainNum(String trainNum) {
        this.trainNum = trainNum;
    }

    @Bindable
    public String getTrainName() {
        return trainName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    @Bindable
    public String getTrainType() {
        return trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    @Bindable
    public String getRunDays() {
        return runDays;
    }

    public void setRunDays(String runDays) {
        this.runDays = runDays;
    }
}
