/*
 * Gives read access to a prebuilt SQLite database of trains and stations that ships as an app
 * asset. On first construction the asset is copied into the app's database directory unless an
 * openable file is already there; a read-write handle is then opened. onCreate and onUpgrade do
 * nothing, so every table comes from the asset. Lookups query alltrains by train number or
 * allstations by station code, and name lookups pick the English or Hindi column from the current
 * locale.
 */
package com.sm.raillib.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.sm.raillib.runningstatus.ui_models.Route;
import com.sm.raillib.runningstatus.ui_models.Station;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DatabaseHelper extends SQLiteOpenHelper {

	private static final int DATABASE_VERSION = 1;

	/**
	 * Lazily creates the single instance and keeps the Context from the first call for its whole
	 * life. Contexts passed on later calls are ignored.
	 */
	public static DatabaseHelper getInstance(Context context) {
		if (databaseHelper == null) {
			databaseHelper = new DatabaseHelper(context);
		}
		return databaseHelper;
	}
	private static DatabaseHelper databaseHelper;
	/**
	 * The same name is used for the asset and the on-device file, so copyDatabase overwrites the
	 * file with the bundled copy.
	 */
	private static final String DATABASE_NAME = "data_v2.db";
	/**
	 * Set by the constructor to the database directory with a trailing slash. It is static, so all
	 * instances share it.
	 */
	private static String DATABASE_PATH = "";
	private final Context mContext;
	/**
	 * Separate read-write handle opened by openDataBase. Queries use getReadableDatabase instead,
	 * so this handle only matters to isOpen and close.
	 */
	private SQLiteDatabase db;

	private DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.mContext = context;
		// Must be set before createDataBase, because every file path is built from it.
		DATABASE_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
		if(db!=null && db.isOpen())
            close();
        try {
			// The copy must finish before the open. An IOException from the copy is only printed,
			// and openDataBase is then skipped, leaving db null.
			createDataBase();
			openDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db){

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){

	}


	@Override
	public void onOpen(SQLiteDatabase db)
	{
		super.onOpen(db);
		// Keeps connections in rollback-journal mode, so the data stays in the single main file
		// that copyDatabase writes.
		db.disableWriteAheadLogging();
	}

	private void createDataBase() throws IOException {
		boolean dbExist = this.checkDataBase();
		if (!dbExist) {
			// Opening through the helper lets SQLiteOpenHelper create the database file and its
			// directory, so the copy below has a target to overwrite.
			this.getReadableDatabase();
			this.copyDatabase();
		}
	}

	private void copyDatabase() throws IOException {
		InputStream myInput = mContext.getAssets().open(DATABASE_NAME);
		String outFileName = DATABASE_PATH + DATABASE_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		// Copies in 1024-byte chunks until read returns -1 at end of stream.
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	/**
	 * Reads every alltrains row into one display string. An SQLiteException returns whatever rows
	 * were collected before it.
	 */
	public ArrayList<String> getAllTrainList() {

		ArrayList<String> trainList = new ArrayList<>();

		try {
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cursor = db.query("alltrains", new String[]{"name", "number", "srcdest"}, null, null, null, null, null);
			while (cursor.moveToNext()) {
				String name = cursor.getString(0);
				//number -name (stnFrom -stnTo)
				trainList.add(cursor.getString(1) + "-" + name + " (" + cursor.getString(2) + ")");
			}
			cursor.close();
		} catch (SQLiteException e) {
			e.printStackTrace();
		}
		return trainList;
	}

	/**
	 * Same pattern for allstations. An SQLiteException returns the rows collected so far.
	 */
	public ArrayList<String> getAllStationList() {

		ArrayList<String> stnList = new ArrayList<>();

		try {
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cursor = db.query("allstations", new String[]{"name", "code"}, null, null, null, null, null);
			while (cursor.moveToNext()) {
				//stnName -stnCode
				stnList.add(cursor.getString(0) + "-" + cursor.getString(1));
			}
			cursor.close();
		} catch (SQLiteException e) {
			e.printStackTrace();
		}
		return stnList;
	}

	/**
	 * Returns the name for one station code: the name column for an "en" locale, stationHindiName
	 * otherwise. The result is null when no row matches, and the last row wins if several do.
	 */
	public String getStationName(Context context, String stnCode) {

		String stnName = null;

		try {
			String language = context.getResources().getConfiguration().locale.getLanguage();
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cursor = db.query("allstations", new String[]{"name", "stationHindiName"}, "code =?", new String[]{stnCode}, null, null, null);
			while (cursor.moveToNext()) {

				if(language.equalsIgnoreCase("en")) {
					stnName = cursor.getString(0);
				} else {
					stnName = cursor.getString(1);
				}

			}
			cursor.close();
		} catch (SQLiteException e) {
			e.printStackTrace();
		}
		return stnName;
	}

	/**
	 * Same lookup for train numbers, using the name and trainnamehindi columns.
	 * CancelledTrainsParser calls it only for non-English locales and treats null or empty as
	 * missing.
	 */
	public String getTrainName(Context context, String trainNo) {

		String trainName = null;

		try {
			String language = context.getResources().getConfiguration().locale.getLanguage();
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cursor = db.query("alltrains", new String[]{"name", "trainnamehindi"}, "number =?", new String[]{trainNo}, null, null, null);
			while (cursor.moveToNext()) {

				if(language.equalsIgnoreCase("en")) {
					trainName = cursor.getString(0);
				} else {
					trainName = cursor.getString(1);
				}

			}
			cursor.close();
		} catch (SQLiteException e) {
			e.printStackTrace();
		}
		return trainName;
	}

	/**
	 * Returns the Days integer as text under "days" and the run_days text under "run_days". The
	 * map is null when the number has no row.
	 */
	public HashMap<String,String> getTrainRunningDaysJsonString(String trainNo) {
    	HashMap<String,String> map = null;
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cursor = db.query("alltrains", new String[]{"Days", "run_days"}, "number =?", new String[]{trainNo}, null, null, null);
			while (cursor.moveToNext()) {
				map = new HashMap<>();
				map.put("days",cursor.getInt(0) + "");
				map.put("run_days",cursor.getString(1));
			}
			cursor.close();
		} catch (SQLiteException e) {
			e.printStackTrace();
		}
		return map;
    }

	/**
	 * A missing train yields an empty string here rather than null.
	 */
	public String getTrainRunDaysJsonString(String trainNo) {
		String daysString = "";
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cursor = db.query("alltrains", new String[]{"run_days"}, "number =?", new String[]{trainNo}, null, null, null);
			while (cursor.moveToNext()) {
				daysString = cursor.getString(0);
			}
			cursor.close();
		} catch (SQLiteException e) {
			e.printStackTrace();
		}
		return daysString;
	}

    /**
     * Returns the stored classes text for a train, or an empty string when no row matches.
     */
    public String getTrainClassesJsonString(String trainNo) {
    	String classes = "";
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.query("alltrains", new String[]{"classes"}, "number =?", new String[]{trainNo}, null, null, null);
            while (cursor.moveToNext()) {
                classes = cursor.getString(0);
            }
            cursor.close();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        return classes;
    }

	/**
	 * Opens the copied file read-write and keeps the handle in db. An SQLException propagates out
	 * of the constructor, which only catches IOException.
	 */
	private void openDataBase() throws SQLException {
		String myPath = DATABASE_PATH + DATABASE_NAME;
		db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
	}

	/**
	 * Reports only the state of the openDataBase handle, not that of connections managed by the
	 * helper.
	 */
	public boolean isOpen() {
		if (db != null) {
			return db.isOpen();
		}
		return false;
	}

	@Override
	public synchronized void close() {
		if (db != null) {
			db.close();
		}
		super.close();
	}

	/**
	 * True only when the file exists, is not a directory and opens read-write. The test handle is
	 * closed at once. Any failure counts as "absent", which makes createDataBase copy the asset
	 * again.
	 */
	private boolean checkDataBase() {
		SQLiteDatabase checkDb = null;
		try {
			String myPath = DATABASE_PATH + DATABASE_NAME;
			File file = new File(myPath);
			if (file.exists() && !file.isDirectory())
				checkDb = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (checkDb != null) {
			checkDb.close();
		}
		return checkDb != null;
	}

	/**
	 * Returns the ttype text for a train, or null when the number has no row.
	 */
	public String getTrainType(String trainNo) {

		String trainType = null;

		try {
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cursor = db.query("alltrains", new String[]{"ttype"}, "number =?", new String[]{trainNo}, null, null, null);
			while (cursor.moveToNext()) {
				trainType = cursor.getString(0);
			}
			cursor.close();
		} catch (SQLiteException e) {
			e.printStackTrace();
		}
		return trainType;
	}

	/**
	 * Parses the route JSON and returns the stncode of its first stop. An empty array or a JSON
	 * error leaves the raw route string as the result, and a missing row gives null.
	 */
	public String getTrainSource(String trainNo) {

		String source = null;
		Cursor cursor = null;

		try {
			SQLiteDatabase db = this.getReadableDatabase();
			cursor = db.query("alltrains", new String[]{"route"}, "number =?", new String[]{trainNo}, null, null, null);
			while (cursor.moveToNext()) {
				String route = cursor.getString(0);
				// falls back to the raw route string when no source code can be read
				source = route;
				//get source code
				JSONArray jsonArray = new JSONArray(route);
				if (jsonArray.length() != 0)
					source = (jsonArray.getJSONObject(0).getString("stncode"));
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
			if (cursor != null) cursor.close();
		}
		return source;
	}

	/**
	 * Returns the raw route JSON text, or null when the number has no row.
	 */
	public String getTrainRoute(String trainNo) {

		String route = null;

		try {
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cursor = db.query("alltrains", new String[]{"route"}, "number =?", new String[]{trainNo}, null, null, null);
			while (cursor.moveToNext()) {
				route = cursor.getString(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return route;
	}

	/**
	 * Index 0 always holds a placeholder Route whose station name is "SELECT YOUR STATION", so
	 * real stops start at index 1: a three-stop route gives a list of four. Each station name is
	 * built as "stnname-stncode". Any failure while reading the route ends parsing and returns the
	 * placeholder plus the stops added so far.
	 */
	public ArrayList<Route> getTrainRoute(Context context, String trainNo) {

		ArrayList<Route> routesList = new ArrayList<>();

        Route defaultRoute = new Route();
        Station defaultStation = new Station();
        defaultStation.setName("SELECT YOUR STATION");
        defaultRoute.setStation(defaultStation);
        routesList.add(defaultRoute);

		try {
			String tRoute = DatabaseHelper.getInstance(context).getTrainRoute(trainNo);
			JSONArray jsonArray = new JSONArray(tRoute);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				Route route = new Route();
				Station station = new Station();
				station.setName(jsonObject.getString("stnname") + "-" + jsonObject.getString("stncode"));
				station.setCode(jsonObject.getString("stncode"));
				route.setStation(station);
				route.setScharr(jsonObject.getString("scharr"));
				route.setSchdep(jsonObject.getString("schdep"));
				// runday must be a JSON integer. If getInt throws, the loop stops like on any
				// other failure.
				route.setDay(jsonObject.getInt("runday"));
				route.setDistance(jsonObject.getString("dist"));
				route.setPfHalt(jsonObject.getString("halt"));
				routesList.add(route);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return routesList;
	}

	/**
	 * Returns an open cursor over all alltrains columns for rows whose number or name contains
	 * searchTerm; "123" matches number "12345". The caller must close the cursor. No match or an
	 * error gives null, and any % or _ in the term acts as a LIKE wildcard.
	 */
	public Cursor getTrain(String searchTerm) {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String pattern = "%" + searchTerm + "%";
            Cursor cursor = db.rawQuery("SELECT * FROM alltrains WHERE number LIKE ? OR name LIKE ?", new String[]{pattern, pattern});
            if (cursor != null && cursor.getCount() > 0) 
                return cursor;
            if (cursor != null) cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

	/**
	 * Same search over the name and code of allstations, with the same cursor ownership and null
	 * result.
	 */
	public Cursor getStation(String searchTerm) {
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			String pattern = "%" + searchTerm + "%";
			Cursor cursor = db.rawQuery("SELECT * FROM allstations WHERE name LIKE ? OR code LIKE ?", new String[]{pattern, pattern});
			if (cursor != null && cursor.getCount() > 0)
				return cursor;
			if (cursor != null) cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns the srcdest text for a train, or null when the number has no row.
	 */
	public String getTrainSrcDest(String trainNo) {

		String stnFromTo = null;

		try {
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor cursor = db.query("alltrains", new String[]{"srcdest"}, "number =?", new String[]{trainNo}, null, null, null);
			while (cursor.moveToNext()) {
				stnFromTo = cursor.getString(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return stnFromTo;
	}
}
