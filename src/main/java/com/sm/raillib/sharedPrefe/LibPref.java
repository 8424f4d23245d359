/*
 * Stores and reads string values in the app's default SharedPreferences through a lazily created
 * singleton. The preferences object and its editor are static and built from the first Context
 * passed in. Later calls reuse them, whatever Context they pass.
 */
package com.sm.raillib.sharedPrefe;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LibPref {

    private static SharedPreferences preferences;

    private static LibPref libPref;
    private static SharedPreferences.Editor editor;

    private LibPref() {
    }

    public static LibPref getInstance() {
        if (libPref == null)
            libPref = new LibPref();
        return libPref;
    }

    private SharedPreferences getSharedPref(Context ctx) {
        if (preferences == null)
            preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        return preferences;
    }

    private SharedPreferences.Editor getEditor(Context ctx) {
        if (editor == null)
            editor = getSharedPref(ctx).edit();
        return editor;
    }

    /**
     * commit writes synchronously on the calling thread before returning.
     */
    public void putStringData(Context ctx, String key, String value) {
        getEditor(ctx).putString(key, value).commit();
    }


    /**
     * Returns "NA" when the key has never been stored.
     */
    public String getStringData(Context ctx, String key) {
        return getSharedPref(ctx).getString(key,
                "NA");
    }
}
