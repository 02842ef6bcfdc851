package com.appdynamics.eumagent.runtime.private_;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import common.BeaconListener;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Stores beacons in a database table, keeping at most a fixed number of them.
 */
public final class BeaconStore {

    public final BeaconListener listener;

    public final SQLiteDatabase database;

    public final int maxBeacons;

    public final String tableName;

    /**
     * Construct a BeaconStore object
     *
     * @param databaseHelper - DB Helper
     * @param tableName - name of table
     * @param listener - beacon listener
     * @param maxBeacons - maximum number of beacons to have present in the database
     */
    public BeaconStore(BeaconDatabaseHelper databaseHelper, String tableName, BeaconListener listener, int maxBeacons) {
        this.listener = listener;
        this.database = databaseHelper.getWritableDatabase();
        this.maxBeacons = maxBeacons;
        this.tableName = tableName;
    }

    /**
     * Drops enough beacons from the database such that there only maxBeacons beacons remaining
     *
     * @param retrievedBeacons Beacons recently retrieved so we may invalidate them.
     */
    public final void deleteOldBeacons(ArrayList<Beacon> retrievedBeacons) throws IOException {

        if (retrievedBeacons.isEmpty()) {
            return; // No work needed, we didn't retrieve anything!
        }

        boolean delete = false;
        for (Beacon beacon : retrievedBeacons) {
            // deleteBeacon is called first so it runs for every beacon; with delete on the left,
            // || would skip the rest after one true result.
            delete = BeaconDatabaseHelper.deleteBeacon(database, tableName, beacon) || delete;
        }

        // Trimming only runs when at least one retrieved beacon was removed.
        if (delete) {
            // Keeps only the newest maxBeacons rows
            SQLiteStatement statement = database.compileStatement("DELETE FROM " + tableName
                    + " WHERE ROWID IN (SELECT ROWID FROM " + tableName
                    + " ORDER BY timestamp DESC LIMIT -1 OFFSET " + maxBeacons + ")");
            // LIMIT -1 means no limit in SQLite, so every row beyond the newest maxBeacons goes:
            // 120 rows with maxBeacons 100 drops the 20 oldest.
            int beaconsDeleted = statement.executeUpdateDelete();
            statement.close();
            ADLog.logFormatted(1, beaconsDeleted, "Dropped %d old beacons from db.");
        }
    }
}
