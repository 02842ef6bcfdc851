/*
 * Runs the freshness query that isFresh builds and turns its single-column result into a Boolean,
 * closing the cursor and releasing the pooled query afterwards.
 */
package com.bratano.myAIApp.features.dashboard.data.source.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class DashboardDao_Impl$15 implements Callable {
    public final DashboardDao_Impl dao;
    public final RoomSQLiteQuery query;

    public DashboardDao_Impl$15(final DashboardDao_Impl dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    @NonNull
    public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(dao.__db, this.query, false, null);
        try {
            // The CASE select always yields one row; a value of 0, or an absent row, gives false.
            return _cursor.moveToFirst() ? Boolean.valueOf(_cursor.getInt(0) != 0) : Boolean.FALSE;
        } finally {
            _cursor.close();
            query.release();
        }
    }
}
