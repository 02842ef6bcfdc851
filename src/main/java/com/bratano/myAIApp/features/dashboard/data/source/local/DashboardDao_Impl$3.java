/*
 * Shared, reusable statement that clears every row from the dashboard table, with no placeholders
 * to bind.
 */
package com.bratano.myAIApp.features.dashboard.data.source.local;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DashboardDao_Impl$3 extends SharedSQLiteStatement {
    @Override
    @NonNull
    public String createQuery() {
        final String _query = "DELETE FROM dashboard";
        return _query;
    }

    public DashboardDao_Impl$3(RoomDatabase database) {
        super(database);
    }
}
