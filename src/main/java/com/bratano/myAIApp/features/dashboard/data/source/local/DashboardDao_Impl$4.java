/*
 * Shared, reusable statement that deletes the dashboard row with a given id; a caller must bind
 * that id to placeholder 1 before executing it.
 */
package com.bratano.myAIApp.features.dashboard.data.source.local;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DashboardDao_Impl$4 extends SharedSQLiteStatement {
    @Override
    @NonNull
    public String createQuery() {
        final String _query = "DELETE FROM dashboard WHERE id = ?";
        return _query;
    }

    public DashboardDao_Impl$4(RoomDatabase database) {
        super(database);
    }
}
