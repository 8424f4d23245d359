/*
 * A search box that suggests stations as the user types. Each text change longer than two
 * characters starts an AsyncTask that calls DatabaseHelper.getStation off the main thread. The
 * task copies the rows into a MatrixCursor and swaps it into the suggestions adapter. Station
 * names come from the stationHindiName column whenever the "lang" preference is not "en". Tapping
 * a suggestion fills the query with name-dash-code and passes that string to the listener set
 * through setListener.
 */
package com.talledex.trainruninginfo.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.SimpleCursorAdapter;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.seatavailability.activities.CursorItemClickListener;
import com.talledex.trainruninginfo.sharedPreference.SharedPrefData;
import com.sm.raillib.db.DatabaseHelper;

public class AppStationSearchView extends SearchView implements SearchView.OnQueryTextListener, SearchView.OnSuggestionListener {

    /**
     * Created in init with no cursor; it maps the code and name columns into R.id.code and
     * R.id.name of station_sugg_row.
     */
    private SimpleCursorAdapter simpleCursorAdapter;
    /**
     * This stays null until setListener is called, and onSuggestionClick checks for that before
     * calling it.
     */
    private CursorItemClickListener itemClickListener;

    public AppStationSearchView(Context context) {
        super(context);

        init();
    }

    public AppStationSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public AppStationSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public void setListener(CursorItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit action to SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Only text of three or more characters reaches the database. Shorter text leaves the
        // earlier suggestions in place.
        if (newText.length() > 2) {
            searchStations(getContext(), newText);
        }
        return false;
    }

    @Override
    public boolean onSuggestionSelect(int position) {
        // Returning true marks the selection as handled, so SearchView does not rewrite the query
        // as the highlight moves.
        return true;
    }

    @Override
    public boolean onSuggestionClick(int position) {

        // The columns read here must match the names given to the MatrixCursor in searchStations.
        Cursor cur = this.getSuggestionsAdapter().getCursor();
        cur.moveToPosition(position);

        // Name comes before code here, so name "Central" with code "CTL" gives "Central-CTL".
        @SuppressLint("Range") String itemName = cur.getString(cur.getColumnIndex("name")) + "-" +
                cur.getString(cur.getColumnIndex("code"));

        // Passing false fills the text without submitting the query.
        this.setQuery(itemName, false);

        if (itemClickListener != null)
            itemClickListener.onItemClick(itemName);

        // Returning true stops SearchView's own suggestion-click handling, so only the code above
        // runs.
        return true;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Returns false without calling super, so pre-IME key events are not dispatched to child
        // views such as the query text field.
        return false;
    }

    private void searchStations(Context context, String query) {
        class GetTasks extends AsyncTask<Void, Void, Cursor> {

            @Override
            protected Cursor doInBackground(Void... voids) {
                // Runs on a background thread; context and query are captured from the enclosing
                // call.
                return DatabaseHelper.getInstance(context).getStation(query);
            }


            @Override
            protected void onPostExecute(Cursor stationCursor) {
                super.onPostExecute(stationCursor);

                // A null cursor leaves the adapter's current suggestions unchanged.
                if (stationCursor != null) {

                    MatrixCursor matrix = new MatrixCursor(new String[]{"_id", "code", "name"});

                    while (stationCursor.moveToNext()) {
                        // The row position serves as _id, a column CursorAdapter requires.
                        final int id = stationCursor.getPosition();

                        // The language preference is read again for every row, with "en" as the
                        // default.
                        String lang = SharedPrefData.getInstance().getStringFromSharedPref(getContext(), "lang", "en");
                        String stationCode = stationCursor.getString(stationCursor.getColumnIndexOrThrow("code"));
                        // Any value other than "en", compared without regard to case, selects the
                        // stationHindiName column.
                        String stationName = !lang.equalsIgnoreCase("en") ? stationCursor.getString(stationCursor.getColumnIndexOrThrow("stationHindiName")) :
                                stationCursor.getString(stationCursor.getColumnIndexOrThrow("name"));

                        matrix.addRow(new Object[]{id, stationCode, stationName});
                    }
                    // The source cursor is closed once copied; the MatrixCursor now owns the data
                    // shown.
                    stationCursor.close();

                    // changeCursor closes the previous suggestion cursor while installing the new
                    // one.
                    simpleCursorAdapter.changeCursor(matrix);
                }
            }
        }

        new GetTasks().execute();
    }

    private void init() {
        setOnQueryTextListener(this);
        setOnSuggestionListener(this);

        // The from and to arrays pair up by index: code goes to R.id.code and name goes to
        // R.id.name.
        String[] from = new String[]{"code", "name"};
        int[] to = new int[]{R.id.code, R.id.name};

        simpleCursorAdapter = new SimpleCursorAdapter(getContext(), R.layout.station_sugg_row, null, from, to, SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        // Keeps the query field expanded instead of collapsed to an icon.
        setIconified(false);
        setSuggestionsAdapter(simpleCursorAdapter);
    }
}
