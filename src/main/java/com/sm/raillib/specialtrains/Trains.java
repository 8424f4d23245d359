/*
 * Plain data holder for one special train as prepared by SpecialTrainsParser, exposing every value
 * both as a public field and through a getter.
 */
package com.sm.raillib.specialtrains;

import android.text.Spanned;

public class Trains {
    public String trNum, trName, src, dest, dep, arr, travelTime;
    /**
     * Already-rendered run-day letters, carrying their bold and gray styling.
     */
    public Spanned runDays;

    public String getTrNum() {
        return trNum;
    }

    public String getTrName() {
        return trName;
    }

    public String getSrc() {
        return src;
    }

    public String getDest() {
        return dest;
    }

    public String getDep() {
        return dep;
    }

    public String getArr() {
        return arr;
    }

    public String getTravelTime() {
        return travelTime;
    }

    public Spanned getRunDays() {
        return runDays;
    }

    public String getValFrom() {
        return valFrom;
    }

    public String getValTo() {
        return valTo;
    }

    /**
     * Hold the validity text including its localized label prefix, not bare dates.
     */
    public String valFrom, valTo;

    /**
     * dest comes before dep and arr here; swapping them still compiles because all are Strings.
     */
    public Trains(String trNum, String trName, String src, String dest, String dep, String arr, String travelTime, Spanned runDays, String valFrom, String valTo) {
        this.trNum = trNum;
        this.trName = trName;
        this.src = src;
        this.dest = dest;
        this.dep = dep;
        this.arr = arr;
        this.travelTime = travelTime;
        this.runDays = runDays;
        this.valFrom = valFrom;
        this.valTo = valTo;
    }
}
