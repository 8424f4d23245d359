/*
 * Drives the main screen's back press through its exit dialog, checking the No, Rate and Yes
 * buttons in turn on one activity. The language preference is saved as English before the activity
 * is built, because the dialog text is compared to a fixed English sentence. The back() helper
 * presses back, drains the main looper and returns the latest dialog after asserting that it is
 * showing. Each branch reopens the dialog through back() because each button press is expected to
 * dismiss it. Started intents are taken one at a time from the shadow, so each check reads the
 * intent that the click just before it produced.
 */
package com.talledex.trainruninginfo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.home.activities.MainActivity;
import com.talledex.trainruninginfo.sharedPreference.PrefKey;
import com.talledex.trainruninginfo.sharedPreference.SharedPrefData;
import com.talledex.trainruninginfo.splash.ExitActivityMyCustom;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Test
    public void backShowsTheExitDialogWhoseNoRateAndYesAct() throws Exception {
        AppHost.prepare();
        // This is written before the activity is built, since every expected text below is an
        // English one.
        SharedPrefData.getInstance().saveStringInSharedPref(RuntimeEnvironment.getApplication(), PrefKey.LANG, "en");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Dialog dialog = back(main);
        assertEquals("Do you really want to exit?", ((TextView) dialog.findViewById(R.id.e_exittext)).getText().toString());
        // A second back while it shows opens no second dialog.
        main.onBackPressed();
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        dialog.findViewById(R.id.e_nobutton).performClick();
        assertFalse(dialog.isShowing());
        // No must start nothing and must leave the activity running.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        dialog = back(main);
        dialog.findViewById(R.id.e_ratebutton).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Rate starts a view intent for this application id's store listing and also closes the
        // dialog.
        assertEquals("market://details?id=com.talledex.trainruninginfo", store.getDataString());
        assertFalse(dialog.isShowing());

        dialog = back(main);
        dialog.findViewById(R.id.e_yesbutton).performClick();
        assertFalse(dialog.isShowing());
        Intent exit = shadowOf(main).getNextStartedActivity();
        assertEquals(ExitActivityMyCustom.class.getName(), exit.getComponent().getClassName());
        // The exit activity is built from the exact intent that Yes started, and it must already
        // be finishing once setup returns.
        ExitActivityMyCustom last = Robolectric.buildActivity(ExitActivityMyCustom.class, exit).setup().get();
        assertTrue(last.isFinishing());
    }

    private static Dialog back(MainActivity main) {
        main.onBackPressed();
        // Runs whatever the back press posted to the main looper before the latest dialog is read.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
