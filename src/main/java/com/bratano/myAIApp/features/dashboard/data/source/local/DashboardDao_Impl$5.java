/*
 * Shared, reusable statement that clears every row from the dashboardAem table, which getAem and
 * isFresh read from; it takes no placeholders.
 */
package com.bratano.myAIApp.features.dashboard.data.source.local;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DashboardDao_Impl$5 extends SharedSQLiteStatement {
    @Override
    @NonNull
    public String createQuery() {
        final String _query = "DELETE FROM dashboardAem";
        return _query;
    }

    public DashboardDao_Impl$5(RoomDatabase database) {
        super(database);
    }
}
