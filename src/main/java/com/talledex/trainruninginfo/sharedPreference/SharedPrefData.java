/*
 * Reads and writes the app's default SharedPreferences: string sets used as lists of saved PNRs or
 * trains, single strings, and a list of PNRModel objects stored as one Gson JSON string under
 * PNR_DATA. The list helpers load the stored set as an ArrayList, change it, then write it back as
 * a HashSet, so order is not kept and duplicates collapse. Every call takes a Context and looks up
 * the default preferences again; the singleton keeps no state of its own.
 */
package com.talledex.trainruninginfo.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sm.raillib.pnr.ui_models.PNRModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class SharedPrefData {
    private static SharedPrefData mInstance;

    public static SharedPrefData getInstance() {
        if (mInstance == null) {
            mInstance = new SharedPrefData();
        }
        return mInstance;
    }

    public void savePNROrTrainInSharedPref(Context ctx, String PREF_KEY, String data) {
        ArrayList<String> strList = getSavedPNROrTrainFromSharedPref(ctx, PREF_KEY);
        // Adding a value that is already saved leaves the set unchanged, but the set is still
        // written back.
        if (!strList.contains(data)) {
            strList.add(data);
        }
        Set<String> set = new HashSet<>(strList);
        SharedPreferences.Editor pref = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
        pref.putStringSet(PREF_KEY, set);
        // commit() writes synchronously and blocks until the value is stored, unlike the apply()
        // call in savePNRArrayList.
        pref.commit();
    }

    public void deletePNROrTrainFromSharedPref(Context ctx, String PREF_KEY, String data) {
        ArrayList<String> strList = getSavedPNROrTrainFromSharedPref(ctx, PREF_KEY);
        // Deleting a value that is not saved writes back the unchanged set.
        if (strList.contains(data)) {
            strList.remove(data);
        }
        Set<String> set = new HashSet<>(strList);
        SharedPreferences.Editor pref = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
        pref.putStringSet(PREF_KEY, set);
        pref.commit();
    }

    public ArrayList<String> getSavedPNROrTrainFromSharedPref(Context ctx, String PREF_KEY) {
        // A missing key yields the empty default, so callers get an empty list rather than null.
        // Copying the set into a new ArrayList means callers change a copy, not the set returned
        // by SharedPreferences.
        Set<String> set = PreferenceManager.getDefaultSharedPreferences(ctx).getStringSet(PREF_KEY, new HashSet<String>());
        return new ArrayList<>(set);
    }

    public void removeKeyFromSharedPref(Context ctx, String PREF_KEY) {
        SharedPreferences.Editor pref = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
        pref.remove(PREF_KEY);
        pref.commit();
    }

    public void saveStringListInSharedPref(Context ctx, String PREF_KEY, ArrayList<String> data) {
        SharedPreferences.Editor pref = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
        // The HashSet drops repeated entries in data and loses their order, so reading the key
        // back may return fewer items in a different order.
        Set<String> set = new HashSet<>(data);
        pref.putStringSet(PREF_KEY, set);
        pref.commit();
    }

    public ArrayList<String> getStringListFromSharedPref(Context ctx, String PREF_KEY) {
        Set<String> set = PreferenceManager.getDefaultSharedPreferences(ctx).getStringSet(PREF_KEY, new HashSet<String>());
        return new ArrayList<>(set);
    }

    public String getStringFromSharedPref(Context ctx, String PREF_KEY, String def) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getString(PREF_KEY, def);
    }


    public void saveStringInSharedPref(Context ctx, String PREF_KEY, String data) {
        SharedPreferences.Editor pref = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
        pref.putString(PREF_KEY, data);
        pref.commit();
    }

    /**
     * Stamps pnrModel with the current time, then either replaces the saved entry whose PNR
     * matches (ignoring case) or appends it, and stores the whole list as JSON.
     */
    public void savePNRArrayList(Context ctx, PNRModel pnrModel) {
        //getting pnrArrayList from shared preferences
        ArrayList<PNRModel> pnrModels = getPNRArrayList(ctx);
        //update last check time
        pnrModel.lastUpdate = System.currentTimeMillis();
        if (pnrModels != null) {
            if (pnrModels.size() > 0) {
                // The loop appends only when it reaches the last index without a match. For
                // example, with saved PNRs A and B and a new C: at i=0 there is no match, and at
                // i=1 there is no match and i is the last index, so C is added.
                for (int i = 0; i < pnrModels.size(); i++) {
                    if (pnrModels.get(i).pnr.equalsIgnoreCase(pnrModel.pnr)) {
                        pnrModels.set(i, pnrModel);
                        break;
                    } else if (pnrModels.size() - 1 == i) {
                        pnrModels.add(pnrModel);
                        break;
                    }
                }
            } else {
                pnrModels.add(pnrModel);
            }
        } else {
            // No PNR_DATA has been stored yet, so getPNRArrayList returned null and a new list is
            // started.
            pnrModels = new ArrayList<>();
            pnrModels.add(pnrModel);
        }
        //saving data in SharedPreferences
        SharedPreferences.Editor pref = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
        pref.putString(PrefKey.PNR_DATA, new Gson().toJson(pnrModels));
        // apply() saves asynchronously, so this method returns before the data reaches storage.
        pref.apply();
    }


    public ArrayList<PNRModel> getPNRArrayList(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        Gson gson = new Gson();
        String json = prefs.getString(PrefKey.PNR_DATA, null);
        Type type = new TypeToken<ArrayList<PNRModel>>() {
        }.getType();
        // When PNR_DATA is absent, json is null and Gson returns null, which is the case
        // savePNRArrayList checks for.
        return gson.fromJson(json, type);
    }
}
