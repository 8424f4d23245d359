/*
 * Tests the PNR entry and result screens and provides helpers that MyTripsTest reuses.
 * openPnrScreen() builds the entry activity with the title extra the home tile passes. askStatus()
 * types a PNR and clicks the button, then builds the result activity from the started intent. It
 * idles until either the trip layout is visible or a new dialog appears, so it returns after a
 * success or an error. The first test follows one answered PNR through saving, autocomplete, copy,
 * SMS, share, the links and a refresh; the second covers a short PNR and an unknown one.
 */
package com.talledex.trainruninginfo.pnrstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sm.raillib.pnr.ui_models.PNRModel;
import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.pnrstatus.activities.PNRResultActivityMyCustom;
import com.talledex.trainruninginfo.pnrstatus.activities.PnrActivityMyCustom;
import com.talledex.trainruninginfo.runningstatus.activities.RunningStatusByDateActivityMyCustom;
import com.talledex.trainruninginfo.sharedPreference.SharedPrefData;
import com.talledex.trainruninginfo.trainroute.activities.TrainRouteDetailsActivityMyCustom;

import host.AppHost;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PnrStatusTest {

    /** As the home tile opens it. */
    static PnrActivityMyCustom openPnrScreen() {
        return Robolectric.buildActivity(PnrActivityMyCustom.class,
                new Intent().putExtra("title", RuntimeEnvironment.getApplication().getString(R.string.pnr_status))).setup().get();
    }

    /** Types the PNR, asks for its status and returns the result screen once it is answered. */
    static PNRResultActivityMyCustom askStatus(String pnr) throws Exception {
        PnrActivityMyCustom screen = openPnrScreen();
        ((TextView) screen.findViewById(R.id.autoCompleteTextView)).setText(pnr);
        screen.findViewById(R.id.btn).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The dialog present before the request is kept, so a later dialog can be recognised as
        // new by identity; this lets askStatus also end on an error.
        Dialog before = ShadowDialog.getLatestDialog();
        PNRResultActivityMyCustom result = Robolectric.buildActivity(PNRResultActivityMyCustom.class, next).setup().get();
        // Whichever condition comes first ends the wait, so callers must check which outcome they
        // got.
        AppHost.idleUntil(() -> result.findViewById(R.id.dataLay).getVisibility() == View.VISIBLE
                || ShadowDialog.getLatestDialog() != before);
        return result;
    }

    /**
     * Package-private so that MyTripsTest, in the same package, can read texts from the same row
     * layouts.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void typedPnrShowsTheTripSavesItAndItsActionsAct() throws Exception {
        AppHost.prepare();
        // The space typed inside the number is dropped: "2415 309876" is shown as 2415309876.
        PNRResultActivityMyCustom result = askStatus("2415 309876");
        View trip = result.findViewById(R.id.dataLay);
        assertEquals("2415309876", text(trip, R.id.pnrNumTv));
        assertEquals("12951-Mumbai Rajdhani Express", text(trip, R.id.trainNumberName));
        assertEquals("MMCT", text(trip, R.id.srcCodeTv));
        assertEquals("New Delhi", text(trip, R.id.destStNameTv));
        assertEquals("BVI-Borivali", text(trip, R.id.boardStNameCodeTv));
        assertEquals("3A-AC 3 Tier", text(trip, R.id.berthType));
        assertEquals("Chart not prepared", text(trip, R.id.chartstatus));
        // Today: the train runs daily and leaves Borivali on its first day.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                text(trip, R.id.dojTv));
        RecyclerView passengers = result.findViewById(R.id.pasRv);
        assertEquals(2, passengers.getAdapter().getItemCount());
        View first = passengers.findViewHolderForAdapterPosition(0).itemView;
        // A passenger row joins serial, booking status and current status, and the current status
        // ends in a space, as "RAC/4 " shows.
        assertEquals("P1 WL/12 RAC/4 ", text(first, R.id.srNum) + " " + text(first, R.id.bookStatus) + " "
                + text(first, R.id.curStatus));

        // The trip is saved and its number offered next time.
        ArrayList<PNRModel> saved = SharedPrefData.getInstance().getPNRArrayList(result);
        assertEquals("2415309876", saved.get(0).pnr);
        AutoCompleteTextView field = openPnrScreen().findViewById(R.id.autoCompleteTextView);
        // The saved number is the first autocomplete entry on a freshly opened entry screen.
        assertEquals("2415309876", field.getAdapter().getItem(0));

        result.findViewById(R.id.copyPnr).performClick();
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        String info = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Only the head and tail of the copied text are fixed, and passing info as the message
        // prints the whole text on failure.
        assertTrue(info, info.startsWith("PNR: 2415309876\nTrain: 12951\n"));
        assertTrue(info, info.endsWith("Class: 3A\n1 - WL/12, RAC/4 \n2 - WL/13, WL/2 \n"));
        assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast());

        result.findViewById(R.id.smsPnr).performClick();
        // The started intent carries the real one under EXTRA_INTENT, and its SMS body must equal
        // the copied text.
        Intent sms = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(info, sms.getStringExtra(Intent.EXTRA_TEXT));

        result.findViewById(R.id.sharePnr).performClick();
        // The share intent starts later than the click, so the test waits with peek, which leaves
        // the intent queued for getNextStartedActivity below.
        AppHost.idleUntil(() -> shadowOf(result).peekNextStartedActivity() != null);
        Intent share = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("image/png", share.getType());
        // The PNG is offered through a content URI under the app's provider authority.
        assertEquals("com.talledex.trainruninginfo.provider", image.getAuthority());

        result.findViewById(R.id.runStatus).performClick();
        Intent running = shadowOf(result).getNextStartedActivity();
        assertEquals(RunningStatusByDateActivityMyCustom.class.getName(), running.getComponent().getClassName());
        assertEquals("12951-Mumbai Rajdhani Express", running.getStringExtra("trainNum"));

        result.findViewById(R.id.trainRoute).performClick();
        Intent route = shadowOf(result).getNextStartedActivity();
        assertEquals(TrainRouteDetailsActivityMyCustom.class.getName(), route.getComponent().getClassName());
        // Route receives only the five-digit number, while running status receives the number and
        // the name.
        assertEquals("12951", route.getStringExtra("trainNum"));

        long checked = SharedPrefData.getInstance().getPNRArrayList(result).get(0).lastUpdate;
        // Waiting a few milliseconds lets a refreshed lastUpdate taken from a millisecond clock be
        // strictly greater than the value read before it.
        Thread.sleep(5);
        result.findViewById(R.id.updPnr).performClick();
        // The trip layout is hidden as soon as the refresh starts and becomes visible again once
        // the answer is in.
        assertEquals(View.GONE, result.findViewById(R.id.dataLay).getVisibility());
        AppHost.idleUntil(() -> result.findViewById(R.id.dataLay).getVisibility() == View.VISIBLE);
        assertTrue(SharedPrefData.getInstance().getPNRArrayList(result).get(0).lastUpdate > checked);
    }

    @Test
    public void shortPnrIsRefusedOnTheScreenAndAnUnknownOneEndsInTheServerError() throws Exception {
        AppHost.prepare();
        PnrActivityMyCustom screen = openPnrScreen();
        ((TextView) screen.findViewById(R.id.autoCompleteTextView)).setText("241530987");
        // Nine digits are refused on the entry screen: no activity starts and an alert asks for a
        // valid PNR.
        screen.findViewById(R.id.btn).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Please enter a valid PNR", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.dismiss();
        // The alert is dismissed and the looper idled, so the error dialog that askStatus waits
        // for must be a new one.
        ShadowLooper.idleMainLooper();

        PNRResultActivityMyCustom result = askStatus("1234567890");
        Dialog error = ShadowDialog.getLatestDialog();
        // Compared by identity: the server error must be a new dialog, not the dismissed alert.
        assertTrue(error != alert);
        assertEquals(result.getString(R.string.server_error),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, result.findViewById(R.id.dataLay).getVisibility());
    }
}
