package com.talledex.trainruninginfo.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.AsyncTask;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.SimpleCursorAdapter;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.seatavailability.activities.CursorItemClickListener;
import com.talledex.trainruninginfo.sharedPreference.SharedPrefData;
import com.sm.raillib.db.DatabaseHelper;

/**
 * A search box that suggests trains as the user types. Text longer than two characters starts an
 * AsyncTask that calls DatabaseHelper.getTrain off the main thread. The task copies each row into
 * a MatrixCursor with num, name and src columns and swaps it into the suggestions adapter. When
 * the "lang" preference is not "en", the name and source-destination come from Hindi columns.
 * Tapping a suggestion writes number-dash-name into the query and passes it to the listener.
 */
public class AppTrainSearchView extends SearchView implements SearchView.OnQueryTextListener, SearchView.OnSuggestionListener {

    /**
     * Created in init with no cursor; it shows num, name and src in tvNum, tvName and tvSrcDest of
     * train_sugg_row.
     */
    private SimpleCursorAdapter simpleCursorAdapter;
    /**
     * This stays null until setListener is called, and onSuggestionClick checks for that before
     * calling it.
     */
    private CursorItemClickListener itemClickListener;

    public AppTrainSearchView(Context context) {
        super(context);

        init();
    }

    public AppTrainSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public AppTrainSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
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

        // Only text of three or more characters queries the database. Shorter text keeps the
        // earlier suggestions.
        if (newText.length() > 2) {
            searchTrains(getContext(), newText);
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

        Cursor cur = this.getSuggestionsAdapter().getCursor();
        cur.moveToPosition(position);

        // Number comes before name, so "12345" with "Express" gives "12345-Express". This is the
        // same number-dash-name layout the route screen saves and splits.
        @SuppressLint("Range") String itemName = cur.getString(cur.getColumnIndex("num")) + "-" +
                cur.getString(cur.getColumnIndex("name"));

        // Passing false fills the text without submitting the query.
        this.setQuery(itemName, false);

        if (itemClickListener != null)
            itemClickListener.onItemClick(itemName);

        // Returning true stops SearchView's own suggestion-click handling.
        return true;
    }

    private void searchTrains(Context context, String query) {
        class GetTasks extends AsyncTask<Void, Void, Cursor> {

            @Override
            protected Cursor doInBackground(Void... voids) {
                // Runs on a background thread; context and query are captured from the enclosing
                // call.
                return DatabaseHelper.getInstance(context).getTrain(query);
            }


            @Override
            protected void onPostExecute(Cursor trainCursor) {
                super.onPostExecute(trainCursor);

                // A null cursor leaves the adapter's current suggestions unchanged.
                if (trainCursor != null) {

                    MatrixCursor matrix = new MatrixCursor(new String[]{"_id", "num", "name", "src"});

                    while (trainCursor.moveToNext()) {

                        // The number is read from the "number" column, whatever the language.
                        String num = trainCursor.getString(trainCursor.getColumnIndexOrThrow("number"));
                        String name;
                        String src;

                        // The language preference is read again for every row, with "en" as the
                        // default. Only an exact "en", ignoring case, selects the English columns.
                        String lang = SharedPrefData.getInstance().getStringFromSharedPref(getContext(), "lang", "en");

                        if (lang.equalsIgnoreCase("en")) {
                            name = trainCursor.getString(trainCursor.getColumnIndexOrThrow("name"));
                            src = trainCursor.getString(trainCursor.getColumnIndexOrThrow("srcdest"));
                        } else {
                            name = trainCursor.getString(trainCursor.getColumnIndexOrThrow("trainnamehindi"));
                            src = trainCursor.getString(trainCursor.getColumnIndexOrThrow("srcdesthindi"));
                        }

                        // The row position serves as _id, a column CursorAdapter requires.
                        matrix.addRow(new Object[]{trainCursor.getPosition(), num, name, src});
                    }
                    // The source cursor is closed once copied; the MatrixCursor now holds the rows
                    // shown.
                    trainCursor.close();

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

        // The from and to arrays pair up by index, so each column lands in the view at the same
        // position.
        String[] from = new String[]{"num", "name", "src"};
        int[] to = new int[]{R.id.tvNum, R.id.tvName, R.id.tvSrcDest};

        simpleCursorAdapter = new SimpleCursorAdapter(getContext(), R.layout.train_sugg_row, null, from, to, SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        // Keeps the query field expanded instead of collapsed to an icon.
        setIconified(false);
        setSuggestionsAdapter(simpleCursorAdapter);
    }
}
