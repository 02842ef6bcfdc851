/*
 * Runs a prepared query that returns a single value and turns its first column into a Boolean;
 * isFresh uses it to evaluate its CASE expression. The cursor is closed and the query released on
 * every exit, so each instance can run only once.
 */
package com.bratano.myAIApp.features.dashboard.data.source.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class TopBarItemDao_Impl$5 implements Callable<Boolean> {
    public final TopBarItemDao_Impl daoImpl;
    public final RoomSQLiteQuery query;

    public TopBarItemDao_Impl$5(final TopBarItemDao_Impl daoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.daoImpl = daoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    @NonNull
    public Boolean call() {
        final RoomDatabase database = this.daoImpl.database;
        final RoomSQLiteQuery roomSQLiteQuery = this.query;
        final Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false, null);
        try {
            // The CASE select yields one row of 0 or 1. A missing row or a 0 both give false.
            return Boolean.valueOf(cursor.moveToFirst() && cursor.getInt(0) != 0);
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
