package com.talledex.trainruninginfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.utils.AppStationSearchView;

import host.AppHost;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** What the job tests do on the screens as a user does. */
public final class Screens {

    private Screens() {
    }

    /** Starts the screen as its home tile (0 first) does, with the tile's label as "title". */
    public static <T extends Activity> T fromTile(Class<T> screen, int tile) throws Exception {
        AppHost.prepare();
        Context context = RuntimeEnvironment.getApplication();
        String title = context.getResources().getStringArray(R.array.home_menu_array)[tile];
        T activity = Robolectric.buildActivity(screen, new Intent(context, screen).putExtra("title", title)).setup().get();
        assertEquals(title, activity.getTitle());
        return activity;
    }

    /** Starts the screen that from has just opened. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Waits until the screen shows its answer; its list. */
    public static RecyclerView answered(Activity activity) throws InterruptedException {
        AppHost.idleUntil(() -> activity.findViewById(R.id.dataLay).getVisibility() == View.VISIBLE);
        return activity.findViewById(R.id.rv);
    }

    /** Taps the view that shows the string label. */
    public static void click(Activity activity, int label) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, activity.getString(label), View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    /** Types into a station box and taps the first suggestion. */
    public static void pickStation(AppStationSearchView box, String typed) throws InterruptedException {
        box.setQuery(typed, false);
        AppHost.idleUntil(() -> box.getSuggestionsAdapter().getCount() > 0);
        box.onSuggestionClick(0);
    }

    /** Picks the day after today in the date box; it as dd-MM-yyyy. */
    public static String pickTomorrow(Activity activity) {
        activity.findViewById(R.id.dateTv).performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return String.format(Locale.ENGLISH, "%1$td-%1$tm-%1$tY", day);
    }

    /** Types into the toolbar's search; waits for count rows. */
    public static void search(Activity activity, String query, int count) throws InterruptedException {
        MenuItem item = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(query, false);
        RecyclerView rv = activity.findViewById(R.id.rv);
        AppHost.idleUntil(() -> rv.getAdapter().getItemCount() == count);
    }

    public static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row at position, after laying the list out here at 480 x 800. */
    public static View holder(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view under view, itself included, whose text is text; null if none. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the row's text views, in order. */
    public static List<String> texts(RecyclerView rv, int position) {
        return texts(row(rv, position));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
