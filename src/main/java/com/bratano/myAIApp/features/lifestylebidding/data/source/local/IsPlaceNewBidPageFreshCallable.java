/*
 * Runs the bound freshness query from PlaceNewBidDao_Impl against that DAO's database and turns
 * its single integer column into a Boolean. The cursor is closed and the pooled query released in
 * finally, so each instance serves exactly one call.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.source.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class IsPlaceNewBidPageFreshCallable implements Callable<Boolean> {
    public final RoomSQLiteQuery query;

    public final PlaceNewBidDao_Impl impl;

    public IsPlaceNewBidPageFreshCallable(PlaceNewBidDao_Impl impl1, RoomSQLiteQuery roomSQLiteQuery) {
        impl = impl1;
        query = roomSQLiteQuery;
    }

    @Override
    @NonNull
    public Boolean call() throws Exception {
        Boolean _result;
        final Cursor _cursor = DBUtil.query(impl.__db, query, false, null);
        try {
            // If the query yields no row, the result is false rather than null, so the @NonNull
            // return always holds.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0) != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }
}
