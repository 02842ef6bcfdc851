/*
 * Reads the one-row result of the freshness query on behalf of FlightMatchAemDao_Impl, turning the
 * CASE value into a Boolean and releasing the query afterwards.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.source.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class FlightMatchAemIsFreshCallable implements Callable<Boolean> {
  public final RoomSQLiteQuery query;
  public final FlightMatchAemDao_Impl dao;

  public FlightMatchAemIsFreshCallable(FlightMatchAemDao_Impl this0, RoomSQLiteQuery argQuery) {
    this.dao = this0;
    this.query = argQuery;
  }

  @Override
  @NonNull
  public Boolean call() throws Exception {
     // Runs against the DAO's database; the query must not be used again after call returns,
     // because the finally block releases it back to Room's pool.
     final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
     try {
         final Boolean _result;
         if (_cursor.moveToFirst()) {
             final int _tmp;
             _tmp = _cursor.getInt(0);
             _result = _tmp != 0;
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
