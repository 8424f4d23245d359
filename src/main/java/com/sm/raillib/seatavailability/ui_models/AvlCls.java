/*
 * Holds one class's availability entry: its name, a styled status, a fare and whether that class
 * is currently selected.
 */
package com.sm.raillib.seatavailability.ui_models;

import android.text.Spanned;

public class AvlCls {
    public String name;
    public Spanned status;
    public String fare;
    public boolean isSel;

    /**
     * The isSel flag is public, so a caller can change the selection later without rebuilding the
     * entry.
     */
    public AvlCls(String name, Spanned status, String fare, boolean isSel) {
        this.name = name;
        this.status = status;
        this.fare = fare;
        this.isSel = isSel;
    }

    public String getName() {
        return name;
    }

    public Spanned getStatus() {
        return status;
    }

    public String getFare() {
        return fare;
    }

    public boolean isSel() {
        return isSel;
    }


}
