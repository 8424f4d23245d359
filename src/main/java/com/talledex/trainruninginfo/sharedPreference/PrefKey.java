/*
 * Constant keys for preference entries; TRAIN_ROUTE and TrainRoute have different values, so they
 * name two separate entries.
 */
package com.talledex.trainruninginfo.sharedPreference;

public class PrefKey {
    public static final String TRAIN_RUN = "train_run";
    public static final String TRAIN_ROUTE = "train_route";
    public static final String TrainRoute = "trainroute";
    public static final String PNR = "pnr";
    public static final String LANG = "lang";
    public static final String PNR_DATA = "pnr_data";
}
