package com.sm.raillib.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sm.raillib.runningstatus.ui_models.Route;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * DatabaseHelper answering from the shipped assets/data_v2.db.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private Context context;
    private DatabaseHelper helper;

    @Before
    public void openShippedDatabase() throws IOException {
        context = RuntimeEnvironment.getApplication();
        // The helper copies the asset to /data/data/<package>/databases, the databases directory
        // on a device; under Robolectric that directory is elsewhere, so the copy is made here.
        File file = context.getDatabasePath("data_v2.db");
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open("data_v2.db")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        try (SQLiteDatabase raw = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            // The helper's version, so SQLiteOpenHelper takes the copy as it is
            assertEquals(1, raw.getVersion());
        }
        ReflectionHelpers.setStaticField(DatabaseHelper.class, "databaseHelper", null);
        helper = DatabaseHelper.getInstance(context);
    }

    @After
    public void close() {
        helper.close();
    }

    @Test
    public void listsEveryStationAndTrain() {
        ArrayList<String> stations = helper.getAllStationList();
        assertEquals(26, stations.size());
        assertTrue(stations.contains("New Delhi-NDLS"));
        assertTrue(stations.contains("Mumbai Central-MMCT"));
        // The screens split "name-code" at the hyphen
        for (String station : stations) {
            assertEquals(station, 2, station.split("-").length);
        }

        ArrayList<String> trains = helper.getAllTrainList();
        assertEquals(11, trains.size());
        assertTrue(trains.contains("12951-Mumbai Rajdhani Express (Mumbai Central to New Delhi)"));
        assertTrue(trains.contains("59439-Mumbai Central Ahmedabad Passenger (Mumbai Central to Ahmedabad)"));
    }

    @Test
    public void stationSearchMatchesNameOrCode() {
        Cursor byName = helper.getStation("sura");
        assertEquals(1, byName.getCount());
        byName.moveToFirst();
        assertEquals("ST", byName.getString(byName.getColumnIndexOrThrow("code")));
        assertEquals("Surat", byName.getString(byName.getColumnIndexOrThrow("name")));
        assertEquals("सूरत", byName.getString(byName.getColumnIndexOrThrow("stationHindiName")));
        byName.close();

        Cursor byCode = helper.getStation("NDLS");
        byCode.moveToFirst();
        assertEquals("New Delhi", byCode.getString(byCode.getColumnIndexOrThrow("name")));
        byCode.close();

        assertNull(helper.getStation("xyz"));
    }

    @Test
    public void trainSearchMatchesNumberOrName() {
        Cursor byName = helper.getTrain("rajdhani");
        assertEquals(3, byName.getCount());
        byName.close();

        Cursor byNumber = helper.getTrain("12909");
        assertEquals(1, byNumber.getCount());
        byNumber.moveToFirst();
        assertEquals("Nizamuddin Garib Rath Express", byNumber.getString(byNumber.getColumnIndexOrThrow("name")));
        assertEquals("Bandra Terminus to Hazrat Nizamuddin", byNumber.getString(byNumber.getColumnIndexOrThrow("srcdest")));
        assertEquals("निज़ामुद्दीन गरीब रथ एक्सप्रेस", byNumber.getString(byNumber.getColumnIndexOrThrow("trainnamehindi")));
        assertEquals("बांद्रा टर्मिनस से हज़रत निज़ामुद्दीन", byNumber.getString(byNumber.getColumnIndexOrThrow("srcdesthindi")));
        byNumber.close();

        assertNull(helper.getTrain("99999"));
    }

    @Test
    public void namesAreEnglishForEnglish() {
        assertEquals("New Delhi", helper.getStationName(context, "NDLS"));
        assertEquals("Golden Temple Mail", helper.getTrainName(context, "12903"));
        assertNull(helper.getStationName(context, "XYZ"));
        assertNull(helper.getTrainName(context, "99999"));
    }

    @Test
    @Config(qualifiers = "hi")
    public void namesAreHindiForHindi() {
        assertEquals("नई दिल्ली", helper.getStationName(context, "NDLS"));
        assertEquals("गोल्डन टेंपल मेल", helper.getTrainName(context, "12903"));
    }

    @Test
    public void trainDetailsComeAsStoredJson() {
        HashMap<String, String> days = helper.getTrainRunningDaysJsonString("12909");
        assertEquals("2", days.get("days"));
        assertEquals("[\"Tue\",\"Thu\",\"Sat\"]", days.get("run_days"));
        assertEquals(days.get("run_days"), helper.getTrainRunDaysJsonString("12909"));
        assertEquals("[\"EC\",\"CC\"]", helper.getTrainClassesJsonString("12009"));
        assertEquals("SHT", helper.getTrainType("12009"));
        assertEquals("Mumbai Central to Amritsar", helper.getTrainSrcDest("12903"));

        assertNull(helper.getTrainRunningDaysJsonString("99999"));
        assertEquals("", helper.getTrainRunDaysJsonString("99999"));
        assertEquals("", helper.getTrainClassesJsonString("99999"));
        assertNull(helper.getTrainType("99999"));
    }

    @Test
    public void routeListsTheStopsInOrder() {
        assertEquals("MMCT", helper.getTrainSource("12903"));

        ArrayList<Route> route = helper.getTrainRoute(context, "12903");
        // A placeholder, then the 18 stops
        assertEquals(19, route.size());
        Route first = route.get(1);
        assertEquals("Mumbai Central-MMCT", first.getStation().getName());
        assertEquals("Source", first.getScharr());
        assertEquals("21:30", first.getSchdep());
        assertEquals("0", first.getDistance());
        Route last = route.get(18);
        assertEquals("ASR", last.getStation().getCode());
        assertEquals("03:35", last.getScharr());
        assertEquals("Destination", last.getSchdep());
        assertEquals("1832", last.getDistance());
    }
}
